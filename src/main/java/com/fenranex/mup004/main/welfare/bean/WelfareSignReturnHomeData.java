/*
 * Wraps a sign-result response: a boxed Boolean todaySigned and a list of per-sign results.
 * Because todaySigned is boxed, it stays null when never set, so unboxing it in a condition
 * without a null check throws NullPointerException.
 */
package com.fenranex.mup004.main.welfare.bean;

import com.fenranex.welfare.bean.WelfareSignReturnData;

import java.util.List;

public class WelfareSignReturnHomeData {
    private Boolean todaySigned;
    private List<WelfareSignReturnData> userSignResults;

    public Boolean getTodaySigned() {
        return todaySigned;
    }

    public void setTodaySigned(Boolean todaySigned) {
        this.todaySigned = todaySigned;
    }

    public List<WelfareSignReturnData> getUserSignResults() {
        return userSignResults;
    }

    public void setUserSignResults(List<WelfareSignReturnData> userSignResults) {
        this.userSignResults = userSignResults;
    }
}
