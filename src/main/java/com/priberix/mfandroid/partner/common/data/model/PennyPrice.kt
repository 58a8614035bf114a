/*
 * Wraps an amount in whole currency units as a BigDecimal, exposes the same amount scaled to
 * pennies, and formats it for a currency.
 */
package com.priberix.mfandroid.partner.common.data.model

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import android.os.Parcelable
import java.math.BigDecimal

@Keep
@Parcelize
@Serializable(PennyPriceKSerializer::class)
class PennyPrice constructor(val decimal: BigDecimal) : Parcelable {
    override fun toString() = decimal.toString()

    /**
     * Scales by 100 without rounding, so 12.34 becomes 1234.
     */
    val pennyDecimal: BigDecimal
        get() = decimal.movePointRight(2)

    fun asLocal(currency: Currency) = decimal.asLocal(currency)
}
