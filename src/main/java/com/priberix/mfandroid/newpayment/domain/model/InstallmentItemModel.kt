/*
 * Holds one installment option, with its amounts kept as text and its months, interest and
 * selection flags left mutable.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class InstallmentItemModel(
    var months: Int? = 0,
    val installmentAmount: String? = "",
    val totalAmount: String? = "",
    val installment: String? = "",
    val installmentDetail: String? = "",
    var hasInterestRate: Boolean = false,
    var isSelected: Boolean = false,
) : Serializable
