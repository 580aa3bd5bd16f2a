/*
 * Holds a tag-list response whose getters fall back to defaults: a fixed cover address when the
 * header image is empty, and the last data entry's Tag and Description, or empty text if either is
 * missing.
 */
package com.fenranex.post.info.tag.bean;

import android.text.TextUtils;

import java.util.List;

public class TagListInfoBean {
    private String HeadStaticimage;

    public String getCover() {
        // TextUtils.isEmpty treats both null and "" as empty, so either case falls through to the
        // fixed default cover.
        if(!TextUtils.isEmpty(HeadStaticimage)) return HeadStaticimage;
        return "https://files.example/headimage.png";
    }

    public String getTitle(){
        // Reads the last element; with three entries, for example, it uses index 2. A null list,
        // an empty list or an empty Tag each give "".
        if(data!=null&&data.size()>0&&!TextUtils.isEmpty(data.get(data.size()-1).Tag))
            return data.get(data.size()-1).Tag;
        return "";
    }
    public String getContent(){
        if(data!=null&&data.size()>0&&!TextUtils.isEmpty(data.get(data.size()-1).Description))
            return data.get(data.size()-1).Description;
        return "";
    }

    private List<DataBean> data;

    public class DataBean {

        public String Tag;
        public String Description;
    }
}
