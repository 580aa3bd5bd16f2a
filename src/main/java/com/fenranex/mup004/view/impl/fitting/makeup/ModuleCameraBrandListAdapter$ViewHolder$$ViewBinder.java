/*
 * Binds a content-row ViewHolder's selection icon, round logo image and name text from the item
 * view, and nulls the three fields on unbind.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;

public class ModuleCameraBrandListAdapter$ViewHolder$$ViewBinder<T extends ModuleCameraBrandListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
    target.radioButton = (ImageView) finder.castView(view, R.id.radioButton, "field 'radioButton'");
    // The snake_case resource id maps to the camelCase field. The message string names the field
    // so that a missing view can be traced.
    view = finder.findRequiredView(source, R.id.cv_small_symbol, "field 'cvSmallSymbol'");
    target.cvSmallSymbol = (CircleImageView) finder.castView(view, R.id.cv_small_symbol, "field 'cvSmallSymbol'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    // Setting the fields to null drops the view references, so the holder no longer points at its
    // old views after unbind.
    target.radioButton = null;
    target.cvSmallSymbol = null;
    target.tvName = null;
  }
}
