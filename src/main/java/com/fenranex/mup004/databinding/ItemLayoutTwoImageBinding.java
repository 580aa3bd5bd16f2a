/*
 * Gives typed access to the item_layout_two_image layout: a root LinearLayout with two
 * RoundImageViews. inflate loads the layout without attaching it, optionally adds it to the
 * parent, then calls bind. bind checks riv_two_first and then riv_two_se, and returns the binding
 * only if both are found. Otherwise it throws NullPointerException naming the first id that is
 * missing. llRivTwo and getRoot() return the same LinearLayout.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public final class ItemLayoutTwoImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRivTwo;

    @NonNull
    public final RoundImageView rivTwoFirst;

    @NonNull
    public final RoundImageView rivTwoSe;

    private ItemLayoutTwoImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRivTwo,
                                      @NonNull RoundImageView rivTwoFirst, @NonNull RoundImageView rivTwoSe) {
        this.rootView = rootView;
        this.llRivTwo = llRivTwo;
        this.rivTwoFirst = rivTwoFirst;
        this.rivTwoSe = rivTwoSe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutTwoImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutTwoImageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and calling addView afterwards means a null parent is fine
        // unless attachToParent is true.
        View root = inflater.inflate(R.layout.item_layout_two_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutTwoImageBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for every failed lookup, with id left pointing
        // at the view that could not be found.
        missingId: {
            // The root doubles as llRivTwo. The cast throws if the layout root is of another type.
            LinearLayout llRivTwo = (LinearLayout) rootView;

            id = R.id.riv_two_first;
            RoundImageView rivTwoFirst = ViewBindings.findChildViewById(rootView, id);
            if (rivTwoFirst == null) {
                break missingId;
            }

            id = R.id.riv_two_se;
            RoundImageView rivTwoSe = ViewBindings.findChildViewById(rootView, id);
            if (rivTwoSe == null) {
                break missingId;
            }

            return new ItemLayoutTwoImageBinding((LinearLayout) rootView, llRivTwo, rivTwoFirst,
                    rivTwoSe);
        }
        // The id is turned into its full resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
