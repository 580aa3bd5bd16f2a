/*
 * Splits tasks into new-user tasks and daily tasks, each a list of WelfareTaskCommonBean, on top
 * of BaseBean. Both lists are public and are also exposed through getters and setters that return
 * and store the same reference.
 */
package com.fenranex.welfare.bean;

import com.branetro.common.base.BaseBean;

import java.util.List;

public class WelfareTaskBean extends BaseBean {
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

    public List<WelfareTaskCommonBean> newResisterTasks;
    public List<WelfareTaskCommonBean> dailyTasks;

}
