/*
 * Immutable Compose model of one selected filter: string id, key, name, count, optional drawable
 * icon.
 */
package com.priberix.mfandroid.partner.filters.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class SelectedFilterUiItem constructor(
    val id: String,
    val key: String,
    val name: String,
    val count: Int,
    @DrawableRes val icon: Int? = null,
)
