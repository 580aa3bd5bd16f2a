/*
 * ButterKnife binder for KeyboardFaceAdapter.ViewHolder: bind looks up R.id.iv_pic_del in source,
 * fails with an error naming ivDel if the layout lacks that id, and casts the view into ivDel;
 * unbind sets ivDel back to null.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class KeyboardFaceAdapter$ViewHolder$$ViewBinder<T extends KeyboardFaceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic_del, "field 'ivDel'");
    target.ivDel = finder.castView(view, R.id.iv_pic_del, "field 'ivDel'");
  }

  @Override public void unbind(T target) {
    target.ivDel = null;
  }
}
