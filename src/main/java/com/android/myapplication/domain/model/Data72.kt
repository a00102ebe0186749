/*
 * Holds one entry parsed by Gson from JSON and made Parcelable by hand. writeToParcel and the
 * parcel constructor must agree on layout: a presence flag, the nested weather when present, then
 * pop, appTemp, datetime and temp as strings in that order.
 */
package com.android.myapplication.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Data72(
    @Expose
    @SerializedName("weather")
    val weather: WeatherDaily? = null,
    @Expose
    @SerializedName("pop")
    val pop: String = "",
    @Expose
    @SerializedName("app_temp")
    val appTemp: String = "",
    @Expose
    @SerializedName("datetime")
    val datetime: String = "",
    @Expose
    @SerializedName("temp")
    val temp: String = ""
) : Parcelable {
    /**
     * Reads fields back in the order writeToParcel wrote them; each readString()!! throws if its
     * slot held null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<WeatherDaily>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a missing weather, 1 a present one
        if (weather == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The weather is written inline here and read back at the same position through its
            // parcelable creator.
            weather.writeToParcel(parcel, flags)
        }
        parcel.writeString(pop)
        parcel.writeString(appTemp)
        parcel.writeString(datetime)
        parcel.writeString(temp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data72> {
        override fun createFromParcel(parcel: Parcel): Data72 {
            return Data72(parcel)
        }

        override fun newArray(size: Int): Array<Data72?> {
            return arrayOfNulls(size)
        }
    }
}
