/*
 * Holds a reduced address record with an identifier, the contact name and mobile, and the
 * province, city, area and detail parts, each reached through a plain getter and setter that store
 * values unchanged.
 */
package com.fenranex.mup004.bean.welfare;

public class AdressNewBean {

    /**
     * Unlike AdressBean, there are no owner, deletion, creation-time or default fields here.
     */
    private int ID;
    private String AddressProvince;
    private String AddressCity;
    private String AddressArea;
    private String AddressDetail;
    private String AddressNickName;
    private String AddressMobile;

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getID() {
        return ID;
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
     * Leaves ID at 0 and every string null.
     */
    public AdressNewBean() {
        super();
    }

    /**
     * Takes the same ten parameters in the same order as AdressBean's full constructor but stores
     * only seven; UID, IsDeleted and CreateTime are read by nothing here, since this class has no
     * fields for them.
     */
    public AdressNewBean(int ID, long UID, String AddressNickName, String AddressMobile, String AddressProvince, String AddressCity, String AddressArea, String AddressDetail, int IsDeleted, String CreateTime) {
        this.ID = ID;
        this.AddressNickName = AddressNickName;
        this.AddressMobile = AddressMobile;
        this.AddressProvince = AddressProvince;
        this.AddressCity = AddressCity;
        this.AddressArea = AddressArea;
        this.AddressDetail = AddressDetail;

    }

}
