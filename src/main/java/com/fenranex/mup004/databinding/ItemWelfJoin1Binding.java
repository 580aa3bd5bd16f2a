/*
 * View binding for a list-item layout whose root is a LinearLayout, holding eleven required child
 * views. Both inflate overloads inflate the layout and then call bind. bind looks up each child by
 * id in a fixed order inside a labelled block. If every child is found, it builds the binding from
 * them. If one is missing, it breaks out of the block and throws a NullPointerException that names
 * the resource of the first missing id. Every field is final and set once in the private
 * constructor, so a binding never changes which views it points to.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public final class ItemWelfJoin1Binding implements ViewBinding {
  /**
   * Private, but exposed through getRoot, whose return type is LinearLayout rather than plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJoinStatus;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final ImageView itemCopyImage;

  @NonNull
  public final TextView itemCopyText;

  @NonNull
  public final RoundImageView rivJoinProduct;

  @NonNull
  public final TextView tvJoinDecription;

  @NonNull
  public final TextView tvJoinEnd;

  @NonNull
  public final TextView tvJoinStatus;

  @NonNull
  public final TextView tvJoinStatusSe;

  @NonNull
  public final TextView tvTimePush;

  @NonNull
  public final TextView tvTitle;

  private ItemWelfJoin1Binding(@NonNull LinearLayout rootView, @NonNull Button btnJoinStatus,
      @NonNull LinearLayout copyLayout, @NonNull ImageView itemCopyImage,
      @NonNull TextView itemCopyText, @NonNull RoundImageView rivJoinProduct,
      @NonNull TextView tvJoinDecription, @NonNull TextView tvJoinEnd, @NonNull TextView tvJoinStatus,
      @NonNull TextView tvJoinStatusSe, @NonNull TextView tvTimePush, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnJoinStatus = btnJoinStatus;
    this.copyLayout = copyLayout;
    this.itemCopyImage = itemCopyImage;
    this.itemCopyText = itemCopyText;
    this.rivJoinProduct = rivJoinProduct;
    this.tvJoinDecription = tvJoinDecription;
    this.tvJoinEnd = tvJoinEnd;
    this.tvJoinStatus = tvJoinStatus;
    this.tvJoinStatusSe = tvJoinStatusSe;
    this.tvTimePush = tvTimePush;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfJoin1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfJoin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params and adding
    // the view is decided separately below. When attachToParent is true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_welf_join_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfJoin1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in `id` before the lookup, so a break leaves `id` holding the first
    // missing view. For example, if both copy_layout and tv_title are absent, the message names
    // copy_layout, because it is looked up earlier.
    missingId: {
      id = R.id.btn_join_status;
      // Finds a view with this id under rootView and returns it as the declared type, or null when
      // there is none.
      Button btnJoinStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinStatus == null) {
        break missingId;
      }

      id = R.id.copy_layout;
      LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.item_copy_image;
      ImageView itemCopyImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyImage == null) {
        break missingId;
      }

      id = R.id.item_copy_text;
      TextView itemCopyText = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyText == null) {
        break missingId;
      }

      id = R.id.riv_join_product;
      RoundImageView rivJoinProduct = ViewBindings.findChildViewById(rootView, id);
      if (rivJoinProduct == null) {
        break missingId;
      }

      id = R.id.tv_join_decription;
      TextView tvJoinDecription = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDecription == null) {
        break missingId;
      }

      id = R.id.tv_join_end;
      TextView tvJoinEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinEnd == null) {
        break missingId;
      }

      id = R.id.tv_join_status;
      TextView tvJoinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinStatus == null) {
        break missingId;
      }

      id = R.id.tv_join_status_se;
      TextView tvJoinStatusSe = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinStatusSe == null) {
        break missingId;
      }

      id = R.id.tv_time_push;
      TextView tvTimePush = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePush == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast makes the root a LinearLayout. Binding any other root type throws a
      // ClassCastException here.
      return new ItemWelfJoin1Binding((LinearLayout) rootView, btnJoinStatus, copyLayout,
          itemCopyImage, itemCopyText, rivJoinProduct, tvJoinDecription, tvJoinEnd, tvJoinStatus,
          tvJoinStatusSe, tvTimePush, tvTitle);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
