/*
 * Order record whose public fields take response keys as they are, mixing PascalCase and
 * snake_case, plus helpers that derive display text. The title and address helpers pick from or
 * join several optional strings, skipping null or empty ones. The payment helpers chain:
 * isPointsPlusCash feeds isPurePoints and getExchangeTypeText, and getDisplayPayAmount feeds
 * getCashText.
 */
package com.fenranex.mup004.main.welfare.bean;

import android.text.TextUtils;

public class WelfareOrderBean {

    public int ID;
    public int UID;
    public int CampaignID;
    public int ProductID;
    public int AddressID;
    /**
     * Boxed, so an absent value stays null instead of becoming 0.
     */
    public Integer StaffID;
    public String Avatar;
    public String NickName;
    public String ExpressNO;
    public String DeliveryCompany;
    public int Status;
    public int after_sales;
    public String DeliveryTime;
    public String ProductName;
    public String refund_reason;
    public String refund_remark;
    public String Remark;
    public int is_restock;
    public Integer campaign_exchange_type; //下单时的兑换方式：0-纯积分兑换，1-积分抵扣兑换
    public double campaign_exchange_amount; // 下单时的兑换方式为积分抵扣(campaign_exchange_type为1)时，此字段表示订单的实际支付金额
    public double payment_amount;           // 实际应支付的金额
    public String CreateTime;
    public String UpdateTime;

    public String order_no;
    public int campaign_type;
    public String campaign_title;
    public int campaign_points;
    public String user_avatar;
    public String user_nickname;

    public String product_name;
    public String product_cover;
    public String product_price;
    public int product_count;

    public int payment_platform;
    public int payment_status;
    public String payment_title;
    public String payment_start_at;
    public String payment_end_at;
    public String update_at;

    public String shipping_recipient;
    public String shipping_mobile;
    public String shipping_province;
    public String shipping_city;
    public String shipping_Area;
    public String shipping_address_detail;

    /**
     * Returns the first non-empty value of campaign_title, product_name and payment_title, else an
     * empty string, so it never returns null.
     */
    public String getDisplayTitle() {
        if (!TextUtils.isEmpty(campaign_title)) {
            return campaign_title;
        }
        if (!TextUtils.isEmpty(product_name)) {
            return product_name;
        }
        if (!TextUtils.isEmpty(payment_title)) {
            return payment_title;
        }
        return "";
    }

    public String getProductCover() {
        return product_cover;
    }

    /**
     * Joins province, city, area and detail with no separator and leaves out null or empty parts.
     * For province "P", no city, area "A" and detail "D", it returns "PAD"; with none set it
     * returns "".
     */
    public String getFullAddress() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(shipping_province)) {
            builder.append(shipping_province);
        }
        if (!TextUtils.isEmpty(shipping_city)) {
            builder.append(shipping_city);
        }
        if (!TextUtils.isEmpty(shipping_Area)) {
            builder.append(shipping_Area);
        }
        if (!TextUtils.isEmpty(shipping_address_detail)) {
            builder.append(shipping_address_detail);
        }
        return builder.toString();
    }

    /**
     * Any value other than 1, null included, counts as pure points.
     */
    public boolean isPurePoints() {
        return !isPointsPlusCash();
    }

    public boolean isPointsPlusCash() {
        // The null check must come first, because comparing a null Integer with 1 unboxes it and
        // throws NullPointerException.
        return campaign_exchange_type != null && campaign_exchange_type == 1;
    }

    public String getExchangeTypeText() {
        return isPointsPlusCash() ? "兑换方式：积分抵扣兑换" : "兑换方式：纯积分兑换";
    }

    /**
     * Uses payment_amount when it is positive; otherwise falls back to campaign_exchange_amount,
     * which may itself be 0.
     */
    public double getDisplayPayAmount() {
        if (payment_amount > 0) {
            return payment_amount;
        }
        return campaign_exchange_amount;
    }

    public String getCashText() {
        double amount = getDisplayPayAmount();
        // Zero or negative amounts render as the currency sign followed by 0.
        if (amount <= 0) {
            return "\u00a50";
        }
        // The cast truncates the fraction, so the equality holds only for whole amounts. 12.0
        // gives "¥12", while 12.5 fails the test and gives "¥12.5" through Double's string form.
        long intValue = (long) amount;
        if (amount == intValue) {
            return "\u00a5" + intValue;
        }
        return "\u00a5" + amount;
    }
}
