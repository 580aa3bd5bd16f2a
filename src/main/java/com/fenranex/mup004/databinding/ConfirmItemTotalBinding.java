/*
 * Holds the root of the confirm_item_total layout and thirty child views as typed fields. The
 * children form three parallel sets, suffixed Dou, Hong and Wei. Each set has the same ten
 * members: a CircleImageView, EditTexts for edRemark and tvContentItem, a delete ImageView, two
 * LinearLayouts, a RoundedImageView and three TextViews. Code handling one set can therefore be
 * repeated for the others by swapping the suffix. The inflate overloads inflate the layout and
 * pass its root to bind, which resolves all thirty ids in a fixed order and throws on the first
 * missing one. Only a fully resolved set of views reaches the private constructor.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ConfirmItemTotalBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are public final, so callers can read each view but never reassign it. Each suffix
   * has its own CircleImageView under a distinct id.
   */
  @NonNull
  public final CircleImageView crRemarkContentDou;

  @NonNull
  public final CircleImageView crRemarkContentHong;

  @NonNull
  public final CircleImageView crRemarkContentWei;

  /**
   * The edRemark fields are EditText, so their text can be read back and changed directly by
   * callers.
   */
  @NonNull
  public final EditText edRemarkDou;

  @NonNull
  public final EditText edRemarkHong;

  @NonNull
  public final EditText edRemarkWei;

  /**
   * There is one delete icon per suffix, each with its own id, unlike the single iv_pic_del in
   * ConfirmImgItemBinding.
   */
  @NonNull
  public final ImageView ivPicDelDou;

  @NonNull
  public final ImageView ivPicDelHong;

  @NonNull
  public final ImageView ivPicDelWei;

  /**
   * Each suffix has a pair of LinearLayouts, ll and its Se counterpart, resolved under separate
   * ids.
   */
  @NonNull
  public final LinearLayout llDou;

  @NonNull
  public final LinearLayout llDouSe;

  @NonNull
  public final LinearLayout llHong;

  @NonNull
  public final LinearLayout llHongSe;

  @NonNull
  public final LinearLayout llWei;

  @NonNull
  public final LinearLayout llWeiSe;

  /**
   * There is one RoundedImageView per suffix, so the layout must declare that class under each
   * riv_product_image id.
   */
  @NonNull
  public final RoundedImageView rivProductImageDou;

  @NonNull
  public final RoundedImageView rivProductImageHong;

  @NonNull
  public final RoundedImageView rivProductImageWei;

  /**
   * Despite the tv prefix, the tvContentItem fields are EditText rather than plain TextView, so
   * they accept input.
   */
  @NonNull
  public final EditText tvContentItemDou;

  @NonNull
  public final EditText tvContentItemHong;

  @NonNull
  public final EditText tvContentItemWei;

  /**
   * tvCountRemark, tvRemakrNeed and tvRemarkTitle are plain TextViews, one of each per suffix. The
   * field names track the ids exactly, for example tvRemakrNeedDou maps to tv_remakr_need_dou.
   */
  @NonNull
  public final TextView tvCountRemarkDou;

  @NonNull
  public final TextView tvCountRemarkHong;

  @NonNull
  public final TextView tvCountRemarkWei;

  @NonNull
  public final TextView tvRemakrNeedDou;

  @NonNull
  public final TextView tvRemakrNeedHong;

  @NonNull
  public final TextView tvRemakrNeedWei;

  @NonNull
  public final TextView tvRemarkTitleDou;

  @NonNull
  public final TextView tvRemarkTitleHong;

  @NonNull
  public final TextView tvRemarkTitleWei;

  /**
   * Takes the thirty children in field order. Many of them share a type, so swapping two
   * same-typed arguments would compile yet wire the wrong views; any change here must keep bind's
   * argument list in step.
   */
  private ConfirmItemTotalBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView crRemarkContentDou, @NonNull CircleImageView crRemarkContentHong,
      @NonNull CircleImageView crRemarkContentWei, @NonNull EditText edRemarkDou,
      @NonNull EditText edRemarkHong, @NonNull EditText edRemarkWei,
      @NonNull ImageView ivPicDelDou, @NonNull ImageView ivPicDelHong,
      @NonNull ImageView ivPicDelWei, @NonNull LinearLayout llDou, @NonNull LinearLayout llDouSe,
      @NonNull LinearLayout llHong, @NonNull LinearLayout llHongSe, @NonNull LinearLayout llWei,
      @NonNull LinearLayout llWeiSe, @NonNull RoundedImageView rivProductImageDou,
      @NonNull RoundedImageView rivProductImageHong,
      @NonNull RoundedImageView rivProductImageWei, @NonNull EditText tvContentItemDou,
      @NonNull EditText tvContentItemHong, @NonNull EditText tvContentItemWei,
      @NonNull TextView tvCountRemarkDou, @NonNull TextView tvCountRemarkHong,
      @NonNull TextView tvCountRemarkWei, @NonNull TextView tvRemakrNeedDou,
      @NonNull TextView tvRemakrNeedHong, @NonNull TextView tvRemakrNeedWei,
      @NonNull TextView tvRemarkTitleDou, @NonNull TextView tvRemarkTitleHong,
      @NonNull TextView tvRemarkTitleWei) {
    // The constructor only stores references and sets no text, visibility or listener, so all view
    // state comes from the layout file or from callers.
    this.rootView = rootView;
    this.crRemarkContentDou = crRemarkContentDou;
    this.crRemarkContentHong = crRemarkContentHong;
    this.crRemarkContentWei = crRemarkContentWei;
    this.edRemarkDou = edRemarkDou;
    this.edRemarkHong = edRemarkHong;
    this.edRemarkWei = edRemarkWei;
    this.ivPicDelDou = ivPicDelDou;
    this.ivPicDelHong = ivPicDelHong;
    this.ivPicDelWei = ivPicDelWei;
    this.llDou = llDou;
    this.llDouSe = llDouSe;
    this.llHong = llHong;
    this.llHongSe = llHongSe;
    this.llWei = llWei;
    this.llWeiSe = llWeiSe;
    this.rivProductImageDou = rivProductImageDou;
    this.rivProductImageHong = rivProductImageHong;
    this.rivProductImageWei = rivProductImageWei;
    this.tvContentItemDou = tvContentItemDou;
    this.tvContentItemHong = tvContentItemHong;
    this.tvContentItemWei = tvContentItemWei;
    this.tvCountRemarkDou = tvCountRemarkDou;
    this.tvCountRemarkHong = tvCountRemarkHong;
    this.tvCountRemarkWei = tvCountRemarkWei;
    this.tvRemakrNeedDou = tvRemakrNeedDou;
    this.tvRemakrNeedHong = tvRemakrNeedHong;
    this.tvRemakrNeedWei = tvRemakrNeedWei;
    this.tvRemarkTitleDou = tvRemarkTitleDou;
    this.tvRemarkTitleHong = tvRemarkTitleHong;
    this.tvRemarkTitleWei = tvRemarkTitleWei;
  }

  /**
   * Returns the same LinearLayout that bind received, with a return type narrower than the View
   * the interface allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmItemTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the file are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmItemTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false yields the item root itself. addView below attaches it
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_item_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmItemTotalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go by kind and then in Dou, Hong, Wei order, so the error names the earliest missing
    // id in that order. For example, if both ll_hong and tv_count_remark_dou are absent, ll_hong
    // is reported because it is checked first.
    missingId: {
      id = R.id.cr_remark_content_dou;
      // findChildViewById searches beneath rootView for the id and returns null when nothing
      // matches, which is what triggers each break.
      CircleImageView crRemarkContentDou = ViewBindings.findChildViewById(rootView, id);
      if (crRemarkContentDou == null) {
        break missingId;
      }

      id = R.id.cr_remark_content_hong;
      CircleImageView crRemarkContentHong = ViewBindings.findChildViewById(rootView, id);
      if (crRemarkContentHong == null) {
        break missingId;
      }

      id = R.id.cr_remark_content_wei;
      CircleImageView crRemarkContentWei = ViewBindings.findChildViewById(rootView, id);
      if (crRemarkContentWei == null) {
        break missingId;
      }

      id = R.id.ed_remark_dou;
      EditText edRemarkDou = ViewBindings.findChildViewById(rootView, id);
      if (edRemarkDou == null) {
        break missingId;
      }

      id = R.id.ed_remark_hong;
      EditText edRemarkHong = ViewBindings.findChildViewById(rootView, id);
      if (edRemarkHong == null) {
        break missingId;
      }

      id = R.id.ed_remark_wei;
      EditText edRemarkWei = ViewBindings.findChildViewById(rootView, id);
      if (edRemarkWei == null) {
        break missingId;
      }

      id = R.id.iv_pic_del_dou;
      ImageView ivPicDelDou = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDelDou == null) {
        break missingId;
      }

      id = R.id.iv_pic_del_hong;
      ImageView ivPicDelHong = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDelHong == null) {
        break missingId;
      }

      id = R.id.iv_pic_del_wei;
      ImageView ivPicDelWei = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDelWei == null) {
        break missingId;
      }

      id = R.id.ll_dou;
      LinearLayout llDou = ViewBindings.findChildViewById(rootView, id);
      if (llDou == null) {
        break missingId;
      }

      id = R.id.ll_dou_se;
      LinearLayout llDouSe = ViewBindings.findChildViewById(rootView, id);
      if (llDouSe == null) {
        break missingId;
      }

      id = R.id.ll_hong;
      LinearLayout llHong = ViewBindings.findChildViewById(rootView, id);
      if (llHong == null) {
        break missingId;
      }

      id = R.id.ll_hong_se;
      LinearLayout llHongSe = ViewBindings.findChildViewById(rootView, id);
      if (llHongSe == null) {
        break missingId;
      }

      id = R.id.ll_wei;
      LinearLayout llWei = ViewBindings.findChildViewById(rootView, id);
      if (llWei == null) {
        break missingId;
      }

      id = R.id.ll_wei_se;
      LinearLayout llWeiSe = ViewBindings.findChildViewById(rootView, id);
      if (llWeiSe == null) {
        break missingId;
      }

      id = R.id.riv_product_image_dou;
      RoundedImageView rivProductImageDou = ViewBindings.findChildViewById(rootView, id);
      if (rivProductImageDou == null) {
        break missingId;
      }

      id = R.id.riv_product_image_hong;
      RoundedImageView rivProductImageHong = ViewBindings.findChildViewById(rootView, id);
      if (rivProductImageHong == null) {
        break missingId;
      }

      id = R.id.riv_product_image_wei;
      RoundedImageView rivProductImageWei = ViewBindings.findChildViewById(rootView, id);
      if (rivProductImageWei == null) {
        break missingId;
      }

      // These lookups assign to EditText, so a plain TextView under a tv_content_item id fails
      // with a ClassCastException rather than the missing-view error.
      id = R.id.tv_content_item_dou;
      EditText tvContentItemDou = ViewBindings.findChildViewById(rootView, id);
      if (tvContentItemDou == null) {
        break missingId;
      }

      id = R.id.tv_content_item_hong;
      EditText tvContentItemHong = ViewBindings.findChildViewById(rootView, id);
      if (tvContentItemHong == null) {
        break missingId;
      }

      id = R.id.tv_content_item_wei;
      EditText tvContentItemWei = ViewBindings.findChildViewById(rootView, id);
      if (tvContentItemWei == null) {
        break missingId;
      }

      id = R.id.tv_count_remark_dou;
      TextView tvCountRemarkDou = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRemarkDou == null) {
        break missingId;
      }

      id = R.id.tv_count_remark_hong;
      TextView tvCountRemarkHong = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRemarkHong == null) {
        break missingId;
      }

      id = R.id.tv_count_remark_wei;
      TextView tvCountRemarkWei = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRemarkWei == null) {
        break missingId;
      }

      id = R.id.tv_remakr_need_dou;
      TextView tvRemakrNeedDou = ViewBindings.findChildViewById(rootView, id);
      if (tvRemakrNeedDou == null) {
        break missingId;
      }

      id = R.id.tv_remakr_need_hong;
      TextView tvRemakrNeedHong = ViewBindings.findChildViewById(rootView, id);
      if (tvRemakrNeedHong == null) {
        break missingId;
      }

      id = R.id.tv_remakr_need_wei;
      TextView tvRemakrNeedWei = ViewBindings.findChildViewById(rootView, id);
      if (tvRemakrNeedWei == null) {
        break missingId;
      }

      id = R.id.tv_remark_title_dou;
      TextView tvRemarkTitleDou = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitleDou == null) {
        break missingId;
      }

      id = R.id.tv_remark_title_hong;
      TextView tvRemarkTitleHong = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitleHong == null) {
        break missingId;
      }

      id = R.id.tv_remark_title_wei;
      TextView tvRemarkTitleWei = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitleWei == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the root must be a LinearLayout or the cast
      // throws a ClassCastException.
      return new ConfirmItemTotalBinding((LinearLayout) rootView, crRemarkContentDou,
          crRemarkContentHong, crRemarkContentWei, edRemarkDou, edRemarkHong, edRemarkWei,
          ivPicDelDou, ivPicDelHong, ivPicDelWei, llDou, llDouSe, llHong, llHongSe, llWei,
          llWeiSe, rivProductImageDou, rivProductImageHong, rivProductImageWei, tvContentItemDou,
          tvContentItemHong, tvContentItemWei, tvCountRemarkDou, tvCountRemarkHong, tvCountRemarkWei,
          tvRemakrNeedDou, tvRemakrNeedHong, tvRemakrNeedWei, tvRemarkTitleDou, tvRemarkTitleHong,
          tvRemarkTitleWei);
    }
    // id still holds the value from the lookup that broke out, and getResourceName expands it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
