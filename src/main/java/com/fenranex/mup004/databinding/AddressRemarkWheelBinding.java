/*
 * Binds the address_remark_wheel layout, a LinearLayout root holding a ScrollerNumberPicker and
 * two TextViews. inflate builds the tree, bind checks three ids in order, and a missing id ends in
 * a NullPointerException naming it.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.cityPicker.ScrollerNumberPicker;

public final class AddressRemarkWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's ScrollerNumberPicker from the customview package. Another class at
   * R.id.address would throw ClassCastException during bind.
   */
  @NonNull
  public final ScrollerNumberPicker address;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView yes;

  private AddressRemarkWheelBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollerNumberPicker address, @NonNull TextView no, @NonNull TextView yes) {
    this.rootView = rootView;
    this.address = address;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressRemarkWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressRemarkWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is separate and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.address_remark_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressRemarkWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      ScrollerNumberPicker address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps the error message tied to the view that was
      // actually absent.
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new AddressRemarkWheelBinding((LinearLayout) rootView, address, no, yes);
    }
    // Looked up only on the failure path, so a successful bind never touches resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
