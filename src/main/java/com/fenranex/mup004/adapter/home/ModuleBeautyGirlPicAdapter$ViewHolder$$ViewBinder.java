/*
 * Binds the six views of a ranked picture row from the source to the holder by id: a picture, a
 * user avatar, a name, a like icon, a count and a rank badge. Each is a required lookup cast to
 * the field's type. unbind nulls all six so the holder no longer holds the views once it is
 * released.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;

import com.fenranex.mup004.R;

public class ModuleBeautyGirlPicAdapter$ViewHolder$$ViewBinder<T extends com.fenranex.mup004.adapter.home.ModuleBeautyGirlPicAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised if this id is absent from the layout.
    view = finder.findRequiredView(source, R.id.image_pic_title, "field 'imagePicTitle'");
    target.imagePicTitle = finder.castView(view, R.id.image_pic_title, "field 'imagePicTitle'");
    view = finder.findRequiredView(source, R.id.circle_image_user, "field 'circleImageUser'");
    target.circleImageUser = finder.castView(view, R.id.circle_image_user, "field 'circleImageUser'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'");
    target.ivLike = finder.castView(view, R.id.iv_like, "field 'ivLike'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.img_rank, "field 'imgRank'");
    target.imgRank = finder.castView(view, R.id.img_rank, "field 'imgRank'");
  }

  @Override
  public void unbind(T target) {
    target.imagePicTitle = null;
    target.circleImageUser = null;
    target.tvName = null;
    target.ivLike = null;
    target.tvNum = null;
    target.imgRank = null;
  }
}
