/*
 * Read-only top-level filter entry carrying selection, enabled and display flags.
 */
package com.priberix.mfandroid.model.couponcenter

data class ParentFilterModel(
    val key: String,
    val label: String,
    val enabled: Boolean,
    val selected: Boolean,
    val displayPaging: Boolean,
    val displayTopSection: Boolean,
)
