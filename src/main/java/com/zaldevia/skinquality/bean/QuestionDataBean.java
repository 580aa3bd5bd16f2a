/*
 * Holds one question with its answers and moves them by Parcel. The options list is written with
 * writeTypedList and read back with readTypedList through QuestionChildDataBean.CREATOR, so each
 * answer is rebuilt by that class's own parcel code.
 */
package com.zaldevia.skinquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A skin-type question (SkinTexQuestion/Query) and its answers; selectedIndex is the answer
 * chosen on this device, -1 for none.
 */
public class QuestionDataBean implements Parcelable {
    private int id;
    private String text;
    private List<QuestionChildDataBean> options;
    /**
     * transient only affects Java serialisation, which this class does not take part in. The
     * parcel code still writes and reads selectedIndex, so the choice survives being passed
     * through a Parcel.
     */
    public transient int selectedIndex = -1;

    public QuestionDataBean() {
    }

    protected QuestionDataBean(Parcel in) {
        id = in.readInt();
        text = in.readString();
        // The list is created before reading so that readTypedList has a target to fill, and the
        // four reads follow writeToParcel's order.
        options = new ArrayList<>();
        in.readTypedList(options, QuestionChildDataBean.CREATOR);
        selectedIndex = in.readInt();
    }

    public static final Creator<QuestionDataBean> CREATOR = new Creator<QuestionDataBean>() {
        @Override
        public QuestionDataBean createFromParcel(Parcel in) {
            return new QuestionDataBean(in);
        }

        @Override
        public QuestionDataBean[] newArray(int size) {
            return new QuestionDataBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public List<QuestionChildDataBean> getOptions() {
        return options;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(text);
        dest.writeTypedList(options);
        dest.writeInt(selectedIndex);
    }
}
