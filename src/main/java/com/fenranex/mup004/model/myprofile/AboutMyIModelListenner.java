package com.fenranex.mup004.model.myprofile;

/**
 * The outcome of a profile-area request: the server's answer, or a failure.
 */
public interface AboutMyIModelListenner {
    void fetchDataSuccessListenner(Object response);

    void fetchDataFailListenner();
}
