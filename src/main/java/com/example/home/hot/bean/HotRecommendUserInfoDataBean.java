/*
 * Author details for a recommendation; HomeRecommendData.setFollow reads its IsFollow flag to pick
 * the follow icon.
 */
package com.example.home.hot.bean;

import java.io.Serializable;

public class HotRecommendUserInfoDataBean implements Serializable {

    public int UID;
    public String NickName;
    public String Avatar;
    public boolean IsFollow;
    public boolean IsVip;
    public String UserJson;

}
