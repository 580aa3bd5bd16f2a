/*
 * Gson model for one row of the message home list, with each field taking a camelCase key or the
 * listed alternates. MessageHomeViewModel receives these rows through MinePage and uses old
 * together with resourceType to decide which rows to skip.
 */
package com.fenranex.mine.message.home;

import com.google.gson.annotations.SerializedName;

public final class MessageHomeItem {

    @SerializedName(value = "id", alternate = {"ID"})
    public int id;

    @SerializedName(value = "title", alternate = {"Title"})
    public String title;

    @SerializedName(value = "img", alternate = {"Img"})
    public String img;

    /**
     * A value of 1 together with resourceType 16 to 18 makes MessageHomeViewModel drop the row.
     */
    @SerializedName(value = "old", alternate = {"isOld", "IsOld"})
    public int old;

    @SerializedName(value = "allNoRead", alternate = {"isAllNoRead", "IsAllNoRead"})
    public int allNoRead;

    @SerializedName(value = "publishTime", alternate = {"PublishTime"})
    public String publishTime;

    @SerializedName(value = "content", alternate = {"Content"})
    public String content;

    @SerializedName(value = "link", alternate = {"Link"})
    public String link;

    @SerializedName(value = "type", alternate = {"Type"})
    public int type;

    @SerializedName(value = "noReadCount", alternate = {"NoReadCount"})
    public int noReadCount;

    @SerializedName(value = "uid", alternate = {"UID"})
    public String uid;

    /**
     * Accepts the ResourceType and ResouceType keys as well.
     */
    @SerializedName(value = "resourceType", alternate = {"ResourceType", "ResouceType"})
    public int resourceType;

    @SerializedName(value = "avatar", alternate = {"Avatar"})
    public String avatar;

    @SerializedName(value = "nickName", alternate = {"NickName"})
    public String nickName;
}
