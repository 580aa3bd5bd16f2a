/*
 * Binds the layout_title_my layout, whose RelativeLayout root holds two ImageViews and a TextView;
 * inflate passes the inflated root to bind, which finds the three children by id or throws, naming
 * the first one missing. layoutTitleMy is the root itself rather than a looked-up child.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class LayoutTitleMyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageBackMy;

    @NonNull
    public final ImageView imageSearch;

    /**
     * Same object as rootView and as the result of getRoot.
     */
    @NonNull
    public final RelativeLayout layoutTitleMy;

    @NonNull
    public final TextView textTitleMy;

    private LayoutTitleMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBackMy,
            @NonNull ImageView imageSearch, @NonNull RelativeLayout layoutTitleMy,
            @NonNull TextView textTitleMy) {
        this.rootView = rootView;
        this.imageBackMy = imageBackMy;
        this.imageSearch = imageSearch;
        this.layoutTitleMy = layoutTitleMy;
        this.textTitleMy = textTitleMy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitleMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; when attachToParent is true the view is added to parent
        // next, so parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_title_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleMyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_back_my;
            ImageView imageBackMy = ViewBindings.findChildViewById(rootView, id);
            if (imageBackMy == null) {
                break missingId;
            }

            id = R.id.image_search;
            ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
            if (imageSearch == null) {
                break missingId;
            }

            // Taken from the root with a cast instead of a lookup, since the root is always
            // present; a root that is not a RelativeLayout throws ClassCastException here, before
            // text_title_my is checked.
            RelativeLayout layoutTitleMy = (RelativeLayout) rootView;

            id = R.id.text_title_my;
            TextView textTitleMy = ViewBindings.findChildViewById(rootView, id);
            if (textTitleMy == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as layoutTitleMy.
            return new LayoutTitleMyBinding((RelativeLayout) rootView, imageBackMy, imageSearch,
                    layoutTitleMy, textTitleMy);
        }
        // id is image_back_my, image_search or text_title_my, whichever lookup failed first in
        // that order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
