/*
 * Shows, in a two-column list, the items a user has liked, fetching them page by page and changing
 * the like state of single items. Each request goes through ModuleHomeChoicePImpl. Its callback
 * turns each reply into a Message for the handler, which runs on the main thread and switches
 * between the list, an empty view and a failure view. The flag isMore decides whether a reply
 * replaces the list or is appended to it. Scrolling to the bottom asks for the next page, and
 * onReflesh starts over from page 1.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.myprofile.newmy.LikeAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.ChoiceWebpBean;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.impl.home.ModuleHomeChoicePImpl;
import com.fenranex.mup004.presenter.impl.myprofile.MyLikePre;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.WrapLayoutManger;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class LikeFragment extends Fragment {

    View mMainView;
    /**
     * False only from a reset until the next reply is handled. While false, a reply is treated as
     * the first page and touches on the list are swallowed.
     */
    boolean isMore = false;
    int currentPage = 1;
    /**
     * Set, like currentPage, only from the server's reply; both are compared when deciding whether
     * another page exists.
     */
    int totalPage;
    /**
     * Static so toTop() can reach it; it holds the list of the last fragment that built its view,
     * until that fragment is destroyed.
     */
    static RecyclerView rv;
    WrapLayoutManger manager;
    LikeAdapter adapter;
    RelativeLayout emptyLayout;
    TextView emptyTv;
    ImageView emptyIv;
    ModuleHomeChoicePImpl moduleHomeChoiceP;
    MyLikePre myLikePre;
    String likeToastText;
/**
 * Runs replies on the thread that created the fragment. The what codes are 0 for an empty page, 1
 * for a page of beans and 2 for a failure, all posted from the callback in initUI.
 */
