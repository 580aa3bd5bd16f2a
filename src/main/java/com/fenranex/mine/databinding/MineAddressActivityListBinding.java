/*
 * Binds the mine_address_activity_list layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up five required children by id and hands them, with the
 * root, to the private constructor. The resulting object only holds those references. A missing
 * child stops construction with an exception that names its id, and a view of another type stops
 * it with ClassCastException.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class MineAddressActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineAddressAdd;

  @NonNull
  public final TextView mineAddressBack;

  @NonNull
  public final LinearLayout mineAddressEmpty;

  @NonNull
  public final RecyclerView mineAddressList;

  @NonNull
  public final TextView mineAddressRetry;

  /**
   * Only bind calls this, and only after all five lookups return non-null views, so every field of
   * a built instance is set.
   */
  private MineAddressActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineAddressAdd, @NonNull TextView mineAddressBack,
      @NonNull LinearLayout mineAddressEmpty, @NonNull RecyclerView mineAddressList,
      @NonNull TextView mineAddressRetry) {
    this.rootView = rootView;
    this.mineAddressAdd = mineAddressAdd;
    this.mineAddressBack = mineAddressBack;
    this.mineAddressEmpty = mineAddressEmpty;
    this.mineAddressList = mineAddressList;
    this.mineAddressRetry = mineAddressRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAddressActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from any container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAddressActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView
    // afterwards. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_address_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAddressActivityListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id on the failing one.
    // For example, with mine_address_empty and mine_address_retry both absent, the message names
    // only mine_address_empty. Only a run where all five are found reaches the return.
    missingId: {
      id = R.id.mine_address_add;
      TextView mineAddressAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineAddressAdd == null) {
        break missingId;
      }

      id = R.id.mine_address_back;
      TextView mineAddressBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineAddressBack == null) {
        break missingId;
      }

      id = R.id.mine_address_empty;
      LinearLayout mineAddressEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineAddressEmpty == null) {
        break missingId;
      }

      id = R.id.mine_address_list;
      RecyclerView mineAddressList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mineAddressList == null) {
        break missingId;
      }

      id = R.id.mine_address_retry;
      TextView mineAddressRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineAddressRetry == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a LinearLayout throws ClassCastException
      // here even when every child was found.
      return new MineAddressActivityListBinding((LinearLayout) rootView, mineAddressAdd,
          mineAddressBack, mineAddressEmpty, mineAddressList, mineAddressRetry);
    }
    // Reached only by a break; getResourceName turns the failing numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
