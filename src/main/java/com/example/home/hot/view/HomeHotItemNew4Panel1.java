/*
 * Renders one feed card from a HomeRecommendData. The constructors inflate a layout into this
 * frame and cache its child views, and setData then binds an item to them. setData splits the
 * item's comma-separated image URLs and shows one of three cover arrangements: a single image, a
 * pair, or a row of three with a "+N" badge when more exist. Each arrangement has its own like and
 * comment counters. It then fills the title, video marker, author name, avatar, VIP flag and an
 * avatar tap that opens a profile route, and colors two tag labels from the static maps at the
 * end. setData may be called again on the same view, so its branches reset the visibilities they
 * rely on.
 */
package com.example.home.hot.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.home.R;
import com.example.home.hot.bean.HomeRecommendData;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeHotItemNew4Panel1 extends FrameLayout {
    /**
     * Context given at construction, used for the avatar load and the screen width, while image
     * loads use getContext().
     */
    private Context mContext;
    private ImageView mLogo;
    private ImageView mLogoFlag;
    private LinearLayout mContainerView;
    private TextView mName;
    private TextView mDesc;
    private ImageView mVideoIcon, mLikeIcon;
    /**
     * Item from the most recent setData call; null until the first one.
     */
    private HomeRecommendData mData = null;
    private TextView mLikeTv;
    private ImageView mMoreImage;
    private TextView mCommenntsTv;
    private ImageView coverImageOne;
    private ShapeImageView coverTwoImageOne;
    private ShapeImageView coverTwoImageTwo;
    private ShapeImageView coverThreeImageOne;
    private ShapeImageView coverThreeImageTwo;
    private ShapeImageView coverThreeImageThree;
    private ShapeLinearLayout coverImageTwoLayout;
    private ShapeLinearLayout coverImageThreeLayout;
    private TextView mCollectionTv;
    private ImageView mCollectionIv;
    private CardView coverImageOneCardView;
    private CardView coverImageTwoCardViewOne;
    private CardView coverImageTwoCardViewTwo;
    private View imageMaskView;
    /**
     * Badge over the third image that shows how many URLs exist beyond three, drawn over
     * imageMaskView.
     */
    private TextView countText;
    /**
     * Containers for the two tag labels; setUserColorAndFaceColor recolors their backgrounds, so
     * each must be a GradientDrawable.
     */
    private RelativeLayout labelOneRl;
    private RelativeLayout labelTwoRl;
    private TextView labelOneText;
    private TextView labelTwoText;

    /**
     * Like and comment counters come in three sets: One belongs to the single-image layout, Two to
     * the pair, Three to the three-image row. setData only writes the set that matches the chosen
     * layout.
     */
    private TextView homeHotCommentTextOne;
    private ImageView homeHotCommentImgOne;
    private TextView homeHotLikeTextOne;

    private TextView homeHotCommentTextTwo;
    private ImageView homeHotCommentImgTwo;
    private TextView homeHotLikeTextTwo;

    private TextView homeHotCommentTextThree;
    private ImageView homeHotCommentImgThree;
    private TextView homeHotLikeTextThree;


    public HomeHotItemNew4Panel1(Context context) {
        super(context);
        init(context);
    }

    public HomeHotItemNew4Panel1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeHotItemNew4Panel1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates with this view as root, so the lookups below find the inflated children; every
     * constructor calls it, so the fields are ready before any setData call. An id absent from the
     * layout leaves its field null, which fails only when that field is first used.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.hot_list_item_new4_panel1, this);
        mLogo = (ImageView) findViewById(R.id.item_home_hot_logo);
        mLogoFlag = (ImageView) findViewById(R.id.item_probation_image);
        mContainerView = (LinearLayout) findViewById(R.id.container_hot_list_panel1);
        mName = (TextView) findViewById(R.id.item_home_hot_name);
        mDesc = (TextView) findViewById(R.id.item_home_hot_desc);
        mVideoIcon = (ImageView) findViewById(R.id.video_icon_hot_item_panel1);
        mLikeIcon = (ImageView) findViewById(R.id.item_home_hot_fabulous_iv);
        mLikeTv = (TextView) findViewById(R.id.item_home_hot_fabulous_tv);
        mMoreImage = (ImageView) findViewById(R.id.home_follow_image);
        mCommenntsTv = (TextView) findViewById(R.id.follow_item_comments_tv);
        mCollectionTv = (TextView) findViewById(R.id.follow_item_collection_tv);
        mCollectionIv = (ImageView) findViewById(R.id.follow_item_collection_iv);
        coverImageOne = (ImageView) findViewById(R.id.cover_image_one);
        coverTwoImageOne = (ShapeImageView) findViewById(R.id.cover_two_image_one);
        coverTwoImageTwo = (ShapeImageView) findViewById(R.id.cover_two_image_two);
        coverThreeImageOne = (ShapeImageView) findViewById(R.id.cover_three_image_one);
        coverThreeImageTwo = (ShapeImageView) findViewById(R.id.cover_three_image_two);
        coverThreeImageThree = (ShapeImageView) findViewById(R.id.cover_three_image_three);
        coverImageTwoLayout = (ShapeLinearLayout) findViewById(R.id.cover_two_image_layout);
        coverImageThreeLayout = (ShapeLinearLayout) findViewById(R.id.cover_three_image_layout);
        coverImageOneCardView = (CardView) findViewById(R.id.cover_image_one_card);
        coverImageTwoCardViewOne = (CardView) findViewById(R.id.cover_image_two_card_one);
        coverImageTwoCardViewTwo = (CardView) findViewById(R.id.cover_image_two_card_two);
        imageMaskView = (View) findViewById(R.id.image_mask_view);
        countText = (TextView) findViewById(R.id.count_text);
        labelOneRl = (RelativeLayout) findViewById(R.id.item_home_hot_test_label_one_rl);
        labelTwoRl = (RelativeLayout) findViewById(R.id.item_home_hot_test_label_two_rl);
        labelOneText = (TextView) findViewById(R.id.item_home_hot_test_label_one_text);
        labelTwoText = (TextView) findViewById(R.id.item_home_hot_test_label_two_text);

        homeHotCommentTextOne = (TextView) findViewById(R.id.home_hot_comment_text_one);
        homeHotCommentImgOne = (ImageView) findViewById(R.id.home_like_img_one);
        homeHotLikeTextOne = (TextView) findViewById(R.id.home_like_text_one);

        homeHotCommentTextTwo = (TextView) findViewById(R.id.home_hot_comment_text_two);
        homeHotCommentImgTwo = (ImageView) findViewById(R.id.home_like_img_two);
        homeHotLikeTextTwo = (TextView) findViewById(R.id.home_like_text_two);

        homeHotCommentTextThree = (TextView) findViewById(R.id.home_hot_comment_text_three);
        homeHotCommentImgThree = (ImageView) findViewById(R.id.home_like_img_three);
        homeHotLikeTextThree = (TextView) findViewById(R.id.home_like_text_three);

    }

    /**
     * Requires data, its user data and, in the no-URL case, its info image to be non-null; each is
     * dereferenced without a check and would throw NullPointerException.
     */
    public void setData(HomeRecommendData data) {
        mData = data;
        // With no URL string, the cover comes from the info image instead, loaded through
        // loadBigPhoto, and the description line is hidden.
        if (data.getImageUrls() == null || data.getImageUrls().equals("")) {
            mDesc.setVisibility(View.GONE);
            coverImageOne.setVisibility(View.VISIBLE);
            coverImageOneCardView.setVisibility(View.VISIBLE);
            coverImageTwoLayout.setVisibility(View.GONE);
            coverImageThreeLayout.setVisibility(View.GONE);

            GlideUtil.loadBigPhoto(getContext(),data.getInfoImg().ImageUrl,coverImageOne);
            // Made visible first because an earlier bind may have left it INVISIBLE.
            homeHotLikeTextOne.setVisibility(View.VISIBLE);
            // Liked items always show the count, even 0; unliked items hide it when it is 0.
            // INVISIBLE rather than GONE keeps the counter's space, so the row does not shift.
            if (data.isLike()) {
                homeHotCommentImgOne.setImageResource(R.mipmap.icon_home_like_comoment_select);
                homeHotLikeTextOne.setText(""+data.getLikeCount());
            } else {
                homeHotCommentImgOne.setImageResource(R.mipmap.icon_home_like_comoment_new);
                if (data.getLikeCount() == 0) {
                    homeHotLikeTextOne.setVisibility(View.INVISIBLE);
                } else {
                    homeHotLikeTextOne.setText(""+data.getLikeCount());
                }
            }

            // Zero comments hides the number the same way and also keeps its space.
            if (data.getCommentCount() == 0) {
                homeHotCommentTextOne.setVisibility(View.INVISIBLE);
            } else {
                homeHotCommentTextOne.setVisibility(View.VISIBLE);
                homeHotCommentTextOne.setText(""+data.getCommentCount());
            }
        } else {
            // String.split drops trailing empty strings: "a,b,c" gives 3 URLs, "a," gives 1, ",a"
            // gives 2 with an empty first URL, and "," gives none. With none, no branch below runs
            // and the cover views keep whatever visibility they had.
            List<String> imageUrls = Arrays.asList(data.getImageUrls().split(","));

            // One URL follows the same layout and counter rules as the no-URL case, but loads the
            // image with GlideUtil.load from the URL itself.
            if (imageUrls.size() == 1) {
                coverImageOne.setVisibility(View.VISIBLE);
                coverImageOneCardView.setVisibility(View.VISIBLE);
                coverImageTwoLayout.setVisibility(View.GONE);
                coverImageThreeLayout.setVisibility(View.GONE);

                GlideUtil.load(getContext(), imageUrls.get(0), coverImageOne);
                homeHotLikeTextOne.setVisibility(View.VISIBLE);
                if (data.isLike()) {
                    homeHotCommentImgOne.setImageResource(R.mipmap.icon_home_like_comoment_select);
                    homeHotLikeTextOne.setText(""+data.getLikeCount());
                } else {
                    homeHotCommentImgOne.setImageResource(R.mipmap.icon_home_like_comoment_new);
                    if (data.getLikeCount() == 0) {
                        homeHotLikeTextOne.setVisibility(View.INVISIBLE);
                    } else {
                        homeHotLikeTextOne.setText(""+data.getLikeCount());
                    }
                }

                if (data.getCommentCount() == 0) {
                    homeHotCommentTextOne.setVisibility(View.INVISIBLE);
                } else {
                    homeHotCommentTextOne.setVisibility(View.VISIBLE);
                    homeHotCommentTextOne.setText(""+data.getCommentCount());
                }

            } else if (imageUrls.size() == 2) {
                // Two URLs: the pair layout replaces both the single cover and the three-image
                // row, and the second counter set is used.
                coverImageOneCardView.setVisibility(View.GONE);
                coverImageOne.setVisibility(View.GONE);
                coverImageTwoLayout.setVisibility(View.VISIBLE);
                coverImageThreeLayout.setVisibility(View.GONE);
                GlideUtil.load(getContext(), imageUrls.get(0), coverTwoImageOne);
                GlideUtil.load(getContext(), imageUrls.get(1), coverTwoImageTwo);
                homeHotLikeTextTwo.setVisibility(View.VISIBLE);
                if (data.isLike()) {
                    homeHotCommentImgTwo.setImageResource(R.mipmap.icon_home_like_comoment_select);
                    homeHotLikeTextTwo.setText(""+data.getLikeCount());
                } else {
                    homeHotCommentImgTwo.setImageResource(R.mipmap.icon_home_like_comoment_new);
                    if (data.getLikeCount() == 0) {
                        homeHotLikeTextTwo.setVisibility(View.INVISIBLE);
                    } else {
                        homeHotLikeTextTwo.setText(""+data.getLikeCount());
                    }
                }

                if (data.getCommentCount() == 0) {
                    homeHotCommentTextTwo.setVisibility(View.INVISIBLE);
                } else {
                    homeHotCommentTextTwo.setVisibility(View.VISIBLE);
                    homeHotCommentTextTwo.setText(""+data.getCommentCount());
                }
            } else if (imageUrls.size() == 3) {
                // Three URLs share the three-image row with the longer case, so the mask and badge
                // that case turns on are hidden here.
                imageMaskView.setVisibility(View.GONE);
                countText.setVisibility(View.GONE);
                homeHotLikeTextThree.setVisibility(View.VISIBLE);
                coverImageOneCardView.setVisibility(View.GONE);
                coverImageOne.setVisibility(View.GONE);
                coverImageTwoLayout.setVisibility(View.GONE);
                coverImageThreeLayout.setVisibility(View.VISIBLE);

                GlideUtil.load(getContext(), imageUrls.get(0), coverThreeImageOne);
                GlideUtil.load(getContext(), imageUrls.get(1), coverThreeImageTwo);
                GlideUtil.load(getContext(), imageUrls.get(2), coverThreeImageThree);
                if (data.isLike()) {
                    homeHotCommentImgThree.setImageResource(R.mipmap.icon_home_like_comoment_select);
                    homeHotLikeTextThree.setText(""+data.getLikeCount());
                } else {
                    homeHotCommentImgThree.setImageResource(R.mipmap.icon_home_like_comoment_new);
                    if (data.getLikeCount() == 0) {
                        homeHotLikeTextThree.setVisibility(View.INVISIBLE);
                    } else {
                        homeHotLikeTextThree.setText(""+data.getLikeCount());
                    }
                }

                if (data.getCommentCount() == 0) {
                    homeHotCommentTextThree.setVisibility(View.INVISIBLE);
                } else {
                    homeHotCommentTextThree.setVisibility(View.VISIBLE);
                    homeHotCommentTextThree.setText(""+data.getCommentCount());
                }
            } else if (imageUrls.size() > 3) {
                // More than three URLs: only the first three are loaded, and the badge stands for
                // the rest.
                coverImageOneCardView.setVisibility(View.GONE);
                coverImageOne.setVisibility(View.GONE);
                coverImageTwoLayout.setVisibility(View.GONE);
                coverImageThreeLayout.setVisibility(View.VISIBLE);

                imageMaskView.setVisibility(View.VISIBLE);
                countText.setVisibility(View.VISIBLE);
                // Example: 5 URLs give count 2, shown as "+2".
                int count = imageUrls.size() - 3;
                countText.setText("+" + count);
                homeHotLikeTextThree.setVisibility(View.VISIBLE);
                GlideUtil.load(getContext(), imageUrls.get(0), coverThreeImageOne);
                GlideUtil.load(getContext(), imageUrls.get(1), coverThreeImageTwo);
                GlideUtil.load(getContext(), imageUrls.get(2), coverThreeImageThree);

                coverImageOneCardView.setVisibility(View.GONE);
                coverImageOne.setVisibility(View.GONE);
                coverImageTwoLayout.setVisibility(View.GONE);
                coverImageThreeLayout.setVisibility(View.VISIBLE);

                GlideUtil.load(getContext(), imageUrls.get(0), coverThreeImageOne);
                GlideUtil.load(getContext(), imageUrls.get(1), coverThreeImageTwo);
                GlideUtil.load(getContext(), imageUrls.get(2), coverThreeImageThree);
                if (data.isLike()) {
                    homeHotCommentImgThree.setImageResource(R.mipmap.icon_home_like_comoment_select);
                    homeHotLikeTextThree.setText(""+data.getLikeCount());
                } else {
                    homeHotCommentImgThree.setImageResource(R.mipmap.icon_home_like_comoment_new);
                    if (data.getLikeCount() == 0) {
                        homeHotLikeTextThree.setVisibility(View.INVISIBLE);
                    } else {
                        homeHotLikeTextThree.setText(""+data.getLikeCount());
                    }
                }

                if (data.getCommentCount() == 0) {
                    homeHotCommentTextThree.setVisibility(View.INVISIBLE);
                } else {
                    homeHotCommentTextThree.setVisibility(View.VISIBLE);
                    homeHotCommentTextThree.setText(""+data.getCommentCount());
                }
            }
            // Any non-null, non-empty URL string shows the title as the description; the no-URL
            // branch hides it.
            mDesc.setVisibility(View.VISIBLE);
            mDesc.setText(data.getTitle());
        }


        // Type 2 items get the video marker; every other type hides it.
        if (data.getType() == 2) {
            mVideoIcon.setVisibility(View.VISIBLE);
        } else {
            mVideoIcon.setVisibility(View.GONE);
        }
        UserMsgBean.getInstance().getUID();

        mName.setText(data.getUserData().NickName);
        GlideUtil.loadRoundAvatar(mContext, data.getUserData().Avatar, mLogo);
        // VIP authors get the flag beside the avatar; others have it hidden.
        if (data.getUserData().IsVip) {
            mLogoFlag.setVisibility(View.VISIBLE);
        } else {
            mLogoFlag.setVisibility(View.GONE);
        }
        // The lambda captures this call's data, so a later setData replaces the listener and a tap
        // opens the current author. The UID is passed to the route as a string extra.
        mLogo.setOnClickListener(v -> ARouter.getInstance().build("/mine/details").withString("UID", "" + data.getUserData().UID).navigation());
        // Personal color type drives the first label and face type the second.
        setUserColorAndFaceColor(data.getPersonalColorType(), data.getFaceType(), labelOneRl, labelTwoRl);
    }

    /**
     * Half the screen width after subtracting a 2 dp gap converted to pixels: a 1080 px screen
     * with a 6 px gap gives (1080 - 6) / 2 = 537.
     */
    private int getItemWidth() {
        int itemSpacing = DensityUtil.dpToPx(DensityUtil.getDimensDp(getContext(), R.dimen.dp_2));
        return (DensityUtil.getScreenWidth(mContext) - itemSpacing) / 2;
    }

    /**
     * The text always goes to labelOneText and labelTwoText, whichever containers are passed. A
     * null or empty label hides its container. A label missing from its map sets the text but
     * leaves the container's visibility as it was. Color.parseColor reads the #RRGGBB values.
     */
    private void setUserColorAndFaceColor(String userColor, String faceColor, RelativeLayout userColorRl, RelativeLayout faceColorRl) {
        if (userColor == null || userColor.isEmpty()) {
            userColorRl.setVisibility(View.GONE);
        } else {
            String colorValue = COLOR_TAG_MAP.get(userColor);
            labelOneText.setText(userColor);
            if (colorValue != null) {
                GradientDrawable userColorDrawable = (GradientDrawable) userColorRl.getBackground();
                // Recolors the container's shape background in place rather than replacing the
                // drawable.
                userColorDrawable.setColor(Color.parseColor(colorValue));
                userColorRl.setVisibility(View.VISIBLE);
            }
        }

        if (faceColor == null || faceColor.isEmpty()) {
            faceColorRl.setVisibility(View.GONE);
        } else {
            String colorValue = FACE_TAG_MAP.get(faceColor);
            labelTwoText.setText(faceColor);
            if (colorValue != null) {
                GradientDrawable faceColorDrawable = (GradientDrawable) faceColorRl.getBackground();
                faceColorDrawable.setColor(Color.parseColor(colorValue));
                faceColorRl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Keys must equal the personal color strings exactly; values are the #RRGGBB fills for the
     * first label. The map is built once as an anonymous HashMap subclass and only read afterward.
     */
    private static final Map<String, String> COLOR_TAG_MAP = new HashMap<String, String>() {{
        put("浅春型", "#FE828B");
        put("亮春型", "#FF6974");
        put("艳春型", "#E75E68");
        put("浅夏型", "#7FBCF8");
        put("亮夏型", "#71B8FF");
        put("柔夏型", "#65A3E0");
        put("柔秋型", "#E7A869");
        put("晚秋型", "#D8934D");
        put("深秋型", "#C08142");
        put("艳冬型", "#7B7FFE");
        put("晚冬型", "#6473DB");
        put("深冬型", "#4642C5");
    }};

    /**
     * Same scheme for face type strings, used to fill the second label.
     */
    private static final Map<String, String> FACE_TAG_MAP = new HashMap<String, String>() {{
        put("方形脸", "#ECC06A");
        put("圆形脸", "#EC8BBF");
        put("长形脸", "#EF9984");
        put("鹅蛋脸", "#D190E0");
        put("心形脸", "#75CBC6");
    }};


}
