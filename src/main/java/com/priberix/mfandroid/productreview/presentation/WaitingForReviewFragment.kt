package com.priberix.mfandroid.productreview.presentation

private const val ORDER_ITEM_ID = "orderItemId"
/**
 * Delay in milliseconds, 750 ms.
 */
private const val DELAY_MILLIS = 750L
private const val FIRST_ITEM_POSITION = 0
