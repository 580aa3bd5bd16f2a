/*
 * Renders one row of the follow feed in one of two modes: a horizontal strip of recommended users
 * (setRecommendedList) or a full post card (setPostData), each setter showing its own container
 * and hiding the other. The layout is inflated and every child view is looked up once at
 * construction, so the setters only rebind data and listeners. setPostData captures the
 * HomeFollowListBean in its click lambdas and mutates it in place (like, collect, expanded text),
 * so the bean carries UI state across rebinds. Like, collect, comment and share clicks build a
 * payload and post it on the default EventBus for whoever subscribes to the matching MessageEvent
 * code.
 */
package com.example.home.follow.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.home.R;
import com.example.home.adapter.FollowProductListAdapter;
import com.example.home.adapter.RecommendedAdapter;
import com.example.home.follow.bean.HomeFollowListBean;
import com.example.home.follow.topic.TopicListPanel;
import com.example.home.fragment.view.FollowListItemPostBannerPanel;
import com.example.home.hot.bean.HomeRecommendData;
import com.example.home.util.PostExpandableTextView;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.data.UrlData;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.SpUtils;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.ShareMessage;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * All click lambdas set in setPostData close over the bean passed in, so each rebind replaces
 * every listener and the latest bean wins.
 */
public class FollowListItemPanel extends LinearLayout {

    /**
     * Kept for layout managers, Glide loading and analytics calls made after construction.
     */
    private Context mContext;
    private TopicListPanel mTopicListView;

    /**
     * Recommendation container; setRecommendedList and setPostData toggle it against postContainer
     * so only one mode is visible.
     */
    private LinearLayout followContainerLayout;
    private RecyclerView recommendedList;

    private LinearLayout postContainer;
    /**
     * 用户信息
     */
    private LinearLayout info;
    private ImageView logo;
    private TextView name;

    /**
     * 帖子信息
     */
    private PostExpandableTextView desc;
    private TextView title;
    private FollowListItemPostBannerPanel bannerPanel;
    private ImageView more;

    private LinearLayout showMoreLayout;

    private LinearLayout praiseContainer;
    private ImageView praiseInco;
    private TextView praiseNum;

    private LinearLayout collectionContainer;
    private ImageView collectionInco;
    private TextView containerNum;

    private LinearLayout commentsContainer;
    private LinearLayout commentLinearAll;
    private TextView commentsNum;
    private TextView commentsAll;

    private LinearLayout commentsItemOntContainer;
    private TextView commentsItemNameOnt;
    private TextView commentsItemContentOnt;

    private LinearLayout commentsItemTwoContainer;
    private TextView commentsItemNameTwo;
    private TextView commentsItemContentTwo;

    private RecyclerView productList;
    /**
     * Created once with no data and reused; setPostData only swaps its list.
     */
    private FollowProductListAdapter followProductListAdapter;

    /**
     * Each of the three constructors ends in init, so the view tree exists however the panel is
     * created.
     */
    public FollowListItemPanel(Context context) {
        super(context);
        init(context);
    }

