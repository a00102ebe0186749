/*
 * A Gson-mapped error body with a numeric message_code and its message text.
 */
package com.android.myapplication.domain.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Error {
    @SerializedName("message_code")
    @Expose
    var messageCode = 0
        /**
         * Gson writes this field reflectively, while other code can only read it.
         */
        private set

    @SerializedName("message")
    @Expose
    var message = ""
}
