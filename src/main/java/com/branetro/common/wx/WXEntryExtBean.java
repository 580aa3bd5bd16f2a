/*
 * Holds the fields of a WeChat payload as Gson fills them, and getType classifies the payload as a
 * join-reminder, end-reminder or plain share from isOver and noticeNo.
 */
package com.branetro.common.wx;

import android.text.TextUtils;

public class WXEntryExtBean {
    public String Topic;             // 话题id
    /**
     * Defaults to -1, so a payload without isOver yields neither reminder type.
     */
    public int isOver = -1;          // 是否结束，0开始；1结束
    public String Info;              // 帖子id
    public String infoType;          // 帖子类型，0帖子，1美图，2视频
    public String User;              // 用户id
    public int limitedTimeActivity;  //是否是限时活动，1是，0否（页面名称promotion_boost或promotion_two）
    public String campaign_id;       //页面名称
    public String target;            //目标id
    public String target_id;         //活动id
    public String page;

    // 护肤仿妆参数start
    public String referenceMakeupImageUrl;   // 参考仿妆地址
    public String transferResultUrl;         // 仿妆效果图地址
    public String uuid;                      // 型号编号
    public String transferMakeup;   // 是否能够跳转至仿妆
    // 护肤仿妆参数end

    public String from;   // 脸型检测
    public String noticeNo;
    /**
     * 参与或结束防护提醒消息的类型
     */
    public int getType() {
        // Both reminder cases need a non-empty noticeNo. For example, isOver 1 with noticeNo "7"
        // gives 2, while isOver 0 with an empty noticeNo falls through to -1, the share case.
        if (isOver == 0 && !TextUtils.isEmpty(noticeNo)) {
            // 参与防晒提醒
            return 1;
        } else if (isOver == 1 && !TextUtils.isEmpty(noticeNo)) {
            // 结束防晒提醒
            return 2;
        }
        // 微信分享
        return -1;
    }
}
