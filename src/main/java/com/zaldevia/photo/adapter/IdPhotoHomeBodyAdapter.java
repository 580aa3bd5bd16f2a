/*
 * Binds photo size beans into rows that show the name and a pixel and millimetre size line. Each
 * row's background is tinted with a colour chosen by its adapter position, so neighbouring rows
 * cycle through five colours. The row's existing background drawable is mutated, wrapped, tinted
 * and then set back on the row.
 */
package com.zaldevia.photo.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevia.photo.R;
import com.zaldevia.photo.bean.PhotoQueryListBean;

public class IdPhotoHomeBodyAdapter extends BaseQuickAdapter<PhotoQueryListBean, BaseViewHolder> {

    /**
     * Palette indexed by adapter position modulo its length, so row 7 takes index 2 and gets
     * 0xFF50AED4.
     */
    private final int[] colors = new int[]{
            0xFFCD4A96,
            0xFFC48A7E,
            0xFF50AED4,
            0xFF8B50D4,
            0xFF50D4B0,
    };

    public IdPhotoHomeBodyAdapter() {
        super(R.layout.item_id_photo_home_body);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhotoQueryListBean item) {
        LinearLayout item_view = holder.getView(R.id.item_view);//item最外层布局
        TextView item_name = holder.getView(R.id.item_name);//item名称
        TextView item_detail = holder.getView(R.id.item_detail);//item尺寸

        //初始化赋值
        item_name.setText(item.getName());
        item_detail.setText(item.getPixelX() + "x" + item.getPixelY() + " px" + "  |  " + item.getWidth() + "x" + item.getHeight() + " mm");//图像尺寸和毫米单位的尺寸

        int pos = holder.getAdapterPosition();
        int color = colors[pos % colors.length];

        //处理背景着色
        // 这里关键：用包装类拦截 setTint 之后的刷新
        Drawable base = item_view.getBackground().mutate();
        DrawableWrapper wrapper = new DrawableWrapper(base) {
            @Override
            public void setTint(int tintColor) {

                super.setTint(tintColor);
                // 强制让 Drawable 重绘
                invalidateSelf();
            }
        };
        wrapper.setTint(color);
        item_view.setBackground(wrapper);
    }
}
