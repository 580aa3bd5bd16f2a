/*
 * Binds the activity_report layout, whose root is a RelativeLayout, to typed fields for its six
 * looked-up child views plus the root itself. inflate builds the tree and calls bind. bind looks
 * up the children and builds the binding through the private constructor, or throws when a
 * required id is absent. The root appears twice, as the private rootView and as the public
 * mainLayout.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly. It comes from a cast in bind, not from
   * a lookup.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final View reportBack;

  @NonNull
  public final TextView reportCommit;

  @NonNull
  public final RecyclerView reportRV;

  @NonNull
  public final TextView reportSpaceTv;

  @NonNull
  public final LinearLayout reportTitle;

  @NonNull
  public final TextView reportTopSpace;

  /**
   * The constructor is private and called only from bind once all six lookups succeed. rootView
   * and mainLayout receive the same view.
   */
  private ActivityReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull View reportBack, @NonNull TextView reportCommit,
      @NonNull RecyclerView reportRV, @NonNull TextView reportSpaceTv,
      @NonNull LinearLayout reportTitle, @NonNull TextView reportTopSpace) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.reportBack = reportBack;
    this.reportCommit = reportCommit;
    this.reportRV = reportRV;
    this.reportSpaceTv = reportSpaceTv;
    this.reportTitle = reportTitle;
    this.reportTopSpace = reportTopSpace;
  }

  /**
   * Returns the RelativeLayout handed to bind, which is also mainLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. The addView below does any attaching,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Casting first means a root that is not a RelativeLayout throws ClassCastException before
      // any child lookup. This differs from the lookup-then-cast order at the return.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // The order sets the reported id. For example, with reportBack present and reportCommit
      // absent, id is R.id.reportCommit at the break, and the last four lookups never run.
      id = R.id.reportBack;
      View reportBack = ViewBindings.findChildViewById(rootView, id);
      if (reportBack == null) {
        break missingId;
      }

      id = R.id.reportCommit;
      TextView reportCommit = ViewBindings.findChildViewById(rootView, id);
      if (reportCommit == null) {
        break missingId;
      }

      id = R.id.reportRV;
      RecyclerView reportRV = ViewBindings.findChildViewById(rootView, id);
      if (reportRV == null) {
        break missingId;
      }

      id = R.id.report_spaceTv;
      TextView reportSpaceTv = ViewBindings.findChildViewById(rootView, id);
      if (reportSpaceTv == null) {
        break missingId;
      }

      id = R.id.reportTitle;
      LinearLayout reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.report_topSpace;
      TextView reportTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (reportTopSpace == null) {
        break missingId;
      }

      return new ActivityReportBinding((RelativeLayout) rootView, mainLayout, reportBack,
          reportCommit, reportRV, reportSpaceTv, reportTitle, reportTopSpace);
    }
    // Reached only through a break; the message names the missing id, e.g.
    // com.fenranex.mup004:id/reportBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
