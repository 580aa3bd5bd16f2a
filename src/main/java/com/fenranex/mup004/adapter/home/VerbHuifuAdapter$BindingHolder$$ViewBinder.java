/*
 * Connects the views of one reply row to a VerbHuifuAdapter.BindingHolder. bind looks up each
 * child by resource id in source, casts it to the field's widget type and stores it. unbind sets
 * the same ten fields back to null. The holder's constructor calls bind through ButterKnife.bind,
 * so the fields are filled before the adapter first binds data to the row.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.AtTextView;
import com.branetro.common.widget.CircleImageView;

/**
 * Generic over T, so the same binder serves the holder and any subclass of it.
 */
public class VerbHuifuAdapter$BindingHolder$$ViewBinder<T extends VerbHuifuAdapter.BindingHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails the bind if the id is absent from the inflated layout, and castView
    // fails if the view found is not the field's type; the quoted text names the field in that
    // error.
    view = (View) finder.findRequiredView(source, R.id.circle_image_user, "field 'circle_image_user'");
    target.circle_image_user = (CircleImageView) finder.castView(view, R.id.circle_image_user, "field 'circle_image_user'");
    view = (View) finder.findRequiredView(source, R.id.item_probation_image, "field 'itemProbation'");
    target.itemProbation = (ImageView) finder.castView(view, R.id.item_probation_image, "field 'itemProbation'");
    view = (View) finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = (TextView) finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = (View) finder.findRequiredView(source, R.id.img_like, "field 'img_like'");
    target.img_like = (ImageView) finder.castView(view, R.id.img_like, "field 'img_like'");
    view = (View) finder.findRequiredView(source, R.id.tv_like_num, "field 'tv_like_num'");
    target.tv_like_num = (TextView) finder.castView(view, R.id.tv_like_num, "field 'tv_like_num'");
    view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
    target.tv_remark = (AtTextView) finder.castView(view, R.id.tv_remark, "field 'tv_remark'");
    // The ids need not match the field names: rvImg comes from R.id.rel and itemProbation from
    // R.id.item_probation_image.
    view = (View) finder.findRequiredView(source, R.id.rel, "field 'rvImg'");
    target.rvImg = (RecyclerView) finder.castView(view, R.id.rel, "field 'rvImg'");
    view = (View) finder.findRequiredView(source, R.id.tv_user_fuli_name, "field 'tv_user_fuli_name'");
    target.tv_user_fuli_name = (TextView) finder.castView(view, R.id.tv_user_fuli_name, "field 'tv_user_fuli_name'");
    view = (View) finder.findRequiredView(source, R.id.tv_name_creator, "field 'tv_name_creator'");
    target.tv_name_creator = (TextView) finder.castView(view, R.id.tv_name_creator, "field 'tv_name_creator'");
    view = (View) finder.findRequiredView(source, R.id.tv_fuli_reply, "field 'tv_fuli_reply'");
    target.tv_fuli_reply = (TextView) finder.castView(view, R.id.tv_fuli_reply, "field 'tv_fuli_reply'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the holder's references to the row's views.
    target.circle_image_user = null;
    target.itemProbation = null;
    target.tv_user_name = null;
    target.img_like = null;
    target.tv_like_num = null;
    target.tv_remark = null;
    target.rvImg = null;
    target.tv_user_fuli_name = null;
    target.tv_name_creator = null;
    target.tv_fuli_reply = null;
  }
}
