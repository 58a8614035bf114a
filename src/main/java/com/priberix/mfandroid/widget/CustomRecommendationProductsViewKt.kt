/*
 * Divisor that turns a product score into a rating bar value.
 */
package com.priberix.mfandroid.widget

internal const val SELLER_RATING = 20
