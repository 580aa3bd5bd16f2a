/*
 * Gson model for one official or campaign notification row. Each field takes a camelCase key plus
 * one or more alternate spellings, so the class parses responses whose keys differ in case or
 * spelling. Missing primitive fields keep Java defaults and missing objects stay null.
 * CampaignStatus holds the receipt and evaluation flags, and ImageSize holds a width and a height.
 */
package com.fenranex.mine.message.home;

import com.google.gson.annotations.SerializedName;

public final class AuthorityMessageItem {

    @SerializedName(value = "id", alternate = {"ID"})
    public int id;

    @SerializedName(value = "title", alternate = {"Title"})
    public String title;

    @SerializedName(value = "content", alternate = {"Content"})
    public String content;

    /**
     * Also accepts the key image.
     */
    @SerializedName(value = "img", alternate = {"Img", "image"})
    public String img;

    @SerializedName(value = "link", alternate = {"Link"})
    public String link;

    /**
     * Kept as a string and accepted from infoId, InfoID or infoid.
     */
    @SerializedName(value = "infoId", alternate = {"InfoID", "infoid"})
    public String infoId;

    @SerializedName(value = "camNotifyType", alternate = {"CamNotifyType"})
    public int camNotifyType;

    @SerializedName(value = "keyNo", alternate = {"KeyNO"})
    public String keyNo;

    @SerializedName(value = "campaignType", alternate = {"CampaignType"})
    public int campaignType;

    @SerializedName(value = "infoType", alternate = {"InfoType"})
    public int infoType;

    @SerializedName(value = "infoIsDelete", alternate = {"InfoIsDelete"})
    public int infoIsDelete;

    /**
     * Read from the CampaignStatus key and null when the response has no such object.
     */
    @SerializedName(value = "camStatus", alternate = {"CampaignStatus"})
    public CampaignStatus camStatus;

    @SerializedName(value = "read", alternate = {"isRead", "IsRead"})
    public int read;

    /**
     * Accepts both the ResourceType and ResouceType keys.
     */
    @SerializedName(value = "resourceType", alternate = {"ResourceType", "ResouceType"})
    public int resourceType;

    @SerializedName(value = "officialNickName", alternate = {"OfficialNickName"})
    public String officialNickName;

    @SerializedName(value = "officialAvatar", alternate = {"OfficialAvatar"})
    public String officialAvatar;

    @SerializedName(value = "type", alternate = {"Type"})
    public int type;

    @SerializedName(value = "tempCamNotifyType", alternate = {"TempCamNotifyType"})
    public int tempCamNotifyType;

    @SerializedName(value = "isTempCampaign", alternate = {"IsTempCampaign"})
    public int isTempCampaign;

    @SerializedName(value = "relatedType", alternate = {"RelatedType"})
    public int relatedType;

    /**
     * Kept as a raw JSON string, so any parsing of it is left to the code that reads it.
     */
    @SerializedName(value = "relatedJson", alternate = {"RelatedJson"})
    public String relatedJson;

    /**
     * Null when the response carries no image size object.
     */
    @SerializedName(value = "type3ImageSize", alternate = {"Type3ImageSize"})
    public ImageSize type3ImageSize;

    @SerializedName(value = "publishTime", alternate = {"PublishTime", "publishtime"})
    public String publishTime;

    @SerializedName(value = "ruid", alternate = {"RUID"})
    public String ruid;

    @SerializedName(value = "uid", alternate = {"UID"})
    public String uid;

    @SerializedName(value = "notifyType", alternate = {"NotifyType"})
    public int notifyType;

    @SerializedName(value = "userNickName", alternate = {"UserNickName"})
    public String userNickName;

    @SerializedName(value = "userAvatar", alternate = {"UserAvatar"})
    public String userAvatar;

    /**
     * Flags that are absent in the JSON default to false.
     */
    public static final class CampaignStatus {
        @SerializedName(value = "isReceipt", alternate = {"IsReceipt"})
        public boolean receipt;

        @SerializedName(value = "isEvaluation", alternate = {"IsEvaluation"})
        public boolean evaluation;
    }

    /**
     * Dimensions that are absent in the JSON default to 0.
     */
    public static final class ImageSize {

        @SerializedName(value = "width", alternate = {"Width"})
        public int width;

        @SerializedName(value = "height", alternate = {"Height"})
        public int height;
    }
}
