/*
 * Binds the twelve view fields of EdayTaskNewAdapter's DayViewHolder through ButterKnife. bind
 * looks up each view by id in the inflated row and casts it into the matching field, and unbind
 * nulls the same twelve fields. DayViewHolder's constructor calls ButterKnife.bind, so all of
 * these fields are filled before that constructor attaches its click listeners, which use
 * imgInviteWarn and tvStatusInviteFriend.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class EdayTaskNewAdapter$DayViewHolder$$ViewBinder<T extends EdayTaskNewAdapter.DayViewHolder> implements ButterKnife.ViewBinder<T> {

    public EdayTaskNewAdapter$DayViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each field is assigned directly, which works because the holder's fields are
        // package-private and this binder sits in the same package. Each view is required, so a
        // row layout that lacks one of these ids fails at bind time, not later when the field is
        // used.
        target.imgItemInviteFriend = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_item_invite_friend, "field 'imgItemInviteFriend'"), R.id.img_item_invite_friend, "field 'imgItemInviteFriend'");
        target.tvInviteFriendTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invite_friend_title, "field 'tvInviteFriendTitle'"), R.id.tv_invite_friend_title, "field 'tvInviteFriendTitle'");
        target.imgInviteStart = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_invite_start, "field 'imgInviteStart'"), R.id.img_invite_start, "field 'imgInviteStart'");
        // The id, not the field name, ties a view to a field: here the field imgInviteWarn is
        // filled from the id iv_invite_warn.
        target.imgInviteWarn = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_invite_warn, "field 'imgInviteWarn'"), R.id.iv_invite_warn, "field 'imgInviteWarn'");
        target.tvInviteCountPlus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invite_count_plus, "field 'tvInviteCountPlus'"), R.id.tv_invite_count_plus, "field 'tvInviteCountPlus'");
        target.tvStatusInviteFriend = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status_invite_friend, "field 'tvStatusInviteFriend'"), R.id.tv_status_invite_friend, "field 'tvStatusInviteFriend'");
        target.tvTitleSe = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_se, "field 'tvTitleSe'"), R.id.tv_title_se, "field 'tvTitleSe'");
        target.tvTitleDes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_des, "field 'tvTitleDes'"), R.id.tv_title_des, "field 'tvTitleDes'");
        // llTitle is the section header block that the adapter shows above the first row of a
        // section. tvTitleDes inside it carries the header text.
        target.llTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'"), R.id.ll_title, "field 'llTitle'");
        // These three "Single" views are a second title, points and icon set. The adapter shows
        // them instead of the normal set for rows whose getIsTiro is 1.
        target.tvInviteFriendTitleSingle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invite_friend_title_single, "field 'tvInviteFriendTitleSingle'"), R.id.tv_invite_friend_title_single, "field 'tvInviteFriendTitleSingle'");
        target.imgInviteStartSingle = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_invite_start_single, "field 'imgInviteStartSingle'"), R.id.img_invite_start_single, "field 'imgInviteStartSingle'");
        target.tvInviteCountPlusSingle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invite_count_plus_single, "field 'tvInviteCountPlusSingle'"), R.id.tv_invite_count_plus_single, "field 'tvInviteCountPlusSingle'");
    }

    /**
     * After unbind every one of these twelve fields is null, so any listener or bind call that
     * still reaches the holder would hit a null view.
     */
    @Override
    public void unbind(T target) {
        target.imgItemInviteFriend = null;
        target.tvInviteFriendTitle = null;
        target.imgInviteStart = null;
        target.imgInviteWarn = null;
        target.tvInviteCountPlus = null;
        target.tvStatusInviteFriend = null;
        target.tvTitleSe = null;
        target.tvTitleDes = null;
        target.llTitle = null;
        target.tvInviteFriendTitleSingle = null;
        target.imgInviteStartSingle = null;
        target.tvInviteCountPlusSingle = null;
    }
}
