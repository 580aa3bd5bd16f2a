package com.fenranex.welfare.officer;

/**
 * The user's default delivery address as {@link RankInfoServiceApi#getAddress} answers it; data is
 * null when the user has none.
 */
public class AddressBean {

    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    /** One address, named as the address endpoints name its fields. */
    public static class BeanData {
        public int ID;
        public long UID;
        public String AddressNickName;
        public String AddressMobile;
        public String AddressProvince;
        public String AddressCity;
        public String AddressArea;
        public String AddressDetail;
        public String CreateTime;
    }
}
