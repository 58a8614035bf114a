package com.priberix.mfandroid.productreview.presentation

/**
 * Paging starts at one, not zero.
 */
internal const val FIRST_PAGE = 1
internal const val FIRST_YEAR_INDEX = 0
