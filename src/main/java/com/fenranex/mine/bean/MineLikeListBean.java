/*
 * Holds one liked item with nested user and cover-image data. Each getter null-checks the nested
 * object first, so a missing UserData or InfoImg gives an empty string or TYPE_1_1 instead of an
 * exception.
 */
package com.fenranex.mine.bean;

import android.text.TextUtils;

import com.branetro.common.bean.ProportionType;

public class MineLikeListBean {
    public String ID;
    public int Type;
    public String Title;
    public int LikeCount;
    public int IsLike;
    private UserDataBean UserData;
    private InfoImgBean InfoImg;
    private String trymakeupproductids;

    public String getLikeNum() {
        // Zero maps to an empty string rather than "0", so a count of 0 shows nothing while 12
        // shows "12".
        if (LikeCount == 0) return "";
        return String.valueOf(LikeCount);
    }

    public String getLogo() {
        if (UserData != null && !TextUtils.isEmpty(UserData.Avatar)) return UserData.Avatar;
        return "";
    }

    public String getName() {
        if (UserData != null && !TextUtils.isEmpty(UserData.NickName)) return UserData.NickName;
        return "";
    }

    public boolean isARMakeUp() {
        // Needs both Type equal to 2 and a non-empty trymakeupproductids; Type 2 with a null value
        // gives false.
        return (Type == 2) && !TextUtils.isEmpty(trymakeupproductids);
    }

    public ProportionType getCoverProportion() {
        // Height above Width gives TYPE_4_3, Width above Height gives TYPE_3_4, and equal sides or
        // no InfoImg give TYPE_1_1; for example 800 high by 600 wide yields TYPE_4_3.
        return (InfoImg != null) ? ((InfoImg.Height > InfoImg.Width) ? ProportionType.TYPE_4_3 : ((InfoImg.Width > InfoImg.Height) ? ProportionType.TYPE_3_4 : ProportionType.TYPE_1_1)) : ProportionType.TYPE_1_1;
    }

    public String getCover() {
        if (InfoImg != null && !TextUtils.isEmpty(InfoImg.ImgUrl)) return InfoImg.ImgUrl;
        return "";
    }

    private class UserDataBean {
        private String Avatar;
        private String NickName;
        private String UID;
    }

    private class InfoImgBean {
        private int Height;
        private int Width;
        private String ImgUrl;

    }
}
