/*
 * Holds one item with an ID, an image URL, a like count as text, two related IDs, a video link and
 * a has-video flag. It implements Android's Parcelable so it can travel inside a Parcel.
 * writeToParcel and the Parcel constructor handle the fields in one fixed order: ID, TryMakeupID,
 * MakeupEffectID, ImageUrl, VideoLink, LikeCount, then HasVideo. CREATOR rebuilds single instances
 * and arrays from that stream.
 */
package com.fenranex.mup004.bean.myprofile;

import android.os.Parcel;
import android.os.Parcelable;

public class MyMeiDabean implements Parcelable {
    private boolean HasVideo;
    private String ID;
    private String ImageUrl;
    private String LikeCount;
    private String TryMakeupID;
    private String MakeupEffectID;
    private String VideoLink;




    public String getID() {
        return ID;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getLikeCount() {
        return LikeCount;
    }

    public String getMakeupEffectID() {
        return MakeupEffectID;
    }

    public String getTryMakeupID() {
        return TryMakeupID;
    }

    public String getVideoLink() {
        return VideoLink;
    }

    public boolean isHasVideo() {
        return HasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        HasVideo = hasVideo;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setLikeCount(String likeCount) {
        LikeCount = likeCount;
    }

    public void setMakeupEffectID(String makeupEffectID) {
        MakeupEffectID = makeupEffectID;
    }

    public void setTryMakeupID(String tryMakeupID) {
        TryMakeupID = tryMakeupID;
    }

    public void setVideoLink(String videoLink) {
        VideoLink = videoLink;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * The no-argument constructor leaves every string null and HasVideo false, so callers fill the
     * bean through setters.
     */
    public MyMeiDabean(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order must match the reads in the Parcel constructor. A new field has to be added
        // at the same position in both.
        dest.writeString(ID);
        dest.writeString(TryMakeupID);
        dest.writeString(MakeupEffectID);
        dest.writeString(ImageUrl);
        dest.writeString(VideoLink);
        dest.writeString(LikeCount);
        // The flag goes in as one byte, 1 for true and 0 for false, matching readByte on the way
        // back.
        dest.writeByte((byte) (HasVideo ? 1 : 0));

    }
    protected MyMeiDabean(Parcel in) {

        // Reads follow the write order exactly; swapping two readString calls would put each value
        // into the other's field without any error.
        ID = in.readString();
        TryMakeupID = in.readString();
        MakeupEffectID = in.readString();
        ImageUrl = in.readString();
        VideoLink = in.readString();
        LikeCount = in.readString();
        // Any non-zero byte reads as true, so 1 becomes true and 0 becomes false.
        HasVideo = in.readByte() != 0;


    }
    /**
     * CREATOR must stay public, static and named exactly this, because the Parcelable mechanism
     * looks it up by that name.
     */
    public static final Creator<MyMeiDabean> CREATOR = new Creator<MyMeiDabean>() {
        @Override
        public MyMeiDabean createFromParcel(Parcel in) {
            return new MyMeiDabean(in);
        }

        @Override
        public MyMeiDabean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new MyMeiDabean[size];
        }



    };
}
