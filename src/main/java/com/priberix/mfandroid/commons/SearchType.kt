package com.priberix.mfandroid.commons

/**
 *
 * 3 -> text search
 * 6 -> voice search
 * 7 -> ads card selection
 *
 */
object SearchType {
    /**
     * Numeric codes for the search source; other values are not defined here.
     */
    const val TEXT = 3
    const val VOICE = 6
    const val ADS = 7
}
