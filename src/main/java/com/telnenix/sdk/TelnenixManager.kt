/*
 * A singleton handed to push services and settings screens. getInstance refreshes the SDK's held
 * context whenever one is given, and the methods forward to the SDK object, with pushes passed on
 * only when the utility check accepts them.
 */
package com.telnenix.sdk

import android.content.Context
import com.telnenix.sdk.util.ContextHolder
import com.telnenix.sdk.util.TelnenixUtils

/** What the push services and settings screens call, with a context of their own. */
class TelnenixManager private constructor() {

    fun onMessageReceived(data: Map<String, String>?) {
        if (data != null && TelnenixUtils.showTelnenixNotification(data)) {
            Telnenix.onMessageReceived(data)
        }
    }

    fun onNewToken(token: String?) = Telnenix.setToken(token)

    fun setUserPermission(permission: Boolean) = Telnenix.setUserPermission(permission)

    companion object {
        private val instance = TelnenixManager()

        @JvmStatic
        fun getInstance(context: Context?): TelnenixManager {
            // A null context keeps the one held before.
            context?.let { ContextHolder.resetContext(it) }
            return instance
        }
    }
}
