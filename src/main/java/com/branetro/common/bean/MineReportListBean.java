/*
 * Carries one report record between screens through a Parcel. writeToParcel writes the seven
 * fields, and CREATOR rebuilds a record with the Parcel constructor, which reads them back in the
 * same order.
 */
package com.branetro.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One AI report record (ZaldeviaAIBusiness/Report/GetPageList): its id, kind (type), processing
 * state, picture, creation time, whether the full report is visible and the report version.
 * Parcelable, so a list of them can travel to the record viewer.
 */
public class MineReportListBean implements Parcelable {
    private int id;
    private int type;
    private int state;
    private int visible;
    private String version;
    private String imageUrl;
    private String createTime;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public int getVisible() {
        return visible;
    }

    public String getVersion() {
        return version;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: four ints (id, type, state,
     * visible), then three strings. Changing the order or adding a field on only one side shifts
     * every later value.
     */
    protected MineReportListBean(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        state = in.readInt();
        visible = in.readInt();
        version = in.readString();
        imageUrl = in.readString();
        createTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(state);
        dest.writeInt(visible);
        dest.writeString(version);
        dest.writeString(imageUrl);
        dest.writeString(createTime);
    }

    @Override
    public int describeContents() {
        // Zero, because the record holds no file descriptors.
        return 0;
    }

    public static final Creator<MineReportListBean> CREATOR = new Creator<MineReportListBean>() {
        @Override
        public MineReportListBean createFromParcel(Parcel in) {
            return new MineReportListBean(in);
        }

        @Override
        public MineReportListBean[] newArray(int size) {
            // Returns an array of the given size whose slots are all null; Parcel fills them.
            return new MineReportListBean[size];
        }
    };
}
