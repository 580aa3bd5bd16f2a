/*
 * Renders one video post in a follow list. Each constructor builds an inner VideoPanel, which
 * inflates the item layout and stores the cover, video container, like and comment views in this
 * object's fields. setData then loads the cover, shows the like and comment counts, and rebinds
 * the like button. That button toggles the bean's like state locally and posts the result over
 * EventBus. Tapping the video container posts the item position and opens the video detail route
 * using the last bound data, so setData must run before any container click.
 */
package com.example.home.follow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.home.R;
import com.example.home.hot.bean.HomeRecommendData;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PostListVideoPanel extends PostListCommentPanel {

    private ImageView mCover;//视频背景图片
    private ViewGroup mContainer1;//视频容器
    private ImageView mVoice;//声音状态
    private ImageView likeImg;
    /**
     * 点赞数
     */
    private TextView likeText;
    /**
     * 评论数
     */
    private TextView commentOne;

    /**
     * 父Item
     */
    private CardView itemLayout;

    /**
     * 音量
     */
    private static boolean mIsVoice = true;

    private int mScreenWidth;
    private int mScreenHeight;
    private HomeRecommendData mData = null;
    private int mPosition;

    public PostListVideoPanel(Context context) {
        super(context);
        init();
    }

    public PostListVideoPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PostListVideoPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Adding the VideoPanel fills mCover, likeImg and the other view fields, so this must finish
     * before setData reads them.
     */
    private void init() {
        mScreenWidth = DensityUtil.getScreenWidth(getContext());
        mScreenHeight = DensityUtil.getScreenHeight(getContext());
        VideoPanel videoPanel = new VideoPanel(getContext());
        mContainer.addView(videoPanel);
    }

    @Override
    public void setData(HomeRecommendData data, int position) {
        super.setData(data, position);
        mData = data;
        this.mPosition = position;
        // getInfoImg() must be non-null here; the URL is loaded into mCover as a large photo.
        String url = data.getInfoImg().ImageUrl;
        GlideUtil.loadBigPhoto(getContext(), url, mCover);

        // A liked post always shows its count, even 0. An unliked post with zero likes uses
        // INVISIBLE, which hides the text but keeps its space in the layout.
        if (data.isLike()) {
            likeImg.setImageResource(R.mipmap.icon_home_like_comoment_select);
            likeText.setVisibility(VISIBLE);
            likeText.setText(data.getLikeCount() + "");
        } else {
            likeImg.setImageResource(R.mipmap.icon_home_like_comoment_new);
            if (data.getLikeCount() == 0) {
                likeText.setVisibility(INVISIBLE);
            } else {
                likeText.setVisibility(VISIBLE);
                likeText.setText(data.getLikeCount() + "");
            }
        }

        if (data.getCommentCount() == 0) {
            commentOne.setVisibility(INVISIBLE);
        } else {
            commentOne.setVisibility(VISIBLE);
            commentOne.setText(data.getCommentCount() + "");
        }

        // The listener is replaced on every bind and captures this call's data, so a recycled view
        // toggles the bean it currently shows.
        likeImg.setOnClickListener(v -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("UID", UserMsgBean.getInstance().getUID());//自己的UID
            map.put("TypeID", 4);//点赞=4
            map.put("KeyNO", data.getKeyNo());
            map.put("Id", data.getId());


            // The toggle flips the state and adjusts the count by one. For example, liked with 5
            // becomes unliked with 4 and OperateVal 0; unliked with 5 becomes liked with 6 and
            // OperateVal 1.
            if (data.isLike()) {
                data.setLike(false);
                map.put("OperateVal", 0);//1=正，负=0
                data.setLikeCount(data.getLikeCount() - 1);
                likeText.setText(data.getLikeCount() + "");
                likeImg.setImageResource(R.mipmap.icon_home_like_comoment_new);
                ToastUtil.toastSuccess("取消成功");
            } else {
                data.setLike(true);
                map.put("OperateVal", 1);//1=正，负=0
                data.setLikeCount(data.getLikeCount() + 1);
                likeText.setVisibility(VISIBLE);
                likeText.setText(data.getLikeCount() + "");
                likeImg.setImageResource(R.mipmap.icon_home_like_comoment_select);
                ToastUtil.toastIcon("点赞成功", R.mipmap.icon_home_like_comoment_select);
            }

            // The map is posted after the local change, so OperateVal reflects the new state.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_FOLLOW_LIST_ITEM_PRAISE, map));
        });

    }

    /**
     * The returned view is the one VideoPanel's init found, so it exists once construction has
     * finished.
     */
    public ViewGroup getContainerView() {
        return mContainer1;
    }

    /**
     * It is an inner, non-static class so its init can assign the enclosing panel's view fields
     * directly.
     */
    class VideoPanel extends FrameLayout implements View.OnClickListener {

        public VideoPanel(Context context) {
            super(context);
            init();
        }

        public VideoPanel(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        public VideoPanel(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init();
        }

        private void init() {
            // Passing this as the root attaches the inflated layout to this panel, and the
            // findViewById calls below search only inside it.
            LayoutInflater.from(getContext()).inflate(R.layout.follow_item_panel1, this);
            mCover = (ImageView) findViewById(R.id.cover_follow_item_panel1);
            mContainer1 = (ViewGroup) findViewById(R.id.container_follow_item_panel1);
            mVoice = (ImageView) findViewById(R.id.voice_follow_item_panel1);
            commentOne = findViewById(R.id.home_hot_comment_text_one);
            likeImg = findViewById(R.id.home_like_img_one);
            likeText = findViewById(R.id.home_like_text_one);
            itemLayout = findViewById(R.id.item_layout_video);
            // Only the video container is registered here, so onClick acts only on taps there.
            mContainer1.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == mContainer1) {
                // 列表的点击事件，goto二级页面视频详情
                EventBus.getDefault().post(new MessageEvent(MessageEvent.POST_POSITION_RECORD, mPosition));
                ARouter.getInstance().build("/post/VideoViewActivity")
                        .withString("creatorID", mData.getCreatorID() + "")
                        .withString("id", mData.getId() + "")
                        .navigation();
            }
        }
    }

    private FollowItemPanel1Listener listener;

    public void setListener(FollowItemPanel1Listener listener) {
        this.listener = listener;
    }

    /**
     * Callback carrying the open or closed state of the voice.
     */
    public interface FollowItemPanel1Listener {
        void onVoice(boolean isOpen);
    }
}
