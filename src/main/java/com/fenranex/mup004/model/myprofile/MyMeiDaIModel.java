package com.fenranex.mup004.model.myprofile;

/**
 * The user's photo posts: one page of them, and deleting one.
 */
public interface MyMeiDaIModel {
    void getPhotoData(String orderby, String page, String url, MyMeiDaIModelListenner listenner);

    void deletePhotoData(String PhotoId, MyMeiDaIModelListenner listenner);
}
