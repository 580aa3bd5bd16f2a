/*
 * Shows a two-column staggered grid of feed items that are loaded page by page through
 * ModuleHomeChoicePImpl. Every reply comes back through one ResponseCallback keyed by a flag
 * string. onCreateView binds the views and calls initUI, which wires the app bar, refresh,
 * load-more, scrolling and like clicks, then requests page one. currentPage, totalPage and
 * listData are shared between these listeners and the callback, which resets them from each server
 * reply. Like changes made elsewhere arrive as sticky HomeBeanEvents.
 */
package com.fenranex.mup004.view.impl.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.ModuleChoiceHomeAdapter;
import com.fenranex.mup004.bean.home.ChoiceWebpBean;
import com.fenranex.mup004.event.HomeBeanEvent;
import com.example.home.search.SearchActivity;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.presenter.impl.home.ModuleHomeChoicePImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.myprofile.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

@SuppressLint("ValidFragment")
public class NativeHomeFragment extends SimpleImmersionFragment {
    @Bind(R.id.rv_makeup_full)
    RecyclerView rvMakeupFull;

    @Bind(R.id.swipe_refresh) SmartRefreshLayout swipeRefresh;
    @Bind(R.id.app_bar) AppBarLayout appBarLayout;
    private View mMainView;


    /**
     * Mirrors the last value passed to setUserVisibleHint.
     */
    boolean isVisibleToUser =false;
    /**
     * Page count from the last "nativeHome" reply. It starts at 0, so until the first reply
     * onLoadMore sees 1 >= 0 and ends without a request.
     */
    private int totalPage;
    private int currentPage = 1;
    List<ChoiceWebpBean> listData;
    ModuleChoiceHomeAdapter moduleMakeupCameraFullAdaper;
    StaggeredGridLayoutManager manager_choice;

    ModuleHomeChoicePImpl moduleHomeChoiceP;
    SpacesItemDecoration decoration;
    SharedPreferencesUtil sp;
    String loginUID;
    String msg;
    /**
     * Alpha applied to btn_function. It is recomputed on each app bar offset change and reapplied
     * when the fragment becomes visible.
     */
    float rate =0F;

    /*判断有无刷新过*/
   boolean isFresh =false;

   /*标签id*/
    String tagID;

    String ceShiID="";


    /**
     * This constructor sets tagID to an empty string, while the no-argument constructor leaves it
     * null, so page requests send a null tag in that case.
     */
    @SuppressLint("ValidFragment")
    public  NativeHomeFragment(String mCeShiID){
        this.ceShiID = mCeShiID;
        tagID ="";
     }

    public NativeHomeFragment() {
    }

