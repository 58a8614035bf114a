/*
 * Pairs one ParentFilterModel with an integer count; both are required.
 */
package com.priberix.mfandroid.model.couponcenter

data class ParentTabModel(
    val count: Int,
    val filter: ParentFilterModel
)
