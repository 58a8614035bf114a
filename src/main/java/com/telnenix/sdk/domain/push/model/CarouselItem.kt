/*
 * Holds one card of a carousel push, read from the push's elements JSON.
 */
package com.telnenix.sdk.domain.push.model

import java.io.Serializable

data class CarouselItem(
    val title: String? = null,
    val description: String? = null,
    val mediaUrl: String? = null,
    val targetUrl: String? = null
) : Serializable
