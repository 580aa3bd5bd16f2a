/*
 * Wires ModuleNativieWebLinkActivity's webView field to the wv_link view on bind and sets it to
 * null on unbind; bind fails if the layout has no wv_link.
 */
package com.fenranex.mup004.view.impl.home.show;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleNativieWebLinkActivity$$ViewBinder<T extends ModuleNativieWebLinkActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.wv_link, "field 'webView'"), R.id.wv_link, "field 'webView'");
    }

    public void unbind(T target) {
        target.webView = null;
    }
}
