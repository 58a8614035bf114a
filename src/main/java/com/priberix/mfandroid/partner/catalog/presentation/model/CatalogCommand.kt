/*
 * Commands for the catalog screen; ApplyFilters is the only one.
 */
package com.priberix.mfandroid.partner.catalog.presentation.model

sealed interface CatalogCommand {
    data object ApplyFilters : CatalogCommand
}
