/*
 * Typed view references for the activity_jifen_cardview layout, whose root LinearLayout is itself
 * exposed as llCard. bind checks the five child views in a fixed order and throws a
 * NullPointerException naming the first missing ID. The inflate overloads build the tree and
 * delegate to bind.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ActivityJifenCardviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view; bind takes it from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final RecyclerView rcQian;

  @NonNull
  public final Switch swtich;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvQian;

  @NonNull
  public final TextView tvTips;

  private ActivityJifenCardviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCard, @NonNull RecyclerView rcQian, @NonNull Switch swtich,
      @NonNull TextView tvDays, @NonNull TextView tvQian, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llCard = llCard;
    this.rcQian = rcQian;
    this.swtich = swtich;
    this.tvDays = tvDays;
    this.tvQian = tvQian;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJifenCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJifenCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added by hand below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_jifen_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJifenCardviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as llCard, so no lookup or missing-ID check applies to it; a root that is
      // not a LinearLayout fails here with a ClassCastException before any child is checked.
      LinearLayout llCard = (LinearLayout) rootView;

      // From here on, id is set before each search so a break leaves the failing ID in it; for
      // example, a missing tv_days leaves R.id.tv_days for the error message.
      id = R.id.rc_qian;
      RecyclerView rcQian = ViewBindings.findChildViewById(rootView, id);
      if (rcQian == null) {
        break missingId;
      }

      id = R.id.swtich;
      Switch swtich = ViewBindings.findChildViewById(rootView, id);
      if (swtich == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_qian;
      TextView tvQian = ViewBindings.findChildViewById(rootView, id);
      if (tvQian == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityJifenCardviewBinding((LinearLayout) rootView, llCard, rcQian, swtich,
          tvDays, tvQian, tvTips);
    }
    // Only reached by a break out of missingId; the resource name of id labels the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
