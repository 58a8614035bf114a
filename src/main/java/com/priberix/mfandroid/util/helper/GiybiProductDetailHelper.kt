package com.priberix.mfandroid.util.helper

import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import com.priberix.mdomains.dto.product.FashionProductDTO
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.widget.CustomTypefaceSpan

fun getProductDetailCargoTitle(resources: Resources, shipmentCompany: String, shipmentFee: String, moreDeliveryTypesSize:Int = 0) : String {
    // The " - " separator is added only when both company and fee are present, e.g. "X" and "10
    // TL" give " - 10 TL", while a blank company leaves the fee bare.
    val shipmentFeeNotBlanc = if(shipmentCompany.isNotBlank() && shipmentFee.isNotBlank())
        " - $shipmentFee" else shipmentFee
    // A positive count selects the format that also shows how many more delivery types exist.
    return if(moreDeliveryTypesSize > 0){
        resources.getString(
            R.string.giybi_primary_delivery_type_title_formatter,
            shipmentCompany,
            shipmentFeeNotBlanc,
            moreDeliveryTypesSize.toString()
        )
    }else{
        resources.getString(R.string.giybi_product_detail_cargo_title, shipmentCompany, shipmentFeeNotBlanc)
    }
}

/**
 * The cargo title in the regular face with its first [emphasised] part in the bold face; an empty
 * or absent part leaves the whole title regular.
 */
fun String.generateCargoTitleSpannable(
    emphasised: String,
    regular: Typeface?,
    bold: Typeface?,
): SpannableString {
    val spannable = SpannableString(this)
    spannable.setSpan(CustomTypefaceSpan("", regular), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    val start = if (emphasised.isEmpty()) -1 else indexOf(emphasised)
    if (start >= 0) {
        spannable.setSpan(
            CustomTypefaceSpan("", bold),
            start,
            start + emphasised.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    return spannable
}

/**
 * The recommended products as the giybi reco cards show them: the first image's path, the prices,
 * the 0-100 score and the review count of each product, in the recommendation's order.
 */
fun RecommendationResultDTO.convertRecosToFashionRecos(): List<FashionProductDTO> =
    products.orEmpty().map { product ->
        FashionProductDTO().apply {
            productId = product.id
            title = product.title
            imageUrl = product.images?.firstOrNull()?.path
            displayPrice = product.displayPrice
            price = product.price
            url = product.productUrl
            satisfyScore = product.score?.toDoubleOrNull()
            reviewCount = product.totalReviewCount?.toLongOrNull()
            instantDiscountPrice = product.instantDiscountPrice
            instantDiscountPercentageMobile = product.instantDiscountPercentage
            isHasInstantDiscount = product.isHasInstantDiscount
        }
    }
