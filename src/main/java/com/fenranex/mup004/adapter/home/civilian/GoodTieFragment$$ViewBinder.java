/*
 * Connects GoodTieFragment to its layout. bind looks up the list, the empty-state image and the
 * refresh container by id, and stores each one, cast, into the fragment's matching field. unbind
 * clears those three fields. A lookup that finds no view, or a view of the wrong type, fails with
 * the field description passed alongside the id.
 */
package com.fenranex.mup004.adapter.home.civilian;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class GoodTieFragment$$ViewBinder<T extends GoodTieFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rc_civilian_tie_pass, "field 'rcCivilianTiePass'");
    target.rcCivilianTiePass = finder.castView(view, R.id.rc_civilian_tie_pass, "field 'rcCivilianTiePass'");
    view = finder.findRequiredView(source, R.id.img_civilian_empty, "field 'imgCivilianEmpty'");
    target.imgCivilianEmpty = finder.castView(view, R.id.img_civilian_empty, "field 'imgCivilianEmpty'");
    view = finder.findRequiredView(source, R.id.good_tie_refresh, "field 'goodTieRefresh'");
    target.goodTieRefresh = finder.castView(view, R.id.good_tie_refresh, "field 'goodTieRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.rcCivilianTiePass = null;
    target.imgCivilianEmpty = null;
    target.goodTieRefresh = null;
  }
}
