/*
 * Declares album lookups that return picture and video folder lists, image paths and a single
 * folder as a File.
 */
package com.fenranex.mup004.presenter.dao.photo;

import com.fenranex.mup004.bean.fitting.ImageFloderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface AlbumActPre {
    List<ImageFloderBean> getPictureList();
    void getPictures();

    List<String> getMaxImagePaths();

    File getMaxFloder();
    ArrayList<ImageFloderBean>getImageFloders();
    List<ImageFloderBean> getPictureVideoList();
}
