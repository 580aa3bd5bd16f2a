/*
 * Holds an EditTuBaseBean, an int type, a list of Bitmaps, an infoId string and, optionally, a
 * CurrentTuBean list and a list of download strings. Each of the three constructors sets the same
 * first four values, and each longer one adds one more list. Fields keep their initialisers unless
 * a constructor overwrites them: type 0, infoId empty, and bitmapList and imageDownLoadList empty
 * ArrayLists. currentTuBeanList stays null under the four-argument constructor. Passing null for a
 * list replaces its empty default with null. Getters return the stored lists themselves, so
 * changes made through them show in the event.
 */
package com.fenranex.mup004.event;

import android.graphics.Bitmap;

import com.fenranex.mup004.bean.tuedit.CurrentTuBean;
import com.fenranex.mup004.bean.tuedit.EditTuBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 重新编辑模板
 */
public class EditTuAgainEvent {
    public EditTuAgainEvent(EditTuBaseBean editTuBaseBean,int type,List<Bitmap> bitmapList,String title){
        this.editTuBaseBean=editTuBaseBean;
        this.type=type;
        this.bitmapList=bitmapList;
        // The title argument is stored as infoId, and setInfoId likewise takes a parameter named
        // title.
        this.infoId=title;
    }
    public EditTuAgainEvent(EditTuBaseBean editTuBaseBean,int type,List<Bitmap> bitmapList,String title,List<CurrentTuBean> list){
        this.editTuBaseBean=editTuBaseBean;
        this.type=type;
        this.bitmapList=bitmapList;
        this.infoId=title;
        this.currentTuBeanList=list;
    }
    public EditTuAgainEvent(EditTuBaseBean editTuBaseBean,int type,List<Bitmap> bitmapList,String title,List<CurrentTuBean> list,List<String> swilist){
        this.editTuBaseBean=editTuBaseBean;
        this.type=type;
        this.bitmapList=bitmapList;
        this.infoId=title;
        this.currentTuBeanList=list;
        this.imageDownLoadList=swilist;
    }

    private EditTuBaseBean editTuBaseBean;

    private List<CurrentTuBean> currentTuBeanList;
    private List<String> imageDownLoadList=new ArrayList<>();

    public EditTuBaseBean getEditTuBaseBean() {
        return editTuBaseBean;
    }

    public void setEditTuBaseBean(EditTuBaseBean editTuBaseBean) {
        this.editTuBaseBean = editTuBaseBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Bitmap> getBitmapList() {
        return bitmapList;
    }

    public void setBitmapList(List<Bitmap> bitmapList) {
        this.bitmapList = bitmapList;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String title) {
        this.infoId = title;
    }

    private int type=0;

    private List<Bitmap> bitmapList= new ArrayList<>();

    public List<CurrentTuBean> getCurrentTuBeanList() {
        return currentTuBeanList;
    }

    public void setCurrentTuBeanList(List<CurrentTuBean> currentTuBeanList) {
        this.currentTuBeanList = currentTuBeanList;
    }

    public List<String> getImageDownLoadList() {
        return imageDownLoadList;
    }

    public void setImageDownLoadList(List<String> imageDownLoadList) {
        this.imageDownLoadList = imageDownLoadList;
    }

    private String infoId="";



}
