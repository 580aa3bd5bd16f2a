/*
 * Binds the fragment_comment_list layout, which has a LinearLayout root, to three references:
 * container, which is the root itself, and two children found by id, a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree and passes it to bind. bind throws
 * NullPointerException naming the first of the two child ids it cannot find.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class FragmentCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView listview,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.container = container;
    this.listview = listview;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. addView attaches when
    // attachToParent is true, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root cast directly, not a child lookup, so it cannot be missing, and
      // getRoot() and container return the same object. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      // From here id tracks the child being searched, so a break names it. If listview is found
      // but swipeLayout is not, the error reports R.id.swipeLayout.
      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentCommentListBinding((LinearLayout) rootView, container, listview,
          swipeLayout);
    }
    // getResourceName turns the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
