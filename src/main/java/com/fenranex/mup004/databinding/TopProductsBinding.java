/*
 * Binds the views of the R.layout.top_products resource to typed fields so callers can skip
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up three child views by id, treats the root itself as layoutProducts, and builds the
 * instance. bind can also be called directly on a tree inflated elsewhere. A missing child makes
 * bind throw rather than return a partial binding, so every field of a returned instance is set.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class TopProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final LinearLayout layoutProducts;

  @NonNull
  public final RelativeLayout layoutShrink;

  @NonNull
  public final RecyclerView recyclerviewTopProduct;

  private TopProductsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutExpand,
      @NonNull LinearLayout layoutProducts, @NonNull RelativeLayout layoutShrink,
      @NonNull RecyclerView recyclerviewTopProduct) {
    this.rootView = rootView;
    this.layoutExpand = layoutExpand;
    this.layoutProducts = layoutProducts;
    this.layoutShrink = layoutShrink;
    this.recyclerviewTopProduct = recyclerviewTopProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater give the root layout
    // params from parent. Attaching is left to the explicit addView below, and bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.top_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control reaches the
    // throw with id still holding the id that failed.
    missingId: {
      id = R.id.layout_expand;
      LinearLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      // No lookup is done here because the root is the products layout itself; this cast fails
      // with ClassCastException only if the root is not a LinearLayout.
      LinearLayout layoutProducts = (LinearLayout) rootView;

      id = R.id.layout_shrink;
      RelativeLayout layoutShrink = ViewBindings.findChildViewById(rootView, id);
      if (layoutShrink == null) {
        break missingId;
      }

      id = R.id.recyclerview_top_product;
      RecyclerView recyclerviewTopProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTopProduct == null) {
        break missingId;
      }

      return new TopProductsBinding((LinearLayout) rootView, layoutExpand, layoutProducts,
          layoutShrink, recyclerviewTopProduct);
    }
    // getResourceName yields the full package:type/entry name. For example, if layout_shrink is
    // absent, layoutExpand was already found and the message names layout_shrink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
