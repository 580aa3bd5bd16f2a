/*
 * Wraps a view inflated from mine_follow_item_recommend_topic with direct references to its two
 * ImageViews and two TextViews under a RelativeLayout root. The inflate overloads create the view
 * and hand it to bind, the single place that resolves children. bind can also be called on a view
 * that was inflated elsewhere. Lookups stop at the first absent id and throw, and only bind calls
 * the constructor, so a returned binding never holds a null field.
 */
package com.fenranex.mine.databinding;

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

import com.fenranex.mine.R;

public final class MineFollowItemRecommendTopicBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView mineFollowRecommendTopicAction;

    public final ImageView mineFollowRecommendTopicAvatar;

    public final TextView mineFollowRecommendTopicPosts;

    public final TextView mineFollowRecommendTopicTitle;

    private MineFollowItemRecommendTopicBinding(RelativeLayout relativeLayout, ImageView mineFollowRecommendTopicAction, ImageView mineFollowRecommendTopicAvatar, TextView mineFollowRecommendTopicPosts, TextView mineFollowRecommendTopicTitle) {
        this.rootView = relativeLayout;
        this.mineFollowRecommendTopicAction = mineFollowRecommendTopicAction;
        this.mineFollowRecommendTopicAvatar = mineFollowRecommendTopicAvatar;
        this.mineFollowRecommendTopicPosts = mineFollowRecommendTopicPosts;
        this.mineFollowRecommendTopicTitle = mineFollowRecommendTopicTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MineFollowItemRecommendTopicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflate(layoutInflater, null, false): the root is returned detached, and
        // with no parent the inflater has no container to derive layout params from.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MineFollowItemRecommendTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.mine_follow_item_recommend_topic, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MineFollowItemRecommendTopicBinding bind(@NonNull View view) {
        // The order of checks is also the order in which missing views are reported. For example,
        // with both avatar and title absent, the action check passes, the avatar check fails
        // second, and the avatar id is reported instead of the title, which would be checked
        // fourth.
        int i = R.id.mine_follow_recommend_topic_action;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.mine_follow_recommend_topic_avatar;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.mine_follow_recommend_topic_posts;
                TextView mTextView = (TextView) ViewBindings.findChildViewById(view, i);
                if (mTextView != null) {
                    i = R.id.mine_follow_recommend_topic_title;
                    TextView mTextView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (mTextView2 != null) {
                        return new MineFollowItemRecommendTopicBinding((RelativeLayout) view, imageView, imageView2, mTextView, mTextView2);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message;
        // control reaches this line only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
