/*
 * Declares an album lookup: getPictures returns nothing, while the other methods return picture or
 * picture-and-video folder lists, a single File and a list of image path strings.
 */
package com.fenranex.mup004.blogic.dao.photo;

import com.fenranex.mup004.bean.fitting.ImageFloderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface AlbumActBL {
    void getPictures();
    List<ImageFloderBean> getPictureList();
    List<ImageFloderBean> getPictureVideoList();

    /**
     * 获取所有子文件夹
     */
    ArrayList<ImageFloderBean> getImageFloders();
    ArrayList<ImageFloderBean> getImageVideoFloders();
    File getMaxFloder();
    List<String> getMaxImagePaths();

}
