/*
 * Where the catalog was opened from, as built by CatalogLocationMapper. Unknown keeps the raw,
 * possibly null, Bundle that could not be classified.
 */
package com.priberix.mfandroid.partner.catalog.presentation.model

import android.os.Bundle

sealed interface CatalogLocation {
    data class TextSearch(
        val searchQuery: String,
        val categoryIds: List<Long> = emptyList(),
    ) : CatalogLocation

    data class Category(
        val categoryName: String,
        val categoryId: Long,
    ) : CatalogLocation

    data class Unknown(
        val bundle: Bundle?,
    ) : CatalogLocation
}
