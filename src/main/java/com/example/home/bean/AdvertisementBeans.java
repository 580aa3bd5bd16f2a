/*
 * Gson target for the jsonF text that AdvertisementBean parses, exposing data.prodstatus and
 * data.infotype.
 */
package com.example.home.bean;

public class AdvertisementBeans {
    public DataBean data;

    public class DataBean {
        public int prodstatus;
        public int infotype;
    }
}
