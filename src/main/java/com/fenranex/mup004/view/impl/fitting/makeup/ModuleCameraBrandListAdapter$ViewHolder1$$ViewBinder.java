/*
 * Binds the select-all row holder's only field, its selection icon, and clears it again on unbind.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleCameraBrandListAdapter$ViewHolder1$$ViewBinder<T extends ModuleCameraBrandListAdapter.ViewHolder1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id must exist in the row layout, or the lookup fails naming the field.
    view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
    target.radioButton = (ImageView) finder.castView(view, R.id.radioButton, "field 'radioButton'");
  }

  @Override public void unbind(T target) {
    target.radioButton = null;
  }
}
