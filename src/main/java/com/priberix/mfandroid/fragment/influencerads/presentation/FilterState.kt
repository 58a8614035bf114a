/*
 * Holds the current search text and sort code, both null when unset.
 */
package com.priberix.mfandroid.fragment.influencerads.presentation

data class FilterState(
    val query: String? = null,
    val sortTypeCode: String? = null,
)
