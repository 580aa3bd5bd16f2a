/*
 * Binds the fragment_about_tag layout to typed fields: the root LinearLayout, an empty-state
 * layout and text, and a RecyclerView. inflate inflates the layout and passes the root to bind,
 * which looks up each child by id and builds the object only if all three exist. A missing child
 * makes bind throw with that id's resource name instead of returning a partial binding.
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

public final class FragmentAboutTagBinding implements ViewBinding {
  /**
   * Root LinearLayout, exposed only through getRoot; no public field aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayoutAboutMy;

  @NonNull
  public final TextView emptyTvAboutMy;

  @NonNull
  public final RecyclerView rvAboutTag;

  private FragmentAboutTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayoutAboutMy, @NonNull TextView emptyTvAboutMy,
      @NonNull RecyclerView rvAboutTag) {
    this.rootView = rootView;
    this.emptyLayoutAboutMy = emptyLayoutAboutMy;
    this.emptyTvAboutMy = emptyTvAboutMy;
    this.rvAboutTag = rvAboutTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutTagBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_about_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id at the first lookup that returned null; success returns
    // from inside, so the code after the block only reports failures.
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

      id = R.id.rv_about_tag;
      RecyclerView rvAboutTag = ViewBindings.findChildViewById(rootView, id);
      if (rvAboutTag == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentAboutTagBinding((LinearLayout) rootView, emptyLayoutAboutMy, emptyTvAboutMy,
          rvAboutTag);
    }
    // Reports the missing view by resource name, in package:type/entry form, instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
