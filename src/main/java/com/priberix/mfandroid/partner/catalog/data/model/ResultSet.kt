/*
 * Names the two result kinds, each with its serverValue string; for example, CATALOG carries
 * "catalog".
 */
package com.priberix.mfandroid.partner.catalog.data.model

enum class ResultSet(val serverValue: String) {
    CATALOG("catalog"),
    FILTERS("filters")
}
