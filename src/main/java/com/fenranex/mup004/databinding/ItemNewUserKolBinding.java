/*
 * Gives typed access to the item_new_user_kol layout: a RelativeLayout root holding two ImageViews
 * and two TextViews. inflate loads the layout, optionally attaches it, and calls bind. bind checks
 * avater_user_kol, img_check, tv_fans and tv_name in that order. It returns the binding only when
 * all four exist, and otherwise throws NullPointerException with the name of the first missing id.
 * The root is reachable only through getRoot().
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

public final class ItemNewUserKolBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView avaterUserKol;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvName;

    private ItemNewUserKolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avaterUserKol,
                                  @NonNull ImageView imgCheck, @NonNull TextView tvFans,
                                  @NonNull TextView tvName) {
        this.rootView = rootView;
        this.avaterUserKol = avaterUserKol;
        this.imgCheck = imgCheck;
        this.tvFans = tvFans;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewUserKolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewUserKolBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent only for layout params here. The root is added afterwards when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_new_user_kol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewUserKolBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that fails leaves this block with id still set to the view that failed, so
        // one message path serves all four checks.
        missingId: {
            id = R.id.avater_user_kol;
            ImageView avaterUserKol = ViewBindings.findChildViewById(rootView, id);
            if (avaterUserKol == null) {
                break missingId;
            }

            id = R.id.img_check;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            TextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Casting the root happens last, so it must be a RelativeLayout even though it is not
            // looked up by id.
            return new ItemNewUserKolBinding((RelativeLayout) rootView, avaterUserKol, imgCheck, tvFans,
                    tvName);
        }
        // The resource name of the failing id goes into the exception, for example the name of
        // tv_fans if only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
