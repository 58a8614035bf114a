/*
 * Holds the same five fields as MasterpassSuccess3dSecureEvent: the result, card name and token
 * may be null, but the two type values may not.
 */
package com.priberix.mfandroid.model.event

import pelriren.masterpass.response.ServiceResult
import com.priberix.mfandroid.payment.MasterpassHelper

class MasterpassSuccessOtpEvent(val serviceResult: ServiceResult?, val cardName: String?, val token: String?,
                                val verificationType: MasterpassHelper.VerificationType, val returnType: MasterpassHelper.ReturnType
)
