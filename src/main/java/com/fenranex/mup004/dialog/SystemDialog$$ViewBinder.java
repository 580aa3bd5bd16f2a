/*
 * ButterKnife view binder for SystemDialog. bind looks up seven views by id in source, casts each
 * one to its field's type and stores it on the target, and unbind clears the same seven fields.
 * The quoted descriptions name the target fields and appear in the error ButterKnife raises when a
 * view cannot be bound.
 */
package com.fenranex.mup004.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class SystemDialog$$ViewBinder<T extends SystemDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, so the dialog's content view must contain every
    // one of these ids before bind runs.
    view = finder.findRequiredView(source, R.id.img_content, "field 'imgContent'");
    target.imgContent = finder.castView(view, R.id.img_content, "field 'imgContent'");
    view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
    target.textview = finder.castView(view, R.id.textview, "field 'textview'");
    view = finder.findRequiredView(source, R.id.rel2, "field 'rel2'");
    target.rel2 = finder.castView(view, R.id.rel2, "field 'rel2'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.btn_cancle_update, "field 'btnCancleUpdate'");
    target.btnCancleUpdate = finder.castView(view, R.id.btn_cancle_update, "field 'btnCancleUpdate'");
    view = finder.findRequiredView(source, R.id.rel, "field 'rel'");
    target.rel = finder.castView(view, R.id.rel, "field 'rel'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.imgContent = null;
    target.textview = null;
    target.rel2 = null;
    target.header = null;
    target.btnCancleUpdate = null;
    target.rel = null;
    target.tvTitle = null;
  }
}
