/*
 * Butter Knife binder for ModuleAWebviewActiviy: bind finds four views by id in source, casts them
 * where needed and stores them in the target's fields, and unbind sets those same fields back to
 * null.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.tencent.smtt.sdk.WebView;

public class ModuleAWebviewActiviy$$ViewBinder<T extends ModuleAWebviewActiviy> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, T target, Object source) {
		View view;
		// findRequiredView fails when the id is absent from the inflated layout, and the quoted
		// field name goes into that error message.
		view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
		target.webView = (WebView) finder.castView(view, R.id.web_view, "field 'webView'");
		view = finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
		target.statusBarView = view;
		view = finder.findRequiredView(source, R.id.btn_back_info, "field 'btnBackInfo'");
		target.btnBackInfo = (TextView) finder.castView(view, R.id.btn_back_info, "field 'btnBackInfo'");
		view = finder.findRequiredView(source, R.id.backiv, "field 'backiv'");
		target.backiv = (ImageView) finder.castView(view, R.id.backiv, "field 'backiv'");
	}

	@Override
	public void unbind(T target) {
		target.webView = null;
		target.statusBarView = null;
		target.btnBackInfo = null;
		target.backiv = null;
	}
}
