package com.fenranex.mup004.view.impl.home.RecommendImp;

/**
 * 推荐达人模式P类
 */
public interface NewUserKolPre {

    /**
     * 获取推荐达人
     */
    void getRecommendKoL(String isInfo,String pageSize,int currentPage);

    /**
     * 关注推荐达人
     */
    void clickFollows(String uids);

}
