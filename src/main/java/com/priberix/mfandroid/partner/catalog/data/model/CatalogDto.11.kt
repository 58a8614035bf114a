package com.priberix.mfandroid.partner.catalog.data.model

import androidx.annotation.Keep
import com.priberix.mfandroid.mdomains.dto.ProductBadgeShape
import com.priberix.mfandroid.mdomains.dto.ProductListingBadgeDTO
import kotlinx.serialization.Serializable

@Serializable
class CatalogDto {

    /**
     * Keep stops shrinking from renaming or removing this serialized class.
     */
    @Keep
    @Serializable
    class Product {
        private val name: String? = null

        @Serializable
        data class Characteristic(
            val name: String,
            val values: List<String>,
        )

        @Serializable
        data class Badge(
            val image: String,
            val productBadgeShape: BadgeShape,
        ) {
            /**
             * Maps onto the domain badge DTO; the shape converts through its own override, so this
             * never needs a branch per shape.
             */
            fun toProductListingBadgeDTO() =
                ProductListingBadgeDTO(image, productBadgeShape.toProductBadgeShape())
        }

        @Serializable
        enum class BadgeShape {
            SQUARE {
                override fun toProductBadgeShape() = ProductBadgeShape.SQUARE
            },
            RECTANGLE {
                override fun toProductBadgeShape() = ProductBadgeShape.RECTANGLE
            };

            /**
             * Each constant overrides this, so adding a shape forces its own mapping at compile
             * time instead of falling through a when branch.
             */
            abstract fun toProductBadgeShape(): ProductBadgeShape
        }
    }
}
