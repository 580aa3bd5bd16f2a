/*
 * Holds the data for one share action as public fields and can be passed around because it is
 * `Serializable`. Its getters never return null: empty fields fall back to another field, to an
 * empty string or to a fixed default cover image URL. `isCurrentPage` matches the stored page tag
 * against a given one.
 */
package com.branetro.common.widget;

import android.text.TextUtils;

import java.io.Serializable;

public class ShareMessage implements Serializable {
    public String currentTag;                //弹出分享View的页面
    public String path;                //小程序分享路径 或者 H5分享路径
    public String appPath;            //微信原生APP的小程序分享路径(和路径参数有所不同)
    public String description;        //分享小程序图片显示的下标语
    public String image;            //分享小程序/H5点击右下角效果的缩略图
    public String title;            //分享H5的标题
    public String keyNo;            //业务唯一id
    public String content;
    public String qqtitle;            //备用QQ长标题
    public String from;                //分享来源
    public String status = "";
    public boolean isShareH5 = false;           //分享内容类型，true:H5

    /**
     * Returns false when either tag is null or empty, even if both are empty.
     */
    public boolean isCurrentPage(String current) {
        if (!TextUtils.isEmpty(current) && !TextUtils.isEmpty(currentTag) && current.equals(currentTag))
            return true;
        return false;
    }

    /**
     * The `appPath` value wins over `path` whenever both are set.
     */
    public String getPath() {
        if (!TextUtils.isEmpty(appPath))
            return appPath;
        else if (!TextUtils.isEmpty(path))
            return path;
        return "";
    }

    public String getH5Path() {
        if (!TextUtils.isEmpty(path))
            return path;
        return "";
    }

    /**
     * Only text longer than 55 characters is cut, and it is cut to 50. A 53-character text comes
     * back whole, while a 60-character one comes back as its first 50.
     */
    public String getContent() {
        if (!TextUtils.isEmpty(content)) {
            if (content.length() > 55)
                return content.substring(0, 50);
            return content;
        }
        return "";
    }

    /**
     * The `qqtitle` value is preferred and `content` is the fallback. Either one is cut to its
     * first 50 characters once it exceeds 51, so a 51-character text stays whole.
     */
    public String getQQContent() {
        if (!TextUtils.isEmpty(qqtitle)) {
            if (qqtitle.length() > 51)
                return qqtitle.substring(0, 50);
            return qqtitle;
        } else if (!TextUtils.isEmpty(content)) {
            if (content.length() > 51)
                return content.substring(0, 50);
            return content;
        }
        return "";
    }

    public String getCover() {
        if (!TextUtils.isEmpty(image))
            return image;
        return "https://file.example/headimage.png";
    }


    public String getKeyNo() {
        if (!TextUtils.isEmpty(keyNo))
            return keyNo;
        return "";
    }
}
