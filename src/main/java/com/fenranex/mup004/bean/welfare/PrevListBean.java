/*
 * Describes one campaign entry in a list and adds derived display values on top of plain field
 * accessors. generateRemainingTime must run before getRemainingTime or getDay give a meaningful
 * result, because only it and setRemainingTime fill remainingTime, which otherwise stays 0.
 * getPrice turns Point into display text, and getReminds and setReminds share the IsSend field. A
 * TimerState is kept in its own field, which only setState writes.
 */
package com.fenranex.mup004.bean.welfare;

import android.os.SystemClock;
import android.text.TextUtils;

import com.fenranex.welfare.home.timer.TimerState;
import com.branetro.common.util.SpUtils;
import com.branetro.common.util.TimeUtils;

public class PrevListBean {

    private int ID;
    private String CamKeyNo;
    /**
     * Title, ProductPrice, IsSend, ImageUrl and TypeName are public, so they can be read or
     * changed directly as well as through any accessors.
     */
    public String Title;
    private int CampaignType;
    private String CamStartTime;
    private String CamEndTime;
    private int Point;
    public String ProductPrice;
    private String CreateTime;
    private String PublishTime;
    private int IsPublish;
    private int JoinCount;
    private String ProductKeyNO;
    private int FakeJoinCount;
    private int RewardCount;
    private String PushTime;
    private int Sort;
    private int AppJoinCount;
    private int TimeType;
    public int IsSend;
    public String ImageUrl;
    private String SystemTime;
    private ProductJsonBean ProductJson;
    public String TypeName;
    /**
     * Copies each argument into its matching field. The TimerState field, ProductPrice, TypeName
     * and remainingTime keep their defaults.
     */
    public PrevListBean(int ID, String camKeyNo, String title, int campaignType, String camStartTime, String camEndTime,
                        int point, String createTime, String publishTime, int isPublish, int joinCount, String productKeyNO,
                        int fakeJoinCount, int state, int rewardCount, String pushTime, int sort, int appJoinCount, int timeType,
                        int isSend, String imageUrl, String systemTime, ProductJsonBean productJson) {
        this.ID = ID;
        CamKeyNo = camKeyNo;
        Title = title;
        CampaignType = campaignType;
        CamStartTime = camStartTime;
        CamEndTime = camEndTime;
        Point = point;
        CreateTime = createTime;
        PublishTime = publishTime;
        IsPublish = isPublish;
        JoinCount = joinCount;
        ProductKeyNO = productKeyNO;
        FakeJoinCount = fakeJoinCount;
        RewardCount = rewardCount;
        PushTime = pushTime;
        Sort = sort;
        AppJoinCount = appJoinCount;
        TimeType = timeType;
        IsSend = isSend;
        ImageUrl = imageUrl;
        SystemTime = systemTime;
        ProductJson = productJson;
    }

    public PrevListBean() {
    }



    public void setID(int ID) {
        this.ID = ID;
    }

    public int getID() {
        return ID;
    }

    public void setCamKeyNo(String CamKeyNo) {
        this.CamKeyNo = CamKeyNo;
    }

