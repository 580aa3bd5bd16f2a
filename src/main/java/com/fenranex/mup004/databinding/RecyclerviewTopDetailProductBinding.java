/*
 * Gives typed access to the product image, rating bar and name text of the
 * recyclerview_top_detail_product layout. inflate creates the view tree and optionally attaches it
 * to a parent, then calls bind. bind resolves the three child ids in turn and builds the binding
 * only if all are present. A missing view ends the process with an exception naming its id.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class RecyclerviewTopDetailProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewProduct;

  @NonNull
  public final RatingBar ratingbarTop;

  @NonNull
  public final TextView textviewName;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private RecyclerviewTopDetailProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewProduct, @NonNull RatingBar ratingbarTop,
      @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.imageviewProduct = imageviewProduct;
    this.ratingbarTop = ratingbarTop;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTopDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTopDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself; the explicit addView below does
    // that, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_top_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTopDetailProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With imageview_product present but ratingbar_top absent, the second check breaks out, and id
    // still equals R.id.ratingbar_top for the message below.
    missingId: {
      id = R.id.imageview_product;
      ImageView imageviewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageviewProduct == null) {
        break missingId;
      }

      id = R.id.ratingbar_top;
      RatingBar ratingbarTop = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarTop == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new RecyclerviewTopDetailProductBinding((LinearLayout) rootView, imageviewProduct,
          ratingbarTop, textviewName);
    }
    // The message uses the resource name rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
