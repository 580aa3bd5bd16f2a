/*
 * Declares the album screen's view operations for loading system albums and photo data.
 */
package com.fenranex.mup004.view.dao.fitting;

/**
 * AlbumAct界面接口
 */
public interface AlbumActUI {

    //获取系统相册
    public void getSystemAlbum();

    public void setPhotoData();

    public void initAlbum();

    public void setAlbumData();


}
