package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import com.priberix.mfandroid.mdomains.dto.result.product.ReviewSummarize

/**
 * Bundles a WhatPeopleSayType and title with a ReviewSummarize that may be null.
 */
data class WhatPeopleSayState(
    val type: WhatPeopleSayType,
    val title: String,
    val reviewSummarize: ReviewSummarize?
)
