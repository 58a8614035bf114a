/*
 * Gives Java callers static entry points to one shared N11AnalyticsManager, which init must create
 * before any log call.
 */
package com.priberix.mfandroid.core.util.manager.analytics

import android.content.Context

object N11AnalyticsManagerJavaInterface {

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var n11AnalyticsManager: N11AnalyticsManager

    @JvmStatic
    fun init(context: Context) {
        // Calling init again replaces the manager with a new one.
        n11AnalyticsManager = N11AnalyticsManager(context)
    }

    @JvmStatic
    fun logAppStartEvent(isFirstLaunch: Boolean) {
        n11AnalyticsManager.logAppStartEvent(isFirstLaunch)
    }

    @JvmStatic
    fun logSessionStartEvent(userId: String?, appVersion: String, country: String, referrer: String) {
        n11AnalyticsManager.logSessionStartEvent(userId, appVersion, country, referrer)
    }
}
