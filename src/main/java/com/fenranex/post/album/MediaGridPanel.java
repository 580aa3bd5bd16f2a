/*
 * A grid cell view that shows a media thumbnail, a check view, a GIF tag view and a video duration
 * label, and forwards clicks to one listener. Callers must call preBindMedia before bindMedia,
 * because bindMedia reads the resize value from the stored data and clicks later pass that data's
 * view holder. setIsSendPost decides whether the check view is shown and whether thumbnail taps
 * are ignored. setMask shows or hides a covering view over the cell.
 */
package com.fenranex.post.album;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.post.R;
import com.fenranex.selector_media.internal.entity.Item;
import com.fenranex.post.widget.CheckView;
import com.branetro.common.engine.image.impl.GlideEngine;

public class MediaGridPanel extends FrameLayout implements View.OnClickListener {

    private ImageView mThumbnail;
    private CheckView mCheckView;
    private ImageView mGifTag;
    private TextView mVideoDuration;

    private Item mMedia;

    private OnMediaGridClickListener mListener;

    private MediaGridData data;

    private View mask;

    /**
     * When true, the check view is visible and thumbnail taps are ignored; it is set by
     * setIsSendPost.
     */
    private boolean mIsSendPost;

    public MediaGridPanel(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MediaGridPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MediaGridPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates with attachToRoot true, so the layout's children become this panel's children
        // and the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.media_grid_content, this, true);
        mThumbnail = findViewById(R.id.media_thumbnail);
        mCheckView = findViewById(R.id.check_view);

        mGifTag = findViewById(R.id.gif);
        mVideoDuration = findViewById(R.id.video_duration);
        mCheckView.setOnClickListener(this);
        mThumbnail.setOnClickListener(this);

        mask = findViewById(R.id.send_post_mask);
        // Taps on the mask reach this listener, but onClick matches neither the check view nor the
        // thumbnail for it, so they are consumed without being forwarded.
        mask.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener every click is dropped; check view taps are forwarded in either mode.
        if (mListener != null) {
            if (v == mCheckView) {
                mListener.onCheckViewClicked(mCheckView, mMedia, data.mViewHolder);
            } else {
                if (v == mThumbnail) {
                    // Thumbnail clicks only select when not sending a post
                    if (!mIsSendPost) {
                        mListener.onCheckViewClicked(mCheckView, mMedia, data.mViewHolder);
                    }
                }
            }
        }
    }

    public void preBindMedia(MediaGridData data) {
        this.data = data;
    }

    /**
     * 绑定数据
     */
    public void bindMedia(Item media) {
        mMedia = media;
        // The content URI is passed in string form and loaded at the size stored by preBindMedia.
        GlideEngine.getInstance().loadThumbnail(getContext(), data.mResize, null, mThumbnail,
                mMedia.getContentUri() + "");
        if (mMedia.isVideo()) {
            mVideoDuration.setVisibility(View.VISIBLE);
            // duration is divided by 1000 and formatted as elapsed seconds, so 75000 shows as
            // 01:15.
            mVideoDuration.setText(DateUtils.formatElapsedTime(mMedia.duration / 1000L));
        } else {
            mVideoDuration.setVisibility(View.GONE);
        }
    }

    /**
     * True shows the covering mask view; false removes it from layout.
     */
    public void setMask(boolean isRed) {
        if (isRed) {
            mask.setVisibility(View.VISIBLE);
        } else {
            mask.setVisibility(View.GONE);
        }
    }

    public Item getMedia() {
        return mMedia;
    }

    public void setCheckEnabled(boolean enabled) {
        mCheckView.setEnabled(enabled);
    }

    public void setCheckedNum(int checkedNum) {
        mCheckView.setCheckedNum(checkedNum);
    }

    public void setIsSendPost(boolean isSendPost){
        mIsSendPost = isSendPost;
        if (isSendPost){
            mCheckView.setVisibility(VISIBLE);
        }else {
            mCheckView.setVisibility(GONE);
        }
    }

    public interface OnMediaGridClickListener {
        void onCheckViewClicked(CheckView checkView, Item item, RecyclerView.ViewHolder holder);
    }

    public void setOnMediaGridClickListener(OnMediaGridClickListener listener) {
        mListener = listener;
    }

}
