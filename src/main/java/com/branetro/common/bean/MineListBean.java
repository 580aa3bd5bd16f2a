/*
 * Models one list entry with a cover image, a creator and a like count, and derives the values to
 * show from them. getName and getLogo read the nested UserData, a UserInfoBean, and fall back to
 * fixed values when it is missing. The like methods change LikeCount in place and return the text
 * to show, with zero shown as an empty string.
 */
package com.branetro.common.bean;

import android.text.TextUtils;

public class MineListBean {

    public int ID;
    public int Type;
    public int type;//用来区分是否是默认图
    public String Title;
    public String CreatorID;//创建者id
    public String KeyNo;
    public int Width;
    public int Height;
    public int IsLike; //是否喜欢 0：未喜欢  1：喜欢
    public int LikeCount; //喜欢数量
    public int IsWebp;
    public InfoImgBean InfoImg;
    public UserData UserData;
    private int Total;//总个数
    public String localPic;//本地图片的地址
    public String localPostNum;//本地图发帖的个数
    //视频教程字段
    public String InfoVideo;//视频地址 如果不为空，_根据Type==2 再判断trymakeupproductids 不为空时是试妆视频 教程视频不跳转，只播放
    public String trymakeupproductids;//是否是试妆视频，当不为空时就跳转, 与Type==2一起判断

    /**
     * Sets the capital Type field, not the lower-case type; Java treats them as separate fields.
     */
    public MineListBean(int type, String localPic, String localPostNum) {
        Type = type;
        this.localPic = localPic;
        this.localPostNum = localPostNum;
    }

    public boolean isMakeUpVedio() {
        return Type == 2 && !TextUtils.isEmpty(trymakeupproductids);
    }

    public String getName() {
        // A null UserData raises NullPointerException here, which the catch turns into "--".
        try {
            return UserData.getNickName();
        } catch (Exception e) {
            return "--";
        }
    }

    public String getLogo() {
        try {
            return UserData.getAvatar();
        } catch (Exception e) {
            return "https://files.example/headimage.png";
        }
    }

    public String getUID() {
        return CreatorID;
    }

    public int getRank() {
        return 0;
    }

    public String getLikeNum() {
        return LikeCount == 0 ? "" : String.valueOf(LikeCount);
    }

    /**
     * Returns the new count as text, so a count of 1 drops to 0 and yields an empty string.
     */
    public String reduceLikeNum() {
        LikeCount--;
        return LikeCount == 0 ? "" : String.valueOf(LikeCount);
    }

    public String addLikeNum() {
        LikeCount++;
        return LikeCount == 0 ? "" : String.valueOf(LikeCount);
    }

    /**
     * Compares InfoImg height and width: 800 tall by 600 wide gives TYPE_4_3, 600 tall by 800 wide
     * gives TYPE_3_4, and equal sides or no InfoImg give TYPE_1_1.
     */
    public ProportionType getCoverProportion() {
        if (InfoImg != null) {
            //4：3
            if (InfoImg.Height > InfoImg.Width) {
                return ProportionType.TYPE_4_3;
            } else if (InfoImg.Width > InfoImg.Height) {
                return ProportionType.TYPE_3_4;
            } else {
                return ProportionType.TYPE_1_1;
            }
        } else {
            return ProportionType.TYPE_1_1;
        }
    }

    public String getCoverUrl() {
        if (InfoImg != null && !TextUtils.isEmpty(InfoImg.ImgUrl)) {
            return InfoImg.ImgUrl;
        } else {
            return "";
        }
    }

    public class InfoImgBean {
        public String ImgUrl;
        public int Width;
        public int Height;
        public int postSize;
    }

    public class UserData extends UserInfoBean {

    }

}
