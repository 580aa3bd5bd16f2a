package com.fenranex.mine.message.home;

import com.google.gson.annotations.SerializedName;

/**
 * One system notice. type 1 is a text line, 4 a titled text, anything else an image or a link to a
 * post (info). read is 1 once the notice was read.
 */
public final class SystemMessageItem {

    @SerializedName(value = "id", alternate = {"ID"})
    public int id;

    @SerializedName(value = "type", alternate = {"Type"})
    public int type;

    @SerializedName(value = "title", alternate = {"Title"})
    public String title;

    @SerializedName(value = "content", alternate = {"Content"})
    public String content;

    @SerializedName(value = "image", alternate = {"Image", "img", "Img"})
    public String image;

    @SerializedName(value = "publishTime", alternate = {"PublishTime"})
    public String publishTime;

    @SerializedName(value = "read", alternate = {"isRead", "IsRead"})
    public int read;

    /** The post a type 2 notice links to, or null. */
    @SerializedName(value = "info", alternate = {"Info"})
    public Info info;

    public static final class Info {
        @SerializedName(value = "id", alternate = {"ID"})
        public int id;

        /** 2 for a video post, anything else for an article. */
        @SerializedName(value = "type", alternate = {"Type"})
        public int type;
    }
}
