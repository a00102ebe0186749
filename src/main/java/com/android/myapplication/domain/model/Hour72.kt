/*
 * Holds a list of Data72 entries with a city name and country code, parsed by Gson and made
 * Parcelable by hand. Entries are nested inline through their own writeToParcel and rebuilt with
 * Data72.CREATOR, so the two classes' layouts must stay in step.
 */
package com.android.myapplication.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Hour72(
    @Expose
    @SerializedName("data")
    val data: List<Data72>? = null,
    @Expose
    @SerializedName("city_name")
    val cityName: String = "",
    @Expose
    @SerializedName("country_code")
    val country_code: String = ""
) : Parcelable {
    /**
     * Reads the flag, then the size, then builds that many entries in order; an empty list is
     * written as 1 then 0 and comes back empty rather than null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Data72.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a missing list, 1 a present one followed by its size and items
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(cityName)
        parcel.writeString(country_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Hour72> {
        override fun createFromParcel(parcel: Parcel): Hour72 {
            return Hour72(parcel)
        }

        override fun newArray(size: Int): Array<Hour72?> {
            return arrayOfNulls(size)
        }
    }
}
