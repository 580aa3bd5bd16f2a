/*
 * Gives typed access to the popup_sign_out_layout tree: a LinearLayout root plus the TextViews
 * soNext and soReturn. The inflate overloads create the tree and delegate to bind, which looks up
 * both children by ID and stores them in final fields. As a result, one instance stays tied to one
 * view tree.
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

public final class PopupSignOutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView soNext;

  @NonNull
  public final TextView soReturn;

  private PopupSignOutLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView soNext,
      @NonNull TextView soReturn) {
    this.rootView = rootView;
    this.soNext = soNext;
    this.soReturn = soReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSignOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSignOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attach is false here. Only
    // afterwards is it added to parent, if asked, which fails when parent is null.
    View root = inflater.inflate(R.layout.popup_sign_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSignOutLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run so_next first, then so_return. For example, if so_next is found but so_return is
    // absent, the break leaves id set to so_return, and that name ends up in the message.
    missingId: {
      id = R.id.so_next;
      TextView soNext = ViewBindings.findChildViewById(rootView, id);
      if (soNext == null) {
        break missingId;
      }

      id = R.id.so_return;
      TextView soReturn = ViewBindings.findChildViewById(rootView, id);
      if (soReturn == null) {
        break missingId;
      }

      return new PopupSignOutLayoutBinding((LinearLayout) rootView, soNext, soReturn);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the failure message
    // reads as a resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
