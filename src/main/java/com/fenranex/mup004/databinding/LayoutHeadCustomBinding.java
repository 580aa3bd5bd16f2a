/*
 * Binds the layout_head_custom layout, a LinearLayout root holding one required TextView,
 * tvTabCustomTitle; the inflate overloads inflate the layout and pass the root to bind, which
 * looks the TextView up and builds the binding or throws.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class LayoutHeadCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTabCustomTitle;

    private LayoutHeadCustomBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTabCustomTitle) {
        this.rootView = rootView;
        this.tvTabCustomTitle = tvTabCustomTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeadCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_head_custom, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeadCustomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_tab_custom_title;
            TextView tvTabCustomTitle = ViewBindings.findChildViewById(rootView, id);
            // Null here means no view under rootView carries this id, which sends control to the
            // exception below.
            if (tvTabCustomTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of a different class throws
            // ClassCastException.
            return new LayoutHeadCustomBinding((LinearLayout) rootView, tvTabCustomTitle);
        }
        // id still holds tv_tab_custom_title, the only id checked, so the message always names
        // that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
