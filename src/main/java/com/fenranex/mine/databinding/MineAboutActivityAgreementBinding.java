/*
 * Wraps mine_about_activity_agreement, whose FrameLayout root holds one required WebView. inflate
 * builds the tree, and bind finds that WebView by id or throws an exception naming the id.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class MineAboutActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView mineAgreementWebView;

  private MineAboutActivityAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull WebView mineAgreementWebView) {
    this.rootView = rootView;
    this.mineAgreementWebView = mineAgreementWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAboutActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAboutActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_about_activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAboutActivityAgreementBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // With a single lookup, a break can only mean mine_agreement_web_view was not found below the
    // root.
    missingId: {
      id = R.id.mine_agreement_web_view;
      WebView mineAgreementWebView = ViewBindings.findChildViewById(rootView, id);
      if (mineAgreementWebView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException at this cast.
      return new MineAboutActivityAgreementBinding((FrameLayout) rootView, mineAgreementWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
