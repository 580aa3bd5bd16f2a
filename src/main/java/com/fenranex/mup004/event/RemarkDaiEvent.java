/*
 * Carries a list of ConfirmBean entries, three lists of image strings and a String id. With the
 * no-argument constructor, each list starts as a new empty ArrayList and the id as an empty
 * string. Its getters therefore return non-null values until a setter stores null. The
 * five-argument constructor and every setter keep the given references without copying, so later
 * changes the caller makes to those lists are visible here.
 */
package com.fenranex.mup004.event;

import com.fenranex.mup004.bean.welfare.ConfirmBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe:消费
 */
public class RemarkDaiEvent {
    private List<ConfirmBean> confirmBeanList = new ArrayList<>();
    private List<String> imgHongList = new ArrayList<>();
    private List<String> imgWeiList = new ArrayList<>();
    private List<String> imgDouList = new ArrayList<>();

    private String id = "";

    public RemarkDaiEvent() {

    }

    /**
     * Replaces every default with the arguments as passed, including any nulls.
     */
    public RemarkDaiEvent(List<ConfirmBean> confirmBeanList, List<String> imgHongList, List<String> imgWeiList, List<String> imgDouList, String id) {
        this.confirmBeanList = confirmBeanList;
        this.imgHongList = imgHongList;
        this.imgWeiList = imgWeiList;
        this.imgDouList = imgDouList;
        this.id = id;
    }

    public List<ConfirmBean> getConfirmBeanList() {
        return confirmBeanList;
    }

    public void setConfirmBeanList(List<ConfirmBean> confirmBeanList) {
        this.confirmBeanList = confirmBeanList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getImgDouList() {
        return imgDouList;
    }

    public void setImgDouList(List<String> imgDouList) {
        this.imgDouList = imgDouList;
    }

    public List<String> getImgHongList() {
        return imgHongList;
    }

    public void setImgHongList(List<String> imgHongList) {
        this.imgHongList = imgHongList;
    }

    public List<String> getImgWeiList() {
        return imgWeiList;
    }

    public void setImgWeiList(List<String> imgWeiList) {
        this.imgWeiList = imgWeiList;
    }
}
