package com.fenranex.mup004.model.editinformation;

/**
 * The outcome of a profile update: the server's answer, or a failure.
 */
public interface RegisterEditListenner {
    void updateDataSuccessListenner(String response);

    void updateDataFailListenner();
}
