/*
 * Binds the login_bg_adapter layout. Its root is itself a FitImageView and no child views are
 * looked up, so binding just wraps that root. inflate always passes the inflated root to bind.
 */
package com.fenranex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenranex.login.R;
import com.fenranex.login.view.FitImageView;

public final class LoginBgAdapterBinding implements ViewBinding {
    @NonNull
    private final FitImageView rootView;

    private LoginBgAdapterBinding(@NonNull FitImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FitImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBgAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand if requested, so bind gets the FitImageView
        // itself. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.login_bg_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBgAdapterBinding bind(@NonNull View rootView) {
        // Fails early with a named NullPointerException when bind is given null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a FitImageView.
        return new LoginBgAdapterBinding((FitImageView) rootView);
    }
}