    public String getCamKeyNo() {
        return CamKeyNo;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTitle() {
        return Title;
    }

    public void setCampaignType(int CampaignType) {
        this.CampaignType = CampaignType;
    }

    public int getCampaignType() {
        return CampaignType;
    }

    public void setCamStartTime(String camStartTime) {
        CamStartTime = camStartTime;
    }

    public String getCamStartTime() {

        return CamStartTime;
    }

    public void setCamEndTime(String camEndTime) {
        CamEndTime = camEndTime;
    }

    public String getCamEndTime() {
        return CamEndTime;
    }

    public void setPoint(int Point) {
        this.Point = Point;
    }

    public int getPoint() {
        return Point;
    }
    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setIsPublish(int IsPublish) {
        this.IsPublish = IsPublish;
    }

    public int getIsPublish() {
        return IsPublish;
    }

    public void setJoinCount(int JoinCount) {
        this.JoinCount = JoinCount;
    }

    public int getJoinCount() {
        return JoinCount;
    }

    public void setProductKeyNO(String ProductKeyNO) {
        this.ProductKeyNO = ProductKeyNO;
    }

    public String getProductKeyNO() {
        return ProductKeyNO;
    }

    public void setFakeJoinCount(int FakeJoinCount) {
        this.FakeJoinCount = FakeJoinCount;
    }

    public int getFakeJoinCount() {
        return FakeJoinCount;
    }

    /**
     * Held apart from the fields filled by the constructor; callers assign it with setState after
     * construction.
     */
    private TimerState state;

    public TimerState getState() {
        return state;
    }

    public void setState(TimerState state) {
        this.state = state;
    }

    public void setRewardCount(int RewardCount) {
        this.RewardCount = RewardCount;
    }

    public int getRewardCount() {
        return RewardCount;
    }

    public void setPushTime(String PushTime) {
        this.PushTime = PushTime;
    }

    public String getPushTime() {
        return PushTime;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public int getSort() {
        return Sort;
    }

    public void setAppJoinCount(int AppJoinCount) {
        this.AppJoinCount = AppJoinCount;
    }

    public int getAppJoinCount() {
        return AppJoinCount;
    }

    public void setTimeType(int TimeType) {
        this.TimeType = TimeType;
    }

    public int getTimeType() {
        return TimeType;
    }

    public void setIsSend(int IsSend) {
        this.IsSend = IsSend;
    }

    public int getIsSend() {
        return IsSend;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setSystemTime(String SystemTime) {
        this.SystemTime = SystemTime;
    }

    public String getSystemTime() {
        return SystemTime;
    }

    public void setProductJson(ProductJsonBean ProductJson) {
        this.ProductJson = ProductJson;
    }

    public ProductJsonBean getProductJson() {
        return ProductJson;
    }

    private long remainingTime;

    /**
     * Parses CamStartTime and SystemTime with TimeUtils.getTimestamp and stores their difference,
     * so the countdown is measured against the time reported in SystemTime rather than the device
     * clock. Along the way it writes the current SystemTime string into SpUtils under a fixed key.
     * Example: if the start parses to 9000 and the system time to 4000, remainingTime becomes
     * 5000; a start already past gives a negative value.
     */
    public void generateRemainingTime() {
        long startTime = TimeUtils.getInstance().getTimestamp(CamStartTime);
        long nowPhoneTime = SystemClock.elapsedRealtime();
        long serverPhoneTime = SpUtils.getInstance().getLong("00:00:00");
        String date = "2022-10-11 11:11:11";
        SpUtils.getInstance().putString(date, getSystemTime());
        long nowServerTime = TimeUtils.getInstance().getTimestamp(getSystemTime());
        // The result is in whatever unit TimeUtils.getTimestamp returns, and getDay passes it back
        // to TimeUtils in that same unit.
        this.remainingTime = startTime - nowServerTime;
    }

    /**
     * Overrides whatever generateRemainingTime computed; the next call to generateRemainingTime
     * replaces this value again.
     */
    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    /**
     * Formats the day part of remainingTime. TimeUtils.getDay supplies the count, and any
     * non-empty value other than "0" gets the Chinese day character appended, so "3" becomes "3天".
     * Null, empty or "0" all yield an empty string.
     */
    public String getDay() {
        String day = TimeUtils.getInstance().getDay(getRemainingTime());
        if (!TextUtils.isEmpty(day) && !day.equals("0")) {
            return day + "天";
        } else {
            return "";
        }
    }

    /**
     * Alias for IsSend: getReminds and setReminds read and write the same field as getIsSend and
     * setIsSend.
     */
    public int getReminds() {
        return IsSend;
    }

    public void setReminds(int reminds) {
        this.IsSend = reminds;
    }


    /**
     * Returns "Free" when Point is 0 or negative, otherwise Point as decimal text; for example,
     * 120 gives "120". It reads only Point, never ProductPrice.
     */
    public String getPrice() {
        if (Point <= 0) {
            return "Free";
        } else {
            return "" +Point;
        }
    }

}
