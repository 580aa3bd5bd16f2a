/*
 * Connects SignDayActivity's annotated fields to the views in its layout by resource ID. It casts
 * each view to the field's type and sends clicks on the switch, back button and sign button to the
 * activity's oNClick. bind runs when ButterKnife.bind(this) is called after setContentView, and
 * unbind runs from the activity's onDestroy. Each string argument names the field or method, so a
 * missing or wrongly typed view is reported by that name.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SignDayActivity$$ViewBinder<T extends SignDayActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails rather than returning null, so every bound field is non-null after
   * bind. This holds only if the layout contains all eight IDs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.space = (Space) finder.castView(finder.findRequiredView(source, com.fenranex.mup004.R.id.space_status_bar, "field 'space'"), com.fenranex.mup004.R.id.space_status_bar, "field 'space'");
    View view;
    // One lookup serves both the field assignment and the click wiring, so the click listener is
    // attached to the same view the field holds.
    view = finder.findRequiredView(source, com.fenranex.mup004.R.id.swtich, "field 'mSwitch' and method 'oNClick'");
    target.mSwitch = (Switch) finder.castView(view, com.fenranex.mup004.R.id.swtich, "field 'mSwitch'");
    // DebouncingOnClickListener filters repeated taps that arrive in quick succession before
    // calling oNClick. All three clickable views share oNClick, which tells them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.oNClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, com.fenranex.mup004.R.id.back, "field 'back' and method 'oNClick'");
    target.back = (ImageView) finder.castView(view, com.fenranex.mup004.R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.oNClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, com.fenranex.mup004.R.id.sign_txt_btn, "field 'signTxtBtn' and method 'oNClick'");
    target.signTxtBtn = (ImageView) finder.castView(view, com.fenranex.mup004.R.id.sign_txt_btn, "field 'signTxtBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.oNClick(clickedView);
      }
    });
    target.siginLianTxt = (TextView) finder.castView(finder.findRequiredView(source, com.fenranex.mup004.R.id.sign_lianxu_txt, "field 'siginLianTxt'"), com.fenranex.mup004.R.id.sign_lianxu_txt, "field 'siginLianTxt'");
    target.signPlusTxt = (TextView) finder.castView(finder.findRequiredView(source, com.fenranex.mup004.R.id.sign_plus_txt, "field 'signPlusTxt'"), com.fenranex.mup004.R.id.sign_plus_txt, "field 'signPlusTxt'");
    target.signJifenTxt = (TextView) finder.castView(finder.findRequiredView(source, com.fenranex.mup004.R.id.sign_jifen_txt, "field 'signJifenTxt'"), com.fenranex.mup004.R.id.sign_jifen_txt, "field 'signJifenTxt'");
    target.gridView = (RecyclerView) finder.castView(finder.findRequiredView(source, com.fenranex.mup004.R.id.gridView, "field 'gridView'"), com.fenranex.mup004.R.id.gridView, "field 'gridView'");
  }

  /**
   * Nulls every bound field after the activity is destroyed. Code that runs later, such as a late
   * network response, must check for null before touching these views.
   */
  @Override public void unbind(T target) {
    target.space = null;
    target.mSwitch = null;
    target.back = null;
    target.signTxtBtn = null;
    target.siginLianTxt = null;
    target.signPlusTxt = null;
    target.signJifenTxt = null;
    target.gridView = null;
  }
}
