/*
 * Wraps exactly one SubFilterModel and adds no fields.
 */
package com.priberix.mfandroid.model.couponcenter

data class SubTabModel(
    val filter: SubFilterModel
)
