/*
 * Builds divider decorations for the other-payments list. Each one draws the payment_divider
 * drawable after a row when its condition lambda accepts that row's view type and the next row's
 * view type. Both factories return null when the drawable cannot be loaded, so callers must handle
 * null before adding the decoration.
 */
package com.priberix.mfandroid.newpayment.presentation.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments.OtherPaymentsAdapter.ItemType
import com.priberix.mfandroid.util.DividerItemDecoration

class OtherPaymentsItemDecorationFactory {

    /**
     * Draws a divider after every row whose next view type is non-null, regardless of either row's
     * type.
     */
    fun afterInstallment(context: Context): DividerItemDecoration? {
        return ContextCompat.getDrawable(context, R.drawable.payment_divider)?.let { divider ->
            DividerItemDecoration(
                condition = { _, _, nextViewType ->
                    nextViewType != null
                },
                divider = divider
            )
        }
    }

    /**
     * Divides only around content rows: content followed by another row gets a divider, but a
     * point row next never does, and nothing is drawn when nextViewType is null.
     */
    fun betweenContent(context: Context): DividerItemDecoration? {
        return ContextCompat.getDrawable(context, R.drawable.payment_divider)?.let { divider ->
            DividerItemDecoration(
                condition = { _, viewType, nextViewType ->
                    val shouldDiv = viewType == ItemType.CONTENT.type || nextViewType == ItemType.CONTENT.type
                    // No divider right before a point item
                    if (nextViewType == ItemType.POINT.type) {
                        return@DividerItemDecoration false
                    }
                    shouldDiv && nextViewType != null
                },
                divider = divider
            )
        }
    }
}
