package com.fenranex.mup004.model.myprofile;

/**
 * The user's points: exchange records and the points history, each read from the given address.
 */
public interface MyJiFenIModel {
    void getDuihuanData(String requestURL, AboutMyIModelListenner myIModelListenner);

    void getRecordData(String requestURL, AboutMyIModelListenner myIModelListenner);
}
