/*
 * Holds a post detail whose body arrives as a JSON string in content. Gson turns that string into
 * listContent when setContent is called, or lazily when getContent or getContentBean find
 * listContent null. The text, mention and block getters read listContent. getContent2 and
 * getAtList do not parse on their own and return their null defaults until something else has
 * filled it. Like and collect toggles keep their boolean flags and counters together. Follow state
 * lives on the nested userData, which must be set before updateFollowState is called.
 */
package com.fenranex.post.info.text.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenranex.post.info.bean.ContentBean;
import com.fenranex.post.info.bean.PostInfoTagListBean1;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.entity.post.AtUserBean;
import com.branetro.common.util.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PostTextInfoNewBean implements Serializable {
    public int id;
    public int creatorID;
    public String createTime;
    public String updateTime;
    public int collectCount;
    public int commentCount;
    public String imageUrls;
    public int likeCount;
    public boolean isLike;
    public boolean isCollect;
    public String tags;
    public CoverInfoDataBean infoImg;
    public UserInfoDataBean userData;
    public String videoUrl;

    private String content;
    public List<ContentBean> listContent;
    /**
     * Swaps a null tagList for a new empty list, which is not stored back.
     */
    public List<PostInfoTagListBean1> getTagList(){
        if (tagList == null){
            return new ArrayList<>();
        }else {
            return tagList;
        }
    }
    private List<PostInfoTagListBean1> tagList;
    public String title;


    public int type;
    public String keyNo;

    public boolean mIsComment;
    public int commentId;

    public boolean showCommentArea = false;
    public boolean isNotHighlight = false;


    /**
     * Parses right away, so listContent reflects the new string; malformed JSON makes Gson throw
     * from this setter.
     */
    public void setContent(String content) {
        this.content = content;
        getContent1();
    }
    public String getContent3(){
        return this.content;
    }
    // parses the raw JSON content into listContent
    public void getContent1() {
        // Replaces listContent wholesale, dropping any Title entry getContentBean had added; a
        // null content string leaves listContent null.
        Gson gson = new Gson();
        listContent = gson.fromJson(content,new TypeToken<List<ContentBean>>() {}.getType());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCreatorID() {
        return creatorID;
    }

    public void setCreatorID(int creatorID) {
        this.creatorID = creatorID;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public CoverInfoDataBean getInfoImg() {
        return infoImg;
    }

    public void setInfoImg(CoverInfoDataBean infoImg) {
        this.infoImg = infoImg;
    }

    public UserInfoDataBean getUserData() {
        return userData;
    }

    public void setUserData(UserInfoDataBean userData) {
        this.userData = userData;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    /**
     * Compares ids as strings; any exception while reading the current user yields false.
     */
    public boolean isOneselfPost() {
        boolean flag = false;
        try {
            String cuid = String.valueOf(creatorID);
            String uid = String.valueOf(UserMsgBean.getInstance().getUID());
            if (cuid.equals(uid)) {
                flag = true;
            }
        } catch (Exception e) {
        }
        return flag;
    }


    public boolean getTimeFlag() {
        return !TextUtils.isEmpty(updateTime);
    }

    /**
     * Uses updateTime when non-empty, else createTime, matching what getTimeFlag reports.
     */
    public String getTime() {
        if (TextUtils.isEmpty(updateTime)) {
            return "" + TimeUtils.getInstance().getTimeDifferenceNew(createTime);
        } else {
            return "" + TimeUtils.getInstance().getTimeDifferenceNew(updateTime);
        }
    }

    /**
     * Parses on demand when listContent is null. A Text entry's text comes from content, else from
     * Content, and a null in both ends up as "null" through concatenation. Returns "--" when
     * nothing parses or the list is empty.
     */
    public String getContent() {
        if (listContent==null){
            getContent1();
        }
        String text = "--";
        if (listContent == null) return text;
        // the last non-null entry decides the result
        for (int i = 0; i < listContent.size(); i++) {
            ContentBean bean = listContent.get(i);
            if (bean != null) {
                if (bean.Type.equals("Text")) {
                    if (bean.content != null){
                        text = "" + bean.content;
                    }else {
                        text = "" + bean.Content;
                    }
                } else {
                    text = "";
                }
            }
        }

        return text;
    }
    /**
     * Returns the first Text entry's text with the same content-then-Content fallback, or "" if
     * there is none. Returns "--" only while listContent is still null, since this method does not
     * parse.
     */
    public String getContent2() {

        List<String> list = new ArrayList<>();
        if (listContent == null) return "--";
        for (int i = 0; i < listContent.size(); i++) {
            ContentBean bean = listContent.get(i);
            if (bean != null) {
                if (bean.Type.equals("Text")) {
                    list.add("" + (bean.content != null ? bean.content : bean.Content));
                }
            }
        }
        String content = "";
        if (list.size() > 0) {
            content = list.get(0);
        }
        return content;

    }
    /**
     * Same in-place Title insertion as the other post bean: after a leading top_img, before a
     * leading Text, alone into an empty list, none otherwise. The entry remains in listContent, so
     * repeated calls add more until getContent1 reparses.
     */
    public List<ContentBean> getContentBean() {
        if (listContent==null){
            getContent1();
        }
        if (listContent != null) {
            ContentBean bean = new ContentBean();
            bean.Type = "Title";
            bean.content = "" + title;
            if (listContent.size() >= 1) {
                if (listContent.get(0).Type.equals("top_img")) {
                    listContent.add(1, bean);
                } else if (listContent.get(0).Type.equals("Text")) {
                    listContent.add(0, bean);
                }
            } else {
                listContent.add(0, bean);
            }

            return listContent;
        } else {
            return new ArrayList<>();
        }
    }
    /**
     * Reads mentions only from the first non-null entry, returning an empty list when that entry
     * has none.
     */
    public List<AtUserBean> getAtList() {
        if (listContent == null) return new ArrayList<>();
        for (int i = 0; i < listContent.size(); i++) {
            ContentBean bean = listContent.get(i);
            if (bean != null) {
                if (bean.AtUsers == null) return new ArrayList<>();
                return bean.AtUsers;
            }
        }
        return new ArrayList<>();
    }

    /**
     * Builds a fixed-size list by splitting on commas; a null or empty string gives a new empty
     * list.
     */
    public List<String> getBannerList() {
        if (TextUtils.isEmpty(imageUrls)) {
            return new ArrayList<>();
        } else {
            String[] strings = imageUrls.split(",");
            List<String> list = Arrays.asList(strings);
            return list;
        }

    }

    public String getTitle() {
        if (!TextUtils.isEmpty(title)) {
            return title;
        } else {
            return "--";
        }
    }

    public String getStartCount() {
        if (collectCount == 0) {
            return "收藏";
        } else {
            return "" + collectCount;
        }
    }

    /**
     * Flips isCollect and moves collectCount by one in the same direction, so false with 4 becomes
     * true with 5.
     */
    public void updateStartData() {
        if (isCollect == false) {
           isCollect = true;
            collectCount++;
        } else {
           isCollect = false;
            collectCount--;
        }

    }

    public void updateLikeData() {
        if (isLike == false) {
            isLike = true;
            likeCount++;
        } else {
            isLike = false;
            likeCount--;
        }

    }

    /**
     * Shows a fixed label for zero, otherwise the count as text.
     */
    public String getLikeCount1() {
        if (likeCount == 0) {
            return "点赞";
        } else {
            return "" + likeCount;
        }
    }
    /**
     * Throws if userData is null; otherwise flips its IsFollow.
     */
    public void updateFollowState() {
        if (userData.IsFollow == true) {
           userData.IsFollow = false;
        } else {
           userData.IsFollow = true;
        }
    }

    public class UserInfoDataBean implements Serializable {
        public String NickName;
        public String Avatar;
        public boolean IsVip;
        public int UID;
        public String UserJson;
        public boolean IsFollow;
    }

    public class CoverInfoDataBean implements Serializable {
        public String ImageUrl;
        public int Width;
        public int Height;
    }
}
