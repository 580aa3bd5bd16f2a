package com.fenranex.mup004.library.network.volley;

import org.json.JSONException;

/**
 * What a paged presenter hands back to its screen: one page of parsed results, the number of
 * pages, the number of items in all, and the tag that names the call ("fail" when it failed).
 */
public interface PagerResponseCallback {
    void getResponse(Object data, Integer pageCount, Integer amount, String status) throws JSONException;
}
