/*
 * Gives typed access to the item_layout_one_image layout, whose root LinearLayout holds one
 * RoundImageView. inflate loads the layout and hands the root to bind, which finds the image by id
 * or throws NullPointerException naming the id it could not find. The root is exposed both as
 * getRoot() and as llRivOne.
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

public final class ItemLayoutOneImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRivOne;

    @NonNull
    public final RoundImageView rivOneFirst;

    private ItemLayoutOneImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRivOne,
                                      @NonNull RoundImageView rivOneFirst) {
        this.rootView = rootView;
        this.llRivOne = llRivOne;
        this.rivOneFirst = rivOneFirst;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutOneImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutOneImageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so the parent only supplies layout params, and then
        // added by hand when attachToParent is true. In that case parent must not be null, or
        // addView throws.
        View root = inflater.inflate(R.layout.item_layout_one_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutOneImageBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the resource id
        // that failed, and the lines after the block use it for the error message.
        missingId: {
            // The root itself is llRivOne. The cast throws ClassCastException if the layout root
            // is not a LinearLayout.
            LinearLayout llRivOne = (LinearLayout) rootView;

            id = R.id.riv_one_first;
            RoundImageView rivOneFirst = ViewBindings.findChildViewById(rootView, id);
            if (rivOneFirst == null) {
                break missingId;
            }

            return new ItemLayoutOneImageBinding((LinearLayout) rootView, llRivOne, rivOneFirst);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view instead of giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
