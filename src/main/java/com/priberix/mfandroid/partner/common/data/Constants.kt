/*
 * Shared string constants and a price formatter that writes a comma as the decimal mark and a dot
 * for grouping.
 */
package com.priberix.mfandroid.partner.common.data

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

const val QUERY_VALUE_SEPARATOR = ";"
const val DESTINATION_CODE = "-1812356"
const val EXACTMATCH_VERSION = "v18"
const val APP_TYPE = "32"
const val PARAM_DTYPE = "dtype"
const val LANGUAGE = "tr"

val partnerDecimalFormat = DecimalFormat().apply {
    val decimalSymbol = DecimalFormatSymbols().apply {
        decimalSeparator = ','
        groupingSeparator = '.'
    }
    // Parsing yields BigDecimal, and output keeps exactly two decimals, so 12.5 prints as 12,50.
    isParseBigDecimal = true
    decimalFormatSymbols = decimalSymbol
    minimumFractionDigits = 2
    maximumFractionDigits = 2
}
