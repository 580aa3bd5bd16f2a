/*
 * Pairs three integer flags with a CivilianInfo object that carries the item list and counts.
 */
package com.fenranex.mup004.bean.judge;

public class CivilianBean {

    private int isUploadImg;
    private int isComplete;
    private int isFive;

    private CivilianInfo infos;

    /**
     * Stores the given CivilianInfo reference as it is, so later changes to that object show
     * through getInfos.
     */
    public CivilianBean(int isUploadImg, int isComplete, int isFive, CivilianInfo infos) {
        this.isUploadImg = isUploadImg;
        this.isComplete = isComplete;
        this.isFive = isFive;
        this.infos = infos;
    }

    /**
     * Leaves the flags at 0 and infos null, so getInfos returns null until setInfos is called.
     */
    public CivilianBean() {
    }

    public int getIsUploadImg() {
        return isUploadImg;
    }

    public void setIsUploadImg(int isUploadImg) {
        this.isUploadImg = isUploadImg;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public int getIsFive() {
        return isFive;
    }

    public void setIsFive(int isFive) {
        this.isFive = isFive;
    }

    public CivilianInfo getInfos() {
        return infos;
    }

    public void setInfos(CivilianInfo infos) {
        this.infos = infos;
    }
}
