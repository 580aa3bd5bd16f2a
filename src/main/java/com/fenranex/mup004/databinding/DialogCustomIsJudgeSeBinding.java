/*
 * Binds the dialog_custom_is_judge_se layout to nine typed view fields plus its RelativeLayout
 * root. inflate builds the tree and forwards its root to bind, while bind alone serves a tree that
 * already exists. bind finds each required view under the root in a fixed order and reaches the
 * private constructor only once all nine are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first view missing.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

/**
 * Entry point to access the generated views from a layout defined in dialog_custom_is_judge_se.xml.
 */
public final class DialogCustomIsJudgeSeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind assumes the given view is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dismissRankDialog;

  @NonNull
  public final ImageView logoRankDialog;

  @NonNull
  public final TextView receiveRankDialog;

  @NonNull
  public final RelativeLayout rlAvater;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView timeRankDialog;

  @NonNull
  public final TextView tvCelebrete;

  @NonNull
  public final TextView tvCt;

  /**
   * Typed only as View, so any kind of view carrying the view_tag id satisfies bind; no narrower
   * type is required of it.
   */
  @NonNull
  public final View viewTag;

  private DialogCustomIsJudgeSeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dismissRankDialog, @NonNull ImageView logoRankDialog,
      @NonNull TextView receiveRankDialog, @NonNull RelativeLayout rlAvater,
      @NonNull RelativeLayout rlTotal, @NonNull TextView timeRankDialog,
      @NonNull TextView tvCelebrete, @NonNull TextView tvCt, @NonNull View viewTag) {
    this.rootView = rootView;
    this.dismissRankDialog = dismissRankDialog;
    this.logoRankDialog = logoRankDialog;
    this.receiveRankDialog = receiveRankDialog;
    this.rlAvater = rlAvater;
    this.rlTotal = rlTotal;
    this.timeRankDialog = timeRankDialog;
    this.tvCelebrete = tvCelebrete;
    this.tvCt = tvCt;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomIsJudgeSeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout_ attributes are not
    // applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomIsJudgeSeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added afterwards, so that root is the layout's own view,
    // which is what bind needs, whatever attachToParent is.
    View root = inflater.inflate(R.layout.dialog_custom_is_judge_se, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomIsJudgeSeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Each step first records the id it is about to look for, and a failed lookup breaks out of
      // the block with that id still set.
      id = R.id.dismiss_rank_dialog;
      Button dismissRankDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissRankDialog == null) {
        break missingId;
      }

      id = R.id.logo_rank_dialog;
      ImageView logoRankDialog = ViewBindings.findChildViewById(rootView, id);
      if (logoRankDialog == null) {
        break missingId;
      }

      id = R.id.receive_rank_dialog;
      TextView receiveRankDialog = ViewBindings.findChildViewById(rootView, id);
      if (receiveRankDialog == null) {
        break missingId;
      }

      id = R.id.rl_avater;
      RelativeLayout rlAvater = ViewBindings.findChildViewById(rootView, id);
      if (rlAvater == null) {
        break missingId;
      }

      id = R.id.rl_total;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.time_rank_dialog;
      TextView timeRankDialog = ViewBindings.findChildViewById(rootView, id);
      if (timeRankDialog == null) {
        break missingId;
      }

      id = R.id.tv_celebrete;
      TextView tvCelebrete = ViewBindings.findChildViewById(rootView, id);
      if (tvCelebrete == null) {
        break missingId;
      }

      id = R.id.tv_ct;
      TextView tvCt = ViewBindings.findChildViewById(rootView, id);
      if (tvCt == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      return new DialogCustomIsJudgeSeBinding((RelativeLayout) rootView, dismissRankDialog,
          logoRankDialog, receiveRankDialog, rlAvater, rlTotal, timeRankDialog, tvCelebrete, tvCt,
          viewTag);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name, so the message points at the layout entry and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
