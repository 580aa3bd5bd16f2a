package com.fenranex.mup004.library.network.volley;

import org.json.JSONException;

/**
 * What a presenter hands back to its screen: the parsed result of a call and the tag that names
 * the call.
 */
public interface ResponseCallback {
    void getResponse(Object response, String tag) throws JSONException;
}
