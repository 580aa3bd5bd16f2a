/*
 * Binds the toast_custom_message layout. The LinearLayout root is exposed both as rootView,
 * through getRoot, and as linearMessage, and the TextView textview_message is looked up beneath
 * it. inflate builds the tree and passes it to bind, which returns only when the text view exists.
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

// viewBinding
public final class ToastCustomMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMessage;

  @NonNull
  public final TextView textviewMessage;

  private ToastCustomMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMessage, @NonNull TextView textviewMessage) {
    this.rootView = rootView;
    this.linearMessage = linearMessage;
    this.textviewMessage = textviewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_custom_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomMessageBinding bind(@NonNull View rootView) {
    // The root layout itself is the linearMessage view.
    LinearLayout linearMessage = (LinearLayout) rootView;

    // The root has to be taken by cast, not by lookup, because findChildViewById never matches the
    // root itself. The cast also runs before the lookup, so a root that is not a LinearLayout
    // throws ClassCastException first.
    int id;
    missingId: {
      id = R.id.textview_message;
      TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      return new ToastCustomMessageBinding((LinearLayout) rootView, linearMessage, textviewMessage);
    }
    // Reached only when textview_message is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
