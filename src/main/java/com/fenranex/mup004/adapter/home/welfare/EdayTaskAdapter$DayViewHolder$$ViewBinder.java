/*
 * Connects the twelve views of a task row to the matching DayViewHolder fields, then clears them
 * again on unbind. bind finds each required view by id in the source, casts it to the field's
 * declared type and assigns it. unbind sets every one of those fields back to null. DayViewHolder
 * calls ButterKnife.bind in its constructor, so all twelve fields are set before its click
 * listeners are attached to them.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class EdayTaskAdapter$DayViewHolder$$ViewBinder<T extends EdayTaskAdapter.DayViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each find is followed by a cast to the declared
    // type of the target field.
    View view;
    view = finder.findRequiredView(source, R.id.img_item_invite_friend, "field 'imgItemInviteFriend'");
    target.imgItemInviteFriend = finder.castView(view, R.id.img_item_invite_friend, "field 'imgItemInviteFriend'");
    view = finder.findRequiredView(source, R.id.tv_invite_friend_title, "field 'tvInviteFriendTitle'");
    target.tvInviteFriendTitle = finder.castView(view, R.id.tv_invite_friend_title, "field 'tvInviteFriendTitle'");
    view = finder.findRequiredView(source, R.id.img_invite_start, "field 'imgInviteStart'");
    target.imgInviteStart = finder.castView(view, R.id.img_invite_start, "field 'imgInviteStart'");
    // The warning icon's id uses the iv_ prefix while the field is named imgInviteWarn; the quoted
    // text names the field if the lookup fails.
    view = finder.findRequiredView(source, R.id.iv_invite_warn, "field 'imgInviteWarn'");
    target.imgInviteWarn = finder.castView(view, R.id.iv_invite_warn, "field 'imgInviteWarn'");
    view = finder.findRequiredView(source, R.id.tv_invite_count_plus, "field 'tvInviteCountPlus'");
    target.tvInviteCountPlus = finder.castView(view, R.id.tv_invite_count_plus, "field 'tvInviteCountPlus'");
    view = finder.findRequiredView(source, R.id.tv_status_invite_friend, "field 'tvStatusInviteFriend'");
    target.tvStatusInviteFriend = finder.castView(view, R.id.tv_status_invite_friend, "field 'tvStatusInviteFriend'");
    view = finder.findRequiredView(source, R.id.tv_title_se, "field 'tvTitleSe'");
    target.tvTitleSe = finder.castView(view, R.id.tv_title_se, "field 'tvTitleSe'");
    view = finder.findRequiredView(source, R.id.tv_title_des, "field 'tvTitleDes'");
    target.tvTitleDes = finder.castView(view, R.id.tv_title_des, "field 'tvTitleDes'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    // The last three bindings are the alternate "Single" title, star and points views, which the
    // adapter shows in place of the normal ones for newcomer tasks.
    view = finder.findRequiredView(source, R.id.tv_invite_friend_title_single, "field 'tvInviteFriendTitleSingle'");
    target.tvInviteFriendTitleSingle = finder.castView(view, R.id.tv_invite_friend_title_single, "field 'tvInviteFriendTitleSingle'");
    view = finder.findRequiredView(source, R.id.img_invite_start_single, "field 'imgInviteStartSingle'");
    target.imgInviteStartSingle = finder.castView(view, R.id.img_invite_start_single, "field 'imgInviteStartSingle'");
    view = finder.findRequiredView(source, R.id.tv_invite_count_plus_single, "field 'tvInviteCountPlusSingle'");
    target.tvInviteCountPlusSingle = finder.castView(view, R.id.tv_invite_count_plus_single, "field 'tvInviteCountPlusSingle'");
  }

  @Override
  public void unbind(T target) {
    // Releases all twelve references, so the holder no longer keeps the row's views after
    // unbinding.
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
