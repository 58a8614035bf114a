package com.galvofen.analytics.api

import com.galvofen.analytics.domain.MetaInfo
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** ISO offset date-time with at most three digits of the second's fraction. */
internal val ISO_OFFSET_DATE_TIME_WITH_MS_MAX_FRACTION: DateTimeFormatter = DateTimeFormatterBuilder()
    .append(DateTimeFormatter.ISO_LOCAL_DATE)
    .appendLiteral('T')
    .appendPattern("HH:mm:ss")
    .appendFraction(ChronoField.NANO_OF_SECOND, 0, 3, true)
    .appendOffsetId()
    .toFormatter()

/** The device and app a batch comes from, as sent with it. */
@Serializable
internal data class Meta(
    val locale: String,
    val device: String,
    @SerialName("sdk_version") val sdkVersion: String,
    val model: String,
    @SerialName("device_type") val mobileDeviceType: String,
    val product: String,
    @SerialName("os_build") val osBuild: String,
    val manufacturer: String,
    val fingerprint: String,
    @SerialName("net_type") val netType: String,
    @SerialName("app_id") val appId: String,
    @SerialName("app_version") val appVersion: String,
    @SerialName("analytics_sdk_version") val analyticsSdkVersion: String,
    @SerialName("device_id") val deviceId: String,
    @Serializable(TimeAsStringSerializer::class)
    @SerialName("local_time") val localTime: OffsetDateTime,
    @SerialName("is_user_new") val isUserNew: Boolean,
    @SerialName("resolution_width") val resolutionWidth: Int,
    @SerialName("resolution_height") val resolutionHeight: Int,
) {
    constructor(info: MetaInfo) : this(
        info.locale, info.device, info.sdkVersion, info.model, info.mobileDeviceType, info.product,
        info.osBuild, info.manufacturer, info.fingerprint, info.netType.name.lowercase(), info.appId,
        info.appVersion, info.analyticsSdkVersion, info.deviceId.id, info.localTime, info.isUserNew,
        info.resolutionWidth, info.resolutionHeight
    )
}
