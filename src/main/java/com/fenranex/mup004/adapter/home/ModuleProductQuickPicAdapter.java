/*
 * Shows a list of image URLs as rounded pictures, one per row. BaseQuickAdapter calls convert for
 * each row, and convert passes that row's URL to the shared ImageLoader with the options built
 * once in the constructor.
 */
package com.fenranex.mup004.adapter.home;

import android.graphics.Bitmap;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ModuleProductQuickPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    protected DisplayImageOptions options;     //设置图片属性

    public ModuleProductQuickPicAdapter() {
        super(R.layout.module_recycle_item_product_quick_pic);
        // RGB_565 uses two bytes per pixel and no alpha. resetViewBeforeLoading clears a recycled
        // view's old picture before the new one loads.
        options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.ic_empty_photo)   //加载过程中显示的图片
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .resetViewBeforeLoading(true)
                    .build();
    }
    @Override
    protected void convert(BaseViewHolder rvHolder, String url) {
        RoundImageView rivRemarkPic = rvHolder.getView(R.id.riv_remark_pic);
        ImageLoader.getInstance().displayImage(url,rivRemarkPic,options);
    }
}
