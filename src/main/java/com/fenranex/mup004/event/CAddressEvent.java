package com.fenranex.mup004.event;

/**
 * An address the user has just saved (AddressContentActivity), for the screen that asked for it:
 * province, city, district, the receiver's name and phone, the street address and the address id.
 */
public class CAddressEvent {
    private final String province;
    private final String city;
    private final String village;
    private final String name;
    private final String telephone;
    private final String content;
    private final String adrId;

    public CAddressEvent(String province, String city, String village, String name, String telephone,
                         String content, String adrId) {
        this.province = province;
        this.city = city;
        this.village = village;
        this.name = name;
        this.telephone = telephone;
        this.content = content;
        this.adrId = adrId;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getVillage() {
        return village;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getContent() {
        return content;
    }

    public String getAdrId() {
        return adrId;
    }
}
