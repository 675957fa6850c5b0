/*
 * Lets five text fields of one entry pass between Android components as a Parcel, which CREATOR
 * turns back into an Anli.
 */
package com.template.common.data.json

import android.os.Parcel
import android.os.Parcelable

data class Anli(
    var title: String,var url: String,var pre: String,var link: String,
    var desc: String
):Parcelable {
    override fun describeContents()=0

    /**
     * Fields go out in constructor order, and createFromParcel reads them back in that same order,
     * so reordering either side swaps values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
        dest.writeString(pre)
        dest.writeString(link)
        dest.writeString(desc)
    }


    class Creator : Parcelable.Creator<Anli> {

        override fun createFromParcel(parcel: Parcel): Anli {
            return Anli(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }


        override fun newArray(size: Int): Array<Anli?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Anli> = Creator()
    }
}
