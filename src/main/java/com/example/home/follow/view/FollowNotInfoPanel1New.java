/*
 * Builds the same recommended account card as the older panel, but from a HomeFollowListBean, with
 * its own layout and an extra probation badge on the avatar. The constructors all run init, which
 * inflates follow_not_info_panel1_new into this FrameLayout and caches the child views. setData
 * then sets the avatar, the badge, the texts and the follow icon. It sizes the preview row from
 * how many entries InfoData holds, fills each slot from the matching index, and installs click
 * listeners that navigate through ARouter to a video or post screen.
 */
package com.example.home.follow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.home.R;
import com.example.home.follow.bean.HomeFollowListBean;
import com.branetro.common.util.GlideUtil;

public class FollowNotInfoPanel1New extends FrameLayout {
    /**
     * Kept from init for the preview image loads; it matches what getContext returns, since the
     * same context goes to the super constructor.
     */
    private Context mContext;
    private ImageView mLogo;
    /**
     * The badge drawn over the avatar; setData shows it only when IsProbation equals 1.
     */
    private ImageView mLogoFlag;
    private TextView mName;
    private TextView mDesc;
    private ImageView mFollowBtn;
    private LinearLayout mPostListContainer;
    /**
     * Slot N's container, cover, title and video badge are filled from InfoData index N-1.
     */
    private RelativeLayout mPostItem1;
    private RelativeLayout mPostItem2;
    private RelativeLayout mPostItem3;
    private ImageView mPostItemLogo1;
    private ImageView mPostItemLogo2;
    private ImageView mPostItemLogo3;
    private TextView mPostItemName1;
    private TextView mPostItemName2;
    private TextView mPostItemName3;

    //是否是视频
    private ImageView mPostItemIsVideo1;
    private ImageView mPostItemIsVideo2;
    private ImageView mPostItemIsVideo3;

    /**
     * All three standard View constructors run init, so the fields are ready whether the panel is
     * built in code or inflated from XML.
     */
    public FollowNotInfoPanel1New(Context context) {
        super(context);
        init(context);
    }

