// Stand-in for the old Weibo SDK's com.sina.weibo.sdk.api.VideoObject (a web video card), which
// the served Weibo SDK 11.11.1 no longer has: a MediaObject of 11.11.1 with the video's addresses,
// length and default text.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class VideoObject extends MediaObject {
    public String dataUrl;
    public String dataHdUrl;
    /** Length in seconds. */
    public int duration;
    public String defaultText;

    /** Stores the thumbnail as JPEG bytes in thumbData; a null bitmap leaves it unchanged. */
    public void setThumbImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        thumbData = out.toByteArray();
    }
}
