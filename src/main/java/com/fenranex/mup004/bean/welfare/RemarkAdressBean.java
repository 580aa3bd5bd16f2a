/*
 * Holds one address record: owner id, contact name and mobile, province, city, area, detail, an
 * int deleted flag, a creation time string and an int default flag. Each accessor reads or writes
 * one field with no checks.
 */
package com.fenranex.mup004.bean.welfare;

public class RemarkAdressBean {

    private int ID;
    /**
     * UID is a long while ID is an int, so the two are not interchangeable without a cast.
     */
    private long UID;
    private String AddressNickName;
    private String AddressMobile;
    private String AddressProvince;
    private String AddressCity;
    private String AddressArea;
    private String AddressDetail;
    private int IsDeleted;
    private String CreateTime;
    /**
     * The capital D keeps the name a legal identifier, since the lowercase form is a Java keyword;
     * the setter's parameter is named aDefault for the same reason.
     */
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


    public void setDefault(int aDefault) {
        Default = aDefault;
    }

    public int getDefault() {
        return Default;
    }

    /**
     * Leaves ID, UID, IsDeleted and Default at 0 and every string null.
     */
    public RemarkAdressBean() {
    }

    /**
     * Sets every field except Default, which stays 0 until setDefault is called.
     */
    public RemarkAdressBean(int ID, long UID, String addressNickName, String addressMobile, String addressProvince, String addressCity,
                            String addressArea, String addressDetail, int isDeleted, String createTime) {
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
    }
}
