/*
 * Wraps a list of topic category records, each with id, name, image, sort order, creation time and
 * delete flag.
 */
package com.branetro.common.bean.post;

import java.util.List;

public class TopicTitleBean {

    public List<Data> data;

    public class Data {

        public int id;
        public String name;
        public String image;
        public int sort;
        public String createtime;
        public int isdelete;
    }
}
