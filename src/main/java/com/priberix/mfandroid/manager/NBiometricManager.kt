/*
 * Wraps AndroidX biometric checks: hardware counts as supported for any result except no-hardware,
 * and enrollment means the check reports success.
 */
package com.priberix.mfandroid.manager

import android.content.Context
import androidx.biometric.BiometricManager

object NBiometricManager {

    fun isSupported(context: Context): Boolean {
        return BiometricManager.from(context).canAuthenticate() != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
    }

    fun hasRegisteredFinger(context: Context): Boolean {
        return BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }
}
