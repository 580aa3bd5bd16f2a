/*
 * Binds simple_pager_title_layout_new_new, a FrameLayout root holding two TextView children and
 * one ImageView, to typed fields. inflate inflates the layout and hands the root to bind. bind
 * searches for home_choice_hasnew, iv_icon and tv_choice in that order and stops at the first one
 * that is absent, throwing instead of building a partial binding. Each field of a returned
 * instance is non-null.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

// viewBinding
public final class SimplePagerTitleLayoutNewNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView homeChoiceHasnew;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvChoice;

  /**
   * Arguments are assigned in declared order; the two TextView parameters share a type, so
   * swapping them would still compile.
   */
  private SimplePagerTitleLayoutNewNewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView homeChoiceHasnew, @NonNull ImageView ivIcon, @NonNull TextView tvChoice) {
    this.rootView = rootView;
    this.homeChoiceHasnew = homeChoiceHasnew;
    this.ivIcon = ivIcon;
    this.tvChoice = tvChoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePagerTitleLayoutNewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePagerTitleLayoutNewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_pager_title_layout_new_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePagerTitleLayoutNewNewBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.home_choice_hasnew;
      TextView homeChoiceHasnew = ViewBindings.findChildViewById(rootView, id);
      if (homeChoiceHasnew == null) {
        break missingId;
      }

      // If iv_icon is absent, tv_choice is never searched, and the exception names iv_icon even
      // when tv_choice is missing too.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      return new SimplePagerTitleLayoutNewNewBinding((FrameLayout) rootView, homeChoiceHasnew,
          ivIcon, tvChoice);
    }
    // Uses rootView's resources to turn the numeric id that failed into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
