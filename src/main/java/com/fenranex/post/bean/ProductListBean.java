/*
 * Builds a fixed list of twelve product categories, each an id paired with a display name, in the
 * order they are added.
 */
package com.fenranex.post.bean;

import java.util.ArrayList;
import java.util.List;

public class ProductListBean {
    public List<Data> data = new ArrayList<>();

    public ProductListBean() {
        // Ids don't follow list position (the first entry is 15, the tenth is 4), so match entries
        // on id, not on index.
        data.add(new Data(15, "护肤"));
        data.add(new Data(6, "粉底"));
        data.add(new Data(5, "遮瑕"));
        data.add(new Data(16, "粉饼/散粉"));
        data.add(new Data(17, "修容/高光"));
        data.add(new Data(10, "眉笔/眉粉"));
        data.add(new Data(14, "眼影"));
        data.add(new Data(13, "眼线"));
        data.add(new Data(12, "睫毛膏"));
        data.add(new Data(4, "腮红"));
        data.add(new Data(9, "唇膏"));
        data.add(new Data(7, "唇彩/釉"));
    }

    public class Data {
        public int id;
        public String name;

        public Data(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
