/*
 * Reports a tablet when the screen diagonal, built from pixel size over dpi on each axis, is at
 * least 7 inches; any error gives false.
 */
package com.priberix.mfandroid.util

import com.priberix.mfandroid.manager.ClientManager
import kotlin.math.sqrt

object DeviceMetricsUtil {

    val isDeviceTablet: Boolean
        get() {
            return try {
                val displayMetrics = ClientManager.getInstance().clientData.metrics
                val yInches = displayMetrics.heightPixels / displayMetrics.ydpi
                val xInches = displayMetrics.widthPixels / displayMetrics.xdpi
                // For example, 1200/240 and 1920/240 give 5 and 8 inches, a diagonal of about
                // 9.43, so the result is true.
                sqrt((xInches * xInches + yInches * yInches).toDouble()) >= 7
            } catch (ex: Exception) {
                false
            }

        }
}
