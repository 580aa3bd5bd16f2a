/*
 * Binds the fragment_editor_pick layout to typed fields: a root LinearLayout, an empty-state
 * layout and text view, and the RecyclerView rv_editor_pick. inflate inflates the layout and
 * passes the root to bind, which resolves each child by id before building the object. Its
 * empty-state ids, emptyLayout_about_my and emptyTv_about_my, are the same constants
 * FragmentAboutTagBinding looks up.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class FragmentEditorPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.emptyLayout_about_my, the same id FragmentAboutTagBinding uses, so renaming
   * that id affects both bindings.
   */
  @NonNull
  public final LinearLayout emptyLayoutAboutMy;

  @NonNull
  public final TextView emptyTvAboutMy;

  @NonNull
  public final RecyclerView rvEditorPick;

  private FragmentEditorPickBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayoutAboutMy, @NonNull TextView emptyTvAboutMy,
      @NonNull RecyclerView rvEditorPick) {
    this.rootView = rootView;
    this.emptyLayoutAboutMy = emptyLayoutAboutMy;
    this.emptyTvAboutMy = emptyTvAboutMy;
    this.rvEditorPick = rvEditorPick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditorPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added afterwards when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_editor_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditorPickBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On the first null lookup, control leaves this block with id naming that view; only a
    // complete set of lookups reaches the return inside.
    missingId: {
      id = R.id.emptyLayout_about_my;
      LinearLayout emptyLayoutAboutMy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutAboutMy == null) {
        break missingId;
      }

      id = R.id.emptyTv_about_my;
      TextView emptyTvAboutMy = ViewBindings.findChildViewById(rootView, id);
      if (emptyTvAboutMy == null) {
        break missingId;
      }

      id = R.id.rv_editor_pick;
      RecyclerView rvEditorPick = ViewBindings.findChildViewById(rootView, id);
      if (rvEditorPick == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a LinearLayout.
      return new FragmentEditorPickBinding((LinearLayout) rootView, emptyLayoutAboutMy,
          emptyTvAboutMy, rvEditorPick);
    }
    // Formats the missing id as a package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
