/*
 * Keeps the current user's post drafts as one JSON string in SpUtils under the key of the UID
 * followed by "postInfo". getInstance rebuilds the static instance from storage on every call, and
 * each mutator writes back through saveCache. Lookups by position index only drafts whose uId
 * equals the current UID, not the raw list. The editing methods read and fill the PostDataBean
 * singleton, whose draftPosition of -1 marks a new post.
 */
package com.branetro.common.bean.post;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.entity.post.EditPostDataBean;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class PostCacheBean {

    /**
     * The only state Gson writes in saveCache. The static bean field is skipped because Gson
     * excludes static fields by default.
     */
    private ArrayList<PostDataBean> postDataBeans = new ArrayList<>();

    private static PostCacheBean bean;

    /**
     * Each call re-reads and parses storage and replaces bean. An instance obtained earlier is not
     * refreshed, and changes not yet saved are not seen here. When nothing is stored, fromJson
     * yields null and an empty cache is returned.
     */
    public static synchronized PostCacheBean getInstance() {
        String resultBean = SpUtils.getInstance().getString(String.valueOf(UserMsgBean.getInstance().getUID()) + "postInfo");
        bean = new Gson().fromJson(resultBean, PostCacheBean.class);
        if (bean == null) {
            bean = new PostCacheBean();
        }
        return bean;
    }

    /**
     * 设置缓存
     */
    public void setCache(PostDataBean postDataBean) {
        // Only a new post, where the singleton's draftPosition is -1, is appended and saved.
        // Otherwise the call does nothing.
        if (PostDataBean.getInstance().draftPosition == -1) {
            postDataBeans.add(postDataBean);
            saveCache(this);
        }

    }

    /**
     * 设置修改文案后的缓存
     */
    public void setEditPostCache(EditPostDataBean postDataBean, int listSize) {
        // The singleton takes the edited fields first. It is that singleton, not the argument,
        // that is then stored in the list.
        PostDataBean.getInstance().setTitle(postDataBean.title);
        PostDataBean.getInstance().setContent(postDataBean.content);
        PostDataBean.getInstance().AtUsers = postDataBean.AtUsers;
        PostDataBean.getInstance().isStartTopic = PostDataBean.getInstance().getIsStartTopic();
        PostDataBean.getInstance().time = postDataBean.time;
        PostDataBean.getInstance().setId(postDataBean.uId);
        // Editing a stored draft replaces it at draftPosition, and that index is saved under
        // "postCrash".
        if (PostDataBean.getInstance().isPostCache && PostDataBean.getInstance().draftPosition != -1) {
            postDataBeans.set(PostDataBean.getInstance().draftPosition, PostDataBean.getInstance());
            SpUtils.getInstance().putInt("postCrash", PostDataBean.getInstance().draftPosition);
        } else {
            // listSize is the list size the caller saw earlier. Equal means this edit is not
            // stored yet, so it is appended: with listSize 3 and size 3 it appends, making size 4.
            // A later call sees 4 > 3 and overwrites index 3. A smaller size leaves the list
            // unchanged.
            if (postDataBeans.size() == listSize) {
                postDataBeans.add(PostDataBean.getInstance());
            } else {
                if (postDataBeans.size() > listSize) {
                    postDataBeans.set(postDataBeans.size() - 1, PostDataBean.getInstance());
                }
            }
            SpUtils.getInstance().putInt("postCrash", postDataBeans.size() - 1);
        }
        saveCache(this);
    }

    /**
     * 删除缓存
     */
    public void deleteCache(int position) {
        // position indexes the current user's drafts. For [A(u1), B(u2), C(u1)] with current user
        // u1, position 1 removes C. An out-of-range position throws IndexOutOfBoundsException.
        if (postDataBeans.size() == 0) {
            return;
        }
        List<PostDataBean> list = new ArrayList<>();
        for (int j = 0; j < postDataBeans.size(); j++) {
            if (postDataBeans.get(j).uId.equals(String.valueOf(UserMsgBean.getInstance().getUID()))) {
                list.add(postDataBeans.get(j));
            }
        }
        PostDataBean bean = list.get(position);
        // Removes the first element equal to the chosen draft.
        postDataBeans.remove(bean);
        saveCache(this);
    }

    /**
     * Returns the live list with every user's drafts. Changes need saveCache to persist.
     */
    public List<PostDataBean> getCache() {
        return postDataBeans;
    }

    /**
     * Uses the same filtered indexing as deleteCache.
     */
    public PostDataBean getCache(int position) {
        List<PostDataBean> list = new ArrayList<>();
        // The loop bound comes from this instance's own list.
        for (int j = 0; j < postDataBeans.size(); j++) {
            if (postDataBeans.get(j).uId.equals(String.valueOf(UserMsgBean.getInstance().getUID()))) {
                list.add(postDataBeans.get(j));
            }
        }
        PostDataBean bean = list.get(position);
        if (bean != null) {
            return bean;
        }
        return null;

    }

    public void saveCache(PostCacheBean bean) {
        // The key uses the UID current at save time.
        SpUtils.getInstance().putString(String.valueOf(UserMsgBean.getInstance().getUID()) + "postInfo", new Gson().toJson(bean));
    }

    /**
     * Looks only at the first draft of the current user. It returns its first path's uri, or ""
     * when that draft has no paths or no draft matches.
     */
    public String getOnePostPicture() {
        if (postDataBeans != null) {
            if (postDataBeans.size() > 0) {
                List<PostDataBean> list = new ArrayList<>();
                for (int i = 0; i < postDataBeans.size(); i++) {
                    if (postDataBeans.get(i).uId.equals(String.valueOf(UserMsgBean.getInstance().getUID()))) {
                        list.add(postDataBeans.get(i));
                        PostDataBean bean = postDataBeans.get(i);
                        if (bean.pathList != null && bean.pathList.size() > 0) {
                            return bean.pathList.get(0).uri;
                        }
                        return "";

                    }
                }
            }
        }
        return "";
    }

    /**
     * An inner class, so it needs an outer PostCacheBean; getPostCacheList creates it. Null or
     * empty inputs become "".
     */
    public class PostCacheList {

        /**
         * 封面地址 标题 时间戳
         */
        public String cover;
        public String title;
        public String time;

        public PostCacheList(String cover, String title, String time) {
            if (!TextUtils.isEmpty(cover)) {
                this.cover = cover;
            } else this.cover = "";
            if (!TextUtils.isEmpty(title)) {
                this.title = title;
            } else this.title = "";
            if (!TextUtils.isEmpty(time)) {
                this.time = time;
            } else this.time = "";
        }

    }

    /**
     * Skips drafts with an empty uId. Each matching draft must have at least one pathList entry,
     * or get(0) throws.
     */
    public List<PostCacheList> getPostCacheList() {
        if (postDataBeans != null) {
            List<PostCacheList> strings = new ArrayList<>();
            for (int i = 0; i < postDataBeans.size(); i++) {
                if (!TextUtils.isEmpty(postDataBeans.get(i).uId)) {
                    if (postDataBeans.get(i).uId.equals(String.valueOf(UserMsgBean.getInstance().getUID()))) {
                        strings.add(new PostCacheList(postDataBeans.get(i).pathList.get(0).uri, postDataBeans.get(i).title, postDataBeans.get(i).time));
                    }
                }

            }
            return strings;
        }
        return null;
    }

    /**
     * Unfiltered: every stored draft is listed, whatever its uId.
     */
    public List<PostCacheList> getPostCacheListOld() {
        if (postDataBeans != null) {
            List<PostCacheList> strings = new ArrayList<>();
            for (PostDataBean dataBean : postDataBeans) {
                strings.add(new PostCacheList(dataBean.pathList.get(0).uri, dataBean.title, dataBean.time));
            }
            return strings;
        }
        return null;
    }
}
