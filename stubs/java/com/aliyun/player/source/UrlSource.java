// Stand-in for the Aliyun player's com.aliyun.player.source.UrlSource (the SDK is not served here).
package com.aliyun.player.source;

public class UrlSource {
    private String mUri;

    public void setUri(String uri) {
        mUri = uri;
    }

    public String getUri() {
        return mUri;
    }
}
