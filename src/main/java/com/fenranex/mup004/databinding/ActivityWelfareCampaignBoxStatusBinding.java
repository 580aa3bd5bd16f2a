/*
 * Turns the activity_welfare_campaign_box_status layout into an object that holds typed references
 * to its views, so callers reach each view through a field instead of searching the tree. Control
 * runs from inflate to bind to the private constructor. inflate builds the tree and can attach it
 * to a parent. bind looks up twenty-four views by id in a fixed order, and the constructor stores
 * them. A single missing id stops binding with a NullPointerException that names the id, so a
 * partly filled instance is never returned. The root LinearLayout serves both as getRoot and as
 * campaignStatusTotalLayout.
 */
package com.fenranex.mup004.databinding;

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

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private. Every field is final, so a binding keeps pointing at the same views for its whole life,
 * even if the tree is later changed.
 */
public final class ActivityWelfareCampaignBoxStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind passes the same object again as
   * campaignStatusTotalLayout, so both names refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campaignStatusAddressDetail;

  @NonNull
  public final LinearLayout campaignStatusAddressLayout;

  @NonNull
  public final TextView campaignStatusAddressName;

  @NonNull
  public final TextView campaignStatusAddressPhone;

  @NonNull
  public final LinearLayout campaignStatusAddressTotalLayout;

  /**
   * Declared as plain View because bind looks it up with the View type. Widget-specific methods
   * need an explicit cast.
   */
  @NonNull
  public final View campaignStatusBarView;

  /**
   * Declared as the common-library RoundImageView. The layout must place that class, or a
   * subclass, at this id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView campaignStatusCampaignDataImg;

  /**
   * The only RelativeLayout in the binding. Changing its tag in the layout requires changing this
   * type and the matching local in bind.
   */
  @NonNull
  public final RelativeLayout campaignStatusCampaignDataLayout;

  @NonNull
  public final TextView campaignStatusCampaignDataName;

  @NonNull
  public final TextView campaignStatusCampaignDataPrice;

  @NonNull
  public final LinearLayout campaignStatusCampaignDataPriceLayout;

  @NonNull
  public final TextView campaignStatusCampaignDataPriceText;

  @NonNull
  public final TextView campaignStatusExpressCode;

  @NonNull
  public final TextView campaignStatusExpressCompany;

  @NonNull
  public final TextView campaignStatusExpressCopyText;

  @NonNull
  public final LinearLayout campaignStatusExpressLayout;

  /**
   * Like campaignStatusBarView, this is held only as a View.
   */
  @NonNull
  public final View campaignStatusExpressViewLine;

  @NonNull
  public final TextView campaignStatusStatusDescribe;

  @NonNull
  public final LinearLayout campaignStatusStatusLayout;

  @NonNull
  public final TextView campaignStatusStatusText;

  @NonNull
  public final ImageView campaignStatusTitleBackImg;

  @NonNull
  public final LinearLayout campaignStatusTitleLayout;

  @NonNull
  public final ImageView campaignStatusTitleServiceImg;

  @NonNull
  public final TextView campaignStatusTitleText;

  /**
   * Never looked up by id. bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout campaignStatusTotalLayout;

  /**
   * The parameter order must match the argument order of the call in bind exactly. Several
   * neighbours share a type, so a swap would still compile and would silently bind the wrong view.
   * No checks are done here, because bind has already rejected null lookups.
   */
  private ActivityWelfareCampaignBoxStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView campaignStatusAddressDetail,
      @NonNull LinearLayout campaignStatusAddressLayout,
      @NonNull TextView campaignStatusAddressName, @NonNull TextView campaignStatusAddressPhone,
      @NonNull LinearLayout campaignStatusAddressTotalLayout, @NonNull View campaignStatusBarView,
      @NonNull RoundImageView campaignStatusCampaignDataImg,
      @NonNull RelativeLayout campaignStatusCampaignDataLayout,
      @NonNull TextView campaignStatusCampaignDataName,
      @NonNull TextView campaignStatusCampaignDataPrice,
      @NonNull LinearLayout campaignStatusCampaignDataPriceLayout,
      @NonNull TextView campaignStatusCampaignDataPriceText,
      @NonNull TextView campaignStatusExpressCode, @NonNull TextView campaignStatusExpressCompany,
      @NonNull TextView campaignStatusExpressCopyText,
      @NonNull LinearLayout campaignStatusExpressLayout,
      @NonNull View campaignStatusExpressViewLine,
      @NonNull TextView campaignStatusStatusDescribe,
      @NonNull LinearLayout campaignStatusStatusLayout, @NonNull TextView campaignStatusStatusText,
      @NonNull ImageView campaignStatusTitleBackImg,
      @NonNull LinearLayout campaignStatusTitleLayout,
      @NonNull ImageView campaignStatusTitleServiceImg, @NonNull TextView campaignStatusTitleText,
      @NonNull LinearLayout campaignStatusTotalLayout) {
    this.rootView = rootView;
    this.campaignStatusAddressDetail = campaignStatusAddressDetail;
    this.campaignStatusAddressLayout = campaignStatusAddressLayout;
    this.campaignStatusAddressName = campaignStatusAddressName;
    this.campaignStatusAddressPhone = campaignStatusAddressPhone;
    this.campaignStatusAddressTotalLayout = campaignStatusAddressTotalLayout;
    this.campaignStatusBarView = campaignStatusBarView;
    this.campaignStatusCampaignDataImg = campaignStatusCampaignDataImg;
    this.campaignStatusCampaignDataLayout = campaignStatusCampaignDataLayout;
    this.campaignStatusCampaignDataName = campaignStatusCampaignDataName;
    this.campaignStatusCampaignDataPrice = campaignStatusCampaignDataPrice;
    this.campaignStatusCampaignDataPriceLayout = campaignStatusCampaignDataPriceLayout;
    this.campaignStatusCampaignDataPriceText = campaignStatusCampaignDataPriceText;
    this.campaignStatusExpressCode = campaignStatusExpressCode;
    this.campaignStatusExpressCompany = campaignStatusExpressCompany;
    this.campaignStatusExpressCopyText = campaignStatusExpressCopyText;
    this.campaignStatusExpressLayout = campaignStatusExpressLayout;
    this.campaignStatusExpressViewLine = campaignStatusExpressViewLine;
    this.campaignStatusStatusDescribe = campaignStatusStatusDescribe;
    this.campaignStatusStatusLayout = campaignStatusStatusLayout;
    this.campaignStatusStatusText = campaignStatusStatusText;
    this.campaignStatusTitleBackImg = campaignStatusTitleBackImg;
    this.campaignStatusTitleLayout = campaignStatusTitleLayout;
    this.campaignStatusTitleServiceImg = campaignStatusTitleServiceImg;
    this.campaignStatusTitleText = campaignStatusTitleText;
    this.campaignStatusTotalLayout = campaignStatusTotalLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout. bind casts the root to that type, so
   * callers get layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The tree is built without a parent's layout params and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityWelfareCampaignBoxStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called
   * directly.
   */
  @NonNull
  public static ActivityWelfareCampaignBoxStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when a parent is given. The parent only supplies layout params,
    // and attaching is done below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_welfare_campaign_box_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareCampaignBoxStatusBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value is still readable after a break.
    int id;
    // Every break in this block skips the return and falls through to the error path after the
    // closing brace.
    missingId: {
      // id is set before each lookup, not after. After a break it therefore holds exactly the id
      // that failed, which the error message relies on.
      id = R.id.campaign_status_address_detail;
      // findChildViewById returns null when no descendant of rootView carries the id, and that
      // null triggers the break.
      TextView campaignStatusAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusAddressDetail == null) {
        break missingId;
      }

      id = R.id.campaign_status_address_layout;
      LinearLayout campaignStatusAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusAddressLayout == null) {
        break missingId;
      }

      id = R.id.campaign_status_address_name;
      TextView campaignStatusAddressName = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusAddressName == null) {
        break missingId;
      }

      id = R.id.campaign_status_address_phone;
      TextView campaignStatusAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusAddressPhone == null) {
        break missingId;
      }

      id = R.id.campaign_status_address_total_layout;
      LinearLayout campaignStatusAddressTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusAddressTotalLayout == null) {
        break missingId;
      }

      id = R.id.campaign_status_bar_view;
      View campaignStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusBarView == null) {
        break missingId;
      }

      // The assignment casts the found view to RoundImageView. A plain ImageView at this id would
      // throw ClassCastException here instead of breaking to the missing-id path.
      id = R.id.campaign_status_campaign_data_img;
      RoundImageView campaignStatusCampaignDataImg = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusCampaignDataImg == null) {
        break missingId;
      }

      id = R.id.campaign_status_campaign_data_layout;
      RelativeLayout campaignStatusCampaignDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusCampaignDataLayout == null) {
        break missingId;
      }

      id = R.id.campaign_status_campaign_data_name;
      TextView campaignStatusCampaignDataName = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusCampaignDataName == null) {
        break missingId;
      }

      id = R.id.campaign_status_campaign_data_price;
      TextView campaignStatusCampaignDataPrice = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusCampaignDataPrice == null) {
        break missingId;
      }

      id = R.id.campaign_status_campaign_data_price_layout;
      LinearLayout campaignStatusCampaignDataPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusCampaignDataPriceLayout == null) {
        break missingId;
      }

      id = R.id.campaign_status_campaign_data_price_text;
      TextView campaignStatusCampaignDataPriceText = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusCampaignDataPriceText == null) {
        break missingId;
      }

      // For example, if the layout lacks campaign_status_express_code, the twelve lookups above
      // succeed, id is set to that value, the check below breaks, and the exception names
      // campaign_status_express_code.
      id = R.id.campaign_status_express_code;
      TextView campaignStatusExpressCode = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusExpressCode == null) {
        break missingId;
      }

      id = R.id.campaign_status_express_company;
      TextView campaignStatusExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusExpressCompany == null) {
        break missingId;
      }

      id = R.id.campaign_status_express_copy_text;
      TextView campaignStatusExpressCopyText = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusExpressCopyText == null) {
        break missingId;
      }

      id = R.id.campaign_status_express_layout;
      LinearLayout campaignStatusExpressLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusExpressLayout == null) {
        break missingId;
      }

      id = R.id.campaign_status_express_view_line;
      View campaignStatusExpressViewLine = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusExpressViewLine == null) {
        break missingId;
      }

      id = R.id.campaign_status_status_describe;
      TextView campaignStatusStatusDescribe = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusStatusDescribe == null) {
        break missingId;
      }

      id = R.id.campaign_status_status_layout;
      LinearLayout campaignStatusStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusStatusLayout == null) {
        break missingId;
      }

      id = R.id.campaign_status_status_text;
      TextView campaignStatusStatusText = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusStatusText == null) {
        break missingId;
      }

      id = R.id.campaign_status_title_back_img;
      ImageView campaignStatusTitleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusTitleBackImg == null) {
        break missingId;
      }

      id = R.id.campaign_status_title_layout;
      LinearLayout campaignStatusTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusTitleLayout == null) {
        break missingId;
      }

      id = R.id.campaign_status_title_service_img;
      ImageView campaignStatusTitleServiceImg = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusTitleServiceImg == null) {
        break missingId;
      }

      id = R.id.campaign_status_title_text;
      // This is the last of the twenty-four lookups. Reaching the next line means every id was
      // found.
      TextView campaignStatusTitleText = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusTitleText == null) {
        break missingId;
      }

      // The root view itself is the total layout.
      LinearLayout campaignStatusTotalLayout = (LinearLayout) rootView;

      // The root is cast once here and passed as the first argument. The same reference is passed
      // again as the last argument through campaignStatusTotalLayout.
      return new ActivityWelfareCampaignBoxStatusBinding((LinearLayout) rootView,
          campaignStatusAddressDetail, campaignStatusAddressLayout, campaignStatusAddressName,
          campaignStatusAddressPhone, campaignStatusAddressTotalLayout, campaignStatusBarView,
          campaignStatusCampaignDataImg, campaignStatusCampaignDataLayout,
          campaignStatusCampaignDataName, campaignStatusCampaignDataPrice,
          campaignStatusCampaignDataPriceLayout, campaignStatusCampaignDataPriceText,
          campaignStatusExpressCode, campaignStatusExpressCompany, campaignStatusExpressCopyText,
          campaignStatusExpressLayout, campaignStatusExpressViewLine, campaignStatusStatusDescribe,
          campaignStatusStatusLayout, campaignStatusStatusText, campaignStatusTitleBackImg,
          campaignStatusTitleLayout, campaignStatusTitleServiceImg, campaignStatusTitleText,
          campaignStatusTotalLayout);
    }
    // getResources().getResourceName turns the numeric id into its full name, in
    // package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the id's name. Callers that catch it by type see
    // it as a null failure, not a cast or resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
