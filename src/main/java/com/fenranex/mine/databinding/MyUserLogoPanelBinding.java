/*
 * Turns the my_user_logo_panel layout into a typed holder. The inflate overloads build the tree
 * from the layout and pass its root to bind, which finds the two image children by id and stores
 * them beside the root. myUserLogoPanelContainer and the private root field refer to the same
 * RelativeLayout. A missing image makes bind throw, naming the first id not found.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class MyUserLogoPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMyUserLogo;

  @NonNull
  public final ImageView ivUserLogoRank;

  @NonNull
  public final RelativeLayout myUserLogoPanelContainer;

  private MyUserLogoPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMyUserLogo,
      @NonNull ImageView ivUserLogoRank,
      @NonNull RelativeLayout myUserLogoPanelContainer) {
    this.rootView = rootView;
    this.ivMyUserLogo = ivMyUserLogo;
    this.ivUserLogoRank = ivUserLogoRank;
    this.myUserLogoPanelContainer = myUserLogoPanelContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyUserLogoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyUserLogoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false only sizes the root's layout params for that
    // parent. Adding it is left to the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_user_logo_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyUserLogoPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order: iv_my_user_logo first, then iv_user_logo_rank. If both are
    // absent, only the first is reported, because id still holds it when the break happens.
    missingId: {
      id = R.id.iv_my_user_logo;
      ImageView ivMyUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMyUserLogo == null) {
        break missingId;
      }

      id = R.id.iv_user_logo_rank;
      ImageView ivUserLogoRank = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogoRank == null) {
        break missingId;
      }

      // The container is the root, not a child, so it is cast rather than searched for. This cast
      // runs after both lookups, so a missing image is reported before a root of the wrong type
      // can throw ClassCastException.
      RelativeLayout myUserLogoPanelContainer = (RelativeLayout) rootView;

      return new MyUserLogoPanelBinding((RelativeLayout) rootView, ivMyUserLogo, ivUserLogoRank,
          myUserLogoPanelContainer);
    }
    // The full resource name, in package:id/entry form, goes into the message, so the error names
    // exactly which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
