/*
 * ButterKnife binder for ModuleBrandDetailHotTopAdapter.ViewHolder: bind finds the seven views of
 * a product row by id, in the order image, two names, score, reviewer count, try icon and star,
 * and casts each into the holder field the adapter reads; unbind nulls all seven.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public class ModuleBrandDetailHotTopAdapter$ViewHolder$$ViewBinder<T extends ModuleBrandDetailHotTopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail at bind time, with the field named in the message.
    view = finder.findRequiredView(source, R.id.riv_product_image, "field 'rivProductImage'");
    target.rivProductImage = finder.castView(view, R.id.riv_product_image, "field 'rivProductImage'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tv_people_num, "field 'tvPeopleNum'");
    target.tvPeopleNum = finder.castView(view, R.id.tv_people_num, "field 'tvPeopleNum'");
    view = finder.findRequiredView(source, R.id.iv_try, "field 'ivTry'");
    target.ivTry = finder.castView(view, R.id.iv_try, "field 'ivTry'");
    // imagStar is filled from R.id.imageView7, the one pair here where the id and field names
    // differ, so a rename on either side must keep the two matched.
    view = finder.findRequiredView(source, R.id.imageView7, "field 'imagStar'");
    target.imagStar = finder.castView(view, R.id.imageView7, "field 'imagStar'");
  }

  /**
   * Nulling clears every view reference the holder kept.
   */
  @Override public void unbind(T target) {
    target.rivProductImage = null;
    target.tvProductName = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvPeopleNum = null;
    target.ivTry = null;
    target.imagStar = null;
  }
}
