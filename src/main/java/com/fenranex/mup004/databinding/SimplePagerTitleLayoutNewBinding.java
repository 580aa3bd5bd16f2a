/*
 * Binds the simple_pager_title_layout_new layout, whose root is a FrameLayout, to typed references
 * to its two TextView children. Both inflate overloads end in bind. bind looks up
 * home_choice_hasnew first and tv_choice second and builds the instance only if both exist, so
 * callers may use both fields without null checks.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

// viewBinding
public final class SimplePagerTitleLayoutNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView homeChoiceHasnew;

  @NonNull
  public final TextView tvChoice;

  private SimplePagerTitleLayoutNewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView homeChoiceHasnew, @NonNull TextView tvChoice) {
    this.rootView = rootView;
    this.homeChoiceHasnew = homeChoiceHasnew;
    this.tvChoice = tvChoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePagerTitleLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePagerTitleLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. With false, a null parent is
    // allowed, and the root then gets no layout params from a parent.
    View root = inflater.inflate(R.layout.simple_pager_title_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePagerTitleLayoutNewBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.home_choice_hasnew;
      TextView homeChoiceHasnew = ViewBindings.findChildViewById(rootView, id);
      if (homeChoiceHasnew == null) {
        break missingId;
      }

      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a layout whose root is not a FrameLayout fails
      // with ClassCastException only once its children are found.
      return new SimplePagerTitleLayoutNewBinding((FrameLayout) rootView, homeChoiceHasnew,
          tvChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
