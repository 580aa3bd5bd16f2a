/*
 * Keeps one process-wide record of the signed-in user and the device, stored as Gson JSON under
 * the "userInfo" key of SpUtils. getInstance loads it on first use; most setters change one field
 * and then rewrite the whole JSON through setUserInfo, while setProductImage and setFilePath
 * change memory only. resetUserInfo swaps in a new record but carries over the token and some
 * device fields, and clearUserInfo empties the store so the next getInstance starts blank.
 */
package com.branetro.common.bean;

import BelvaRia.BelvaRia_2;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.branetro.common.util.SpUtils;

import java.io.File;

public class UserMsgBean {
    public String mDeviceId;
    public String mPhoneManufacturer;
    public String mPhoneModel;
    public String mSystemVersion;
    public String mAppCode;
    public String mAppVersionName;
    public String ZaldeviaToken;
    // A working file of this run (the last crop); not part of the stored user info.
    private transient File newFile;
    private int IsNew;
    private long UID;
    private String desc;
    private String Avatar = "";
    private String NickName;
    private String otherUID;
    private String ProductImage = "";
    private String BoundMobile;//手机号
    private int mProdStatus = -1;
    private int mInfoType = -1;
    private static UserMsgBean sUserInfo;

    /**
     * Only this method is synchronized. If the stored text yields no object from Gson, an empty
     * instance is created, which is not saved until a setter runs.
     */
    public static synchronized UserMsgBean getInstance() {
        if (sUserInfo == null) {
            String userInfo = SpUtils.getInstance().getString("userInfo");
            sUserInfo = new Gson().fromJson(userInfo, UserMsgBean.class);
            if (sUserInfo == null) {
                sUserInfo = new UserMsgBean();
            }
        }
        return sUserInfo;
    }


    public void setDeviceInfo(String mDeviceId, String mPhoneModel, String mPhoneManufacturer, String mSystemVersion, String mAppCode, String mAppVersionName) {
        this.mDeviceId = mDeviceId;
        this.mPhoneModel = mPhoneModel;
        this.mPhoneManufacturer = mPhoneManufacturer;
        this.mSystemVersion = mSystemVersion;
        this.mAppCode = mAppCode;
        this.mAppVersionName = mAppVersionName;
        setUserInfo(this);
    }

    public long getUID() {
        return UID;
    }

    public void setUID(long UID) {
        this.UID = UID;
        setUserInfo(this);
    }

    public String getAvatar() {
        return !TextUtils.isEmpty(Avatar) ? Avatar : "https://files.example/headimage.png";
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
        Log.d("UserLogoPanel", "Avatar---" + this.Avatar);
        setUserInfo(this);
    }

    public void setProductImage(String productImage) {
        // Does not persist; ProductImage reaches storage only when a later setter saves the whole
        // object.
        this.ProductImage = productImage;
    }

    public String getProductImage() {
        return ProductImage;
    }

    public void setFilePath(File filePath) {
        this.newFile = filePath;
    }

    public File getFilePath() {
        return newFile;
    }

    /**
     * Reads sUserInfo, so getInstance must have run first. When this is called on the singleton,
     * setNewToken first puts the new token into sUserInfo, so the copy-back below keeps the new
     * token rather than the old one. Only device id, token, version name and app code carry over;
     * phone model, manufacturer and system version come from userInfo.
     */
    public void resetUserInfo(UserMsgBean userInfo) {
        String token = userInfo.ZaldeviaToken;
        setNewToken(token);
        // The token is also saved under its own key, apart from the JSON record.
        SpUtils.getInstance().putString("VERSION_41317_TOKEN", token);
        //用户信息token,
        userInfo.mDeviceId = sUserInfo.mDeviceId;
        userInfo.ZaldeviaToken = sUserInfo.ZaldeviaToken;
        userInfo.mAppVersionName = sUserInfo.mAppVersionName;
        userInfo.mAppCode = sUserInfo.mAppCode;
        sUserInfo = userInfo;
        setUserInfo(sUserInfo);
    }

    private void setNewToken(String token) {
        this.ZaldeviaToken = token;
    }


    /**
     * Serialises whichever instance is passed, so every call overwrites the one stored record; the
     * static sUserInfo and the transient newFile are left out by Gson's defaults.
     */
    public void setUserInfo(UserMsgBean userInfo) {
        SpUtils.getInstance().putString("userInfo", new Gson().toJson(userInfo));
    }

    /**
     * Clears the SpUtils store and drops sUserInfo from memory, so getInstance returns a blank
     * instance afterwards.
     */
    public void clearUserInfo() {
        SpUtils.getInstance().clear();
        sUserInfo = null;
    }

    private UserMsgBean() {
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
        setUserInfo(this);
    }


    public void setDesc(String desc) {
        this.desc = desc;
        setUserInfo(this);
    }

    public String getDesc() {
        // Returns "" for null, empty or the literal text "null", otherwise desc.
        return !TextUtils.isEmpty(desc) ? desc.equals("null") ? "" : desc : "";
    }

    public String getPhone() {
        return BoundMobile;
    }

    public void setBoundMobile(String BoundMobile){
        this.BoundMobile = BoundMobile;
        setUserInfo(this);
    }

    public int getIsNew() {
        return IsNew;
    }

    public void setIsNew(int IsNew) {
        this.IsNew = IsNew;
        setUserInfo(this);
    }

    public String getOtherUID() {
        return otherUID;
    }

    public void setOtherUID(String otherUID) {
        this.otherUID = otherUID;
        setUserInfo(this);
    }

    public void setProdStatus(int prodStatus, int infoType) {
        this.mProdStatus = prodStatus;
        this.mInfoType = infoType;
        setUserInfo(this);
    }

    public int getProdStatus() {
        return mProdStatus;
    }

    public int getProdInfoType() {
        return mInfoType;
    }

    public String getBelvaRiaDeviceInfo() {
        // A null field is printed as the text null inside the quotes; this JSON, the device id and
        // the app code go to BelvaRia_2.genDeviceToken, whose result is returned.
        String deviceInfo = String.format("{\"SystemVersion\":\"%s\",\"PhoneManufacturer\":\"%s\",\"PhoneModel\":\"%s\"}",
                mSystemVersion, mPhoneManufacturer, mPhoneModel);
        return BelvaRia_2.genDeviceToken("Android", mDeviceId, mAppCode, deviceInfo);
    }
}
