/*
 * Callbacks through which an OTP screen reports confirmation, resend, dismissal and timer expiry.
 */
package com.priberix.mfandroid.mdomains

interface OtpVerificationListener {
    fun onConfirmOtp(verificationId: String?, otp: String)
    fun onResendOtp()
    fun onDismiss()
    fun onRemainingTimeIsFinish(phoneNumber: String?)
}
