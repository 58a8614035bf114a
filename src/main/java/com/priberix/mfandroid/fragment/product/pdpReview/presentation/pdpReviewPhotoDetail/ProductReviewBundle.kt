/*
 * Gathers product, price, SKU selection, custom text, ad, vehicle, seller and review-summary data
 * into one Serializable value. Many fields are var, so holders can change them after construction.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviewPhotoDetail

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.mdomains.dto.product.CustomTextOptionDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDefinitionDTO
import com.priberix.mfandroid.mdomains.dto.result.product.AbroadDeliveryInfo
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewSummarize
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import java.io.Serializable
import java.util.HashMap

/**
 * Only four properties have defaults, and every other one must be passed even when nullable. The
 * generated equals and hashCode include the var fields, so mutating one changes the hash of an
 * object already stored in a hash-based collection. Java serialization also needs every non-null
 * field value to be serializable at runtime.
 */
@StabilityInferred(parameters = 0)
data class ProductReviewBundle(
    val product: ProductModel?,
    val productFinalPrice: String?,
    val skuDefinitions: List<SkuDefinitionDTO>?,
    val customTextOptions: List<CustomTextOptionDTO>?,
    var isUnificationProduct: Boolean = false,
    val isImport: Boolean = false,
    var finalSku: SkuDTO?,
    var newSkuSelectionHistory: NewSkuSelectionModel?,
    var id: Long?,
    var isAdBidding: Boolean = false,
    val adType: String?,
    val sellerShop: String?,
    val pimsId: Long?,
    val customTextValueMap: HashMap<String, String>?,
    val abroadDeliveryInfo: AbroadDeliveryInfo?,
    var complementaryProductId: String = "",
    var vehicleTypeKey: String?,
    var vehicleInfoId: Long?,
    var itemListName: String?,
    var pdpButtonName : String?,
    var promotionId : String?,
    var fromDynamicComponent : String?,
    var pageType : String?,
    var sellerId : Long?,
    var reviewSummarize: ReviewSummarize?,
    var reviewCount: Long?,
    var itemScore: Double?,
) : Serializable
