/*
 * Pairs a ParentFilterModel with a count that is never null.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

data class ParentTabModel(
    val count: Int,
    val filter: ParentFilterModel,
)
