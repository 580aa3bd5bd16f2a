/*
 * Gives typed access to twelve child views of the item_jifen_invite_new_friend_new layout under a
 * RelativeLayout root. Both inflate methods finish by calling bind, and bind can also be called on
 * a tree the caller already has. bind resolves the ids one by one in a fixed order and creates the
 * wrapper only after every lookup succeeds. If any lookup fails, it throws a NullPointerException
 * carrying the resource name of the first id that was not found, so an edit that removes one of
 * these ids shows up as soon as bind runs.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ItemJifenInviteNewFriendNewBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final android.widget.RelativeLayout rootView;

    @NonNull
    public final android.widget.ImageView imgInviteStart;

    @NonNull
    public final android.widget.ImageView imgInviteStartSingle;

    @NonNull
    public final android.widget.ImageView imgItemInviteFriend;

    @NonNull
    public final android.widget.ImageView ivInviteWarn;

    @NonNull
    public final android.widget.LinearLayout llTitle;

    @NonNull
    public final android.widget.TextView tvInviteCountPlus;

    @NonNull
    public final android.widget.TextView tvInviteCountPlusSingle;

    @NonNull
    public final android.widget.TextView tvInviteFriendTitle;

    @NonNull
    public final android.widget.TextView tvInviteFriendTitleSingle;

    @NonNull
    public final android.widget.TextView tvStatusInviteFriend;

    @NonNull
    public final android.widget.TextView tvTitleDes;

    @NonNull
    public final android.widget.TextView tvTitleSe;

    private ItemJifenInviteNewFriendNewBinding(@NonNull android.widget.RelativeLayout rootView,
            @NonNull android.widget.ImageView imgInviteStart,
            @NonNull android.widget.ImageView imgInviteStartSingle,
            @NonNull android.widget.ImageView imgItemInviteFriend,
            @NonNull android.widget.ImageView ivInviteWarn,
            @NonNull android.widget.LinearLayout llTitle,
            @NonNull android.widget.TextView tvInviteCountPlus,
            @NonNull android.widget.TextView tvInviteCountPlusSingle,
            @NonNull android.widget.TextView tvInviteFriendTitle,
            @NonNull android.widget.TextView tvInviteFriendTitleSingle,
            @NonNull android.widget.TextView tvStatusInviteFriend,
            @NonNull android.widget.TextView tvTitleDes,
            @NonNull android.widget.TextView tvTitleSe) {
        this.rootView = rootView;
        this.imgInviteStart = imgInviteStart;
        this.imgInviteStartSingle = imgInviteStartSingle;
        this.imgItemInviteFriend = imgItemInviteFriend;
        this.ivInviteWarn = ivInviteWarn;
        this.llTitle = llTitle;
        this.tvInviteCountPlus = tvInviteCountPlus;
        this.tvInviteCountPlusSingle = tvInviteCountPlusSingle;
        this.tvInviteFriendTitle = tvInviteFriendTitle;
        this.tvInviteFriendTitleSingle = tvInviteFriendTitleSingle;
        this.tvStatusInviteFriend = tvStatusInviteFriend;
        this.tvTitleDes = tvTitleDes;
        this.tvTitleSe = tvTitleSe;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        // This is the view that was handed to bind, attached or not.
        return rootView;
    }

    @NonNull
    public static ItemJifenInviteNewFriendNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached. The root's layout_ attributes get no layout
        // params, and placing the root in a container is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJifenInviteNewFriendNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false gives the root layout params
        // suited to that parent. Adding the view stays under the explicit check below.
        View root = inflater.inflate(R.layout.item_jifen_invite_new_friend_new, parent, false);
        // attachToParent set to true with a null parent throws a NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJifenInviteNewFriendNewBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup; after a break it still holds the id that failed.
        int id;
        // Any null result jumps past the constructor call to the error path. The return inside the
        // block is reached only when all twelve lookups succeed.
        missingId: {
            id = R.id.img_invite_start;
            android.widget.ImageView imgInviteStart = ViewBindings.findChildViewById(rootView, id);
            if (imgInviteStart == null) {
                break missingId;
            }

            id = R.id.img_invite_start_single;
            android.widget.ImageView imgInviteStartSingle = ViewBindings.findChildViewById(rootView, id);
            if (imgInviteStartSingle == null) {
                break missingId;
            }

            id = R.id.img_item_invite_friend;
            android.widget.ImageView imgItemInviteFriend = ViewBindings.findChildViewById(rootView, id);
            if (imgItemInviteFriend == null) {
                break missingId;
            }

            id = R.id.iv_invite_warn;
            android.widget.ImageView ivInviteWarn = ViewBindings.findChildViewById(rootView, id);
            if (ivInviteWarn == null) {
                break missingId;
            }

            id = R.id.ll_title;
            android.widget.LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tv_invite_count_plus;
            android.widget.TextView tvInviteCountPlus = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCountPlus == null) {
                break missingId;
            }

            id = R.id.tv_invite_count_plus_single;
            android.widget.TextView tvInviteCountPlusSingle = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCountPlusSingle == null) {
                break missingId;
            }

            id = R.id.tv_invite_friend_title;
            android.widget.TextView tvInviteFriendTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteFriendTitle == null) {
                break missingId;
            }

            id = R.id.tv_invite_friend_title_single;
            android.widget.TextView tvInviteFriendTitleSingle = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteFriendTitleSingle == null) {
                break missingId;
            }

            id = R.id.tv_status_invite_friend;
            // Example: if the first nine views resolve and tv_status_invite_friend does not, the
            // break leaves id at R.id.tv_status_invite_friend. tv_title_des and tv_title_se are
            // never looked up.
            android.widget.TextView tvStatusInviteFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusInviteFriend == null) {
                break missingId;
            }

            id = R.id.tv_title_des;
            android.widget.TextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDes == null) {
                break missingId;
            }

            id = R.id.tv_title_se;
            android.widget.TextView tvTitleSe = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSe == null) {
                break missingId;
            }

            // Casting to RelativeLayout fails with ClassCastException if the view given to bind
            // has a different type.
            return new ItemJifenInviteNewFriendNewBinding((android.widget.RelativeLayout) rootView,
                    imgInviteStart, imgInviteStartSingle, imgItemInviteFriend, ivInviteWarn,
                    llTitle, tvInviteCountPlus, tvInviteCountPlusSingle, tvInviteFriendTitle,
                    tvInviteFriendTitleSingle, tvStatusInviteFriend, tvTitleDes, tvTitleSe);
        }
        // Turns the numeric id into its package:type/entry name, so the exception text shows the
        // id as declared in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
