/*
 * Builds the address OTP verification screen model by combining the display texts passed in by the
 * caller with the sender number, retry timers and verification id from the OTP init response.
 */
package com.priberix.mfandroid.fragment.address.domain.mapper

import com.priberix.mfandroid.mdomains.AddressOtpVerificationUIModel
import com.priberix.mfandroid.mdomains.dto.membership.InitAddressOtpDTO

fun InitAddressOtpDTO.toOtpVerificationUIModel(
    title: String,
    text: String,
    boldText: String
): AddressOtpVerificationUIModel {
    return AddressOtpVerificationUIModel(
        title = title,
        text = text,
        boldText = boldText,
        phoneNumber = senderGsmNumber,
        retryableTtl = retryableTtl,
        countDownTimer = countDownTimer,
        verificationId = verificationId
    )
}
