/*
 * Declares two property-less kotlinx.serialization types, one nested in the other.
 */
package com.priberix.mfandroid.partner.catalog.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
class CatalogDto() {

    @Serializable
    @Keep
    class Product()

}
