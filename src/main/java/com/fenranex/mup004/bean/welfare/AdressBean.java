/*
 * Holds one postal address record as plain mutable state: an owner identifier, a contact name and
 * mobile number, province, city, area and detail text, plus deletion, creation and default
 * markers. Every field has a matching getter and setter that reads or replaces it with no checks,
 * so any value, including a null string, is stored as given.
 */
package com.fenranex.mup004.bean.welfare;

public class AdressBean {

    private int ID;
    /**
     * UID is a long while ID is an int, so keep the setter, getter and constructor parameter types
     * in step with each field when changing either one.
     */
    private long UID;
    private String AddressNickName;
    private String AddressMobile;
    private String AddressProvince;
    private String AddressCity;
    private String AddressArea;
    private String AddressDetail;
    /**
     * IsDeleted and Default are ints, not booleans; this class gives no meaning to their values
     * and starts both at 0.
     */
    private int IsDeleted;
    /**
     * CreateTime is kept as raw text; no parsing or format check happens here.
     */
    private String CreateTime;
    private int Default;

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

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setDefault(int Default) {
        this.Default = Default;
    }

    public int getDefault() {
        return Default;
    }

    /**
     * Leaves every field at its Java default: 0 for the numbers and null for the strings.
     */
    public AdressBean() {
        super();
    }

    /**
     * Stores the ten arguments in the like-named fields; Default is not a parameter, so it stays 0
     * until setDefault is called.
     */
    public AdressBean(int ID, long UID, String AddressNickName, String AddressMobile, String AddressProvince, String AddressCity, String AddressArea, String AddressDetail, int IsDeleted, String CreateTime) {
        this.ID = ID;
        this.UID = UID;
        this.AddressNickName = AddressNickName;
        this.AddressMobile = AddressMobile;
        this.AddressProvince = AddressProvince;
        this.AddressCity = AddressCity;
        this.AddressArea = AddressArea;
        this.AddressDetail = AddressDetail;
        this.IsDeleted = IsDeleted;
        this.CreateTime = CreateTime;
    }

}
