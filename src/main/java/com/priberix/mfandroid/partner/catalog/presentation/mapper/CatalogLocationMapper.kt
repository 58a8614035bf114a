/*
 * Turns an optional Bundle into a CatalogLocation. Category keys win over a search key. Anything
 * else, including a null bundle, becomes Unknown and carries the bundle as given.
 */
package com.priberix.mfandroid.partner.catalog.presentation.mapper

import android.os.Bundle
import com.priberix.mfandroid.partner.catalog.presentation.model.CatalogLocation

class CatalogLocationMapper {

    fun getCatalogLocationFromBundle(bundle: Bundle?): CatalogLocation {
        if (bundle == null) return CatalogLocation.Unknown(bundle)

        // Either key alone selects Category. If categoryId is missing, getLong returns 0.
        val hasCategory = bundle.containsKey("categoryName") || bundle.containsKey("categoryId")
        val hasSearchKey = bundle.containsKey("searchKey")

        // Entries that don't parse as Long are dropped and duplicates collapse, so ["3","x","3"]
        // gives [3]. A missing list gives an empty set.
        val categoryIds = bundle
            .getStringArrayList("categoryIds")
            ?.mapNotNull { it.toLongOrNull() }
            ?.toMutableSet()
            .orEmpty()

        return when {
            hasCategory -> {
                CatalogLocation.Category(
                    categoryName = bundle.getString("categoryName").orEmpty(),
                    categoryId = bundle.getLong("categoryId"),
                )
            }

            hasSearchKey -> {
                CatalogLocation.TextSearch(
                    searchQuery = bundle.getString("searchKey").orEmpty(),
                    categoryIds = categoryIds.toList(),
                )
            }
            else -> CatalogLocation.Unknown(bundle)
        }
    }
}
