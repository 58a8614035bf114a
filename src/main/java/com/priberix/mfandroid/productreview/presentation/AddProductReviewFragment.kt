package com.priberix.mfandroid.productreview.presentation

/**
 * Argument keys used with this fragment; the sender and the reader must use the same strings.
 */
private const val REVIEWED_ITEM = "reviewedItem"
private const val IS_UPDATE = "isUpdate"
private const val KEY_ORDER_ITEM_ID = "orderItemId"
private const val KEY_PRODUCT_SCORE = "productScore"
private const val KEY_EARNED_AMOUNT = "earnedAmount"
private const val KEY_POINT_MESSAGE = "pointMessage"
