/*
 * Binds the activity's back image to its field and sends debounced clicks on it to the activity's
 * onClick; unbind clears the field again, so the target stops holding the view.
 */
package com.fenranex.mup004.activity.home.welfare;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;

public class BJoinOfMineActivity$$ViewBinder<T extends com.fenranex.mup004.activity.home.welfare.BJoinOfMineActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails when the layout lacks R.id.back, and the message names both the field and the click
    // method that depend on it.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.back = null;
  }
}
