/*
 * Holds the state of one image being filtered: the source Bitmap, a saveBitmap, the image path,
 * the filterRous and indexFilter values, a seek bar progress and a
 * GPUImageSmallFoundationBlendFilter. The fields are declared next to their accessors, lower in
 * the class, but form one set of state.
 */
package com.fenranex.mup004.bean.home;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.Foundation.GPUImageSmallFoundationBlendFilter;

public class ModuleDispathFilterPicBean {

    /**
     * Only a reference to the Bitmap is kept; this class neither copies nor recycles it.
     */
    private Bitmap bitmap;
    private int filterRous;

    public Bitmap getSaveBitmap() {
        return saveBitmap;
    }

    public void setSaveBitmap(Bitmap saveBitmap) {
        this.saveBitmap = saveBitmap;
    }

    /**
     * Has package access, so classes in this package can read and write it without the accessors.
     */
    Bitmap saveBitmap;

    public int getFilterRous() {
        return filterRous;
    }

    public void setFilterRous(int filterRous) {
        this.filterRous = filterRous;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    private String imgPath;

    public int getSeekBarProgress() {
        return seekBarProgress;
    }

    public void setSeekBarProgress(int seekBarProgress) {
        this.seekBarProgress = seekBarProgress;
    }

    /**
     * Stored exactly as passed; nothing here limits it to a range.
     */
    private int seekBarProgress;

    public int getIndexFilter() {
        return indexFilter;
    }

    public void setIndexFilter(int indexFilter) {
        this.indexFilter = indexFilter;
    }

    private int indexFilter;

    public void setBbFilter(GPUImageSmallFoundationBlendFilter bbFilter) {
        this.bbFilter = bbFilter;
    }

    /**
     * Set only through setBbFilter and kept as the reference that was passed in.
     */
    private GPUImageSmallFoundationBlendFilter bbFilter;

}
