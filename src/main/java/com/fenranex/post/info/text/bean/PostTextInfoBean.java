/*
 * Holds one post's detail and turns it into display values: each getter replaces null or empty
 * data with a placeholder, a fixed label or an empty list. The Content list feeds the text,
 * mention and block getters, and getContentBean inserts a Title entry into that same list. The
 * update methods toggle like, collect and follow state in place, keeping each flag and its counter
 * moving together. The four id getters turn the mBundle comment ids into a level path, and each
 * branches first on whether the parent id is zero.
 */
package com.fenranex.post.info.text.bean;

import android.text.TextUtils;

import com.fenranex.post.info.bean.ContentBean;
import com.fenranex.post.info.bean.PostInfoProductListBean;
import com.fenranex.post.info.bean.PostInfoTagListBean1;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.entity.post.AtUserBean;
import com.branetro.common.util.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PostTextInfoBean implements Serializable {
    private String Avatar;
    private String CreatorName;
    private boolean IsFollow;
    private List<ContentBean> Content;
    private String ImageUrls;
    private String Title;
    private String InfoImg;

    private List<PostInfoProductListBean> ProductJson;
    private List<PostInfoTagListBean1> TagList;

    public int CreatorID;
    private int ID;
    private int AppCollectCount;
    private int Save;
    private int AppLikeCount;
    private int Zan;
    private int CommentCount;
    public int CampaignID;
    public int IsProbation;
    public int IsFixTag;
    public String CreateTime;
    public String UpdateTime;
    public boolean IsSheild;
    public int Type;
    public String KeyNo;
    public boolean mIsComment;

    /**
     * All four id getters branch the same way on the three mBundle ids. Example: comment 9 with
     * parent 5 under first comment 2 gives first 2, second 5, third 9 and apart id "9,5". With
     * parent 2 it gives 2, 9, 0 and "9". With parent 0 it gives 9, 0, 0 and "".
     */
    public int getFirstId() {
        if (mBundleCommentParentId == 0) {
            return mBundleCommentId;
        } else {
            return mBundleFirstCommentId;

        }
    }



    public int getSecondId() {
        if (mBundleCommentParentId == 0) {
            return 0;
        } else {
            if (mBundleCommentParentId != mBundleFirstCommentId) {
                return mBundleCommentParentId;
            } else {
                return mBundleCommentId;
            }

        }
    }

    public int getThirdId() {
        if (mBundleCommentParentId == 0) {
            return 0;
        } else {
            if (mBundleCommentParentId != mBundleFirstCommentId) {
                return mBundleCommentId;
            } else {
                return 0;
            }

        }
    }

    public String getApartId() {
        if (mBundleCommentParentId == 0) {
            return "";
        } else {
            if (mBundleCommentParentId != mBundleFirstCommentId) {
                return "" + mBundleCommentId + "," + mBundleCommentParentId;
            } else {
                return "" + mBundleCommentId;
            }

        }
    }

    public int mBundleCommentId;
    public int mBundleCommentParentId;
    public int mBundleFirstCommentId;
    public boolean showCommentArea = false;
    public boolean isNotHighlight = false;

    /**
     * Compares the creator id and the current user's UID as strings; any exception thrown while
     * reading the user yields false.
     */
    public boolean isOneselfPost() {
        boolean flag = false;
        try {
            String cuid = String.valueOf(CreatorID);
            String uid = String.valueOf(UserMsgBean.getInstance().getUID());
            if (cuid.equals(uid)) {
                flag = true;
            }
        } catch (Exception e) {
        }
        return flag;
    }

    public String getKeyNo() {
        if (!TextUtils.isEmpty(KeyNo)) {
            return KeyNo;
        } else {
            return "";
        }
    }

    /**
     * Falls back to a fixed default image URL when the avatar is null or empty; getCover does the
     * same for InfoImg.
     */
    public String getLogo() {
        if (!TextUtils.isEmpty(Avatar)) {
            return Avatar;
        } else {
            return "https://files.example/headimage.png";
        }
    }

    public String getName() {
        if (!TextUtils.isEmpty(CreatorName)) {
            return CreatorName;
        } else {
            return "--";
        }
    }

    /**
     * Splits on commas into a fixed-size list backed by the array, so callers cannot add or remove
     * items. Trailing empty pieces are dropped by split, so "a,b," gives two entries.
     */
    public List<String> getBannerList() {
        if (TextUtils.isEmpty(ImageUrls)) {
            return new ArrayList<>();
        } else {
            String[] strings = ImageUrls.split(",");
            List<String> list = Arrays.asList(strings);
            return list;
        }

    }

    public String getTitle() {
        if (!TextUtils.isEmpty(Title)) {
            return Title;
        } else {
            return "--";
        }
    }

    /**
     * Returns "--" when Content is null or empty. A trailing non-Text entry yields "", and a Text
     * entry with null content yields "null" through concatenation.
     */
    public String getContent() {
        if (Content == null) return "--";
        String text = "--";
        // the last non-null entry decides the result
        for (int i = 0; i < Content.size(); i++) {
            ContentBean bean = Content.get(i);
            if (bean != null) {
                if (bean.Type.equals("Text")) {
                    text = "" + bean.content;
                } else {
                    text = "";
                }

            }
        }
        return text;
    }

    /**
     * Unlike getContent, returns the first Text entry's content, or "" when Content holds no Text
     * entry.
     */
    public String getContent2() {

        List<String> list = new ArrayList<>();
        if (Content == null) return "--";
        for (int i = 0; i < Content.size(); i++) {
            ContentBean bean = Content.get(i);
            if (bean != null) {
                if (bean.Type.equals("Text")) {
                    list.add("" + bean.content);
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
     * Only the first non-null entry is consulted: its AtUsers list is returned, or an empty list
     * if it has none, even when later entries carry mentions.
     */
    public List<AtUserBean> getAtList() {
        if (Content == null) return new ArrayList<>();
        for (int i = 0; i < Content.size(); i++) {
            ContentBean bean = Content.get(i);
            if (bean != null) {
                if (bean.AtUsers == null) return new ArrayList<>();
                return bean.AtUsers;
            }
        }
        return new ArrayList<>();
    }

    /**
     * Changes Content in place. A Title entry built from Title goes after a leading top_img entry,
     * before a leading Text entry, or alone into an empty list; any other first type gets none.
     * Because the entry stays in Content, every call inserts one more Title entry.
     */
    public List<ContentBean> getContentBean() {
        if (Content != null) {
            ContentBean bean = new ContentBean();
            bean.Type = "Title";
            bean.content = "" + Title;
            if (Content.size() >= 1) {
                if (Content.get(0).Type.equals("top_img")) {
                    Content.add(1, bean);
                } else if (Content.get(0).Type.equals("Text")) {
                    Content.add(0, bean);
                }
            } else {
                Content.add(0, bean);
            }

            return Content;
        } else {
            return new ArrayList<>();
        }

    }

    public List<PostInfoTagListBean1> getTagList() {
        if (TagList == null) {
            return new ArrayList<>();
        } else {
            return TagList;
        }
    }

    public List<PostInfoProductListBean> getProduct() {
        if (ProductJson == null) {
            return new ArrayList<>();
        } else {
            return ProductJson;
        }
    }

    public String getInfoId() {
        return "" + ID;
    }

    /**
     * Builds a comma-joined id list: tags with IDs 3 and 7 give "3,7,", and the trailing comma is
     * then cut to "3,7". No tags give "".
     */
    public String getTagIds() {
        String tagIds = "";
        if (TagList != null && TagList.size() > 0) {
            for (int i = 0; i < TagList.size(); i++) {
                tagIds += TagList.get(i).ID + ",";
            }
        }
        if (!TextUtils.isEmpty(tagIds)) {
            tagIds = tagIds.substring(0, tagIds.length() - 1);
        }
        return tagIds;
    }

    public String getUID() {
        return "" + CreatorID;
    }

    public boolean isFollow() {
        return IsFollow;
    }

    public void updateFollowState() {
        if (IsFollow == true) {
            IsFollow = false;
        } else {
            IsFollow = true;
        }
    }

    public String getCover() {
        if (!TextUtils.isEmpty(InfoImg)) {
            return InfoImg;
        } else {
            return "https://files.example/headimage.png";
        }

    }

    /**
     * A zero count shows a fixed label instead of the number; getLikeCount and getStartCount
     * follow the same rule.
     */
    public String getCommentCount() {
        if (CommentCount == 0) {
            return "评论";
        } else {
            return "" + CommentCount;
        }
    }

    public String getLikeCount() {
        if (AppLikeCount == 0) {
            return "点赞";
        } else {
            return "" + AppLikeCount;
        }
    }

    public boolean isLike() {
        if (Zan == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Flips Zan between 0 and 1 and moves AppLikeCount one step with it; any other Zan value
     * changes nothing.
     */
    public void updateLikeData() {
        if (Zan == 0) {
            Zan = 1;
            AppLikeCount++;
        } else if (Zan == 1) {
            Zan = 0;
            AppLikeCount--;
        }

    }

    public String getStartCount() {
        if (AppCollectCount == 0) {
            return "收藏";
        } else {
            return "" + AppCollectCount;
        }
    }

    public boolean isStart() {
        if (Save == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Unlike updateLikeData, any non-zero Save counts as collected, so it resets to 0 and
     * decrements the count.
     */
    public void updateStartData() {
        if (Save == 0) {
            Save = 1;
            AppCollectCount++;
        } else {
            Save = 0;
            AppCollectCount--;
        }

    }

    public boolean getTimeFlag() {
        return !TextUtils.isEmpty(UpdateTime);
    }

    /**
     * Prefers UpdateTime when set, otherwise CreateTime, and passes it to TimeUtils; getTimeFlag
     * reports which one is used.
     */
    public String getTime() {
        if (TextUtils.isEmpty(UpdateTime)) {
            return "" + TimeUtils.getInstance().getTimeDifferenceNew(CreateTime);
        } else {
            return "" + TimeUtils.getInstance().getTimeDifferenceNew(UpdateTime);
        }
    }
}
