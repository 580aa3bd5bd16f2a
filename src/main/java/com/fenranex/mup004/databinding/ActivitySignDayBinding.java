/*
 * Wraps the sign-day layout so callers get its twelve named child views as typed, non-null fields
 * instead of repeated lookups. Callers start with one of the inflate methods, which turn the
 * layout resource into a view tree and hand it to bind. They can also call bind directly on a tree
 * they already hold. bind resolves every child by id in a fixed order, then either builds the
 * binding or throws naming the first id it could not find, so a returned instance has every field
 * set.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ActivitySignDayBinding implements ViewBinding {
  /**
   * Top of the bound tree and the same view that bind searched; kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView signJifenTxt;

  @NonNull
  public final TextView signLianxuTxt;

  @NonNull
  public final TextView signPlusTxt;

  @NonNull
  public final ImageView signTxt;

  @NonNull
  public final ImageView signTxtBtn;

  @NonNull
  public final Space spaceStatusBar;

  @NonNull
  public final Switch swtich;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private so that bind is the only way in, and bind calls this only after every lookup has
   * returned non-null.
   */
  private ActivitySignDayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView gridView,
      @NonNull TextView signJifenTxt, @NonNull TextView signLianxuTxt, @NonNull TextView signPlusTxt,
      @NonNull ImageView signTxt, @NonNull ImageView signTxtBtn, @NonNull Space spaceStatusBar,
      @NonNull Switch swtich, @NonNull TextView title, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.back = back;
    this.constraintLayout = constraintLayout;
    this.gridView = gridView;
    this.signJifenTxt = signJifenTxt;
    this.signLianxuTxt = signLianxuTxt;
    this.signPlusTxt = signPlusTxt;
    this.signTxt = signTxt;
    this.signTxtBtn = signTxtBtn;
    this.spaceStatusBar = spaceStatusBar;
    this.swtich = swtich;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the new tree comes back detached, and the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but is told not to attach, so the root can take its layout params
    // from parent while the actual add is left to the next step.
    View root = inflater.inflate(R.layout.activity_sign_day, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignDayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step stores the id before its lookup and breaks out on the first null, so later ids are
    // never checked. Leaving the block by break is the only path to the throw below.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Example: if back and constraintLayout are found but gridView is not, the break leaves id
      // at R.id.gridView, and the message ends with that id's resource name, such as
      // package:id/gridView.
      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.sign_jifen_txt;
      TextView signJifenTxt = ViewBindings.findChildViewById(rootView, id);
      if (signJifenTxt == null) {
        break missingId;
      }

      id = R.id.sign_lianxu_txt;
      TextView signLianxuTxt = ViewBindings.findChildViewById(rootView, id);
      if (signLianxuTxt == null) {
        break missingId;
      }

      id = R.id.sign_plus_txt;
      TextView signPlusTxt = ViewBindings.findChildViewById(rootView, id);
      if (signPlusTxt == null) {
        break missingId;
      }

      id = R.id.sign_txt;
      ImageView signTxt = ViewBindings.findChildViewById(rootView, id);
      if (signTxt == null) {
        break missingId;
      }

      id = R.id.sign_txt_btn;
      ImageView signTxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (signTxtBtn == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space spaceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBar == null) {
        break missingId;
      }

      id = R.id.swtich;
      Switch swtich = ViewBindings.findChildViewById(rootView, id);
      if (swtich == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, so a tree with any other root
      // passed to bind fails here with ClassCastException after all lookups passed.
      return new ActivitySignDayBinding((ConstraintLayout) rootView, back, constraintLayout,
          gridView, signJifenTxt, signLianxuTxt, signPlusTxt, signTxt, signTxtBtn,
          spaceStatusBar, swtich, title, titleLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
