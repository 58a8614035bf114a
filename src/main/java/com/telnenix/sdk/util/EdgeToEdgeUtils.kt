package com.telnenix.sdk.util

import android.app.Activity
import androidx.core.view.WindowCompat

object EdgeToEdgeUtils {
    /** Lets the activity's content draw behind the system bars. */
    @JvmStatic
    fun enableEdgeToEdge(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }
}
