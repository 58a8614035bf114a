package com.telnenix.sdk.util

import com.telnenix.sdk.domain.push.model.Message

object TelnenixUtils {
    /** True for a push this SDK sent, which carries its source mark and a text to show. */
    @JvmStatic
    fun showTelnenixNotification(data: Map<String, String>?): Boolean =
        data != null && data[Message.KEY_SOURCE] == Message.SOURCE && !data[Message.KEY_MESSAGE].isNullOrEmpty()
}
