/*
 * Groups a points summary: today's points, a sign day count and sign flag, a list of integer point
 * values and two lists of EveryDayTaskBean entries. Every list starts as an empty ArrayList, so
 * getters return a non-null list unless a caller passes null to a setter.
 */
package com.fenranex.mup004.bean.jifense;

import java.util.ArrayList;
import java.util.List;

public class JifenTopBean {

    private int NowDayPoint;
    private int SignDay;
    private int IsSign;

    public int getNowDayPoint() {
        return NowDayPoint;
    }

    public void setNowDayPoint(int nowDayPoint) {
        NowDayPoint = nowDayPoint;
    }

    public int getSignDay() {
        return SignDay;
    }

    public void setSignDay(int signDay) {
        SignDay = signDay;
    }

    public int getIsSign() {
        return IsSign;
    }

    public void setIsSign(int isSign) {
        IsSign = isSign;
    }

    public List<Integer> getSignPoint() {
        return SignPoint;
    }

    /**
     * Replaces the list reference rather than filling the existing list, so later changes to the
     * caller's list show through getSignPoint.
     */
    public void setSignPoint(List<Integer> signPoint) {
        SignPoint = signPoint;
    }

    private List<Integer> SignPoint = new ArrayList<>();

    public List<EveryDayTaskBean> getSignList() {
        return SignList;
    }

    public void setSignList(List<EveryDayTaskBean> signList) {
        SignList = signList;
    }

    private List<EveryDayTaskBean> SignList = new ArrayList<>();

    public List<EveryDayTaskBean> getNewUseSignList() {
        return NewUseSignList;
    }

    public void setNewUseSignList(List<EveryDayTaskBean> newUseSignList) {
        NewUseSignList = newUseSignList;
    }

    /**
     * Holds the same element type as SignList but is a separate list; adding to one never affects
     * the other.
     */
    private List<EveryDayTaskBean> NewUseSignList = new ArrayList<>();
}
