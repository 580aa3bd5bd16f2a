/*
 * Holds typed references to the views of the dialog_notic layout, so callers need no repeated id
 * lookups. An instance comes either from an inflate overload, which builds the layout, or from
 * bind, which wraps a root that is already inflated. Both paths end in bind, which resolves each
 * required child by id and throws if one is absent.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class DialogNoticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancleUpdate;

  @NonNull
  public final ImageView img1;

  /**
   * This is not a separate child view: bind assigns the root view itself here, so rel and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rel;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * The constructor is private, so an instance only exists once bind has found all six child
   * views.
   */
  private DialogNoticBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancleUpdate, @NonNull ImageView img1,
      @NonNull ConstraintLayout rel, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView start, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.btnCancleUpdate = btnCancleUpdate;
    this.img1 = img1;
    this.rel = rel;
    this.relativeLayout = relativeLayout;
    this.start = start;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterwards. If attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_notic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching. On a break, id still names the first view
    // not found, in the order checked here.
    missingId: {
      id = R.id.btn_cancle_update;
      ImageView btnCancleUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCancleUpdate == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      // This cast is unchecked. A root that is not a ConstraintLayout throws ClassCastException
      // here rather than the missing-view exception.
      ConstraintLayout rel = (ConstraintLayout) rootView;

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new DialogNoticBinding((ConstraintLayout) rootView, btnCancleUpdate, img1, rel,
          relativeLayout, start, text1, text2);
    }
    // Turns the numeric id into its resource name, such as package:id/img1, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
