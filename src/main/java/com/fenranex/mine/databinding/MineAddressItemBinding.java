/*
 * Binds one mine_address_item row layout. inflate builds the row, and bind resolves six required
 * TextView children plus the LinearLayout root, which the private constructor stores in final
 * fields. Callers reach the views through these fields and getRoot. A missing child or a wrongly
 * typed view ends bind with an exception instead of yielding a partly filled binding.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class MineAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineAddressItemDefault;

  @NonNull
  public final TextView mineAddressItemDefaultAction;

  @NonNull
  public final TextView mineAddressItemDelete;

  @NonNull
  public final TextView mineAddressItemDetail;

  @NonNull
  public final TextView mineAddressItemEdit;

  @NonNull
  public final TextView mineAddressItemName;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private MineAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineAddressItemDefault, @NonNull TextView mineAddressItemDefaultAction,
      @NonNull TextView mineAddressItemDelete, @NonNull TextView mineAddressItemDetail,
      @NonNull TextView mineAddressItemEdit, @NonNull TextView mineAddressItemName) {
    this.rootView = rootView;
    this.mineAddressItemDefault = mineAddressItemDefault;
    this.mineAddressItemDefaultAction = mineAddressItemDefaultAction;
    this.mineAddressItemDelete = mineAddressItemDelete;
    this.mineAddressItemDetail = mineAddressItemDetail;
    this.mineAddressItemEdit = mineAddressItemEdit;
    this.mineAddressItemName = mineAddressItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the row root here; attaching is done by addView
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAddressItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed. The
    // checks run in this order, so if mine_address_item_detail and mine_address_item_name are both
    // absent, the message names mine_address_item_detail.
    missingId: {
      id = R.id.mine_address_item_default;
      // Each cast assumes the found view is a TextView. Another view type under this id throws
      // ClassCastException rather than taking the missing-view path.
      TextView mineAddressItemDefault = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineAddressItemDefault == null) {
        break missingId;
      }

      id = R.id.mine_address_item_default_action;
      TextView mineAddressItemDefaultAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineAddressItemDefaultAction == null) {
        break missingId;
      }

      id = R.id.mine_address_item_delete;
      TextView mineAddressItemDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineAddressItemDelete == null) {
        break missingId;
      }

      id = R.id.mine_address_item_detail;
      TextView mineAddressItemDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineAddressItemDetail == null) {
        break missingId;
      }

      id = R.id.mine_address_item_edit;
      TextView mineAddressItemEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineAddressItemEdit == null) {
        break missingId;
      }

      id = R.id.mine_address_item_name;
      TextView mineAddressItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineAddressItemName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when all six
      // children exist.
      return new MineAddressItemBinding((LinearLayout) rootView, mineAddressItemDefault,
          mineAddressItemDefaultAction, mineAddressItemDelete, mineAddressItemDetail,
          mineAddressItemEdit, mineAddressItemName);
    }
    // Only reachable by a break; getResourceName maps the failing numeric id to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
