/*
 * Holds one delivery address as a Gson-mapped bean that is also Serializable, so the same object
 * can be parsed from a server answer and passed between screens. When parsing, each field accepts
 * its primary JSON key or any listed alternate, and Gson writes only the primary key when it
 * serializes.
 */
package com.fenranex.mine.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One delivery address as Comment/Api/Addresss lists it. Default is "1" for the default address,
 * anything else for the others. It travels in intents under AddressContract.EXTRA_ADDRESS.
 */
public class AddressItem implements Serializable {

    @SerializedName(value = "ID", alternate = {"id", "Id"})
    private String id;

    /**
     * Kept as a String, so the default check compares text. Gson's String adapter also takes a
     * JSON number or boolean, so 1 arrives as "1" and true as "true".
     */
    @SerializedName(value = "Default", alternate = {"IsDefault", "isDefault"})
    private String defaultValue;

    /**
     * The accessors call this name, while the JSON key is AddressNickName.
     */
    @SerializedName(value = "AddressNickName", alternate = {"addressNickName"})
    private String name;

    @SerializedName(value = "AddressMobile", alternate = {"addressMobile"})
    private String mobile;

    @SerializedName(value = "AddressProvince", alternate = {"addressProvince"})
    private String province;

    @SerializedName(value = "AddressCity", alternate = {"addressCity"})
    private String city;

    @SerializedName(value = "AddressArea", alternate = {"addressArea"})
    private String area;

    @SerializedName(value = "AddressDetail", alternate = {"addressDetail"})
    private String detail;

    /**
     * All accessors are plain, and any of them returns null when the answer lacked that key.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
