/*
 * Each public method copies one kind of card into a ProductDTO and passes it to productModel,
 * which adds the response's variants and wraps the result in a ProductModel. Fields a card type
 * lacks stay at ProductDTO's defaults. A null response still yields a model carrying the card's
 * own fields. Image paths go through images, which drops blank ones.
 */
package com.priberix.mfandroid.util

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.GiftProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductImageDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.product.WishListProductDTO
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.widget.basket.baskettabs.BasketTabProductModel

/**
 * Turns the SKU choices the server sends for a product card (its variants, their definitions and
 * custom text options) into the product model the SKU selection sheet works on, with the card's
 * own id, title, price and image.
 */
object SkuModalMapper {

    /**
     * Prices become text through toPlainString. A null price stays null, while displayPrice is
     * converted without a null check. The listing's whole image path list feeds images.
     */
    fun getListingSkuModal(response: SkuModalResponse?, product: ProductListingItemDTO): ProductModel =
        productModel(
            response, ProductDTO(
                id = product.id,
                title = product.title,
                price = product.price?.toPlainString(),
                displayPrice = product.displayPrice.toPlainString(),
                oldPrice = product.oldPrice,
                skuId = product.skuId?.toString(),
                images = images(product.imagePathList)
            )
        )

    /** For a card that is already a product (favourites, review photos). */
    fun getFavoritesSkuModal(response: SkuModalResponse?, product: ProductDTO): ProductModel =
        productModel(response, product.copy())

    /**
     * The wish-list product id comes from productId, and the prices are already text. This card
     * also gives finalPrice and category, and no images are set.
     */
    fun getWishListSkuModal(response: SkuModalResponse?, product: WishListProductDTO): ProductModel =
        productModel(
            response, ProductDTO(
                id = product.productId,
                title = product.title,
                price = product.price,
                displayPrice = product.displayPrice,
                finalPrice = product.finalPrice,
                oldPrice = product.oldPrice,
                skuId = product.skuId?.toString(),
                category = product.category
            )
        )

    /**
     * The card's single image path is wrapped in a one-item list, so a blank path leaves the
     * product with no images.
     */
    fun getProductCardSkusModal(skuModalResponse: SkuModalResponse?, productCardDTO: ProductCardDTO): ProductModel =
        productModel(
            skuModalResponse, ProductDTO(
                id = productCardDTO.id,
                title = productCardDTO.title,
                price = productCardDTO.price,
                displayPrice = productCardDTO.displayPrice,
                finalPrice = productCardDTO.finalPrice,
                oldPrice = productCardDTO.oldPrice,
                skuId = productCardDTO.skuId?.toString(),
                category = productCardDTO.category,
                images = images(listOf(productCardDTO.imagePath))
            )
        )

    /**
     * Every field is read through the nullable tab product, so a null product gives a ProductDTO
     * with null id, title, price and SKU that still receives the variants. A null imageUrl is
     * dropped by listOfNotNull before images.
     */
    fun getTabsSkuModal(response: SkuModalResponse?, product: BasketTabProductModel?): ProductModel =
        productModel(
            response, ProductDTO(
                id = product?.productId,
                title = product?.title,
                displayPrice = product?.displayPrice,
                skuId = product?.skuId?.toString(),
                images = images(listOfNotNull(product?.imageUrl))
            )
        )

    /**
     * The gift's images are already image models and go into a new ArrayList, which is empty when
     * the gift or its list is null.
     */
    fun getCaseFrontSkuModal(skuModalResponse: SkuModalResponse?, giftProduct: GiftProductDTO?): ProductModel =
        productModel(
            skuModalResponse, ProductDTO(
                id = giftProduct?.id,
                title = giftProduct?.title,
                price = giftProduct?.price,
                displayPrice = giftProduct?.displayPrice,
                skuId = giftProduct?.skuId?.toString(),
                images = ArrayList(giftProduct?.images.orEmpty())
            )
        )

    /** The card's fields with the variants of the response; no response leaves no variants. */
    private fun productModel(response: SkuModalResponse?, product: ProductDTO): ProductModel {
        // Without a response or its skuModal, the product's skus, definitions, options and default
        // SKU are left as they were.
        response?.skuModal?.let { modal ->
            product.skus = modal.skus.orEmpty().filterNotNull()
            // A null list becomes empty, and null entries are removed from each list.
            product.skuDefinitions = modal.skuDefinitions.orEmpty().filterNotNull()
            product.customTextOptions = modal.customTextOptions.orEmpty().filterNotNull()
            // The default SKU id is set as text only when the response sends one; otherwise the
            // product's existing value stays.
            modal.defaultSkuId?.let { product.defaultSkuId = it.toString() }
        }
        // The model wraps the same ProductDTO that was filled in above.
        return ProductModel(product = product)
    }

    /**
     * Blank or whitespace-only paths are dropped. For example, ["a.jpg", " "] gives one image.
     */
    private fun images(paths: List<String>): ArrayList<ProductImageDTO> =
        paths.filter { it.isNotBlank() }.mapTo(ArrayList()) { ProductImageDTO(path = it) }
}
