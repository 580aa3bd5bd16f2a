/*
 * Ties the views of the activity_confirm_se layout, whose root is a LinearLayout, to final typed
 * fields. Callers either inflate the layout through one of the inflate methods or pass an existing
 * view to bind. Both paths end in bind, which walks fourteen ids in a fixed order and either
 * returns a complete binding or throws on the first absent view. The constructor sets the fields
 * once and nothing reassigns them.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public final class ActivityConfirmSeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edRemarkTo;

  @NonNull
  public final ImageView imgRemarkBtnShare;

  /**
   * Typed as the RoundImageView from com.branetro.common.widget, so the view with id
   * img_remark_card must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView imgRemarkCard;

  @NonNull
  public final LinearLayout llRemarkTopTitle;

  @NonNull
  public final RelativeLayout rlConfirmBottom;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmPrice;

  @NonNull
  public final TextView tvConfirmPriceBtm;

  @NonNull
  public final TextView tvConfirmTitle;

  @NonNull
  public final TextView tvCountRemarkTo;

  @NonNull
  public final View veConfirm;

  /**
   * Private, so instances come only from bind. The argument order must match the order in which
   * bind passes the found views: six parameters are TextViews, so swapping two of them would still
   * compile but would bind fields to the wrong views.
   */
  private ActivityConfirmSeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText edRemarkTo, @NonNull ImageView imgRemarkBtnShare,
      @NonNull RoundImageView imgRemarkCard, @NonNull LinearLayout llRemarkTopTitle,
      @NonNull RelativeLayout rlConfirmBottom, @NonNull View statusBarView, @NonNull TextView title,
      @NonNull TextView tvConfirm, @NonNull TextView tvConfirmPrice,
      @NonNull TextView tvConfirmPriceBtm, @NonNull TextView tvConfirmTitle,
      @NonNull TextView tvCountRemarkTo, @NonNull View veConfirm) {
    this.rootView = rootView;
    this.back = back;
    this.edRemarkTo = edRemarkTo;
    this.imgRemarkBtnShare = imgRemarkBtnShare;
    this.imgRemarkCard = imgRemarkCard;
    this.llRemarkTopTitle = llRemarkTopTitle;
    this.rlConfirmBottom = rlConfirmBottom;
    this.statusBarView = statusBarView;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvConfirmPrice = tvConfirmPrice;
    this.tvConfirmPriceBtm = tvConfirmPriceBtm;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvCountRemarkTo = tvCountRemarkTo;
    this.veConfirm = veConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers need no cast; it is the same
    // view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmSeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmSeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the root can still pick up layout
    // params from that parent. The explicit attach just after needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_se, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmSeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming the view just
    // sought, so the code after the block can report it. A successful run returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ed_remark_to;
      EditText edRemarkTo = ViewBindings.findChildViewById(rootView, id);
      if (edRemarkTo == null) {
        break missingId;
      }

      id = R.id.img_remark_btn_share;
      ImageView imgRemarkBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (imgRemarkBtnShare == null) {
        break missingId;
      }

      id = R.id.img_remark_card;
      RoundImageView imgRemarkCard = ViewBindings.findChildViewById(rootView, id);
      if (imgRemarkCard == null) {
        break missingId;
      }

      id = R.id.ll_remark_top_title;
      LinearLayout llRemarkTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkTopTitle == null) {
        break missingId;
      }

      id = R.id.rl_confirm_bottom;
      RelativeLayout rlConfirmBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmBottom == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Looked up as a plain View, so a view of any class with this id is accepted; only its
      // absence stops the binding.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_price;
      TextView tvConfirmPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm_price_btm;
      TextView tvConfirmPriceBtm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPriceBtm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_title;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_remark_to;
      TextView tvCountRemarkTo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRemarkTo == null) {
        break missingId;
      }

      id = R.id.ve_confirm;
      // Like statusBarView, typed as plain View, so only presence is checked and the class of the
      // view does not matter.
      View veConfirm = ViewBindings.findChildViewById(rootView, id);
      if (veConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all fourteen lookups. A root of another
      // type therefore throws ClassCastException only once every child has been found.
      return new ActivityConfirmSeBinding((LinearLayout) rootView, back, edRemarkTo,
          imgRemarkBtnShare, imgRemarkCard, llRemarkTopTitle, rlConfirmBottom, statusBarView,
          title, tvConfirm, tvConfirmPrice, tvConfirmPriceBtm, tvConfirmTitle, tvCountRemarkTo,
          veConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. For example, if
    // tv_confirm_price is absent, back through tv_confirm are found first, id holds
    // R.id.tv_confirm_price, and the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
