/*
 * Binds the city_picker resource to its three ScrollerNumberPicker children under a LinearLayout
 * root. The inflate overloads inflate the layout and pass the root to bind, which checks the views
 * in the order city, couny, province. bind then returns a binding with all three set or throws
 * naming the first one missing.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.cityPicker.ScrollerNumberPicker;

public final class CityPickerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollerNumberPicker city;

  @NonNull
  public final ScrollerNumberPicker couny;

  @NonNull
  public final ScrollerNumberPicker province;

  /**
   * Private, so fields are set only after bind has found every picker.
   */
  private CityPickerBinding(@NonNull LinearLayout rootView, @NonNull ScrollerNumberPicker city,
      @NonNull ScrollerNumberPicker couny, @NonNull ScrollerNumberPicker province) {
    this.rootView = rootView;
    this.city = city;
    this.couny = couny;
    this.province = province;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent's layout params apply without attaching. The view is
    // attached below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each picker is found by id among the root's descendants. A view with the right id but not
      // a ScrollerNumberPicker fails with ClassCastException on assignment.
      id = R.id.city;
      ScrollerNumberPicker city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.couny;
      ScrollerNumberPicker couny = ViewBindings.findChildViewById(rootView, id);
      if (couny == null) {
        break missingId;
      }

      id = R.id.province;
      ScrollerNumberPicker province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      // All three lookups succeeded by this point, so only the root cast can still fail.
      return new CityPickerBinding((LinearLayout) rootView, city, couny, province);
    }
    // Only reached by a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
