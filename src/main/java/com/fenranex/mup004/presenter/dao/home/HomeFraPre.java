/*
 * Contract for the older choice feed presenter: fourteen requests plus one ResponseCallback
 * setter. The top, hot and suggestion lists take a group id and an int page. The show and day
 * calls take the caller's list of beans along with an id, and the show and old-day calls also take
 * a week count.
 */
package com.fenranex.mup004.presenter.dao.home;

import com.fenranex.mup004.bean.home.HomeDayBean;
import com.fenranex.mup004.bean.show.ShowBean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import java.util.List;

/**
 * Requests of the older choice feed screens (banners, top lists, show and day data, sign-in).
 */
public interface HomeFraPre {
    void fetchHeaderImageData();
    void fetchHeaderImageDataM();
    void getHeaderImageData();
    void getTop10ListData(String Groupid, int page);
    void getNewActivity(String Groupid);
    void getHotData(String Groupid, int page);
    void getSuggestionType(String Groupid, String mUserId, int page);
    void getHomeShowData(List<ShowBean> homeShowData, String id, int weekcount);
    void getFetchDayData(List<HomeDayBean> homeDayBeans, String id);
    void getOldDaysData();
    void getOneOldDayData(String id, int weekcount, String ActivityId);
    void fetchSignin();
    void getBodyData(String token);
    void setResponseCallback(ResponseCallback responseCallback);
    void collectBannerData(String uid, String str);
}
