/*
 * Shows one post as a two-column staggered list: the banner, title/text, tag and comment panels
 * sit as adapter headers above a grid of recommended posts. Comment, like, follow, share and edit
 * actions go to PostInfoViewModel or open other screens through ARouter. LiveData from the view
 * model refills the comment panel and drives the load-more footer. Results from the keyboard
 * screen and panel clicks come back as MessageEvent codes in dealEvent, which relies on
 * mCommentPending, the two recorded comment positions and isShow set by earlier calls. initView
 * must run before initData, since initData fills the panels and adapter that initView creates.
 */
package com.fenranex.post.info.fragment;

import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.fenranex.post.R;
import com.fenranex.post.info.activity.PostInfoActivity;
import com.fenranex.post.info.activity.PostSharePhotoActivity;
import com.fenranex.post.info.adapter.PostInfoDefaultLoadMore;
import com.fenranex.post.info.adapter.PostInfoRecommendListAdapter;
import com.fenranex.post.info.adapter.SpacesItemDecoration;
import com.fenranex.post.info.bean.PostCommentBean;
import com.fenranex.post.info.bean.PostInfoChildCommentListBean;
import com.fenranex.post.info.bean.PostInfoChildContainerCommentListBean;
import com.fenranex.post.info.bean.PostInfoCommentListBean;
import com.fenranex.post.info.bean.PostInfoRecommendListBean;
import com.fenranex.post.info.dialog.DeletePostTipsDialog;
import com.fenranex.post.info.dialog.PostInfoLongClickBannerDialog;
import com.fenranex.post.info.dialog.PostInfoShareDialog;
import com.fenranex.post.info.eventbus.CommentContentEntity;
import com.fenranex.post.info.listener.PostInfoAdapter1ItemCommentPanelListener;
import com.fenranex.post.info.listener.PostInfoAdapterItemBannerListener;
import com.fenranex.post.info.listener.PostInfoStatePanelListener;
import com.fenranex.post.info.listener.PostInfoTitlePanelListener;
import com.fenranex.post.info.listener.PostSavePic;
import com.fenranex.post.info.text.bean.PostTextInfoNewBean;
import com.fenranex.post.info.text.bean.TextInfoCommentListBean;
import com.fenranex.post.info.text.dialog.PostTextInfoCommentMoreDialog;
import com.fenranex.post.info.text.listener.PostTextInfoCommentMoreDialogListener;
import com.fenranex.post.info.view.PostInfoAdapter1ItemBanner;
import com.fenranex.post.info.view.PostInfoAdapter1ItemProductPanel;
import com.fenranex.post.info.view.PostInfoAdapter1ItemTagListPanel;
import com.fenranex.post.info.view.PostInfoAdapter1ItemTitleAndTextPanel;
import com.fenranex.post.info.view.PostInfoAdapterItemCommentPanel;
import com.fenranex.post.info.view.PostInfoStatePanel;
import com.fenranex.post.info.view.PostInfoTitlePanel;
import com.fenranex.post.info.vm.PostInfoViewModel;
import com.branetro.common.PostStorage;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.data.UrlData;
import com.branetro.common.config.PostConfig;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.HandlerUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.ShareMessage;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 帖子详情列表式
 */
public class PostInfoFragment1 extends BaseViewModelFragment<PostInfoViewModel> implements PostInfoTitlePanelListener, PostInfoShareDialog.PostInfoShareDialogCallBack, PostInfoStatePanelListener, PostInfoAdapter1ItemCommentPanelListener, PostTextInfoCommentMoreDialogListener, PostInfoAdapterItemBannerListener, PostSavePic {
    /**
     * Bundle key under which getInstance stores the post and initData reads it back.
     */
    private final static String DATA_KEY = "Data";
    private PostTextInfoNewBean mData;
    private PostInfoTitlePanel mTitlePanel1;
    private PostInfoAdapter1ItemBanner mBannerPanel;
    private PostInfoStatePanel mStatePanel;
    private PostInfoAdapter1ItemTitleAndTextPanel mTitleAndTextPanel;
    private PostInfoAdapter1ItemTagListPanel mTagListPanel;
    private PostInfoAdapterItemCommentPanel mCommentList;//评论
    private RecyclerView mList;
    private PostInfoAdapter1ItemProductPanel mProductPanel;//相关商品

    private PostInfoRecommendListAdapter mAdapter;
    private StaggeredGridLayoutManager mManner;

