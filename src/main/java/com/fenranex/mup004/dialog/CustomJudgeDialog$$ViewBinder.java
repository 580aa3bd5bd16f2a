/*
 * Hooks up the two buttons of a CustomJudgeDialog to its onClick method. Each listener is a
 * DebouncingOnClickListener, so a burst of repeated taps is delivered as one call. unbind has
 * nothing to undo because no views are stored on the target.
 */
package com.fenranex.mup004.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;

public class CustomJudgeDialog$$ViewBinder<T extends CustomJudgeDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the layout has no such id, so both button
    // ids must exist in the dialog's content view.
    view = finder.findRequiredView(source, R.id.btn_remark_status, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_dialog_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
