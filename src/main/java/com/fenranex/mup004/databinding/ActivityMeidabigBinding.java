/*
 * Binds a layout whose RelativeLayout root has a single required child, an ImageView. inflate
 * reads R.layout.activity_meidabig and hands the root to bind. bind fetches the ImageView by id
 * and returns the binding, or throws NullPointerException naming meidabig_iv when it is absent, so
 * getRoot and meidabigIv are never null.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ActivityMeidabigBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView meidabigIv;

    private ActivityMeidabigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView meidabigIv) {
        this.rootView = rootView;
        this.meidabigIv = meidabigIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeidabigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeidabigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_meidabig, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeidabigBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.meidabig_iv;
            ImageView meidabigIv = ViewBindings.findChildViewById(rootView, id);
            if (meidabigIv == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only here, after the lookup. So a root of another
            // class that does contain the ImageView throws ClassCastException rather than the
            // missing-view error.
            return new ActivityMeidabigBinding((RelativeLayout) rootView, meidabigIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