    /**
     * Builds the fragment with the post packed into its arguments, so initData can read it back
     * even after the fragment is recreated from its arguments.
     */
    public static PostInfoFragment1 getInstance(PostTextInfoNewBean data) {
        PostInfoFragment1 instance = new PostInfoFragment1();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_KEY, data);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.info_post_fragment_1;
    }

    @Override
    protected Class<PostInfoViewModel> viewModelClass() {
        return PostInfoViewModel.class;
    }

    /**
     * Set true in onResume and false in onStop; dealEvent ignores most events while it is false.
     */
    private boolean isShow;
    /**
     * Device info read once in initData and sent with every comment, follow and comment-like
     * request.
     */
    private String belvaRiaDeviceInfo;
    /**
     * Comes from BelvaRia_2.encryptUID applied to the device info and the user's UID, and is sent
     * alongside the device info in requests.
     */
    private String belvaRiaUId;

    /**
     * Reads the post from the arguments, asks for the first comment page, fills the header panels
     * and wires clicks on the recommend items; uses panels and the adapter built in initView.
     */
    @Override
    protected void initData() {
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        mData = (PostTextInfoNewBean) getArguments().getSerializable(DATA_KEY);
        // When the post was opened to comment, the keyboard screen opens at once with comment and
        // parent id 0; the record positions keep their default -1, so the returned comment is
        // added at the top level.
        if (mData.mIsComment) {
            ARouter.getInstance().build("/zaldevia/KeyboardActivity")
                    .withString("infoKeyNo", mData.getKeyNo())
                    .withString("CommentID", 0 + "")
                    .withString("BackParentID", 0 + "")
                    .withString("nickname", "")
                    .withString("toUid", "" + mData.getUserData().UID)
                    .navigation();
            mCommentPending = true;
        }
        timeFlag = mData.getTimeFlag();
        // The first result arrives in the mPostInfoComments observer set up in observe().
        mViewModel.getCommentList(mData.keyNo, belvaRiaUId, belvaRiaDeviceInfo, false, mData);
        mTitlePanel1.setData(mData);
        mStatePanel.setData(mData);
        // Goes through syncCommentCount so the post, the state panel and the comment panel start
        // with the same count.
        syncCommentCount(mData.getCommentCount());
        mTitleAndTextPanel.setData(mData, mData.getBannerList());
        mBannerPanel.setData(mData.getBannerList());
        mTagListPanel.setData(mData.getTagList());

        // Only these child views report clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.container_like_info_post_recommend_list_item,
                R.id.logo_info_post_recommend_list_item,
                R.id.name_info_post_recommend_list_item,
                R.id.cover_info_post_recommend_list_item,
                R.id.title_info_post_recommend_list_item);
        // position indexes mAdapter.getData(), the recommend items, with no header offset.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<PostInfoRecommendListBean.RecommendListDataBean> data = mAdapter.getData();
            if (view.getId() == R.id.container_like_info_post_recommend_list_item) {
                // Both branches send the same toggle request; only the toast differs, chosen from
                // the item's like state before updateLikeData flips it locally.
                if (data.get(position).isLike()) {
                    mViewModel.updatePostLike(data.get(position).getKeyNo());
                    ToastUtil.toastSuccess("取消点赞");
                } else {
                    mViewModel.updatePostLike(data.get(position).getKeyNo());
                    ToastUtil.toastIcon("点赞成功", R.mipmap.icon_post_detail_like_select);
                }
                data.get(position).updateLikeData();
                // Adds one to skip the header row the adapter places ahead of the data items when
                // refreshing the row.
                mAdapter. notifyItemChanged(position+1);
            } else if (view.getId() == R.id.logo_info_post_recommend_list_item
                    || view.getId() == R.id.name_info_post_recommend_list_item) {
                ARouter.getInstance()
                        .build("/mine/details")
                        .withString("UID", data.get(position).getUID())
                        .navigation();
            } else if (view.getId() == R.id.cover_info_post_recommend_list_item
                    || view.getId() == R.id.title_info_post_recommend_list_item) {
                // Video posts open the video screen by post id; others open a new PostInfoActivity
                // with the id under ROUTER_INFO_ID.
                if (data.get(position).isVideo()){
                    ARouter.getInstance()
                            .build("/post/VideoViewActivity")
                            .withString("creatorID", "")
                            .withString("id", data.get(position).getPostId() + "")
                            .navigation();
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("ROUTER_INFO_ID", data.get(position).getPostId());
                    startActivity(PostInfoActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Running sum of vertical scroll deltas from onScrolled, used as the list's scroll offset when
     * jumping to the comment panel.
     */
    int scrollY=0;

    /**
     * Creates the panels and adapter that initData and observe depend on, so it has to run first.
     */
    @Override
    protected void initView() {
        mTitlePanel1 = getView().findViewById(R.id.title_post_info_fragment1);
        mTitlePanel1.setListener(this);
        mStatePanel = getView().findViewById(R.id.state_post_info_fragment1);
        mStatePanel.setListener(this);
        mList = getView().findViewById(R.id.list_info_post_fragment_1);
        // Spacing of 6dp between cells of a 2-column grid, matching the layout manager below.
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(DensityUtil.getDimensPx(getContext(), R.dimen.dp_6), 2);
        mList.addItemDecoration(itemDecoration);
        mManner = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mList.setLayoutManager(mManner);
        mAdapter = new PostInfoRecommendListAdapter();
        mAdapter.getLoadMoreModule().setLoadMoreView(new PostInfoDefaultLoadMore());
        mBannerPanel = new PostInfoAdapter1ItemBanner(getContext());
        mBannerPanel.setListener(this);
        mBannerPanel.setListener(new PostInfoAdapter1ItemBanner.PostBannerClickListener() {
            @Override
            public void onBannerListener(int position) {
                mTitleAndTextPanel.setBannerPosition(position);
            }
        });
        // The index passed with each header view sets its order among the headers: banner, then
        // title/text, then tags, then comments.
        mAdapter.setHeaderView(mBannerPanel,0);
        mTitleAndTextPanel = new PostInfoAdapter1ItemTitleAndTextPanel(getContext());
        mAdapter.setHeaderView(mTitleAndTextPanel,1);
        mTagListPanel = new PostInfoAdapter1ItemTagListPanel(getContext());
        mAdapter.setHeaderView(mTagListPanel,2);
        mCommentList = new PostInfoAdapterItemCommentPanel(getContext());
        mCommentList.setListener(this);
        mAdapter.setHeaderView(mCommentList,4);

        // Loads more recommended posts; comment paging is separate and goes through loadMoreData.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mViewModel.loadMore();
        });

        mList.setAdapter(mAdapter);
        // Tracks scroll offset and, when scrolling stops with the comment panel's "more" view on
        // screen, loads more comments after 200 ms.
        mList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive scrolling down, so scrollY grows as content moves up; it is never
                // reset.
                scrollY += dy;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Only the idle state triggers comment loading, so a fling produces one
                        // request when it settles, not one per frame.
                        if (checkIfVisable()) {
                            HandlerUtil.postDelayed(runnable, 200);
                        }
                        break;
                }
            }
        });
        // Puts the footer into the loading state at start.
        mAdapter.getLoadMoreModule().loadMoreToLoading();
    }

    /**
     * False until the first comment list arrives; the scroll to the comment area is only scheduled
     * on that first arrival.
     */
    private boolean isRefresh = false;

    /**
     * Where the next comment returned from the keyboard screen is inserted in the comment panel;
     * -1 for both means a new top-level comment.
     */
    private int mRecordFatherItemPosition = -1, mRecordChildItemPosition = -1;

    /**
     * True after this fragment has opened the keyboard screen, until its comment result is handled.
     */
    private boolean mCommentPending = false;

    @Override
    protected void observe() {
        super.observe();
        // Every emission replaces the comment panel data; only the first one also schedules the
        // optional jump to the comment area.
        mViewModel.mPostInfoComments.observe(this, list -> {
            if (isRefresh) {
                mCommentList.setData(list, String.valueOf(mData.getUserData().UID), timeFlag, mData.getTime());
            } else {
                mCommentList.setData(list, String.valueOf(mData.getUserData().UID), timeFlag, mData.getTime());
                isRefresh = true;
                // Waits 500 ms so the header layout has settled and getTop reflects the panel's
                // final position.
                postDelayed(() -> {
                    if (mData.showCommentArea) {
                        if (mCommentList != null) {
                            int top = mCommentList.getTop();
                            if (scrollY < top) {
                                // Both branches scroll by top - scrollY plus the panel's getView
                                // offset; e.g. top 1200, scrollY 300, offset 40 scrolls down 940,
                                // and scrollY 1500 gives -(1500-1200-40) = -260, back up.
                                mList.scrollBy(0, (top)-  scrollY + mCommentList.getView(mContext));
                            } else {
                                mList.scrollBy(0, -(scrollY-top- mCommentList.getView(mContext)));
                            }
                        }
                    }
                }, 500);
            }
        });
        // Child comment pages requested from dealEvent are merged into the comment panel here.
        mViewModel.mPostChildComments.observe(this, new Observer<PostInfoChildContainerCommentListBean>() {
            @Override
            public void onChanged(PostInfoChildContainerCommentListBean posts) {
                mCommentList.setChildCommentData(posts);
            }
        });
        mViewModel.mPostInfoRecommends.observe(this, postInfoRecommendListBean -> {
        });
        // Maps the view model's load status onto the footer state of the recommend list.
        mViewModel.loadMoreStatus.observe(getViewLifecycleOwner(), status -> {
            switch (status) {
                case ERROR:
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    break;
                case END:
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
                case LOADING:
                    mAdapter.getLoadMoreModule().loadMoreToLoading();
                    break;
                case COMPLETED:
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    break;
            }
        });
    }

    /**
     * Copied from the post in initData and passed to the comment panel with every data set.
     */
    private boolean timeFlag = false;

    @Override
    protected void dealEvent(MessageEvent event) {
        super.dealEvent(event);
        // Handled before the isShow check so a comment sent from the keyboard screen is added even
        // though this fragment was stopped meanwhile; mCommentPending makes only the fragment that
        // opened the keyboard act on it, once.
        if (event.getCodes().equals("PostInfoConfig_EVENTBUS_COMMENT_SUCCESS") && mCommentPending) { //刷新评论
            mCommentPending = false;
            // Resets the static commentId shared through PostInfoCommentListBean before the panel
            // is changed.
            PostInfoCommentListBean.commentId = 0;
            String json = (String) event.getObject();
            // The event carries the server reply as JSON; a failed reply or one with no data is
            // dropped and the count is left unchanged.
            PostCommentBean bean = new Gson().fromJson(json, PostCommentBean.class);
            if (bean.isSuccess && bean.data != null) {
                mCommentList.addComment(mRecordFatherItemPosition, mRecordChildItemPosition, bean.data, true);
                syncCommentCount(mData.getCommentCount() + 1);
            }
        }
        // All remaining events are acted on only while this fragment is between onResume and
        // onStop.
        if (!isShow) {
            return;
        }
        // Both child-comment events carry a map with ID, position, pageNum and partId; position
        // and pageNum must be boxed ints or the casts throw.
        if (event.getCodes().equals("PostInfoConfig_EVENT_CLICK_5_CHILD_COMMENT")
                || event.getCodes().equals("PostInfoConfig_EVENT_CHICK_ALL_CHILD_COMMENT")) { //加载更多评论
            PostInfoCommentListBean.commentId = 0;
            HashMap map = (HashMap) event.getObject();
            String ID = map.get("ID").toString();
            int position = (int) map.get("position");
            int pageNum = (int) map.get("pageNum");
            String partId = map.get("partId").toString();
            mViewModel.getChildCommentList(ID, position, pageNum, partId);
        } else if (event.getCodes().equals("PostInfoConfig_EVENT_CLICK_COMMENT")) {//点击回复一级评论(唤起键盘)
            CommentContentEntity extra = (CommentContentEntity) event.getObject();
            ARouter.getInstance().build("/zaldevia/KeyboardActivity")
                    .withString("infoKeyNo", mData.getKeyNo())
                    .withString("CommentID", extra.commentId + "")
                    .withString("BackParentID", extra.BackParentID + "")
                    .withString("nickname", extra.Name + "")
                    .withString("toUid", extra.UID + "")
                    .navigation();
            mRecordFatherItemPosition = extra.currentPosition;
            mRecordChildItemPosition = extra.childCurrentPosition;
            mCommentPending = true;
        }

        // Long press packs the comment fields into a TextInfoCommentListBean JSON and opens the
        // more dialog, which calls back onCommentDelete or onCommentReply.
        if (event.getCodes().equals("PostInfoConfig_EVENTBUS_LONG_COMMENT")) {//长按评论
            HashMap<String, String> map = (HashMap<String, String>) event.getObject();
            String commentId = map.get("commentId");
            String commentContent = map.get("commentContent");
            String commentUID = map.get("commentUID");
            String commentName = map.get("commentName");
            String commentPosition = map.get("commentPosition");
            String childPosition = map.get("childPosition");
            String backParentId = map.get("BackParentID");
            // Positions travel as strings here; onCommentReply parses them back to ints.
            String json = new TextInfoCommentListBean(commentId, commentContent, commentUID, commentName,
                    mData.getKeyNo(), commentPosition, childPosition, backParentId).getJsons();
            PostTextInfoCommentMoreDialog dialog = new PostTextInfoCommentMoreDialog(json, mData.isOneselfPost());
            dialog.setListener(this);
            dialog.show(getChildFragmentManager(), "PostTextInfoCommentMoreDialog");
        }
        // type is the new like state passed straight to updateCommentLike.
        if (event.getCodes().equals("PostInfoConfig_EVENTBUS_COMMENT_LIKE")) {//评论点赞
            HashMap map = (HashMap) event.getObject();
            String ID = map.get("ID").toString();
            Boolean type = (Boolean) map.get("type");
            mViewModel.updateCommentLike(belvaRiaUId, belvaRiaDeviceInfo, type, ID);
        }
        // Ends the loading popup shown by onSaveStart once the save finishes.
        if (event.getCodes().equals("PostInfoConfig_EVENTBUS_POST_SAVE")){
            if (loadingPopup!=null){
                loadingPopup.dismiss();
            }
        }
    }

    @Override
    public void onTitleBack() {
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void onTitleShare() {
        // The type argument has "&time=" plus the current time in milliseconds appended, so each
        // share builds a different H5 link.
        String wechatPostInfo = UrlData.getPostH5Url("" + mData.id, "" + mData.getUserData().UID, mData.getUserData().Avatar, mData.getUserData().NickName, mData.getType() + "&time=" + System.currentTimeMillis());
        String appletPostInfo = UrlData.getPostAppletsUrl(mData.getId() + "");
        ShareMessage share = new ShareMessage();
        share.from = "HDPost";
        share.path = wechatPostInfo;
        share.appPath = appletPostInfo;
        share.keyNo = mData.getKeyNo();
        share.title = mData.getTitle();
        if (mData.getInfoImg() != null) {
            share.image = mData.getInfoImg().ImageUrl;
        }
        share.content = mData.getContent();
        // Records the host activity's class name as the share's currentTag.
        share.currentTag = mActivity.getClass().getSimpleName();
        share.isShareH5 = true;
        PostInfoShareDialog fragment = new PostInfoShareDialog(share, "" + mData.getUserData().UID, mData.getKeyNo(), mData.id, mData.getType(), this);
        fragment.show(getChildFragmentManager(), fragment.getClass().getSimpleName());
    }

    /**
     * Edit action from the share dialog: copies this post into the shared draft and opens the
     * editor, unless a post is still being sent.
     */
    @Override
    public void callback(){
        if (PostConfig.isSendPost){
            ToastUtil.toastWarning("帖子正在发送");
            return;
        }
        // The draft singleton is cleared first so pictures or text from an earlier draft are not
        // mixed into this one.
        PostDataBean.getInstance().clearData();
        for (String url : mData.getBannerList()) {
            PostDataBean.getInstance().setPicList(url, false);
        }
        PostDataBean.getInstance().setContent(mData.getContent());
        PostDataBean.getInstance().setAtUser(mData.getAtList());
        PostDataBean.getInstance().setTitle(mData.getTitle());
        // Marks the draft as an edit of this post id and as cached to drafts.
        PostDataBean.getInstance().isEdit = true;
        PostDataBean.getInstance().isPostCache = true; //存入草稿
        PostDataBean.getInstance().tieInfoId =  mData.getId() + "";
        PostStorage.getInstance().setSendPostTag("/post/VideoViewActivity");
        ARouter.getInstance().build("/zaldevia/EditPostActivity").navigation();
    }

    @Override
    public void onDeletePost(int type) {
        // The type from the share dialog is handed unchanged to the delete tips dialog.
        DeletePostTipsDialog dialog = DeletePostTipsDialog.getInstance(type);
        dialog.show(getChildFragmentManager(),"DeletePostTipsDialog");
    }

    @Override
    public void onSharePhotoPost(String postId) {
        // Opens the share-image screen with type 1, the author's name and avatar, the post title,
        // the cover image when present and the post's H5 link.
        Intent intent = new Intent(getActivity(), PostSharePhotoActivity.class);
        String name = mData.getUserData().NickName;// 用户昵称
        String logo = mData.getUserData().Avatar; //用户头像
        intent.putExtra("type", 1);
        intent.putExtra("userName", name);
        intent.putExtra("userLogo", logo);
        intent.putExtra("content", mData.getTitle());
        if (mData.getInfoImg() != null) {
            intent.putExtra("image", mData.getInfoImg().ImageUrl);
        }
        // Unlike onTitleShare, this link gets no time parameter.
        intent.putExtra("link", UrlData.getPostH5Url("" + mData.getId(), mData.getUserData().UID + "", mData.getUserData().Avatar, mData.getUserData().NickName, mData.getType() + ""));
        startActivity(intent);
    }

    @Override
    public void onTitleFollow(String uid, boolean isFollow) {
        // Follow state changes go to the view model with the same identity pair as comment
        // requests.
        mViewModel.updateFollow(belvaRiaUId, belvaRiaDeviceInfo, uid, isFollow);
    }

    @Override
    public void onTitleStartMine() {
        ARouter.getInstance()
                .build("/mine/details")
                .withString("UID", mData.getUserData().UID + "")
                .navigation();
    }

    @Override
    public void onStateComment() {
        // Set before navigating so the result event is accepted; the record positions are then
        // reset to -1 for a top-level comment.
        mCommentPending = true;
        //跳转到键盘
        ARouter.getInstance().build("/zaldevia/KeyboardActivity")
                .withString("infoKeyNo", mData.getKeyNo())
                .withString("CommentID", 0 + "")
                .withString("BackParentID", 0 + "")
                .withString("nickname", "")
                .withString("toUid", "" + mData.getUserData().UID)
                .navigation();
        //对一级评论添加
        mRecordFatherItemPosition = -1;
        //二级评论
        mRecordChildItemPosition = -1;

    }

    @Override
    public void onStateCommentList() {
        onShowCommentArea();
    }

    @Override
    public void onStateStart(int id, boolean star) {
        //收藏
        mViewModel.updatePostStart(String.valueOf(id), star);
    }

    @Override
    public void onStateLike(int id, boolean liked) {
        //点赞
        mViewModel.updatePostLike(String.valueOf(id));
        // Also broadcasts the new like state and post id on the EventBus so other subscribers can
        // update.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.POST_INFO_LIKE, liked, id));
    }


    @Override
    public void loadMoreData() {
        // Called from the scroll listener's delayed runnable; fetches the next page of comments.
        mViewModel.loadMoreComment(belvaRiaUId, belvaRiaDeviceInfo);
    }

    @Override
    public void onCommentPanelCommentBtn() {
        // Same as onStateComment: opens the keyboard for a top-level comment on the post.
        mCommentPending = true;
        ARouter.getInstance().build("/zaldevia/KeyboardActivity")
                .withString("infoKeyNo", mData.getKeyNo())
                .withString("CommentID", 0 + "")
                .withString("BackParentID", 0 + "")
                .withString("nickname", "")
                .withString("toUid", "" + mData.getUserData().UID)
                .navigation();
        //对一级评论添加
        mRecordFatherItemPosition = -1;
        //二级评论
        mRecordChildItemPosition = -1;
    }

    @Override
    public void onCommentDelete(TextInfoCommentListBean textInfoCommentListBean) {
        // removeAdapterItem returns how many comments it removed; the count only changes when that
        // is above zero.
        int delete = mCommentList.removeAdapterItem(textInfoCommentListBean.position, textInfoCommentListBean.childPosition);
        if (delete > 0){
            syncCommentCount(mData.getCommentCount() - delete);
        }
        ToastUtil.toastSuccess("删除成功");
    }

    private void syncCommentCount(int count) {
        // Clamps negative results to zero, e.g. count 1 minus 3 deleted gives -2, stored as 0; the
        // value is then written to the post, the state panel and the comment panel.
        count = Math.max(0, count);
        mData.setCommentCount(count);
        mStatePanel.setCommentCount(count);
        mCommentList.setCommentCount(count);
    }

    @Override
    public void onCommentReply(TextInfoCommentListBean textInfoCommentListBean) {
        // Opens the keyboard addressed to the chosen comment and records where its reply goes.
        mCommentPending = true;
        //跳转到键盘
        ARouter.getInstance().build("/zaldevia/KeyboardActivity")
                .withString("infoKeyNo", mData.getKeyNo())
                .withString("CommentID", textInfoCommentListBean.comment_id)
                .withString("BackParentID", textInfoCommentListBean.dad_id)
                .withString("nickname", textInfoCommentListBean.NickName + "")
                .withString("toUid", "" + textInfoCommentListBean.UID)
                .navigation();
        //对一级评论添加
        try {
            // Positions are strings in the bean; a null or non-numeric value throws and the catch
            // falls back to a top-level insert.
            mRecordFatherItemPosition = Integer.valueOf(textInfoCommentListBean.position);
            //二级评论
            mRecordChildItemPosition = Integer.valueOf(textInfoCommentListBean.childPosition);
        } catch (Exception e) {
            mRecordFatherItemPosition = -1;
            //二级评论
            mRecordChildItemPosition = -1;
        }
    }

    @Override
    public void onLongClickBanner(String imageUrl) {
        PostInfoLongClickBannerDialog instance = PostInfoLongClickBannerDialog.getInstance(imageUrl, mData.getUserData().UID + "");
        instance.setListener(this);
        instance.show(getChildFragmentManager(), "PostInfoLongClickBannerDialog");
    }

    @Override
    public void onStop() {
        super.onStop();
        // From here until the next onResume, dealEvent drops all events except the comment result.
        isShow = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables event handling in dealEvent.
        isShow = true;
    }

    /**
     * Scrolls the list so the comment panel's top reaches the top of the list: both branches
     * scroll by top - scrollY, e.g. top 800 and scrollY 200 scrolls down 600.
     */
    private void onShowCommentArea() {
        if (mCommentList != null) {
            int top = mCommentList.getTop();
            if (scrollY < top) {
                mList.scrollBy(0, (top) - scrollY);
            } else {
                mList.scrollBy(0, -(scrollY - top ));
            }
        }
    }

    /**
     * Posted 200 ms after scrolling stops with the "more" view visible, then requests the next
     * comment page.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loadMoreData();
        }
    };

    /**
     * getLocalVisibleRect returns true when any part of the comment panel's "more" view is on
     * screen; the rect built from the display size is overwritten by that call.
     */
    public boolean checkIfVisable() {
        Point point = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        //得到控件的坐标
        mCommentList.mMore.getLocationInWindow(location);
        //判断控件还在不在窗口之内
        if (mCommentList.mMore.getLocalVisibleRect(rect)) {
            return true;
        }
        return false;
    }

    /**
     * Created once by onSaveStart and reused; dismissed when the post-save event arrives.
     */
    private LoadingPopupView loadingPopup;

    @Override
    public void onSaveStart() {
        // Builds the popup on the first save, which cannot be closed by back press or outside
        // touch; later saves just show it again.
        if (loadingPopup == null) {
            loadingPopup = (LoadingPopupView) new XPopup.Builder(mContext)
                    .dismissOnBackPressed(false) // 按返回键是否关闭弹窗，默认为true
                    .dismissOnTouchOutside(false) // 点击外部是否关闭弹窗，默认为true
                    .isLightNavigationBar(true) // 是否设置导航栏图标为暗色
                    .asLoading("正在保存图片", LoadingPopupView.Style.ProgressBar)
                    .show();
        } else {
            loadingPopup.show();
        }

    }

    /**
     * Joins the IDs of the child comments with commas, e.g. IDs 5 and 8 give "5,8"; a null or
     * empty list gives an empty string.
     */
    public String createApartId(List<PostInfoChildCommentListBean> childComment) {
        String apartId = "";
        String commentId = "";
        if (childComment != null) {
            if (childComment.size() > 0) {
                for (int i = 0; i < childComment.size(); i++) {
                    // Each ID is followed by a comma, so the string ends with one extra comma that
                    // is cut below.
                    commentId += childComment.get(i).ID + ",";
                }
            }
        }
        // Runs only when at least one ID was added, so substring never sees an empty string.
        if (!TextUtils.isEmpty(commentId)) { //去掉末尾的逗号
            commentId = commentId.substring(0, commentId.length() - 1);
        }
        // commentId is never null here; this branch just maps an empty join to an empty result.
        if (commentId == null || commentId.isEmpty()) {
            apartId = "";
        } else {

            apartId = commentId;
        }
        return apartId;
    }

}
