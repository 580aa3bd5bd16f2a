/*
 * Holds the fields used to start a WeChat Pay app payment. The JSON key "package" is a Java
 * keyword, so @SerializedName maps it into packageValue.
 */
package com.fenranex.mup004.main.welfare.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class WelfareWxPayBean {
    public String appId;
    public String timeStamp;
    public String nonceStr;
    public String prepay_id;
    public String signType;
    public String paySign;

    @SerializedName("package")
    public String packageValue;

    public String partnerId;

    /**
     * Prefers prepay_id. Failing that, it strips the prefix from packageValue, so "prepay_id=wx1"
     * gives "wx1". Otherwise it returns an empty string, never null.
     */
    public String getPrepayId() {
        if (!TextUtils.isEmpty(prepay_id)) {
            return prepay_id;
        }

        if (!TextUtils.isEmpty(packageValue)
                && packageValue.startsWith("prepay_id=")) {
            return packageValue.substring("prepay_id=".length());
        }

        return "";
    }

    /**
     * Returns a fixed value and ignores packageValue entirely.
     */
    public String getPayPackageValue() {
        return "Sign=WXPay";
    }
}
