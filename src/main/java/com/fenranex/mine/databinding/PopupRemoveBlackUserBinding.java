/*
 * Wraps the popup_remove_black_user layout so callers reach its LinearLayout root and two
 * TextViews through typed fields instead of repeated ID lookups. Both inflate overloads build the
 * view tree and pass it to bind, which resolves each child and constructs the holder. bind can
 * also be called on a tree inflated elsewhere, such as one already placed in a dialog.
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

public final class PopupRemoveBlackUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView removeBlackUserCancel;

  @NonNull
  public final TextView removeBlackUserConfirm;

  private PopupRemoveBlackUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView removeBlackUserCancel, @NonNull TextView removeBlackUserConfirm) {
    this.rootView = rootView;
    this.removeBlackUserCancel = removeBlackUserCancel;
    this.removeBlackUserConfirm = removeBlackUserConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRemoveBlackUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRemoveBlackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false still lets it derive layout params from
    // that parent, and it returns the layout's own root, which bind needs. Attaching is then done
    // by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_remove_black_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRemoveBlackUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup one shared failure exit. Because id always holds the ID
    // tried last, the exception names the first child that was not found.
    missingId: {
      id = R.id.remove_black_user_cancel;
      TextView removeBlackUserCancel = ViewBindings.findChildViewById(rootView, id);
      if (removeBlackUserCancel == null) {
        break missingId;
      }

      id = R.id.remove_black_user_confirm;
      TextView removeBlackUserConfirm = ViewBindings.findChildViewById(rootView, id);
      if (removeBlackUserConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new PopupRemoveBlackUserBinding((LinearLayout) rootView, removeBlackUserCancel,
          removeBlackUserConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
