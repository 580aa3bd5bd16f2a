/*
 * Shows a user's posts as a two-column staggered list that loads one page at a time through
 * ModuleHomeChoicePImpl. Replies arrive in a ResponseCallback keyed by interface name. There,
 * "Tiezi" and "fail" post codes 1, 0 or 2 to the handler, and like replies refresh the adapter.
 * The handler swaps the empty layout and the list, fills the adapter and stops NewMyFragment's
 * refresh spinner. isMore also gates touch: while it is false, from onReflesh until a result is
 * handled, touches on the list are swallowed. Reloads start from the first view creation, from
 * onResume flags and from FreshTiesiEvent through EventBus.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.myprofile.newmy.TieziAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.ChoiceWebpBean;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.event.FreshTiesiEvent;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.impl.home.ModuleHomeChoicePImpl;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.WrapLayoutManger;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class TieziFragment extends SimpleImmersionFragment {

    View mMainView;
    /**
     * rv is static so toTop() needs no instance. It points at the list of the most recently
     * resumed fragment that is not yet destroyed.
     */
    static RecyclerView rv;
    RelativeLayout emptyLayout;
    WrapLayoutManger manager;
    TieziAdapter adapter;
    TextView emptyTv;
    ImageView emptyIv;
    /**
     * Set from each "Tiezi" reply and compared against currentPage before another page is
     * requested.
     */
    int totalPage;
    /**
     * Three roles: replace (false) or append (true) in the handler, touch blocking while false,
     * and a flag the scroll listener sets before a next-page request.
     */
    boolean isMore = false;
    ModuleHomeChoicePImpl moduleHomeChoiceP;
    /**
     * Holds the toast text of the last like tap; the like reply reads it to choose the icon.
     */
    String msg;
    int currentPage = 1;
    private static final String TAG = "TieziFragment";

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case 0:
                        if (adapter != null && adapter.getItemCount() <= 1) {
                            // The text depends on whether the signed-in UID equals
                            // NewMyFragment.uid, that is, on whether the posts belong to the
                            // viewer.
                            if (MyApplication.getInstance().getMyUID() != null
                                    && MyApplication.getInstance().getMyUID().equals(NewMyFragment.uid)) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                emptyTv.setText("还没有写帖子，快来发布呀!");
                            } else {
                                emptyLayout.setVisibility(View.VISIBLE);
                                emptyTv.setText("TA还没有发布帖子!");
                            }
                            emptyIv.setImageResource(R.drawable.empty_tiezi);
                            mMainView.findViewById(R.id.rv_fragment_my).setVisibility(View.GONE);
                        } else {
                            adapter.setFooterVisibility(false);
                        }
                        break;
                    case 1:
                        emptyLayout.setVisibility(View.GONE);
                        mMainView.findViewById(R.id.rv_fragment_my).setVisibility(View.VISIBLE);
                        List<ChoiceWebpBean> data2 = (List<ChoiceWebpBean>) msg.obj;
                        if (isMore) {
                            isMore = false;
                            adapter.setMoreData(data2);
                        } else {
                            // Only a fresh load gets an empty ChoiceWebpBean at index 0; appended
                            // pages do not. The list received from the callback is changed in
                            // place.
                            data2.add(0, new ChoiceWebpBean());
                            adapter.setNewData(data2);
                            isMore = true;
                        }
                        break;
                    case 2:
                        if (adapter != null && adapter.getItemCount() <= 1) {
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
                if (NewMyFragment.sw != null) {
                    if (NewMyFragment.sw.isRefreshing())
                        NewMyFragment.sw.setRefreshing(false);
                }
                // Runs after every code, so touches on the list are unblocked whatever the
                // outcome.
                isMore = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void addListeners() {
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the list cannot be scrolled while a fresh
                // load is pending.
                if (isMore)
                    return false;
                else return true;
            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Fresco image loading is paused while the list moves and resumed once it
                    // settles.
                    Fresco.getImagePipeline().resume();
                } else {
                    Fresco.getImagePipeline().pause();
                }
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    WrapLayoutManger manager = (WrapLayoutManger) recyclerView.getLayoutManager();
                    // A staggered grid reports one last position per span; the highest of them is
                    // the true last visible item.
                    int[] ints = manager.findLastVisibleItemPositions(new int[manager.getSpanCount()]);
                    //获取最后一个可见的itemPosition
                    int lastItemPosition = getMaxElem(ints);
                    // Example: span positions [8, 9] give 9, and with itemCount 10 the list is at
                    // the bottom.
                    int itemCount = manager.getItemCount();//总条目数
                    LogUtil.b_Log().d("最后一个position：" + lastItemPosition + "    totalItemCount=" + itemCount);

                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastItemPosition == (itemCount - 1) && isSlidingToLast) {
                        if (currentPage < totalPage) {
                            LogUtil.b_Log().d("最后一个position：" + "ssssssssssssssssssssssssssssss");
                            isMore = true;
                            adapter.setFooterVisibility(true);
                            // currentPage is not raised here. The reply sets it, so a failed
                            // request leaves the page number unchanged.
                            loadDatas(currentPage + 1);
                        } else {
                            ToastUtil.makeText(getActivity(), "暂无更多数据！");
                            adapter.setFooterVisibility(false);
                        }
                    } else {
                        LogUtil.b_Log().d("最后一个position " + " ss");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtil.b_Log().d("最后一个position  方向" + dy);
                if (dy > 0) {
                    //大于0表示正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }

            }
        });
    }


    /**
     * Returns Integer.MIN_VALUE for an empty array; here the array length is the span count, 2.
     */
    private int getMaxElem(int[] arr) {
        int size = arr.length;
        int maxVal = Integer.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            if (arr[i] > maxVal) maxVal = arr[i];
        }
        return maxVal;
    }


    private void initUI() {
        emptyLayout = mMainView.findViewById(R.id.emptyLayout_fragment_my);
        emptyTv = mMainView.findViewById(R.id.emptyTv_fragment_my);
        emptyTv.setText("还没有写帖子，快来发布呀!");
        emptyIv = mMainView.findViewById(R.id.emptyIv_fragment_my);
        emptyIv.setImageResource(R.drawable.empty_tiezi);
        rv = mMainView.findViewById(R.id.rv_fragment_my);
        rv.getItemAnimator().setChangeDuration(0);
        ((DefaultItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        manager = new WrapLayoutManger(2, StaggeredGridLayoutManager.VERTICAL);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(manager);
        adapter = new TieziAdapter(getActivity());
        adapter.setOnImglikeClickListner(new TieziAdapter.OnImglikeClickListner() {
            @Override
            public void onClick(String id, int likeIt) {
                // likeIt 0 picks the cancel text and any other value the like text; the value is
                // sent to the presenter as a string.
                if (likeIt == 0) {
                    msg = "取消成功";
                } else {
                    msg = "点赞成功";
                }
                moduleHomeChoiceP.onLikeIt(id, likeIt + "");
            }
        });
        rv.setAdapter(adapter);
        // The presenter is created only if missing, so loadDatas and initUI can each create it.
        if (moduleHomeChoiceP == null) moduleHomeChoiceP = new ModuleHomeChoicePImpl(getActivity());
        // Registers on the first creation; onDestroyView unregisters and onCreateView registers
        // again when the view is reused.
        EventBus.getDefault().register(this);
        moduleHomeChoiceP.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object object, String interfaceName) throws JSONException {
                switch (interfaceName) {
                    case "Tiezi":
                        LogUtil.b_Log().e(interfaceName + "==" + object);
                        Map data = (Map) object;
                        // The response sets both counters, so currentPage moves only when a page
                        // arrives. A missing value fails on unboxing, and the exception reaches
                        // getResponse's caller.
                        totalPage = (Integer) data.get("TotalPage");
                        // The reply also decides the page number, so a next-page request only
                        // moves currentPage when its page arrives.
                        currentPage = (Integer) data.get("CurrentPage");
                        List<ChoiceWebpBean> data2 = (List<ChoiceWebpBean>) data.get("ChoiceBeens");
                        if (data2 != null && data2.size() != 0) {
                            Message message = handler.obtainMessage();
                            message.what = 1;
                            message.obj = data2;
                            message.sendToTarget();
                        } else {
                            handler.sendEmptyMessage(0);
                        }
                        break;
                    case "fail":
                        handler.sendEmptyMessage(2);

                        break;
                    case "ModuleHomeChoiceBimpl_onLikeIt":
                        // The reply object is a Boolean; on false nothing is refreshed or shown.
                        if ((boolean) object) {
                            adapter.setLikeFresh();
                            // msg is the text stored at tap time, so it selects the liked or
                            // cancelled icon.
                            if (msg.equals("点赞成功")) {
                                CusToastUtil.getToast().ToastShow(getContext(), R.mipmap.icon_zan_on, msg, true);
                            } else {
                                CusToastUtil.getToast().ToastShow(getContext(), R.mipmap.dispatch_select_icon, msg, true);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Requests the given page. The result comes back through the callback under the interface
     * name "Tiezi".
     */
    private void loadDatas(int page) {
        String urlStr;
        if (MyApplication.getInstance().getMyUID() != null) {
            if (MyApplication.getInstance().getMyUID().equals(NewMyFragment.uid)) {
                urlStr = Constant_url.HOME_PAGE_WEBP + "?PageSize=" + "10"
                        + "&CurrentPage=" + currentPage
                        + "&IsExp=1&Order=CreateTime"
                        + "&CreatorID=" + MyApplication.getInstance().getMyUID()
                        + "&UID=" + MyApplication.getInstance().getMyUID();
            } else {
                urlStr = Constant_url.HOME_PAGE_WEBP + "?PageSize=" + "10"
                        + "&CurrentPage=" + currentPage
                        + "&CreatorID=" + MyApplication.getInstance().getMyUID();
            }
        } else {
            urlStr = Constant_url.HOME_PAGE_WEBP + "?PageSize=" + "10"
                    + "&CurrentPage=" + currentPage
                    + "&CreatorID=" + MyApplication.getInstance().getMyUID();
        }
        if (moduleHomeChoiceP == null) moduleHomeChoiceP = new ModuleHomeChoicePImpl(getActivity());
        // The requested page is passed as a string, and "Tiezi" routes the reply to the matching
        // callback branch.
        moduleHomeChoiceP.getRecycleListInfoWebp("", "" + page, 0, MyApplication.getInstance().getMyUID(), "Tiezi");
    }

    /**
     * Does nothing when rv is null, which is before any resume or after the fragment that set it
     * is destroyed.
     */
    public static void toTop() {
        if (rv != null) {
            rv.scrollToPosition(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is cached across view recreation, so initUI, the listeners and the first load
        // run once per fragment instance. It is inflated with no parent.
        if (mMainView == null) {
            mMainView = getActivity().getLayoutInflater().inflate(R.layout.fragment_aboutmy, null, false);
            initUI();
            addListeners();
            onReflesh();
        } else if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mMainView;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the re-registration in onCreateView when the cached view
        // is returned again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points at this fragment's list, so a list
        // bound by a later resume is kept.
        if (mMainView != null && rv == mMainView.findViewById(R.id.rv_fragment_my)) rv = null;
    }

    public void onReflesh() {
        // Clearing isMore makes the handler replace the data and blocks list touches until the
        // reply is handled.
        isMore = false;
        currentPage = 1;
        loadDatas(currentPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binds the static rv to this fragment's list, so toTop acts on whichever fragment resumed
        // last.
        rv = mMainView.findViewById(R.id.rv_fragment_my);

        // The adapter is emptied before reloading, so while the request is pending the handler's
        // item-count checks see an empty list.
        if (NewMyFragment.refleshT) {
            adapter.setNewData(null);
            NewMyFragment.refleshT = false;
            onReflesh();
        }
        LogUtil.b_Log().d("onResume");
        // If both flags are set, two first-page requests go out in one resume.
        if (MyApplication.getInstance().isSuccess()) {
            onReflesh();
            MyApplication.getInstance().setSuccess(false);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void reciveFresh(FreshTiesiEvent event) {
        // Delivered on the main thread; an event with isFresh false is ignored.
        if (event.isFresh()) {
            onReflesh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.b_Log().d("tttttttttttttiezi1 " + isVisibleToUser);
        // The Fresco pipeline is global, so hiding this fragment pauses image loading for the
        // whole app until it resumes.
        if (isVisibleToUser) {
            Fresco.getImagePipeline().resume();
        } else {
            Fresco.getImagePipeline().pause();
        }
    }
}
