/*
 * Gives typed access to the item_pop_selectcover layout: a RelativeLayout root that holds two
 * ImageViews. inflate loads the layout without attaching it, adds it to the parent if asked, and
 * calls bind. bind finds pop_itemImg and then pop_itemIsSelect by id, and returns the binding only
 * when both exist. Otherwise it throws NullPointerException with the missing id's name. The same
 * RelativeLayout is exposed as getRoot() and as popItem.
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

public final class ItemPopSelectcoverBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout popItem;

    @NonNull
    public final ImageView popItemImg;

    @NonNull
    public final ImageView popItemIsSelect;

    private ItemPopSelectcoverBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout popItem,
                                      @NonNull ImageView popItemImg, @NonNull ImageView popItemIsSelect) {
        this.rootView = rootView;
        this.popItem = popItem;
        this.popItemImg = popItemImg;
        this.popItemIsSelect = popItemIsSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopSelectcoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopSelectcoverBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true, addView needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_pop_selectcover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopSelectcoverBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id naming that view. If pop_itemImg is missing,
        // pop_itemIsSelect is never checked.
        missingId: {
            // The root itself is popItem. The cast throws ClassCastException if the layout root is
            // not a RelativeLayout.
            RelativeLayout popItem = (RelativeLayout) rootView;

            id = R.id.pop_itemImg;
            ImageView popItemImg = ViewBindings.findChildViewById(rootView, id);
            if (popItemImg == null) {
                break missingId;
            }

            id = R.id.pop_itemIsSelect;
            ImageView popItemIsSelect = ViewBindings.findChildViewById(rootView, id);
            if (popItemIsSelect == null) {
                break missingId;
            }

            return new ItemPopSelectcoverBinding((RelativeLayout) rootView, popItem, popItemImg,
                    popItemIsSelect);
        }
        // The numeric id is turned into its resource name so the exception shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
