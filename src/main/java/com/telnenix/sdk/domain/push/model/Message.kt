/*
 * Models a push from its data payload, built from the string map it arrives in, with absent keys
 * turned into nulls or defaults.
 */
package com.telnenix.sdk.domain.push.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

/** A push as the SDK's server sends it in the data payload. */
data class Message(
    val messageId: Int,
    val messageSource: String,
    val title: String?,
    val message: String?,
    val targetUrl: String?,
    val mediaUrl: String?,
    val pushType: String?,
    val elements: List<CarouselItem>
) : Serializable {

    /**
     * Needs the carousel type and at least one item; otherwise PushNotifier shows a plain
     * notification.
     */
    val isCarousel: Boolean get() = pushType == TYPE_CAROUSEL && elements.isNotEmpty()

    companion object {
        const val SOURCE = "telnenix"
        const val KEY_SOURCE = "messageSource"
        const val KEY_MESSAGE = "message"
        const val TYPE_CAROUSEL = "carousel"

        // An id that is missing or not a number becomes 0: "42" gives 42, and "4x" gives 0.
        fun from(data: Map<String, String>): Message = Message(
            messageId = data["messageId"]?.toIntOrNull() ?: 0,
            messageSource = data[KEY_SOURCE] ?: SOURCE,
            title = data["title"],
            message = data[KEY_MESSAGE],
            targetUrl = data["targetUrl"],
            mediaUrl = data["mediaUrl"],
            pushType = data["pushType"],
            elements = data["elements"]?.let {
                // The TypeToken keeps the element type, so Gson builds CarouselItem objects rather
                // than maps.
                Gson().fromJson<List<CarouselItem>>(it, object : TypeToken<List<CarouselItem>>() {}.type)
            } ?: emptyList()
        )
    }
}
