package com.priberix.mfandroid.widget.payment

private const val VISIBLE_ITEM_COUNT_DEFAULT = 7

private const val IS_CYCLIC_DEFAULT = true

private const val IS_CURVED_DEFAULT = false

private const val MUST_BE_ON_FUTURE_DEFAULT = false

/**
 * Zero is read as centred alignment.
 */
private const val ALIGN_CENTER = 0
