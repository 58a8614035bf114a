package com.galvofen.analytics.batch

/** A batch holds at most [maxQuantity] events and, encoded, at most [maxSizeInBytes]. */
data class BatchingConfig(
    val maxQuantity: Int,
    val maxSizeInBytes: Int
)
