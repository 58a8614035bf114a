package com.galvofen.analytics.domain

import com.galvofen.analytics.device.DeviceId
import java.time.OffsetDateTime

/**
 * Contains information about device data and configuration, such as
 * application ID and current local time.
 **/
class MetaInfo(
    /** User's locale */
    val locale: String,
    /** Device description */
    val device: String,

    /** Version of the SDK **/
    val sdkVersion: String,

    /** Platform Device Model Name */
    val model: String,
    /** Platform Device Type Name */
    val mobileDeviceType: String,
    /** Platform Product Name */
    val product: String,

    /** Platform OS Build Display Id */
    val osBuild: String,

    /** Device manufacturer */
    val manufacturer: String,

    /** Device build fingerprint **/
    val fingerprint: String,

    /** Network type **/
    val netType: NetworkType,

    /** Application ID */
    val appId: String,

    /** Version of the host application */
    val appVersion: String,

    /** Version of the analytics SDK **/
    val analyticsSdkVersion: String,

    /** Device ID */
    val deviceId: DeviceId,

    /** Local device time **/
    val localTime: OffsetDateTime,

    val isUserNew: Boolean,

    /** Screen resolution in pixels **/
    val resolutionWidth: Int,
    val resolutionHeight: Int,
)
