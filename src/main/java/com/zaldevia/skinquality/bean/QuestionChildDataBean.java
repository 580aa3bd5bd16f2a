/*
 * Holds one answer in read-only fields and moves it between components by Parcel. The protected
 * constructor and writeToParcel must handle id, questionId and text in the same order, or a
 * rebuilt answer gets wrong values.
 */
package com.zaldevia.skinquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** An answer offered to a skin question (SkinTexQuestion/Query); the chosen ones go to the loading screen. */
public class QuestionChildDataBean implements Parcelable {
    private int id;
    private int questionId;
    private String text;

    /**
     * Leaves both ids 0 and text null, and with no setters only the parcel constructor fills them
     * in this class.
     */
    public QuestionChildDataBean() {
    }

    protected QuestionChildDataBean(Parcel in) {
        id = in.readInt();
        questionId = in.readInt();
        text = in.readString();
    }

    public static final Creator<QuestionChildDataBean> CREATOR = new Creator<QuestionChildDataBean>() {
        @Override
        public QuestionChildDataBean createFromParcel(Parcel in) {
            return new QuestionChildDataBean(in);
        }

        @Override
        public QuestionChildDataBean[] newArray(int size) {
            return new QuestionChildDataBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(questionId);
        dest.writeString(text);
    }
}
