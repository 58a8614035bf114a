/*
 * Holds a read-only top-level filter: its key and label, enabled and selected flags, and paging
 * and top-section display switches.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

data class ParentFilterModel(
    val key: String,
    val label: String,
    val enabled: Boolean,
    val selected: Boolean,
    val displayPaging: Boolean,
    val displayTopSection: Boolean,
)
