/*
 * Holds typed references to twelve child views of the item_jifen_invite_new_friend layout, whose
 * root is a RelativeLayout. Callers either inflate the layout or pass an existing tree to bind,
 * and both paths end in bind. bind looks up each view by id in a fixed order and builds an
 * instance only when all of them are found. The first absent id stops the search and is reported
 * by resource name in a NullPointerException, so a layout edit that drops or renames one of these
 * ids fails at bind time.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ItemJifenInviteNewFriendBinding implements androidx.viewbinding.ViewBinding {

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

    /**
     * Private, so every instance comes from bind, which has already checked each reference for
     * null.
     */
    private ItemJifenInviteNewFriendBinding(@NonNull android.widget.RelativeLayout rootView,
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
        // Returns the same RelativeLayout that was passed to bind, whether or not it was added to
        // a parent.
        return rootView;
    }

    @NonNull
    public static ItemJifenInviteNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The root's layout_ attributes therefore
        // get no layout params, and the caller must add the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJifenInviteNewFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attach is false. This lets the inflater build layout params
        // from the parent while the check below decides whether the view is actually added.
        View root = inflater.inflate(R.layout.item_jifen_invite_new_friend, parent, false);
        // When attachToParent is true the parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJifenInviteNewFriendBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the code after the block can name whichever
        // view was missing.
        int id;
        // Each lookup breaks out of this labelled block on null. Reaching the end of the block
        // means all twelve views were found.
        missingId: {
            id = R.id.img_invite_start;
            android.widget.ImageView imgInviteStart = ViewBindings.findChildViewById(rootView, id);
            if (imgInviteStart == null) {
                break missingId;
            }

            id = R.id.img_invite_start_single;
            // Example: if img_invite_start resolves but this lookup returns null, id is left at
            // R.id.img_invite_start_single. The ten lookups after it never run, and the exception
            // names that id.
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

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ItemJifenInviteNewFriendBinding((android.widget.RelativeLayout) rootView,
                    imgInviteStart, imgInviteStartSingle, imgItemInviteFriend, ivInviteWarn,
                    llTitle, tvInviteCountPlus, tvInviteCountPlusSingle, tvInviteFriendTitle,
                    tvInviteFriendTitleSingle, tvStatusInviteFriend, tvTitleDes, tvTitleSe);
        }
        // getResourceName returns a package:type/entry string, so the message names the id as it
        // is written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