    @SuppressLint("NewApi")
    private void initUI() {
        // The presenter is created first because the request below and every listener registered
        // later call into it.
        moduleHomeChoiceP = new ModuleHomeChoicePImpl(getActivity());

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Refresh is enabled only at offset 0, when the app bar is fully expanded; any
                // collapse disables it.
                if (verticalOffset == 0) {
                    //展开
                    swipeRefresh.setEnableRefresh(true);
                } else {
                    swipeRefresh.setEnableRefresh(false);

                }

                int jueduiValue = -verticalOffset;
                if (jueduiValue < appBarLayout.getHeight()){
                    rate =0;
                }else{
                    rate =1.0f;
                }

                // rate is always overwritten here, whatever the branch above chose. It grows
                // linearly with the collapsed distance: an offset of -73 gives 73/146 = 0.5, and
                // -146 gives 1. The value is not clamped, so a deeper collapse gives more than 1.
                if (verticalOffset == 0){
                    rate =0;
                    NativeHomeActivity.btn_function.setAlpha(0);
                }else{
                    rate =(float) jueduiValue/146f;
                    NativeHomeActivity.btn_function.setAlpha((float) jueduiValue/146f);
                }

                LogUtil.b_Log().d("kuandu "+verticalOffset+"    "+rate);
            }
        });

        // Page 1 is requested with last ID 0; the reply is handled by the callback registered at
        // the end of this method.
        moduleHomeChoiceP.getRecycleListInfoWebp(tagID,currentPage+"",0,"nativeHome");

        LogUtil.b_Log().e("-----initUI------");

        sp = new SharedPreferencesUtil(getActivity());
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.loading_more);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        // A refresh sets currentPage back to 1 and re-requests page one on a new thread. The
        // reply's CurrentPage of 1 then takes the replace branch of the callback.
        swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        isFresh = false;
                        currentPage =1;
                        moduleHomeChoiceP.getRecycleListInfoWebp(tagID, currentPage + "", 0, "nativeHome");
                        LogUtil.b_Log().e("-----OnRefresh------");
                    }
                }).start();
            }
        });
        swipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override

            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Runs on the calling thread and ends the load-more animation when no further page
                // exists. For example, with currentPage 3 and totalPage 3 it returns here without
                // a request.
                if (currentPage >= totalPage) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The ID of the last item shown is sent along with the next page number; an empty
                // list sends 0.
                final int lastID;
                if (listData.size()>0){
                    lastID = listData.get(listData.size()-1).getID();
                }else{
                    lastID = 0;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The thread only builds thisPage and does not advance currentPage itself.
                        // The callback later sets currentPage from the reply's CurrentPage.
                        if (currentPage < totalPage) {
                            int thisPage;
                            int CusID;
                            thisPage = currentPage+1;
                            CusID = lastID;
                            moduleHomeChoiceP.getRecycleListInfoWebp(tagID, thisPage + "", CusID, "nativeHome");

                            LogUtil.b_Log().e("-----OnLoadMore------");

                        }

                    }
                }).start();
            }
        });

        // This list object is handed to the adapter below. The callback replaces this field with
        // the reply's list whenever a first page arrives.
        listData = new ArrayList<>();


        /** 设置布局管理器  **/
        StaggeredGridLayoutManager manager_choice = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not move items between columns by itself.
        // The scroll listener below calls invalidateSpanAssignments instead.
        manager_choice.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        rvMakeupFull.setLayoutManager(manager_choice);


        
        moduleMakeupCameraFullAdaper = new ModuleChoiceHomeAdapter( getActivity().getApplicationContext(),listData);
        rvMakeupFull.setAdapter(moduleMakeupCameraFullAdaper);

        rvMakeupFull.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Fresco pauses image loading while the list is dragged or settling and resumes
                // once it is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Fresco.getImagePipeline().resume();

                } else {

                    Fresco.getImagePipeline().pause();
                }

                int[] firstVisibleItems = new int[2];
                manager_choice.findFirstCompletelyVisibleItemPositions(firstVisibleItems);

                // newState 0 is SCROLL_STATE_IDLE. When scrolling stops with position 1 fully
                // visible at the top of either column, span assignments are recomputed so the
                // columns realign.
                if(newState==0&&(firstVisibleItems[0] == 1 ||firstVisibleItems[1] ==1))
                {
                    manager_choice.invalidateSpanAssignments();
                }
            }
        });


        moduleMakeupCameraFullAdaper.setOnImglikeClickListner(new ModuleChoiceHomeAdapter.OnImglikeClickListner() {
            @Override
            public void onClick(String cusEdit, int stae) {
                // stae 0 means a like was withdrawn and any other value means a new like. msg
                // holds the matching toast text until the reply to onLikeIt arrives.
                if (stae == 0){
                    msg ="取消成功";
                }else{
                    msg ="点赞成功";
                }
                moduleHomeChoiceP.onLikeIt(cusEdit,stae+"");

            }
        });


        moduleHomeChoiceP.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object response, String flag) throws JSONException {
                    // Replies are dispatched on the flag the request was sent with: "nativeHome"
                    // for pages and the two onLikeIt flags for likes.
                    switch (flag){
                     case "nativeHome":
                         //数据回调
                         if (swipeRefresh != null) {
                             swipeRefresh.finishRefresh();
                             swipeRefresh.finishLoadMore();

                         }

                       LogUtil.b_Log().e(flag+"=="+response);
                       Map<String, Object> map = (Map) response;
                       // This local list shadows the field, so the field is written as
                       // NativeHomeFragment.this.listData below.
                       List<ChoiceWebpBean> listData = (List<ChoiceWebpBean>) map.get("ChoiceBeens");
                        totalPage = (int) map.get("TotalPage");
                        currentPage = (int) map.get("CurrentPage");

                        // The adapter is null after onDestroyView, so a late reply only updates
                        // the page counters.
                        if (moduleMakeupCameraFullAdaper == null){
                            return;
                        }
                        // A reply with CurrentPage 2 appends its items through setData.
                        // CurrentPage 1 clears the old list, passes the new one to setDataFresh
                        // and keeps it as listData, which later lastID and event lookups read.
                        if (currentPage > 1) {
                            //加载更多
                            moduleMakeupCameraFullAdaper.setData(listData);

                        } else {
                            //首次加载&下拉刷新
                            NativeHomeFragment.this.listData.clear();
                            moduleMakeupCameraFullAdaper.setDataFresh(listData);
                            NativeHomeFragment.this.listData = listData;
                            isFresh = true;
                        }
                         break;
                     case "ModuleHomeChoiceBimpl_onLikeIt":

                         // The toast icon follows msg, which the like listener set before sending
                         // the request. A false response or a null adapter shows nothing.
                         if ((boolean)response && moduleMakeupCameraFullAdaper != null){
                             moduleMakeupCameraFullAdaper.setLikeFresh();
                             if (msg.equals("点赞成功")){
                                 CusToastUtil.getToast().ToastShow(getContext(), R.mipmap.icon_zan_on, msg, true);
                             }else{
                                 CusToastUtil.getToast().ToastShow(getContext(), R.mipmap.dispatch_select_icon, msg, true);

                             }

                         }


                         break;
                        // This flag refreshes like state without showing a toast.
                        case "ModuleHomeChoiceBimpl_onLikeIt1":

                            if ((boolean)response){
                                moduleMakeupCameraFullAdaper.setLikeFresh();
                            }
                         break;


                    }
            }
        });




    }


    @OnClick({R.id.search_layout})
    public void OnClickBtn(View view) {
        // The search layout is the only id routed here, and it opens SearchActivity.
        switch (view.getId()) {
            case R.id.search_layout:
                Intent in = new Intent(getActivity(), SearchActivity.class);
                startActivity(in);

                break;


        }

    }

    @Override
    public void initImmersionBar() {

    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // An existing view is bound again rather than reinflated. onSaveInstanceState and
        // onDestroyView drop mMainView, which forces a fresh inflate next time.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.module_fragment_choice_home_viewpager_recycle_, null,false);
        }
        ButterKnife.bind(this, mMainView);

        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        // initUI runs on every onCreateView, so each new view builds a new presenter and adapter
        // and requests page one again.
        initUI();
        // Registered here and unregistered in onDestroyView, so the subscription lasts as long as
        // the view.
        EventBus.getDefault().register(this);

        return mMainView;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        ImmersionBar.destroy(this);

        // Resetting currentPage makes the next view start counting from page 1.
        currentPage = 1;
        if (rvMakeupFull != null){
            rvMakeupFull = null;
        }
        if (moduleMakeupCameraFullAdaper != null){
            moduleMakeupCameraFullAdaper = null;
        }

        mMainView = null;

        manager_choice = null;

        EventBus.getDefault().unregister(this);


    }

    /**
     * Because the subscription is sticky, an event posted while no view existed is still delivered
     * after registration. A handled success event is replaced by a non-success sticky event, so it
     * is not applied a second time.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeBeanEvent event) {
        if (event.isSucess()) {
            for (int i=0;i <listData.size();i++){
                ChoiceWebpBean bean = listData.get(i);
                // Every position whose item matches the event's id gets its like state refreshed.
                if (event.id.equals(bean.getID())){
                    moduleMakeupCameraFullAdaper.setLikeFresh2(i);
                }
            }
            EventBus.getDefault().postSticky(new HomeBeanEvent(false, "",0));

        }
    }



    @Override
    public void onResume() {
        super.onResume();
        if (sp != null) {
            // loginUID is reread on each resume and falls back to "-1" when no UID is stored.
            loginUID = sp.get("UID", "-1").toString();

        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("android:support:fragments", null);
        outState.putString("test", "two");

        // Dropping mMainView here makes the next onCreateView inflate a new layout instead of
        // reusing this one.
        if (mMainView != null) {
            mMainView = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser ){

            // Reapplies the alpha last computed from the app bar, so btn_function matches this
            // page's scroll state when it is shown.
            NativeHomeActivity.btn_function.setAlpha(rate);
            // A first-page request is sent only when initUI has already created the presenter and
            // the list is still empty, for example after an earlier load returned no items.
            if (moduleHomeChoiceP != null && listData.size()==0 ) {
                isFresh = false;
                moduleHomeChoiceP.getRecycleListInfoWebp(tagID, "1", 0, "nativeHome");
                LogUtil.b_Log().e("-----etUserVisibleHint------");
            }

        }

    }


}
