/*
 * Checks and removes Bundle keys, returning false or doing nothing when the bundle is null or the
 * key is null or empty. The app's class loader is set first so that custom Parcelable values can
 * be unparcelled. Runtime errors are swallowed, so a failed check reads as absent.
 */
package com.priberix.mfandroid.util.helper

import android.os.Bundle

object ArgumentsHelper {
    @JvmStatic
    fun hasArgument(arguments: Bundle?, key: String?): Boolean {
        if (arguments != null && key != null && key.length != 0) {
            try {
                arguments.classLoader = ArgumentsHelper::class.java.classLoader
                return arguments.containsKey(key)
            } catch (ignored: RuntimeException) {
            }
        }
        return false
    }

    fun removeFromArguments(arguments: Bundle?, key: String?) {
        if (arguments != null && key != null && key.length != 0) {
            try {
                arguments.classLoader = ArgumentsHelper::class.java.classLoader
                arguments.remove(key)
            } catch (ignored: RuntimeException) {
            }
        }
    }
}
