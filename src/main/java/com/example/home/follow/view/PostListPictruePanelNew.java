/*
 * Shows a post's images in one of three preset layouts, with like and comment counters, and lets
 * the user toggle a like. Construction runs init, which builds a BannerPanel. That inner panel
 * inflates the layout and fills the outer view fields, so every later call relies on it having run
 * first. setData splits the comma-separated URL string into a list and passes it to loadBanner,
 * which picks the layout by image count, loads each image with GlideUtil and sets the counters. A
 * tap on the like area flips the like state on the shared HomeRecommendData object, updates the
 * counter at once and posts the change on EventBus.
 */
package com.example.home.follow.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.home.R;
import com.example.home.hot.bean.HomeRecommendData;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends PostListCommentPanel, whose setData runs first and whose mContainer and mIndicator
 * fields are used here.
 */
public class PostListPictruePanelNew extends PostListCommentPanel {
    private int mScreenWidth;
    Context context;
    private View imageMaskView;
    private TextView countText;
    private boolean isLastPage = false;
    private boolean isDragPage = false;
    private boolean canJumpPage = true;
    private LinearLayout mCurrentNumLayout;
    private ShapeImageView coverImageOne, coverThreeImageTwo, coverThreeImageOne, coverTwoImageOne, coverTwoImageTwo, coverThreeImageThree;
    private CardView coverImageOneCardView, coverImageTwoCardViewOne, coverImageTwoCardViewTwo;
    private TextView mCurrentNum, mCountNum;
    /**
     * Holds the URL list from the latest loadBanner call; setData works with its own local list of
     * the same name.
     */
    private List<String> mImgList;
    private ShapeLinearLayout coverImageTwoLayout, coverImageThreeLayout;
    private TextView homeHotCommentTextOne, homeHotCommentTextTwo, homeHotCommentTextThree;
    private TextView homeHotLikeTextOne, homeHotLikeTextTwo, homeHotLikeTextThree;
    private ImageView homeHotCommentImgOne, homeHotCommentImgTwo, homeHotCommentImgThree;
    private RelativeLayout layoutOne, layoutTwo, layoutThree;

    public PostListPictruePanelNew(Context context) {
        super(context);
        this.context = context;
        init();

    }

