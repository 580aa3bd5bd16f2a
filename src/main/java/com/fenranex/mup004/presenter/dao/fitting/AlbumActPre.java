/*
 * Contract for the album presenter. getPictures runs the scan, and the getters return what that
 * scan collected: the folders, the paths, the folder, and lists with and without videos.
 */
package com.fenranex.mup004.presenter.dao.fitting;

import com.fenranex.mup004.bean.fitting.ImageFloderBean;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：相册页 Presenter 接口：扫描图片与视频，取扫描结果。
 */
public interface AlbumActPre {

    void getPictures();
    ArrayList<ImageFloderBean> getImageFloders();
    List<String> getMaxImagePaths();
    File getMaxFloder();
    List<ImageFloderBean> getPictureVideoList();
    List<ImageFloderBean> getPictureList();
}
