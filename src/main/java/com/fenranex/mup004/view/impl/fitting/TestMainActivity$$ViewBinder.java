/*
 * Binds TestMainActivity's four views by id and nulls them in unbind. Only the button gets a click
 * listener, and it calls target.onViewClicked with no argument, matching that method's empty
 * parameter list.
 */
package com.fenranex.mup004.view.impl.fitting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;
import com.fenranex.post.util.PhotoButton;
import com.fenranex.mup004.customview.RingView;

public class TestMainActivity$$ViewBinder<T extends TestMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails at bind time with the quoted description if the id is missing from the
    // layout or its view has another type.
    view = finder.findRequiredView(source, R.id.ring_rec_mirror_mp, "field 'ringRecMirrorMp'");
    target.ringRecMirrorMp = (RingView) finder.castView(view, R.id.ring_rec_mirror_mp, "field 'ringRecMirrorMp'");
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = (Button) finder.castView(view, R.id.button, "field 'button'");
    // Debounced, so repeated taps before the first is handled start ProductMakeupActivity only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = (TextView) finder.castView(view, R.id.textView5, "field 'textView5'");
    view = finder.findRequiredView(source, R.id.phoneButton, "field 'phoneButton'");
    target.phoneButton = (PhotoButton) finder.castView(view, R.id.phoneButton, "field 'phoneButton'");
  }

  @Override
  public void unbind(T target) {
    // The button's click listener is not removed here and still refers to target.
    target.ringRecMirrorMp = null;
    target.button = null;
    target.textView5 = null;
    target.phoneButton = null;
  }
}
