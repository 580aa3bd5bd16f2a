/*
 * Models one picked photo or video path for posting, treating the path as a video only when it
 * ends in lowercase ".mp4". The constructor builds an upload file name from a timestamp, and for
 * photos it also stamps a time string that updateTime can refresh. Crop status and filter settings
 * are public fields set by callers. getCropImg and getBitmap both read the path again on each
 * call.
 */
package com.branetro.common.entity.post;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.branetro.common.bean.post.CropSizeStatus;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class MediaData {

    public String uri;
    public String name;
    public String uri1;
    /**
     * Set only for non-video paths in the constructor, or later by updateTime; stays null for
     * videos until updateTime is called.
     */
    private String currentTime;
    public CropSizeStatus status = CropSizeStatus.TO_0;                                 //裁剪状态
    public int filterRes = -1;                                                          //滤镜效果
    public int filterNum = 50;                                                          //强度值

    public String getCurrentTime() {
        return currentTime;
    }

    public void updateTime() {
        currentTime = TimeUtils.getInstance().getCurrentTime();
    }

    /**
     * path must be non-null because endsWith is called on it. name ends up as "android_" +
     * timestamp + ".mp4" or ".jpg". Two objects built in the same millisecond get the same name.
     */
    public MediaData(String path) {
        this.uri = path;
        if (path.endsWith(".mp4")) {
            name = "android_" + UUID.randomUUID().toString() + ".mp4";
            name = "android_" + getTimeStampString() + ".mp4";//视频
        } else {
            currentTime = TimeUtils.getInstance().getCurrentTime();
            name = "android_" + UUID.randomUUID().toString() + ".jpg";
            name = "android_" + getTimeStampString() + ".jpg";//照片
        }
    }

    public Uri getCropImg(Context context) {
        if (filterRes != -1) {
            return Uri.fromFile(new java.io.File(uri));
        } else {
            return Uri.fromFile(new java.io.File(uri));
        }
    }

    public boolean isShowAddIcon() {
        // Throws on a null uri; the literal "add" marks a placeholder entry rather than real
        // media.
        return uri.equals("add");
    }

    /**
     * Case-sensitive, so a path ending in ".MP4" counts as a photo.
     */
    public boolean isVideo() {
        if (!TextUtils.isEmpty(uri)) {
            return uri.endsWith(".mp4");
        } else {
            return false;
        }
    }

    public Bitmap getBitmap() {
        return BitmapUtil.loadBitmap(this.uri);
    }

    /**
     * "SS" prints milliseconds with at least two digits, so 7 ms gives "07" and 345 ms gives
     * "345".
     */
    public static String getTimeStampString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSS",
                Locale.getDefault());
        return sdf.format(new Date());
    }

}
