/*
 * Fills the fourteen view fields of a comment-notification row holder from the row's layout, and
 * clears them again on unbind. bind runs one find-then-cast pair per field, passing the field name
 * as the description that findRequiredView reports when an id is absent. A layout missing any of
 * these ids therefore fails while binding, not later when the adapter first touches the field.
 * unbind sets every field to null so the holder stops referencing the row's views.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class NoticeUnreadDicussAdapter$UnreadDiscussViewHolder$$ViewBinder<T extends NoticeUnreadDicussAdapter.UnreadDiscussViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one local is reused for each lookup. castView converts each view to the field's declared
    // type, so the layout must supply a CircleImageView, a RoundedImageView, a RecyclerView,
    // LinearLayouts and TextViews where the holder declares them.
    View view;
    view = finder.findRequiredView(source, R.id.circleIvHeadPortrait, "field 'circleIvHeadPortrait'");
    target.circleIvHeadPortrait = finder.castView(view, R.id.circleIvHeadPortrait, "field 'circleIvHeadPortrait'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvConment, "field 'tvConment'");
    target.tvConment = finder.castView(view, R.id.tvConment, "field 'tvConment'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ivContentPic, "field 'ivContentPic'");
    target.ivContentPic = finder.castView(view, R.id.ivContentPic, "field 'ivContentPic'");
    view = finder.findRequiredView(source, R.id.tvReceiveContent, "field 'tvReceiveContent'");
    target.tvReceiveContent = finder.castView(view, R.id.tvReceiveContent, "field 'tvReceiveContent'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tvAtuser, "field 'tvAtuser'");
    target.tvAtuser = finder.castView(view, R.id.tvAtuser, "field 'tvAtuser'");
    view = finder.findRequiredView(source, R.id.llReply1, "field 'llReply1'");
    target.llReply1 = finder.castView(view, R.id.llReply1, "field 'llReply1'");
    view = finder.findRequiredView(source, R.id.tvReplyOperation, "field 'tvReplyOperation'");
    target.tvReplyOperation = finder.castView(view, R.id.tvReplyOperation, "field 'tvReplyOperation'");
    view = finder.findRequiredView(source, R.id.ivGoodOpt, "field 'ivGoodOpt'");
    target.ivGoodOpt = finder.castView(view, R.id.ivGoodOpt, "field 'ivGoodOpt'");
    view = finder.findRequiredView(source, R.id.tvReplyIcon, "field 'tvReplyIcon'");
    target.tvReplyIcon = finder.castView(view, R.id.tvReplyIcon, "field 'tvReplyIcon'");
    view = finder.findRequiredView(source, R.id.tvReplyContent, "field 'tvReplyContent'");
    target.tvReplyContent = finder.castView(view, R.id.tvReplyContent, "field 'tvReplyContent'");
    view = finder.findRequiredView(source, R.id.llReply, "field 'llReply'");
    target.llReply = finder.castView(view, R.id.llReply, "field 'llReply'");
  }

  @Override
  public void unbind(T target) {
    target.circleIvHeadPortrait = null;
    target.tvTitle = null;
    target.tvConment = null;
    target.tvTime = null;
    target.ivContentPic = null;
    target.tvReceiveContent = null;
    target.recyclerView = null;
    target.tvAtuser = null;
    target.llReply1 = null;
    target.tvReplyOperation = null;
    target.ivGoodOpt = null;
    target.tvReplyIcon = null;
    target.tvReplyContent = null;
    target.llReply = null;
  }
}
