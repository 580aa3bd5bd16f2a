/*
 * Holds one summary row with an identifier, number and title, an end time kept as text,
 * participant and reward counts, a points value, a newcomer flag, an image address, a version and
 * an end flag; every field has a plain getter and setter.
 */
package com.fenranex.mup004.bean.welfare;

public class JifenDetailBean {

    /**
     * ▪ID：体验活动ID
     * ▪CamKeyNo：体验活动单号
     * ▪Title：体验标题
     * ▪CamEndTime：结束时间
     * ▪JoinCount：参与人数(大于某个值是显示为热门,界面永不消失)
     * ▪RewardCount：奖品份数
     * ▪Point：可赚取M币
     * ▪IsNewUser：是否新手专享:1:是，0，否
     * ▪ImageUrl：描述图
     * Version：版本
     * IsEnd：是否结束
     */

    private int ID;
    private String CamKeyNo;
    private String Title;
    private String CamEndTime;
    /**
     * JoinCount is only stored here; no threshold is applied to it in this class.
     */
    private int JoinCount;
    private int RewardCount;
    private int Point;
    /**
     * IsNewUser is an int, and nothing here limits it to the two values listed above.
     */
    private int IsNewUser;
    private String ImageUrl;
    private int Version;
    private int IsEnd;

    /**
     * Sets nine of the eleven fields; Version and IsEnd are not parameters, so a bean built this
     * way reports 0 for both until setVersion and setIsEnd are called.
     */
    public JifenDetailBean(int ID, String camKeyNo, String title, String camEndTime, int joinCount, int rewardCount, int point, int isNewUser, String imageUrl) {
        this.ID = ID;
        CamKeyNo = camKeyNo;
        Title = title;
        CamEndTime = camEndTime;
        JoinCount = joinCount;
        RewardCount = rewardCount;
        Point = point;
        IsNewUser = isNewUser;
        ImageUrl = imageUrl;
    }

    /**
     * Leaves every int at 0 and every string null.
     */
    public JifenDetailBean() {
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCamKeyNo() {
        return CamKeyNo;
    }

    public void setCamKeyNo(String camKeyNo) {
        CamKeyNo = camKeyNo;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCamEndTime() {
        return CamEndTime;
    }

    public void setCamEndTime(String camEndTime) {
        CamEndTime = camEndTime;
    }

    public int getJoinCount() {
        return JoinCount;
    }

    public void setJoinCount(int joinCount) {
        JoinCount = joinCount;
    }

    public int getRewardCount() {
        return RewardCount;
    }

    public void setRewardCount(int rewardCount) {
        RewardCount = rewardCount;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public int getIsNewUser() {
        return IsNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        IsNewUser = isNewUser;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public int getIsEnd() {
        return IsEnd;
    }

    public void setIsEnd(int isEnd) {
        IsEnd = isEnd;
    }
}
