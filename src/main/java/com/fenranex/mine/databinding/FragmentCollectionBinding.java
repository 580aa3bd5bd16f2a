/*
 * Binds the fragment_collection layout, which has a LinearLayout root, to seven required children.
 * Two groups, post and product, each have two TextViews and a RelativeLayout, and a ViewPager
 * follows. inflate creates the tree and passes it to bind. bind searches the ids in a fixed order
 * and throws NullPointerException naming the first one absent. When all seven are present, the
 * private constructor stores them in final fields, so callers reach every view through this object
 * without further lookups or null checks.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mine.R;

public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectionPostDisplay;

  @NonNull
  public final TextView collectionPostHide;

  @NonNull
  public final RelativeLayout collectionPostLa;

  @NonNull
  public final TextView collectionProductDisplay;

  @NonNull
  public final TextView collectionProductHide;

  @NonNull
  public final RelativeLayout collectionProductLa;

  @NonNull
  public final ViewPager collectionVp;

  private FragmentCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectionPostDisplay, @NonNull TextView collectionPostHide,
      @NonNull RelativeLayout collectionPostLa, @NonNull TextView collectionProductDisplay,
      @NonNull TextView collectionProductHide, @NonNull RelativeLayout collectionProductLa,
      @NonNull ViewPager collectionVp) {
    this.rootView = rootView;
    this.collectionPostDisplay = collectionPostDisplay;
    this.collectionPostHide = collectionPostHide;
    this.collectionPostLa = collectionPostLa;
    this.collectionProductDisplay = collectionProductDisplay;
    this.collectionProductHide = collectionProductHide;
    this.collectionProductLa = collectionProductLa;
    this.collectionVp = collectionVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the root's XML layout params apply only once the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent is used only for layout params, and addView below
    // attaches when asked. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so a break carries the missing view's id out of the
    // block. For example, if the six post and product views are found but collection_vp is absent,
    // id is left as R.id.collection_vp, and the message names it. With several absent views, only
    // the first in this order is reported.
    missingId: {
      id = R.id.collection_post_display;
      TextView collectionPostDisplay = ViewBindings.findChildViewById(rootView, id);
      if (collectionPostDisplay == null) {
        break missingId;
      }

      id = R.id.collection_post_hide;
      TextView collectionPostHide = ViewBindings.findChildViewById(rootView, id);
      if (collectionPostHide == null) {
        break missingId;
      }

      id = R.id.collection_post_la;
      RelativeLayout collectionPostLa = ViewBindings.findChildViewById(rootView, id);
      if (collectionPostLa == null) {
        break missingId;
      }

      id = R.id.collection_product_display;
      TextView collectionProductDisplay = ViewBindings.findChildViewById(rootView, id);
      if (collectionProductDisplay == null) {
        break missingId;
      }

      id = R.id.collection_product_hide;
      TextView collectionProductHide = ViewBindings.findChildViewById(rootView, id);
      if (collectionProductHide == null) {
        break missingId;
      }

      id = R.id.collection_product_la;
      RelativeLayout collectionProductLa = ViewBindings.findChildViewById(rootView, id);
      if (collectionProductLa == null) {
        break missingId;
      }

      id = R.id.collection_vp;
      // The generic result is cast to ViewPager on assignment. A view with this id of another
      // class throws ClassCastException rather than the missing-id error.
      ViewPager collectionVp = ViewBindings.findChildViewById(rootView, id);
      if (collectionVp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new FragmentCollectionBinding((LinearLayout) rootView, collectionPostDisplay,
          collectionPostHide, collectionPostLa, collectionProductDisplay, collectionProductHide,
          collectionProductLa, collectionVp);
    }
    // The int id is turned into its resource name, so the exception text identifies which view the
    // layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
