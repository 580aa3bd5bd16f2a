/*
 * Wraps the message-modify layout in typed fields: a container, a header back icon, two header
 * action texts, a header title and a status-bar spacer. inflate creates the tree and bind resolves
 * each child by id in field order, throwing on the first one absent. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

/**
 * 消息修改页。
 */
public final class ActivityMessageModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container1;

  @NonNull
  public final TextView ivHeadAction;

  @NonNull
  public final ImageView ivHeadBack;

  @NonNull
  public final View spaceStatusBar;

  @NonNull
  public final TextView tvHeadAction;

  @NonNull
  public final TextView tvHeadTitle1;

  private ActivityMessageModifyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container1, @NonNull TextView ivHeadAction,
      @NonNull ImageView ivHeadBack, @NonNull View spaceStatusBar, @NonNull TextView tvHeadAction,
      @NonNull TextView tvHeadTitle1) {
    this.rootView = rootView;
    this.container1 = container1;
    this.ivHeadAction = ivHeadAction;
    this.ivHeadBack = ivHeadBack;
    this.spaceStatusBar = spaceStatusBar;
    this.tvHeadAction = tvHeadAction;
    this.tvHeadTitle1 = tvHeadTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a non-null parent here only shapes layout params. When
    // attachToParent is true the view is added by hand next, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_message_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageModifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup. After a break it names exactly the first missing
    // child, and later lookups are skipped.
    missingId: {
      id = R.id.container1;
      FrameLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.iv_head_action;
      // ivHeadAction is typed as a TextView, so the view behind this id must be a TextView or the
      // assignment fails with ClassCastException.
      TextView ivHeadAction = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAction == null) {
        break missingId;
      }

      id = R.id.iv_head_back;
      ImageView ivHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBack == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      // spaceStatusBar is held as a plain View, so any view class with this id satisfies the
      // lookup.
      View spaceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_head_action;
      TextView tvHeadAction = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadAction == null) {
        break missingId;
      }

      id = R.id.tv_head_title1;
      TextView tvHeadTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle1 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is cast to LinearLayout, so a
      // different root type throws ClassCastException.
      return new ActivityMessageModifyBinding((LinearLayout) rootView, container1, ivHeadAction,
          ivHeadBack, spaceStatusBar, tvHeadAction, tvHeadTitle1);
    }
    // The numeric id is turned into its resource name, so the thrown message points to the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
