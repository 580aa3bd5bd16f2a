/*
 * Turns one recommended-user bean from the server into the flat model that RecommendFollowAdapter
 * and RecommendFollowViewModel share. User fields come from the nested userInfo when present. Each
 * non-null article row is copied into an Article. The followed flag is mutable, so the view model
 * can flip it for optimistic follow updates.
 */
package com.fenranex.mine.follow;

import com.example.home.hot.bean.HomeMaybeFollowListBean.HomeMaybeFollowBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Presentation model for a recommended user row.
 */
public final class RecommendFollowItem {
    public String uid;
    public String avatar;
    public String nickName;
    public boolean followed;
    public int followCount;
    public int postCount;

    /**
     * Final and never null; a source without articles leaves it empty.
     */
    public final List<Article> articles = new ArrayList<>();

    public static RecommendFollowItem from(HomeMaybeFollowBean source) {
        RecommendFollowItem item = new RecommendFollowItem();
        // A null source gives a blank item: uid null, followed false and no articles.
        if (source == null) return item;

        // The numeric userId is the fallback; for example userId 42 with an empty userInfo.uid
        // leaves uid "42".
        item.uid = String.valueOf(source.userId);
        if (source.userInfo != null) {
            if (source.userInfo.uid != null && !source.userInfo.uid.isEmpty()) {
                item.uid = source.userInfo.uid;
            }
            item.avatar = source.userInfo.avatar;
            item.nickName = source.userInfo.nickName;
            item.followed = source.userInfo.isFollow;
            item.followCount = source.userInfo.followCount;
            item.postCount = source.userInfo.postCount;
        }

        List<HomeMaybeFollowBean.HomeMaybeFollowArticlesListBean> rows =
                source.articles == null ? Collections.<HomeMaybeFollowBean.HomeMaybeFollowArticlesListBean>emptyList()
                        : source.articles;
        for (HomeMaybeFollowBean.HomeMaybeFollowArticlesListBean row : rows) {
            // Null rows are skipped, so article indexes can differ from the server list's indexes.
            if (row != null) item.articles.add(Article.from(row));
        }
        return item;
    }

    public static final class Article {
        public int id;
        public int creatorId;
        public int type;
        public String title;
        public String content;
        public String keyNo;
        public String videoUrl;
        public String imageUrl;

        private static Article from(HomeMaybeFollowBean.HomeMaybeFollowArticlesListBean source) {
            Article article = new Article();
            article.id = source.id;
            article.creatorId = source.creatorID;
            article.type = source.type;
            article.title = source.title;
            article.keyNo = source.keyNo;
            article.content = source.content;
            article.videoUrl = source.videoUrl;
            // Type 2 rows with an infoImg take its ImageUrl; all other rows, or type 2 without
            // infoImg, take imageUrls.
            article.imageUrl = source.type == 2 && source.infoImg != null ? source.infoImg.ImageUrl
                    : source.imageUrls;
            return article;
        }
    }
}
