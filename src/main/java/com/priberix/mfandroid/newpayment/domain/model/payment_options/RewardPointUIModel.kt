/*
 * Holds reward points plus a flag that blocks their use; the list starts empty but can become
 * null.
 */
package com.priberix.mfandroid.newpayment.domain.model.payment_options

import com.priberix.mfandroid.newpayment.domain.model.PointItem

data class RewardPointUIModel(
    var rewardUsageNotPermitted: Boolean = false,
    var rewardPointList: List<PointItem>? = emptyList()
) : OtherPaymentOptionsMainUIModel()
