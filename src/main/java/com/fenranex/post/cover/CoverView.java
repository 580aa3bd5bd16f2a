/*
 * Builds a share card from a cover image, a round logo, a name and a description. The owner calls
 * init to inflate one of two layouts, registers a CoverViewListener, and then calls setData.
 * setData reports back through the listener which layout type fits the cover's shape. The decoded
 * cover bitmap is kept so that clear can recycle it when the card is discarded.
 */
package com.fenranex.post.cover;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenranex.post.R;
import com.branetro.common.engine.image.impl.GlideEngine;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.RoundImageView;

public class CoverView extends FrameLayout {
    private Context mContext;
    private RoundImageView mCoverView;
    private TextView mNameView;
    private TextView mDescView;
    private ImageView mLogoView;
    public CoverViewListener mListener;
    private Bitmap bitmap;

    public CoverView(Context context) {
        super(context);
        mContext = context;
    }

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

    }

    public CoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Must run before setData, which uses the views looked up here; TO_4_3 selects
     * cover_view_item1 and any other value selects cover_view_item2.
     */
    public void init(int type) {
        if (type == CoverViewListener.TO_4_3) {
            LayoutInflater.from(mContext).inflate(R.layout.cover_view_item1, this);
        } else {
            LayoutInflater.from(mContext).inflate(R.layout.cover_view_item2, this);
        }
        mCoverView = findViewById(R.id.iv_cover_view);
        mLogoView = findViewById(R.id.logo_cover_view);
        mNameView = findViewById(R.id.name_cover_view);
        mDescView = findViewById(R.id.desc_cover_view);
    }

    /**
     * Requires init and setListener first, since mListener and the views are used without checks.
     * A portrait or square cover reports TO_2_1 and shows the cropped bitmap. A landscape cover
     * reports TO_4_3 and is loaded from its path by Glide, so its crop is not what is displayed.
     */
    public void setData(String coverPath, String logoPath, String name, String desc) {
        bitmap = BitmapUtil.getInstance().getBitmap(coverPath);
        Bitmap bitmap1 = crop(bitmap);
        if (bitmap1.getHeight() > bitmap1.getWidth() || bitmap1.getHeight() == bitmap1.getWidth()) {
            mListener.updateView(CoverViewListener.TO_2_1);
            mCoverView.setImageBitmap(bitmap1);
        }
        if (bitmap1.getWidth() > bitmap1.getHeight()) {
            mListener.updateView(CoverViewListener.TO_4_3);
            GlideUtil.load(mContext, coverPath, mCoverView);
        }

        GlideEngine.getInstance().loadRoundImage(mContext, logoPath, mLogoView);
        mNameView.setText(name + "");
        mDescView.setText(desc + "");
    }

    /**
     * 当图片不足4:3自动裁剪
     */
    public Bitmap crop(Bitmap src) {
        // Crops from the top-left corner to 4:3 for landscape or 3:4 for portrait, using integer
        // division. For example, 1200x600 gives h_=800 and an 800x600 result, while 600x1200 gives
        // w_=800 and a 600x800 result. A square bitmap is returned unchanged.
        int h = src.getHeight();
        int w = src.getWidth();
        if (w > h) {
            int h_ = (h / 3) * 4;
            int w_ = (w / 4) * 3;
            if (w > h_) {
                return Bitmap.createBitmap(src, 0, 0, h_, h);
            } else {
                return Bitmap.createBitmap(src, 0, 0, w, w_);
            }
        } else if (h > w) {
            int w_ = (w / 3) * 4;
            int h_ = (h / 4) * 3;
            if (h > w_) {
                return Bitmap.createBitmap(src, 0, 0, w, w_);
            } else {
                return Bitmap.createBitmap(src, 0, 0, h_, h);
            }
        }
        return src;
    }

    /**
     * Recycles only the full-size bitmap decoded in setData; nothing may draw it afterwards.
     */
    public void clear() {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    public void setListener(CoverViewListener listener) {
        mListener = listener;
    }


    public interface CoverViewListener {
        int TO_4_3 = 1;
        int TO_2_1 = 2;

        void updateView(int type);
    }
}
