/*
 * isDeviceRooted tries three checks in turn and stops at the first hit. isDeviceTablet estimates
 * the screen diagonal in inches from the metrics held by ClientManager.
 */
package com.priberix.mfandroid.util

import android.os.Build
import com.priberix.mfandroid.manager.ClientManager
import java.io.File
import kotlin.math.sqrt

object DeviceUtils {

    fun isDeviceRooted(): Boolean {
        val paths = listOf(
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/bin/su",
            "/data/local/xbin/su",
            "/sbin/su",
            "/system/app/Superuser.apk",
            "/system/app/SuperSU.apk"
        )

        for (path in paths) {
            if (File(path).exists()) {
                return true
            }
        }

        var process: Process? = null
        try {
            // Closing su's input lets it exit. Exit code 0 counts as rooted, and a failure to
            // start it falls through to the next check.
            process = Runtime.getRuntime().exec("su")
            process.outputStream.close()
            if (process.waitFor() == 0) {
                return true
            }
        } catch (e: Exception) {
        } finally {
            process?.destroy()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val tags = Build.TAGS
            if (tags.contains("test-keys")) {
                return true
            }
        }

        return false
    }

    fun isDeviceTablet(): Boolean {
        return try {
            val metrics = ClientManager.clientData.metrics
            // Pixels over dpi give inches. For example, 1080 px and 2340 px at 420 dpi give about
            // 2.57 and 5.57 inches, a 6.14 inch diagonal, so the device is not a tablet.
            val x = metrics.widthPixels / metrics.xdpi
            val y = metrics.heightPixels / metrics.ydpi

            val screenSize = sqrt((x * x + y * y).toDouble())

            return screenSize >= 7.0

        } catch (e: Exception) {
            false
        }
    }
}
