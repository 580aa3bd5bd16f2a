/*
 * Sign-in home data. todaySigned is a boxed Boolean that can be null when absent, so callers must
 * check it before unboxing. userSignResults lists WelfareSignReturnData entries.
 */
package com.fenranex.welfare.bean;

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