    public FollowNotInfoPanel1New(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FollowNotInfoPanel1New(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Using this as the root attaches the layout's views under the panel, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.follow_not_info_panel1_new, this);
        mLogo = findViewById(R.id.item_follow_not_info_logo);
        mLogoFlag = findViewById(R.id.item_probation_image);
        mName = findViewById(R.id.item_follow_not_info_name);
        mDesc = findViewById(R.id.item_follow_not_info_list_post_num);//资讯
        mFollowBtn = findViewById(R.id.item_follow_not_info_follow);//关注按钮

        mPostListContainer = findViewById(R.id.item_follow_not_info_list_post_list);
        mPostItem1 = findViewById(R.id.item_follow_not_info_list_post_item1);
        mPostItem2 = findViewById(R.id.item_follow_not_info_list_post_item2);
        mPostItem3 = findViewById(R.id.item_follow_not_info_list_post_item3);
        mPostItemLogo1 = findViewById(R.id.item_follow_not_info_list_item1_logo1);
        mPostItemLogo2 = findViewById(R.id.item_follow_not_info_list_item1_logo2);
        mPostItemLogo3 = findViewById(R.id.item_follow_not_info_list_item1_logo3);
        mPostItemName1 = findViewById(R.id.item_follow_not_info_list_item1_title1);
        mPostItemName2 = findViewById(R.id.item_follow_not_info_list_item1_title2);
        mPostItemName3 = findViewById(R.id.item_follow_not_info_list_item1_title3);
        mPostItemIsVideo1 = findViewById(R.id.item_follow_not_info_list_post_item1_video);
        mPostItemIsVideo2 = findViewById(R.id.item_follow_not_info_list_post_item2_video);
        mPostItemIsVideo3 = findViewById(R.id.item_follow_not_info_list_post_item3_video);
    }

    public void setData(HomeFollowListBean data, int position) {
        GlideUtil.loadRoundAvatar(getContext(), data.getRecommendLogo(), mLogo);
        // Both branches apply the same rule, so for any position the badge is VISIBLE only when
        // IsProbation is 1 and GONE for any other value, such as 0 or 2.
        if (position == 1) {
            //试用
            if ((data.IsProbation == 1)) {
                mLogoFlag.setVisibility(View.VISIBLE);
            } else {
                mLogoFlag.setVisibility(View.GONE);
            }
        } else {
            if ((data.IsProbation == 1)) {
                mLogoFlag.setVisibility(View.VISIBLE);
            } else {
                mLogoFlag.setVisibility(View.GONE);
            }
        }

        // The empty-string concatenation makes the value a String, so a null name is shown as the
        // text null.
        mName.setText(data.getRecommendName() + "");
        mDesc.setText(data.getRecommendDesc());
        // This uses setImageResource, which changes the image content rather than the background.
        // The two branches cover both values of IsFollow, so one icon is always set.
        if (!data.IsFollow) {
            mFollowBtn.setImageResource(R.mipmap.icon_home_no_follow);//没关注
        } else if (data.IsFollow) {
            mFollowBtn.setImageResource(R.mipmap.icon_home_yes_follow);//已关注
        }
        // A null or empty list hides the row and every slot with GONE, and no listeners are set,
        // so listeners from an earlier bind stay on the hidden views.
        if (data.InfoData == null || data.InfoData.size() <= 0) {
            mPostListContainer.setVisibility(View.GONE);
            mPostItem1.setVisibility(View.GONE);
            mPostItem2.setVisibility(View.GONE);
            mPostItem3.setVisibility(View.GONE);
        } else {
            // The size checks run in order and each overrides the last one's visibility. For
            // example, with 3 entries slot 3 ends VISIBLE; with 1 entry slots 2 and 3 stay
            // INVISIBLE and keep their space in the row.
            if (data.InfoData != null && data.InfoData.size() >= 1) {
                mPostListContainer.setVisibility(View.VISIBLE);
                mPostItem1.setVisibility(View.VISIBLE);
                mPostItem2.setVisibility(View.INVISIBLE);
                mPostItem3.setVisibility(View.INVISIBLE);
                GlideUtil.load(mContext, data.getItemCover(0), mPostItemLogo1);
                mPostItemName1.setText(data.getItemTitle(0));
                // The badge is written on every bind of a filled slot, so a reused view does not
                // keep a stale badge.
                if (data.getItemIsVideo(0)) {
                    mPostItemIsVideo1.setVisibility(View.VISIBLE);
                } else {
                    mPostItemIsVideo1.setVisibility(View.GONE);
                }
            }
            if (data.InfoData != null && data.InfoData.size() >= 2) {
                mPostListContainer.setVisibility(View.VISIBLE);
                mPostItem1.setVisibility(View.VISIBLE);
                mPostItem2.setVisibility(View.VISIBLE);
                mPostItem3.setVisibility(View.INVISIBLE);
                GlideUtil.load(mContext, data.getItemCover(1), mPostItemLogo2);
                mPostItemName2.setText(data.getItemTitle(1));
                if (data.getItemIsVideo(1)) {
                    mPostItemIsVideo2.setVisibility(View.VISIBLE);
                } else {
                    mPostItemIsVideo2.setVisibility(View.GONE);
                }

            }
            if (data.InfoData != null && data.InfoData.size() >= 3) {
                mPostListContainer.setVisibility(View.VISIBLE);
                mPostItem1.setVisibility(View.VISIBLE);
                mPostItem2.setVisibility(View.VISIBLE);
                mPostItem3.setVisibility(View.VISIBLE);
                GlideUtil.load(mContext, data.getItemCover(2), mPostItemLogo3);
                mPostItemName3.setText(data.getItemTitle(2));
                if (data.getItemIsVideo(2)) {
                    mPostItemIsVideo3.setVisibility(View.VISIBLE);
                } else {
                    mPostItemIsVideo3.setVisibility(View.GONE);
                }
            }
            // The listener captures this bind's data and checks the list size again when clicked;
            // the next setData replaces it.
            mPostItem3.setOnClickListener(view -> {
                //点击item item ,跳转到帖子的详情
                if (data.InfoData != null && data.InfoData.size() >= 3) {
                    // When getRecommendType is true, the video screen opens with the creator id,
                    // the item id, mIsEnabled set to true and isPublish set to "1"; otherwise the
                    // post detail screen gets only ROUTER_INFO_ID.
                    if (data.getRecommendType(2)){
                        ARouter.getInstance()
                                .build("/post/VideoViewActivity")
                                .withString("creatorID", data.InfoData.get(2).creatorID + "")
                                .withString("id", data.getRecommendId(2))
                                .withBoolean("mIsEnabled", true)
                                .withString("isPublish", "1")
                                .navigation();
                    }else {
                        ARouter.getInstance()
                                .build("/post/PostInfoActivity")
                                .withString("ROUTER_INFO_ID", data.getRecommendId(2))
                                .navigation();
                    }

                }
            });

            mPostItem2.setOnClickListener(view -> {
                //点击item item ,跳转到帖子的详情
                if (data.InfoData != null && data.InfoData.size() >= 1) {
                    if (data.getRecommendType(1)){
                        ARouter.getInstance()
                                .build("/post/VideoViewActivity")
                                .withString("creatorID", data.InfoData.get(1).creatorID + "")
                                .withString("id", data.getRecommendId(1))
                                .withBoolean("mIsEnabled", true)
                                .withString("isPublish", "1")
                                .navigation();
                    }else {
                        ARouter.getInstance()
                                .build("/post/PostInfoActivity")
                                .withString("ROUTER_INFO_ID", data.getRecommendId(1))
                                .navigation();
                    }

                }
            });

            // No size check is needed here because this branch runs only with a non-empty list, so
            // index 0 exists when the listener is installed.
            mPostItem1.setOnClickListener(view -> {
                //点击item item ,跳转到帖子的详情
                if (data.getRecommendType(0)){
                    ARouter.getInstance()
                            .build("/post/VideoViewActivity")
                            .withString("creatorID", data.InfoData.get(0).creatorID + "")
                            .withString("id", data.getRecommendId(0))
                            .withBoolean("mIsEnabled", true)
                            .withString("isPublish", "1")
                            .navigation();
                }else {
                    ARouter.getInstance()
                            .build("/post/PostInfoActivity")
                            .withString("ROUTER_INFO_ID", data.getRecommendId(0))
                            .navigation();
                }

            });
        }
    }
}
