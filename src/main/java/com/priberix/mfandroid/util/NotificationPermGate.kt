package com.priberix.mfandroid.util

/**
 * Process-wide flag recording whether the notification permission has already
 * been asked for during the current process lifetime.
 */
object NotificationPermGate {
    /**
     * Not persisted; resets to false when the process restarts.
     */
    var notifPermissionAsked: Boolean = false
}
