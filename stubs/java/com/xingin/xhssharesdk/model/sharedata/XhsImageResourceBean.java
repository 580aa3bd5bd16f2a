// Stand-in for the Xiaohongshu share SDK's
// com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean (the SDK is not served here): one
// image of a note, a local Uri or a web address.
package com.xingin.xhssharesdk.model.sharedata;

import android.net.Uri;

public class XhsImageResourceBean {
    private final Uri uri;
    private final String url;

    public XhsImageResourceBean(Uri uri) {
        this.uri = uri;
        this.url = null;
    }

    private XhsImageResourceBean(String url) {
        this.uri = null;
        this.url = url;
    }

    public static XhsImageResourceBean fromUrl(String url) {
        return new XhsImageResourceBean(url);
    }
}
