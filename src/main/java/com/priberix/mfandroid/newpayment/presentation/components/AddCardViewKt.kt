/*
 * Private top-level constants: a drop count, an 18-character limit (16 + 2), two alpha levels, a
 * divider and a phone mask.
 */
package com.priberix.mfandroid.newpayment.presentation.components

private const val DROPPED_TEXT_COUNT = 2

private const val CARD_NUMBER_FOR_VALID_REQUEST = 16 + 2

private const val ENABLE_ALPHA = 1.0f

private const val DISABLE_ALPHA = 0.4f

private const val DIVIDER = "/"

private const val GSM = "+90 [000] [000] [00] [00]"
