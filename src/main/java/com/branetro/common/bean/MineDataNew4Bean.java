/*
 * List item that is either a local ad slot, filled by the only constructor with type, localPic and
 * localPostNum, or a post filled from server fields. Getters turn the raw fields into display
 * values. A like count of zero shows as "". Cover URLs fall back to "", the logo falls back to a
 * default image, and the cover proportion is chosen from the image's height and width.
 */
package com.branetro.common.bean;

import android.text.TextUtils;

public class MineDataNew4Bean {

    public int type;

    //广告栏对象
    public String localPic;
    public String localPostNum;

    /**
     * CommentCount : 0
     * CreateTime : 2018-12-12T12:12:46.742
     * CreatorID : 3635
     * IsAudit : 1
     * Type : 3
     * UpdateTime : 2018-12-12T12:12:46.742
     * CheckContent : 审核成功通过机审
     * Content : 测试图文
     * CollectCount : 0
     * IsCollect : false
     * ID : 163
     * IsFixTag : 0
     * IsLike : false
     * IsWord : 3
     * KeyNo : test01
     * LikeCount : 0
     * Tags :
     * Title : 测试图文
     * idx : 0
     * videoUrl : null
     */

    public String createTime;
    public int creatorID;
    public String content;
    public String imageUrls;
    public int likeCount;
    public String title;
    public String updateTime;
    public int id;
    public int commentCount;
    public int isFixTag;
    public String keyNo;
    public int collectCount;
    public boolean isCollect;
    public boolean isLike;
    public String tags;
    public MineUserData userData;
    public MineInfoImg infoImg;
    public String videoUrl;

    public String getLogo() {
        // A null userData throws NullPointerException, which the catch turns into the default
        // image; a non-null userData with a null Avatar returns null.
        try {
            return userData.Avatar;
        } catch (Exception e) {
            return "https://file.app.example/headimage.png";
        }
    }

    public String getUID() {
        return String.valueOf(creatorID);
    }

    public String reduceLikeNum() {
        // The stored likeCount is changed before it is formatted, so each call moves the count
        // again; going from 1 to 0 returns "".
        likeCount--;
        if (likeCount == 0) {
            return "";
        }
        return String.valueOf(likeCount);
    }

    public String addLikeNum() {
        likeCount++;
        // Returns "" only when the count was -1 before the increment.
        if (likeCount == 0) {
            return "";
        }
        return String.valueOf(likeCount);
    }

    public String getCover() {
        if (infoImg != null && !TextUtils.isEmpty(infoImg.ImageUrl)) {
            return infoImg.ImageUrl;
        }
        return "";
    }

    public ProportionType getCoverProportion() {
        if (infoImg != null) {
            // Taller than wide gives TYPE_4_3, wider gives TYPE_3_4, and equal gives TYPE_1_1; for
            // example, the sample's 480 by 593 image is taller, so it gives TYPE_4_3.
            if (infoImg.Height > infoImg.Width) {
                return ProportionType.TYPE_4_3;
            } else if (infoImg.Width > infoImg.Height) {
                return ProportionType.TYPE_3_4;
            } else {
                return ProportionType.TYPE_1_1;
            }
        }
        return ProportionType.TYPE_1_1;
    }

    public String getLikeNum() {
        if (likeCount == 0) {
            return "";
        }
        return String.valueOf(likeCount);
    }

    /**
     * Returns exactly what getCover returns for the same infoImg.
     */
    public String getCoverUrl() {
        if (infoImg != null && !TextUtils.isEmpty(infoImg.ImageUrl)) {
            return infoImg.ImageUrl;
        }
        return "";
    }

    /**
     * The nested classes are inner and non-static, so each instance needs an enclosing
     * MineDataNew4Bean.
     */
    public class MineUserData {
        public String UserJson;
        public String Avatar;
        public String NickName;
        public int UID;
        public boolean IsFollow;
    }

    public class MineInfoImg {
        /**
         * Height : 593
         * ID : 605
         * Sign : jpg
         * Width : 480
         */

        public int Height;
        public String ImageUrl;
        public int Width;
    }

    /**
     * 广告位构造函数
     *
     * @param type
     * @param localPic
     * @param localPostNum
     */
    public MineDataNew4Bean(int type, String localPic, String localPostNum) {
        this.type = type;
        this.localPic = localPic;
        this.localPostNum = localPostNum;
    }
}
