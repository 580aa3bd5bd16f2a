package com.fenranex.mup004.model.myprofile;

/**
 * The outcome of a request on the user's photo posts: a page of them (a map with the keys
 * "PhotoWallBeans", "TotalPage" and "CurrentPage") or its failure, and a delete's success or
 * failure.
 */
public interface MyMeiDaIModelListenner {
    void fetchDataSuccessListenner(Object data);

    void fetchDataFailListenner();

    void deleteDataSuccessListenner();

    void deleteDataFailListenner();
}
