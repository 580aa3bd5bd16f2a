/*
 * Binds the item_civilian_shuoming layout, a LinearLayout root with three TextViews beneath it.
 * Both inflate overloads delegate to bind, which looks up the three text views and, if all are
 * present, builds the binding through the private constructor. The fields are final, so a binding
 * stays tied to the view tree it was created for.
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

public final class ItemCivilianShuomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCivilianShuomingOne;

  @NonNull
  public final TextView tvCivilianShuomingThree;

  @NonNull
  public final TextView tvCivilianShuomingTwo;

  /**
   * Parameter order is one, three, two, matching the fields rather than the numbers in their
   * names; callers passing arguments by position must keep that order.
   */
  private ItemCivilianShuomingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCivilianShuomingOne, @NonNull TextView tvCivilianShuomingThree,
      @NonNull TextView tvCivilianShuomingTwo) {
    this.rootView = rootView;
    this.tvCivilianShuomingOne = tvCivilianShuomingOne;
    this.tvCivilianShuomingThree = tvCivilianShuomingThree;
    this.tvCivilianShuomingTwo = tvCivilianShuomingTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCivilianShuomingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCivilianShuomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so it can be done explicitly below; with attachToParent
    // true a null parent cannot be accepted.
    View root = inflater.inflate(R.layout.item_civilian_shuoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCivilianShuomingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.tv_civilian_shuoming_one;
      TextView tvCivilianShuomingOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCivilianShuomingOne == null) {
        break missingId;
      }

      // three is looked up before two, so with both missing the error names
      // tv_civilian_shuoming_three.
      id = R.id.tv_civilian_shuoming_three;
      TextView tvCivilianShuomingThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCivilianShuomingThree == null) {
        break missingId;
      }

      id = R.id.tv_civilian_shuoming_two;
      TextView tvCivilianShuomingTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCivilianShuomingTwo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new ItemCivilianShuomingBinding((LinearLayout) rootView, tvCivilianShuomingOne,
          tvCivilianShuomingThree, tvCivilianShuomingTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
