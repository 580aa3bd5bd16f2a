/*
 * Turns the popup_more layout into a holder for a menu popup. bind finds three LinearLayout rows,
 * a logo image, a name text view and a ShareViewDarkPanel from the common widget module, and
 * stores them with the LinearLayout root. inflate builds the tree and hands its root to bind. If
 * any child is missing, bind throws naming the first one absent, so callers never receive null
 * fields.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.branetro.common.widget.ShareViewDarkPanel;

public final class PopupMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moreBlackUser;

  @NonNull
  public final LinearLayout moreCopy;

  @NonNull
  public final LinearLayout moreReport;

  @NonNull
  public final ImageView popupMoreLogo;

  @NonNull
  public final TextView popupMoreName;

  /**
   * The view found by share_popup_more must be a ShareViewDarkPanel. Another class at that id
   * throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final ShareViewDarkPanel sharePopupMore;

  private PopupMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout moreBlackUser,
      @NonNull LinearLayout moreCopy, @NonNull LinearLayout moreReport,
      @NonNull ImageView popupMoreLogo, @NonNull TextView popupMoreName,
      @NonNull ShareViewDarkPanel sharePopupMore) {
    this.rootView = rootView;
    this.moreBlackUser = moreBlackUser;
    this.moreCopy = moreCopy;
    this.moreReport = moreReport;
    this.popupMoreLogo = popupMoreLogo;
    this.popupMoreName = popupMoreName;
    this.sharePopupMore = sharePopupMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only gives the root layout params for that parent. The attach step
    // below calls addView on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The six lookups run in field order: the three rows, then the logo, the name and the share
    // panel. If, say, more_copy and popup_more_name are both absent, the break at more_copy
    // reports only more_copy.
    missingId: {
      id = R.id.more_black_user;
      LinearLayout moreBlackUser = ViewBindings.findChildViewById(rootView, id);
      if (moreBlackUser == null) {
        break missingId;
      }

      id = R.id.more_copy;
      LinearLayout moreCopy = ViewBindings.findChildViewById(rootView, id);
      if (moreCopy == null) {
        break missingId;
      }

      id = R.id.more_report;
      LinearLayout moreReport = ViewBindings.findChildViewById(rootView, id);
      if (moreReport == null) {
        break missingId;
      }

      id = R.id.popup_more_logo;
      ImageView popupMoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (popupMoreLogo == null) {
        break missingId;
      }

      id = R.id.popup_more_name;
      TextView popupMoreName = ViewBindings.findChildViewById(rootView, id);
      if (popupMoreName == null) {
        break missingId;
      }

      id = R.id.share_popup_more;
      // The generic result is cast to ShareViewDarkPanel on assignment. A view of another class
      // here throws ClassCastException instead of taking the missing-view path.
      ShareViewDarkPanel sharePopupMore = ViewBindings.findChildViewById(rootView, id);
      if (sharePopupMore == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new PopupMoreBinding((LinearLayout) rootView, moreBlackUser, moreCopy, moreReport,
          popupMoreLogo, popupMoreName, sharePopupMore);
    }
    // The exception message carries the full resource name of the id that failed, so it points at
    // the exact child that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
