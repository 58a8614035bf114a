/*
 * Formats a price with the shared partner decimal format, removes ",00" and appends " TL" unless
 * addCurrency is false.
 */
package com.priberix.mfandroid.partner.common.util

import com.priberix.mfandroid.partner.common.data.partnerDecimalFormat
import java.math.BigDecimal

fun formatPrice(price: BigDecimal, addCurrency: Boolean = true): String =
    partnerDecimalFormat.format(price).removeCurrencyZeroFraction() + (if (addCurrency) " TL" else "")

fun String.removeCurrencyZeroFraction(): String = this.replace(",00", "")
