/*
 * Carries a page of suggested accounts to follow, each with a profile summary and a list of its
 * articles. It contains no logic, only public fields filled by the caller. Every nested type
 * implements Serializable, because Java serialization of the outer list reaches every nested
 * object.
 */
package com.example.home.hot.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页推荐更多
 */
public class HomeMaybeFollowListBean implements Serializable {

    /**
     * A count reported separately from data, so it can differ from data.size().
     */
    public int dataTotal;
    public List<HomeMaybeFollowBean> data;

    public static class HomeMaybeFollowBean implements Serializable {

        public int userId;
        public HomeMaybeFollowUserInfoBean userInfo;
        public List<HomeMaybeFollowArticlesListBean> articles;

        public static class HomeMaybeFollowArticlesListBean implements Serializable {
            public int id;
            public int type;
            public int creatorID;//创建者
            public String title;
            public String keyNo;

            public boolean isFixTag;
            /**
             * A single string field, not a list, even where it holds more than one image.
             */
            public String imageUrls;
            public String videoUrl;
            public String content;
            public String createTime;
            public String updateTime;
            /**
             * Cover size and URL for the article, the same shape as HotCoverInfoDataBean.
             */
            public InfoImageView infoImg;
            public int commentCount;
            public int likeCount;
            public int collectCount;


            public static class InfoImageView implements Serializable {
                public String ImageUrl;
                public int Height;
                public int Width;
            }
        }

        public static class HomeMaybeFollowUserInfoBean implements Serializable {
            public String uid;
            public String nickName;
            public String avatar;
            public int followCount;
            public int postCount;
            /**
             * Follow state of the suggested account, separate from the counts above.
             */
            public boolean isFollow;

        }
    }

}
