/*
 * Holds one home-feed item and turns its raw fields into display values. The Type code picks the
 * branch used for the cover URL, the cover aspect and the title. Fields that are missing or empty
 * fall back to an empty string, the shared fallback URL, or a size of 1. IsLike and LikeCount act
 * as one pair: successLike flips both, then setIsLike redraws the like icon and count from them.
 */
package com.example.home.hot.bean;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetro.common.R;

import java.io.Serializable;
import java.util.List;

/**
 * Description:首页推荐
 */
public class HomeHotListBean implements Serializable {

    public int ID;
    private String Title;
    public String InfoVideo;
    public String Images;
    public int CreatorID;
    public String KeyNo;
    public String Link;
    /**
     * Only getCover, getCoverProportion, getTitle, isShowTagItemTitle and isMakeUpVedio branch on
     * this code; a value outside the listed ones falls into their default branches.
     */
    private int Type;           //类型  0：普通文章,1：视频，2：仿妆,3:话题,4、5、6、7妆教：一至四宫,8:投票,9:定时投票
    public int JoinCount;        //参与人数
    private int DisplayStyle;    //1:单图,2:九宫格,3:列表
    private int IsAdvert;
    public int LikeCount;    //点赞
    public int Relevance;    //二级界面跳转   二级界面id
    public int RelevanceType;  //二级界面跳转   二级界面类型 ,1:apk内部跳转，2:微信公众号，3:网页链接
    /**
     * These item-level dimensions are read only by getCoverProportion, and only for types 3 to 7;
     * other types take their size from InfoImg or topList.
     */
    public int Width;
    public int Height;
    public String trymakeupproductids;
    /**
     * For types 8 and 9 the first entry supplies both the cover URL and the cover aspect.
     */
    public List<HomeBannerList> topList;

    private int bannerType;     //banner数据结构 区分是滚动还是单图 1=单图  2=横向滑动
    private String bannerContent; //usertag 内容
    private String TagTitle;      //话题标签
    /**
     * Only 0 and 1 are handled; any other value leaves the views untouched in setIsLike, and
     * getIsLike reads it as false.
     */
    public int IsLike;           //是否点赞，0或null，表示否；1表示是
    private HotUserInfoDataBean UserData;//用户信息

    private HotCoverInfoDataBean InfoImg;//封面信息

    private int TagID;           //话题标签

    private List<String> UserAvatars;//参与的用户头像

    public boolean isUninterested = false; //是否标记了不喜欢

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getBannerContent() {
        return bannerContent;
    }

    public void setBannerContent(String bannerContent) {
        this.bannerContent = bannerContent;
    }

    /**
     * Both branches set the same count text and differ only in icon and colour: grey for not
     * liked, red for liked.
     */
    public void setIsLike(ImageView ivLike, TextView tvLikeCount) {
        if (IsLike == 0) {
            ivLike.setImageResource(R.mipmap.icon_home_normal_like);
            tvLikeCount.setText(String.valueOf(LikeCount));
            tvLikeCount.setTextColor(Color.parseColor("#B8B8B8"));
        } else if (IsLike == 1) {
            ivLike.setImageResource(R.mipmap.icon_home_select_like);
            tvLikeCount.setText(String.valueOf(LikeCount));
            tvLikeCount.setTextColor(Color.parseColor("#FF2442"));
        }
    }

    /**
     * Flips the like state and moves the count by one in the matching direction, then redraws.
     * Example: IsLike 1 and LikeCount 10 become IsLike 0 and LikeCount 9, shown with the grey
     * icon.
     */
    public void successLike(ImageView ivLike, TextView tvLikeCount) {
        if (IsLike == 1) {
            LikeCount--;
            IsLike = 0;
        } else if (IsLike == 0) {
            LikeCount++;
            IsLike = 1;
        }
        setIsLike(ivLike, tvLikeCount);
    }

    public boolean isMakeUpVedio() {
        // A makeup-video item must be type 2 and must also carry a non-empty product id string.
        return Type == 2 && !TextUtils.isEmpty(trymakeupproductids);
    }

    //是否点赞
    public boolean getIsLike() {
        // Maps 1 to true; 0 and any other value give false.
        if (IsLike == 0) {
            return false;
        } else if (IsLike == 1) {
            return true;
        }
        return false;
    }

    //点赞数量
    public String getLikeCount() {
        // Concatenation gives the decimal text, so 0 becomes "0" and never an empty string.
        return LikeCount + "";
    }

