package com.fenranex.mup004.model.welfare;

/**
 * Told by WelfareModel how a request ended: the tag of the request with its parsed result, or
 * why it failed.
 */
public interface WelfareIModelListenner {

    void fetchDataSuccessListenner(String tag, Object obj);

    void fetchDataFailListenner(String errorMsg);
}
