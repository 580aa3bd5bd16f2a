/*
 * Keeps the photo flow's current color list, chosen spec and image path in one process-wide
 * instance. Values set through it are visible to every later getInstance caller until they are
 * overwritten or the instance is replaced.
 */
package com.zaldevia.photo.util;

import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;

import java.util.List;

/**
 *
 *  照片数据
 *
 */
public class IdPhotoDataBean {
    private List<PhotoColorBean> photoColorBeans;
    private PhotoQueryListBean photoQueryListBean;
    private String imagePath;


    private static IdPhotoDataBean instance;

    private IdPhotoDataBean() {
    }

    /**
     * Lazily creates the instance on first use. It is synchronized so that concurrent first calls
     * share one object.
     */
    public static synchronized IdPhotoDataBean getInstance() {
        if (null == instance) {
            instance = new IdPhotoDataBean();
        }
        return instance;
    }

    /**
     * Swaps the shared instance. Passing null makes the next getInstance build a fresh one with
     * every field null.
     */
    public static void setInstance(IdPhotoDataBean finstance) {
        instance = finstance;
    }

    public List<PhotoColorBean> getPhotoColorBeans() {
        return photoColorBeans;
    }

    public void setPhotoColorBeans(List<PhotoColorBean> photoColorBeans) {
        this.photoColorBeans = photoColorBeans;
    }

    public PhotoQueryListBean getPhotoQueryListBean() {
        return photoQueryListBean;
    }

    public void setPhotoQueryListBean(PhotoQueryListBean photoQueryListBean) {
        this.photoQueryListBean = photoQueryListBean;
    }


    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
