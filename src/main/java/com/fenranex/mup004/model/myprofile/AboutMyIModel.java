package com.fenranex.mup004.model.myprofile;

/**
 * One page of a user's posts, likes or collections, read from the given address.
 */
public interface AboutMyIModel {
    void getPhotoData(String requestURL, AboutMyIModelListenner myIModelListenner);
}
