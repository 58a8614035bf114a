/*
 * Mutable holder for one payment plan, null until set.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import com.priberix.mfandroid.mdomains.dto.payment.PaymentPlanDTO

class PaymentPlanResponse {
    var paymentPlan: PaymentPlanDTO? = null
}
