/*
 * Holds one home feed entry and turns its raw fields into values ready for display. An entry is
 * either a post filled from server fields or a recommended-follow row built by
 * fromRecommendFollowRow. Position-indexed getters read the InfoData list and return an empty
 * string or false when the position is out of range or the entry there is null. Count getters swap
 * a zero count for a label, media getters pick URLs from FileStatic according to Type, and
 * getAtList parses Content as a JSON array. The item type reported to the multi-type adapter comes
 * from a static field, so every instance shares it.
 */
package com.example.home.follow.bean;

import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.home.follow.topic.TopicListBean;
import com.example.home.hot.bean.HomeMaybeFollowListBean;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.entity.post.AtUserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFollowListBean implements Serializable, MultiItemEntity {

    /**
     * Static, so assigning it changes the value getItemType returns for every instance at once.
     */
    public static int itemType;
    /**
     * Type 0:图文帖子 ,1: 轮播帖子 ,2: 视频帖子
     */
    public static final int ITEM_TYPE_ONE = 1;
    public static final int ITEM_TYPE_TWO = 2;
    public static final int ITEM_TYPE_THREE = 3;
    /**
     * Compared with both Type and InfoDataBean.type to tell graphic, slide and video posts apart;
     * unlike the ITEM_TYPE constants these are instance fields.
     */
    public final int TYPE_POST_GRAPHIC = 0;
    public final int TYPE_POST_SLIDE = 1;
    public final int TYPE_POST_VIDEO = 2;
    public long ID;
    public String Title;
    public String Content;
    public String ContentNew;
    public FileStaticBean FileStatic;
    public int Type;
    /**
     * Comma-separated list that getImage splits for slide posts.
     */
    public String ImageUrls;
    /**
     * Image array that getImage returns for graphic posts.
     */
    public String Imgarr[];
    public List<InfoDataBean> InfoData;
    public UserInfoBean Userdata;
    public String InfoVideo;
    public ArrayList<CommentDataBen> Comment;
    public String LikeCount;
    public String CommentCount;
    public int CreatorID;

    public String KeyNo;
    public boolean IsFollow;
    public long IsProbation;

    public String CollectCount;
    public boolean IsCollect;
    public String trymakeupproductids;
    public String ProductIDs;
    public List<ProductDataBean> productdata;

    public boolean IsLike;
    /**
     * Both start as empty lists rather than null.
     */
    public ArrayList<CustomRecommendedOntBean> recommendedOntBeans = new ArrayList<>();
    public ArrayList<CustomRecommendedOntBean> recommendedTwoBeans = new ArrayList<>();
    public boolean isDescOpen = false;/*该文是否展开文章描述*/
    /**
     * Avatar, NickName, UID, FansCount and InfoCount are set only by fromRecommendFollowRow and
     * read by the getRecommend getters and getUID.
     */
    private String Avatar;
    private String NickName;
    private String UID;
    private List<TopicListBean> TagList;
    // 推荐用字段
    private String FansCount;
    private String InfoCount;


    /**
     * Only the upper bound is checked: with three entries, position 3 gives false; otherwise true
     * only when that entry's type equals TYPE_POST_VIDEO (2).
     */
    public boolean getRecommendType(int position) {
        if (InfoData != null && InfoData.size() > position) {
            if (InfoData.get(position) != null) {
                if (InfoData.get(position).type == TYPE_POST_VIDEO) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * Converts the entry's numeric id to text, e.g. 58 becomes "58"; an out-of-range position or a
     * null entry gives an empty string.
     */
    public String getRecommendId(int position) {
        if (InfoData != null && InfoData.size() > position) {
            if (InfoData.get(position) != null) {
                return String.valueOf(InfoData.get(position).id);
            }
        }
        return "";
    }

    public String getRecommendCreatorID(int position) {
        if (InfoData != null && InfoData.size() > position) {
            if (InfoData.get(position) != null) {
                return String.valueOf(InfoData.get(position).creatorID);
            }
        }
        return "";
    }

    public String getRecommendLogo() {
        return Avatar;
    }

    public String getRecommendName() {
        return NickName;
    }

    public String getRecommendDesc() {
        // Joins the two counts, e.g. InfoCount "12" and FansCount "340" give "帖子 · 12 | 粉丝 340"; a
        // null count appears as the text null.
        return "帖子 · " + InfoCount + " | 粉丝 " + FansCount;
    }

    /**
     * Prefers the entry's infoImg URL and falls back to the first URL in imageUrls; an empty
     * string results when neither is present.
     */
    public String getItemCover(int position) {
        if (InfoData != null && InfoData.size() > position) {
            InfoDataBean infoDataBean = InfoData.get(position);
            if (infoDataBean == null) {
                return "";
            }
            // 优先使用 infoImg, 其次取 imageUrls 中的第一张
            if (infoDataBean.infoImg != null && !TextUtils.isEmpty(infoDataBean.infoImg.ImageUrl)) {
                return  infoDataBean.infoImg.ImageUrl;
            }
            if (!TextUtils.isEmpty(infoDataBean.imageUrls)) {
                // The string is cut only at a comma past index 0: "a.jpg, b.jpg" yields "a.jpg",
                // while a leading comma leaves the whole string to be trimmed.
                int dxIndex = infoDataBean.imageUrls.indexOf(',');
                String str = dxIndex > 0 ? infoDataBean.imageUrls.substring(0, dxIndex) : infoDataBean.imageUrls;
                return str.trim();
            }
        }

        return "";
    }

    /**
     * 推荐关注列表转帖子匹配对象
     */
    public static HomeFollowListBean fromRecommendFollowRow(HomeMaybeFollowListBean.HomeMaybeFollowBean entity) {
        // InfoData starts empty, so the position getters return defaults even when the user has no
        // articles.
        HomeFollowListBean model = new HomeFollowListBean();
        model.InfoData = new ArrayList<>();

        model.IsProbation = 0L;
        if (entity.userInfo != null) {
            model.IsFollow = entity.userInfo.isFollow;
            model.Avatar = entity.userInfo.avatar;
            model.NickName = entity.userInfo.nickName;
            model.FansCount = String.valueOf(entity.userInfo.followCount);
            model.InfoCount = String.valueOf(entity.userInfo.postCount);
            // A non-empty uid string wins; otherwise the numeric userId is converted to text, e.g.
            // 1024 becomes "1024".
            if (!TextUtils.isEmpty(entity.userInfo.uid)) {
                model.UID = entity.userInfo.uid;
            } else {
                model.UID = String.valueOf(entity.userId);
            }
        } else {
            model.UID = String.valueOf(entity.userId);
        }

        if (entity.articles == null){
            return model;
        }

        // Null articles are skipped, so an index in InfoData can differ from the same article's
        // index in entity.articles.
        for (HomeMaybeFollowListBean.HomeMaybeFollowBean.HomeMaybeFollowArticlesListBean article : entity.articles) {
            if (article == null) {
                continue;
            }

            InfoDataBean data = new InfoDataBean();
            data.id = article.id;
            data.title = article.title;
            data.type = article.type;
            // A null keyNo is stored as an empty string.
            data.keyNo = article.keyNo != null ? article.keyNo : "";
            data.videoUrl = article.videoUrl;
            data.content = article.content;
            data.createTime = article.createTime;
            data.updateTime = article.updateTime;
            data.commentCount = article.commentCount;
            data.collectCount = article.collectCount;
            data.likeCount = article.likeCount;
            data.isFixTag = article.isFixTag;
            // A type 2 article with an infoImg stores the cover URL here. Any other article copies
            // its imageUrls, or an empty string when that is null.
            data.imageUrls = article.type == 2 && article.infoImg != null ? article.infoImg.ImageUrl : ((article.imageUrls != null) ? article.imageUrls : "");

            if (article.infoImg != null) {
                // InfoImgBean is a non-static inner class, so it has to be created through the
                // owning InfoDataBean instance.
                InfoDataBean.InfoImgBean infoImgBean = data.new InfoImgBean();
                infoImgBean.Height = article.infoImg.Height;
                infoImgBean.Width = article.infoImg.Width;
                infoImgBean.ImageUrl = article.infoImg.ImageUrl;
                data.infoImg = infoImgBean;
            }

            model.InfoData.add(data);
        }


        return model;
    }


    public String getItemTitle(int position) {
        if (InfoData != null && InfoData.size() > position) {
            if (InfoData.get(position) != null) {
                return InfoData.get(position).title;
            }
        }
        return "";
    }

    /**
     * Any exception, such as a null InfoData or a position past the end, is caught, and the method
     * then returns false.
     */
    public boolean getItemIsVideo(int position) {
        try {
            if (InfoData.size() > 0) {
                if (InfoData != null && InfoData.get(position) != null) {
                    if (InfoData.get(position).type == TYPE_POST_VIDEO) {
                        return true;
                    }
                }
            }
        } catch (Exception ignored) {}

        return false;
    }

    public String getLikeCount() {
        // A count of exactly "0" shows the label instead of the number; a null or empty count
        // shows an empty string.
        if (LikeCount != null && LikeCount.equals("0")) {
            return "点赞";
        }
        return !TextUtils.isEmpty(LikeCount) ? LikeCount : "";
    }

    public boolean isMakeUpVedio() {
        // True for a video post that has at least one product with tryMakeup set.
        return Type == TYPE_POST_VIDEO && getTrymakeupproductids().size() > 0;
    }

    public String getCollectCount() {
        if (CollectCount != null && CollectCount.equals("0")) {
            return "收藏";
        }
        return !TextUtils.isEmpty(CollectCount) ? CollectCount : "";
    }

    public String getCommentCount() {
        if (CommentCount != null && CommentCount.equals("0")) {
            return "评论";
        }
        // Unlike likes and collects, a null or empty comment count also falls back to the label.
        return !TextUtils.isEmpty(CommentCount) ? CommentCount : "评论";
    }

    /**
     * Builds a new list on each call with the ids of products whose tryMakeup flag is set, in
     * productdata order; it is empty when no product qualifies.
     */
    public List<String> getTrymakeupproductids() {
        List<String> list = new ArrayList<>();
        if (productdata != null && productdata.size() > 0) {
            for (int i = 0; i < productdata.size(); i++) {
                ProductDataBean dataBean = productdata.get(i);
                if (dataBean.tryMakeup) {
                    list.add(dataBean.id);
                }
            }
        }
        return list;
    }

    public List<TopicListBean> getTagList() {
        // An empty list is returned as null, so callers need only one check.
        return (TagList != null && TagList.size() > 0) ? TagList : null;
    }

    public List<ProductDataBean> getProductdataList() {
        return (productdata != null && productdata.size() > 0) ? productdata : null;
    }

    public String getVideoUri() {
        // The URL is returned only when every nested level is present and the URL is non-empty;
        // otherwise an empty string.
        return FileStatic != null && FileStatic.video != null && FileStatic.video.InfoVideo != null
                && !TextUtils.isEmpty(FileStatic.video.InfoVideo.VideoUrl)
                ? FileStatic.video.InfoVideo.VideoUrl : "";
    }


    public String getVideoCover() {
        if (FileStatic != null && FileStatic.img != null) {
            // Video posts take their cover from InfoVideoCover; every other type uses InfoImg.
            if (Type == TYPE_POST_VIDEO) {
                return FileStatic.img.InfoVideoCover != null && !TextUtils.isEmpty(FileStatic.img.InfoVideoCover.ImageUrl) ? FileStatic.img.InfoVideoCover.ImageUrl : "";
            } else {
                return FileStatic.img.InfoImg != null && !TextUtils.isEmpty(FileStatic.img.InfoImg.ImageUrl) ? FileStatic.img.InfoImg.ImageUrl : "";
            }
        }
        return "";
    }

    public int getType() {
        return Type;
    }

    public String getLogo() {
        if (Userdata != null && !TextUtils.isEmpty(Userdata.getAvatar())) {
            return Userdata.getAvatar();
        }
        return "";
    }

    public String getName() {
        if (Userdata != null && !TextUtils.isEmpty(Userdata.getNickName())) {
            return Userdata.getNickName();
        }
        return "";
    }

    public String getTitle() {
        if (!TextUtils.isEmpty(Title)) {
            return Title;
        }
        return "";
    }

    public String getDesc() {
        if (!TextUtils.isEmpty(ContentNew)) {
            return ContentNew;
        }
        return ContentNew;
    }

    /**
     * Reads Content as a JSON array of objects, each with an optional AtUsers array of
     * NickName/UID pairs. A parse failure anywhere is logged and yields a new empty list, so users
     * gathered before the failure are dropped.
     */
    public List<AtUserBean> getAtList() {
        try {
            ArrayList<AtUserBean> atUser = new ArrayList<>();
            JSONArray array = new JSONArray(Content);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject1 = array.getJSONObject(i);
                if (jsonObject1 != null) {
                    JSONArray atUsers = jsonObject1.optJSONArray("AtUsers");
                    if (atUsers != null) {
                        for (int j = 0; j < atUsers.length(); j++) {
                            JSONObject user = atUsers.getJSONObject(j);
                            String nickName = user.optString("NickName");
                            String uid = user.optString("UID");
                            atUser.add(new AtUserBean(nickName + "", uid));
                        }
                    }
                }
            }
            return atUser;
        } catch (Exception e) {
            Log.d("TAG", "getAtList: " + e.getMessage());
        }
        return new ArrayList<>();
    }

    /**
     * The UID set from a recommend row takes priority; otherwise the UID from Userdata is
     * converted to text.
     */
    public String getUID() {
        if (!TextUtils.isEmpty(UID)) {
            return UID;
        }
        if (Userdata != null) {
            return Userdata.getUID() + "";
        }
        return "";
    }

    public String[] getImage() {
        // Graphic posts use Imgarr, slide posts split ImageUrls on commas, and video or unknown
        // types give an empty array.
        if (Type == TYPE_POST_GRAPHIC) {
            return (Imgarr != null && Imgarr.length > 0) ? Imgarr : new String[]{};
        } else if (Type == TYPE_POST_SLIDE) {
            return ImageUrls.split(",");
        }
        return new String[]{};
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Always returns 0.
     */
    public int getRank() {
        return 0;
    }

    /**
     * Mirrors the nested media structure of a post; its nested beans are non-static inner classes,
     * so each one needs an enclosing instance.
     */
    public class FileStaticBean implements Serializable {

        public ImgBean img;
        public VideoBean video;

        public class ImgBean implements Serializable {

            public InfoImgBean InfoVideoCover;
            public InfoImgBean InfoImg;

            public class InfoImgBean implements Serializable {

                public String ImageUrl;
                public int Height;
                public int Width;
                public String KeyNO;

            }
        }

        public class VideoBean implements Serializable {

            public InfoVideoBean InfoVideo;

            public class InfoVideoBean implements Serializable {

                public String VideoUrl;
                public String KeyNO;
            }
        }
    }

    public class CommentDataBen {
        public String Comment;// 评论内容
        public String NickName;// 用户昵称
    }

    /**
     * Static, unlike the other nested beans, so it can be created without a HomeFollowListBean
     * instance.
     */
    public static class CustomRecommendedOntBean {
        public String recordId;
        public String recommendedCustomLogo;
        public String recommendedCustomName;
        public String recommendedCustomUID;
        public String createTime;

        public boolean recommendedCustomIsFollow;
        public long recommendedCustomIsProbation;
        public int customType;
    }

    public class ProductDataBean {

        public String id;
        public double score;
        public String productno;
        public String brandno;
        public String productcname;
        public String productename;
        public String brandEName;
        public String brandCName;
        public String categoryname;
        public String categoryename;
        public String productImg;
        public boolean tryMakeup;

    }

}
