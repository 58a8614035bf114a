/*
 * Holds helpers for the review view model: a rule that ties tag status to the top score, a bulk
 * uncheck of options, and score and index constants.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.productreview.domain.model.OptionItem

// A full score never shows a complaint tag as active.
internal fun Int.toTagStatus(condition: Boolean?): Boolean {
    // With a score of 5 the result is false even when condition is true. With a score of 3 it is
    // false for null and true only for true.
    return when (this) {
        MAX_SCORE_VALUE -> false
        else -> condition == true
    }
}

/**
 * onEach changes each item in place and returns the same list, so anyone holding these items sees
 * the cleared flags.
 */
internal fun List<OptionItem>.uncheckItems(): List<OptionItem> = onEach {
    it.isChecked = false
}

private const val DEFAULT_SCORE_VALUE = 0
private const val DAMAGED_PACKAGING_INDEX = 0
private const val BAD_COMMUNICATION_INDEX = 1
private const val NOT_INVOICED_RECEIVE_INDEX = 2
private const val NOT_DESCRIBED_CORRECTLY_INDEX = 0
private const val NOT_PACKED_CORRECTLY_INDEX = 1
private const val MAX_SCORE_VALUE = 5
