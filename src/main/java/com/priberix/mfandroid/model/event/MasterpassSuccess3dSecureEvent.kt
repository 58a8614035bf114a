/*
 * Bundles a nullable Masterpass service result, card name and token with non-null verification and
 * return types in one object.
 */
package com.priberix.mfandroid.model.event

import pelriren.masterpass.response.ServiceResult
import com.priberix.mfandroid.payment.MasterpassHelper

class MasterpassSuccess3dSecureEvent(val serviceResult: ServiceResult?, val cardName: String?, val token: String?,
                                     val verificationType: MasterpassHelper.VerificationType, val returnType: MasterpassHelper.ReturnType
)
