package com.example.home.follow.fragment;

import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.home.HomeMessageEvent;
import com.example.home.R;
import com.example.home.follow.adapter.FollowListAdapter;
import com.example.home.follow.dialog.FollowShareDialog;
import com.example.home.follow.listener.ListScrollListener;
import com.example.home.follow.listener.impl.ListScrollListenerImpl;
import com.example.home.follow.view.PostListRecommendNewPanel;
import com.example.home.follow.view.PostListVideoPanel;
import com.example.home.follow.vm.FollowListViewModel;
import com.example.home.hot.bean.HomeRecommendData;
import com.example.home.util.SwipeHRefreshLayout;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.widget.ShareMessage;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowListFragment extends BaseViewModelFragment<FollowListViewModel> implements ListScrollListener, OnItemChildClickListener {

    private static final String TAG = "FollowListFragment";
    protected RecyclerView mListview;
    protected SwipeRefreshLayout mRefreshLayout;
    protected SwipeHRefreshLayout mRefreshLayoutTop;

    protected FollowListAdapter mAdapter = null;
    protected RecyclerView.LayoutManager mManager = null;
    public boolean mUserVisibleHint = false; // Fragment显示状态
    public boolean mFatherUserVisibleHint = true; // Fragment父的显示状态

    public int type = 0;

    /**
     * Added as an adapter header before any data arrives. Adapter rows are therefore one above
     * data indices, which is why every notifyItemChanged adds 1.
     */
    private PostListRecommendNewPanel followTopList;


    @Override
    protected int getLayoutId() {
        return R.layout.follow_refresh_recyclerview;
    }

    @Override
    protected Class<FollowListViewModel> viewModelClass() {
        return FollowListViewModel.class;
    }

    @Override
    protected void initData() {
        mViewModel.initListPlayer(getActivity());
        mViewModel.initVideoPanel(getActivity());
        mViewModel.refresh();
    }

    @Override
    protected void initView() {
        mRefreshLayout = getView().findViewById(R.id.swipeLayout);
        mRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4A83"));
        mRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        // Pull-to-refresh goes through refreshList, which also calls getReadHotRed and scrolls
        // back to the top.
        mRefreshLayout.setOnRefreshListener(() -> refreshList());

        mListview = getView().findViewById(R.id.listview_follow_refresh_recyclerview);
        mAdapter = new FollowListAdapter(getActivity());
        mListview.setAdapter(mAdapter);

        followTopList = new PostListRecommendNewPanel(mContext);
        mAdapter.addHeaderView(followTopList);

        // Only these ids reach onItemChildClick; a new clickable child view must also be
        // registered here.
        mAdapter.addChildClickViewIds(R.id.user_follow_list_item_1,  //头像
                R.id.item_follow_not_info_logo, //头像
                R.id.item_follow_not_info_follow, //关注
                R.id.item_follow_not_info_name, //姓名
                R.id.item_layout, // 帖子
                R.id.item_layout_video);// 视频

        mAdapter.setOnItemChildClickListener(this);
        // Load-more asks the view model for the next page. Its loadMoreStatus LiveData then
        // settles the footer in observe.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> mViewModel.loadMore());

        ListScrollListenerImpl listScrollListener = new ListScrollListenerImpl();
        listScrollListener.setScrollListener(this);
        mListview.addOnScrollListener(listScrollListener);

        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // Computed once per view creation and reused by every follow request this fragment sends.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
    }

    /**
     * Data index of the item that later like and collect events update. It is set by any
     * registered child tap and by POST_POSITION_RECORD.
     */
    private int wPosition ;

    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int resId = view.getId();
        List<HomeRecommendData> recommendedDataList = adapter.getData();
        // The adapter passes a data index here, with the header excluded, so it indexes getData
        // directly.
        HomeRecommendData info = recommendedDataList.get(position);
        if(resId == R.id.user_follow_list_item_1 ||resId == R.id.item_follow_not_info_logo || resId == R.id.item_follow_not_info_name){
            //进入详情
            ARouter.getInstance().build("/mine/details")
                    .withString("UID",info.getCreatorID())
                    .navigation();
        }
        // Recorded for every registered id, not only follow taps, so a like or collect made on the
        // opened detail page lands on this item.
        wPosition = position;
        if (resId == R.id.item_follow_not_info_follow) {
            //关注
            if (info.IsFollow) {
                info.IsFollow = false;
                mViewModel.onFollow(belvaRiaUId,belvaRiaDeviceInfo,info.getCreatorID(),0);
            } else {
                info.IsFollow = true;
                mViewModel.onFollow(belvaRiaUId,belvaRiaDeviceInfo,info.getCreatorID(),1);
            }
            // The +1 skips the header row: data index 3 is adapter row 4.
            adapter.notifyItemChanged(position + 1);
        }
        if ((resId == R.id.item_layout) || (resId == R.id.item_layout_video)) {
            // Types 0 and 1 open the post page and type 2 opens the video page. Any other type
            // ignores the tap.
            if (info.getType() == 1 || info.getType() == 0) {
                String url = "scheme://zaldevia/postDetail?postId=" + info.getId();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                getActivity().startActivity(intent);
            } else if (info.getType() == 2) {
                String url = "scheme://zaldevia/videoDetail?postId="+info.getId();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.putExtra("isPublish","1");
                // A type 2 item needs a non-null getInfoImg, or this line throws.
                intent.putExtra("mCoverImage",info.getInfoImg().ImageUrl);
                getActivity().startActivity(intent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeMessageEvent event) {

        // Posts the zoom open event that FollowShareDialog's close paths pair with. It then sets
        // currentTag, which the sheet requires before any share, and sets isShareH5 on the shared
        // message object.
        if (event.getCodes().equals("HomeMessageEvent_FOLLOW_MORE")) {
            EventBus.getDefault().post(new MessageEvent("HomeConfig_EVENTBUS_Zoom_80_OPEN"));
            ShareMessage message = (ShareMessage) event.getObject();
            message.currentTag = getActivity().getClass().getSimpleName();
            message.isShareH5 = true;
            new FollowShareDialog(message).show(getChildFragmentManager(), "ShareDialog");
        }

    }

    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // The subscription is sticky, so a POST_SEND_SUCCESS posted before this fragment
        // registered is still delivered. Removing the sticky MessageEvent afterwards stops it
        // firing again on the next registration.
        if (event.getCode() == MessageEvent.POST_SEND_SUCCESS) {
            refreshList();
            EventBus.getDefault().removeStickyEvent(MessageEvent.class);
        }
        if (event.getCode() == MessageEvent.HOME_FOLLOW_LIST_HORIZONTAL) {
            HashMap<String,String> map = (HashMap<String, String>) event.getObject();
            // Values come from the event map as strings; an absent key becomes null and is passed
            // on as is.
            String createTime = map.get("createTime");
            String recordId = map.get("recordId");
            mViewModel.onFollowListNew(createTime,recordId,1);
        }
        if ((MessageEvent.POST_POSITION_RECORD == event.getCode())) {
            // Stores one less than the event value, for example 5 becomes index 4.
            wPosition = (int) event.getObject() - 1;
        }
        if ((MessageEvent.POST_INFO_COLLECT == event.getCode())) {
            if (mAdapter == null) return;
            // Uses whatever wPosition holds. An index at or past the list size throws
            // IndexOutOfBoundsException.
            HomeRecommendData item = mAdapter.getData().get(wPosition);
            boolean isLike = (boolean) event.getObject();
            // The count moves by one per event without checking the current flag: a collect count
            // of 10 becomes 11 on true or 9 on false.
            if (isLike) {
                item.setCollect(true);
                item.setCollectCount(item.getCollectCount() + 1);
            } else {
                item.setCollect(false);
                item.setCollectCount(item.getCollectCount() - 1);
            }
            mAdapter.notifyItemChanged(wPosition + 1);
        }
        if ((MessageEvent.POST_INFO_LIKE == event.getCode())) {
            if (mAdapter == null) return;
            HomeRecommendData item = mAdapter.getData().get(wPosition);
            boolean isLike = (boolean) event.getObject();
            if (isLike) {
                item.setLike(true);
                item.setLikeCount(item.getLikeCount() + 1);
            } else {
                item.setLike(false);
                item.setLikeCount(item.getLikeCount() - 1);
            }
            mAdapter.notifyItemChanged(wPosition + 1);
        }

        if (MessageEvent.CODE_FOLLOW_LIST_ITEM_COMMENTS == event.getCode()) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getObject();
            // dataCount is compared as the string "0". With no comments, the comment input screen
            // opens directly; otherwise the comment list opens.
            if (map.get("dataCount").equals("0")) {
                toastInputManager(map);
            } else {
                ARouter.getInstance().build("/zaldevia/CommentsActivity")
                        .withInt("CreatorIDR", Integer.valueOf(map.get("CreatorID").toString()))
                        .withString("KeyNoR", map.get("KeyNo").toString())
                        .withBoolean("isTypeDark", (Boolean) map.get("isTypeDark"))
                        .navigation();
            }
        }

        switch (event.getCode()) {
            case MessageEvent.CODE_FOLLOW_LIST_ITEM_PRAISE:
                if (event.getObject() != null) {
                    HashMap<String, Object> maps = (HashMap<String, Object>) event.getObject();
                    mViewModel.onLikeAndCollection(maps);
                }
                break;
            // Codes 35 and 36 carry the creator ID as the event object: 35 sends 1 to follow and
            // 36 sends 0 to unfollow.
            case 35:
                mViewModel.onFollow(belvaRiaUId,belvaRiaDeviceInfo,event.getObject().toString(), 1);
                break;
            case 36:
                mViewModel.onFollow(belvaRiaUId,belvaRiaDeviceInfo,event.getObject().toString(), 0);
                break;
            // VIDEO_STOP passes false and VIDEO_START passes true to setOnBackground, the same
            // flag the visibility hints drive.
            case MessageEvent.HOME_FOLLOW_VIDEO_STOP:
                if (mViewModel != null) {
                    mViewModel.setOnBackground(false);
                }
                break;
            case MessageEvent.HOME_FOLLOW_VIDEO_START:
                if (mViewModel != null) {
                    mViewModel.setOnBackground(true);
                }
                break;
            case MessageEvent.CODE_FOLLOW_LIST_ITEM_COLLECTION:
                if (event.getObject() != null) {
                    HashMap<String, Object> maps = (HashMap<String, Object>) event.getObject();
                    mViewModel.onLikeAndCollection(maps);
                }
                break;

        }


    }

    /**
     * Opens the comment input screen for the post's KeyNo with an empty CommentIDR.
     */
    private void toastInputManager(HashMap<String, Object> map) {
        ARouter.getInstance().build("/zaldevia/KeyboardActivity")
                .withString("productNoR", map.get("KeyNo").toString())
                .withString("CommentIDR", "")
                .navigation();

    }

    @Override
    public void observe() {
        // dataList replaces the whole adapter list, while setDataList below appends a page to it.
        mViewModel.dataList.observe(getViewLifecycleOwner(), new Observer<List<HomeRecommendData>>() {
            @Override
            public void onChanged(List<HomeRecommendData> it) {
                mAdapter.setList(it);
            }
        });

        mViewModel.followTopDataList.observe(getViewLifecycleOwner(), new Observer<List<UserInfoBean>>() {
            @Override
            public void onChanged(List<UserInfoBean> it) {

                // Header visibility is decided only when mPage is 1. A non-empty list scrolls to
                // the top and shows the header root, and an empty one hides it. Other pages leave
                // visibility unchanged and only pass their data with the page number.
                if (it.size() > 0 && mViewModel.mPage == 1) {
                    mListview.scrollToPosition(0);
                    followTopList.itemRoot.setVisibility(View.VISIBLE);
                } else if (it.size() == 0 && mViewModel.mPage == 1) {
                    followTopList.itemRoot.setVisibility(View.GONE);
                }

                followTopList.setData(it, mViewModel.mPage);

            }
        });
        mViewModel.setDataList.observe(getViewLifecycleOwner(), new Observer<List<HomeRecommendData>>() {
            @Override
            public void onChanged(List<HomeRecommendData> it) {
                mAdapter.addData(it);
            }
        });

        mViewModel.refreshStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                mRefreshLayout.setRefreshing(flag);
            }
        });

        mViewModel.loadMoreStatus.observe(getViewLifecycleOwner(), new Observer<LoadMoreStatus>() {
            @Override
            public void onChanged(LoadMoreStatus status) {
                // Maps each load-more state onto the adapter's footer; any other state leaves the
                // footer as it is.
                switch (status) {
                    case COMPLETED:
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        break;
                    case ERROR:
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case END:
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        break;
                }
            }
        });
    }

    @Override
    public void startPosition(long position, PostListVideoPanel view) {
        mViewModel.startVideo(position,view);
    }

    @Override
    public void stopPosition(int position) {
        Log.d("FollowListViewModel","stopPosition");
        mViewModel.pausePlay();
        mViewModel.setIsStop(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mUserVisibleHint = isVisibleToUser;
        if (mViewModel != null) {
            // setOnBackground gets true only when both this fragment and its parent are visible.
            // If mViewModel is still null, the flag is stored and takes part in the next check.
            if (mUserVisibleHint && mFatherUserVisibleHint) {
                mViewModel.setOnBackground(true);
            } else {
                mViewModel.setOnBackground(false);
            }
        }
    }

    public void setFatherUserVisibleHint(boolean isVisibleToUser) {
        mFatherUserVisibleHint = isVisibleToUser;
        if (mViewModel != null) {
            if (mUserVisibleHint && mFatherUserVisibleHint) {
                mViewModel.setOnBackground(true);

            } else {
                mViewModel.setOnBackground(false);
            }
        }
    }

    //刷新列表
    public void refreshList() {
        // Both view model calls are skipped before it exists, but the list still scrolls to the
        // top if it is present.
        if(mViewModel!=null){
            mViewModel.getReadHotRed();
            mViewModel.refresh();
        }
        if(mListview!=null) mListview.scrollToPosition(0);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        if (mViewModel != null) {
            // setOnIsPause gets true while resumed and false after onPause or onStop.
            mViewModel.setOnIsPause(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
        if (mViewModel != null) {
            mViewModel.setOnIsPause(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
        if (mViewModel != null) {
            mViewModel.setOnIsPause(false);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            // Runs after onDestroyView has already cleared the loaded data.
            mViewModel.destroy();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view model's loaded data when the view goes away; the view model itself is
        // torn down in onDestroy.
        mViewModel.onClearRecommendedData();
    }
}
