/*
 * Carries one postal address record: recipient name, mobile, province, city, area and detail, plus
 * int status values, a creation time string and an owner number. It is filled either through the
 * no-argument constructor and setters or all at once through the eleven-argument constructor, and
 * the accessors only store and return fields. It does not implement Serializable, and RdBean holds
 * one instance of it.
 */
package com.branetro.common.bean.welf;

public class AdressBean {

    private int ID;
    private long UID;
    private String AddressNickName;
    private String AddressMobile;
    private String AddressProvince;
    private String AddressCity;
    private String AddressArea;
    private String AddressDetail;
    /**
     * IsDeleted and Default are plain ints, not booleans, and this class neither checks nor limits
     * their values.
     */
    private int IsDeleted;
    private String CreateTime;
    private int Default;

    /**
     * Leaves strings null and numbers zero, for callers that fill the fields through setters
     * afterwards.
     */
    public AdressBean() {
    }

    /**
     * Arguments must follow field declaration order: createTime comes after isDeleted and aDefault
     * comes last. Swapping two neighbouring Strings or ints at a call site still compiles, so such
     * a mistake is not caught by the compiler.
     */
    public AdressBean(int ID, long UID, String addressNickName, String addressMobile, String addressProvince, String addressCity, String addressArea, String addressDetail, int isDeleted, String createTime, int aDefault) {
        this.ID = ID;
        this.UID = UID;
        AddressNickName = addressNickName;
        AddressMobile = addressMobile;
        AddressProvince = addressProvince;
        AddressCity = addressCity;
        AddressArea = addressArea;
        AddressDetail = addressDetail;
        IsDeleted = isDeleted;
        CreateTime = createTime;
        Default = aDefault;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public long getUID() {
        return UID;
    }

    public void setUID(long UID) {
        this.UID = UID;
    }

    public String getAddressNickName() {
        return AddressNickName;
    }

    public void setAddressNickName(String addressNickName) {
        AddressNickName = addressNickName;
    }

    public String getAddressMobile() {
        return AddressMobile;
    }

    public void setAddressMobile(String addressMobile) {
        AddressMobile = addressMobile;
    }

    public String getAddressProvince() {
        return AddressProvince;
    }

    public void setAddressProvince(String addressProvince) {
        AddressProvince = addressProvince;
    }

    public String getAddressCity() {
        return AddressCity;
    }

    public void setAddressCity(String addressCity) {
        AddressCity = addressCity;
    }

    public String getAddressArea() {
        return AddressArea;
    }

    public void setAddressArea(String addressArea) {
        AddressArea = addressArea;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        AddressDetail = addressDetail;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getDefault() {
        return Default;
    }

    public void setDefault(int aDefault) {
        Default = aDefault;
    }
}
