/*
 * Connects the seven views of one ModuleBeautyPersonlAdapter row to its HolderView fields, and
 * later clears them. These are a title image, three picture slots, the row's ConstraintLayout, a
 * name text and a title LinearLayout. bind finds each view by id under the given root and casts it
 * to the field's type. unbind sets all seven fields to null so the holder no longer holds the
 * views.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

/**
 * Binder for ModuleBeautyPersonlAdapter.HolderView. It fills the holder's package-visible view
 * fields.
 */
public class ModuleBeautyPersonlAdapter$HolderView$$ViewBinder<T extends ModuleBeautyPersonlAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
    /**
     * Every id is required. A missing view, or one of the wrong type, makes binding fail, and the
     * quoted field name appears in the error.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T view, Object obj) {
        view.imagePicTitle = (RoundImageView) finder.castView((View) finder.findRequiredView(obj, R.id.image_pic_title, "field 'imagePicTitle'"), R.id.image_pic_title, "field 'imagePicTitle'");
        view.imagePic1 = (RoundImageView) finder.castView((View) finder.findRequiredView(obj, R.id.image_pic_1, "field 'imagePic1'"), R.id.image_pic_1, "field 'imagePic1'");
        view.imagePic2 = (RoundImageView) finder.castView((View) finder.findRequiredView(obj, R.id.image_pic_2, "field 'imagePic2'"), R.id.image_pic_2, "field 'imagePic2'");
        view.imagePic3 = (RoundImageView) finder.castView((View) finder.findRequiredView(obj, R.id.image_pic_3, "field 'imagePic3'"), R.id.image_pic_3, "field 'imagePic3'");
        view.constraintLayout = (ConstraintLayout) finder.castView((View) finder.findRequiredView(obj, R.id.constraintLayout, "field 'constraintLayout'"), R.id.constraintLayout, "field 'constraintLayout'");
        view.tvName = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        view.llTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_title, "field 'llTitle'"), R.id.ll_title, "field 'llTitle'");
    }

    /**
     * Clears the same seven fields that bind assigns.
     */
    @Override
    public void unbind(T view) {
        view.imagePicTitle = null;
        view.imagePic1 = null;
        view.imagePic2 = null;
        view.imagePic3 = null;
        view.constraintLayout = null;
        view.tvName = null;
        view.llTitle = null;
    }
}
