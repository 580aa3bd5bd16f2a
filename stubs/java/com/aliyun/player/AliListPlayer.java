// Stand-in for the Aliyun player's com.aliyun.player.AliListPlayer (the SDK is not served here):
// a player over a list of sources, each added under an id; moveTo prepares the one with that id.
package com.aliyun.player;

import android.content.Context;

import com.aliyun.player.source.UrlSource;

import java.util.HashMap;
import java.util.Map;

public class AliListPlayer extends AliPlayer {

    private final Map<String, String> mUrls = new HashMap<>();
    /** Kept only: the sources are opened one at a time, when moved to. */
    private int mPreloadCount;

    AliListPlayer(Context context) {
        super(context);
    }

    public void setPreloadCount(int count) {
        mPreloadCount = count;
    }

    public void addUrl(String url, String uid) {
        mUrls.put(uid, url);
    }

    public boolean moveTo(String uid) {
        String url = mUrls.get(uid);
        if (url == null) {
            return false;
        }
        UrlSource source = new UrlSource();
        source.setUri(url);
        setDataSource(source);
        prepare();
        return true;
    }
}
