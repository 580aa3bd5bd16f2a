/*
 * Looks up the five views of the product and article detail web screen by resource id and assigns
 * them to the target activity's fields, casting each to its field type. findRequiredView is given
 * the quoted field name for its error message when an id is absent. unbind nulls the same five
 * fields so the activity stops holding the views.
 */
package com.fenranex.mup004.view.impl.home.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.tencent.smtt.sdk.WebView;

public class ProductStoreRankProductDetailWebviewActiviy$$ViewBinder<T extends ProductStoreRankProductDetailWebviewActiviy>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'");
        target.statusBarView = (View) finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.btnBackInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_back_info, "field 'btnBackInfo'"), R.id.btn_back_info, "field 'btnBackInfo'");
        target.backiv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.backiv, "field 'backiv'"), R.id.backiv, "field 'backiv'");
        // The img field binds to R.id.img111; viewPhoto in the activity loads the chosen picture
        // into it and opens the full-screen viewer from it.
        target.img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img111, "field 'img'"), R.id.img111, "field 'img'");
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
        target.statusBarView = null;
        target.btnBackInfo = null;
        target.backiv = null;
        target.img = null;
    }
}
