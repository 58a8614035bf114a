/*
 * Pulls a six-digit code out of message text and publishes it on a shared flow that other code
 * collects. getOtpFromMessage finds the code and passes it to emitOTPMessage, which emits on the
 * main dispatcher. The flow keeps no replay, so only collectors active at that moment receive the
 * code.
 */
package com.priberix.mfandroid.manager

import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object OTPManager {
    @JvmStatic
    val REQ_USER_CONSENT = 200

    @JvmStatic
    private val _otpMessageMutableSharedFlow = MutableSharedFlow<String?>()
    @JvmStatic
    val otpMessageSharedFlow = _otpMessageMutableSharedFlow.asSharedFlow()

    @JvmStatic
    fun emitOTPMessage(message: String?) {
        GlobalScope.launch { launch(Dispatchers.Main) { _otpMessageMutableSharedFlow.emit(message) } }
    }

    @JvmStatic
    fun getOtpFromMessage(message: String?) {
        // Takes the first run of exactly six digits in the message that is not part of a longer
        // number.
        val otpPattern = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)")
        val matcher = otpPattern.matcher(message ?: return)
        // Only the first match is emitted; a message without a six-digit run emits nothing.
        if (matcher.find()) emitOTPMessage(matcher.group(0))
    }
}