    public PostListPictruePanelNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PostListPictruePanelNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void setData(HomeRecommendData data, int index) {
        // The superclass call comes before the null check, so the parent receives the data even
        // when it is null, and this class then does nothing more.
        super.setData(data, index);
        if (data == null) {
            return;
        }
        if (data.getImageUrls() != null) {//图片地址不为空
            // 以逗号分隔子字符串
            List<String> mImgList = Arrays.asList(data.getImageUrls().split(","));
            mIndicator.setCount(mImgList.size());//设置总张数
            if (mImgList.size() == 1) {
                mIndicator.setVisibility(GONE);
            } else {
                mIndicator.setVisibility(GONE);
            }
            loadBanner(mImgList, data);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    private void init() {
        // BannerPanel's init assigns every view field that loadBanner touches, so this must run
        // before setData; the new panel is added to the inherited mContainer.
        mContainer.addView(new BannerPanel(getContext()));
        mScreenWidth = DensityUtil.getScreenWidth(getContext());
    }

    /**
     * 加载图片
     */
    @SuppressLint("SetTextI18n")
    private void loadBanner(List<String> imgList, HomeRecommendData data) {

        // Picks one layout by list size, hides the others, and fills the like and comment counters
        // of the chosen layout. An empty list matches no branch and leaves every view as it was.
        // In each branch the like count is shown when liked, and hidden with INVISIBLE (keeping
        // its space) when not liked and zero. The comment count is hidden the same way when it is
        // zero.
        this.mImgList = imgList;
        if (mImgList.size() == 1) {
            // One image: only the single card is shown, and both multi-image layouts are hidden.
            coverImageOne.setVisibility(VISIBLE);
            coverImageOneCardView.setVisibility(VISIBLE);
            coverImageTwoLayout.setVisibility(GONE);
            coverImageThreeLayout.setVisibility(GONE);
            GlideUtil.load(getContext(), imgList.get(0), coverImageOne);
            // Made visible first because an earlier call on this view may have left it INVISIBLE
            // when the count was zero.
            homeHotLikeTextOne.setVisibility(View.VISIBLE);
            if (data.isLike()) {
                homeHotCommentImgOne.setImageResource(R.mipmap.icon_home_select_like_new4);
                homeHotLikeTextOne.setText("" + data.getLikeCount());
            } else {
                homeHotCommentImgOne.setImageResource(R.mipmap.icon_home_like_comoment_new);
                // Not liked and no likes: only the icon shows, and the number is hidden so a "0"
                // never appears.
                if (data.getLikeCount() == 0) {
                    homeHotLikeTextOne.setVisibility(View.INVISIBLE);
                } else {
                    homeHotLikeTextOne.setText("" + data.getLikeCount());
                }
            }
            // Visibility is set in both branches so a count hidden by an earlier call comes back
            // once it is non-zero.
            if (data.getCommentCount() == 0) {
                homeHotCommentTextOne.setVisibility(View.INVISIBLE);
            } else {
                homeHotCommentTextOne.setVisibility(View.VISIBLE);
                homeHotCommentTextOne.setText("" + data.getCommentCount());
            }
        } else if (mImgList.size() == 2) {
            // Two images: the two-image layout is shown, and the single card and the grid are
            // hidden.
            coverImageOneCardView.setVisibility(GONE);
            coverImageOne.setVisibility(GONE);
            coverImageTwoLayout.setVisibility(VISIBLE);
            coverImageThreeLayout.setVisibility(GONE);
            GlideUtil.load(getContext(), imgList.get(0), coverTwoImageOne);
            GlideUtil.load(getContext(), imgList.get(1), coverTwoImageTwo);
            homeHotLikeTextTwo.setVisibility(View.VISIBLE);
            if (data.isLike()) {
                homeHotCommentImgTwo.setImageResource(R.mipmap.icon_home_select_like_new4);
                homeHotLikeTextTwo.setText("" + data.getLikeCount());
            } else {
                homeHotCommentImgTwo.setImageResource(R.mipmap.icon_home_like_comoment_new);
                if (data.getLikeCount() == 0) {
                    homeHotLikeTextTwo.setVisibility(View.INVISIBLE);
                } else {
                    homeHotLikeTextTwo.setText("" + data.getLikeCount());
                }
            }
            if (data.getCommentCount() == 0) {
                homeHotCommentTextTwo.setVisibility(View.INVISIBLE);
            } else {
                homeHotCommentTextTwo.setVisibility(View.VISIBLE);
                homeHotCommentTextTwo.setText("" + data.getCommentCount());
            }
        } else if (mImgList.size() == 3) {
            coverImageOneCardView.setVisibility(GONE);
            coverImageOne.setVisibility(GONE);
            coverImageTwoLayout.setVisibility(GONE);
            coverImageThreeLayout.setVisibility(VISIBLE);
            // Exactly three images use the same grid as the larger case, but the mask and the
            // extra-count label are hidden, since an earlier call with more images may have shown
            // them.
            imageMaskView.setVisibility(GONE);
            countText.setVisibility(GONE);
            GlideUtil.load(getContext(), imgList.get(0), coverThreeImageOne);
            GlideUtil.load(getContext(), imgList.get(1), coverThreeImageTwo);
            GlideUtil.load(getContext(), imgList.get(2), coverThreeImageThree);
            homeHotLikeTextThree.setVisibility(View.VISIBLE);
            if (data.isLike()) {
                homeHotCommentImgThree.setImageResource(R.mipmap.icon_home_select_like_new4);
                homeHotLikeTextThree.setText("" + data.getLikeCount());
            } else {
                homeHotCommentImgThree.setImageResource(R.mipmap.icon_home_like_comoment_new);
                if (data.getLikeCount() == 0) {
                    homeHotLikeTextThree.setVisibility(View.INVISIBLE);
                } else {
                    homeHotLikeTextThree.setText("" + data.getLikeCount());
                }
            }
            if (data.getCommentCount() == 0) {
                homeHotCommentTextThree.setVisibility(View.INVISIBLE);
            } else {
                homeHotCommentTextThree.setVisibility(View.VISIBLE);
                homeHotCommentTextThree.setText("" + data.getCommentCount());
            }
        } else if (mImgList.size() > 3) {

            // More than three images reuse the three-image grid and turn on the mask and the
            // label.
            coverImageOneCardView.setVisibility(GONE);
            coverImageOne.setVisibility(GONE);
            coverImageTwoLayout.setVisibility(GONE);
            coverImageThreeLayout.setVisibility(VISIBLE);
            imageMaskView.setVisibility(VISIBLE);
            countText.setVisibility(VISIBLE);
            // Only the first three images are drawn, and the rest are counted in the label; for
            // example, 5 URLs give "+2".
            int count = mImgList.size() - 3;
            countText.setText("+" + count);
            GlideUtil.load(getContext(), imgList.get(0), coverThreeImageOne);
            GlideUtil.load(getContext(), imgList.get(1), coverThreeImageTwo);
            GlideUtil.load(getContext(), imgList.get(2), coverThreeImageThree);
            homeHotLikeTextThree.setVisibility(View.VISIBLE);
            if (data.isLike()) {
                homeHotCommentImgThree.setImageResource(R.mipmap.icon_home_like_comoment_select);
                homeHotLikeTextThree.setText("" + data.getLikeCount());
            } else {
                homeHotCommentImgThree.setImageResource(R.mipmap.icon_home_like_comoment_new);
                if (data.getLikeCount() == 0) {
                    homeHotLikeTextThree.setVisibility(View.INVISIBLE);
                } else {
                    homeHotLikeTextThree.setText("" + data.getLikeCount());
                }
            }
            if (data.getCommentCount() == 0) {
                homeHotCommentTextThree.setVisibility(View.INVISIBLE);
            } else {
                homeHotCommentTextThree.setVisibility(View.VISIBLE);
                homeHotCommentTextThree.setText("" + data.getCommentCount());
            }
        }

        // The listener is set again on each call so it captures the current data. It always passes
        // the one-image like views, whichever layout is shown.
        layoutOne.setOnClickListener(v -> {
            setLayoutOne(homeHotCommentImgOne, homeHotLikeTextOne, data);
        });


    }

    /**
     * Toggles the like at once: the local data and views change before the event is posted.
     * Example: liked with 4 likes becomes not liked with 3 and OperateVal 0; not liked with 0
     * becomes liked with 1 and OperateVal 1.
     */
    private void setLayoutOne(ImageView homeHotCommentImg, TextView homeHotCommentText, HomeRecommendData data) {
        HashMap<String, Object> mapData = new HashMap<>();
        // The map carries the user ID, a TypeID of 4, the post's KeyNO and Id, and the OperateVal
        // added below.
        mapData.put("UID", UserMsgBean.getInstance().getUID());
        mapData.put("TypeID", 4);
        mapData.put("KeyNO", data.getKeyNo());
        mapData.put("Id", data.getId());

        if (data.isLike()) {
            data.setLike(false);
            mapData.put("OperateVal", 0);
            // The count is changed on the shared data object, so a later setData with the same
            // object shows the new value.
            data.setLikeCount(data.getLikeCount() - 1);
            homeHotCommentText.setText("" + data.getLikeCount());
            homeHotCommentImg.setImageResource(R.mipmap.icon_post_detail_like_normal);
            ToastUtil.toastSuccess("取消成功");
        } else {
            data.setLike(true);
            mapData.put("OperateVal", 1);
            data.setLikeCount(data.getLikeCount() + 1);
            // Made visible because the count text may have been set INVISIBLE at zero likes.
            homeHotCommentText.setVisibility(View.VISIBLE);
            homeHotCommentText.setText("" + data.getLikeCount());
            homeHotCommentImg.setImageResource(R.mipmap.icon_home_like_comoment_select);
            ToastUtil.toastIcon("点赞成功", R.mipmap.icon_home_like_comoment_select);
        }

        // Any request is left to whichever EventBus subscriber handles
        // CODE_FOLLOW_LIST_ITEM_PRAISE; this method only posts the map.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_FOLLOW_LIST_ITEM_PRAISE, mapData));
    }

    /**
     * A non-static inner class, so its init can assign the outer panel's view fields directly; its
     * only job is to inflate the banner layout and look up those views.
     */
    @SuppressLint("WrongViewCast")
    private class BannerPanel extends FrameLayout {


        public BannerPanel(Context context) {
            super(context);
            init();
        }

        public BannerPanel(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        public BannerPanel(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init();
        }

        private void init() {
            // Inflating with this as the root attaches the layout's children to the panel, so the
            // findViewById calls below search that layout.
            inflate(getContext(), R.layout.view_follow_item_post_banner_panel_new, this);
            mCurrentNumLayout = findViewById(R.id.view_follow_item_post_banner_current_layout);
            mCurrentNum = findViewById(R.id.view_follow_item_post_banner_current);
            mCountNum = findViewById(R.id.view_follow_item_post_banner_count);

            coverImageOne = findViewById(R.id.cover_image_one);
            coverTwoImageOne = findViewById(R.id.cover_two_image_one);
            coverTwoImageTwo = findViewById(R.id.cover_two_image_two);
            coverThreeImageOne = findViewById(R.id.cover_three_image_one);
            coverThreeImageTwo = findViewById(R.id.cover_three_image_two);
            coverThreeImageThree = findViewById(R.id.cover_three_image_three);
            coverImageTwoLayout = findViewById(R.id.cover_two_image_layout);
            coverImageThreeLayout = findViewById(R.id.cover_three_image_layout);

            coverImageOneCardView = findViewById(R.id.cover_image_one_card);
            coverImageTwoCardViewOne = findViewById(R.id.cover_image_two_card_one);
            coverImageTwoCardViewTwo = findViewById(R.id.cover_image_two_card_two);
            imageMaskView = findViewById(R.id.image_mask_view);
            countText = findViewById(R.id.count_text);
            homeHotCommentTextOne = findViewById(R.id.home_hot_comment_text_one);
            homeHotCommentImgOne = findViewById(R.id.home_like_img_one);
            homeHotLikeTextOne = findViewById(R.id.home_like_text_one);//点赞数量
            homeHotCommentTextTwo = findViewById(R.id.home_hot_comment_text_two);
            homeHotCommentImgTwo = findViewById(R.id.home_like_img_two);
            homeHotLikeTextTwo = findViewById(R.id.home_like_text_two);//点赞数量
            homeHotCommentTextThree = findViewById(R.id.home_hot_comment_text_three);
            homeHotCommentImgThree = findViewById(R.id.home_like_img_three);
            homeHotLikeTextThree = findViewById(R.id.home_like_text_three);//点赞数量
            layoutThree = findViewById(R.id.home_like_layout_three);//点赞布局
            layoutTwo = findViewById(R.id.home_like_layout_two);//点赞布局
            layoutOne = findViewById(R.id.home_like_layout_one);//点赞布局

        }
    }


}
