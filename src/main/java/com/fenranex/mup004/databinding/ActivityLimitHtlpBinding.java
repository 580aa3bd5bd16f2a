/*
 * Holds the two views of the activity_limit_htlp layout, a TextView and a WebView under a
 * LinearLayout root. Either inflate overload reads the layout and passes its root to bind. bind
 * looks up both children by id and throws a NullPointerException naming the first one missing, so
 * an instance never holds a null reference.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ActivityLimitHtlpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView space;

    @NonNull
    public final WebView webProduct;

    private ActivityLimitHtlpBinding(@NonNull LinearLayout rootView, @NonNull TextView space,
            @NonNull WebView webProduct) {
        this.rootView = rootView;
        this.space = space;
        this.webProduct = webProduct;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLimitHtlpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLimitHtlpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the root take layout params from parent, while attaching
        // stays under the attachToParent check below. parent must be non-null when that flag is
        // true.
        View root = inflater.inflate(R.layout.activity_limit_htlp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLimitHtlpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.space;
            TextView space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // Checked only after space is found, so when both views are missing the message names
            // space.
            id = R.id.web_product;
            WebView webProduct = ViewBindings.findChildViewById(rootView, id);
            if (webProduct == null) {
                break missingId;
            }

            return new ActivityLimitHtlpBinding((LinearLayout) rootView, space, webProduct);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
