/*
 * Holds the pop-up details for a probation entry: a Time string, an InfoType code and a ProdStatus
 * code.
 */
package com.fenranex.mup004.bean.home;

public class PopUpInfoBean {

    private String Time;
    private int InfoType;
    private int ProdStatus;

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    /**
     * Named getInfoTyp, and setInfoTyp, but both work on the InfoType field.
     */
    public int getInfoTyp() {
        return InfoType;
    }

    public void setInfoTyp(int Infotype) {
        this.InfoType = Infotype;
    }

    public int getProdStatus() {
        return ProdStatus;
    }

    public void setProdStatus(int ProdStatus) {
        this.ProdStatus = ProdStatus;
    }
}
