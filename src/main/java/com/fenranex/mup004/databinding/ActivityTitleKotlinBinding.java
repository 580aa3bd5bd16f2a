/*
 * Binds a title-bar layout with a LinearLayout root and seven named children, the title text being
 * reached as tvTitle. inflate either returns a detached tree or adds it to parent, then calls
 * bind. bind resolves each id in a fixed order and builds the binding only if all are found. A
 * missing id ends in a NullPointerException whose message carries that id's resource name, so a
 * returned binding never holds a null field.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ActivityTitleKotlinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View emptySpaceTitle;

  @NonNull
  public final Space spaceStatusBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View titleLine;

  @NonNull
  public final View toTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every one of the seven lookups has succeeded.
   */
  private ActivityTitleKotlinBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull View emptySpaceTitle, @NonNull Space spaceStatusBar,
      @NonNull RelativeLayout titleLayout, @NonNull View titleLine, @NonNull View toTop,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.emptySpaceTitle = emptySpaceTitle;
    this.spaceStatusBar = spaceStatusBar;
    this.titleLayout = titleLayout;
    this.titleLine = titleLine;
    this.toTop = toTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the root take layout params from
    // parent. The add happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_title_kotlin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleKotlinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from backIv through tv_title in order and stop at the first null, leaving id
    // holding that view's id for the error below.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.empty_space_title;
      View emptySpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySpaceTitle == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space spaceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.toTop;
      View toTop = ViewBindings.findChildViewById(rootView, id);
      if (toTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, so bind on any other view type fails here
      // even after all lookups passed.
      return new ActivityTitleKotlinBinding((LinearLayout) rootView, backIv, emptySpaceTitle,
          spaceStatusBar, titleLayout, titleLine, toTop, tvTitle);
    }
    // Example: a tree lacking only tv_title passes six lookups, breaks with id set to
    // R.id.tv_title, and throws with a message ending in that name, such as package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
