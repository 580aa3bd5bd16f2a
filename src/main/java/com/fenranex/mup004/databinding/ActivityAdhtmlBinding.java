/*
 * Builds a typed holder for the views of the activity_adhtml layout: a LinearLayout root holding a
 * back ImageView, a Space, a title TextView and a WebView. The inflate overloads create the view
 * tree from the layout resource and pass its root to bind. bind looks up each child by ID and
 * stores the results in final fields. Once construction succeeds, callers reach the children
 * through those fields, none of them null, and take the root from getRoot.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ActivityAdhtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIvAdhtml;

  @NonNull
  public final Space spaceAdhtml;

  @NonNull
  public final TextView titleAdhtml;

  @NonNull
  public final WebView wvAdhtml;

  /**
   * Private, so instances come only from bind, which has already checked every child for null.
   */
  private ActivityAdhtmlBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIvAdhtml,
      @NonNull Space spaceAdhtml, @NonNull TextView titleAdhtml, @NonNull WebView wvAdhtml) {
    this.rootView = rootView;
    this.backIvAdhtml = backIvAdhtml;
    this.spaceAdhtml = spaceAdhtml;
    this.titleAdhtml = titleAdhtml;
    this.wvAdhtml = wvAdhtml;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdhtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdhtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false defers
    // attaching to the next lines; a true attachToParent therefore needs a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_adhtml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdhtmlBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step writes its ID into id before the null check, so on break id names exactly the view
    // not found; with several missing, only the first in this order is reported.
    missingId: {
      id = R.id.backIv_adhtml;
      ImageView backIvAdhtml = ViewBindings.findChildViewById(rootView, id);
      if (backIvAdhtml == null) {
        break missingId;
      }

      id = R.id.space_adhtml;
      Space spaceAdhtml = ViewBindings.findChildViewById(rootView, id);
      if (spaceAdhtml == null) {
        break missingId;
      }

      id = R.id.title_adhtml;
      TextView titleAdhtml = ViewBindings.findChildViewById(rootView, id);
      if (titleAdhtml == null) {
        break missingId;
      }

      id = R.id.wv_adhtml;
      WebView wvAdhtml = ViewBindings.findChildViewById(rootView, id);
      if (wvAdhtml == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAdhtmlBinding((LinearLayout) rootView, backIvAdhtml, spaceAdhtml,
          titleAdhtml, wvAdhtml);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
