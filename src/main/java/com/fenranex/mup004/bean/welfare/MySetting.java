/*
 * Holds a set of status values as seven ints and two booleans, each read and replaced through a
 * plain getter and setter with no range check.
 */
package com.fenranex.mup004.bean.welfare;

/**
 * No constructor is declared, so the implicit one leaves every int at 0 and both booleans false,
 * which matches the "no" or "not yet" value the field comments list for the int flags that
 * document one.
 */
public class MySetting {

    private int IsJoin;//是否参与体验：1.是，0：否
    private int IsWin;//是否中奖：1.是，0：否
    private int Point;//悬赏M币
    private int IsComment;//是否点评:0:未点评1:已点评，不可修改
    private int IsShare;//是否先分享:0:未分享1:已分享
    private int IsCommit;//是分已提交资料:0:未提交1:已提交资料
    private int IsSend;//是否发货
    /**
     * IsEvaluation and IsReceipt are booleans while the other flags are ints, so they are tested
     * directly rather than compared with 1.
     */
    private boolean IsEvaluation;//是否评价
    private boolean IsReceipt;//是否签收

    public void setIsJoin(int IsJoin) {
        this.IsJoin = IsJoin;
    }

    public int getIsJoin() {
        return IsJoin;
    }

    public void setIsWin(int IsWin) {
        this.IsWin = IsWin;
    }

    public int getIsWin() {
        return IsWin;
    }

    public void setPoint(int Point) {
        this.Point = Point;
    }

    public int getPoint() {
        return Point;
    }

    public void setIsComment(int IsComment) {
        this.IsComment = IsComment;
    }

    public int getIsComment() {
        return IsComment;
    }

    public void setIsShare(int IsShare) {
        this.IsShare = IsShare;
    }

    public int getIsShare() {
        return IsShare;
    }

    public void setIsCommit(int IsCommit) {
        this.IsCommit = IsCommit;
    }

    public int getIsCommit() {
        return IsCommit;
    }

    public void setIsSend(int IsSend) {
        this.IsSend = IsSend;
    }

    public int getIsSend() {
        return IsSend;
    }

    public void setIsEvaluation(boolean IsEvaluation) {
        this.IsEvaluation = IsEvaluation;
    }

    public boolean getIsEvaluation() {
        return IsEvaluation;
    }

    public void setIsReceipt(boolean IsReceipt) {
        this.IsReceipt = IsReceipt;
    }

    public boolean getIsReceipt() {
        return IsReceipt;
    }
}
