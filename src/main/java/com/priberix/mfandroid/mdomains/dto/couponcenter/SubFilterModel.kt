/*
 * Holds a sub-filter whose mutable selected flag also changes equals and hashCode.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

data class SubFilterModel(
    val key: String,
    val label: String,
    var selected: Boolean,
)
