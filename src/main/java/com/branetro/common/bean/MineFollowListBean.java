/*
 * Followed-user entry that adds FansCount, a list of posts in InfoData and two type fields to
 * UserInfoBean. The per-position getters read InfoData and return "0", "" or false when the list
 * or the item at that position is null. InfoData.get runs before any size check, so position must
 * lie within the list or an IndexOutOfBoundsException is thrown.
 */
package com.branetro.common.bean;

import java.util.List;

public class MineFollowListBean extends UserInfoBean {

    /**
     * ID : 4167902
     * FansCount : 635	fans数量
     * Sum : 10		关注数
     * OperateCount : 1		运营数量
     * JobCount : 6	求租数量
     * CustomType : 1 客戶类型 0 化妆师 1 运营 2 美业 3 商家 4 个人
     * customType : 1 customType  0化妆师  1运营  2美业 3商家 4普通用户
     */

    public String FansCount;
    public List<InfoDataBean> InfoData;

    public int followType = 0;
    public int customType;

    public String getInfoId(int position) {
        if (InfoData != null && InfoData.get(position) != null) {
            // Appending "" turns the long ID into text; an ID of 0 yields "0", the same as the
            // fallback.
            return InfoData.get(position).ID + "";
        }
        return "0";
    }

    public String getCreatorId(int position) {
        if (InfoData != null && InfoData.get(position) != null) {
            return InfoData.get(position).CreatorID + "";
        }
        return "0";
    }

    /**
     * Maps the post count to a slot count capped at 3: null gives 0, zero posts give 1, one gives
     * 2, and two or more give 3.
     */
    public int getPostListSize() {
        if (InfoData == null) {
            return 0;
        }
        if (InfoData != null && InfoData.size() == 0) {
            return 1;
        }
        if (InfoData != null && InfoData.size() == 1) {
            return 2;
        }
        if (InfoData != null && InfoData.size() == 2) {
            return 3;
        }
        return 3;
    }


    public String getItemCover(int position) {
        if (InfoData != null && InfoData.get(position) != null) {
            if (InfoData.size() >= position) {
                if (InfoData.get(position).InfoImg != null) {
                    // A null InfoImg yields "", but a present InfoImg with a null ImgUrl returns
                    // null.
                    return InfoData.get(position).InfoImg.ImgUrl;
                }
            }
        }
        return "";
    }

    public String getItemTitle(int position) {
        if (InfoData != null && InfoData.get(position) != null) {
            return InfoData.get(position).Title;
        }
        return "";
    }

    public boolean getItemIsVideo(int position) {
        if (InfoData != null && InfoData.get(position) != null) {
            return InfoData.get(position).Type == 2;
        }
        return false;
    }

    public class InfoDataBean {
        /**
         * ID : 2794
         * CreatorID : 308
         * Title : 哈哈
         */

        public long ID;
        public long CreatorID;
        public String Title;
        public InfoImgBean InfoImg;
        public long Type;
        public String KeyNo;
        public String NewInfoImg;

        public class InfoImgBean {
            public String ImgUrl;
        }
    }
}
