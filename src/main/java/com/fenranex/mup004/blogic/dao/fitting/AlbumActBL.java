/*
 * Declares a folder scan. The void getPictures fills state that getMaxFloder, getMaxImagePaths and
 * getImageFloders read back, while two list methods return their own scan's result.
 */
package com.fenranex.mup004.blogic.dao.fitting;

import com.fenranex.mup004.bean.fitting.ImageFloderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface AlbumActBL {

    ArrayList<ImageFloderBean> getImageFloders();
    ArrayList<ImageFloderBean> getImageVideoFloders();
    File getMaxFloder();
    List<String> getMaxImagePaths();
    void getPictures();
    List<ImageFloderBean> getPictureList();
    List<ImageFloderBean> getPictureVideoList();
}
