/*
 * Keeps the cached advertisement entries in one process-wide instance. The instance is loaded
 * lazily as Gson JSON from SpUtils under the ADVERTISEMENT_BEAN key and is written back the same
 * way. resetUserInfo trims a new list to its first entry before storing it, so after a reset the
 * first and last entries are the same one. The getters read the first or the last entry and return
 * a fixed default when the list is null or empty. Several of them parse the entry's json or jsonF
 * text again on each call.
 */
package com.example.home.bean;

import com.google.gson.Gson;
import com.branetro.common.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertisementBean {

    private ArrayList<DataBean> list = new ArrayList<>();

    private static AdvertisementBean sUserInfo;

    public final static String ADVERTISEMENT_BEAN = "AdvertisementBean";

    private AdvertisementBean() {
    }

    /**
     * When Gson returns null, as happens when nothing has been stored yet, an empty instance is
     * used, so callers never receive null.
     */
    public synchronized static AdvertisementBean getInstance() {
        if (sUserInfo == null) {
            String value = SpUtils.getInstance().getString(ADVERTISEMENT_BEAN);
            sUserInfo = new Gson().fromJson(value, AdvertisementBean.class);
            if (sUserInfo == null) {
                sUserInfo = new AdvertisementBean();
            }
        }
        return sUserInfo;
    }

    /**
     * This works on the argument, not on this instance. The argument becomes the shared instance,
     * its list is trimmed in place, and it is then persisted.
     */
    public void resetUserInfo(AdvertisementBean userInfo) {
        sUserInfo = userInfo;
        // keep only the first entry
        for (int i = userInfo.list.size() - 1; i > 0; i--) {
            userInfo.list.remove(i);
        }
        setUserInfo(sUserInfo);
    }

    /**
     * This only persists. The shared instance stays as it is, so a later getInstance in the same
     * process still returns the previous one.
     */
    public void setUserInfo(AdvertisementBean userInfo) {
        SpUtils.getInstance().putString(ADVERTISEMENT_BEAN, new Gson().toJson(userInfo));
    }

    /**
     * Returns the last image of the last entry, while getImagePathNew returns the first image of
     * the first entry. A null or empty step at any level gives "".
     */
    public String getImagePath() {
        if (list != null && list.size() > 0) {
            DataBean dataBean = list.get(list.size() - 1);
            if (dataBean != null && dataBean.detailMap != null && dataBean.detailMap.imgList != null && dataBean.detailMap.imgList.size() > 0) {
                return dataBean.detailMap.imgList.get(dataBean.detailMap.imgList.size() - 1);
            }
        }
        return "";
    }

    public String getImagePathNew() {
        if (list != null && list.size() > 0) {
            DataBean dataBean = list.get(0);
            if (dataBean != null && dataBean.detailMap != null && dataBean.detailMap.imgList != null && dataBean.detailMap.imgList.size() > 0) {
                return dataBean.detailMap.imgList.get(0);
            }
        }
        return "";
    }

    /**
     * Reads the first entry, unlike most getters here, which read the last one.
     */
    public int getCustomCampaignType() {
        if (list != null && list.size() > 0) {
            return list.get(0).campaigntype;
        }
        return 0;
    }

    public int getLikeType() {
        if (list != null && list.size() > 0) {
            return list.get(list.size() - 1).linktype;
        }
        return -1;
    }

    public String getLikeUrl() {
        if (list != null && list.size() > 0) {
            return list.get(list.size() - 1).link;
        }
        return "";
    }

    public String getLikeText() {
        if (list != null && list.size() > 0) {
            return list.get(list.size() - 1).linkText;
        }
        return "";
    }

    public int getType() {
        if (list != null && list.size() > 0) {
            return list.get(list.size() - 1).type;
        }
        return -1;
    }

    /**
     * Parses the last entry's jsonF into AdvertisementBeans and returns data.prodstatus. A null
     * jsonF yields a null result and so 0, and a missing data object also gives 0.
     */
    public int getProdstatus() {
        if (list == null || list.size() == 0) {
            return 0;
        }
        Gson gson = new Gson();
        AdvertisementBeans userInfo = gson.fromJson(list.get(list.size() - 1).jsonF, AdvertisementBeans.class);
        if (userInfo == null) {
            return 0;
        }
        if (userInfo.data == null) {
            return 0;
        }
        return userInfo.data.prodstatus;
    }

    /**
     * Uses the same parse as getProdstatus but returns data.infotype, with 0 in the same missing
     * cases.
     */
    public int getProdstatusInfoType() {
        if (list == null || list.size() == 0) {
            return 0;
        }
        Gson gson = new Gson();
        AdvertisementBeans userInfo = gson.fromJson(list.get(list.size() - 1).jsonF, AdvertisementBeans.class);
        if (userInfo == null) {
            return 0;
        }
        if (userInfo.data == null) {
            return 0;
        }
        return userInfo.data.infotype;
    }

    /**
     * Reads "campaignType" from the last entry's json.
     *
     * @return the value, -11 if it is a string, -12 if it is missing or unreadable
     */
    public int getCustomWelfareType() {
        int type = -12;
        if (list != null && list.size() > 0) {
            DataBean dataBean = list.get(list.size() - 1);
            if (dataBean == null || dataBean.json == null) return type;
            // org.json throws JSONException for unparsable text or a missing key, and catching it
            // leaves -12. For example, {"campaignType":3} gives 3, while a decimal or any other
            // non-Integer value also leaves -12.
            try {
                JSONObject jsonObject = new JSONObject(dataBean.json);
                Object campaignTypes = jsonObject.get("campaignType");
                if (campaignTypes != null) {
                    if (campaignTypes instanceof String) {
                        type = -11;
                    } else if (campaignTypes instanceof Integer) {
                        type = (Integer) jsonObject.get("campaignType");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return type;
    }

    /**
     * Reads "detail"."ID" from the last entry's json.
     *
     * @return the value, -11 if it is a string, -12 if it is missing or unreadable
     */
    public int getCustomWelfareId() {
        int type = -12;
        if (list != null && list.size() > 0) {
            DataBean dataBean = list.get(list.size() - 1);
            if (dataBean == null || dataBean.json == null) return type;
            try {
                JSONObject jsonObject = new JSONObject(dataBean.json);
                // The "detail" value is turned back into text and parsed again, so it must itself
                // be a JSON object. For example, {"detail":{"ID":7}} gives 7 and
                // {"detail":{"ID":"7"}} gives -11.
                JSONObject jsonObject1 = new JSONObject(jsonObject.get("detail").toString());
                Object campaignTypes = jsonObject1.get("ID");
                if (campaignTypes != null) {
                    if (campaignTypes instanceof String) {
                        type = -11;
                    } else if (campaignTypes instanceof Integer) {
                        type = (Integer) jsonObject1.get("ID");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return type;
    }

    public int getCustomRelateId() {
        if (list != null && list.size() > 0) {
            return list.get(list.size() - 1).relateid;
        }
        return 0;
    }

    /**
     * The home variant reads the first entry's relateid, while getCustomRelateId reads the last
     * entry's.
     */
    public int getCustomHomeRelateId() {
        if (list != null && list.size() > 0) {
            return list.get(0).relateid;
        }
        return 0;
    }

    public String getCustomJson() {
        if (list != null && list.size() > 0) {
            return list.get(list.size() - 1).json;
        }
        return "";
    }

    /**
     * Gson fills these fields by reflection, so their names are the JSON keys, and renaming one
     * stops saved data from loading into it.
     */
    private class DataBean {
        private String keyno;
        private int type;
        private int linktype;
        private String link;
        private String linkText;
        private String jsonF;
        private String json;
        private int relateid;
        private int campaigntype;
        private DataBean1 detailMap;
    }

    private class DataBean1 {
        private List<String> imgList;
    }

}
