/*
 * Binds the delete_dialog layout, a RelativeLayout root with two TextView children, cancleDelete
 * and sureDelete. inflate creates the tree and hands it to bind, which finds both views by id and
 * throws if either is missing.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class DeleteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancleDelete;

  @NonNull
  public final TextView sureDelete;

  private DeleteDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancleDelete,
      @NonNull TextView sureDelete) {
    this.rootView = rootView;
    this.cancleDelete = cancleDelete;
    this.sureDelete = sureDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent is used only for the root's layout parameters. addView
   * then attaches the root, which needs a non-null parent.
   */
  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // cancle_delete is searched first, so if both views are absent the exception names
    // cancle_delete.
    missingId: {
      id = R.id.cancle_delete;
      TextView cancleDelete = ViewBindings.findChildViewById(rootView, id);
      if (cancleDelete == null) {
        break missingId;
      }

      id = R.id.sure_delete;
      TextView sureDelete = ViewBindings.findChildViewById(rootView, id);
      if (sureDelete == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; getRoot later returns this same object.
      return new DeleteDialogBinding((RelativeLayout) rootView, cancleDelete, sureDelete);
    }
    // getResourceName maps the stored id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
