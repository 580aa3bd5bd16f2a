/*
 * Shows a home tab as a two-column staggered grid: a banner bean, a blank bean, then pages of
 * photo-wall beans fetched from the network. Loading is a two-step chain. HomeFraPImpl fetches
 * banners, and the banner response rebuilds the head of the list and asks MeidaActPImpl for the
 * page named by currentPage and lastID. Each page response appends beans and advances both
 * cursors. Pull-to-refresh resets the cursors and restarts the chain, while scrolling to the
 * bottom requests the next page until totalPage is passed. Both presenters report to
 * MirrorResponse instances, which dispatch on the response tag.
 */
package com.fenranex.mup004.view.impl.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.Mirror_Adapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.photowall.PhotoWallBeans;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.presenter.impl.home.HomeFraPImpl;
import com.fenranex.mup004.presenter.impl.home.MeidaActPImpl;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.view.impl.WrapLayoutManger;
import com.fenranex.mup004.view.impl.beauty.HtmlActivity;
import com.fenranex.mup004.view.impl.beauty.MeidaActivity;
import com.fenranex.mup004.view.impl.fitting.MakeUpMirrorActivity;
import com.fenranex.mup004.view.impl.fitting.MeidaAlbumActivity;
import com.fenranex.mup004.view.impl.myprofile.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class MirrorFragment extends Fragment {
    private View mMainView;
    private HomeFraPImpl homeFraPre;
    private MeidaActPImpl meidaActPre;

    private List<PhotoWallBeans> list_mirror;

    /**
     * Public and static, so every instance shares one value and other classes can reach it without
     * a fragment reference; initUI reassigns it each time it runs.
     */
    public static RecyclerView rv_mirror;
    private Mirror_Adapter adapter_mirror;
    private SwipeRefreshLayout sw_mirror;

    /**
     * Page number for the next photo request. It starts at 1, is reset to 1 by refresh and
     * loadDatas, and grows by one after each page arrives.
     */
    private int currentPage = 1;
    /**
     * Count of photo beans appended since the last refresh, used as the start position when the
     * adapter is notified of a later page.
     */
    private int startitem = 0;
    /**
     * Replaced with the id of the last bean of each loaded page and sent as the cursor with the
     * next request.
     */
    private String lastID = "0";//哪个ID号，0表示首页

    /**
     * True from the start of a pull-to-refresh until its page arrives or the refresh fails. While
     * it is true, the touch listener swallows list touches and the scroll listener requests no
     * page.
     */
    private boolean isRefresh;//防止刷新和加载并行

    WrapLayoutManger manager_mirror;

    private TextView refresh_prompt;//刷新提示

    /**
     * Set from each page response. A further page is requested only while currentPage <=
     * totalPage.
     */
    private int totalPage;//后台返回 美妆秀总页面

    /**
     * Public static like rv_mirror. The add-entry callback shows it for a logged-in user, and its
     * backdrop and close clicks hide it.
     */
    public static FrameLayout layout_add;//添加入口
    private ImageView bg_addIv;//背景
    private LinearLayout layout_album;
    private LinearLayout layout_mirror;
    private ImageView btn_close;

    private final String mPageName = "魔镜页面";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Density.setOrientation(getActivity(), "width");
    }

    /**
     * Allows only one banner fetch per refresh. Refresh clears it when it fetches, and it is set
     * again after any page response or after a failure during refresh.
     */
    boolean isCanrefresh = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Density.setOrientation(getActivity(), "width");
        // The view is inflated and wired only once; later calls return the same view with its list
        // and adapter untouched.
        if (mMainView == null) {
            mMainView = getActivity().getLayoutInflater().inflate(R.layout.fragment_mirror, null, false);
            initUI();
            addListeners();
            loadDatas();
        }
        return mMainView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs for both true and false, so each visibility change shows the host's label and top
        // space and enables swiping of its pager.
        NativeHomeActivity.layout_label.setVisibility(View.VISIBLE);
        NativeHomeActivity.topSpace.setVisibility(View.VISIBLE);
        NativeHomeActivity.mViewpager.setScroll(true);
    }

    private void loadDatas() {
        //用于展示null数据
        list_mirror = new ArrayList<>();
        // The list starts with two empty beans, this one and the one inserted at index 0 below, so
        // the adapter has head rows before any response; the banner response replaces both.
        list_mirror.add(new PhotoWallBeans());
        //刷新 颜色
        sw_mirror.setColorSchemeColors(Color.parseColor("#FF4A83"));
        //设置列数为2
        manager_mirror = new WrapLayoutManger(2, StaggeredGridLayoutManager.VERTICAL);
        SpacesItemDecoration mRecycleDecoration = new SpacesItemDecoration(30, "mirro");
        // Added only once, because loadDatas runs only on the first onCreateView.
        rv_mirror.addItemDecoration(mRecycleDecoration);
        rv_mirror.setHasFixedSize(true);
        rv_mirror.setLayoutManager(manager_mirror);
        list_mirror.add(0, new PhotoWallBeans());
        adapter_mirror = new Mirror_Adapter(getActivity(), list_mirror);
        rv_mirror.setAdapter(adapter_mirror);
        adapter_mirror.setMirrorHMCallBack(new AddCallBAck());

        // Starts the load chain: the banner response triggers the first page request.
        homeFraPre.fetchHeaderImageDataM();
        // Reset so that the page request made from the banner response asks for page 1.
        currentPage=1;
    }

    private void initUI() {
        homeFraPre=new HomeFraPImpl(getActivity());
        meidaActPre=new MeidaActPImpl(getActivity());
        rv_mirror = (RecyclerView) mMainView.findViewById(R.id.recyclerview_mirror);
        rv_mirror.setItemAnimator(null);
        sw_mirror = (SwipeRefreshLayout) mMainView.findViewById(R.id.sw_mirror);
        refresh_prompt = (TextView) mMainView.findViewById(R.id.refresh_prompt_mirror);
        layout_add = (FrameLayout) mMainView.findViewById(R.id.layout_add_mirror);
        bg_addIv = (ImageView) mMainView.findViewById(R.id.bg_add_pageIv);
        layout_album = (LinearLayout) mMainView.findViewById(R.id.layout_btn_album);
        layout_mirror = (LinearLayout) mMainView.findViewById(R.id.layout_btn_mirror);
        btn_close = (ImageView) mMainView.findViewById(R.id.btn_close_mirror);
    }

    private void addListeners() {
        // Both presenters use the same handler class; responses are told apart only by their tag.
        homeFraPre.setResponseCallback(new MirrorResponse());
        meidaActPre.setResponseCallback(new MirrorResponse());
        rv_mirror.addOnScrollListener(new RVListener());
        sw_mirror.setOnRefreshListener(new SWRefresh());
        MirrorOnclick onclick = new MirrorOnclick();

        refresh_prompt.setOnClickListener(onclick);
        layout_add.setOnClickListener(onclick);
        layout_album.setOnClickListener(onclick);
        layout_mirror.setOnClickListener(onclick);
        btn_close.setOnClickListener(onclick);

        //刷新时拦截列表触摸
        rv_mirror.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isRefresh) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Handles taps that the adapter reports for item views. ivId names the tapped view, and for
     * the list item view isAddClick separates the add entry from a photo tap.
     */
    private class AddCallBAck implements Mirror_Adapter.MirrorHMCallBack {
        @Override
        public void callBack(int ivId, boolean isAddClick, int position) {
            switch (ivId) {
                case R.id.btn_mirror_item://魔镜
                    Intent mirrorIntent = new Intent(getActivity(), MakeUpMirrorActivity.class);
                    startActivity(mirrorIntent);
                    break;
                case R.id.layout_btn_teach_mirror_item://美妆教程
                    MyApplication.getInstance().setShowAnim(true);
                    MyApplication.getInstance().setToSignle(true);
                    Intent IntentTeach = new Intent(getActivity(), HtmlActivity.class);
                    IntentTeach.putExtra("TagTitle", "美妆教程");
                    IntentTeach.putExtra("Param", "#/makeUpCourse");
                    getActivity().startActivity(IntentTeach);
                    break;
                case R.id.layout_btn_single_mirror_item://单品试妆
                    MyApplication.getInstance().setShowAnim(true);
                    MyApplication.getInstance().setToSignle(true);
                    Intent intentSinglePei = new Intent(getActivity(), HtmlActivity.class);
                    intentSinglePei.putExtra("TagTitle", "单品试妆");
                    intentSinglePei.putExtra("Param", "#/makeup/IsTryMakeup=0");
                    getActivity().startActivity(intentSinglePei);
                    break;
                case R.id.layout_btn_meida_mirror_item://我的迷你美妆秀
                    MyApplication.getInstance().setShowAnim(true);
                    Intent intentMedia = new Intent(getActivity(), MeidaActivity.class);
                    intentMedia.putExtra("Param", "#/minidiab/LastID=0");
                    getActivity().startActivity(intentMedia);
                    break;
                case R.id.layout_home_mirror_item://底部发布 和 美妆秀入口
                    if (isAddClick) {
                        SharedPreferencesUtil preferencesUtil = new SharedPreferencesUtil(getActivity());
                        // The login flag is read with false as the default, so a missing key
                        // counts as logged out.
                        boolean isLogIn = (Boolean) preferencesUtil.get("IsLogIn", Boolean.FALSE);
                        MyApplication.getInstance().setShowAnim(true);
                        if (!isLogIn) {
                            Intent loginIntent = new Intent(getActivity(), ModuleLoginActivity1.class);
                            startActivity(loginIntent);
                        } else {
                            // Shows the add overlay and hides the host's label; MirrorOnclick
                            // reverses both from the backdrop or the close button.
                            layout_add.setVisibility(View.VISIBLE);
                            NativeHomeActivity.layout_label.setVisibility(View.GONE);
                        }
                    } else {
                        String lastId = "0";
                        // Positions 0 to 2 open the show from its start with LastID=0. From
                        // position 3 on, the tapped bean's own id is sent; for example, a tap at
                        // position 5 sends list_mirror.get(5).getId().
                        if (position <= 2) {//美妆秀的banner
                            lastId = "0";
                        } else {
                            lastId = list_mirror.get(position).getId();
                        }
                        MyApplication.getInstance().setShowAnim(true);
                        Intent intent = new Intent(getActivity(), MeidaActivity.class);
                        intent.putExtra("Param", "#/minidiab/LastID=" + lastId);
                        getActivity().startActivity(intent);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles the overlay's buttons. A click on the refresh prompt matches no case and falls to
     * the default branch, so it does nothing.
     */
    private class MirrorOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layout_btn_mirror:
                    Intent mirrorIntent = new Intent(getActivity(), MakeUpMirrorActivity.class);
                    startActivity(mirrorIntent);
                    break;
                case R.id.layout_add_mirror:
                    layout_add.setVisibility(View.GONE);
                    NativeHomeActivity.layout_label.setVisibility(View.VISIBLE);
                    break;
                case R.id.layout_btn_album:
                    MyApplication.getInstance().setShowAnim(true);
                    Intent albumIntent = new Intent(getActivity(), MeidaAlbumActivity.class);
                    albumIntent.putExtra("type", "魔镜入口");
                    startActivity(albumIntent);
                    break;
                case R.id.btn_close_mirror:
                    layout_add.setVisibility(View.GONE);
                    NativeHomeActivity.layout_label.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the largest entry, or Integer.MIN_VALUE for an empty array. With two spans whose
     * last visible positions are [11, 12], it returns 12.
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


    private class RVListener extends RecyclerView.OnScrollListener {
        /**
         * Direction of the latest scroll step: true only when the last dy was positive, which
         * means the list moved toward its end.
         */
        boolean isSlidingToLast = false;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                isSlidingToLast = true;
            } else {
                isSlidingToLast = false;
            }
        }

        @Override
        public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Acts only when scrolling has stopped after a downward move and no refresh is
            // running.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlidingToLast) {
                if (!isRefresh && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int[] lastPositions = new int[manager_mirror.getSpanCount()];
                    lastPositions = manager_mirror.findLastVisibleItemPositions(lastPositions);
                    // The bottom is reached when the furthest last-visible position across both
                    // columns equals the final item position. For example, with 14 items and last
                    // positions [12, 13], the 13 matches.
                    if (getMaxElem(lastPositions) == manager_mirror.getItemCount() - 1 && isSlidingToLast) {
                        // A next page exists while currentPage < totalPage + 1. With totalPage 3,
                        // the chain loads page 1 and scrolling then requests pages 2 and 3. After
                        // page 3, currentPage is 4, so the else branch hides the footer and shows
                        // the no-more-data toast.
                        if (currentPage < totalPage + 1) {
                            adapter_mirror.setFooterVisibility(true);
                            isRefresh = false;
                            // The lastID left by the previous page is sent as the cursor.
                            meidaActPre.getPhotoDatas("" + currentPage,lastID);
                        } else {
                            adapter_mirror.setFooterVisibility(false);
                            isRefresh = false;
                            ToastUtil.makeText(getActivity(), "暂无更多数据");
                        }
                    }
                }
            }
        }
    }


    private class SWRefresh implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            refresh_prompt.setVisibility(View.VISIBLE);
            // The prompt is shown on the calling thread; the paging reset and the banner fetch
            // then run on a new thread.
            new Thread() {
                @Override
                public void run() {
                    // Setting isRefresh makes the page response redraw with notifyDataSetChanged,
                    // and it blocks touches and paging until then.
                    isRefresh = true;
                    startitem = 0;
                    lastID = "0";
                    currentPage = 1;
                    // A second pull before a response or failure finds isCanrefresh false and
                    // fetches nothing.
                    if (isCanrefresh) {
                        homeFraPre.fetchHeaderImageDataM();
                        isCanrefresh = false;
                    }
                }
            }.start();
        }
    }

    private class MirrorResponse implements ResponseCallback {

        @Override
        public void getResponse(Object object, String tag) throws JSONException {
            switch (tag) {
                case "FetchHeaderImageData"://成功返回banner
                    List banners = (List) object;

                    // Clearing the list drops every loaded page. The banner bean and a blank bean
                    // become positions 0 and 1 again, and the first page is requested with the
                    // cursors set by refresh or loadDatas.
                    list_mirror.clear();
                    PhotoWallBeans beans = new PhotoWallBeans();
                    beans.setBanners(banners);
                    list_mirror.add(0, beans);
                    list_mirror.add(1, new PhotoWallBeans());
                    if (adapter_mirror != null) {
                        adapter_mirror.notifyDataSetChanged();
                    }

                    meidaActPre.getPhotoDatas("" + currentPage, lastID);
                    break;
                case "fail":
                    // Failures change state only during a pull-to-refresh; a failed page load
                    // outside a refresh leaves the footer and flags as they are.
                    if (sw_mirror.isRefreshing()) {
                        ToastUtil.makeText(getActivity(), "刷新失败,请稍后重试");
                        sw_mirror.setRefreshing(false);
                        isCanrefresh = true;
                        isRefresh = false;
                        refresh_prompt.setVisibility(View.GONE);
                    }
                    break;
                case "FetchNewMakeupEffectWalls"://返回数据
                    Map<String, Object> map = (Map<String, Object>) object;
                    List<PhotoWallBeans> dataList = (List<PhotoWallBeans>) map.get("PhotoWallBeans");
                    totalPage = (Integer) map.get("TotalPage");
                    // lastID becomes the id of the page's final bean, which is the cursor for the
                    // next request.
                    lastID = dataList.get(dataList.size() - 1).getId();
                    for (PhotoWallBeans photoWallBeans : dataList) {
                        list_mirror.add(photoWallBeans);
                    }

                    // After a refresh, notifyDataSetChanged redraws the rebuilt list; otherwise
                    // the notified range starts at the old startitem.
                    if (adapter_mirror == null) {// 第一次加载
                        adapter_mirror = new Mirror_Adapter(getActivity(), list_mirror);
                        rv_mirror.setAdapter(adapter_mirror);
                    } else if (isRefresh) {//下拉刷新 走这里
                        isRefresh = false;
                        adapter_mirror.notifyDataSetChanged();
                    } else {//第二次加载 走这里
                        adapter_mirror.notifyItemRangeChanged(startitem, list_mirror.size());
                    }
                    // Example: a first page of 10 beans leaves startitem at 10 and currentPage at
                    // 2.
                    startitem = startitem + dataList.size();
                    currentPage = currentPage + 1;

                    // Stops the spinner, hides the prompt and reopens refresh after every page,
                    // whether the page came from a refresh or from scrolling.
                    sw_mirror.setRefreshing(false);
                    refresh_prompt.setVisibility(View.GONE);
                    ToastUtil.cancel();//取消提示
                    isCanrefresh = true;
                    break;
            }
        }
    }

}
