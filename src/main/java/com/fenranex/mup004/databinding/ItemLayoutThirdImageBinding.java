/*
 * Gives typed access to the item_layout_third_image layout: a root LinearLayout holding three
 * RoundImageViews. inflate loads the layout and passes its root to bind. bind looks up
 * riv_three_first, riv_three_se and riv_three_th in that order and builds the binding only when
 * all three exist. Otherwise it throws NullPointerException carrying the name of the first missing
 * id. The same root object is stored as rootView and as llRivThird.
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

public final class ItemLayoutThirdImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRivThird;

    @NonNull
    public final RoundImageView rivThreeFirst;

    @NonNull
    public final RoundImageView rivThreeSe;

    @NonNull
    public final RoundImageView rivThreeTh;

    private ItemLayoutThirdImageBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout llRivThird, @NonNull RoundImageView rivThreeFirst,
                                        @NonNull RoundImageView rivThreeSe, @NonNull RoundImageView rivThreeTh) {
        this.rootView = rootView;
        this.llRivThird = llRivThird;
        this.rivThreeFirst = rivThreeFirst;
        this.rivThreeSe = rivThreeSe;
        this.rivThreeTh = rivThreeTh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutThirdImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutThirdImageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. When attachToParent is true the root is
        // added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_layout_third_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutThirdImageBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names exactly the view that was
        // missing. If both se and th are absent, only se is reported.
        missingId: {
            // Needs the layout root to be a LinearLayout, or this cast fails before any lookup.
            LinearLayout llRivThird = (LinearLayout) rootView;

            id = R.id.riv_three_first;
            RoundImageView rivThreeFirst = ViewBindings.findChildViewById(rootView, id);
            if (rivThreeFirst == null) {
                break missingId;
            }

            id = R.id.riv_three_se;
            RoundImageView rivThreeSe = ViewBindings.findChildViewById(rootView, id);
            if (rivThreeSe == null) {
                break missingId;
            }

            id = R.id.riv_three_th;
            RoundImageView rivThreeTh = ViewBindings.findChildViewById(rootView, id);
            if (rivThreeTh == null) {
                break missingId;
            }

            return new ItemLayoutThirdImageBinding((LinearLayout) rootView, llRivThird, rivThreeFirst,
                    rivThreeSe, rivThreeTh);
        }
        // Reached only by a break, so id is always assigned here. The full resource name goes into
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
