/*
 * Holds a VideoDetailBean, an int type, a Bitmap list and an infoId string, with six constructors
 * that set different subsets of them. Values a constructor skips keep their initialisers: type 0,
 * bitmapList an empty ArrayList and infoId the empty string. videoDetailBean is null only after
 * the no-argument constructor. Passing null as the list replaces the empty default with null.
 * Setters let each field change later, and getBitmapList returns the stored list itself.
 */
package com.fenranex.mup004.event;

import android.graphics.Bitmap;

import com.fenranex.mup004.kt.VideoDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享传递事件
 */

public class ShareEvent {
    public ShareEvent(){
    }
    public ShareEvent(VideoDetailBean bean){
       this.videoDetailBean=bean;
    }
    public ShareEvent(VideoDetailBean details,int t){
        this.videoDetailBean=details;
        this.type=t;
    }

    /**
     * The title argument is stored as infoId, as in the four-argument constructor below.
     */
    public ShareEvent(VideoDetailBean details,int t,String title){
        this.videoDetailBean=details;
        this.type=t;
        this.infoId=title;
    }

    public ShareEvent(VideoDetailBean details,int t,List<Bitmap> list){
        this.videoDetailBean=details;
        this.type=t;
        this.bitmapList=list;
    }
    public ShareEvent(VideoDetailBean details, int type, List<Bitmap> bitmaps,String title){
        this.videoDetailBean=details;
        this.type=type;
        this.bitmapList=bitmaps;
        this.infoId=title;
    }

    private VideoDetailBean videoDetailBean;

    public VideoDetailBean getVideoDetailBean() {
        return videoDetailBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoDetailBean(VideoDetailBean videoDetailBean) {
        this.videoDetailBean = videoDetailBean;
    }

    private int type=0;

    public List<Bitmap> getBitmapList() {
        return bitmapList;
    }

    public void setBitmapList(List<Bitmap> bitmapList) {
        this.bitmapList = bitmapList;
    }

    private List<Bitmap> bitmapList= new ArrayList<>();

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    private String infoId="";



}
