/*
 * Lets four text fields (title, time, desc, url) pass between Android components as a Parcel,
 * which CREATOR turns back into a Data1.
 */
package com.template.common.data.json

import android.os.Parcel
import android.os.Parcelable

data class Data1(
    var title: String,
    var time: String, var desc: String,
    var url: String
) :Parcelable{
    override fun describeContents()=0

    /**
     * The write order must match the read order in createFromParcel, or fields come back swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(time)
        dest.writeString(desc)
        dest.writeString(url)
    }


    class Creator : Parcelable.Creator<Data1> {

        override fun createFromParcel(parcel: Parcel): Data1 {
            return Data1(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }


        override fun newArray(size: Int): Array<Data1?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        /**
         * Exposed as a static field so Android can find the creator by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Data1> = Creator()
    }
}
