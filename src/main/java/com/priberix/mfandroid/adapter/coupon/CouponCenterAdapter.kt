package com.priberix.mfandroid.adapter.coupon

/**
 * Default margin value; zero adds no spacing.
 */
private const val DEFAULT_MARGIN_VALUE = 0
