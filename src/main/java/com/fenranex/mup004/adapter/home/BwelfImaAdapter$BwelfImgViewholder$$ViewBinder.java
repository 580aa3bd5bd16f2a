/*
 * Binds a holder's welfImgShow field to the RoundImageView with id welf_img_show inside the item
 * view, and unbind sets that field back to null.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public class BwelfImaAdapter$BwelfImgViewholder$$ViewBinder<T extends BwelfImaAdapter.BwelfImgViewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the source view holds no view
    // with this id.
    view = finder.findRequiredView(source, R.id.welf_img_show, "field 'welfImgShow'");
    target.welfImgShow = (RoundImageView) finder.castView(view, R.id.welf_img_show, "field 'welfImgShow'");
  }

  @Override
  public void unbind(T target) {
    target.welfImgShow = null;
  }
}
