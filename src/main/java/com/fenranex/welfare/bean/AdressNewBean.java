/*
 * Holds a shorter address with only the record id, alias, phone, province, city, area and detail
 * strings, without AdressBean's user id, deleted flag, default flag or creation time.
 */
package com.fenranex.welfare.bean;

public class AdressNewBean {
	private int ID;//自增
	private String AddressNickName;//地址別名（如：家、公司）
	private String AddressMobile;//联系电话
	private String AddressProvince;//地址省市
	private String AddressCity;//地址市
	private String AddressArea;//地址区域
	private String AddressDetail;//详细地址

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
	 * Leaves ID at 0 and every string at null until the setters run.
	 */
	public AdressNewBean() {
	}

	/**
	 * Takes the same ten arguments as AdressBean's full constructor but stores only the id and the
	 * six address strings; the UID, isDeleted and createTime arguments are accepted and not kept.
	 */
	public AdressNewBean(int ID, long UID, String addressNickName, String addressMobile, String addressProvince, String addressCity, String addressArea, String addressDetail, int isDeleted, String createTime) {
		this.ID = ID;
		AddressNickName = addressNickName;
		AddressMobile = addressMobile;
		AddressProvince = addressProvince;
		AddressCity = addressCity;
		AddressArea = addressArea;
		AddressDetail = addressDetail;
	}
}
