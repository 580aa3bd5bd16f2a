/*
 * Binds the common_no_interest_dialog resource to six views under a LinearLayout root: three
 * RelativeLayouts, two text views and one plain View. The inflate overloads inflate the layout
 * detached and pass the root to bind. bind looks up each id in turn and returns a binding only
 * when all six are found; otherwise it throws naming the first missing id.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class CommonNoInterestDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBgk;

  @NonNull
  public final RelativeLayout rlInterest;

  @NonNull
  public final RelativeLayout rlWriter;

  @NonNull
  public final TextView tvNoInterest;

  @NonNull
  public final TextView tvNoInterestWriter;

  /**
   * Typed as plain View, so any widget carrying this id satisfies bind without a type mismatch.
   */
  @NonNull
  public final View viewBaseline;

  /**
   * Private, so each instance is built by bind after every lookup succeeded.
   */
  private CommonNoInterestDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBgk, @NonNull RelativeLayout rlInterest,
      @NonNull RelativeLayout rlWriter, @NonNull TextView tvNoInterest,
      @NonNull TextView tvNoInterestWriter, @NonNull View viewBaseline) {
    this.rootView = rootView;
    this.rlBgk = rlBgk;
    this.rlInterest = rlInterest;
    this.rlWriter = rlWriter;
    this.tvNoInterest = tvNoInterest;
    this.tvNoInterestWriter = tvNoInterestWriter;
    this.viewBaseline = viewBaseline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNoInterestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoInterestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_no_interest_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNoInterestDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order of lookups fixes which id the exception names. If rl_writer and view_baseline are
      // both absent, rl_writer is reported.
      id = R.id.rl_bgk;
      RelativeLayout rlBgk = ViewBindings.findChildViewById(rootView, id);
      if (rlBgk == null) {
        break missingId;
      }

      id = R.id.rl_interest;
      RelativeLayout rlInterest = ViewBindings.findChildViewById(rootView, id);
      if (rlInterest == null) {
        break missingId;
      }

      id = R.id.rl_writer;
      RelativeLayout rlWriter = ViewBindings.findChildViewById(rootView, id);
      if (rlWriter == null) {
        break missingId;
      }

      id = R.id.tv_no_interest;
      TextView tvNoInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInterest == null) {
        break missingId;
      }

      id = R.id.tv_no_interest_writer;
      TextView tvNoInterestWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInterestWriter == null) {
        break missingId;
      }

      id = R.id.view_baseline;
      // Unlike the typed lookups above, this assignment cannot fail on the view's class.
      View viewBaseline = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseline == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new CommonNoInterestDialogBinding((LinearLayout) rootView, rlBgk, rlInterest, rlWriter,
          tvNoInterest, tvNoInterestWriter, viewBaseline);
    }
    // id holds the lookup that returned null when control left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
