/*
 * Buffers incoming video records and hands each batch to a listener at once. Every setData call
 * appends to the buffer, then isVideoContainer drains it through handle and calls the listener, so
 * setListHandleListener must be called before any data arrives.
 */
package com.fenranex.post.video.bean;

import java.util.ArrayList;
import java.util.List;

public class VideoListHandle {
    private static final String TAG = "VideoListHandle";
    private List<VideoInfoDataBean> bufferedBeans = new ArrayList<>();

    private List<VideoInfoDataBean> totalList = new ArrayList<>();

    public VideoListHandleListener listHandleListener;
    boolean isLoad1 = false;
    boolean isLoad2 = false;
    boolean isLoad3 = false;

    public void setData(List<VideoInfoDataBean> videoBeans) {
        addData(videoBeans);
    }

    public void setData(VideoBean videoBean) {
        addData(videoBean.getInfoData());
    }


    private void addData(List<VideoInfoDataBean> videoBeans) {
        this.isLoad1 = true;
        this.bufferedBeans.addAll(videoBeans);
        isVideoContainer();
    }


    /**
     * Returns the same totalList instance each time, and the next call clears it, so a caller that
     * keeps the reference sees its contents replaced.
     */
    public List<VideoInfoDataBean> handle() {
        totalList.clear();
        totalList.addAll(bufferedBeans);
        bufferedBeans.clear();
        return totalList;
    }


    public void isVideoContainer() {
        boolean isEmptyList;
        // This is measured before handle drains the buffer, so the flag reports whether this batch
        // was empty.
        isEmptyList = bufferedBeans.size() == 0;

        if (isLoad1) {
            listHandleListener.listener(handle(), isEmptyList);
            isLoad1 = false;
        }

    }


    public interface VideoListHandleListener {

        void listener(List<VideoInfoDataBean> videoBeans, boolean isTotallyEmpty);

    }

    public void setListHandleListener(VideoListHandleListener listHandleListener) {
        this.listHandleListener = listHandleListener;
    }
}
