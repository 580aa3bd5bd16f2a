/*
 * Binds the views of the mine_follow_activity_recommend_more layout to typed fields so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind looks up four
 * child views by id in a fixed order and builds the binding only when all four are found. The
 * first missing view ends the lookup with a NullPointerException naming its resource. The root is
 * kept apart and returned by getRoot, and every field is final, so a binding describes one view
 * tree for its whole lifetime.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineFollowActivityRecommendMoreBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the view it is given to LinearLayout and stores it here, so
     * this is the very view passed to bind or produced by inflate.
     */
    private final LinearLayout rootView;

    public final TextView mineFollowRecommendBack;

    public final TextView mineFollowRecommendEmpty;

    public final SmartRefreshLayout mineFollowRecommendRefresh;

    public final RecyclerView mineFollowRecommendRows;

    private MineFollowActivityRecommendMoreBinding(LinearLayout linearLayout, TextView mineFollowRecommendBack, TextView mineFollowRecommendEmpty, SmartRefreshLayout mineFollowRecommendRefresh, RecyclerView mineFollowRecommendRows) {
        this.rootView = linearLayout;
        this.mineFollowRecommendBack = mineFollowRecommendBack;
        this.mineFollowRecommendEmpty = mineFollowRecommendEmpty;
        this.mineFollowRecommendRefresh = mineFollowRecommendRefresh;
        this.mineFollowRecommendRows = mineFollowRecommendRows;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MineFollowActivityRecommendMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MineFollowActivityRecommendMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the layout root itself, which is what bind
        // needs; attaching is then done by hand below. If z is true, viewGroup must be non-null or
        // addView throws a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.mine_follow_activity_recommend_more, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MineFollowActivityRecommendMoreBinding bind(@NonNull View view) {
        // i is updated before each lookup, so when a check fails it still holds the id that was
        // just missed, and the exception message names that one view.
        int i = R.id.mine_follow_recommend_back;
        TextView mTextView = (TextView) ViewBindings.findChildViewById(view, i);
        if (mTextView != null) {
            i = R.id.mine_follow_recommend_empty;
            TextView mTextView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (mTextView2 != null) {
                i = R.id.mine_follow_recommend_refresh;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
                if (smartRefreshLayout != null) {
                    i = R.id.mine_follow_recommend_rows;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        return new MineFollowActivityRecommendMoreBinding((LinearLayout) view, mTextView, mTextView2, smartRefreshLayout, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
