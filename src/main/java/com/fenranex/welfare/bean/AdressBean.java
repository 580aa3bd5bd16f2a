/*
 * Carries one user address record: the record and user ids, an alias, a contact phone, a region
 * split into province, city and area, a street detail, deleted and default flags, and a creation
 * time string. All fields sit behind plain getters and setters with no checks, so any value given
 * is stored as is.
 */
package com.fenranex.welfare.bean;

public class AdressBean {
    /**
     * ID is an int while UID is a long, so the user id can hold values beyond the int range that
     * the record id allows.
     */
    private int ID;//自增
    private long UID;//用户uid
    private String AddressNickName;//地址別名（如：家、公司）
    private String AddressMobile;//联系电话
    private String AddressProvince;//地址省市
    private String AddressCity;//地址市
    private String AddressArea;//地址区域
    private String AddressDetail;//详细地址
    private int IsDeleted;//是否删除
    /**
     * The creation time stays as raw text; nothing here parses it.
     */
    private String CreateTime;//建立日期
    private int Default;//是否设置为默认值（1默认，0为否）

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

    /**
     * Any int is accepted; only 1 and 0 have a meaning given by the field comment, and other
     * values pass through unchecked.
     */
    public void setDefault(int Default) {
        this.Default = Default;
    }

    public int getDefault() {
        return Default;
    }

    /**
     * Leaves numbers at 0 and strings at null until the setters run, so Default reads as 0 here.
     */
    public AdressBean() {
    }

    /**
     * Sets every field except Default, which keeps the int value 0 that the field comment gives
     * for a non-default address; use setDefault afterwards to mark it as the default.
     */
    public AdressBean(int ID, long UID, String addressNickName, String addressMobile, String addressProvince, String addressCity, String addressArea, String addressDetail, int isDeleted, String createTime) {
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
