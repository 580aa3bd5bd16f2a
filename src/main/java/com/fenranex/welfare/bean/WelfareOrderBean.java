/*
 * Holds one mailed prize order as parsed from a response, and derives display values from its raw
 * fields. The title, address, exchange-type text and cash text are each computed on demand from
 * the public fields, so nothing cached goes stale when a field changes. The choice between points
 * and cash rests only on campaign_exchange_type. The cash text depends on getDisplayPayAmount,
 * which falls back from payment_amount to campaign_exchange_amount.
 */
package com.fenranex.welfare.bean;

import android.text.TextUtils;

/**
 * 邮寄订单实体。
 */
public class WelfareOrderBean {
    public int ID;
    public int CampaignID;
    public int ProductID;
    public int Status;
    public String CreateTime;
    public String UpdateTime;
    public String ProductName;

    public String order_no;
    public int product_count;
    public String user_nickname;
    public String user_avatar;
    public String shipping_recipient;
    public String shipping_mobile;
    public String shipping_province;
    public String shipping_city;
    public String shipping_Area;
    public String shipping_address_detail;
    public int after_sales;
    public int is_restock;
    public String refund_reason;
    public String refund_remark;

    public int AddressID;
    public String Avatar;
    public String DeliveryCompany;
    public String DeliveryTime;
    public String ExpressNO;
    public String NickName;
    public String Remark;
    /**
     * StaffID and campaign_exchange_type are boxed Integer so they can stay null when absent;
     * isPointsPlusCash checks for null before unboxing.
     */
    public Integer StaffID;
    public int UID;
    public double campaign_exchange_amount;
    public Integer campaign_exchange_type;
    public int campaign_points;
    public String campaign_title;
    public int campaign_type;
    public double payment_amount;
    public String payment_end_at;
    public int payment_platform;
    public String payment_start_at;
    public int payment_status;
    public String payment_title;
    public String product_cover;
    public String product_name;
    public String product_price;
    public String update_at;

    /**
     * 当前奖品标题。
     * 优先使用 campaign_title，其次 product_name / payment_title。
     */
    public String getDisplayTitle() {
        // The first non-empty of the three wins; if all are null or empty the result is "" rather
        // than null.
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
     * 收货地址，由省、市、区与详细地址拼接而成。
     */
    public String getFullAddress() {
        // Parts are joined with no separator and null or empty parts are skipped, so province "A",
        // city null, area "C" and detail "D" give "ACD"; if all are empty the result is "".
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
     * 当前是否为纯积分兑换订单。
     */
    public boolean isPurePoints() {
        // Any value other than 1, including null, counts as pure points, so exactly one of the two
        // predicates is true.
        return !isPointsPlusCash();
    }

    /**
     * 当前是否为积分抵扣订单。
     */
    public boolean isPointsPlusCash() {
        // The null check must come first, because comparing a null Integer with 1 would unbox it
        // and throw NullPointerException.
        return campaign_exchange_type != null && campaign_exchange_type == 1;
    }

    /**
     * 当前订单兑换方式描述。
     */
    public String getExchangeTypeText() {
        if (isPointsPlusCash()) {
            return "兑换方式：积分抵扣兑换";
        }
        return "兑换方式：纯积分兑换";
    }

    /**
     * 当前应支付金额。
     * 优先展示 payment_amount，缺失时兼容 campaign_exchange_amount。
     */
    public double getDisplayPayAmount() {
        // Zero or negative payment_amount is treated as missing, so payment_amount 0 with
        // campaign_exchange_amount 9.9 yields 9.9.
        if (payment_amount > 0) {
            return payment_amount;
        }
        return campaign_exchange_amount;
    }

    /**
     * 当前应支付现金文案。
     */
    public String getCashText() {
        double amount = getDisplayPayAmount();
        if (amount <= 0) {
            return "¥0";
        }
        // Casting truncates toward zero; if nothing is lost the amount is whole and shown without
        // decimals, so 12.0 gives "¥12" while 12.5 gives "¥12.5".
        long value = (long) amount;
        if (amount == value) {
            return "¥" + value;
        }
        return "¥" + amount;
    }
}
