/*
 * Binds the tag_home_choice layout. inflate builds a LinearLayout root and hands it to bind, which
 * keeps the root twice, as rootView and as layoutTag, and looks up the single TextView tv_tag
 * beneath it. An instance exists only when tv_tag is found.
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
public final class TagHomeChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView tvTag;

  private TagHomeChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.layoutTag = layoutTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagHomeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagHomeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_home_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagHomeChoiceBinding bind(@NonNull View rootView) {
    // The root layout itself is the layoutTag view.
    LinearLayout layoutTag = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException first. The root cannot come from findChildViewById, which searches only
    // the root's descendants and never the root itself.
    int id;
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // layoutTag and getRoot() return the same LinearLayout object.
      return new TagHomeChoiceBinding((LinearLayout) rootView, layoutTag, tvTag);
    }
    // If tv_tag is absent, the message names tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
