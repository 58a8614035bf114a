/*
 * Declares kotlinx-serializable model types nested in CatalogDto; @Keep stops code shrinking from
 * removing the nested ones.
 */
package com.priberix.mfandroid.partner.catalog.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
class CatalogDto {

    @Serializable
    @Keep
    class Product

    @Serializable
    @Keep
    class CanliPayload
}
