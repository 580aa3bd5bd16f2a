/*
 * Copies four views from a ButterKnife source into CustonIosDialogView's fields and clears them
 * again. bind looks up each id as a required view and casts it to the field's type. The quoted
 * field name only appears in the error ButterKnife throws when the id is absent or the view has
 * another type. unbind nulls the same four fields, so the dialog keeps no view references.
 */
package com.fenranex.mup004.view.customview;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class CustonIosDialogView$$ViewBinder<T extends CustonIosDialogView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCancel = (Button) finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view = finder.findRequiredView(source, R.id.btn_exit, "field 'btnExit'");
    target.btnExit = (Button) finder.castView(view, R.id.btn_exit, "field 'btnExit'");
    view = finder.findRequiredView(source, R.id.first_title, "field 'firstTitle'");
    target.firstTitle = (TextView) finder.castView(view, R.id.first_title, "field 'firstTitle'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.btnCancel = null;
    target.btnExit = null;
    target.firstTitle = null;
  }
}
