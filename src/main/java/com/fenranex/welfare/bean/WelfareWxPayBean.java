/*
 * Holds the parameters for a client payment call and resolves the prepay id from whichever field
 * carries it.
 */
package com.fenranex.welfare.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class WelfareWxPayBean {
    public String timeStamp;
    public String signType;
    public String partnerId;

    public String nonceStr;
    /**
     * package is a Java keyword, so the Gson annotation binds the JSON key "package" to
     * packageValue.
     */
    @SerializedName("package")
    public String packageValue;
    public String prepay_id;
    public String paySign;

    public String appId;
    public String getPrepayId(){
        // A non-empty prepay_id wins; otherwise "prepay_id=abc" in packageValue yields "abc", and
        // anything else yields "".
        if (!TextUtils.isEmpty(prepay_id)) {
            return prepay_id;
        }
        if (!TextUtils.isEmpty(packageValue) && packageValue.startsWith("prepay_id=")) {
            return packageValue.substring("prepay_id=".length());
        }
        return "";
    }

    public String getPayPackageValue(){
        return "Sign=WXPay";
    }

}
