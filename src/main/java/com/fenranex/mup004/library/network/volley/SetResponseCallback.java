package com.fenranex.mup004.library.network.volley;

/**
 * A business object that hands its results to a {@link ResponseCallback}.
 */
public interface SetResponseCallback {
    void setResponseCallback(ResponseCallback responseCallback);
}
