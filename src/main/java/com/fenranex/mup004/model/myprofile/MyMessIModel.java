package com.fenranex.mup004.model.myprofile;

/**
 * The user's messages: marking them read, their unread count and the list itself.
 */
public interface MyMessIModel {
    void changeStatus(String UID, AboutMyIModelListenner listenner);

    void getMessCount(String url, AboutMyIModelListenner listenner);

    void getMessData(String url, AboutMyIModelListenner listenner);
}
