/*
 * Holds one page of video records and its page number, giving null-safe reads: an empty or absent
 * list reads as a new empty list, and a missing page reads as -1.
 */
package com.fenranex.post.video.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoBean {

    private List<VideoInfoDataBean> InfoData;
    private String CurrentPage;

    public VideoBean() {
        InfoData = new ArrayList<>();
    }

    /**
     * A new list is returned when the list is empty, so adding to the result of an empty read does
     * not change this bean.
     */
    public List<VideoInfoDataBean> getInfoData() {
        if (InfoData != null && InfoData.size() > 0) {
            return InfoData;
        } else {
            return new ArrayList<>();
        }

    }

    public int getCurrentPage() {
        if (!TextUtils.isEmpty(CurrentPage)) {
            return Integer.valueOf(CurrentPage);
        }
        return -1;
    }

    public VideoInfoDataBean getOneVideoBean() {
        if (InfoData != null && InfoData.size() > 0) {
            return InfoData.get(0);
        }
        return null;
    }


    public void setVideoBean(VideoInfoDataBean videoInfoDataBean) {
        InfoData.add(videoInfoDataBean);
    }

}
