/*
 * Enumerates five sort orders; their declaration order sets each constant's ordinal.
 */
package com.priberix.mfandroid.productreview.domain.model

enum class SortType {
    RECENT,
    HELPFUL,
    FAVORABLE,
    CRITICAL,
    FORMER
}
