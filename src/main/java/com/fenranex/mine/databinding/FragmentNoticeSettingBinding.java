/*
 * Gives typed access to the notice settings layout: a LinearLayout root, one RelativeLayout and
 * seven SwitchView toggles. Both inflate overloads inflate the layout and pass its root to bind.
 * bind can also be called directly on a view that is already inflated. bind looks up each child by
 * id in a fixed order and builds the object only when every lookup has found a view. All
 * references are final, so an instance stays tied to the one view tree it was built from.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.branetro.common.widget.SwitchView;

public final class FragmentNoticeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout messageNotice;

  @NonNull
  public final SwitchView nsAit;

  @NonNull
  public final SwitchView nsComments;

  @NonNull
  public final SwitchView nsFins;

  @NonNull
  public final SwitchView nsMessage;

  @NonNull
  public final SwitchView nsPraise;

  @NonNull
  public final SwitchView nsWorks;

  @NonNull
  public final SwitchView personalisePushSwitch;

  /**
   * Private so that instances only come from bind, which has already checked each argument for
   * null before calling this.
   */
  private FragmentNoticeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout messageNotice, @NonNull SwitchView nsAit,
      @NonNull SwitchView nsComments, @NonNull SwitchView nsFins, @NonNull SwitchView nsMessage,
      @NonNull SwitchView nsPraise, @NonNull SwitchView nsWorks,
      @NonNull SwitchView personalisePushSwitch) {
    this.rootView = rootView;
    this.messageNotice = messageNotice;
    this.nsAit = nsAit;
    this.nsComments = nsComments;
    this.nsFins = nsFins;
    this.nsMessage = nsMessage;
    this.nsPraise = nsPraise;
    this.nsWorks = nsWorks;
    this.personalisePushSwitch = personalisePushSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container; use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params for the
    // root. Adding the view is done by hand below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this labeled block leaves it holding the
    // first id that was not found. For example, if ns_ait is present but ns_comments is missing,
    // id still equals R.id.ns_comments when control reaches the error below.
    missingId: {
      id = R.id.message_notice;
      RelativeLayout messageNotice = ViewBindings.findChildViewById(rootView, id);
      if (messageNotice == null) {
        break missingId;
      }

      id = R.id.ns_ait;
      SwitchView nsAit = ViewBindings.findChildViewById(rootView, id);
      if (nsAit == null) {
        break missingId;
      }

      id = R.id.ns_comments;
      SwitchView nsComments = ViewBindings.findChildViewById(rootView, id);
      if (nsComments == null) {
        break missingId;
      }

      id = R.id.ns_fins;
      SwitchView nsFins = ViewBindings.findChildViewById(rootView, id);
      if (nsFins == null) {
        break missingId;
      }

      id = R.id.ns_message;
      SwitchView nsMessage = ViewBindings.findChildViewById(rootView, id);
      if (nsMessage == null) {
        break missingId;
      }

      id = R.id.ns_praise;
      SwitchView nsPraise = ViewBindings.findChildViewById(rootView, id);
      if (nsPraise == null) {
        break missingId;
      }

      id = R.id.ns_works;
      SwitchView nsWorks = ViewBindings.findChildViewById(rootView, id);
      if (nsWorks == null) {
        break missingId;
      }

      id = R.id.personalise_push_switch;
      SwitchView personalisePushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (personalisePushSwitch == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new FragmentNoticeSettingBinding((LinearLayout) rootView, messageNotice, nsAit,
          nsComments, nsFins, nsMessage, nsPraise, nsWorks, personalisePushSwitch);
    }
    // Turns the failing integer id into its full resource name, so the message names the missing
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
