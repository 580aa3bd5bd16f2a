/*
 * Gives typed access to the views of the simple_pager_title_layout layout. inflate builds the view
 * tree and passes its root to bind, which finds the two TextView children and stores them with the
 * LinearLayout root in a new instance. The constructor is private, so bind is the only way to get
 * an instance, and it returns only after both lookups succeed, so every field of an instance is
 * non-null.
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
public final class SimplePagerTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeChoiceHasnew;

  @NonNull
  public final TextView tvChoice;

  private SimplePagerTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeChoiceHasnew, @NonNull TextView tvChoice) {
    this.rootView = rootView;
    this.homeChoiceHasnew = homeChoiceHasnew;
    this.tvChoice = tvChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with false gives the root layout params from parent without
    // attaching it. Attaching, if asked for, happens just below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.simple_pager_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePagerTitleLayoutBinding bind(@NonNull View rootView) {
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

      return new SimplePagerTitleLayoutBinding((LinearLayout) rootView, homeChoiceHasnew, tvChoice);
    }
    // Reached only by a break, with id holding the lookup that failed first: if home_choice_hasnew
    // is found but tv_choice is not, the message names tv_choice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
