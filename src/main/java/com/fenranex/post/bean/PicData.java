/*
 * Groups picture paths under one name, either from a ready list or by turning each File into its
 * absolute path; each path becomes a PicUriData that carries its own selection state.
 */
package com.fenranex.post.bean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PicData {

    public String fileName;
    public List<PicUriData> picList = new ArrayList<>();

    public PicData(String fileName, List<PicUriData> picList) {
        this.fileName = fileName;
        this.picList = picList;
    }

    public PicData(String fileName, File[] files) {
        this.fileName = fileName;
        // A null array leaves picList empty instead of failing.
        if(files!=null) {
            for (int i = 0; i < files.length; i++) {
                picList.add(new PicUriData(files[i].getAbsolutePath()));
            }
        }
    }

    public static class PicUriData {
        public String uri;
        public boolean select;
        public int size;
        public String id;

        public PicUriData(String uri) {
            this.uri = uri;
            select = false;
            size = 0;
            // A random UUID for each entry keeps two entries distinct even when they share the
            // same path.
            id = UUID.randomUUID().toString();
        }

        public void setPicSelectType(boolean isSelected, int size) {
            this.select = isSelected;
            this.size = size;
        }
    }
}
