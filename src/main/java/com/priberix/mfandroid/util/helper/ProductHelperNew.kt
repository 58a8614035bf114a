/*
 * Turns product, listing-item, card, wish-list and shocking-deal objects into price results for
 * display, and sets up product images and the add-to-cart button. The ProductDTO path chooses the
 * old and new price itself from its flags and badge, and getShowPriceResult reuses that choice to
 * fill a ShowPriceResult. Every other type gathers its own fields and hands them to
 * getProductPriceResult, which makes the choice. Image loading reads the screen density from
 * ClientManager's client data on each call.
 */
package com.priberix.mfandroid.util.helper

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.PdpAddToCartAndBuyNowLayoutBinding
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.product.WishListProductDTO
import com.priberix.mfandroid.util.PriceResult
import com.priberix.mfandroid.util.ShowPriceResult
import com.priberix.mfandroid.util.getProductPriceResult
import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealProduct
import com.priberix.mfandroid.view.home_page_shocking_deals_new.getAgtSelectedAddress

/**
 * Old price follows a fixed priority: strike-through uses oldPrice, otherwise a final-price badge
 * uses displayPrice, otherwise a mall discount uses oldPrice. With none of the three, oldPrice
 * keeps PriceResult's own default. Example: strike-through off and a badge set gives oldPrice =
 * displayPrice and price = finalPrice, so the pre-badge price shows as the old one.
 */
fun ProductDTO.getPriceResult() = PriceResult().also {
    if (strikeThroughApplicable) it.oldPrice = oldPrice
    else if (finalPriceBadge != null) it.oldPrice = displayPrice
    else if (mallDiscountAsCheckoutDiscount) it.oldPrice = oldPrice
    if (finalPriceBadge != null) it.price = finalPrice
    else it.price = displayPrice
}

/**
 * Keeps the product's image order and returns one URL per image, each sized for the given density;
 * an empty image list gives an empty list.
 */
fun getProductDetailImages(product: ProductDTO, density: Int): List<String> {
    val result: MutableList<String> = ArrayList()
    product.images.forEach {
        result.add(it.getProductDetailSize(density))
    }
    return result
}

fun ProductDTO.getShowPriceResult() = ShowPriceResult().also {
    it.mustStrikeThrough = strikeThroughApplicable
    // The final-price badge wins over the mall discount badge, matching the prices below, so both
    // badge text and colour always come from the same source.
    if (mallDiscountAsCheckoutDiscount && finalPriceBadge == null) {
        it.priceBadge = mallDiscountPriceBadge
        it.priceBadgeColorCode = mallDiscountPriceBadgeColorCode
    } else {
        it.priceBadge = finalPriceBadge
        it.priceBadgeColorCode = finalPriceBadgeColorCode
    }
    // Prices come from getPriceResult, so this result and the plain price result always agree on
    // old and new price.
    with(getPriceResult()) {
        it.oldPrice = oldPrice
        it.price = price
    }
}

fun PdpAddToCartAndBuyNowLayoutBinding.setEnabledAddToCartActions(isEnabled: Boolean) {
    val resources = root.resources
    // Both states keep white text. Only the background drawable and the enabled flag change, so a
    // disabled button does not receive clicks.
    if (isEnabled) {
        pdpAddToCartButton.background = resources.getDrawable(R.drawable.bg_m50_radius_6)
        pdpAddToCartButton.setTextColor(resources.getColor(R.color.white))
        pdpAddToCartButton.isEnabled = true
    } else {
        pdpAddToCartButton.background = resources.getDrawable(R.drawable.bg_disabled_button_n40)
        pdpAddToCartButton.setTextColor(resources.getColor(R.color.white))
        pdpAddToCartButton.isEnabled = false
    }
}

fun ImageView.setProductImageAsListingSize(imagePath: String) {
    val density = ClientManager.getClientData().metrics.densityDpi
    // An empty path skips Coil and shows the placeholder at once. Otherwise the request runs
    // asynchronously and falls back to the same placeholder if loading fails.
    if (imagePath.isNotEmpty()) {
        val imageUrl = MobileDeviceDensity.getListingSize(imagePath, density)
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .target(this)
            .error(R.drawable.ic_logo_placeholder)
            .build()
        imageLoader.enqueue(request)
    } else {
        setImageResource(R.drawable.ic_logo_placeholder)
    }
}

/**
 * When finalPriceAreaDTO is null, the final price, the badge and both localized values go to
 * getProductPriceResult as null, leaving the choice to its other inputs.
 */
