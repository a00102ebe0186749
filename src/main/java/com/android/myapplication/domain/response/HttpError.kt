/*
 * A plain mutable holder for an Int code, an Int msgId and message text.
 */
package com.android.myapplication.domain.response

class HttpError(
    var code: Int,
    var msgId: Int,
    var message: String
)
