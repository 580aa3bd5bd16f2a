/*
 * Binds pop_care, a RelativeLayout root with two Buttons and two TextViews, to typed final fields.
 * inflate creates the tree and hands it to bind. bind looks up all four children by id, stops at
 * the first one missing and throws NullPointerException with that id's resource name; otherwise it
 * builds the binding.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class PopCareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the lookup in bind throws ClassCastException if the view with this id is a
   * plain TextView or any other class that is not a Button.
   */
  @NonNull
  public final Button canclePopCare;

  @NonNull
  public final TextView desPopCare;

  @NonNull
  public final Button surePopCare;

  @NonNull
  public final TextView titlePopCare;

  private PopCareBinding(@NonNull RelativeLayout rootView, @NonNull Button canclePopCare,
      @NonNull TextView desPopCare, @NonNull Button surePopCare, @NonNull TextView titlePopCare) {
    this.rootView = rootView;
    this.canclePopCare = canclePopCare;
    this.desPopCare = desPopCare;
    this.surePopCare = surePopCare;
    this.titlePopCare = titlePopCare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false, so bind receives this layout's root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.pop_care, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checked in order cancel button, description, confirm button, title. If the description and
    // title are both missing, only des_pop_care appears in the exception.
    missingId: {
      id = R.id.cancle_pop_care;
      Button canclePopCare = ViewBindings.findChildViewById(rootView, id);
      if (canclePopCare == null) {
        break missingId;
      }

      id = R.id.des_pop_care;
      TextView desPopCare = ViewBindings.findChildViewById(rootView, id);
      if (desPopCare == null) {
        break missingId;
      }

      id = R.id.sure_pop_care;
      Button surePopCare = ViewBindings.findChildViewById(rootView, id);
      if (surePopCare == null) {
        break missingId;
      }

      id = R.id.title_pop_care;
      TextView titlePopCare = ViewBindings.findChildViewById(rootView, id);
      if (titlePopCare == null) {
        break missingId;
      }

      // Casting the root requires bind to be given a RelativeLayout.
      return new PopCareBinding((RelativeLayout) rootView, canclePopCare, desPopCare, surePopCare,
          titlePopCare);
    }
    // Resolves the numeric id into a readable package:type/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
