package com.priberix.mfandroid.partner.filters.data.model

/**
 * Filter types the catalogue's filter answer names in its "type" field; any other type is a plain
 * multi-select list.
 */
enum class KnownFilterTypes(val value: String) {
    SWITCHER("switcher"),
    RANGE("range"),
}
