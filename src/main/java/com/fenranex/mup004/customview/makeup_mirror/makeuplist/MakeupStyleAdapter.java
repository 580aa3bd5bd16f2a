/*
 * Shows a horizontal list of makeup styles and reports taps to a listener the caller registers.
 * Every row gets the same layout, chosen from the type passed to the constructor: a plain
 * thumbnail row, or a shadow row with up to three color boxes. Each bind loads the thumbnail
 * asynchronously and sizes the row border from the image's aspect ratio when the image arrives.
 * Every bind also resets the row to unselected, and a tap on an unselected row marks it and calls
 * the matching callback. The isFirst flag is shared by all rows and all taps.
 */
package com.fenranex.mup004.customview.makeup_mirror.makeuplist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.makeup.wheel.StyleListBean;
import com.fenranex.mup004.customview.makeup_mirror.model.ColorBoxBean;
import com.fenranex.mup004.customview.makeup_mirror.model.Order;
import com.fenranex.mup004.customview.makeup_mirror.model.Params;
import com.fenranex.mup004.library.config.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

/**
 * RecyclerView 列表显示加载
 */

public class MakeupStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so the caller's later changes to this list are seen by getItemCount and
     * by each bind's get(position).
     */
    private ArrayList<StyleListBean> styleListBeans;
    /**
     * Row height in pixels; each item border is mHeight - 10 tall, and its width follows the
     * thumbnail's aspect ratio.
     */
    private int mHeight;//当前列表的高度
    /**
     * Picks the layout for all rows at once: 0 or 2 gives the plain layout, and any other value
     * gives the shadow layout.
     */
    private int itemType;//列表类型
    private ShadowCallback shadowCallback;//单选试妆回调
    private NormalClickCallback normalClickCallback;//赋予正常试妆的回调
    private Drawable OutermostBorder_selected;//Item选中后的图形
    private Drawable InnerBorder_selected;//每个Item单选按钮选中显示的网格
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    /**
     * One flag for the whole adapter, not per row. It is true only for the first tap that gets
     * past the already-selected check, and no code here sets it back to true.
     */
    private boolean isFirst = true; //是否第一次响应点击
    private Context mContext;

    public MakeupStyleAdapter(int height, ArrayList<StyleListBean> lists, int type, Drawable border_selected,
                              final Context context) {
        imageLoader = ImageLoader.getInstance();
        mHeight = height;
        styleListBeans = lists;
        itemType = type;
        OutermostBorder_selected = border_selected;
        mContext = context;
        InnerBorder_selected = new ObtainDrawable().getDrawable(0,0,2, Params.StrokeColor_selected);
        options = ImageLoaderConfig.getImageOptions();
    }

    @Override
    public int getItemCount() {
        return styleListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so every row has the same view type and the casts in
        // onBindViewHolder match the holder that onCreateViewHolder built.
        if (itemType == 0 || itemType == 2)
            return 0;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        int itemType = getItemViewType(position);
        if (itemType == 0) {
            //每一个Item初始化显示
            final NormalHolder normalHolder = (NormalHolder) viewHolder;
            // displayImage puts the bitmap into imageView_style, and the listener only resizes the
            // surrounding border.
            imageLoader.displayImage(styleListBeans.get(position).getThumbnail(), normalHolder.imageView_style, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
                    // Example: with mHeight 110 and a 200x100 image, scale is 2.0, so the border
                    // is (100 * 2.0 - 10) = 190 wide and 100 tall. It gets a 10 left margin and 5
                    // top and bottom margins.
                    float scale = (float) loadedImage.getWidth() / loadedImage.getHeight();
                    //更换LinearyLayout的布局大小
                    int width = (int) ((mHeight - 10) * scale - 10);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, mHeight - 10);
                    params.setMargins(10, 5, 0, 5);
                    normalHolder.linear_normal.setLayoutParams(params);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
            // A recycled holder can still be selected from an earlier row, so the background and
            // selected state are reset on every bind.
            normalHolder.linear_normal.setBackgroundResource(R.drawable.style_single_makeup_border_unselected);
            normalHolder.linear_normal.setSelected(false);
            //赋予一个点击事件，直接涂抹
            normalHolder.linear_normal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected flag stops repeat taps on the same row. Nothing in this adapter
                    // clears it except a rebind.
                    if (v.isSelected()) {
                        return;
                    } else {
                        v.setSelected(true);
                    }
                    // With no callback registered, the tap still marks the row and clears isFirst.
                    if (normalClickCallback != null) {
                        normalClickCallback.OnNormalClick(position, isFirst);
                    }
                    isFirst = false;
                }
            });
        } else {
            final ShadowHolder shadowHolder = (ShadowHolder) viewHolder;
            final String thumbnail = styleListBeans.get(position).getThumbnail();
            // Remembers which thumbnail this holder was last bound to. loadImage is not tied to a
            // view, so a late result must be checked against the holder.
            shadowHolder.boundThumbnail = thumbnail;
            imageLoader.loadImage(thumbnail, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // This is a reference comparison. The result is applied only if the holder
                    // still holds the very string object captured for this bind; otherwise it came
                    // from a load for an earlier row.
                    if (shadowHolder.boundThumbnail != thumbnail) {
                        return;
                    }
                    float scale_recyclerview = (float) loadedImage.getWidth() / loadedImage.getHeight();
                    //更换LinearyLayout的布局大小
                    int width = (int) ((mHeight - 10) * scale_recyclerview - 10);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, mHeight - 10);
                    params.setMargins(10, 5, 0, 5);
                    shadowHolder.frame_shadow.setLayoutParams(params);
                    //缩放图片使其宽度与边框一致
                    float scale_img = (float) ((mHeight - 10) * scale_recyclerview - 10) / loadedImage.getWidth();
                    // The bitmap is scaled so its width matches the border width. Example: with
                    // mHeight 110 and a 200x100 image, scale_img is 190 / 200 = 0.95, which gives
                    // a 190x95 bitmap.
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale_img, scale_img);
                    Bitmap bmp = Bitmap.createBitmap(loadedImage, 0, 0, loadedImage.getWidth(), loadedImage.getHeight(), matrix, true);
                    shadowHolder.imageView_shadow.setImageBitmap(bmp);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
            shadowHolder.frame_shadow.setBackgroundResource(R.drawable.style_single_makeup_border_unselected);
            shadowHolder.frame_shadow.setSelected(false);
            shadowHolder.view_color_left.setBackgroundResource(R.drawable.style_single_makeup_borderinner_unselected);
            // Each box gets a fresh ColorBoxBean with zeros and its own Order, so a recycled view
            // does not carry an earlier row's tag.
            shadowHolder.view_color_left.setTag(new ColorBoxBean(0, 0, Order.LEFT));
            shadowHolder.view_color_middle.setBackgroundResource(R.drawable.style_single_makeup_borderinner_unselected);
            shadowHolder.view_color_right.setBackgroundResource(R.drawable.style_single_makeup_borderinner_unselected);
            shadowHolder.view_color_middle.setTag(new ColorBoxBean(0, 0, Order.MIDDLE));
            shadowHolder.view_color_right.setTag(new ColorBoxBean(0, 0, Order.RIGHT));

            // The level string must be a decimal integer. A non-numeric value makes parseInt throw
            // NumberFormatException during bind.
            int color_num = Integer.parseInt(styleListBeans.get(position).getLevel());

            // The level is the number of boxes shown, filled from the left. Any value other than
            // 1, 2 or 3 leaves the boxes' visibility as the recycled view had it.
            switch (color_num) {
                case 1:
                    shadowHolder.view_color_left.setVisibility(View.VISIBLE);
                    shadowHolder.view_color_middle.setVisibility(View.GONE);
                    shadowHolder.view_color_right.setVisibility(View.GONE);
                    break;
                case 2:
                    shadowHolder.view_color_left.setVisibility(View.VISIBLE);
                    shadowHolder.view_color_middle.setVisibility(View.VISIBLE);
                    shadowHolder.view_color_right.setVisibility(View.GONE);
                    break;
                case 3:
                    shadowHolder.view_color_left.setVisibility(View.VISIBLE);
                    shadowHolder.view_color_middle.setVisibility(View.VISIBLE);
                    shadowHolder.view_color_right.setVisibility(View.VISIBLE);
                    break;
            }

            shadowHolder.frame_shadow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isSelected()) {
                        return;
                    } else {
                        v.setSelected(true);
                    }
                    if (shadowCallback != null) {
                        shadowCallback.BindShadowData(position, isFirst);
                    }
                    isFirst = false;
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == 0) {
            // Both layouts are inflated with no parent. The border size is set later by the load
            // listeners.
            View makeupschoolnormal = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_makeup_style_normal, null);
            return new NormalHolder(makeupschoolnormal);
        } else {
            View makeupschoolshadow = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_makeup_style_shadow, null);
            return new ShadowHolder(makeupschoolshadow);
        }
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public LinearLayout linear_normal;//每个图片的外部边框
        private ImageView imageView_style;

        public NormalHolder(View itemView) {
            super(itemView);
            linear_normal = itemView.findViewById(R.id.linear_normal);
            imageView_style = itemView.findViewById(R.id.imageview_style);
        }
    }

    public class ShadowHolder extends RecyclerView.ViewHolder {
        public FrameLayout frame_shadow;
        public ImageView imageView_shadow;
        public View view_color_left;
        public View view_color_middle;
        public View view_color_right;
        /**
         * Written only by onBindViewHolder, and read by the load listener to tell whether the
         * holder has been rebound.
         */
        private String boundThumbnail;

        public ShadowHolder(View itemView) {
            super(itemView);
            imageView_shadow = itemView.findViewById(R.id.imageview_shadow);
            frame_shadow = itemView.findViewById(R.id.frame_shadow);
            view_color_left = itemView.findViewById(R.id.view_color_left);
            view_color_middle = itemView.findViewById(R.id.view_color_middle);
            view_color_right = itemView.findViewById(R.id.view_color_right);
        }
    }

    //Setting CallBack
    public void setNormalClickCallabck(NormalClickCallback normalClickCallabck) {
        // Must be set before a plain row is tapped, or that tap reaches no listener.
        this.normalClickCallback = normalClickCallabck;
    }

    /**
     * Gets the adapter position of the tapped plain row, and whether it is the first tap the
     * adapter has passed on.
     */
    public interface NormalClickCallback {
        void OnNormalClick(int position, boolean isFirst);
    }

    /**
     * Must be set before a shadow row is tapped, or that tap reaches no listener.
     */
    public void setShadowCallback(ShadowCallback shadowCallback) {
        this.shadowCallback = shadowCallback;
    }

    /**
     * Gets the adapter position of the tapped shadow row, with the same shared isFirst flag as the
     * plain callback.
     */
    public interface ShadowCallback {
        void BindShadowData(int position, boolean isFirst);
    }
}
