package com.fenranex.mup004.bean;

/**
 * One entry of the app's H5 dictionary (ZaldeviaAIBusiness/CustomDict): a key such as
 * "HairStyleHtmlFile" and its value.
 */
public class AppHtmlChildData {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
