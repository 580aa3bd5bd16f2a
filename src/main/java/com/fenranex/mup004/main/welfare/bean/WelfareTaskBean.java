/*
 * Splits tasks into two lists of WelfareTaskCommonBean, newResisterTasks and dailyTasks, on top of
 * BaseBean. Both lists are public fields as well as having accessors, so code can replace them
 * without the setters, and either list may be null.
 */
package com.fenranex.mup004.main.welfare.bean;

import com.branetro.common.base.BaseBean;

import java.util.List;

public class WelfareTaskBean extends BaseBean {
    public List<WelfareTaskCommonBean> newResisterTasks;
    public List<WelfareTaskCommonBean> dailyTasks;

    public List<WelfareTaskCommonBean> getNewResisterTasks() {
        return newResisterTasks;
    }

    public void setNewResisterTasks(List<WelfareTaskCommonBean> newResisterTasks) {
        this.newResisterTasks = newResisterTasks;
    }

    public List<WelfareTaskCommonBean> getDailyTasks() {
        return dailyTasks;
    }

    public void setDailyTasks(List<WelfareTaskCommonBean> dailyTasks) {
        this.dailyTasks = dailyTasks;
    }
}
