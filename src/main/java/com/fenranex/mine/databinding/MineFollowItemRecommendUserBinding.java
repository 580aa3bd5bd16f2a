/*
 * Holds the seven required child views of the mine_follow_item_recommend_user layout, whose root
 * is a LinearLayout, in public final fields. Both inflate overloads end in bind. bind resolves the
 * children one after another and nests each lookup inside the previous success, so it returns a
 * binding only when all seven exist. Any gap makes bind throw a NullPointerException naming the
 * first id it failed to find, so callers get either a complete binding or an exception, never a
 * partial one.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class MineFollowItemRecommendUserBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView mineFollowRecommendAction;

    /**
     * The three article text views are declared in the order one, three, two. The constructor and
     * bind take them in that same order, so positional arguments must keep it.
     */
    public final TextView mineFollowRecommendArticleOne;

    public final TextView mineFollowRecommendArticleThree;

    public final TextView mineFollowRecommendArticleTwo;

    public final ImageView mineFollowRecommendAvatar;

    public final TextView mineFollowRecommendDescription;

    public final TextView mineFollowRecommendName;

    /**
     * Parameters are stored as given, with no checks. Only bind calls this private constructor,
     * and bind has already confirmed that each view is non-null.
     */
    private MineFollowItemRecommendUserBinding(LinearLayout linearLayout, ImageView mineFollowRecommendAction, TextView mineFollowRecommendArticleOne, TextView mineFollowRecommendArticleThree, TextView mineFollowRecommendArticleTwo, ImageView mineFollowRecommendAvatar, TextView mineFollowRecommendDescription, TextView mineFollowRecommendName) {
        this.rootView = linearLayout;
        this.mineFollowRecommendAction = mineFollowRecommendAction;
        this.mineFollowRecommendArticleOne = mineFollowRecommendArticleOne;
        this.mineFollowRecommendArticleThree = mineFollowRecommendArticleThree;
        this.mineFollowRecommendArticleTwo = mineFollowRecommendArticleTwo;
        this.mineFollowRecommendAvatar = mineFollowRecommendAvatar;
        this.mineFollowRecommendDescription = mineFollowRecommendDescription;
        this.mineFollowRecommendName = mineFollowRecommendName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MineFollowItemRecommendUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MineFollowItemRecommendUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so layout params can be built for the root. z decides whether
        // the new root is added to viewGroup, and z true with a null viewGroup fails on addView.
        View inflate = layoutInflater.inflate(R.layout.mine_follow_item_recommend_user, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MineFollowItemRecommendUserBinding bind(@NonNull View view) {
        // Seven lookups run in field order. For example, if only mine_follow_recommend_avatar is
        // missing, the first four lookups succeed, the fifth returns null, and i still holds the
        // avatar id when control falls through to the throw.
        int i = R.id.mine_follow_recommend_action;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.mine_follow_recommend_article_one;
            TextView mTextView = (TextView) ViewBindings.findChildViewById(view, i);
            if (mTextView != null) {
                i = R.id.mine_follow_recommend_article_three;
                TextView mTextView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (mTextView2 != null) {
                    i = R.id.mine_follow_recommend_article_two;
                    TextView mTextView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (mTextView3 != null) {
                        i = R.id.mine_follow_recommend_avatar;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.mine_follow_recommend_description;
                            TextView mTextView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (mTextView4 != null) {
                                i = R.id.mine_follow_recommend_name;
                                TextView mTextView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (mTextView5 != null) {
                                    // Casts the passed view to LinearLayout, so bind expects the
                                    // layout root and not one of its children.
                                    return new MineFollowItemRecommendUserBinding((LinearLayout) view, imageView, mTextView, mTextView2, mTextView3, imageView2, mTextView4, mTextView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
