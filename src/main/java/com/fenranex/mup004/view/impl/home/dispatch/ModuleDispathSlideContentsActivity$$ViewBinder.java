/*
 * Connects the composing activity's view fields to the inflated layout and releases them again.
 * `bind` runs one lookup-then-cast pair per field, pulling each view out of `source` through the
 * ButterKnife `Finder`. `unbind` sets the same 22 fields back to null. The two methods must list
 * the same fields, or a view would stay bound after release.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

/**
 * The type parameter is bounded by the activity, so any subclass of it can reuse this binder and
 * still reach the package-private fields it assigns.
 */
public class ModuleDispathSlideContentsActivity$$ViewBinder<T extends ModuleDispathSlideContentsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One `View` local is reused for every lookup, since each view is only needed until it has
        // been cast and stored in its field.
        View view;
        // `findRequiredView` fails when the ID is not in the layout. The quoted field name ends up
        // in that error message, which tells the maintainer which binding broke.
        view = finder.findRequiredView(source, R.id.space_show, "field 'spaceShow'");
        // `castView` converts the found view to the declared type of the target field. The generic
        // return type is inferred from the field, so no explicit cast is written here.
        target.spaceShow = finder.castView(view, R.id.space_show, "field 'spaceShow'");
        view = finder.findRequiredView(source, R.id.btn_back_show, "field 'btnBackShow'");
        target.btnBackShow = finder.castView(view, R.id.btn_back_show, "field 'btnBackShow'");
        view = finder.findRequiredView(source, R.id.imge_add_label, "field 'imgeAddLabel'");
        target.imgeAddLabel = finder.castView(view, R.id.imge_add_label, "field 'imgeAddLabel'");
        // The layout ID `img_add_product` feeds the field `imgeAddProduct`, so the ID and field
        // spellings differ. Renaming either side needs the other checked by hand.
        view = finder.findRequiredView(source, R.id.img_add_product, "field 'imgeAddProduct'");
        target.imgeAddProduct = finder.castView(view, R.id.img_add_product, "field 'imgeAddProduct'");
        view = finder.findRequiredView(source, R.id.image_pic12, "field 'imagePic12'");
        target.imagePic12 = finder.castView(view, R.id.image_pic12, "field 'imagePic12'");
        view = finder.findRequiredView(source, R.id.image_pic, "field 'imagePic'");
        target.imagePic = finder.castView(view, R.id.image_pic, "field 'imagePic'");
        view = finder.findRequiredView(source, R.id.btn_save_show, "field 'btnSaveShow'");
        target.btnSaveShow = finder.castView(view, R.id.btn_save_show, "field 'btnSaveShow'");
        view = finder.findRequiredView(source, R.id.btn_preview_show, "field 'btnPreviewShow'");
        target.btnPreviewShow = finder.castView(view, R.id.btn_preview_show, "field 'btnPreviewShow'");
        view = finder.findRequiredView(source, R.id.btn_send_show, "field 'btnSendShow'");
        target.btnSendShow = finder.castView(view, R.id.btn_send_show, "field 'btnSendShow'");
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
        target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
        view = finder.findRequiredView(source, R.id.recyclerview_label_show, "field 'recycleViewLabelShow'");
        target.recycleViewLabelShow = finder.castView(view, R.id.recyclerview_label_show, "field 'recycleViewLabelShow'");
        view = finder.findRequiredView(source, R.id.recyclerview_product, "field 'recycleViewProduct'");
        target.recycleViewProduct = finder.castView(view, R.id.recyclerview_product, "field 'recycleViewProduct'");
        view = finder.findRequiredView(source, R.id.edit_title_show, "field 'editTitleShow'");
        target.editTitleShow = finder.castView(view, R.id.edit_title_show, "field 'editTitleShow'");
        view = finder.findRequiredView(source, R.id.text_title_count_show, "field 'textTitleCountShow'");
        target.textTitleCountShow = finder.castView(view, R.id.text_title_count_show, "field 'textTitleCountShow'");
        view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.ll_save_info, "field 'llSaveInfo'");
        target.llSaveInfo = finder.castView(view, R.id.ll_save_info, "field 'llSaveInfo'");
        view = finder.findRequiredView(source, R.id.rivProductImage, "field 'rivProductImage'");
        target.rivProductImage = finder.castView(view, R.id.rivProductImage, "field 'rivProductImage'");
        view = finder.findRequiredView(source, R.id.iv_pic_del, "field 'ivPicDel'");
        target.ivPicDel = finder.castView(view, R.id.iv_pic_del, "field 'ivPicDel'");
        // The `showVideo` ID fills the `videoImagFlag` field. The activity later uses that field
        // as the tap target for the video menu.
        view = finder.findRequiredView(source, R.id.showVideo, "field 'videoImagFlag'");
        target.videoImagFlag = finder.castView(view, R.id.showVideo, "field 'videoImagFlag'");
        view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = finder.findRequiredView(source, R.id.llProduct, "field 'llProduct'");
        target.llProduct = finder.castView(view, R.id.llProduct, "field 'llProduct'");
        view = finder.findRequiredView(source, R.id.llTopic, "field 'llTopic'");
        target.llTopic = finder.castView(view, R.id.llTopic, "field 'llTopic'");
    }

    @Override
    public void unbind(T target) {
        target.spaceShow = null;
        target.btnBackShow = null;
        target.imgeAddLabel = null;
        target.imgeAddProduct = null;
        target.imagePic12 = null;
        target.imagePic = null;
        target.btnSaveShow = null;
        target.btnPreviewShow = null;
        target.btnSendShow = null;
        target.recycleView = null;
        target.recycleViewLabelShow = null;
        target.recycleViewProduct = null;
        target.editTitleShow = null;
        target.textTitleCountShow = null;
        target.tvContent = null;
        target.llSaveInfo = null;
        target.rivProductImage = null;
        target.ivPicDel = null;
        target.videoImagFlag = null;
        target.relativeLayout = null;
        target.llProduct = null;
        target.llTopic = null;
    }
}
