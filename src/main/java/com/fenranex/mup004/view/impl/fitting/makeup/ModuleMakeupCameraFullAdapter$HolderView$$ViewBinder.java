/*
 * Connects the row views of a ModuleMakeupCameraFullAdapter.HolderView to its seven fields through
 * ButterKnife. bind looks up each view by resource id, casts it and assigns it, and unbind sets
 * every field back to null.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

/**
 * The type parameter lets the same binder serve HolderView or any subclass of it.
 */
public class ModuleMakeupCameraFullAdapter$HolderView$$ViewBinder<T extends ModuleMakeupCameraFullAdapter.HolderView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws an exception naming the field when the id is absent from the row
        // layout, and castView throws when the view has another type, so the layout and field
        // types must match.
        target.imagePicTitle = (RoundImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_pic_title, "field 'imagePicTitle'"), R.id.image_pic_title, "field 'imagePicTitle'");
        target.imagePic1 = (RoundImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_pic_1, "field 'imagePic1'"), R.id.image_pic_1, "field 'imagePic1'");
        target.imagePic2 = (RoundImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_pic_2, "field 'imagePic2'"), R.id.image_pic_2, "field 'imagePic2'");
        target.imagePic3 = (RoundImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_pic_3, "field 'imagePic3'"), R.id.image_pic_3, "field 'imagePic3'");
        target.constraintLayout = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.constraintLayout, "field 'constraintLayout'"), R.id.constraintLayout, "field 'constraintLayout'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.llTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'"), R.id.ll_title, "field 'llTitle'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the row views after unbinding.
        target.imagePicTitle = null;
        target.imagePic1 = null;
        target.imagePic2 = null;
        target.imagePic3 = null;
        target.constraintLayout = null;
        target.tvName = null;
        target.llTitle = null;
    }
}
