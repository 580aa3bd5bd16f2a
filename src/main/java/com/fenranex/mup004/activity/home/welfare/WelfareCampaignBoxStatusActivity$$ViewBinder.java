/*
 * Binds the views of WelfareCampaignBoxStatusActivity's layout to the activity's package-visible
 * fields. It also routes taps on the title back icon and the title service icon to the activity's
 * OnClick method. ButterKnife.bind(this) in the activity's initView runs bind with the activity as
 * both target and source, so every field is set before initUI touches it. unbind clears the same
 * nineteen fields again and leaves the click listeners attached to their views.
 */
package com.fenranex.mup004.activity.home.welfare;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;

public class WelfareCampaignBoxStatusActivity$$ViewBinder<T extends com.fenranex.mup004.activity.home.welfare.WelfareCampaignBoxStatusActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which throws when the id is absent from the
   * inflated layout, and the quoted description names the field or method in that error. castView
   * casts to the declared field type, so a layout widget of a different class fails here at bind
   * time rather than later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, and each assignment overwrites it, so only the
    // listener code right after a lookup may rely on it.
    View view;
    view = finder.findRequiredView(source, R.id.campaign_status_status_text, "field 'cStatusStatusText'");
    target.cStatusStatusText = finder.castView(view, R.id.campaign_status_status_text, "field 'cStatusStatusText'");
    view = finder.findRequiredView(source, R.id.campaign_status_status_describe, "field 'cStatusStatusDescribe'");
    target.cStatusStatusDescribe = finder.castView(view, R.id.campaign_status_status_describe, "field 'cStatusStatusDescribe'");
    view = finder.findRequiredView(source, R.id.campaign_status_campaign_data_layout, "field 'cStatusCampaignDataLayout'");
    target.cStatusCampaignDataLayout = finder.castView(view, R.id.campaign_status_campaign_data_layout, "field 'cStatusCampaignDataLayout'");
    view = finder.findRequiredView(source, R.id.campaign_status_campaign_data_img, "field 'cStatusCampaignDataImg'");
    target.cStatusCampaignDataImg = finder.castView(view, R.id.campaign_status_campaign_data_img, "field 'cStatusCampaignDataImg'");
    view = finder.findRequiredView(source, R.id.campaign_status_campaign_data_name, "field 'cStatusCampaignDataName'");
    target.cStatusCampaignDataName = finder.castView(view, R.id.campaign_status_campaign_data_name, "field 'cStatusCampaignDataName'");
    view = finder.findRequiredView(source, R.id.campaign_status_campaign_data_price, "field 'cStatusCampaignDataPrice'");
    target.cStatusCampaignDataPrice = finder.castView(view, R.id.campaign_status_campaign_data_price, "field 'cStatusCampaignDataPrice'");
    view = finder.findRequiredView(source, R.id.campaign_status_campaign_data_price_text, "field 'cStatusCampaignDataPriceText'");
    target.cStatusCampaignDataPriceText = finder.castView(view, R.id.campaign_status_campaign_data_price_text, "field 'cStatusCampaignDataPriceText'");
    view = finder.findRequiredView(source, R.id.campaign_status_express_layout, "field 'cStatusExpressLayout'");
    target.cStatusExpressLayout = finder.castView(view, R.id.campaign_status_express_layout, "field 'cStatusExpressLayout'");
    view = finder.findRequiredView(source, R.id.campaign_status_express_company, "field 'cStatusExpressCompany'");
    target.cStatusExpressCompany = finder.castView(view, R.id.campaign_status_express_company, "field 'cStatusExpressCompany'");
    view = finder.findRequiredView(source, R.id.campaign_status_express_code, "field 'cStatusExpressCode'");
    target.cStatusExpressCode = finder.castView(view, R.id.campaign_status_express_code, "field 'cStatusExpressCode'");
    view = finder.findRequiredView(source, R.id.campaign_status_express_copy_text, "field 'cStatusExpressCopyText'");
    target.cStatusExpressCopyText = finder.castView(view, R.id.campaign_status_express_copy_text, "field 'cStatusExpressCopyText'");
    // The divider and the status bar placeholder fields are plain View, so they are assigned
    // without castView.
    view = finder.findRequiredView(source, R.id.campaign_status_express_view_line, "field 'cStatusExpressView'");
    target.cStatusExpressView = view;
    view = finder.findRequiredView(source, R.id.campaign_status_address_layout, "field 'cStatusAddressLayout'");
    target.cStatusAddressLayout = finder.castView(view, R.id.campaign_status_address_layout, "field 'cStatusAddressLayout'");
    view = finder.findRequiredView(source, R.id.campaign_status_address_name, "field 'cStatusAddressName'");
    target.cStatusAddressName = finder.castView(view, R.id.campaign_status_address_name, "field 'cStatusAddressName'");
    view = finder.findRequiredView(source, R.id.campaign_status_address_phone, "field 'cStatusAddressPhone'");
    target.cStatusAddressPhone = finder.castView(view, R.id.campaign_status_address_phone, "field 'cStatusAddressPhone'");
    view = finder.findRequiredView(source, R.id.campaign_status_address_detail, "field 'cStatusAddressDetail'");
    target.cStatusAddressDetail = finder.castView(view, R.id.campaign_status_address_detail, "field 'cStatusAddressDetail'");
    // The service icon is both a field and a click target, which is why its description names a
    // field and a method.
    view = finder.findRequiredView(source, R.id.campaign_status_title_service_img, "field 'cStatusTitleServiceImg' and method 'OnClick'");
    target.cStatusTitleServiceImg = finder.castView(view, R.id.campaign_status_title_service_img, "field 'cStatusTitleServiceImg'");
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled, so a fast double tap calls OnClick once. The same OnClick also serves the
    // back icon and tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.campaign_status_total_layout, "field 'cStatusTotalLayout'");
    target.cStatusTotalLayout = finder.castView(view, R.id.campaign_status_total_layout, "field 'cStatusTotalLayout'");
    view = finder.findRequiredView(source, R.id.campaign_status_bar_view, "field 'cStatusView'");
    target.cStatusView = view;
    // The back icon gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.campaign_status_title_back_img, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * Sets to null every field assigned in bind, while the listeners set on the views stay in place.
   * Any later code that reads these fields from the activity gets null.
   */
  @Override
  public void unbind(T target) {
    target.cStatusStatusText = null;
    target.cStatusStatusDescribe = null;
    target.cStatusCampaignDataLayout = null;
    target.cStatusCampaignDataImg = null;
    target.cStatusCampaignDataName = null;
    target.cStatusCampaignDataPrice = null;
    target.cStatusCampaignDataPriceText = null;
    target.cStatusExpressLayout = null;
    target.cStatusExpressCompany = null;
    target.cStatusExpressCode = null;
    target.cStatusExpressCopyText = null;
    target.cStatusExpressView = null;
    target.cStatusAddressLayout = null;
    target.cStatusAddressName = null;
    target.cStatusAddressPhone = null;
    target.cStatusAddressDetail = null;
    target.cStatusTitleServiceImg = null;
    target.cStatusTotalLayout = null;
    target.cStatusView = null;
  }
}
