/*
 * Holds post text together with the @-mentioned names and user ids added to it, and finds where a
 * mention sits in the text.
 */
package com.fenranex.post.send.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditContentEditTextEntity {

    public String mContent;

    /**
     * Names and ids are kept in parallel, so index i of mAtNameList belongs with index i of
     * mAtUIDList.
     */
    public List<String> mAtNameList;
    public List<String> mAtUIDList;
    public EditContentEditTextEntity(){

    }
    public void setContent(String content){
        mContent = content;
    }
    public void setAtData(String atName,String atUid){
        if(mAtNameList == null){
            mAtNameList = new ArrayList<>();
        }
        if(mAtUIDList == null){
            mAtUIDList = new ArrayList<>();
        }
        mAtNameList.add(atName);
        mAtUIDList.add(atUid);
        // The name is appended to the end of mContent, which is the text getIndex later searches.
        mContent += atName;
    }
    //获取@名称在内容中的起止位置
    public HashMap<String, Integer> getIndex(String idsItemName){
        int startPosition = -1;
        int endPosition = -1;
        HashMap<String, Integer> indexMap = new HashMap<String, Integer>();
        if(!TextUtils.isEmpty(mContent)){
            // Only the first match is found, so two identical mentions both report the first span.
            // For content "hi @Ann" and name "@Ann", start is 3 and end is 7 (end exclusive).
            // Empty content gives -1 for both; a missing name gives start -1 and an end of its
            // length minus 1.
            startPosition = mContent.indexOf(idsItemName);
        }
        if(!TextUtils.isEmpty(mContent)){
            endPosition = startPosition  + idsItemName.length();
        }
        indexMap.put("startPosition",startPosition);
        indexMap.put("endPosition",endPosition);
        return indexMap;
    }
}
