/*
 * Binds the mine_follow_item_topic layout, a RelativeLayout root with two ImageViews and two
 * TextViews. Its structure matches the recommend-topic item but uses different layout and view
 * ids. Because of that, bind here fails on the first id it cannot find if given the other layout's
 * root. Callers either inflate through one of the overloads or hand an existing root to bind.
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

public final class MineFollowItemTopicBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView mineFollowTopicAction;

    public final ImageView mineFollowTopicAvatar;

    public final TextView mineFollowTopicPosts;

    public final TextView mineFollowTopicTitle;

    private MineFollowItemTopicBinding(RelativeLayout relativeLayout, ImageView mineFollowTopicAction, ImageView mineFollowTopicAvatar, TextView mineFollowTopicPosts, TextView mineFollowTopicTitle) {
        this.rootView = relativeLayout;
        this.mineFollowTopicAction = mineFollowTopicAction;
        this.mineFollowTopicAvatar = mineFollowTopicAvatar;
        this.mineFollowTopicPosts = mineFollowTopicPosts;
        this.mineFollowTopicTitle = mineFollowTopicTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MineFollowItemTopicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MineFollowItemTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached and returns bind's result. If z is true, the root is added to
        // viewGroup before the lookups run, so a missing child throws after the view is already
        // attached.
        View inflate = layoutInflater.inflate(R.layout.mine_follow_item_topic, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MineFollowItemTopicBinding bind(@NonNull View view) {
        // Each lookup calls ViewBindings.findChildViewById on the passed root. i is reassigned
        // before each call, so the throw below reports the id of whichever check failed.
        int i = R.id.mine_follow_topic_action;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.mine_follow_topic_avatar;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.mine_follow_topic_posts;
                TextView mTextView = (TextView) ViewBindings.findChildViewById(view, i);
                if (mTextView != null) {
                    i = R.id.mine_follow_topic_title;
                    TextView mTextView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (mTextView2 != null) {
                        return new MineFollowItemTopicBinding((RelativeLayout) view, imageView, imageView2, mTextView, mTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
