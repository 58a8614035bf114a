/*
 * Read-only key and label entry with a selected flag; nothing here enforces single selection.
 */
package com.priberix.mfandroid.model.couponcenter

data class SubFilterModel(
    val key: String,
    val label: String,
    val selected: Boolean
)
