/*
 * Gives typed access to the item_mycanyu layout: a LinearLayout root with a RoundImageView, three
 * TextViews and a plain View, each found by id. inflate loads the layout and delegates to bind.
 * bind checks the children in a fixed order (image, name, space, status, time) and stops at the
 * first one missing. It throws NullPointerException naming that id, so later missing views are not
 * reported. Unlike some sibling bindings, the root is not exposed as a separate named field, only
 * through getRoot().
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
import com.branetro.common.widget.RoundImageView;

public final class ItemMycanyuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivItemCanyu;

    @NonNull
    public final TextView nameItemCanyu;

    /**
     * Found only as a plain View, so any view type with this id satisfies the lookup.
     */
    @NonNull
    public final View spaceItemCanyu;

    @NonNull
    public final TextView statusTvItemCanyu;

    @NonNull
    public final TextView timeItemCanyu;

    private ItemMycanyuBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivItemCanyu,
                               @NonNull TextView nameItemCanyu, @NonNull View spaceItemCanyu,
                               @NonNull TextView statusTvItemCanyu, @NonNull TextView timeItemCanyu) {
        this.rootView = rootView;
        this.ivItemCanyu = ivItemCanyu;
        this.nameItemCanyu = nameItemCanyu;
        this.spaceItemCanyu = spaceItemCanyu;
        this.statusTvItemCanyu = statusTvItemCanyu;
        this.timeItemCanyu = timeItemCanyu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMycanyuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMycanyuBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root the parent's layout params without
        // adding it. The root is added below only on request.
        View root = inflater.inflate(R.layout.item_mycanyu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMycanyuBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. If name_item_canyu and time_item_canyu are both
        // absent, the error names name_item_canyu because it is checked first.
        missingId: {
            id = R.id.iv_item_canyu;
            RoundImageView ivItemCanyu = ViewBindings.findChildViewById(rootView, id);
            if (ivItemCanyu == null) {
                break missingId;
            }

            id = R.id.name_item_canyu;
            TextView nameItemCanyu = ViewBindings.findChildViewById(rootView, id);
            if (nameItemCanyu == null) {
                break missingId;
            }

            id = R.id.space_item_canyu;
            View spaceItemCanyu = ViewBindings.findChildViewById(rootView, id);
            if (spaceItemCanyu == null) {
                break missingId;
            }

            id = R.id.statusTv_item_canyu;
            TextView statusTvItemCanyu = ViewBindings.findChildViewById(rootView, id);
            if (statusTvItemCanyu == null) {
                break missingId;
            }

            id = R.id.time_item_canyu;
            TextView timeItemCanyu = ViewBindings.findChildViewById(rootView, id);
            if (timeItemCanyu == null) {
                break missingId;
            }

            // The root is cast only here, after every child was found, so a wrong root type
            // surfaces as ClassCastException rather than as a missing-view error.
            return new ItemMycanyuBinding((LinearLayout) rootView, ivItemCanyu, nameItemCanyu,
                    spaceItemCanyu, statusTvItemCanyu, timeItemCanyu);
        }
        // Turns the numeric id into its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
