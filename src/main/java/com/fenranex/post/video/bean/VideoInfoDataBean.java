/*
 * Holds one video post as parsed data and derives display values from it. Content is stored as
 * JSON array text and read back in two ways: getContent takes the first element's text, and
 * getAtList collects mentioned users from every element. Product entries feed
 * getTrymakeupproductids, which isMakeUpVedio uses to decide whether any product supports
 * try-makeup. The like, comment and collect counts read as placeholder labels when they are zero.
 */
package com.fenranex.post.video.bean;

import android.text.TextUtils;

import com.branetro.common.entity.post.AtUserBean;
import com.branetro.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoInfoDataBean {

    public int ID;

    public int CreatorID;

    public String CreatorName;

    public int CampaignID;

    public String Title;

    private String Content;

    public String InfoImg;

    public int AppLikeCount;

    public int AppCollectCount;

    public boolean IsFollow;

    public boolean IsSheild;

    public int IsFixTag;

    public int CommentCount;//评论数

    public int Save;
    public int IsProbation;

    public String Video;
    public String KeyNo;
    public String Avatar;
    public int Zan;
    public FirstPictureBean FirstPicture;
    private List<VideoProductBean> ProductJson;
    private List<VideoTagListBean> TagList;


    public boolean isShowCommentDialogAndroid = false;
    public boolean mRecordContentOpen = false;


    class FirstPictureBean {
        String ImageUrl;
    }

    /**
     * Besides answering, this shows a warning toast whenever IsSheild is set, so calling it only
     * as a check still shows the message.
     */
    public boolean getIsShild() {
        if (IsSheild) {
            ToastUtil.toastWarning("由于用户被设置，你无法对用户进行操作!");
            return true;
        } else {
            return false;
        }
    }

    public boolean isMakeUpVedio() {
        List<String> productIdList = getTrymakeupproductids();
        return productIdList != null && productIdList.size() > 0;
    }

    /**
     * Returns null, not an empty list, when there are no products, so callers must check for null;
     * getTagList follows the same rule.
     */
    public List<VideoProductBean> getProductJson() {

        if (ProductJson != null && ProductJson.size() > 0) return ProductJson;

        return null;

    }

    public List<VideoTagListBean> getTagList() {
        if (TagList != null && TagList.size() > 0) return TagList;
        return null;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    /**
     * For the text [{"content":"hi"},{"content":"x"}] the result is "hi"; a null field, an empty
     * array or a parse failure yields "".
     */
    public String getContent() {
        String content = "";
        try {
            if (Content == null) return content;

            JSONArray contentArray = new JSONArray(Content);

            if (contentArray.length() > 0) {

                content += contentArray.getJSONObject(0).getString("content");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Any exception, including an element without an AtUsers array or a user without NickName or
     * UID, discards every user already gathered and returns an empty list.
     */
    public List<AtUserBean> getAtList() {
        List<AtUserBean> atList = new ArrayList<>();
        try {
            if (Content == null) return new ArrayList<>();

            JSONArray contentArray = new JSONArray(Content);

            for (int i = 0; i < contentArray.length(); i++) {


                JSONArray atUsers = contentArray.getJSONObject(i).getJSONArray("AtUsers");

                if (atUsers == null) return atList;

                for (int j = 0; j < atUsers.length(); j++) {
                    JSONObject atUser = atUsers.getJSONObject(j);
                    String nickName = atUser.getString("NickName");
                    String UID = atUser.getString("UID");
                    AtUserBean atUserBean = new AtUserBean(nickName + "", UID);
                    atList.add(atUserBean);
                }
            }
        } catch (Exception e) {
            return new ArrayList<>();
        }
        return atList;

    }


    public String getVideoUri() {
        if (!TextUtils.isEmpty(Video)) {
            return Video;
        } else {
            return "";
        }
    }

    public String getVideoCover() {
        if (!TextUtils.isEmpty(InfoImg)) {
            return InfoImg;
        } else {
            return "";
        }
    }

    /**
     * FirstPicture.ImageUrl wins whenever it is non-null, even if it is empty; only otherwise does
     * a non-empty InfoImg apply, and "" is the last choice.
     */
    public String getShareImg() {
        if (FirstPicture != null) {
            if (FirstPicture.ImageUrl != null) {
                return FirstPicture.ImageUrl;
            } else if (!TextUtils.isEmpty(InfoImg)) {
                return InfoImg;
            } else {
                return "";
            }
        } else if (!TextUtils.isEmpty(InfoImg)) {
            return InfoImg;
        } else {
            return "";
        }
    }

    /**
     * A zero count returns a fixed label instead of the number; getCommentCount and
     * getCollectCount do the same.
     */
    public String getLikeCount() {
        if (AppLikeCount == 0) return "点赞";
        return String.valueOf(AppLikeCount);
    }

    public String getCommentCount() {
        if (CommentCount == 0) return "评论";
        return String.valueOf(CommentCount);
    }

    public String getCollectCount() {
        if (AppCollectCount == 0) return "收藏";
        return String.valueOf(AppCollectCount);
    }

    /**
     * Collects, as strings and in list order, the ids of products whose tryMakeup is set; with no
     * products the list is empty, never null.
     */
    public List<String> getTrymakeupproductids() {
        List<String> idList = new ArrayList<>();
        if (this.ProductJson != null && this.ProductJson.size() > 0) {
            for (int i = 0; i < this.ProductJson.size(); i++) {
                VideoProductBean product = this.ProductJson.get(i);
                if (product.tryMakeup) {
                    idList.add(product.id + "");
                }
            }
        }

        return idList;
    }

}
