/*
 * Keeps only a string's digits and strips leading zeros.
 */
package com.priberix.mfandroid.partner.filters.presentation.view

internal fun String.toValidNumber() =
    this.filter {
        it.isDigit()
    }.trimStart('0')
