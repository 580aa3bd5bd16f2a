package com.fenranex.mup004.library.network.volley;

import org.json.JSONException;

/**
 * Like {@link ResponseCallback}, for the calls whose result is handed on as the answer's text.
 */
public interface ResponseCallbackNew {
    void getResponse(String response, String tag) throws JSONException;
}
