package com.fenranex.mup004.bean.attention

import android.os.Parcel
import android.os.Parcelable

/**
 * A user picked for an @mention: the nickname and the UID, handed from the followed-users list back
 * to the comment keyboard in a Bundle.
 */
class UserBean(val nickName: String?, val uid: String?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickName)
        parcel.writeString(uid)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean = UserBean(parcel)

        override fun newArray(size: Int): Array<UserBean?> = arrayOfNulls(size)
    }
}
