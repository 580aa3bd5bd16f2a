/*
 * Turns the popup_delete_post layout into a holder with its two text views, popupDeletePostNext
 * and popupDeletePostReturn. inflate builds the tree from the layout and passes its root to bind.
 * bind finds both text views by id and stores them with the LinearLayout root. If either view is
 * missing, bind throws instead of returning a holder.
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

public final class PopupDeletePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupDeletePostNext;

  @NonNull
  public final TextView popupDeletePostReturn;

  private PopupDeletePostBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupDeletePostNext, @NonNull TextView popupDeletePostReturn) {
    this.rootView = rootView;
    this.popupDeletePostNext = popupDeletePostNext;
    this.popupDeletePostReturn = popupDeletePostReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeletePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeletePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only picks the root's layout params. The root is attached below
    // only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_delete_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeletePostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The next view is looked up before the return view. Setting id before each search means a
    // break carries out the id of whichever one failed first.
    missingId: {
      id = R.id.popup_delete_post_next;
      TextView popupDeletePostNext = ViewBindings.findChildViewById(rootView, id);
      if (popupDeletePostNext == null) {
        break missingId;
      }

      id = R.id.popup_delete_post_return;
      TextView popupDeletePostReturn = ViewBindings.findChildViewById(rootView, id);
      if (popupDeletePostReturn == null) {
        break missingId;
      }

      // The root cast runs after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view exception.
      return new PopupDeletePostBinding((LinearLayout) rootView, popupDeletePostNext,
          popupDeletePostReturn);
    }
    // The exception text ends with the full resource name of the missing id, taken from the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
