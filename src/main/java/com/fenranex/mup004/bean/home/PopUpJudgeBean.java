/*
 * Pairs an Avatar string with a PopUpInfoBean held under the Probation field.
 */
package com.fenranex.mup004.bean.home;

public class PopUpJudgeBean {

    private String Avatar;
    /**
     * Null until setProbation runs, so callers must check it before reading its details.
     */
    private PopUpInfoBean Probation;

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

    public PopUpInfoBean getProbation() {
        return Probation;
    }

    public void setProbation(PopUpInfoBean Probation) {
        this.Probation = Probation;
    }
}
