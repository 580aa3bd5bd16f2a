/*
 * Shows a post's detail screen: a two-column recommendation grid with four header views (post
 * body, tags, products and comments), plus title and state panels. initData reads the post from
 * the fragment arguments, fills the panels and asks the view model for the first page of comments.
 * observe pushes each view-model result back into the header panels and the load-more footer.
 * Writing a comment goes through the keyboard route. Before navigating, the fragment records which
 * parent and child comment it is answering and sets mCommentPending. dealEvent then inserts the
 * returned comment at that spot and raises the shared comment count only while that flag is set.
 * Every other event-bus message is acted on only while the fragment is resumed.
 */
package com.fenranex.post.info.fragment;

import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;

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
import com.fenranex.post.info.text.bean.PostTextInfoNewBean;
import com.fenranex.post.info.text.bean.TextInfoCommentListBean;
import com.fenranex.post.info.text.dialog.PostTextInfoCommentMoreDialog;
import com.fenranex.post.info.text.listener.PostTextInfoCommentMoreDialogListener;
import com.fenranex.post.info.view.PostInfoAdapter1ItemProductPanel;
import com.fenranex.post.info.view.PostInfoAdapter1ItemTagListPanel;
import com.fenranex.post.info.view.PostInfoAdapter2ItemImageAndTextPanel;
import com.fenranex.post.info.view.PostInfoAdapterItemCommentPanel;
import com.fenranex.post.info.view.PostInfoStatePanel;
import com.fenranex.post.info.view.PostInfoTitlePanel;
import com.fenranex.post.info.vm.PostInfoViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.data.UrlData;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.HandlerUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.ShareMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class PostInfoFragment2 extends BaseViewModelFragment<PostInfoViewModel> implements
    PostInfoAdapter1ItemCommentPanelListener, PostTextInfoCommentMoreDialogListener,
    PostInfoTitlePanelListener,
    PostInfoShareDialog.PostInfoShareDialogCallBack,
    PostInfoStatePanelListener,
    PostInfoAdapterItemBannerListener {

    /**
     * Argument key under which getInstance stores the post and initData reads it back.
     */
    private static final String DATA_KEY = "Data";

    /**
     * Passes the post through the fragment arguments rather than a field, so initData can read it
     * from getArguments. The bean must be Serializable for putSerializable.
     */
    public static PostInfoFragment2 getInstance(PostTextInfoNewBean data) {
        PostInfoFragment2 fragment = new PostInfoFragment2();
        Bundle b = new Bundle();
        b.putSerializable(DATA_KEY, data);
        fragment.setArguments(b);

        return fragment;
    }

    /**
     * 存放数据
     */
    private PostTextInfoNewBean mData;

    /**
     * 控件
     */
    private PostInfoTitlePanel mTitlePanel;
    private PostInfoStatePanel mStatePanel;
    private RecyclerView mList;
    private PostInfoRecommendListAdapter mAdapter;
    private PostInfoAdapter2ItemImageAndTextPanel mImageAndTextPanel;
    private PostInfoAdapter1ItemTagListPanel mTagListPanel;
    private PostInfoAdapter1ItemProductPanel mProductPanel;
    private PostInfoAdapterItemCommentPanel mCommentList;

    /**
     * Copied from the post in initData and handed, with the post time, to the comment panel on
     * every comment refresh.
     */
    private boolean timeFlag;
    /**
     * True between onResume and onStop. While false, dealEvent skips every event except the
     * comment-success one.
     */
    private boolean isShow;
    /**
     * Set at the end of initView by BelvaRia_2.encryptUID from the device info and the current
     * user's UID. Sent with comment, like and follow requests, so those calls need initView to
     * have run.
     */
    private String belvaRiaUId;
    private String belvaRiaDeviceInfo;
    /**
     * Both stay -1 for a top-level comment. When the typed comment comes back, dealEvent passes
     * both to addComment as the insert position.
     */
    private int mRecordFatherItemPosition = -1;//父item的点击位置
    private int mRecordChildItemPosition = -1;//子Item的点击位置
    /**
     * True after this fragment has opened the keyboard screen, until its comment result is handled.
     */
    private boolean mCommentPending = false;

    @Override
    protected int getLayoutId() {
        return R.layout.info_post_fragment_1;
    }

    @Override
    protected Class<PostInfoViewModel> viewModelClass() {
        return PostInfoViewModel.class;
    }

    /**
     * Uses the panels and the encrypted id built in initView, so initView must have run first. A
     * null argument bundle or missing post would fail on the first lines.
     */
    @Override
    protected void initData() {
        Bundle arg = getArguments();
        mData = (PostTextInfoNewBean) arg.getSerializable(DATA_KEY);
        timeFlag = mData.getTimeFlag();
        // The post was opened to comment, so the keyboard opens at once with CommentID and
        // BackParentID 0. The recorded positions keep their -1 defaults.
        if (mData.mIsComment) {
            ARouter.getInstance()
                .build("/zaldevia/KeyboardActivity")
                .withString("infoKeyNo", mData.getKeyNo())
                .withString("CommentID", "0")
                .withString("BackParentID", "0")
                .withString("nickname", "")
                .withString("toUid", "" + mData.getId())
                .navigation();
            // Set after navigating so that the next comment-success event is applied here.
            mCommentPending = true;
        }
        mTitlePanel.setData(mData);
        mImageAndTextPanel.setData(mData.getContentBean());
        mStatePanel.setData(mData);
        // Writes the starting count to the post bean, the state panel and the comment header
        // together.
        syncCommentCount(mData.getCommentCount());
        //加载第一波评论数据
        mViewModel.getCommentList(mData.getKeyNo(), belvaRiaUId, belvaRiaDeviceInfo, false, mData);
    }

    /**
     * Running sum of the dy values seen by the scroll listener. The scroll-to-comments code
     * compares it with the comment panel's top to work out the distance.
     */
    int scrollY = 0;

    /**
     * Builds a two-column staggered grid with dp_6 spacing and the recommendation adapter. The
     * adapter gets load-more, child-click routing and the four header views in fixed order.
     * Finally the device info and encrypted user id are read.
     */
    @Override
    protected void initView() {
        /**
         * 标题栏
         */
        mTitlePanel = getView().findViewById(R.id.title_post_info_fragment1);
        mTitlePanel.setListener(this);
        mStatePanel = getView().findViewById(R.id.state_post_info_fragment1);
        mStatePanel.setListener(this);
        mList = getView().findViewById(R.id.list_info_post_fragment_1);
        //配置列表
        SpacesItemDecoration decoration = new SpacesItemDecoration(
            DensityUtil.getDimensPx(getContext(), R.dimen.dp_6), 2);
        mList.addItemDecoration(decoration);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,
            StaggeredGridLayoutManager.VERTICAL);
        mList.setLayoutManager(manager);
        //适配器
        mAdapter = new PostInfoRecommendListAdapter();

        // Reaching the grid's end asks the view model for more; its loadMoreStatus drives the
        // footer state in observe.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mViewModel.loadMore();
        });
        mAdapter.getLoadMoreModule().setLoadMoreView(new PostInfoDefaultLoadMore());

        mAdapter.addChildClickViewIds(R.id.container_like_info_post_recommend_list_item,
            R.id.logo_info_post_recommend_list_item,
            R.id.name_info_post_recommend_list_item, R.id.cover_info_post_recommend_list_item,
            R.id.title_info_post_recommend_list_item);
        // Routes clicks on the like area, avatar, name, cover and title of a recommended post,
        // with position indexing the adapter's data list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<PostInfoRecommendListBean.RecommendListDataBean> data = mAdapter.getData();
            if (view.getId() == R.id.container_like_info_post_recommend_list_item) {
                // Both branches send the same toggle request. The like state read before
                // updateLikeData runs only picks which toast is shown.
                if (data.get(position).isLike()) {
                    mViewModel.updatePostLike(data.get(position).getKeyNo());
                    ToastUtil.toastSuccess("取消点赞");
                } else {
                    mViewModel.updatePostLike(data.get(position).getKeyNo());
                    ToastUtil.toastIcon("点赞成功", R.mipmap.icon_post_detail_like_select);
                }
                // The bean is updated locally. notifyItemChanged below uses position + 1 to step
                // past the header row ahead of the data.
                data.get(position).updateLikeData();
                //刷新数据
                mAdapter.notifyItemChanged(position + 1);
            }

            // Avatar or name opens the author's profile by UID.
            if (view.getId() == R.id.logo_info_post_recommend_list_item ||
                view.getId() == R.id.name_info_post_recommend_list_item) {
                ARouter.getInstance().build("/mine/details").withString("UID",
                        data.get(position).getUID())
                    .navigation();
            }

            if (view.getId() == R.id.cover_info_post_recommend_list_item ||
                view.getId() == R.id.title_info_post_recommend_list_item) {
                // Video posts open the video player by post id; other posts open another
                // PostInfoActivity with the post id in ROUTER_INFO_ID.
                if (data.get(position).isVideo()) {
                    ARouter.getInstance().build("/post/VideoViewActivity")
                        .withString("creatorID", "")
                        .withString("id", "" + data.get(position).getPostId())
                        .navigation();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("ROUTER_INFO_ID", data.get(position).getPostId());
                    startActivity(PostInfoActivity.class, bundle);
                }
            }
        });

        /**
         * 添加头布局
         */
        mImageAndTextPanel = new PostInfoAdapter2ItemImageAndTextPanel(getContext());
        mImageAndTextPanel.setListener(this);
        // Header indexes 0 to 3 fix the order: post body, tags, products, then the comment list.
        // The comment panel's getTop is what the scroll-to-comments code aims at.
        mAdapter.setHeaderView(mImageAndTextPanel, 0);
        //添加标签列表
        mTagListPanel = new PostInfoAdapter1ItemTagListPanel(getContext());
        mAdapter.setHeaderView(mTagListPanel, 1);
        //商品列表
        mProductPanel = new PostInfoAdapter1ItemProductPanel(getContext());
        mAdapter.setHeaderView(mProductPanel, 2);
        //添加评论列表
        mCommentList = new PostInfoAdapterItemCommentPanel(getContext());
        mCommentList.setListener(this);
        mAdapter.setHeaderView(mCommentList, 3);

        // Keeps scrollY current. When scrolling stops while the comment panel's more view is on
        // screen, it loads the next page of comments after 200 ms.
        mList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView,
                int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (checkIfVisable()) {
                        HandlerUtil.postDelayed(runnable, 200);
                    }
                }
            }
        });
        mList.setAdapter(mAdapter);
        // loadMoreData and the comment, like and follow requests all use both values.
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo,
            UserMsgBean.getInstance().getUID());
    }

    /**
     * Single task posted 200 ms after scrolling stops; it requests the next page of comments.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loadMoreData();
        }
    };

    /**
     * Handles event-bus messages by code. The comment-success case comes before the isShow gate,
     * so a comment written on the keyboard screen is still applied while this fragment is stopped
     * behind it. Every other case needs the fragment resumed.
     */
    @Override
    protected void dealEvent(MessageEvent event) {
        super.dealEvent(event);

        if (event.getCodes()
            .equals("PostInfoConfig_EVENTBUS_COMMENT_SUCCESS") && mCommentPending) {
            // Cleared first so that one navigation applies at most one success event. Later
            // success events are ignored until the keyboard is opened again.
            mCommentPending = false;
            // Resets the static commentId on PostInfoCommentListBean to 0, as is also done before
            // child-comment requests.
            PostInfoCommentListBean.commentId = 0;
            String object = (String) event.getObject();
            PostCommentBean bean = new Gson().fromJson(object, PostCommentBean.class);
            // Only when the response reports success with data is the new comment inserted at the
            // recorded parent/child positions and the count raised by one. Example: 12 becomes 13.
            if (bean.isSuccess && bean.data != null) {
                mCommentList.addComment(mRecordFatherItemPosition, mRecordChildItemPosition,
                    bean.data, true);
                syncCommentCount(mData.getCommentCount() + 1);
            }
        }

        if (!isShow) {
            return;
        }

        // Both the first-five and the all-child-comments clicks request child comments with the
        // ID, position, pageNum and partId from the map. The page comes back through
        // mPostChildComments.
        if (event.getCodes()
            .equals("PostInfoConfig_EVENT_CLICK_5_CHILD_COMMENT")
            || event.getCodes()
            .equals("PostInfoConfig_EVENT_CHICK_ALL_CHILD_COMMENT")) {
            PostInfoCommentListBean.commentId = 0;

            HashMap<String, Object> object = (HashMap<String, Object>) event.getObject();
            mViewModel.getChildCommentList(object.get("ID").toString(),
                (Integer) object.get("position"),
                (Integer) object.get("pageNum"),
                object.get("partId").toString());
        }

        // Reply from the comment list: the clicked comment's id serves as both CommentID and
        // BackParentID. Its positions are stored so dealEvent can insert the reply beside it.
        if (event.getCodes()
            .equals("PostInfoConfig_EVENT_CLICK_COMMENT")) {
            CommentContentEntity object = (CommentContentEntity) event.getObject();
            ARouter.getInstance()
                .build("/zaldevia/KeyboardActivity")
                .withString("infoKeyNo", mData.getKeyNo())
                .withString("CommentID", object.commentId + "")
                .withString("BackParentID", object.commentId + "")
                .withString("nickname", object.Name + "")
                .withString("toUid", object.UID + "")
                .navigation();
            mRecordFatherItemPosition = object.currentPosition;
            mRecordChildItemPosition = object.childCurrentPosition;
            mCommentPending = true;
        }

        // Long press packs the comment's fields, plus the post key, into a JSON string for the
        // more dialog. This fragment is set as the dialog's listener.
        if (event.getCodes()
            .equals("PostInfoConfig_EVENTBUS_LONG_COMMENT")) {
            HashMap<String, String> object = (HashMap<String, String>) event.getObject();
            String commentId = object.get("commentId");
            String commentContent = object.get("commentContent");
            String commentUid = object.get("commentUID");
            String commentName = object.get("commentName");
            String commentPosition = object.get("commentPosition");
            String childPosition = object.get("childPosition");
            String backParentId = object.get("BackParentID");
            String jsons = new TextInfoCommentListBean(commentId, commentContent, commentUid,
                commentName,
                mData.getKeyNo(),
                commentPosition,
                childPosition,
                backParentId).getJsons();
            PostTextInfoCommentMoreDialog moreDialog = new PostTextInfoCommentMoreDialog(jsons,
                mData.isOneselfPost());
            moreDialog.setListener(this);
            moreDialog.show(getChildFragmentManager(),
                "PostTextInfoCommentMoreDialog");
        }
        //点赞评论
        if (event.getCodes()
            .equals("PostInfoConfig_EVENTBUS_COMMENT_LIKE")) {
            // type is the like state carried by the event and is passed straight to
            // updateCommentLike with the comment ID.
            HashMap<String, Object> object = (HashMap<String, Object>) event.getObject();
            String id = object.get("ID").toString();
            Boolean type = (Boolean) object.get("type");
            mViewModel.updateCommentLike(belvaRiaUId, belvaRiaDeviceInfo, type, id);
        }
    }

    /**
     * Connects view-model LiveData to the views. Comment and recommendation data use the fragment
     * as lifecycle owner; load-more status uses the view lifecycle owner.
     */
    @Override
    protected void observe() {
        super.observe();
        mViewModel.mPostInfoComments
            .observe(this, new Observer<PostInfoCommentListBean>() {
                @Override
                public void onChanged(PostInfoCommentListBean data) {
                    // Refreshes the comment header with the author's UID, the time flag and the
                    // post time.
                    mCommentList.setData(data,
                        String.valueOf(mData.getUserData().UID), timeFlag,
                        mData.getTime());
                    // One second later, if the post asks to show the comment area, scrolls so the
                    // panel's top sits getView's offset below the list top. Both branches equal
                    // commentTop - scrollY + offset. Example: scrollY 300, top 1200, offset 50
                    // scrolls by 950; scrollY 1500 scrolls by -(1500 - 1200 - 50) = -250.
                    postDelayed(() -> {
                        if (mData.showCommentArea && mCommentList != null) {
                            int commentTop = mCommentList.getTop();
                            if (scrollY < commentTop) {
                                mList.scrollBy(0,
                                    commentTop - scrollY + mCommentList.getView(mContext));
                            } else {
                                mList.scrollBy(0,
                                    -(scrollY - commentTop - mCommentList.getView(
                                        mContext)));
                            }
                        }
                    }, 1000);
                }
            });
        mViewModel.mPostInfoRecommends
            .observe(this, new Observer<PostInfoRecommendListBean>() {
                @Override
                public void onChanged(PostInfoRecommendListBean data) {
                }
            });

        // Hands each child-comment page requested in dealEvent to the comment panel.
        mViewModel.mPostChildComments
            .observe(this, new Observer<PostInfoChildContainerCommentListBean>() {
                @Override
                public void onChanged(PostInfoChildContainerCommentListBean data) {
                    mCommentList.setChildCommentData(data);
                }
            });
        // Maps each load-more status onto the matching call on the adapter's load-more module, so
        // the footer shows loading, complete, end or failure.
        mViewModel.loadMoreStatus
            .observe(getViewLifecycleOwner(), new Observer<LoadMoreStatus>() {
                @Override
                public void onChanged(LoadMoreStatus loadMoreStatus) {
                    switch (loadMoreStatus) {
                        case COMPLETED:
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                            Log.d(TAG, "loadMoreComplete: ");
                            break;
                        case LOADING:
                            mAdapter.getLoadMoreModule().loadMoreToLoading();
                            Log.d(TAG, "loadMoreToLoading: ");
                            break;
                        case END:
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                            Log.d(TAG, "loadMoreEnd: ");
                            break;
                        case ERROR:
                            mAdapter.getLoadMoreModule().loadMoreFail();
                            Log.d(TAG, "loadMoreFail: ");
                            break;
                    }
                }
            });
    }

    /**
     * Requests the next page of comments, not recommendations, using the encrypted id and device
     * info. The scroll runnable calls it.
     */
    @Override
    public void loadMoreData() {
        mViewModel.loadMoreComment(belvaRiaUId, belvaRiaDeviceInfo);
    }

    /**
     * 评论列表的评论
     */
    @Override
    public void onCommentPanelCommentBtn() {
        // Top-level comment from the comment panel: both ids are 0 and toUid is the author's UID.
        // The positions are reset to -1 before the flag is set.
        ARouter.getInstance()
            .build("/zaldevia/KeyboardActivity")
            .withString("infoKeyNo", mData.getKeyNo())
            .withString("CommentID", "0").withString("BackParentID", "0")
            .withString("nickname", "")
            .withString("toUid", String.valueOf(mData.getUserData().UID))
            .navigation();
        mRecordFatherItemPosition = -1;
        mRecordChildItemPosition = -1;
        mCommentPending = true;
    }

    /**
     * 删除某条评论
     */
    @Override
    public void onCommentDelete(TextInfoCommentListBean data) {
        // removeAdapterItem returns how many comments it removed, and the count drops by that
        // number; 0 leaves the count unchanged. Example: count 10 with 3 removed gives 7. The
        // success toast shows either way.
        int commentDeleteCount = mCommentList.removeAdapterItem(data.position, data.childPosition);
        if (commentDeleteCount > 0) {
            syncCommentCount(mData.getCommentCount() - commentDeleteCount);
        }
        ToastUtil.toastSuccess("删除成功");
    }

    /**
     * Clamps to zero, then writes the same value to the post bean and both panels so they stay
     * equal. Later increments and decrements read the count back from mData. Example: -2 is stored
     * as 0.
     */
    private void syncCommentCount(int commentCount) {
        commentCount = Math.max(0, commentCount);
        mData.setCommentCount(commentCount);
        mStatePanel.setCommentCount(commentCount);
        mCommentList.setCommentCount(commentCount);
    }

    @Override
    public void onCommentReply(TextInfoCommentListBean data) {
        // Positions arrive as strings. Any parse failure, such as null or non-numeric text, sets
        // both to -1 instead of leaving earlier values behind.
        mCommentPending = true;
        ARouter.getInstance()
            .build("/zaldevia/KeyboardActivity")
            .withString("infoKeyNo", mData.getKeyNo())
            .withString("CommentID", data.comment_id)
            .withString("BackParentID", data.comment_id)
            .withString("nickname", data.NickName + "")
            .withString("toUid", data.UID + "")
            .navigation();
        try {
            mRecordFatherItemPosition = Integer.valueOf(data.position);
            mRecordChildItemPosition = Integer.valueOf(data.childPosition);
        } catch (Exception e) {
            mRecordFatherItemPosition = -1;
            mRecordChildItemPosition = -1;
        }
    }

    /**
     * 标题页面返回
     */
    @Override
    public void onTitleBack() {
        // requireNonNull throws if the fragment is no longer attached to an activity.
        Objects.requireNonNull(getActivity()).finish();
    }

    /**
     * 标题栏分享
     */
    @Override
    public void onTitleShare() {
        // Builds the H5 link, with the current time appended after '&' to the post type, and the
        // applet path. Then shows the share dialog with this fragment as callback.
        String url = UrlData.getPostH5Url("" + mData.getId(),
            "" + mData.getUserData().UID,
            mData.getUserData().Avatar,
            mData.getUserData().NickName,
            mData.getType() + "&" + System.currentTimeMillis());
        String url2 = UrlData.getPostAppletsUrl("" + mData.getId());
        final ShareMessage shareMessage = new ShareMessage();
        shareMessage.from = "TWPost";
        shareMessage.path = url;
        shareMessage.appPath = url2;
        shareMessage.keyNo = mData.getKeyNo();
        shareMessage.title = mData.getTitle();
        shareMessage.image = mData.getInfoImg().ImageUrl;
        shareMessage.content = mData.getContent2();
        shareMessage.currentTag = mActivity.getClass().getSimpleName();
        shareMessage.isShareH5 = true;

        PostInfoShareDialog dialog = new PostInfoShareDialog(shareMessage,
            "" + mData.getUserData().UID, mData.getKeyNo(),
            mData.id, mData.getType(), this);
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    public void callback() {

    }

    /**
     * 标题栏是否关注
     */
    @Override
    public void onTitleFollow(String creatorId, boolean resultFollow) {
        // Passes the creator id and the requested follow state to the view model with the
        // encrypted id.
        mViewModel.updateFollow(belvaRiaUId, belvaRiaDeviceInfo,
            creatorId, resultFollow);
    }

    /**
     * 标题栏进入个人详情
     */
    @Override
    public void onTitleStartMine() {
        // Opens the post creator's profile using creatorID.
        ARouter.getInstance()
            .build("/mine/details")
            .withString("UID", String.valueOf(mData.creatorID)).navigation();
    }

    /**********************************************************************************************
     *状态栏listener
     **********************************************************************************************/
    /**
     * 删除帖子
     */
    @Override
    public void onDeletePost(int id) {
        // Only shows the confirmation dialog; the post is not removed here.
        DeletePostTipsDialog.getInstance(id).show(getChildFragmentManager(), "DeletePostTipsDialog");
    }

    /**
     * 文本帖子分享图片
     */
    @Override
    public void onSharePhotoPost(String url) {
        // Opens the share-image screen with type 1, the author's name and avatar, the title, the
        // cover image and the H5 link. Here the link carries the plain post type with no
        // timestamp.
        Intent intent = new Intent(getActivity(), PostSharePhotoActivity.class);
        String userName = mData.getUserData().NickName;
        String userLogo = mData.getUserData().Avatar;
        intent.putExtra("type", 1);
        intent.putExtra("userName", userName);
        intent.putExtra("userLogo", userLogo);
        intent.putExtra("content", mData.getTitle());
        intent.putExtra("image", mData.getInfoImg().ImageUrl);
        intent.putExtra("link", UrlData.getPostH5Url("" + mData.getId(),
            "" + mData.getUserData().UID,
            mData.getUserData().Avatar,
            mData.getUserData().NickName,
            "" + mData.getType()));
        startActivity(intent);
    }

    /**
     * 点击评论框进入评论
     */
    @Override
    public void onStateComment() {
        // Same top-level route as initData: both ids 0 and toUid set to the post id. Positions are
        // reset to -1 so an earlier reply target is not reused.
        ARouter.getInstance()
            .build("/zaldevia/KeyboardActivity")
            .withString("infoKeyNo", mData.getKeyNo())
            .withString("CommentID", "0")
            .withString("BackParentID", "0")
            .withString("nickname", "")
            .withString("toUid", "" + mData.getId())
            .navigation();
        mRecordFatherItemPosition = -1;
        mRecordChildItemPosition = -1;
        mCommentPending = true;
    }

    /**
     * 点击评论列表框滚动到评论列表
     */
    @Override
    public void onStateCommentList() {
        // Either branch scrolls by commentTop - scrollY, bringing the comment panel's top to the
        // list top. Example: scrollY 200 and top 900 scroll down 700; scrollY 1000 scrolls up 100.
        int commentTop = mCommentList.getTop();
        if (scrollY < commentTop) {
            mList.scrollBy(0,
                commentTop - scrollY);
        } else {
            mList.scrollBy(0, -(scrollY - commentTop));
        }
    }

    /**
     * 是否收藏
     */
    @Override
    public void onStateStart(int postId, boolean resultStart) {
        // Sends the post id and the requested favourite state to the view model.
        mViewModel.updatePostStart(String.valueOf(postId), resultStart);
    }

    /**
     * 是否点赞
     */
    @Override
    public void onStateLike(int postId, boolean resultLike) {
        // Sends the like toggle, then posts POST_INFO_LIKE with the new state and post id for
        // other subscribers.
        mViewModel.updatePostLike(String.valueOf(postId));
        EventBus.getDefault()
            .post(new MessageEvent(MessageEvent.POST_INFO_LIKE, resultLike, postId));
    }

    /**********************************************************************************************
     *帖子item banner
     **********************************************************************************************/
    @Override
    public void onLongClickBanner(String url) {
        // Shows the banner dialog for the pressed image URL together with the author's UID.
        PostInfoLongClickBannerDialog.getInstance(url, String.valueOf(mData.getUserData().UID))
            .show(getChildFragmentManager(), "PostInfoLongClickBannerDialog");
    }

    /**********************************************************************************************
     *生命周期
     **********************************************************************************************/
    @Override
    public void onStop() {
        super.onStop();
        isShow = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isShow = true;
    }

    /**
     * Same scroll as onStateCommentList, skipped while the comment panel has not been created.
     */
    private void onShowCommentArea() {
        if (mCommentList != null) {
            int commentTop = mCommentList.getTop();
            if (scrollY < commentTop) {
                mList.scrollBy(0,
                    commentTop - scrollY);
            } else {
                mList.scrollBy(0, -(scrollY - commentTop));
            }
        }
    }

    /**
     * Returns whether any part of the comment panel's more view is visible. getLocalVisibleRect
     * overwrites the rectangle with the visible part, so its starting screen size does not change
     * the result.
     */
    public boolean checkIfVisable() {
        Point size = new Point();
        this.getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;
        Rect mRectangle = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        mCommentList.mMore.getLocationInWindow(location);
        if (mCommentList.mMore.getLocalVisibleRect(mRectangle)) {
            return true;
        } else {
            return false;
        }
    }
}
