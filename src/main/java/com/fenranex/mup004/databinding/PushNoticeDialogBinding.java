/*
 * Gives typed access to the views of the push_notice_dialog layout. inflate builds the view tree
 * from that layout, adds it to a parent only when asked, and passes the root to bind. bind looks
 * up three child ids under the root and reuses the root as the fourth view. It then either returns
 * a binding holding all four or throws, naming the first id it could not find.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class PushNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final LinearLayout noticeTitle;

  @NonNull
  public final RelativeLayout pushNoticeItemLayout;

  @NonNull
  public final LinearLayout pushNoticeLayout;

  private PushNoticeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView noticeIcon,
      @NonNull LinearLayout noticeTitle, @NonNull RelativeLayout pushNoticeItemLayout,
      @NonNull LinearLayout pushNoticeLayout) {
    this.rootView = rootView;
    this.noticeIcon = noticeIcon;
    this.noticeTitle = noticeTitle;
    this.pushNoticeItemLayout = pushNoticeItemLayout;
    this.pushNoticeLayout = pushNoticeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.push_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNoticeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the view that failed; a layout with
    // notice_icon but no notice_title exits here with notice_title's id.
    missingId: {
      id = R.id.notice_icon;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.notice_title;
      LinearLayout noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.push_notice_item_layout;
      RelativeLayout pushNoticeItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushNoticeItemLayout == null) {
        break missingId;
      }

      // The outer LinearLayout is itself pushNoticeLayout, so it needs no lookup; both fields hold
      // the same object.
      LinearLayout pushNoticeLayout = (LinearLayout) rootView;

      return new PushNoticeDialogBinding((LinearLayout) rootView, noticeIcon, noticeTitle,
          pushNoticeItemLayout, pushNoticeLayout);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
