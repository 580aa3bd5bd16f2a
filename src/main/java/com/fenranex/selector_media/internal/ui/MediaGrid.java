package com.fenranex.selector_media.internal.ui;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetro.common.util.GlideUtil;
import com.fenranex.post.R;
import com.fenranex.post.widget.CheckView;
import com.fenranex.selector_media.internal.entity.Item;

/**
 * One square cell of a picker grid: the thumbnail, a video's length, the check with the item's
 * place in the selection, and a mask over items that can't be picked now. A tap on the check or on
 * the thumbnail goes to the listener.
 */
public class MediaGrid extends FrameLayout implements View.OnClickListener {

    private ImageView mThumbnail;
    private CheckView mCheckView;
    private TextView mVideoDuration;
    private View mMask;
    private Item mMedia;
    private OnMediaGridClickListener mListener;

    public MediaGrid(Context context) {
        super(context);
        init(context);
    }

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.media_grid_content, this, true);
        mThumbnail = findViewById(R.id.media_thumbnail);
        mCheckView = findViewById(R.id.check_view);
        mVideoDuration = findViewById(R.id.video_duration);
        mMask = findViewById(R.id.send_post_mask);
        mCheckView.setOnClickListener(this);
        mThumbnail.setOnClickListener(this);
        mMask.setOnClickListener(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null && mMedia != null) {
            mListener.onCheckViewClicked(mMedia);
        }
    }

    public void bindMedia(Item item) {
        mMedia = item;
        GlideUtil.load(getContext(), item.getContentUri() + "", mThumbnail);
        if (item.isVideo()) {
            mVideoDuration.setVisibility(VISIBLE);
            mVideoDuration.setText(DateUtils.formatElapsedTime(item.duration / 1000L));
        } else {
            mVideoDuration.setVisibility(GONE);
        }
    }

    public Item getMedia() {
        return mMedia;
    }

    public void setMask(boolean masked) {
        mMask.setVisibility(masked ? VISIBLE : GONE);
    }

    public void setListener(OnMediaGridClickListener listener) {
        mListener = listener;
    }

    public void setCheckEnabled(boolean enabled) {
        mCheckView.setEnabled(enabled);
    }

    /** With a makeup key the picker takes one picture on a tap, so the check is not shown. */
    public void setCheckedNumNew(int checkedNum, String makeupKey) {
        mCheckView.setVisibility(TextUtils.isEmpty(makeupKey) ? VISIBLE : GONE);
        mCheckView.setCheckedNum(checkedNum);
    }

    public interface OnMediaGridClickListener {
        void onCheckViewClicked(Item item);
    }
}
