/*
 * Wires the three view fields of the picture-selection adapter's ViewHolder: bind finds each one
 * in the item view through the ButterKnife finder, which fails if a required view is absent, and
 * casts it into the matching field, while unbind sets the same three fields back to null so the
 * holder no longer holds the views.
 */
package com.fenranex.mup004.adapter.home.dispath;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleDispathSelectPicAdapter$ViewHolder$$ViewBinder<T extends ModuleDispathSelectPicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131298024, "field 'rivProductImage'");
    target.rivProductImage = finder.castView(view, 2131298024, "field 'rivProductImage'");
    view = finder.findRequiredView(source, 2131296694, "field 'circleTv'");
    target.circleTv = finder.castView(view, 2131296694, "field 'circleTv'");
    view = finder.findRequiredView(source, R.id.square_relative, "field 'squareRelative'");
    target.squareRelative = finder.castView(view, R.id.square_relative, "field 'squareRelative'");
  }

  @Override
  public void unbind(T target) {
    target.rivProductImage = null;
    target.circleTv = null;
    target.squareRelative = null;
  }
}