    //封面图
    public String getCover() {
        // Types 3 to 7 use Images when it is non-empty, types 8 and 9 take the first topList entry,
        // and all others use InfoImg. Every miss falls back to the default avatar URL below.
        if (Type == 4 || Type == 3) {
            if (!TextUtils.isEmpty(Images)) {
                return Images;
            }
        } else if (Type == 8 || Type == 9) {
            // Types 8 and 9 require topList to hold at least one entry.
            return topList.get(0).ImgUrl;
        } else if (Type == 5) {
            if (!TextUtils.isEmpty(Images)) {
                return Images;
            }
        } else if (Type == 6) {
            if (!TextUtils.isEmpty(Images)) {
                return Images;
            }
        } else if (Type == 7) {
            if (!TextUtils.isEmpty(Images)) {
                return Images;
            }
        } else {
            // A null InfoImg or an empty ImageUrl skips this return and reaches the fallback
            // below.
            if (InfoImg != null && !TextUtils.isEmpty(InfoImg.ImageUrl)) {
                return InfoImg.ImageUrl;
            }
        }
        // Types 8 and 9 return inside their branch, so they never reach this fallback.
        return "https://files.example/headimage.png";
    }

    //用户昵称
    public String getName() {
        // Returns an empty string rather than null when there is no user data or nickname, so the
        // result can be set as view text directly.
        if (UserData != null && !TextUtils.isEmpty(UserData.NickName)) {
            return UserData.NickName;
        }
        return "";
    }

    //用户头像
    public String getLogo() {
        // Uses the same fallback URL as getCover when the avatar is missing.
        if (UserData != null && !TextUtils.isEmpty(UserData.Avatar)) {
            return UserData.Avatar;
        }
        return "https://files.example/headimage.png";
    }

    /**
     * Normalises the flag so that a missing UserData and any value other than 1 both give 0.
     */
    public int getIsProbation() {
        if (UserData != null) {
            if (UserData.IsProbation == 1) {
                return 1;
            }
        }
        return 0;
    }

    //显示标题
    public String getTitle() {
        // Type 3 prefers TagTitle, and an empty TagTitle falls through to Title. The result is
        // never null.
        if (Type == 3 && !TextUtils.isEmpty(TagTitle)) {
            return TagTitle;
        } else if (!TextUtils.isEmpty(Title)) {
            return Title;
        }
        return "";
    }

    //封面图高度
    public int getCoverHeight() {
        // A missing or zero height becomes 1. When both sides are missing, getCoverProportion
        // compares 1 with 1 and returns TYPE_1_1.
        if (InfoImg != null && InfoImg.Height != 0) {
            return InfoImg.Height;
        }
        return 1;
    }

    //封面图宽度
    public int getCoverWidget() {
        if (InfoImg != null && InfoImg.Width != 0) {
            return InfoImg.Width;
        }
        return 1;
    }

    /**
     * Enum names give height to width, so a taller cover maps to TYPE_4_3. Example: Width 300 and
     * Height 400 give TYPE_4_3.
     */
    public ProportionType getCoverProportion() {
        if (Type == 3 || Type == 4 || Type == 5 || Type == 6 || Type == 7) {
            if (Height > Width) {
                return ProportionType.TYPE_4_3;
            } else if (Width > Height) {
                return ProportionType.TYPE_3_4;
            } else {
                return ProportionType.TYPE_1_1;
            }
        } else if (Type == 8 || Type == 9) {//投票
            HomeHotListBean.HomeBannerList homeBannerList = topList.get(0);
            if (homeBannerList.Height > homeBannerList.Width) {
                return ProportionType.TYPE_4_3;
            } else if (homeBannerList.Height < homeBannerList.Width) {
                return ProportionType.TYPE_3_4;
            } else {
                return ProportionType.TYPE_1_1;
            }
        }
        // Covers types 0 to 2 and unknown types through the InfoImg sizes with their fallbacks. A
        // null InfoImg gives 1 by 1, which is TYPE_1_1.
        if (getCoverHeight() > getCoverWidget()) {
            return ProportionType.TYPE_4_3;
        } else if (getCoverWidget() > getCoverHeight()) {
            return ProportionType.TYPE_3_4;
        } else {
            return ProportionType.TYPE_1_1;
        }
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public String getJoinCount() {
        // Adds a fixed suffix to the count, so 12 gives "12人参与".
        return JoinCount + "人参与";
    }

    /**
     * The parameter is a zero-based position in UserAvatars. A null list or a position past its
     * end returns the fallback URL.
     */
    public String getJoinLogo(int cont) {
        if (UserAvatars != null && UserAvatars.size() > cont) {
            return UserAvatars.get(cont);
        }
        return "https://files.example/headimage.png";
    }

    public boolean isShowTagItemTitle() {
        // Hidden for types 4 to 7 whatever the style, and for display style 1 whatever the type.
        return Type != 4 && Type != 5 && Type != 6 && Type != 7 && DisplayStyle != 1;
    }

    public boolean isShowAdvert() {
        // Any non-zero value counts as an advert, not just 1.
        return IsAdvert != 0;
    }

    public int getTagId() {
        return TagID;
    }

    /**
     * The elements of topList. Of its fields, this file reads only ImgUrl, Width and Height.
     */
    public static class HomeBannerList {
        public int Id;
        public int Sort;
        public String ImgUrl;
        public int Width;
        public int Height;
        public int Relevance;
        public String Name;
        public int DataType;   //0:内容为空，1：富文本内容
        public int RelevanceType; //跳转类型：1：APK界面跳转,2:微信公众号，3:网页链接
    }
}
