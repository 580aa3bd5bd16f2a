/*
 * Connects a CustomIsJudgeDialog's fields to the views in its content and sends clicks on two of
 * those views to the dialog's onClick. bind finds each view by resource id through the Finder,
 * casts it to the field's type and stores it on the target. unbind clears the same eight fields.
 * bind has to run after the dialog's layout is set, because every lookup is required and throws if
 * the id is absent.
 */
package com.fenranex.mup004.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public class CustomIsJudgeDialog$$ViewBinder<T extends CustomIsJudgeDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is only used in the exception raised when the view is missing or
    // cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.tv_celebrete, "field 'tvCelebrete'");
    target.tvCelebrete = finder.castView(view, R.id.tv_celebrete, "field 'tvCelebrete'");
    view = finder.findRequiredView(source, R.id.riv_avater, "field 'rivAvater'");
    target.rivAvater = finder.castView(view, R.id.riv_avater, "field 'rivAvater'");
    view = finder.findRequiredView(source, R.id.rl_avater, "field 'rlAvater'");
    target.rlAvater = finder.castView(view, R.id.rl_avater, "field 'rlAvater'");
    view = finder.findRequiredView(source, R.id.tv_ct, "field 'tvCt'");
    target.tvCt = finder.castView(view, R.id.tv_ct, "field 'tvCt'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    // This view gets both a field and a click handler, so the description names both for error
    // reporting.
    view = finder.findRequiredView(source, R.id.tv_judge_to_topic_one, "field 'tvJudgeToTopicOne' and method 'onClick'");
    target.tvJudgeToTopicOne = finder.castView(view, R.id.tv_judge_to_topic_one, "field 'tvJudgeToTopicOne'");
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // finished being handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_total, "field 'rlTotal'");
    target.rlTotal = finder.castView(view, R.id.rl_total, "field 'rlTotal'");
    view = finder.findRequiredView(source, R.id.btn_dialog_close, "field 'btnDialogClose' and method 'onClick'");
    target.btnDialogClose = finder.castView(view, R.id.btn_dialog_close, "field 'btnDialogClose'");
    // Both listeners call the same target.onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the dialog's references to its views once they are no longer in
    // use.
    target.tvCelebrete = null;
    target.rivAvater = null;
    target.rlAvater = null;
    target.tvCt = null;
    target.tvDate = null;
    target.tvJudgeToTopicOne = null;
    target.rlTotal = null;
    target.btnDialogClose = null;
  }
}
