/*
 * A Gson-populated holder that exposes a count and a nullable list of DataNow through read-only
 * getters.
 */
package com.android.myapplication.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WeathersNows {
    @SerializedName("count")
    @Expose
    private var count: Int = 0

    /**
     * Stays null when the JSON has no data key, and getData returns that null unchanged.
     */
    @SerializedName("data")
    @Expose
    private var data: List<DataNow>? = null

    fun getCount(): Int {
        return count
    }


    fun getData(): List<DataNow>? {
        return data
    }
}
