/*
 * Binds the cancellation_fragment layout, with three check images, one text field and a submit
 * TextView under a RelativeLayout root. Both inflate overloads build the layout and delegate to
 * bind. bind checks the five ids in field order and constructs the binding only when all of them
 * exist. A missing id or a root of another type makes bind throw, so callers never receive a
 * partly filled binding.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class CancellationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check1CancellationFragment;

  @NonNull
  public final ImageView check2CancellationFragment;

  @NonNull
  public final ImageView check3CancellationFragment;

  @NonNull
  public final EditText etCancellationFragment;

  @NonNull
  public final TextView submitCancellationFragment;

  private CancellationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView check1CancellationFragment, @NonNull ImageView check2CancellationFragment,
      @NonNull ImageView check3CancellationFragment, @NonNull EditText etCancellationFragment,
      @NonNull TextView submitCancellationFragment) {
    this.rootView = rootView;
    this.check1CancellationFragment = check1CancellationFragment;
    this.check2CancellationFragment = check2CancellationFragment;
    this.check3CancellationFragment = check3CancellationFragment;
    this.etCancellationFragment = etCancellationFragment;
    this.submitCancellationFragment = submitCancellationFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), giving a root that is not attached to any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so layout params come from parent while attaching stays a separate
    // step.
    View root = inflater.inflate(R.layout.cancellation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationFragmentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // check1 comes first, so if check1 and submit are both missing the message names
      // check1_cancellation_fragment.
      id = R.id.check1_cancellation_fragment;
      ImageView check1CancellationFragment = ViewBindings.findChildViewById(rootView, id);
      if (check1CancellationFragment == null) {
        break missingId;
      }

      id = R.id.check2_cancellation_fragment;
      ImageView check2CancellationFragment = ViewBindings.findChildViewById(rootView, id);
      if (check2CancellationFragment == null) {
        break missingId;
      }

      id = R.id.check3_cancellation_fragment;
      ImageView check3CancellationFragment = ViewBindings.findChildViewById(rootView, id);
      if (check3CancellationFragment == null) {
        break missingId;
      }

      id = R.id.et_cancellation_fragment;
      EditText etCancellationFragment = ViewBindings.findChildViewById(rootView, id);
      if (etCancellationFragment == null) {
        break missingId;
      }

      id = R.id.submit_cancellation_fragment;
      TextView submitCancellationFragment = ViewBindings.findChildViewById(rootView, id);
      if (submitCancellationFragment == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout fails only after all
      // five children are found.
      return new CancellationFragmentBinding((RelativeLayout) rootView, check1CancellationFragment,
          check2CancellationFragment, check3CancellationFragment, etCancellationFragment,
          submitCancellationFragment);
    }
    // For a missing et_cancellation_fragment, id still holds that id here, and getResourceName
    // turns it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
