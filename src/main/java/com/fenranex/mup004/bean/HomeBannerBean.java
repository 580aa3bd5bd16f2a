package com.fenranex.mup004.bean;

/**
 * A banner of the home page list (Campaign/Banner/GetPageListByName). The home screens keep the
 * list but read none of its fields, so none is declared here.
 */
public class HomeBannerBean {
}
