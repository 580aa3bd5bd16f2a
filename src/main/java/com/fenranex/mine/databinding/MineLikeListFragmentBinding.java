/*
 * Binds the mine_like_list_fragment layout, which needs one RecyclerView under a FrameLayout root.
 * bind makes a single lookup and either returns the binding or throws a NullPointerException
 * naming the list's id. The inflate overloads only inflate and pass the root on to bind.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class MineLikeListFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView listMineLikeListFragment;

    private MineLikeListFragmentBinding(FrameLayout frameLayout, RecyclerView listMineLikeListFragment) {
        this.rootView = frameLayout;
        this.listMineLikeListFragment = listMineLikeListFragment;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MineLikeListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MineLikeListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z false the view is returned unattached. With z true, viewGroup must be non-null,
        // and the caller must not add the root again, because a view that already has a parent
        // cannot be added a second time.
        View inflate = layoutInflater.inflate(R.layout.mine_like_list_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MineLikeListFragmentBinding bind(@NonNull View view) {
        int i = R.id.list_mine_like_list_fragment;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // Casting to FrameLayout requires the view passed to bind to be the layout root
            // itself.
            return new MineLikeListFragmentBinding((FrameLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
