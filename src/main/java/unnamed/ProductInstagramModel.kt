package unnamed

import java.io.Serializable

/**
 * A product shown under an Instagram post. displayPrice is the price to show; price is the list
 * price, struck through when they differ; the instant-discount fields fill the green in-basket
 * discount block.
 */
data class ProductInstagramModel(
    val id: Long?,
    val title: String?,
    val images: List<InistaImageModel>?,
    val price: String?,
    val displayPrice: String?,
    val hasInstantDiscount: Boolean,
    val instantDiscountRate: String?,
    val instantDiscountPrice: String?
) : Serializable
