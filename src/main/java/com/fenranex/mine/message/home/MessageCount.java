/*
 * Gson model for the three unread counts (follows, comments, likes and collections); each count
 * accepts a camelCase or capitalised key and is 0 when absent.
 */
package com.fenranex.mine.message.home;

import com.google.gson.annotations.SerializedName;

public final class MessageCount {

    @SerializedName(value = "followCount", alternate = {"FollowCount"})
    public int followCount;

    @SerializedName(value = "commentCount", alternate = {"CommentCount"})
    public int commentCount;

    @SerializedName(value = "likeAndCollectCount", alternate = {"LikeAndCollectCount"})
    public int likeAndCollectCount;
}
