/*
 * Holds the data behind a tips dialog and turns it into display values. The Probation block
 * supplies validity time, info type and product status, and each getter falls back to a default
 * when it is absent. Every banner-based getter reads only the last entry of BannerList and returns
 * a default when the list is null or empty. getCustomWelfareType and getCustomWelfareId parse that
 * banner's json with org.json, giving -11 for a string value and -12 when there is no usable
 * number.
 */
package com.fenranex.mup004.main.bean;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogTipsBean {

    /**
     * Dialog kind, read and written through getDialogType and setDialogType; getType returns
     * Probation's InfoType instead.
     */
    public int type;
    public int Point;
    public String Avatar;
    public ProbationBean Probation;
    public List<BannerListBean> BannerList;

    public int getDialogType() {
        return type;
    }

    public void setDialogType(int type) {
        this.type = type;
    }

    public String getTime() {
        if (Probation != null && !TextUtils.isEmpty(Probation.Time)) {
            // Needs a non-null, non-empty Time; otherwise a dash placeholder stands in for the
            // date.
            return "身份有限期至" + Probation.Time;
        }
        return "身份有限期至--";
    }


    public int getType() {
        if (Probation != null) {
            return Probation.InfoType;
        }
        return 0;
    }


    public int getState() {
        if (Probation != null) {
            return Probation.ProdStatus;
        }
        return 0;
    }

    public int getProdInfoType() {
        if (Probation != null) {
            return Probation.InfoType;
        }
        return 0;
    }


    // +10积分
    public String getPoint() {
        return "+" + Point + "积分";
    }

    // 取最后一个Banner的最后一张图片作为封面
    public String getCover() {
        // The cover needs the last banner and a non-empty image list; e.g. banners [A, B] with B's
        // images [x, y] give y. If any step is missing, the fixed default URL is returned.
        if (BannerList != null && BannerList.size() > 0) {
            BannerListBean bannerListBean = BannerList.get(BannerList.size() - 1);
            if (bannerListBean != null && bannerListBean.detailMap != null && bannerListBean.detailMap.imgList != null && bannerListBean.detailMap.imgList.size() > 0) {
                return bannerListBean.detailMap.imgList.get(bannerListBean.detailMap.imgList.size() - 1);
            }
        }
        return "https://files.example/headimage.png";
    }


    public String getId() {
        if (BannerList != null && BannerList.size() > 0) {
            BannerListBean bannerListBean = BannerList.get(BannerList.size() - 1);
            if (bannerListBean != null) {
                // The int id is turned into a string; with no banner the id defaults to "1".
                return bannerListBean.id + "";
            }
        }
        return "1";
    }


    public int getCustomLikeType() {
        // This and the link getters below share one rule: the last banner wins, with 0 or an empty
        // string when the list is null or empty.
        if (BannerList != null && BannerList.size() > 0) {
            BannerListBean bannerListBean = BannerList.get(BannerList.size() - 1);
            return bannerListBean.linktype;
        }
        return 0;
    }

    public String getCustomLikeUrl() {
        if (BannerList != null && BannerList.size() > 0) {
            BannerListBean bannerListBean = BannerList.get(BannerList.size() - 1);
            return bannerListBean.link;
        }
        return "";
    }

    public int getCustomType() {
        if (BannerList != null && BannerList.size() > 0) {
            BannerListBean bannerListBean = BannerList.get(BannerList.size() - 1);
            return bannerListBean.type;
        }
        return 0;
    }


    public int getCustomRelateId() {
        if (BannerList != null && BannerList.size() > 0) {
            BannerListBean bannerListBean = BannerList.get(BannerList.size() - 1);
            return bannerListBean.relateid;
        }
        return 0;
    }

    public String getCustomJson() {
        if (BannerList != null && BannerList.size() > 0) {
            BannerListBean bannerListBean = BannerList.get(BannerList.size() - 1);
            return bannerListBean.json;
        }
        return "";
    }


    public int getCustomWelfareType() {
        // -12 means no result: no banner, no json, a parse failure, a missing key, or a value that
        // is neither String nor Integer, such as JSONObject.NULL or a Long.
        int campaignTypeInt = -12;
        if (BannerList != null && BannerList.size() > 0) {
            BannerListBean bannerListBean = BannerList.get(BannerList.size() - 1);
            if (bannerListBean == null || bannerListBean.json == null) return campaignTypeInt;
            try {
                JSONObject product_detail = new JSONObject(bannerListBean.json);
                // JSONObject.get throws JSONException for a missing key, and the catch below
                // leaves the -12 default in place.
                Object object =  product_detail.get("campaignType");
                if (object != null) {
                    if (object instanceof String) {
                        campaignTypeInt = -11;
                    } else if (object instanceof Integer) {
                        // e.g. {"campaignType":3} yields 3, while {"campaignType":"3"} takes the
                        // String branch and yields -11.
                        campaignTypeInt = (int)product_detail.get("campaignType");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return campaignTypeInt;
    }


    public int getCustomWelfareId() {
        int idInt = -12;
        if (BannerList != null && BannerList.size() > 0) {
            BannerListBean bannerListBean = BannerList.get(BannerList.size() - 1);
            if (bannerListBean == null || bannerListBean.json == null) return idInt;
            try {
                JSONObject product_detail = new JSONObject(bannerListBean.json);
                // The detail value is parsed again from its text, so it must be a JSON object or a
                // string holding one; anything else throws and leaves -12.
                JSONObject detail = new JSONObject(product_detail.get("detail").toString());
                Object object =  detail.get("ID");
                if (object != null) {
                    if (object instanceof String) {
                        idInt = -11;
                    } else if (object instanceof Integer) {
                        // Same typing rule as campaignType: an Integer ID is returned as is, and a
                        // String ID gives -11.
                        idInt = (int) detail.get("ID");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return idInt;
    }





    /**
     * Probation details nested in the dialog data; as a non-static inner class, each instance
     * belongs to an enclosing DialogTipsBean.
     */
    public class ProbationBean {

        public String Time;
        public int InfoType;
        public int ProdStatus;

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public int getInfoType() {
            return InfoType;
        }

        public void setInfoType(int infoType) {
            InfoType = infoType;
        }

        public int getProdStatus() {
            return ProdStatus;
        }

        public void setProdStatus(int prodStatus) {
            ProdStatus = prodStatus;
        }
    }
}
