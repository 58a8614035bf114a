package com.telnenix.sdk.domain.subscription.model

/** Who receives pushes: the device's push token and ids, and whether the user allows pushes. */
data class Subscription(
    val appKey: String,
    val deviceId: String? = null,
    val token: String? = null,
    val contactKey: String? = null,
    val permission: Boolean? = null,
    val os: String = "Android"
)
