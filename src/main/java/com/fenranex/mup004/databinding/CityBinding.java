/*
 * Binds the city resource to four typed fields: two text views, a CityPicker and the root
 * LinearLayout. The inflate overloads inflate the layout and hand the new root to bind, and bind
 * either fills every field or throws naming the first missing view.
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
import com.fenranex.mup004.customview.cityPicker.CityPicker;

public final class CityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityCancle;

  @NonNull
  public final TextView cityConfirm;

  /**
   * Holds the same view as the private root, as bind assigns it directly from rootView.
   */
  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final CityPicker citypicker;

  private CityBinding(@NonNull LinearLayout rootView, @NonNull TextView cityCancle,
      @NonNull TextView cityConfirm, @NonNull LinearLayout cityLayout,
      @NonNull CityPicker citypicker) {
    this.rootView = rootView;
    this.cityCancle = cityCancle;
    this.cityConfirm = cityConfirm;
    this.cityLayout = cityLayout;
    this.citypicker = citypicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.city_cancle;
      TextView cityCancle = ViewBindings.findChildViewById(rootView, id);
      if (cityCancle == null) {
        break missingId;
      }

      id = R.id.city_confirm;
      TextView cityConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cityConfirm == null) {
        break missingId;
      }

      // Taken from the root itself and not looked up, because findChildViewById searches only the
      // root's descendants. No null check is needed, but a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout cityLayout = (LinearLayout) rootView;

      id = R.id.citypicker;
      CityPicker citypicker = ViewBindings.findChildViewById(rootView, id);
      if (citypicker == null) {
        break missingId;
      }

      return new CityBinding((LinearLayout) rootView, cityCancle, cityConfirm, cityLayout,
          citypicker);
    }
    // id holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
