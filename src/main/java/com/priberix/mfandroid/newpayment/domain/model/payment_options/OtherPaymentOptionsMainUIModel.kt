/*
 * Serializable sealed base; subclasses such as InstallmentUIModel must share its package and
 * module.
 */
package com.priberix.mfandroid.newpayment.domain.model.payment_options

import java.io.Serializable

sealed class OtherPaymentOptionsMainUIModel : Serializable