Handler handler=new Handler(){
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        try {
            switch (msg.what){
                case 0:
                    String temp;
                    // Own-profile wording is used only when the logged-in UID equals the profile
                    // UID held by NewMyFragment; a null UID gets the other wording.
                    if(MyApplication.getInstance().getMyUID()!=null&&MyApplication.getInstance().getMyUID().equals(NewMyFragment.uid)){
                        temp="我居然没有喜欢的!";
                    }else{
                        temp="TA还没有喜欢的!";
                    }
                    // A first page with no items clears the list. On a later page, a list holding
                    // at most one item is also shown as empty, because the first page always puts
                    // a blank bean in front of the real items.
                    if (!isMore) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        emptyTv.setText(temp);
                        emptyIv.setImageResource(R.drawable.empty_like);
                        adapter.setNewData(null);
                        mMainView.findViewById(R.id.rv_fragment_my).setVisibility(View.GONE);
                    } else {
                        //加载更多
                        if (adapter != null && adapter.getItemCount() <= 1) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            //设置状态
                            emptyTv.setText(temp);
                            emptyIv.setImageResource(R.drawable.empty_like);
                            mMainView.findViewById(R.id.rv_fragment_my).setVisibility(View.GONE);
                        } else {
                            //已经有数据了  去掉加载更多
                            adapter.setFooterVisibility(false);
                        }
                    }
                    break;
                case 1:
                    emptyLayout.setVisibility(View.GONE);
                    mMainView.findViewById(R.id.rv_fragment_my).setVisibility(View.VISIBLE);
                    List<ChoiceWebpBean> beans = (List<ChoiceWebpBean>) msg.obj;
                    if (isMore) {
                        isMore = false;
                        adapter.setMoreData(beans);
                    } else {
                        // Inserts the blank leading item that the count checks of at most one rely
                        // on. Appended pages get no such item.
                        ChoiceWebpBean temp1 = new ChoiceWebpBean();
                        beans.add(0, temp1);
                        adapter.setNewData(beans);
                    }
                    break;
                case 2:
                    //加载失败
                    if (adapter != null && adapter.getItemCount() <= 1) {
                        // With no real items yet, the failure replaces the whole list; otherwise
                        // the items loaded so far stay and only a toast is shown.
                        emptyLayout.setVisibility(View.VISIBLE);
                        emptyIv.setImageResource(R.drawable.load_fail);
                        emptyTv.setText("糟糕！加载失败了");
                        mMainView.findViewById(R.id.rv_fragment_my).setVisibility(View.GONE);
                    } else {
                        ToastUtil.makeText(getContext(), "获取数据失败！");
                        adapter.setFooterVisibility(false);
                    }
                    break;
            }
            // Every reply, success or not, ends the pull-to-refresh spinner owned by
            // NewMyFragment.
            if (NewMyFragment.sw != null && NewMyFragment.sw.isRefreshing()) {
                NewMyFragment.sw.setRefreshing(false);
            }
            // Any reply after the first page makes later empty or failed replies count as
            // load-more results until onReflesh clears the flag again.
            isMore = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
};
    private void addListeners() {
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records whether the last scroll moved downward. A dy of zero also counts as not
            // downward, so a bottom reached by an upward fling does not load more.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //监听滚动状态 当停止滚动时才加载图片
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Image fetching in Fresco's shared pipeline is paused while the list moves
                    // and resumed once it stops.
                    Fresco.getImagePipeline().resume();
                } else {
                    Fresco.getImagePipeline().pause();
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlidingToLast) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The layout has one entry per span, so the end is found from the largest
                        // last-visible position. With 10 items and lastPositions {8, 9}, the
                        // maximum 9 equals 10 - 1 and the next page is requested. The
                        // first-position array is only logged.
                        int[] lastPositions = manager.findLastVisibleItemPositions(new int[manager.getSpanCount()]);
                        int[] firstPositions = manager.findFirstCompletelyVisibleItemPositions(new int[manager.getSpanCount()]);
                        LogUtil.b_Log().d("dasda2222222222:" + lastPositions + " dasdasd" + firstPositions);
                        if (getMaxElem(lastPositions) == manager.getItemCount() - 1 && isSlidingToLast) {
                            //最后一个可见的item position等于布局manager中的item总数-1表示滑到底部了
                            if (currentPage < totalPage) {
                                isMore = true;
                                // Asks for the next page; only the response moves both page
                                // counters, to the server values, so a page that fails is asked
                                // for again.
                                adapter.setFooterVisibility(true);
                                loadDatas(currentPage + 1);
                            } else {
                                ToastUtil.makeText(getActivity(), "暂无更多数据！");
                                adapter.setFooterVisibility(false);
                            }
                        }

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event. While a first page is awaited (isMore false),
                // the list cannot be touched or scrolled.
                return !isMore;
            }
        });
    }

    /**
     * Returns Integer.MIN_VALUE for an empty array, which never matches an item index.
     */
    private int getMaxElem(int[] arr) {
        int size = arr.length;
        int maxVal = Integer.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            if (arr[i] > maxVal)
                maxVal = arr[i];
        }
        return maxVal;
    }

    private void initUI() {
        emptyLayout = (RelativeLayout) mMainView.findViewById(R.id.emptyLayout_fragment_my);
        emptyTv = (TextView) mMainView.findViewById(R.id.emptyTv_fragment_my);
        emptyTv.setText("我居然没有喜欢的!");
        emptyIv = (ImageView) mMainView.findViewById(R.id.emptyIv_fragment_my);
        emptyIv.setImageResource(R.drawable.empty_like);
        rv = (RecyclerView) mMainView.findViewById(R.id.rv_fragment_my);
        ((DefaultItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Two columns, laid out vertically.
        manager = new WrapLayoutManger(2, WrapLayoutManger.VERTICAL);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(manager);
        adapter = new LikeAdapter(getActivity());
        rv.setAdapter(adapter);
        // Stores the toast text before the request, since the reply only carries a boolean. A
        // reply shows the text of the most recent click.
        adapter.setOnImglikeClickListner(new LikeAdapter.OnImglikeClickListner() {
            @Override
            public void onClick(String lableUid, int isLike) {
                if (isLike == 0) {
                    likeToastText = "取消成功";
                } else {
                    likeToastText = "点赞成功";
                }
                moduleHomeChoiceP.onLikeIt(lableUid, isLike + "");
            }
        });
        // Created after the click listener is set, which is fine because the listener reads the
        // field only when a click happens.
        moduleHomeChoiceP = new ModuleHomeChoicePImpl(getActivity());
        moduleHomeChoiceP.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object response, String tag) throws JSONException {
                switch (tag) {
                    case "like":
                        LogUtil.b_Log().e(tag + "==" + response);
                        Map<String, Object> map = (Map<String, Object>) response;
                        // Both counters are updated before the empty check, so even an empty page
                        // moves them. The casts need Integer values under these keys.
                        totalPage = (int) map.get("TotalPage");
                        currentPage = (int) map.get("CurrentPage");
                        List<ChoiceWebpBean> beans = (List<ChoiceWebpBean>) map.get("ChoiceBeens");
                        if (beans == null || beans.size() == 0) {
                            handler.sendEmptyMessage(0);
                            return;
                        }
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        message.obj = beans;
                        message.sendToTarget();
                        break;

                    case "fail":
                        handler.sendEmptyMessage(2);
                        break;
                    // Only a true reply refreshes the adapter's like state and shows a toast. The
                    // like icon is chosen by comparing against the same text set at click time.
                    case "ModuleHomeChoiceBimpl_onLikeIt":
                        if ((boolean) response) {
                            adapter.setLikeFresh();
                            if (likeToastText.equals("点赞成功")) {
                                CusToastUtil.getToast().ToastShow(getContext(),R.mipmap.icon_zan_on, likeToastText, true);
                            } else {
                                CusToastUtil.getToast().ToastShow(getContext(),R.mipmap.dispatch_select_icon, likeToastText, true);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Always loads the logged-in user's likes with tag "like", and that tag routes the reply to
     * the first case of the callback.
     */
    private void loadDatas(int page) {
        moduleHomeChoiceP.getRecycleListInfoWebpUser(page + "",
                MyApplication.getInstance().getMyUID(), "4", "like");
    }

    /**
     * Acts on whichever fragment built its view last. Does nothing once that fragment has been
     * destroyed.
     */
    public static void toTop() {
        if (rv != null) {
            rv.scrollToPosition(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //针对fragment首次加载的优化写法
        if (mMainView == null) {
            // The inflated view is kept in mMainView and returned again when the view is
            // recreated. Setup and the first load therefore run once per fragment instance.
            mMainView = getActivity().getLayoutInflater().inflate(R.layout.fragment_aboutmy, null, false);
            initUI();
            addListeners();
            onReflesh();
        }
        return mMainView;
    }

    /**
     * Resets to page 1 with isMore false, so the next reply replaces the list instead of being
     * appended.
     */
    public void onReflesh() {
        isMore = false;
        currentPage = 1;
        loadDatas(currentPage);
    }
    @Override
    public void onResume() {
        super.onResume();
        // NewMyFragment sets this shared flag to ask for a reload. Clearing it here means one
        // resume consumes the request.
        if(NewMyFragment.refleshL){
            adapter.setNewData(null);
            NewMyFragment.refleshL= false;
            onReflesh();
        }
    }

    /**
     * Pauses or resumes Fresco's global image pipeline as the page becomes hidden or visible. It
     * can be called before any view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        if (isUserVisible) {
            Fresco.getImagePipeline().resume();
        } else {
            Fresco.getImagePipeline().pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static list only if it still belongs to this fragment, so a newer instance's
        // list stays reachable by toTop.
        if (mMainView != null && rv == mMainView.findViewById(R.id.rv_fragment_my)) {
            rv = null;
        }
    }
}
