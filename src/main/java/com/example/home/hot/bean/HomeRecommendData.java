/*
 * A single row in the home recommendation list. It holds the post's own fields, the recommended
 * author's summary, and a list of sub-posts (InfoData) that the row shows. As a MultiItemEntity it
 * reports the shared static itemType to the multi-item adapter. Index-based helpers read InfoData
 * by position and give an empty string or false when the position is missing. The like and follow
 * helpers change or read state and then set the icons and text on the views passed in. getAtList
 * pulls mentioned users out of content when content is JSON.
 */
package com.example.home.hot.bean;

import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.home.follow.bean.InfoDataBean;
import com.branetro.common.R;
import com.branetro.common.entity.post.AtUserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeRecommendData implements Serializable, MultiItemEntity {

    private int id;                //列表id
    private int type;           //0：普通文章，1：视频 ，2：仿妆,3:话题
    private String title;         //标题
    private String creatorID;//     创建者
    private String keyNo;         //交易号
    private String content;       //内容
    private String imageUrls;    //图片地址
    private String videoUrl;     //视频地址
    private int likeCount;        //喜欢个数
    public String NickName;         //推荐用户的昵称
    public String Avatar;           //推荐用户的头像
    public boolean IsFollow;            //是否关注
    public final int TYPE_POST_GRAPHIC = 0;//普通文章
    public final int TYPE_POST_SLIDE = 1;//普通滚动
    public final int TYPE_POST_VIDEO = 2;//仿妆视频
    private String FansCount;         //粉丝
    private String InfoCount;         //爆文数
    private HotRecommendUserInfoDataBean userData; //用户信息
    private HotCoverInfoDataBean infoImg;          //封面

    /**
     * Read by position in the getRecommend* and getItem* helpers. Most of them guard size and null
     * and return an empty string or false.
     */
    public List<InfoDataBean> InfoData;
    public static final int ITEM_TYPE_ONE = 1;  // 定义一个列表显示类型
    public static final int ITEM_TYPE_TWO = 2;  // 定义一个四宫格样式
    public static final int ITEM_TYPE_THREE = 3;  // 定义一个横滑样式
    private int commentCount;     //评论个数
    private int collectCount;     //收藏个数
    /**
     * Static, so every instance shares it: assigning it switches getItemType for all rows at once.
     */
    public static int itemType;    // 定义一个列表显示类型
    //是否有点赞
    private boolean isLike;
    public boolean isCollect;
    private String faceType;                //脸型
    private String personalColorType;       //个人肤质


    public String getRecommendLogo() {
        return Avatar;
    }

    public void setRecommendLogo(String logo) {
        this.Avatar = logo;
    }

    public void setRecommendName(String name) {
        this.NickName = name;
    }

    public String getRecommendName() {
        return NickName;
    }

    public String getFansCount() {
        return FansCount;
    }

    public void setFansCount(String fansCount) {
        this.FansCount = fansCount;
    }

    public String getRecommendDesc() {
        // Plain concatenation prints a null count as "null". Example: InfoCount "12" and FansCount
        // "340" give "帖子 · 12 | 粉丝 340".
        return "帖子 · " + InfoCount + " | 粉丝 " + FansCount;
    }

    public void setInfoData(List<InfoDataBean> InfoData) {
        this.InfoData = InfoData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    //图片类型
    public boolean getRecommendType(int type) {
        // The argument is used as a list position. The result is true only when the entry there
        // exists and its type is 2.
        if (InfoData != null && InfoData.size() > 0) {
            if (InfoData.size() > type && InfoData.get(type) != null && InfoData.get(type).type == 2) {
                return true;
            }
        }
        return false;
    }

    //图片id
    public String getRecommendId(int index) {
        if (InfoData != null && InfoData.size() > 0) {
            if (InfoData.size() > index && InfoData.get(index) != null) {
                // Prefixing "" turns the numeric id into a string; a missing entry gives "" rather
                // than "0".
                return "" + InfoData.get(index).id;
            }
        }
        return "";
    }

    //详情创建者
    public String getRecommendCreatorID(int index) {
        if (InfoData != null && InfoData.size() > 0) {
            if (InfoData.size() > index && InfoData.get(index) != null) {
                return "" + InfoData.get(index).creatorID;
            }
        }
        return "";
    }


    //图片地址
    public String getItemCover(int index) {
        if (InfoData != null && InfoData.size() > 0) {
            if (InfoData.size() > index && InfoData.get(index) != null && InfoData.get(index).imageUrls != null) {
                // Takes the first comma-separated URL. Example: "a.jpg,b.jpg" gives "a.jpg", and
                // an empty string gives "".
                return Arrays.asList(InfoData.get(index).imageUrls.split(",")).get(0);
            }
        }
        return "";
    }

    //封面标题
    public String getItemTitle(int index) {
        // Returns the entry's title, which may be null; an empty list gives "".
        if (InfoData.size() > 0 && InfoData != null) {
            if (InfoData.get(index) != null)
                return InfoData.get(index).title;
        }
        return "";
    }

    //图片类型
    public boolean getItemIsVideo(int index) {
        // The catch turns any exception from the list access, such as a bad position, into false,
        // so callers get false for a missing entry.
        try {
            if (InfoData.size() > 0 && InfoData != null) {
                if (InfoData.get(index) != null && InfoData.get(index).type == 2) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    public String getInfoCount() {
        return InfoCount;
    }

    public void setInfoCount(String infoCount) {
        this.InfoCount = infoCount;
    }

    public boolean isFollow() {
        return IsFollow;
    }

    public void setFollow(boolean follow) {
        this.IsFollow = follow;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    //编号
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    //类型
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    //标题
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    //作者
    public String getCreatorID() {
        return creatorID;
    }

    public void setCreatorID(String creatorID) {
        this.creatorID = creatorID;
    }

    //交易号
    public String getKeyNo() {
        return keyNo;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    //内容
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    //图片
    public String getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    //视频
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    //喜欢个数
    public int getLikeCount() {
        return likeCount;
    }

    //喜欢个数
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    //用户信息
    public HotRecommendUserInfoDataBean getUserData() {
        return userData;
    }

    public void setUserData(HotRecommendUserInfoDataBean userData) {
        this.userData = userData;
    }

    //封面信息
    public HotCoverInfoDataBean getInfoImg() {
        return infoImg;
    }

    public void setInfoImg(HotCoverInfoDataBean infoImg) {
        this.infoImg = infoImg;
    }

    //评论个数
    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    //收藏个数
    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    //是否有点赞
    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    //封面比例
    public ProportionType getCoverProportion() {
        // Uses only infoImg, through the fallback getters below. Example: 1080 by 1920 gives
        // TYPE_4_3, and a missing infoImg gives TYPE_1_1.
        if (getCoverHeight() > getCoverWidget()) {
            return ProportionType.TYPE_4_3;
        } else if (getCoverWidget() > getCoverHeight()) {
            return ProportionType.TYPE_3_4;
        } else {
            return ProportionType.TYPE_1_1;
        }
    }

    public int getCoverHeight() {
        // A zero or missing height becomes 1, so a cover with no size counts as square.
        if (infoImg != null && infoImg.Height != 0) {
            return infoImg.Height;
        }
        return 1;
    }

    public int getCoverWidget() {
        if (infoImg != null && infoImg.Width != 0) {
            return infoImg.Width;
        }
        return 1;
    }

    //设置喜欢
    public void setIsLike(ImageView ivLike, TextView tvLikeCount) {
        // Both branches show the same count and differ only in icon and colour: grey when not
        // liked, white when liked.
        if (!isLike) {
            ivLike.setImageResource(R.mipmap.icon_home_like_comoment_new);
            tvLikeCount.setText(likeCount + "");
            tvLikeCount.setTextColor(Color.parseColor("#B8B8B8"));
        } else {
            ivLike.setImageResource(R.mipmap.icon_home_select_like_new4);
            tvLikeCount.setText(likeCount + "");
            tvLikeCount.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }


    //设置关注
    public void setFollow(ImageView ivFollow) {
        // Reads userData.IsFollow, not this object's own IsFollow field, so setFollow(boolean) has
        // no effect on which icon is shown; userData must be non-null.
        if (!userData.IsFollow) {
            ivFollow.setImageResource(com.example.home.R.mipmap.icon_follow_has_v4);
        } else if (userData.IsFollow) {
            ivFollow.setImageResource(com.example.home.R.mipmap.icon_follow_not_v4);
        }
    }


    public void successFollow(ImageView ivFollow) {
        // Only redraws the icon and changes no state, so userData.IsFollow must already hold the
        // new value.
        setFollow(ivFollow);
    }


    /**
     * Flips the like state and moves the count by one in the matching direction. Example: liked
     * with 5 becomes not liked with 4.
     */
    public void successLike(ImageView ivLike, TextView tvLikeCount) {
        if (isLike) {
            likeCount--;
            isLike = false;
        } else {
            likeCount++;
            isLike = true;
        }
        setIsLike(ivLike, tvLikeCount);
    }


    /**
     * Sets the given state instead of flipping it, and moves the count one step toward it whatever
     * the previous state was. Two calls with true therefore add 2.
     */
    public void successLikeNew(ImageView ivLike, TextView tvLikeCount, boolean isLike) {
        if (!isLike) {
            likeCount--;
            this.isLike = false;
        } else {
            likeCount++;
            this.isLike = true;
        }
        setIsLike(ivLike, tvLikeCount);
    }

    //获取艾特用户列表
    public List<AtUserBean> getAtList() {
        // Expects content to be a JSON array of objects. Each object may hold an AtUsers array of
        // {NickName, UID}, and optString turns missing keys into empty strings. Example:
        // [{"AtUsers":[{"NickName":"a","UID":"1"}]}] gives one AtUserBean. Content that is not a
        // JSON array makes the parse fail, and the catch returns a new empty list.
        List<AtUserBean> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(content);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject child = jsonArray.getJSONObject(i);
                if (child != null) {
                    JSONArray jArrays = child.optJSONArray("AtUsers");
                    if (jArrays != null) {
                        for (int j = 0; j < jArrays.length(); j++) {
                            JSONObject json = jArrays.getJSONObject(j);
                            String nickName = json.optString("NickName");
                            String UID = json.optString("UID");
                            list.add(new AtUserBean("" + nickName, UID));
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.d("TAG", "getAtList: " + e.getMessage());
            return new ArrayList<>();
        }
        return list;
    }

    //脸型
    public String getFaceType() {
        return faceType;
    }

    public void setFaceType(String faceType) {
        this.faceType = faceType;
    }

    //个人肤质
    public String getPersonalColorType() {
        return personalColorType;
    }

    public void setPersonalColorType(String personalColorType) {
        this.personalColorType = personalColorType;
    }

    //推荐定制的人实体类
    public static class CustomRecommendedOntBean implements Serializable {
        public String recommendedCustomName;
        public String recommendedCustomLogo;
        public String recommendedCustomUID;
        public String recordId;

        public String createTime;
        public long recommendedCustomIsProbation;
        public int customType;
        public boolean recommendedCustomIsFollow;
    }

    /**
     * Both lists start empty rather than null, though as public fields they can be replaced.
     */
    public ArrayList<CustomRecommendedOntBean> recommendedOntBeans = new ArrayList<>();
    public ArrayList<CustomRecommendedOntBean> recommendedTwoBeans = new ArrayList<>();
}
