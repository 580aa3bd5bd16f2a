/*
 * Shows the home "choice" feed as a two-column staggered list, with pull-to-refresh and paged
 * loading as the user scrolls. The list starts with a banner row, then a tag row, then body items.
 * Loading runs as a chain of requests. Banner data comes first, then tags, then page 1 of the
 * body, and each answer arrives in ChoiceResponse keyed by its request type. The scroll listener
 * asks for the next page when the last item shows after a downward scroll. Shared flags
 * (isRefresh, isCanrefresh, isTag) decide how each answer updates the adapter and whether touches
 * and refreshes are allowed.
 */
package com.fenranex.mup004.view.impl.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.HomeChoice_Adapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.ChoiceBean;
import com.fenranex.mup004.bean.home.HomeChoiceBean;
import com.fenranex.mup004.bean.home.TagListBean;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.impl.home.HomeActPImpl;
import com.fenranex.mup004.presenter.impl.home.HomeFraPImpl;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.view.impl.WrapLayoutManger;
import com.fenranex.mup004.view.impl.myprofile.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class ChoiceHomeFragment extends Fragment {
    private final String mPageName = "精选首页";


    private View mMainView;
    private HomeActPImpl mHomeActPre;
    /**
     * Static, so it holds the list view from the most recent initUI call of any instance.
     */
    public static RecyclerView rv_choice;
    private SwipeRefreshLayout sw_choice;
    WrapLayoutManger manager_choice;
    private HomeChoice_Adapter adapter_choice;
    private ArrayList<HomeChoiceBean> choiceList = new ArrayList<>();
    /**
     * Overwritten by each "home_BodyData" response; load-more compares it with totalPage to decide
     * whether another page exists.
     */
    private int currentPage = 1;//当前第一页
    private int totalPage;
    /**
     * Counts body items appended since the last refresh; reset to 0 when a refresh starts and used
     * as the start of the range notify.
     */
    private int startitem = 0;
    /**
     * True from the start of a pull-to-refresh until body data or a failure arrives; meanwhile
     * touches on the list are consumed, load-more is skipped, and arriving body data triggers a
     * full notifyDataSetChanged.
     */
    private boolean isRefresh = false;
    /**
     * Cleared when a refresh sends its banner request and set again after body data or a failure,
     * so a second pull during a running refresh only resets the flags.
     */
    boolean isCanrefresh = true;
    private HomeFraPImpl homeFraPre;
    /**
     * Set when the "换一换" tag is tapped, so the next tag response refreshes only the tag row
     * instead of reloading the body.
     */
    boolean isTag = false;
    private MirrorFragmentV2.YListener yListener;

    private int saveStatusInfo=0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement MirrorFragmentV2.YListener, or this cast throws
        // ClassCastException.
        yListener = (MirrorFragmentV2.YListener) getActivity();
    }

    private class ChoiceRefresh implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // The flags are reset and the banner request is sent on a separate thread.
            new Thread() {
                @Override
                public void run() {
                    isRefresh = true;
                    startitem = 0;
                    if (isCanrefresh) {
                        homeFraPre.fetchHeaderImageData();
                        isCanrefresh = false;
                    }
                }
            }.start();

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Density.setOrientation(getActivity(), "width");
    }

    // 当Fragment的可见状态为不可见变为可见时，调用该方法，
