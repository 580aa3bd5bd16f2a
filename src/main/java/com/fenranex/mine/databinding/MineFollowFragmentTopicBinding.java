/*
 * Gives typed access to the five required child views of the mine_follow_fragment_topic layout,
 * whose root is a FrameLayout. inflate inflates without attaching, optionally adds the result to
 * the given parent and passes it to bind. bind finds the children in field order and returns a
 * binding only if every lookup succeeds. The TextView, the LinearLayout, the SmartRefreshLayout
 * and the two RecyclerViews are then held as final fields for the life of the binding.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineFollowFragmentTopicBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView mineFollowTopicChange;

    public final LinearLayout mineFollowTopicEmpty;

    /**
     * One of two RecyclerView fields; bind fills it from mine_follow_topic_recommendations, while
     * mineFollowTopicRows comes from a different id, so the two are separate views.
     */
    public final RecyclerView mineFollowTopicRecommendations;

    public final SmartRefreshLayout mineFollowTopicRefresh;

    public final RecyclerView mineFollowTopicRows;

    private MineFollowFragmentTopicBinding(FrameLayout frameLayout, TextView mineFollowTopicChange, LinearLayout mineFollowTopicEmpty, RecyclerView mineFollowTopicRecommendations, SmartRefreshLayout mineFollowTopicRefresh, RecyclerView mineFollowTopicRows) {
        this.rootView = frameLayout;
        this.mineFollowTopicChange = mineFollowTopicChange;
        this.mineFollowTopicEmpty = mineFollowTopicEmpty;
        this.mineFollowTopicRecommendations = mineFollowTopicRecommendations;
        this.mineFollowTopicRefresh = mineFollowTopicRefresh;
        this.mineFollowTopicRows = mineFollowTopicRows;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MineFollowFragmentTopicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MineFollowFragmentTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false lets the inflater build layout params for the
        // root from the parent while still returning the root itself. The manual addView runs only
        // when z is true and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.mine_follow_fragment_topic, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MineFollowFragmentTopicBinding bind(@NonNull View view) {
        // Example: if the layout has the change view and the LinearLayout but lacks
        // mine_follow_topic_recommendations, i holds that id when the third check fails, so the
        // exception reports that resource name and not a later one.
        int i = R.id.mine_follow_topic_change;
        TextView mTextView = (TextView) ViewBindings.findChildViewById(view, i);
        if (mTextView != null) {
            i = R.id.mine_follow_topic_empty;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.mine_follow_topic_recommendations;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.mine_follow_topic_refresh;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
                    if (smartRefreshLayout != null) {
                        i = R.id.mine_follow_topic_rows;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView2 != null) {
                            // The cast assumes the view passed in is a FrameLayout; a view of
                            // another type fails here with a ClassCastException, even after all
                            // child lookups have succeeded.
                            return new MineFollowFragmentTopicBinding((FrameLayout) view, mTextView, linearLayout, recyclerView, smartRefreshLayout, recyclerView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
