/*
 * Builds a fixed, ordered catalogue of ten photo filters when constructed; each entry pairs a
 * thumbnail icon, the filter resource handed on when it is chosen, a display name and an id from 1
 * to 10.
 */
package com.fenranex.post.bean;

import com.fenranex.post.R;

import java.util.ArrayList;
import java.util.List;

public class FilterBean {
    /**
     * List order is the order shown in the filter dialog, where position 0 hides the strength
     * slider and never shows the check mark.
     */
    public List<Data> list = new ArrayList<>();

    public FilterBean() {
        list.add(new Data(R.mipmap.filter_10, R.mipmap.f10000, "原图",1));
        list.add(new Data(R.mipmap.filter_1, R.mipmap.f10001, "甜美",2));
        list.add(new Data(R.mipmap.filter_2, R.mipmap.f10002, "斑比",3));
        list.add(new Data(R.mipmap.filter_3, R.mipmap.f10003, "爱丽丝",4));
        list.add(new Data(R.mipmap.filter_4, R.mipmap.f10004, "微风",5));
        list.add(new Data(R.mipmap.filter_5, R.mipmap.f10006, "粉嫩",6));
        list.add(new Data(R.mipmap.filter_6, R.mipmap.f10007, "日系",7));
        list.add(new Data(R.mipmap.filter_7, R.mipmap.f10008, "仙踪",8));
        list.add(new Data(R.mipmap.filter_8, R.mipmap.f10012, "小森林",9));
        list.add(new Data(R.mipmap.filter_9, R.mipmap.f10016, "唯美",10));
    }

    public class Data {

        public int filterIcon;
        public int filterRes;
        public String filterName;
        public int id;

        public Data(int filterIcon,int filterRes, String filterName,int id) {
            this.filterIcon = filterIcon;
            this.filterRes = filterRes;
            this.filterName = filterName;
            this.id = id;
        }
    }
}
