/*
 * Pairs a SubFilterModel with a count that may be null.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

data class SubTabModel(
    val filter: SubFilterModel,
    val count: Int?,
)
