/*
 * Converts three product shapes (ProductDTO, ProductListingItemDTO and ProductCardDTO) into Google
 * Analytics enhanced-ecommerce Product objects and reports them as screen-view hits. Each public
 * measure call builds a Product through the matching getProductForImpression overload. It attaches
 * that Product and a ProductAction to a fresh ScreenViewBuilder, then hands it to sendToAnalytics,
 * which picks one of the application's two trackers by page name. Click calls go through the
 * private measureAction overloads, which also name the impression list, while measureActions adds
 * a quantity and dimension 1. generateImpressionBuilder instead returns an unsent detail builder
 * with page, member and category dimensions, or null on failure.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel
import com.priberix.mfandroid.model.analytics.PageViewModel
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.view.recommendation.ProductCardDTO
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction

object AnalyticsEnhancedEcommerceHelperNew {
    /**
     * Shared click path for ProductDTO: the impression name becomes the action's list, and the
     * page name later chooses the tracker.
     */
    private fun measureAction(
        baseActivity: BaseActivity,
        productDTO: ProductDTO,
        commerceImpressionNameModel: CommerceImpressionNameModel,
        productAction: ProductAction,
        position: Int
    ) {
        val product = getProductForImpression(productDTO, position)
        productAction.setProductActionList(commerceImpressionNameModel.impressionName)
        val builder = ScreenViewBuilder()
        builder.addProduct(product)
        builder.setProductAction(productAction)
        sendToAnalytics(baseActivity, commerceImpressionNameModel.pageName, builder)
    }

    private fun sendToAnalytics(
        baseActivity: BaseActivity,
        pageName: String,
        builder: ScreenViewBuilder
    ) {
        // The page name "homepage" in any letter case, e.g. "HomePage", goes to newTracker; every
        // other name, the empty one included, goes to tracker.
        val tracker = if (pageName.equals("homepage", ignoreCase = true)) {
            baseActivity.n11Application.newTracker
        } else {
            baseActivity.n11Application.tracker
        }
        tracker.send(builder.build())
    }

    /**
     * Builds a product-detail hit but does not send it, so the caller must send it. The caller
     * must also handle a null return, which means an exception was thrown while building.
     */
    fun generateImpressionBuilder(
        productDTO: ProductDTO,
        pageViewModel: PageViewModel
    ): ScreenViewBuilder? {
        var builder: ScreenViewBuilder? = null
        try {
            val product = getProductForImpression(productDTO, 1)
            builder = ScreenViewBuilder()
            builder.addProduct(product)
            builder.setProductAction(ProductAction(ProductAction.ACTION_DETAIL))
            builder.setCustomDimension(3, pageViewModel.pageType)
            builder.setCustomDimension(4, pageViewModel.pageName)
            // Dimension 5 is the current client's member id, passed through toLong before it
            // becomes a string.
            builder.setCustomDimension(
                5,
                ClientManager.getInstance().clientData.memberId.toLong().toString()
            )
            // Dimensions 6 to 10 are set only when the main category is non-blank; once it is, the
            // four level categories are written even if they are empty.
            if (!pageViewModel.mainCategory.isBlank()) {
                builder.setCustomDimension(6, pageViewModel.mainCategory)
                builder.setCustomDimension(
                    7,
                    pageViewModel.firstLevelCategory
                )
                builder.setCustomDimension(
                    8,
                    pageViewModel.secondLevelCategory
                )
                builder.setCustomDimension(
                    9,
                    pageViewModel.thirdLevelCategory
                )
                builder.setCustomDimension(
                    10,
                    pageViewModel.fourthLevelCategory
                )
            }
            // Dimensions 18 to 23 come from the reporting-category map keys rCatMain and rCat1 to
            // rCat5. A key that is absent from a non-empty map passes null for that dimension.
            if (productDTO.getReportingCategory() != null && !productDTO.getReportingCategory().isEmpty()) {
                builder.setCustomDimension(
                    18,
                    productDTO.getReportingCategory()["rCatMain"]
                )
                builder.setCustomDimension(
                    19,
                    productDTO.getReportingCategory()["rCat1"]
                )
                builder.setCustomDimension(
                    20,
                    productDTO.getReportingCategory()["rCat2"]
                )
                builder.setCustomDimension(
                    21,
                    productDTO.getReportingCategory()["rCat3"]
                )
                builder.setCustomDimension(
                    22,
                    productDTO.getReportingCategory()["rCat4"]
                )
                builder.setCustomDimension(
                    23,
                    productDTO.getReportingCategory()["rCat5"]
                )
            }
        } catch (e: Exception) {
            // Any exception above, including one from a dimension step, discards the partly built
            // builder so that no half-filled hit is returned.
            L.e(e.message)
            builder = null
        }
        return builder
    }

    /**
     * The brand keeps a null as null and replaces a blank one with an empty string; the category
     * joins the group URL and the SEO URL, and is empty when there is no category.
     */
    fun getProductForImpression(productDTO: ProductDTO, position: Int): Product {
        val name = Utils.formatForImpression(productDTO.title)
        val brand = if (productDTO.getProductBrand() == null || !productDTO.getProductBrand().isBlank()) productDTO.getProductBrand() else ""
        val category = if (productDTO.getCategory() != null) {
            productDTO.getCategory().getCategoryGroupUrl() + productDTO.getCategory().getSeoUrl()
        } else ""
        // The price stays 0.0 when there is no display price; otherwise the number goes through
        // Utils.round with 2.
        var price = 0.0
        if (productDTO.getDisplayPriceNumber() != null) {
            price = Utils.round(
                productDTO.getDisplayPriceNumber().toDouble(), 2
            )
        }
        return Product()
            .setId(productDTO.getId().toString())
            .setName(name)
            .setBrand(brand)
            .setCategory(category)
            .setPrice(price)
            .setPosition(position)
    }

    /**
     * Sends one product at position 1 with the caller's action; no impression list is set on the
     * action.
     */
    fun measureActions(
        baseActivity: BaseActivity,
        productDTO: ProductDTO,
        quantitiy: Int,
        productAction: ProductAction,
        dimensionValue: String,
        pageName: String
    ) {
        val product = getProductForImpression(productDTO, 1)
        // A quantity of zero or less leaves the Product's quantity unset instead of sending it.
        if (quantitiy > 0) {
            product.setQuantity(quantitiy)
        }
        val builder = ScreenViewBuilder()
        builder.addProduct(product)
        builder.setProductAction(productAction)
        // Dimension 1 is added only for a non-blank value, so an empty string sends no dimension.
        if (!dimensionValue.isBlank()) {
            builder.setCustomDimension(1, dimensionValue)
        }
        sendToAnalytics(baseActivity, pageName, builder)
    }

    /**
     * Each click overload creates a new "click" ProductAction because measureAction sets the list
     * name on the object it is given.
     */
    fun measureImpressionClickAction(
        baseActivity: BaseActivity,
        productDTO: ProductDTO,
        commerceImpressionNameModel: CommerceImpressionNameModel,
        position: Int
    ) {
        measureAction(
            baseActivity,
            productDTO,
            commerceImpressionNameModel,
            ProductAction("click"),
            position
        )
    }

    fun measureImpressionClickAction(
        baseActivity: BaseActivity,
        productListingItemDTO: ProductListingItemDTO,
        commerceImpressionNameModel: CommerceImpressionNameModel,
        position: Int
    ) {
        measureAction(
            baseActivity,
            productListingItemDTO,
            commerceImpressionNameModel,
            ProductAction("click"),
            position
        )
    }

    fun measureImpressionClickAction(
        baseActivity: BaseActivity,
        productCardDTO: ProductCardDTO,
        commerceImpressionNameModel: CommerceImpressionNameModel,
        position: Int
    ) {
        measureAction(
            baseActivity,
            productCardDTO,
            commerceImpressionNameModel,
            ProductAction("click"),
            position
        )
    }

    /**
     * Same steps as the ProductDTO version; only the Product mapping differs.
     */
    private fun measureAction(
        baseActivity: BaseActivity,
        productDTO: ProductListingItemDTO,
        commerceImpressionNameModel: CommerceImpressionNameModel,
        productAction: ProductAction,
        position: Int
    ) {
        val product = getProductForImpression(productDTO, position)
        productAction.setProductActionList(commerceImpressionNameModel.impressionName)
        val builder = ScreenViewBuilder()
        builder.addProduct(product)
        builder.setProductAction(productAction)
        sendToAnalytics(baseActivity, commerceImpressionNameModel.pageName, builder)
    }

    private fun measureAction(
        baseActivity: BaseActivity,
        productDTO: ProductCardDTO,
        commerceImpressionNameModel: CommerceImpressionNameModel,
        productAction: ProductAction,
        position: Int
    ) {
        val product = getProductForImpression(productDTO, position)
        productAction.setProductActionList(commerceImpressionNameModel.impressionName)
        val builder = ScreenViewBuilder()
        builder.addProduct(product)
        builder.setProductAction(productAction)
        sendToAnalytics(baseActivity, commerceImpressionNameModel.pageName, builder)
    }

    /**
     * Listing items expose brand, category URLs and price directly, and the category is the plain
     * concatenation of the group URL and the SEO URL.
     */
    fun getProductForImpression(productDTO: ProductListingItemDTO, position: Int): Product {
        val name = Utils.formatForImpression(productDTO.title)
        val brand = if (productDTO.brand == null || !productDTO.brand.isBlank()) productDTO.brand else ""
        val category = productDTO.categoryGroupUrl + productDTO.seoUrl
        // Unlike the ProductDTO mapping, there is no 0.0 fallback here: the price is always read
        // from displayPrice.
        val price = Utils.round(productDTO.displayPrice.toDouble(), 2)
        return Product()
            .setId(productDTO.id.toLong().toString())
            .setName(name)
            .setBrand(brand)
            .setCategory(category)
            .setPrice(price)
            .setPosition(position)
    }

    fun getProductForImpression(productDTO: ProductCardDTO, position: Int): Product {
        val name = Utils.formatForImpression(productDTO.title)
        val brand = productDTO.productBrand.let { if (it == null || !it.isBlank()) it else "" }
        val category = productDTO.category?.let { it.categoryGroupUrl + it.seoUrl } ?: ""
        var price = 0.0
        // displayPrice here is formatted text, so it is parsed first. The code strips " TL", drops
        // dots used as thousands separators and turns the comma into a decimal point, e.g.
        // "1.234,50 TL" becomes "1234.50", which is 1234.5.
        try {
            if (productDTO.displayPrice != null) {
                price = Utils.round(
                    productDTO.displayPrice.replace(" TL", "").replace(".", "").replace(",", ".").toDouble(), 2
                )
            }
        } catch (e: Exception) {
            // A price that still fails to parse is printed and leaves the price at 0.0, and the
            // Product is returned anyway.
            e.printStackTrace()
        }
        return Product()
            .setId(productDTO.id.toString())
            .setName(name)
            .setBrand(brand)
            .setCategory(category)
            .setPrice(price)
            .setPosition(position)
    }
}
