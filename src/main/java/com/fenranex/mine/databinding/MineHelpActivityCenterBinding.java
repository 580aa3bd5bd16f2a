/*
 * Binds the mine_help_activity_center layout, a LinearLayout holding an ImageView, a plain View
 * and a WebView. inflate creates the tree and defers to bind. bind resolves the three children in
 * order and throws as soon as one is missing, naming its resource.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class MineHelpActivityCenterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView mineHelpLoadingView;

    /**
     * Typed only as View because bind stores it without a cast, so any view class placed under
     * that id is accepted.
     */
    public final View mineHelpStatusBarView;

    public final WebView mineHelpWebView;

    private MineHelpActivityCenterBinding(LinearLayout linearLayout, ImageView mineHelpLoadingView, View mineHelpStatusBarView, WebView mineHelpWebView) {
        this.rootView = linearLayout;
        this.mineHelpLoadingView = mineHelpLoadingView;
        this.mineHelpStatusBarView = mineHelpStatusBarView;
        this.mineHelpWebView = mineHelpWebView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MineHelpActivityCenterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MineHelpActivityCenterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.mine_help_activity_center, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MineHelpActivityCenterBinding bind(@NonNull View view) {
        int i = R.id.mine_help_loading_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.mine_help_status_bar_view;
            // Unlike the other two lookups, this one has no cast, so only the presence of this id
            // is checked.
            View mineHelpStatusBarViewView = ViewBindings.findChildViewById(view, i);
            if (mineHelpStatusBarViewView != null) {
                i = R.id.mine_help_web_view;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
                if (webView != null) {
                    // Argument order matches the constructor: the root cast to LinearLayout, then
                    // the loading image, the status bar view and the web view.
                    return new MineHelpActivityCenterBinding((LinearLayout) view, imageView, mineHelpStatusBarViewView, webView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
