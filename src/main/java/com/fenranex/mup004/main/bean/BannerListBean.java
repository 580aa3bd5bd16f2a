/*
 * Plain data holder for one banner entry: link settings, type ids, a raw JSON string, and image
 * URLs under detailMap.
 */
package com.fenranex.mup004.main.bean;

import java.util.List;

public class BannerListBean {
        public int id;
        public String json;
        public int linktype;
        public String link;
        public int type;
        public int relateid;
        public boolean isShow;


        public DetailMapBean detailMap;

        class DetailMapBean{
                public List<String> imgList;
        }
}
