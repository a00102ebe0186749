/*
 * Maps an API error code to a string resource id, falling back to error_message_1000 for any
 * unregistered code.
 */
package com.android.myapplication.network

import android.util.SparseIntArray
import com.android.myapplication.R

object ApiErrorCode {
    private const val ERROR_CODE = 1001
    private val sparseCode = SparseIntArray()

    init {
        sparseCode.put(ERROR_CODE, R.string.error_message_1001)
    }

    fun parseMsg(code: Int): Int {
        val key = sparseCode.get(code)
        // SparseIntArray.get returns 0 for an absent key, so code 500 reads 0 and yields
        // error_message_1000.
        return if (key <= 0) R.string.error_message_1000 else key
    }
}
