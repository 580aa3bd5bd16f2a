package com.fenranex.mup004.blogic.dao.home;

import com.fenranex.mup004.bean.home.HomeDayBean;
import com.fenranex.mup004.bean.show.ShowBean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;

import java.util.List;

/**
 * Does not extend SetResponseCallback but declares its own setResponseCallback, so it cannot be
 * passed where a SetResponseCallback is expected.
 */
public interface HomeFraBL {
    /**
     * 得到旧的标签日期
     */
    void getOldDaysData();

    /**
     * 得到单个标签日期内容
     * @param oldDate  旧的日期
     * @param page 页数
     * @param userId 用户id
     */
    void getOneOldDayData(String oldDate, int page, String userId);

    void getFetchDayData(List<HomeDayBean> list, String userId);

    /**
     * 得到顶部的index位置
     */
    void getHeaderImageData();

    /**
     * 用户是否签到了
     */
    void fetchSignin();

    /**
     * 收藏
     * @param userId 用户ID
     * @param collectionType 收藏类型
     */
    void collectBannerData(String userId, String collectionType);

    /**
     *  首页展示部分
     * @param list 需要更新的list
     * @param userId 用户id
     * @param page 页数
     */
    void getHomeShowData(List<ShowBean> list, String userId, int page);

    void getBodyData(String userId);
    void fetchHeaderImageData();
    /**
     * type is an int code; getHotData takes the same pair of arguments.
     */
    void getTop10ListData(String userId, int type);
    void getHotData(String userId, int type);
    void getNewActivity(String userId);
    void getSuggestionType(String collectType, String userId, int typeID);
    void fetchHeaderImageDataM();

    /**
     * Same signature as the SetResponseCallback method, but declared here on its own.
     */
    void setResponseCallback(ResponseCallback callback);


}
