/*
 * Holds one brand record: id, brandno, cname, ename, originalplace, two image URLs, originatetime,
 * companygroup and a collected flag. Each accessor reads or writes only its own field, with no
 * checks or conversions, so the values come back exactly as they were set.
 */
package com.fenranex.mup004.bean.home;

public class ModuleBrandDetailProductBean {

    /**
     * There is no explicit constructor, so a new instance has id 0, every string null and
     * collected false until the setters run.
     */
    private int id;
    private String brandno;
    private String cname;
    private String ename;
    private String originalplace;
    private String imgUrl;
    private String backGroundImg;
    /**
     * Kept as a plain string; nothing here parses or checks its format.
     */
    private String originatetime;
    private String companygroup;
    /**
     * Defaults to false; setCollected is the only place it changes.
     */
    private boolean collected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBrandno() {
        return brandno;
    }

    public void setBrandno(String brandno) {
        this.brandno = brandno;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getOriginalplace() {
        return originalplace;
    }

    public void setOriginalplace(String originalplace) {
        this.originalplace = originalplace;
    }

    /**
     * imgUrl and backGroundImg are separate fields; setting one leaves the other unchanged.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getBackGroundImg() {
        return backGroundImg;
    }

    public void setBackGroundImg(String backGroundImg) {
        this.backGroundImg = backGroundImg;
    }

    public String getOriginatetime() {
        return originatetime;
    }

    public void setOriginatetime(String originatetime) {
        this.originatetime = originatetime;
    }

    public String getCompanygroup() {
        return companygroup;
    }

    public void setCompanygroup(String companygroup) {
        this.companygroup = companygroup;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }
}
