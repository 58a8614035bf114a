/*
 * Callback for reward point rows, passing the item and a selection flag.
 */
package com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments

import com.priberix.mfandroid.newpayment.domain.model.PointItem

interface PointViewClickListener {
    fun rewardPointListener(item: PointItem, isSelected: Boolean)
}
