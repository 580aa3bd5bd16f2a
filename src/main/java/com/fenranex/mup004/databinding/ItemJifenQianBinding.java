/*
 * Wraps the item_jifen_qian layout, whose root is a LinearLayout, with references to its four
 * required child views. inflate always ends in bind, which looks up the views in declaration
 * order. bind builds the wrapper only when all four exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ItemJifenQianBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView imgFirstDay;

    @NonNull
    public final android.widget.LinearLayout llFirst;

    @NonNull
    public final android.widget.TextView tvFirstDay;

    @NonNull
    public final android.widget.TextView tvStatusFirstDay;

    private ItemJifenQianBinding(@NonNull android.widget.LinearLayout rootView,
            @NonNull android.widget.ImageView imgFirstDay,
            @NonNull android.widget.LinearLayout llFirst, @NonNull android.widget.TextView tvFirstDay,
            @NonNull android.widget.TextView tvStatusFirstDay) {
        this.rootView = rootView;
        this.imgFirstDay = imgFirstDay;
        this.llFirst = llFirst;
        this.tvFirstDay = tvFirstDay;
        this.tvStatusFirstDay = tvStatusFirstDay;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        // Same object as the view that was passed to bind.
        return rootView;
    }

    @NonNull
    public static ItemJifenQianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJifenQianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent without attaching, so layout params come from the parent
        // while adding the view stays conditional.
        View root = inflater.inflate(R.layout.item_jifen_qian, parent, false);
        // A null parent with attachToParent set to true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJifenQianBinding bind(@NonNull View rootView) {
        int id;
        // Example: if img_first_day and ll_first resolve but tv_first_day does not, the break
        // leaves id at R.id.tv_first_day. tv_status_first_day is then never searched for.
        missingId: {
            id = R.id.img_first_day;
            android.widget.ImageView imgFirstDay = ViewBindings.findChildViewById(rootView, id);
            if (imgFirstDay == null) {
                break missingId;
            }

            id = R.id.ll_first;
            android.widget.LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
            if (llFirst == null) {
                break missingId;
            }

            id = R.id.tv_first_day;
            android.widget.TextView tvFirstDay = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstDay == null) {
                break missingId;
            }

            id = R.id.tv_status_first_day;
            android.widget.TextView tvStatusFirstDay = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusFirstDay == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; calling bind on another view type throws
            // ClassCastException.
            return new ItemJifenQianBinding((android.widget.LinearLayout) rootView, imgFirstDay,
                    llFirst, tvFirstDay, tvStatusFirstDay);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
