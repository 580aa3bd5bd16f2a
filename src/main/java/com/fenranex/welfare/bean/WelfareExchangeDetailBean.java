package com.fenranex.welfare.bean;

/**
 * My record of an exchanged or drawn item (Campaign/CampaignApp/V2/FindMyRecord): the item, the
 * delivery address and, once shipped, the courier and the tracking number.
 */
public class WelfareExchangeDetailBean {

    private int id;
    private String title;
    private String imageUrl;
    private String price;
    private String nickName;
    private String addressMobile;
    private String address;
    private String deliveryCompany;
    /** empty until shipped */
    private String expressNo;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAddressMobile() {
        return addressMobile;
    }

    public String getAddress() {
        return address;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getExpressNo() {
        return expressNo;
    }
}
