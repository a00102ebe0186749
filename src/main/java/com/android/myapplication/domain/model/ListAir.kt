/*
 * Gson fills list from the JSON "list" key; it stays null when the key is missing.
 */
package com.android.myapplication.domain.model

import com.google.gson.annotations.SerializedName

class ListAir {
        @SerializedName("list")
        var list: List<AirQuarity>? = null
            private set
}
