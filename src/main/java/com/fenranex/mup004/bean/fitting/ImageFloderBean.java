/*
 * Describes one local image folder for display: its path, its name, its first image, its image
 * count, a last-modified time and how many of its images are selected. compareTo orders folders by
 * lastModified from older to newer, so sorting a list of these puts the oldest folder first.
 */
package com.fenranex.mup004.bean.fitting;

import com.fenranex.mup004.util.LogUtil;

/**
 * 图片文件夹的实体类
 * 从手机本地获取到的
 *
 */
public class ImageFloderBean implements Comparable<ImageFloderBean> {
    private String firstImagePath;//第一个图片的地址 用于显示
    private String dir;//路径 用于获取图片
    private String name;//文件夹的名字 用来显示
    private int count;//图片数量
    private long lastModified;//图片创建的时间
    private int selectNum;//选中的照片数量

    @Override
    public int compareTo(ImageFloderBean bean) {
        // time is the argument's time minus this one's. For example, if this is 100 and the
        // argument is 200, time is 100, which is greater than 0, so the method returns -1 and this
        // folder sorts first. Equal times, or a newer this, return 1, whichever folder is the
        // receiver. Every comparison also writes both times to the log.
        long time=bean.getLastModified()-this.getLastModified();
        LogUtil.b_Log().d("sss时间："+this.getLastModified()+" sss "+bean.getLastModified());
        int result;
        if (time>0){
            result=-1;
        }else {
            result=1;
        }
        return result;
    }

    public int getCount() {
        return count;
    }

    public String getDir() {
        return dir;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getName() {
        return name;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }
}