    public FollowListItemPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FollowListItemPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflating with this as root attaches the layout to the panel, which is what lets
        // initView find the children; initView must run after this call.
        LayoutInflater.from(context).inflate(R.layout.view_follow_item_panel, this);
        initView();
    }

    private void initView() {
        followContainerLayout = findViewById(R.id.follow_recommended_list_container);
        recommendedList = findViewById(R.id.follow_recommended_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);  //设置为横向
        recommendedList.setLayoutManager(linearLayoutManager);

        mTopicListView = findViewById(R.id.tl_view_follow_item_panel);
        postContainer = findViewById(R.id.follow_follow_post_container);
        info = findViewById(R.id.view_follow_item_panel_info);
        logo = findViewById(R.id.follow_list_item_logo);
        name = findViewById(R.id.follow_list_item_name);
        desc = findViewById(R.id.follow_list_item_desc);

        // The expandable text needs its real pixel width to compute where lines break: screen
        // width minus 20dp, e.g. 1080px - 60px at 3x density gives 1020px.
        int width = DensityUtil.getScreenWidth(mContext) - DensityUtil.dpToPx(20);
        desc.initWidth(width);
        desc.setHasAnimation(false);
        // Both the expand and collapse suffixes are drawn in the white color resource.
        desc.setOpenSuffixColor(getResources().getColor(R.color.white));
        desc.setCloseSuffixColor(getResources().getColor(R.color.white));

        title = findViewById(R.id.follow_list_item_title);
        bannerPanel = findViewById(R.id.follow_list_item_post_banner_panel);
        more = findViewById(R.id.follow_item_more);
        showMoreLayout = findViewById(R.id.view_follow_item_panel_show_more);
        praiseContainer = findViewById(R.id.follow_item_praise_container);
        praiseInco = findViewById(R.id.follow_item_praise_iv);
        praiseNum = findViewById(R.id.follow_item_praise_tv);

        collectionContainer = findViewById(R.id.follow_item_collection_container);
        commentLinearAll = findViewById(R.id.ll_comment_all);
        collectionInco = findViewById(R.id.follow_item_collection_iv);
        containerNum = findViewById(R.id.follow_item_collection_tv);

        commentsContainer = findViewById(R.id.follow_item_comments_container);
        commentsNum = findViewById(R.id.follow_item_comments_tv);
        commentsAll = findViewById(R.id.follow_item_show_comments_all);
        commentsItemOntContainer = findViewById(R.id.follow_item_comments_item_ont_container);
        commentsItemNameOnt = findViewById(R.id.follow_item_comments_item_name_ont);
        commentsItemContentOnt = findViewById(R.id.follow_item_comments_item_content_ont);

        commentsItemTwoContainer = findViewById(R.id.follow_item_comments_item_two_container);
        commentsItemNameTwo = findViewById(R.id.follow_item_comments_item_name_two);
        commentsItemContentTwo = findViewById(R.id.follow_item_comments_item_content_two);

        productList = findViewById(R.id.view_follow_item_panel_product_list);

        LinearLayoutManager prodectLinernerManager = new LinearLayoutManager(mContext);
        prodectLinernerManager.setOrientation(LinearLayoutManager.HORIZONTAL);  //设置为横向
        productList.setLayoutManager(prodectLinernerManager);
        // Starts with a null list; setPostData fills it through setList when a post has products.
        followProductListAdapter = new FollowProductListAdapter(null);
        productList.setAdapter(followProductListAdapter);
    }

    /**
     * Only a non-empty list switches the panel to recommendation mode; null or empty leaves both
     * containers' visibility as it was.
     */
    public void setRecommendedList(List<HomeRecommendData.CustomRecommendedOntBean> data) {
        if (data != null && data.size() > 0) {
            followContainerLayout.setVisibility(VISIBLE);
            postContainer.setVisibility(GONE);
            RecommendedAdapter recommendedAdapter = new RecommendedAdapter();
            // A fresh adapter is created on every call rather than reusing one.
            recommendedList.setAdapter(recommendedAdapter);
            recommendedAdapter.setList(data);
        }

        // Registered regardless of whether the list had data; it logs an analytics event and
        // routes to the recommend-more screen.
        showMoreLayout.setOnClickListener(v -> {
            MobclickAgent.onEvent(mContext, "ClickMoreFunnyUser");
            ARouter.getInstance().build("/mine/RecommendMoreActivity").navigation();
        });
    }


    /**
     * Assumes data and data.Userdata are non-null, since Userdata is dereferenced without a check.
     */
    public void setPostData(HomeFollowListBean data) {
        /** 话题数据*/
        if (data.getTagList() != null) {
            // Only a null tag list hides the topic view; an empty list still makes it visible.
            mTopicListView.setVisibility(VISIBLE);
            mTopicListView.setData(data.getTagList());
        } else {
            mTopicListView.setVisibility(GONE);
        }

        // Switches to post mode, reversing what setRecommendedList shows.
        followContainerLayout.setVisibility(GONE);
        postContainer.setVisibility(VISIBLE);
        GlideUtil.loadRoundAvatar(mContext, data.Userdata.getAvatar(), logo);

        // An empty nickname clears the text the view already had.
        name.setText(data.Userdata.getNickName());

        /** 视频与图片 */
        if (data.Type == 1) {
            // Types 1 and 0 both show the banner and type 2 hides it; any other type keeps the
            // banner visibility from the previous bind, and a null image array keeps the old
            // banner data.
            bannerPanel.setVisibility(VISIBLE);
            if (data.getImage() != null)
                bannerPanel.setBannerData(data.getImage());
        } else if (data.Type == 0) {
            bannerPanel.setVisibility(VISIBLE);
            if (data.getImage() != null)
                bannerPanel.setBannerData(data.getImage());
        } else if (data.Type == 2) {
            bannerPanel.setVisibility(GONE);
        }

        /** 加载描述 */
        if (!TextUtils.isEmpty(data.ContentNew)) {
            // Raw newlines are turned into <br /> because Html.fromHtml treats plain newlines as
            // whitespace; the share action reverses this replacement.
            desc.setVisibility(VISIBLE);
            desc.setMaxLines(3);
            desc.setOriginalText(Html.fromHtml(data.ContentNew.replace("\n", "<br />")));
        } else {
            desc.setVisibility(GONE);
        }
        // Re-expands text the user had opened before the view was rebound; the flag is maintained
        // by the callback below.
        if (data.isDescOpen) {
            desc.open();
        }
        // Writes the expanded state back onto the bean, which is what the isDescOpen check reads
        // on the next bind.
        desc.setOpenAndCloseCallback(new PostExpandableTextView.OpenAndCloseCallback() {
            @Override
            public void onOpen() {
                data.isDescOpen = true;
            }

            @Override
            public void onClose() {
                data.isDescOpen = false;
            }
        });

        //加载标题
        title.setText(data.Title);

        // The product strip shows only for a non-empty product list.
        if (data.productdata != null && data.productdata.size() > 0) {
            productList.setVisibility(VISIBLE);
            followProductListAdapter.setList(data.productdata);
        } else {
            productList.setVisibility(GONE);
        }

        // Counts are displayed through the bean's getters, which may format them differently from
        // the raw fields the click handlers parse.
        praiseNum.setText(data.getLikeCount());
        containerNum.setText(data.getCollectCount());
        commentsNum.setText(data.getCommentCount());

        // Icons mirror the stored like and collect flags so a recycled view never keeps the
        // previous post's state.
        if (data.IsLike)
            praiseInco.setImageResource(R.mipmap.icon_post_detail_like_select);
        else
            praiseInco.setImageResource(R.mipmap.icon_post_detail_like_normal);

        if (data.IsCollect)
            collectionInco.setImageResource(R.mipmap.icon_post_detail_collect_select);
        else
            collectionInco.setImageResource(R.mipmap.icon_post_detail_collect_normal);

        Log.e("FollowListItem", data.CommentCount + "");
        try {
            // Three outcomes: a count string longer than 99 characters shows the fixed text;
            // otherwise a positive parsed value, e.g. "5", shows 查看全部5评论; "0" or null hides both
            // views.
            if (data.CommentCount != null && data.CommentCount.length() > 99) {
                commentsAll.setVisibility(VISIBLE);
                commentLinearAll.setVisibility(VISIBLE);
                commentsAll.setText("查看全部99评论");
            } else if (data.CommentCount != null && Integer.parseInt(data.CommentCount) > 0) {
                commentsAll.setVisibility(VISIBLE);
                commentLinearAll.setVisibility(VISIBLE);
                commentsAll.setText("查看全部" + data.CommentCount + "评论");
            } else {
                commentLinearAll.setVisibility(GONE);
                commentsAll.setVisibility(GONE);
            }
        } catch (Exception e) {
            // A count that is not a number makes Integer.parseInt throw, and the views are hidden
            // instead of crashing the bind.
            commentLinearAll.setVisibility(GONE);
            commentsAll.setVisibility(GONE);
        }
        // The first preview row needs one comment. Empty name or text fields clear the previous
        // values.
        if (data.Comment != null && data.Comment.size() > 0) {
            // Each comment text is prefixed with ": " so it reads after the nickname, e.g. name
            // then ": nice".
            commentsItemOntContainer.setVisibility(VISIBLE);
            commentsItemNameOnt.setText(data.Comment.get(0).NickName);
            commentsItemContentOnt.setText(TextUtils.isEmpty(data.Comment.get(0).Comment) ? "" : ": " + data.Comment.get(0).Comment);
        } else {
            // With no comments the show-all link is hidden too, overriding what the count check
            // above may have shown.
            commentsAll.setVisibility(GONE);
            commentsItemOntContainer.setVisibility(GONE);
            commentsItemTwoContainer.setVisibility(GONE);
        }

        // The second row needs at least two comments and is otherwise hidden.
        if (data.Comment != null && data.Comment.size() > 1) {
            commentsItemTwoContainer.setVisibility(VISIBLE);
            commentsItemNameTwo.setText(data.Comment.get(1).NickName);
            commentsItemContentTwo.setText(TextUtils.isEmpty(data.Comment.get(1).Comment) ? "" : ": " + data.Comment.get(1).Comment);
        } else {
            commentsItemTwoContainer.setVisibility(GONE);
        }

        /** 分享*/
        more.setOnClickListener(v -> {
            // Builds a share message from the captured bean and posts it; the receiver of
            // CODE_FOLLOW_LIST_ITEM_MORE presents the share UI.
            Log.d("TAG111", "setPostData: ");
            ShareMessage shareMessage = new ShareMessage();
            shareMessage.title = data.Title + "";
            // Converts the <br /> tags inserted for display back into newlines for the shared
            // text.
            String string = data.ContentNew == null ? "" : data.ContentNew.replace("<br />", "\n");
            shareMessage.content = string;
            // String concatenation appends the digit 1 to the key, e.g. a KeyNo of 42 becomes
            // "421".
            shareMessage.keyNo = data.KeyNo + "" + 1;
            String path = UrlData.getPostH5Url(data.ID + "", data.getUID(), data.getLogo()
                    , data.getName(), data.Type + "");
            String appPath = UrlData.getPostAppletsUrl(data.ID + "");
            // Type 2 posts share the video cover and use the H5 path for both links; other types
            // use the first image and the applet path for appPath.
            if (data.Type == 2) {
                shareMessage.image = data.getVideoCover();
                shareMessage.path = path;
                shareMessage.appPath = path;
            } else {
                shareMessage.image = data.getImage()[0];
                shareMessage.path = path;
                shareMessage.appPath = appPath;
            }
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_FOLLOW_LIST_ITEM_MORE, shareMessage));
            // Records which post is being shared under the SHARE_INFO_ID preference key.
            SpUtils.getInstance().setStringValue("SHARE_INFO_ID", data.ID + "");
        });

        /** 点赞*/
        praiseContainer.setOnClickListener(v -> {
            // Toggles the like locally first, then posts the request payload with TypeID 4 and
            // OperateVal 1 to like or 0 to unlike.
            Map<String, Object> map = new HashMap<>();
            map.put("UID", UserMsgBean.getInstance().getUID());
            map.put("TypeID", 4);
            map.put("KeyNO", data.KeyNo);
            if (data.IsLike) {
                data.IsLike = false;
                map.put("OperateVal", 0);
                // LikeCount must hold a plain integer string, since Integer.valueOf throws
                // otherwise; "12" becomes "11" here and "13" in the like branch.
                data.LikeCount = ((Integer.valueOf(data.LikeCount)) - 1) + "";
                praiseNum.setText(data.getLikeCount());
                praiseInco.setImageResource(R.mipmap.icon_post_detail_like_normal);
                ToastUtil.toastSuccess("取消成功");
            } else {
                data.IsLike = true;
                map.put("OperateVal", 1);
                data.LikeCount = ((Integer.valueOf(data.LikeCount)) + 1) + "";
                praiseNum.setText(data.getLikeCount());
                praiseInco.setImageResource(R.mipmap.icon_post_detail_like_select);
                ToastUtil.toastIcon("点赞成功", R.mipmap.icon_post_detail_like_select);
            }
            // The local state is already changed when this event posts, so nothing here rolls it
            // back if the request later fails.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_FOLLOW_LIST_ITEM_PRAISE, map));
        });

        /** 收藏*/
        collectionContainer.setOnClickListener(v -> {
            // Same toggle pattern as liking, with TypeID 6 and the key sent under both KeyNO and
            // Id.
            Map<String, Object> map = new HashMap<>();
            map.put("UID", UserMsgBean.getInstance().getUID());
            map.put("TypeID", 6);
            map.put("KeyNO", data.KeyNo);
            map.put("Id", data.KeyNo);
            if (data.IsCollect) {
                data.IsCollect = false;
                map.put("OperateVal", 0);
                // CollectCount is parsed the same way, e.g. "3" becomes "2" on uncollect and "4"
                // on collect.
                Integer collectCount = Integer.valueOf(data.CollectCount);
                collectCount = collectCount - 1;
                data.CollectCount = collectCount + "";
                containerNum.setText(data.getCollectCount());
                data.CollectCount = collectCount + "";
                collectionInco.setImageResource(R.mipmap.icon_post_detail_collect_normal);
                ToastUtil.toastSuccess("取消成功");
            } else {
                data.IsCollect = true;
                map.put("OperateVal", 1);
                Integer collectCount = Integer.valueOf(data.CollectCount);
                collectCount = collectCount + 1;
                data.CollectCount = collectCount + "";
                containerNum.setText(data.getCollectCount());
                data.CollectCount = collectCount + "";
                collectionInco.setImageResource(R.mipmap.icon_post_detail_collect_select);
                ToastUtil.toastIcon("收藏成功", R.mipmap.icon_post_detail_collect_select);
            }
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_FOLLOW_LIST_ITEM_COLLECTION, map));
        });

        // The comments button, the show-all link and both preview rows post the same
        // CODE_FOLLOW_LIST_ITEM_COMMENTS payload.
        commentsContainer.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("isTypeDark", true);
            map.put("KeyNo", data.KeyNo);
            map.put("CreatorID", data.CreatorID);
            // When the getter returns the placeholder text 评论 rather than a number, dataCount is
            // sent as "0".
            map.put("dataCount", data.getCommentCount().equals("评论") ? "0" : data.getCommentCount());
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_FOLLOW_LIST_ITEM_COMMENTS, map));
        });

        commentsAll.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("isTypeDark", true);
            map.put("KeyNo", data.KeyNo);
            map.put("CreatorID", data.CreatorID);
            map.put("dataCount", data.getCommentCount().equals("评论") ? "0" : data.getCommentCount());
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_FOLLOW_LIST_ITEM_COMMENTS, map));
        });

        commentsItemOntContainer.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("isTypeDark", true);
            map.put("KeyNo", data.KeyNo);
            map.put("CreatorID", data.CreatorID);
            map.put("dataCount", data.getCommentCount().equals("评论") ? "0" : data.getCommentCount());
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_FOLLOW_LIST_ITEM_COMMENTS, map));
        });

        commentsItemTwoContainer.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("isTypeDark", true);
            map.put("KeyNo", data.KeyNo);
            map.put("CreatorID", data.CreatorID);
            map.put("dataCount", data.getCommentCount().equals("评论") ? "0" : data.getCommentCount());
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_FOLLOW_LIST_ITEM_COMMENTS, map));
        });

        // Opens the author's detail page, passing the author's UID as a string extra.
        info.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/details").
                    withString("UID", String.valueOf(data.Userdata.getUID()))
                    .navigation();
        });


    }

}
