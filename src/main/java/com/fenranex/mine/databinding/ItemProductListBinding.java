/*
 * Holds typed references to the views of the item_product_list layout. bind looks up nine child
 * views by id in a fixed order and builds an instance that holds them along with the LinearLayout
 * root. Both inflate overloads inflate the layout first and then pass its root to bind. If any
 * child is missing, bind throws a NullPointerException naming the first absent id, so a returned
 * instance has all nine child fields set. Callers read the public final fields; nothing here
 * reassigns them after construction.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.branetro.common.widget.RoundImageView;

public final class ItemProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemProductListLine;

  @NonNull
  public final RoundImageView mineProductLogo;

  @NonNull
  public final TextView productColortest;

  @NonNull
  public final RelativeLayout productContainer;

  @NonNull
  public final TextView productListComment;

  @NonNull
  public final TextView productListName;

  @NonNull
  public final TextView productListPraise;

  @NonNull
  public final TextView productListTitle;

  @NonNull
  public final ImageView startItemProductList;

  /**
   * Private, so instances come only from bind, which passes only views whose lookups returned
   * non-null.
   */
  private ItemProductListBinding(@NonNull LinearLayout rootView,
      @NonNull View itemProductListLine, @NonNull RoundImageView mineProductLogo,
      @NonNull TextView productColortest, @NonNull RelativeLayout productContainer,
      @NonNull TextView productListComment, @NonNull TextView productListName,
      @NonNull TextView productListPraise, @NonNull TextView productListTitle,
      @NonNull ImageView startItemProductList) {
    this.rootView = rootView;
    this.itemProductListLine = itemProductListLine;
    this.mineProductLogo = mineProductLogo;
    this.productColortest = productColortest;
    this.productContainer = productContainer;
    this.productListComment = productListComment;
    this.productListName = productListName;
    this.productListPraise = productListPraise;
    this.productListTitle = productListTitle;
    this.startItemProductList = startItemProductList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // that parent. Attaching is left to the addView below, so it happens only on request.
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. A failed lookup breaks out with id still set to that
    // value, so the exception message names the view that was missing.
    int id;
    // Labeled block: each break skips the return and lands on the throw, so the throw runs only
    // when a lookup returned null. Ids after the first missing one are never checked.
    missingId: {
      id = R.id.item_product_list_line;
      // findChildViewById returns null when no view with the id is found under rootView. Its
      // generic result is cast at the assignment, so a view of the wrong class throws
      // ClassCastException instead.
      View itemProductListLine = ViewBindings.findChildViewById(rootView, id);
      if (itemProductListLine == null) {
        break missingId;
      }

      id = R.id.mine_product_logo;
      RoundImageView mineProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (mineProductLogo == null) {
        break missingId;
      }

      id = R.id.product_colortest;
      TextView productColortest = ViewBindings.findChildViewById(rootView, id);
      if (productColortest == null) {
        break missingId;
      }

      id = R.id.product_container;
      RelativeLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.product_list_comment;
      TextView productListComment = ViewBindings.findChildViewById(rootView, id);
      if (productListComment == null) {
        break missingId;
      }

      id = R.id.product_list_name;
      TextView productListName = ViewBindings.findChildViewById(rootView, id);
      if (productListName == null) {
        break missingId;
      }

      id = R.id.product_list_praise;
      TextView productListPraise = ViewBindings.findChildViewById(rootView, id);
      if (productListPraise == null) {
        break missingId;
      }

      id = R.id.product_list_title;
      TextView productListTitle = ViewBindings.findChildViewById(rootView, id);
      if (productListTitle == null) {
        break missingId;
      }

      id = R.id.start_item_product_list;
      ImageView startItemProductList = ViewBindings.findChildViewById(rootView, id);
      if (startItemProductList == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemProductListBinding((LinearLayout) rootView, itemProductListLine,
          mineProductLogo, productColortest, productContainer, productListComment, productListName,
          productListPraise, productListTitle, startItemProductList);
    }
    // getResourceName returns the id's full name. For example, if product_colortest is absent, id
    // still equals R.id.product_colortest and the message ends in a name of the form
    // package:id/product_colortest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
