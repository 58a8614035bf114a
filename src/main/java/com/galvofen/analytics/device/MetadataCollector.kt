package com.galvofen.analytics.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.galvofen.analytics.domain.MetaInfo
import com.galvofen.analytics.domain.NetworkType
import java.time.Clock
import java.time.OffsetDateTime
import java.util.Locale

/** Reads what a batch says about the device and the app, at the time of the batch. */
internal class MetadataCollector(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val context: Context,
    private val clock: Clock
) {
    fun collect(): MetaInfo {
        val metrics = context.resources.displayMetrics
        val tablet = context.resources.configuration.smallestScreenWidthDp >= 600
        return MetaInfo(
            locale = Locale.getDefault().toLanguageTag(),
            device = Build.DEVICE.orEmpty(),
            sdkVersion = Build.VERSION.SDK_INT.toString(),
            model = Build.MODEL.orEmpty(),
            mobileDeviceType = if (tablet) "tablet" else "phone",
            product = Build.PRODUCT.orEmpty(),
            osBuild = Build.DISPLAY.orEmpty(),
            manufacturer = Build.MANUFACTURER.orEmpty(),
            fingerprint = Build.FINGERPRINT.orEmpty(),
            netType = networkType(),
            appId = context.packageName,
            appVersion = runCatching {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            }.getOrNull().orEmpty(),
            analyticsSdkVersion = SDK_VERSION,
            deviceId = deviceInfoProvider.deviceId,
            localTime = OffsetDateTime.now(clock),
            isUserNew = deviceInfoProvider.isUserNew,
            resolutionWidth = metrics.widthPixels,
            resolutionHeight = metrics.heightPixels,
        )
    }

    private fun networkType(): NetworkType {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return NetworkType.UNKNOWN
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork ?: return NetworkType.NONE)
            ?: return NetworkType.UNKNOWN
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
            else -> NetworkType.UNKNOWN
        }
    }

    private companion object {
        const val SDK_VERSION = "2.0"
    }
}
