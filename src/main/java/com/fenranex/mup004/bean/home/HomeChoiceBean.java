package com.fenranex.mup004.bean.home;

import java.util.List;

/**
 * One slot of the older choice feed list: the banner row (banners), the tag row (an empty
 * bean) or a post (bodyBean).
 */
public class HomeChoiceBean {
    private List<HomeBannerBean> banners;
    private ChoiceBean bodyBean;

    public List<HomeBannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<HomeBannerBean> banners) {
        this.banners = banners;
    }

    public ChoiceBean getBodyBean() {
        return bodyBean;
    }

    public void setBodyBean(ChoiceBean bodyBean) {
        this.bodyBean = bodyBean;
    }
}
