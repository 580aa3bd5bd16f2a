/*
 * Shows the current user's collected items in a two-column staggered grid and loads them page by
 * page through ModuleHomeChoicePImpl. onCreateView builds the view only once, wires the list,
 * adapter and presenter in initUI, adds the scroll paging in addListeners, then loads page 1
 * through onReflesh. The presenter's callback turns each reply into message 0 (empty), 1 (items)
 * or 2 (failure) for the handler, which switches between the empty layout and the list. The
 * handler either replaces or appends the adapter's data, and isMore is the shared state that
 * decides which. The handler also stops the parent fragment's refresh spinner, and the parent's
 * static refleshC flag forces a reload on resume.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.myprofile.newmy.CollectAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.ChoiceWebpBean;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.impl.home.ModuleHomeChoicePImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.WrapLayoutManger;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class CollectFragment extends Fragment  {
    /**
     * Static so the static toTop() can reach it. It holds the list of whichever instance last
     * built its view, until that instance is destroyed.
     */
    static RecyclerView  rv;
    RelativeLayout emptyLayout;
    TextView emptyTv;
    ImageView emptyIv;
    View mMainView;
    CollectAdapter adapter;
    int currentPage=1;
    int totalPage;
    boolean isMore=false;
    WrapLayoutManger manager;
    String likeToastText ;
    ModuleHomeChoicePImpl moduleHomeChoiceP;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * presenter replies posted here touch the views on that thread.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try{

                // Any exception thrown while handling a message is caught and printed below, so a
                // failed cast or a null view never ends the app from here.
                switch(msg.what){
                    case 0://无数据
                        if (MyApplication.getInstance().getMyUID()!=null){
                            MyApplication.getInstance().getMyUID().equals(NewMyFragment.uid);
                        }
                        // While isMore is false (the first page or a refresh), an empty reply
                        // clears the adapter and shows the empty layout. Otherwise the list is
                        // kept unless the adapter holds at most one item, which is what remains
                        // when only the blank first entry is left.
                        if (!isMore){
                            emptyLayout.setVisibility(View.VISIBLE);
                            emptyTv.setText("啥也没有收藏!");
                            emptyIv.setImageResource(R.drawable.empty_collect);
                            adapter.setNewData(null);
                            mMainView.findViewById(R.id.rv_fragment_my).setVisibility(View.GONE);
                        }else{
                            if (adapter != null && adapter.getItemCount() <= 1) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                emptyTv.setText("啥也没有收藏!");
                                emptyIv.setImageResource(R.drawable.empty_collect);
                                mMainView.findViewById(R.id.rv_fragment_my).setVisibility(View.GONE);
                            } else {
                                adapter.setFooterVisibility(false);
                            }
                        }



                        break;
                    case 1://有数据

                        emptyLayout.setVisibility(View.GONE);
                        mMainView.findViewById(R.id.rv_fragment_my).setVisibility(View.VISIBLE);
                        List<ChoiceWebpBean> choiceBean = (List<ChoiceWebpBean>) msg.obj;
                        if (isMore) {
                            isMore = false;
                            adapter.setMoreData(choiceBean);
                        } else {
                            // Only a first page gets a blank ChoiceWebpBean inserted at index 0 of
                            // the reply's own list, so the adapter's data always starts with that
                            // entry; appended pages get none.
                            ChoiceWebpBean c=new ChoiceWebpBean();
                            choiceBean.add(0,c);
                            adapter.setNewData(choiceBean);
                        }
                        break;
                    case 2://请求错误
                        if (adapter != null && adapter.getItemCount() <= 1){
                            emptyLayout.setVisibility(View.VISIBLE);
                            emptyIv.setImageResource(R.drawable.load_fail);
                            emptyTv.setText("糟糕！加载失败了");
                            mMainView.findViewById(R.id.rv_fragment_my).setVisibility(View.GONE);
                        }else{
                            ToastUtil.makeText(getContext(), "获取数据失败！");
                            adapter.setFooterVisibility(false);
                        }
                        break;
                }
                // Every reply, including a failure, ends the parent's pull-to-refresh spinner.
                if (NewMyFragment.sw!=null){
                    if (NewMyFragment.sw.isRefreshing()){
                        NewMyFragment.sw.setRefreshing(false);
                    }
                }
                // After any handled message isMore stays true until the next onReflesh, so the
                // touch block below lifts, and later items are appended while later empty replies
                // only hide the footer.
                isMore = true;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };



    private void addListeners() {


        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);


                if (state == RecyclerView.SCROLL_STATE_IDLE) {

                    // The Fresco pipeline is paused while the list moves and resumed when it
                    // settles, so images load only when scrolling stops.
                    Fresco.getImagePipeline().resume();
                } else {

                    Fresco.getImagePipeline().pause();

                }


                // The list has one last visible position per column, and getMaxElem takes the
                // largest. For example, with 2 spans and last positions [10, 11], the maximum is
                // 11; with 12 items, 11 equals 12 - 1, so the next page is requested.
                if (state == RecyclerView.SCROLL_STATE_IDLE &&isSlidingToLast) {
                    if (isSlidingToLast&&state==RecyclerView.SCROLL_STATE_IDLE) {
                        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                        int[] lastVisibleItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(new int[staggeredGridLayoutManager.getSpanCount()]);
                        int lastVisibleItemPosition = getMaxElem(lastVisibleItemPositions);

                        if (lastVisibleItemPosition == manager.getItemCount() - 1 && isSlidingToLast) {
                            // totalPage and currentPage come from the server reply, so paging
                            // stops at the server's last page, and a page that fails is asked for
                            // again.
                            if (currentPage < totalPage) {
                                isMore = true;
                                adapter.setFooterVisibility(true);
                                // currentPage is not changed here. It is overwritten by the
                                // CurrentPage value of the reply.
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
                    //大于0表示，正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });
        // Returning true consumes every touch while isMore is false, so the list cannot be
        // scrolled between a refresh and its first reply.
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isMore) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * This is a linear scan for the largest value. An empty array returns Integer.MIN_VALUE, which
     * never matches an item index, so no page is requested.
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
        emptyTv.setText("啥也没有收藏~");
        emptyIv = (ImageView) mMainView.findViewById(R.id.emptyIv_fragment_my);
        emptyIv.setImageResource(R.drawable.empty_collect);
        rv = (RecyclerView) mMainView.findViewById(R.id.rv_fragment_my);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);


         // The scroll listener casts the list's layout manager to StaggeredGridLayoutManager, so
         // this manager must remain one. It uses 2 columns, stacked vertically.
         manager = new WrapLayoutManger(2, StaggeredGridLayoutManager.VERTICAL);

        rv.setHasFixedSize(true);
        rv.setLayoutManager(manager);
        adapter = new CollectAdapter( getActivity());
        rv.setAdapter(adapter);



        // flag 0 picks the "cancelled" text and any other value picks the "liked" text.
        // likeToastText keeps it for the toast shown when the reply arrives, so a second click
        // before that reply overwrites it.
        adapter.setOnImglikeClickListner(new CollectAdapter.OnImglikeClickListner() {
            @Override
            public void onClick(String id, int flag) {
                if (flag == 0) {
                    likeToastText = "取消成功";
                } else {
                    likeToastText = "点赞成功";
                }

                moduleHomeChoiceP.onLikeIt(id, flag + "");
            }
        });

        // The like listener above reads moduleHomeChoiceP only when clicked, so creating the
        // presenter after registering it is enough.
        moduleHomeChoiceP = new ModuleHomeChoicePImpl(getActivity());
        moduleHomeChoiceP.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object response, String tag) throws JSONException {
                // The tag sends each reply to its case: "collect" for list pages, "fail" for
                // request errors, and the like result.
                switch (tag) {
                    case "collect":
                        LogUtil.b_Log().e(tag + "==" + response);
                        Map<String, Object> infos0 = (Map<String, Object>) response;
                        // These casts unbox Integer values from the reply map, and the list is
                        // read under the key "ChoiceBeens".
                        totalPage = (int) infos0.get("TotalPage");
                        currentPage = (int) infos0.get("CurrentPage");
                        List<ChoiceWebpBean> choiceBean01 = (List<ChoiceWebpBean>) infos0.get("ChoiceBeens");

                        // A null or empty list sends message 0 and stops there, so message 1
                        // always carries at least one item.
                        if (choiceBean01 == null || choiceBean01.size() == 0) {
                            //无数据
                            handler.sendEmptyMessage(0);
                            return;

                        }
                        // obtainMessage takes a pooled Message already targeted at this handler,
                        // and sendToTarget queues it.
                        Message mesg01 = handler.obtainMessage();
                        mesg01.what = 1;
                        mesg01.obj = choiceBean01;
                        mesg01.sendToTarget();

                        break;
                    case "fail":
                        handler.sendEmptyMessage(2);
                        break;

                    case "ModuleHomeChoiceBimpl_onLikeIt":

                        // Only a true result refreshes the adapter's like state and shows a toast.
                        // Its icon is chosen by comparing the stored text with the "liked" text.
                        Boolean resu = (Boolean) response;

                        if (resu) {
                            adapter.setLikeFresh();

                            if (likeToastText.equals("点赞成功")) {
                                CusToastUtil.getToast().ToastShow(getContext(), R.mipmap.icon_zan_on, likeToastText, true);
                            } else {
                                CusToastUtil.getToast().ToastShow(getContext(), R.mipmap.dispatch_select_icon, likeToastText, true);
                            }
                        }
                        break;
                }
            }
        });
    }






    private void loadDatas(int page) {

      // Asks for the given page with page size 6. The "collect" key routes the reply back to the
      // "collect" case above.
      moduleHomeChoiceP.getRecycleListInfoWebpUser(page + "", MyApplication.getInstance().getMyUID(),"6","collect");

    }

    /**
     * This scrolls whichever list the static rv currently holds, and does nothing if none is
     * attached.
     */
    public static void toTop() {
        if (rv!=null){
            rv.scrollToPosition(0);
        }

    }

    /**
     * mMainView is cached, so when the fragment's view is recreated, the same inflated view,
     * listeners and data are returned without a new request.
     */
    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @NonNull ViewGroup container, @NonNull Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = getActivity().getLayoutInflater().inflate(R.layout.fragment_aboutmy, null, false);
            initUI();
            addListeners();
            onReflesh();


        }

        return mMainView;
    }

    /**
     * This resets paging to page 1 with isMore false, so the reply replaces the adapter's data
     * rather than appending to it.
     */
    public void onReflesh(){

        isMore=false;
        currentPage=1;
        loadDatas(currentPage);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The static flag is consumed once: the data is cleared, the flag is reset, and page 1 is
        // requested again.
        if (NewMyFragment.refleshC){
            adapter.setNewData(null);
            NewMyFragment.refleshC=false;
            onReflesh();

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static rv is cleared only when it still points at this instance's own list, so a
        // newer instance's list stays reachable by toTop.
        if (mMainView != null && rv == mMainView.findViewById(R.id.rv_fragment_my)) {
            rv = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.b_Log().d("tttttttttttt" + "collect2 " + isVisibleToUser);
        // Fresco's image pipeline is shared across the app, so pausing it here while hidden also
        // holds back image loads elsewhere until resume is called.
        if (isVisibleToUser){
            Fresco.getImagePipeline().resume();
        }else{
            Fresco.getImagePipeline().pause();
        }
    }


}
