/*
 * Binds a title-bar layout that is inflated straight into a caller's container and exposes its
 * seven child views as non-null fields. Unlike the other bindings here, this one has no detached
 * inflate. Its only inflate adds the layout's views to parent and then binds parent itself, so
 * getRoot returns the caller's container rather than a new view. bind looks up each id in a fixed
 * order and throws naming the first one missing.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ActivityTitleBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the layout was inflated into, which
   * is also why bind needs no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View emptySpaceTitle;

  @NonNull
  public final Space spaceStatusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View titleLine;

  @NonNull
  public final View toTop;

  private ActivityTitleBinding(@NonNull View rootView, @NonNull ImageView backIv,
      @NonNull View emptySpaceTitle, @NonNull Space spaceStatusBar, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout, @NonNull View titleLine, @NonNull View toTop) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.emptySpaceTitle = emptySpaceTitle;
    this.spaceStatusBar = spaceStatusBar;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleLine = titleLine;
    this.toTop = toTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The binding's root is parent itself, so a null parent is rejected up front with the argument
    // name instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the new views land inside parent
    // and the lookups in bind search parent's children.
    inflater.inflate(R.layout.activity_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityTitleBinding bind(@NonNull View rootView) {
    int id;
    // The variable id is set before each lookup, so a break leaves it pointing at the absent view.
    // For example, a tree with no title_line passes four lookups and throws with a message ending
    // in id/title_line, and toTop is never checked.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      return new ActivityTitleBinding(rootView, backIv, emptySpaceTitle, spaceStatusBar, title,
          titleLayout, titleLine, toTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
