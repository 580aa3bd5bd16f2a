/*
 * Binds three views from the activity's layout into the target's `webView`, `statusBarView` and
 * `btnBackInfo` fields by resource id, and clears those fields again on unbind.
 */
package com.fenranex.mup004.view.impl.home.product;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.tencent.smtt.sdk.WebView;

public class ProductStoreRankWebviewActiviy$$ViewBinder<T extends ProductStoreRankWebviewActiviy> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id through the finder; the string argument names the field for the
   * finder's error text, and the two typed fields are cast to their declared types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.statusBarView = view;
    view = finder.findRequiredView(source, R.id.btn_back_info, "field 'btnBackInfo'");
    target.btnBackInfo = finder.castView(view, R.id.btn_back_info, "field 'btnBackInfo'");
  }

  /**
   * Sets all three fields to null, so the target must not touch them after unbind.
   */
  @Override public void unbind(T target) {
    target.webView = null;
    target.statusBarView = null;
    target.btnBackInfo = null;
  }
}
