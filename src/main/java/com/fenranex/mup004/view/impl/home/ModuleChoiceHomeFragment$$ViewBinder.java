/*
 * Binds the eight view fields of ModuleChoiceHomeFragment to views found in a source, and clears
 * them again. bind looks up each id with findRequiredView, which throws if the view is missing,
 * then castView converts it to the field's declared type. The quoted string names the field in
 * those error messages. unbind sets every one of the same fields back to null.
 */
package com.fenranex.mup004.view.impl.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleChoiceHomeFragment$$ViewBinder<T extends ModuleChoiceHomeFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds one required view and casts it to the target field's type; a missing
   * id or a wrong view type stops binding with an exception naming that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.vp_info, "field 'vpInfo'");
    target.vpInfo = finder.castView(view, R.id.vp_info, "field 'vpInfo'");
    view = finder.findRequiredView(source, 2131298505, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131298505, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.coordinator, "field 'coordinator'");
    target.coordinator = finder.castView(view, R.id.coordinator, "field 'coordinator'");
    view = finder.findRequiredView(source, R.id.dotView_choise_item, "field 'dotViewChoiseItem'");
    target.dotViewChoiseItem = finder.castView(view, R.id.dotView_choise_item, "field 'dotViewChoiseItem'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.framelayout, "field 'framelayout'");
    view = finder.findRequiredView(source, R.id.image_more, "field 'imageMore'");
    target.imageMore = finder.castView(view, R.id.image_more, "field 'imageMore'");
  }

  /**
   * Nulls exactly the fields bind set; the fragment reaches this through ButterKnife.unbind in
   * onDestroyView, after which its null checks on banner and vpInfo take effect.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.appbar = null;
    target.vpInfo = null;
    target.toolbar = null;
    target.coordinator = null;
    target.dotViewChoiseItem = null;
    target.framelayout = null;
    target.imageMore = null;
  }
}
