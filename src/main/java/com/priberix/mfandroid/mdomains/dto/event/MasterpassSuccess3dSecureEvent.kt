/*
 * Carries a nullable Masterpass ServiceResult, card name and token, plus required MasterpassHelper
 * verification and return types.
 */
package com.priberix.mfandroid.mdomains.dto.event

import pelriren.masterpass.response.ServiceResult
import com.priberix.mfandroid.payment.MasterpassHelper

class MasterpassSuccess3dSecureEvent(
    val serviceResult: ServiceResult?,
    val cardName: String?,
    val token: String?,
    val verificationType: MasterpassHelper.VerificationType,
    val returnType: MasterpassHelper.ReturnType,
)
