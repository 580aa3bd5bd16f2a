/*
 * Wires the adapter row holder's six view fields to views found by id in a row, and releases them
 * again. bind looks up each id in source with findRequiredView, casts the result to the field's
 * declared type and stores it on target; unbind sets the same six fields back to null. bind has to
 * run before any of those fields is read.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class Mei_da_RecycleViewAdapter$ViewHolder$$ViewBinder<T extends Mei_da_RecycleViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the label the finder uses when it reports an id it cannot find in
    // source.
    view = finder.findRequiredView(source, R.id.image_home_mirror_item, "field 'imageHomeMirrorItem'");
    target.imageHomeMirrorItem = finder.castView(view, R.id.image_home_mirror_item, "field 'imageHomeMirrorItem'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.avatar_home_mirror_item1, "field 'avatarHomeMirrorItem1'");
    target.avatarHomeMirrorItem1 = finder.castView(view, R.id.avatar_home_mirror_item1, "field 'avatarHomeMirrorItem1'");
    view = finder.findRequiredView(source, R.id.avatar_home_mirror_item2, "field 'avatarHomeMirrorItem2'");
    target.avatarHomeMirrorItem2 = finder.castView(view, R.id.avatar_home_mirror_item2, "field 'avatarHomeMirrorItem2'");
    view = finder.findRequiredView(source, R.id.avatar_home_mirror_item3, "field 'avatarHomeMirrorItem3'");
    target.avatarHomeMirrorItem3 = finder.castView(view, R.id.avatar_home_mirror_item3, "field 'avatarHomeMirrorItem3'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
  }

  /**
   * Drops the holder's references to the row views; each field that bind set is cleared here.
   */
  @Override public void unbind(T target) {
    target.imageHomeMirrorItem = null;
    target.tvTitle = null;
    target.avatarHomeMirrorItem1 = null;
    target.avatarHomeMirrorItem2 = null;
    target.avatarHomeMirrorItem3 = null;
    target.tvNum = null;
  }
}
