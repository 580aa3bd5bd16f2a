/*
 * Binds the five view fields of ModuleLoginActivity and sends clicks on four of them to
 * onViewClicked. bind finds each required view by id and casts it to the field's type. For the
 * phone row and the three button ids it also attaches a DebouncingOnClickListener that forwards
 * the clicked view to target.onViewClicked. unbind nulls the fields only.
 */
package com.fenranex.mup004.view.impl.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;

public class ModuleLoginActivity$$ViewBinder<T extends ModuleLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for every id, so each listener must be attached right after its
    // own lookup, before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_phone_login, "field 'llPhoneLogin' and method 'onViewClicked'");
    target.llPhoneLogin = finder.castView(view, R.id.ll_phone_login, "field 'llPhoneLogin'");
    // Debounced, so several taps in quick succession reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Field llWeixinLogin binds to id btn_login_wx; the description string names the field and
    // method, not the id.
    view = finder.findRequiredView(source, R.id.btn_login_wx, "field 'llWeixinLogin' and method 'onViewClicked'");
    target.llWeixinLogin = finder.castView(view, R.id.btn_login_wx, "field 'llWeixinLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login_qq, "field 'imgQq' and method 'onViewClicked'");
    target.imgQq = finder.castView(view, R.id.btn_login_qq, "field 'imgQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login_wb, "field 'imgWeibo' and method 'onViewClicked'");
    target.imgWeibo = finder.castView(view, R.id.btn_login_wb, "field 'imgWeibo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls the fields only; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.llPhoneLogin = null;
    target.llWeixinLogin = null;
    target.imgQq = null;
    target.imgWeibo = null;
  }
}
