/*
 * Binds the item_act_fulishe layout: a LinearLayout root with sixteen child views, including a
 * card, a frame, a date row, several text views, six image views and one plain View. inflate
 * produces the tree and passes it to bind. bind resolves every child id in alphabetical order of
 * id name and stops at the first one that is missing. Only when all sixteen are found does it call
 * the private constructor, so a returned binding never holds a null field.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ItemActFulisheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final CardView cardItemActFulishe;

  @NonNull
  public final TextView dapai;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateLin;

  @NonNull
  public final TextView goCj;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final FrameLayout layoutItemActFulishe;

  /**
   * Declared as plain View, so the layout can put any view type at this id without causing a cast
   * failure. Callers get only View methods on it unless they cast it themselves.
   */
  @NonNull
  public final View leftspaceItemActFulishe;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

  /**
   * The constructor is private, so bind is the only way to create an instance. Five of the
   * parameters are ImageViews and four are TextViews, so arguments passed in the wrong order would
   * still compile.
   */
  private ItemActFulisheBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImg,
      @NonNull CardView cardItemActFulishe, @NonNull TextView dapai, @NonNull TextView date,
      @NonNull LinearLayout dateLin, @NonNull TextView goCj, @NonNull ImageView iconMore,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView imgLine, @NonNull ImageView imgPoint,
      @NonNull FrameLayout layoutItemActFulishe, @NonNull View leftspaceItemActFulishe,
      @NonNull TextView title, @NonNull TextView txt) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.cardItemActFulishe = cardItemActFulishe;
    this.dapai = dapai;
    this.date = date;
    this.dateLin = dateLin;
    this.goCj = goCj;
    this.iconMore = iconMore;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgLine = imgLine;
    this.imgPoint = imgPoint;
    this.layoutItemActFulishe = layoutItemActFulishe;
    this.leftspaceItemActFulishe = leftspaceItemActFulishe;
    this.title = title;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActFulisheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActFulisheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match it; a true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_act_fulishe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActFulisheBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup's result is assigned to a typed local, so a view of the wrong type at one of
    // these ids throws ClassCastException rather than a missing-view error. The order runs from
    // bg_img through txt; if both date and title are absent, date is reported because it comes
    // first.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.card_item_act_fulishe;
      CardView cardItemActFulishe = ViewBindings.findChildViewById(rootView, id);
      if (cardItemActFulishe == null) {
        break missingId;
      }

      id = R.id.dapai;
      TextView dapai = ViewBindings.findChildViewById(rootView, id);
      if (dapai == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_lin;
      LinearLayout dateLin = ViewBindings.findChildViewById(rootView, id);
      if (dateLin == null) {
        break missingId;
      }

      id = R.id.go_cj;
      TextView goCj = ViewBindings.findChildViewById(rootView, id);
      if (goCj == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_point;
      ImageView imgPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.layout_item_act_fulishe;
      FrameLayout layoutItemActFulishe = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemActFulishe == null) {
        break missingId;
      }

      id = R.id.leftspace_item_act_fulishe;
      View leftspaceItemActFulishe = ViewBindings.findChildViewById(rootView, id);
      if (leftspaceItemActFulishe == null) {
        break missingId;
      }

      // title and txt are resolved through the same R class as the other ids, so they must exist
      // under these names in this layout's tree, whatever other layouts use them.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Swapping img1 and
      // img2, for example, would compile but bind each field to the other view.
      return new ItemActFulisheBinding((LinearLayout) rootView, bgImg, cardItemActFulishe, dapai,
          date, dateLin, goCj, iconMore, img1, img2, img3, imgLine, imgPoint, layoutItemActFulishe,
          leftspaceItemActFulishe, title, txt);
    }
    // id still holds the value from the failed step, so the message names exactly one view even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
