/*
 * Holds one recommended user with their info posts: UID, Avatar, NickName, FansCount, InfoCount, a
 * list of InfoBean, and a follow flag. The follow flag is set apart from the rest of the data.
 */
package com.fenranex.mup004.bean.home;

import java.util.List;

public class RecommendetailBean {

    /**
     * The only constructor, so Java adds no no-arg one, and every instance must be built with all
     * six values. isFollow is not a parameter and starts false.
     */
    public RecommendetailBean(int UID, String avatar, String nickName,
                              int fansCount, int infoCount, List<InfoBean> infoData) {
        this.UID = UID;
        Avatar = avatar;
        NickName = nickName;
        FansCount = fansCount;
        InfoCount = infoCount;
        InfoData = infoData;
    }

    private int UID;
    private String Avatar;
    private String NickName;
    private int FansCount;
    /**
     * Stored separately from the InfoData list, so it need not equal that list's size.
     */
    private int InfoCount;
    private List<InfoBean> InfoData;
    /**
     * Defaults to false; setFollow is the only place it changes.
     */
    private boolean isFollow = false;

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public int getFansCount() {
        return FansCount;
    }

    public void setFansCount(int FansCount) {
        this.FansCount = FansCount;
    }

    public int getInfoCount() {
        return InfoCount;
    }

    public void setInfoCount(int InfoCount) {
        this.InfoCount = InfoCount;
    }

    public List<InfoBean> getInfoData() {
        return InfoData;
    }

    public void setInfoData(List<InfoBean> InfoData) {
        this.InfoData = InfoData;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }
}
