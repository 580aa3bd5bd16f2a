/*
 * Address record with ID, UID, contact name and mobile, province, city, area, detail and creation
 * time, read and written through plain getters and setters. Every String field starts as an empty
 * string, so a bean built with the no-argument constructor returns "" rather than null until a
 * setter runs. ID and UID start at 0.
 */
package com.branetro.common.bean;

public class CommonAddressInfoBean {

    private int ID;
    private long UID;
    private String AddressNickName = "";
    private String AddressMobile = "";
    private String AddressProvince = "";
    private String AddressCity = "";
    private String AddressArea = "";
    private String AddressDetail = "";
    private String CreateTime = "";

    public CommonAddressInfoBean() {

    }

    /**
     * Stores every argument except IsDefault and CreateTime; IsDefault has no field, and
     * CreateTime keeps its "" default.
     */
    public CommonAddressInfoBean(int ID, long UID, String AddressNickName, String AddressMobile, String AddressProvince,
                                 String AddressCity, String AddressArea, String AddressDetail, int IsDefault, String CreateTime) {
        this.ID = ID;
        this.UID = UID;
        // Null arguments replace the empty-string defaults, so the getters can return null after
        // this constructor.
        this.AddressNickName = AddressNickName;
        this.AddressMobile = AddressMobile;
        this.AddressProvince = AddressProvince;
        this.AddressCity = AddressCity;
        this.AddressArea = AddressArea;
        this.AddressDetail = AddressDetail;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getID() {
        return ID;
    }

    public void setUID(long UID) {
        this.UID = UID;
    }

    public long getUID() {
        return UID;
    }

    public void setAddressNickName(String AddressNickName) {
        this.AddressNickName = AddressNickName;
    }

    public String getAddressNickName() {
        return AddressNickName;
    }

    public void setAddressMobile(String AddressMobile) {
        this.AddressMobile = AddressMobile;
    }

    public String getAddressMobile() {
        return AddressMobile;
    }

    public void setAddressProvince(String AddressProvince) {
        this.AddressProvince = AddressProvince;
    }

    public String getAddressProvince() {
        return AddressProvince;
    }

    public void setAddressCity(String AddressCity) {
        this.AddressCity = AddressCity;
    }

    public String getAddressCity() {
        return AddressCity;
    }

    public void setAddressArea(String AddressArea) {
        this.AddressArea = AddressArea;
    }

    public String getAddressArea() {
        return AddressArea;
    }

    public void setAddressDetail(String AddressDetail) {
        this.AddressDetail = AddressDetail;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    /**
     * Only way to give CreateTime a value other than "", because the full constructor does not
     * assign it.
     */
    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }
}
