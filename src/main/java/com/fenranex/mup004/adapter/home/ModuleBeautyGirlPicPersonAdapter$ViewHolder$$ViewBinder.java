/*
 * Connects the views of one ModuleBeautyGirlPicPersonAdapter row to its ViewHolder fields and
 * clears them again. bind looks up each view by id in the row and casts it to the field's type.
 * unbind sets the same six fields back to null, so the holder stops pointing at the views.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;

/**
 * Binder for ModuleBeautyGirlPicPersonAdapter.ViewHolder. It sets the holder's six public view
 * fields by id.
 */
public class ModuleBeautyGirlPicPersonAdapter$ViewHolder$$ViewBinder<T extends ModuleBeautyGirlPicPersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Looks up each required view under obj, casts it and stores it in the holder. If an id is
     * missing or the view has the wrong type, the lookup fails, and the quoted field name appears
     * in the error.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T holder, Object obj) {
        holder.imagePicTitle = (RoundImageView) finder.castView((View) finder.findRequiredView(obj, R.id.image_pic_title, "field 'imagePicTitle'"), R.id.image_pic_title, "field 'imagePicTitle'");
        holder.circleImageUser = (CircleImageView) finder.castView((View) finder.findRequiredView(obj, R.id.circleImageUser, "field 'circleImageUser'"), R.id.circleImageUser, "field 'circleImageUser'");
        holder.tvName = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        holder.ivLike = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.iv_like, "field 'ivLike'"), R.id.iv_like, "field 'ivLike'");
        holder.tvNum = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        holder.imgCare = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.img_care, "field 'imgCare'"), R.id.img_care, "field 'imgCare'");
    }

    /**
     * Clears the same six fields that bind sets.
     */
    @Override
    public void unbind(T holder) {
        holder.imagePicTitle = null;
        holder.circleImageUser = null;
        holder.tvName = null;
        holder.ivLike = null;
        holder.tvNum = null;
        holder.imgCare = null;
    }
}
