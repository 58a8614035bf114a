/*
 * Holds the same five fields as MasterpassSuccess3dSecureEvent, with the same order and
 * nullability; only the class name differs.
 */
package com.priberix.mfandroid.mdomains.dto.event

import pelriren.masterpass.response.ServiceResult
import com.priberix.mfandroid.payment.MasterpassHelper

class MasterpassSuccessOtpEvent(
    val serviceResult: ServiceResult?,
    val cardName: String?,
    val token: String?,
    val verificationType: MasterpassHelper.VerificationType,
    val returnType: MasterpassHelper.ReturnType,
)
