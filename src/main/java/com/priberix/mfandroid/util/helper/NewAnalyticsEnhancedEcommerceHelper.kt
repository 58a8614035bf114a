/*
 * Reports product list impressions and product clicks to the analytics tracker as enhanced
 * ecommerce screen-view hits; the tracker is taken from the application object reached through a
 * BaseActivity. Every DTO goes through one shared builder that returns null on any failure, so
 * callers skip that product instead of aborting. Impression lists are split into hits of at most
 * MAX_LIST_SIZE products, each keeping its absolute list position. A click sends a single product
 * with a click action.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.util.Utils
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import org.apache.commons.lang.StringUtils

/**
 * Upper bound on impressions packed into one hit; a list of exactly this size still goes out as a
 * single hit.
 */
private const val MAX_LIST_SIZE = 20

object NewAnalyticsEnhancedEcommerceHelper {
    /**
     * Maps a listing DTO to an analytics Product at the given position. Any exception thrown while
     * reading or converting fields makes the result null, and every caller checks for that and
     * drops the product.
     */
    private fun getProductForImpression(product: ProductListingItemDTO, pos: Int): Product? {
        var productModel: Product? = null
        try {
            val productName = Utils.formatForImpression(product.title)
            var productBrand: String? = product.brand
            // A blank brand is sent as an empty string rather than as null or whitespace.
            if (StringUtils.isBlank(productBrand))
                productBrand = ""
            val productValue = Utils.round(product.displayPrice.toDouble(), 2)
            // Category is the plain concatenation of the two URL parts, with no separator between
            // them.
            val productCategory = product.categoryGroupUrl + product.seoUrl
            productModel = Product()
                .setId(product.id.toLong().toString())
                .setName(productName)
                .setBrand(productBrand)
                .setCategory(productCategory)
                .setPrice((productValue))
                .setPosition(pos)
        } catch (e: Exception) {
        }

        return productModel
    }

    private fun measureAction(
        activity: BaseActivity,
        product: ProductListingItemDTO,
        screenName: CommerceImpressionNameModel,
        productAction: ProductAction,
        pos: Int
    ) {
        // Setting the action list to the impression name ties the click to the list its
        // impressions were reported under. If the product cannot be built, no hit is sent at all.
        val p = getProductForImpression(product, pos)
        if (p != null) {
            productAction.setProductActionList(screenName.impressionName)
            val screenViewBuilder = HitBuilders.ScreenViewBuilder()
            screenViewBuilder.addProduct(p).setProductAction(productAction)
            sendToAnalytics(activity, screenViewBuilder)
        }
    }

    @JvmStatic
    fun measureImpressionClickAction(
        activity: BaseActivity,
        productListingItemDTO: ProductListingItemDTO,
        impressionNameModel: CommerceImpressionNameModel,
        index: Int
    ) {
        val productAction = ProductAction(ProductAction.ACTION_CLICK)
        measureAction(activity, productListingItemDTO, impressionNameModel, productAction, index)
    }

    @JvmStatic
    fun measureImpressionsList(
        activity: BaseActivity,
        productList: List<ProductListingItemDTO>,
        impressionNameModel: CommerceImpressionNameModel,
        startIndex: Int
    ) {
        // Worked example: 45 products with startIndex 10 give three hits of 20, 20 and 5
        // impressions, at positions 10-29, 30-49 and 50-54. An empty list still sends one hit that
        // carries no impressions.
        val size = productList.size
        if (size > MAX_LIST_SIZE) {
            // Long lists are sent in chunks of at most MAX_LIST_SIZE impressions per hit
            var posCounter = 0
            while (posCounter < size) {
                // The last chunk takes only what remains, so subList never runs past the end of
                // the list.
                val maxIter = if ((posCounter + MAX_LIST_SIZE < size)) {
                    MAX_LIST_SIZE
                } else {
                    size - posCounter
                }
                sendProducts(
                    maxIter,
                    startIndex + posCounter,
                    activity,
                    productList.subList(posCounter, posCounter + maxIter),
                    impressionNameModel
                )
                posCounter += maxIter
            }
        } else {
            sendProducts(size, startIndex, activity, productList, impressionNameModel)
        }
    }

    /**
     * Reads only the first size entries of products, so size must not exceed products.size. Each
     * impression's position is pos plus its index within this chunk.
     */
    private fun sendProducts(
        size: Int,
        pos: Int,
        activity: BaseActivity,
        products: List<ProductListingItemDTO>,
        screenName: CommerceImpressionNameModel
    ) {
        val screenViewBuilder = HitBuilders.ScreenViewBuilder()

        for (i in 0 until size) {
            val product = products[i]
            val productForImpression = getProductForImpression(product, pos + i)
            if (productForImpression != null) {
                screenViewBuilder.addImpression(
                    productForImpression,
                    screenName.impressionName
                )
            }
        }
        // The hit is sent even when every product in the chunk was skipped.
        sendToAnalytics(activity, screenViewBuilder)
    }

    /**
     * Sends the built hit through the application's tracker.
     */
    private fun sendToAnalytics(activity: BaseActivity, screenViewBuilder: HitBuilders.ScreenViewBuilder) {
        val application: NApplication = activity.n11Application
        val tracker = application.tracker
        tracker.send(screenViewBuilder.build())
    }
}
