package com.priberix.mfandroid.widget.payment

/**
 * Upper bound of years the picker offers; "yyyy" formats a four-digit year.
 */
private const val MAX_YEAR = 11
private const val YEAR_PATTERN = "yyyy"