// 当Fragment的可见状态为可见变为不可见时，也调用该方法
// 当为第一种情况时，参数hidden为false；当为第二种情况时，参数hidden为true
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Re-enables swipe paging of the host ViewPager each time this page becomes visible
            // again.
            NativeHomeActivity.mViewpager.setScroll(true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only clears the application's choice-refresh flag; the list is not reloaded here.
        if (MyApplication.getInstance().isChoiseReflesh()){
            MyApplication.getInstance().setChoiseReflesh(false);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Density.setOrientation(getActivity(), "width");
        // The view is inflated once and reused, so later onCreateView calls keep the list,
        // listeners and loaded data. initUI must run first because addListeners and loadDatas use
        // the presenters and views it creates.
        if (mMainView == null) {
            mMainView = getActivity().getLayoutInflater().inflate(R.layout.fragment_choice_home, null, false);
            NativeHomeActivity.mViewpager.setScroll(true);
            initUI();
            addListeners();
            loadDatas();
        }

        return mMainView;
    }

    private void addListeners() {
        // Both presenters report to handlers that share this fragment's state, so answers are told
        // apart only by reqType.
        homeFraPre.setResponseCallback(new ChoiceResponse());
        mHomeActPre.setResponseCallback(new ChoiceResponse());
        rv_choice.addOnScrollListener(new ChoiceRVListener());
        sw_choice.setOnRefreshListener(new ChoiceRefresh());
        rv_choice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes touches, so the list cannot be scrolled while a refresh
                // is running.
                if (isRefresh) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private class ChoiceResponse implements ResponseCallback {
        @Override
        public void getResponse(Object data, String reqType) throws JSONException {
            switch (reqType) {
                case "FetchHeaderImageData":
                    List homeBannerBeens = (List) data;
                    // The list is rebuilt with the banners at index 0 and an empty bean at index 1
                    // as the tag row slot; body items follow from index 2.
                    choiceList.clear();
                    HomeChoiceBean choiceBean = new HomeChoiceBean();
                    choiceBean.setBanners(homeBannerBeens);
                    choiceList.add(choiceBean);
                    choiceList.add(new HomeChoiceBean());//预留出Tag位置
                    if (adapter_choice != null) {
                        adapter_choice.notifyDataSetChanged();
                    }
                    mHomeActPre.getChoiceTags();//标签数据
                    break;
                case "home_BodyData":
                    Map<String, Object> choiceData = (Map<String, Object>) data;
                    List<ChoiceBean> choiceBeens = (List<ChoiceBean>) choiceData.get("ChoiceBeens");
                    totalPage = (Integer) choiceData.get("TotalPage");
                    currentPage = (Integer) choiceData.get("CurrentPage");
                    // An empty page appends nothing and leaves the spinner and isCanrefresh as
                    // they were.
                    if (choiceBeens.size() != 0) {
                        for (int i = 0; i < choiceBeens.size(); i++) {
                            HomeChoiceBean bodyBean = new HomeChoiceBean();
                            bodyBean.setBodyBean(choiceBeens.get(i));
                            choiceList.add(bodyBean);
                        }
                        if (adapter_choice == null) {
                            adapter_choice = new HomeChoice_Adapter(getActivity(), choiceList);
                            rv_choice.setAdapter(adapter_choice);
                        } else {
                            // After a refresh the whole list was rebuilt, so everything is
                            // redrawn; otherwise only rows from startitem onward are notified.
                            if (isRefresh) {
                                adapter_choice.notifyDataSetChanged();
                                isRefresh = false;
                            } else {
                                adapter_choice.notifyItemRangeChanged(startitem, choiceList.size() - 1);
                            }
                        }
                        // Example: startitem 0 and a page of 10 items gives 10, the start of the
                        // next range notify.
                        startitem = startitem + choiceBeens.size();
                        adapter_choice.setCallBack(new ChoiceCallBack());
                        sw_choice.setRefreshing(false);
                        ToastUtil.cancel();
                        isCanrefresh = true;
                    }
                    break;
                case "ChoiceTags":
                    List<TagListBean> tagList = (List<TagListBean>) data;
                    TagListBean tagListBean = new TagListBean();
                    // A final "换一换" entry is appended to the tags, and ChoiceCallBack recognizes
                    // it by this title.
                    tagListBean.setTitle("换一换");
                    tagList.add(tagListBean);
                    MyApplication.getInstance().setChoiceTags(tagList);
                    // After a "换一换" tap only the tag row is rebuilt. On a first load or refresh,
                    // row 1 is redrawn and body page 1 is requested.
                    if (isTag) {
                        isTag = false;
                        adapter_choice.reflesh();
                    } else {
                        if (adapter_choice != null) {
                            adapter_choice.notifyItemChanged(1);
                        }
                        homeFraPre.getBodyData("1");
                    }
                    break;
                case "choiceTagfail":
                    // Failing to load tags still continues the chain with body page 1.
                    homeFraPre.getBodyData("1");
                    break;
                case "fail":
                    // Only a running pull-to-refresh is stopped, with a toast and both flags
                    // reset; tags are requested again in every case.
                    if (sw_choice.isRefreshing()) {
                        ToastUtil.makeText(getActivity(), "刷新失败,请稍后重试");
                        sw_choice.setRefreshing(false);
                        isCanrefresh = true;
                        isRefresh = false;
                    }
                    mHomeActPre.getChoiceTags();//标签数据
                    break;
                default:
                    break;
            }
        }
    }

    private class ChoiceRVListener extends RecyclerView.OnScrollListener {
        /**
         * Reflects the sign of the latest scroll delta; true only when the last movement was
         * downward (dy > 0).
         */
        boolean isSlidingToLast = false;
        private int totalDy = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Load-more runs only when scrolling stops after a downward movement and no refresh is
            // running.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlidingToLast && !isRefresh && newState == RecyclerView.SCROLL_STATE_IDLE) {
                int[] into = new int[manager_choice.getSpanCount()];
                // The staggered grid reports the last visible position per column; the largest of
                // them is compared with the last adapter index. Example: columns at 18 and 19 with
                // 20 items gives 19 == 19, so the next page loads.
                into = manager_choice.findLastVisibleItemPositions(into);
                if (getMaxElem(into) == manager_choice.getItemCount() - 1 && isSlidingToLast) {
                    isRefresh = false;
                    // Shows the footer and requests page currentPage+1 as a string; on the last
                    // page the footer is hidden instead.
                    if (currentPage < totalPage) {
                        adapter_choice.setFooterVisibility(true);
                        homeFraPre.getBodyData((currentPage + 1) + "");
                    } else {
                        if (adapter_choice != null) {
                            adapter_choice.setFooterVisibility(false);
                        }
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {//向下滚动
                isSlidingToLast = true;
            } else {
                isSlidingToLast = false;
            }
            totalDy += dy;//当前总偏移量
        }
    }

    private class ChoiceCallBack implements HomeChoice_Adapter.TagCallBack {

        @Override
        public void callBack(int index) {
            // The index refers to the application's tag list, which the "ChoiceTags" handler
            // filled with the trailing "换一换" entry.
            List<TagListBean> choiceTags = MyApplication.getInstance().getChoiceTags();
            String tag_title = choiceTags.get(index).getTitle();
            if ("换一换".equals(tag_title)) {
                new Thread() {
                    @Override
                    public void run() {
                        mHomeActPre.getChoiceTags();
                        isTag = true;
                    }
                }.start();

            } else {
                int tag_id = choiceTags.get(index).getId();
                // Any other tag opens NewTagActivity with the tag's id and title as extras.
                MyApplication.getInstance().setShowAnim(true);
                Intent intent = new Intent(getActivity(), NewTagActivity.class);
                intent.putExtra("tag_ID", tag_id);
                intent.putExtra("tagName", tag_title);
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * 返回数组中的最大值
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

    /**
     * 初始化UI
     */
    private void initUI() {
        homeFraPre=new HomeFraPImpl(getActivity());
        mHomeActPre=new HomeActPImpl(getActivity());
        rv_choice = (RecyclerView) mMainView.findViewById(R.id.recyclerview_choice_home);
        ((SimpleItemAnimator) rv_choice.getItemAnimator()).setSupportsChangeAnimations(false);
        sw_choice = (SwipeRefreshLayout) mMainView.findViewById(R.id.sw_choice_home);
    }

    /**
     * 加载数据
     */
    private void loadDatas() {
        sw_choice.setColorSchemeColors(Color.parseColor("#FF4A83"));
        // Two columns, scrolling vertically.
        manager_choice = new WrapLayoutManger(2, StaggeredGridLayoutManager.VERTICAL);
        SpacesItemDecoration decoration = new SpacesItemDecoration(30, "choise");
        rv_choice.addItemDecoration(decoration);
        rv_choice.setHasFixedSize(true);
        rv_choice.setLayoutManager(manager_choice);
        // One empty bean gives the adapter an item before banners arrive; the banner response
        // clears it.
        choiceList.add(new HomeChoiceBean());
        adapter_choice = new HomeChoice_Adapter(getActivity(), choiceList);
        rv_choice.setAdapter(adapter_choice);
        // Starts the chain: banners, then tags, then body page 1.
        homeFraPre.fetchHeaderImageData();

    }
}