fun ProductListingItemDTO.getPriceResult(): PriceResult {
    val strikeThrough = strikeThroughApplicable
    val mallDiscount = mallDiscountAsCheckoutDiscount
    val finalPrice = finalPriceAreaDTO?.mobilePriceWithCurrency
    val finalPriceBadge = finalPriceAreaDTO?.mobilePriceBadge
    val displayPriceStr = displayPriceStr
    val oldPrice = oldPrice
    val localizationPriceBadge = finalPriceAreaDTO?.localizationMobilePriceBadge
    val localizationPriceWithCurrency = finalPriceAreaDTO?.localizationMobilePriceWithCurrency
    return getProductPriceResult(
        strikeThrough,
        mallDiscount,
        finalPrice,
        finalPriceBadge,
        displayPriceStr,
        oldPrice,
        localizationPriceBadge,
        localizationPriceWithCurrency,
        ListingHelper.getAgtSelectedAddress(localizationCriterias),
    )
}

fun ProductCardDTO.getPriceResult(isFromConceptDesign: Boolean): PriceResult {
    val strikeThrough = strikeThroughApplicable
    val mallDiscount = mallDiscountAsCheckoutDiscount
    // The elvis belongs only to the else branch. Outside concept design the price is finalPrice,
    // or displayPrice when that is null; in concept design it comes from finalPriceAreaDTO alone.
    val priceStr =
        if (isFromConceptDesign) finalPriceAreaDTO?.mobilePriceWithCurrency else finalPrice ?: displayPrice
    val priceBadge = if (isFromConceptDesign) {
        finalPriceAreaDTO?.mobilePriceBadge
    } else {
        finalPriceBadge
    }
    val displayPriceStr = if (isFromConceptDesign) displayPriceStr else displayPrice
    val oldPriceStr = oldPrice
    // Localized values and the selected-address flag apply only to concept design; other cards
    // pass null and false.
    val localizationPriceBadge = if (isFromConceptDesign) {
        finalPriceAreaDTO?.localizationMobilePriceBadge
    } else {
        null
    }
    val localizationPriceWithCurrency = if (isFromConceptDesign) {
        finalPriceAreaDTO?.localizationMobilePriceWithCurrency
    } else {
        null
    }
    val displayShowPrice = if (isFromConceptDesign) {
        ListingHelper.getAgtSelectedAddress(localizationCriterias)
    } else {
        false
    }
    return getProductPriceResult(
        strikeThrough,
        mallDiscount,
        priceStr,
        priceBadge,
        displayPriceStr,
        oldPriceStr,
        localizationPriceBadge,
        localizationPriceWithCurrency,
        displayShowPrice,
    )
}

/**
 * Passes only six arguments, so no localized badge, localized price or address flag reaches
 * getProductPriceResult.
 */
fun WishListProductDTO.getPriceResult(): PriceResult {
    val strikeThrough = strikeThroughApplicable
    val mallDiscount = mallDiscountAsCheckoutDiscount
    val finalPrice = finalPrice
    val finalPriceBadge = finalPriceBadge
    val displayPrice = displayPrice
    val oldPrice = oldPrice
    return getProductPriceResult(
        strikeThrough,
        mallDiscount,
        finalPrice,
        finalPriceBadge,
        displayPrice,
        oldPrice,
    )
}

/**
 * Gathers the same fields as the listing item, except that the address flag comes from this deal's
 * own getAgtSelectedAddress.
 */
fun HomePageShockingDealProduct.getPriceResult(): PriceResult {
    val strikeThrough = strikeThroughApplicable
    val mallDiscount = mallDiscountAsCheckoutDiscount
    val finalPrice = finalPriceAreaDTO?.mobilePriceWithCurrency
    val finalPriceBadge = finalPriceAreaDTO?.mobilePriceBadge
    val displayPriceStr = displayPriceStr
    val oldPrice = oldPrice
    val localizationPriceBadge = finalPriceAreaDTO?.localizationMobilePriceBadge
    val localizationPriceWithCurrency = finalPriceAreaDTO?.localizationMobilePriceWithCurrency
    return getProductPriceResult(
        strikeThrough,
        mallDiscount,
        finalPrice,
        finalPriceBadge,
        displayPriceStr,
        oldPrice,
        localizationPriceBadge,
        localizationPriceWithCurrency,
        this.getAgtSelectedAddress(),
    )
}
