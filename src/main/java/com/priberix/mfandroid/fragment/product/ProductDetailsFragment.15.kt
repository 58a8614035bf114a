package com.priberix.mfandroid.fragment.product

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.adapter.product.RelatedCategoriesListAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.hasProductSku
import com.priberix.mfandroid.extension.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.mdomains.dto.watchlist.WatchModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.json.GsonBuilder
import com.priberix.mfandroid.view.product.SkuSelectionContainer
import com.priberix.mfandroid.widget.PlusEighteenDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal

class ProductDetailsFragment :
    BaseFragment(),
    SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any>,
    LoginRequiredFragment,
    PlusEighteenDialog.PlusEighteenCallback {

    private var skuSelectionContainerView: SkuSelectionContainer? = null
    private val service: ProductService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(
                    AuthorizationParamGeneratorImpl(),
                    false
                )
            )
        )
    ).create(ProductService::class.java)
    private var itemListName: String = ""

    private var finalSku: SkuDTO? = null
    private var customTextValueMap: HashMap<String, String>? = null
    private var newSkuSelectionHistory: NewSkuSelectionModel? = null
    private var pimsId: Long? = null
    private var isAddToBasket = false

    private fun prepareAddSkuWatchListRequestParams(
        forgeryToken: String,
        watchModel: WatchModel,
        isInstant: Boolean,
        setPriceValue: Double?
    ): Map<String, Any> {
        // The watch model is sent as a JSON string inside the form map, not as a nested object.
        val deviceId = DEVICE_ID()
        val watchModelJsonObject = GsonBuilder.getGsonInstance().toJson(watchModel)
        val requestParams: MutableMap<String, Any> =
            HashMap()
        requestParams["_forgeryToken"] = forgeryToken
        requestParams["_deviceId"] = deviceId
        requestParams["watchModel"] = watchModelJsonObject
        requestParams["isInstant"] = isInstant
        // alarmPrice is sent only when a target price is given; a null leaves the key out entirely
        // rather than sending a null value.
        setPriceValue?.let {
            requestParams["alarmPrice"] = it
        }
        return requestParams
    }

    private fun prepareCustomTextMap(newSkuSelectionModel: NewSkuSelectionModel?): Map<String, String> {
        val customTextOptionValueMap = HashMap<String, String>()
        newSkuSelectionModel?.customTextOptionValueMap?.keys?.forEach { key ->
            newSkuSelectionModel.customTextOptionValueMap[key]?.let {
                // The selection model keys option values by Int, and they are stored here as
                // strings, so a key of 12 becomes "12". Null values are dropped rather than stored
                // as empty text.
                customTextOptionValueMap[key.toString()] = it
            }
        }
        return customTextOptionValueMap
    }

    private fun prepareEventBundleForFirebase(): Bundle {
        val bundle = Bundle()
        // Any failure while reading product fields is swallowed, so the analytics bundle may be
        // partly filled or empty but this never throws.
        try {
            product.product?.let {
                // With no price the value is 0.0, and with no id the item id is 0. The quantity is
                // always 1 and the currency is always TRY.
                val productPrice = it.displayPriceNumber?.toDouble() ?: 0.0
                bundle.run {
                    putLong(FirebaseAnalytics.Param.ITEM_ID, it.id?.toLong() ?: 0)
                    putString(FirebaseAnalytics.Param.ITEM_NAME, it.title)
                    putInt(FirebaseAnalytics.Param.QUANTITY, 1)
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.category?.name)
                    putDouble(FirebaseAnalytics.Param.VALUE, productPrice)
                    putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                    it.productBrand?.let { brand ->
                        if (brand.isNotBlank()) {
                            putString(FirebaseAnalytics.Param.ITEM_BRAND, brand)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        return bundle
    }

    private fun prepareOtherSellersUnification() {
        if (product.isUnificationProduct) {
            getOtherSellerUnificationProducts()
        }
    }

    private fun prepareRelatedCategoriesView() {
        product.product?.breadcrumb?.let { list ->
            binding.productDetailsRelatedCategories.apply {
                // An empty breadcrumb list hides the section. A null breadcrumb leaves its
                // visibility unchanged.
                root.isVisible = list.isNotEmpty()

                if (list.isNotEmpty()) {
                    relatedCategoriesRV.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = RelatedCategoriesListAdapter(list) { breadcrumb, hasBookMarkableUrl ->
                            if (hasBookMarkableUrl) {
                                val pageManagerData = Bundle().apply {
                                    putString(
                                        "subCategoryData",
                                        breadcrumb.bookmarkableUrl
                                    )
                                }
                                baseActivity.openFragment(
                                    PageManagerFragment.SUB_CATEGORY,
                                    Animation.UNDEFINED,
                                    false,
                                    pageManagerData
                                )
                            } else {
                                ListingHelper.openListingCommon(
                                    activity = baseActivity,
                                    categoryId = breadcrumb.id,
                                    categoryName = breadcrumb.name
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun prepareSkus() {
        binding.skuMainContainer.removeAllViews()
        skuSelectionContainerView = SkuSelectionContainer(
            baseActivity,
            product.showSizeChart,
            { openSkuSelection(SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION) },
            { openSizeChart() },
            product.product
        )
        binding.skuMainContainer.addView(skuSelectionContainerView?.binding?.root)

        // Hidden first so the container only shows when the product has SKUs or custom text
        // options; the plain product branch leaves it hidden.
        binding.skuMainContainer.isVisible = false

        when {
            product.hasProductSku() || product.product?.isProductHaveCustomTextOptionValue() == true -> {
                binding.skuMainContainer.isVisible = true
                binding.productAttributesSelectionContainerCL.isVisible = true
                if (product.isUnificationProduct) {
                    if (product.hasProductSku()) {
                        selectDefaultSkuOnUnification()
                    } else {
                        product.product?.let {
                            // A product with custom text but no SKU list still needs a final SKU,
                            // so one is built from product-level fields. A missing defaultSkuId
                            // gives id 0, a missing price gives zero, and a missing stock gives 0.
                            val skuDTO = SkuDTO(
                                id = it.defaultSkuId?.toLong() ?: 0L,
                                displayPriceNumber = it.displayPriceNumber
                                    ?: BigDecimal.ZERO,
                                stock = it.stock ?: 0,
                                discountRate = it.discountRate
                            )
                            updateFinalSku(skuDTO, customTextValueMap)
                            val newSelection = NewSkuSelectionModel().apply {
                                finalSku = skuDTO
                                finalSkuId = skuDTO.id
                                hasCustomText = !customTextValueMap.isNullOrEmpty()
                                if (!customTextValueMap.isNullOrEmpty()) {
                                    // Server keys arrive as numeric strings and are turned back
                                    // into Int keys; any non-numeric key makes toInt throw, so
                                    // this path accepts only numeric keys. The path in
                                    // selectDefaultSkuOnUnification drops such keys instead.
                                    customTextOptionValueMap =
                                        customTextValueMap?.mapKeys { it.key.toInt() } as HashMap<Int, String>
                                }
                            }
                            newSkuSelectionHistory = newSelection
                            skuSelectionContainerView?.finalSkuSelected(newSelection)
                            controlSkuContainerAvailability()
                            handleSkuSelection()
                        }
                    }
                } else {
                    controlOnlyOneSkuItemOption()
                }
                refreshFavoriteButtonState()
            }

            else -> {
                product.product?.let {
                    // Products with no options get a synthetic SKU from product fields so the
                    // add-to-cart flow always has a finalSku. Unlike the unification branch, this
                    // one also copies vehicleCompatibility.
                    val skuDTO = SkuDTO(
                        id = it.defaultSkuId?.toLong() ?: 0L,
                        displayPriceNumber = it.displayPriceNumber
                            ?: BigDecimal.ZERO,
                        stock = it.stock ?: 0,
                        discountRate = it.discountRate,
                        vehicleCompatibility = it.vehicleCompatibility
                    )
                    updateFinalSku(skuDTO)
                    controlSkuContainerAvailability()
                    handleSkuSelection()
                }
            }
        }

        binding.llAddToCartAndBuyNowLayout.pdpAddToCartButton.setOnClickListener { onAddToCartButtonClick() }

        // This runs after the listeners are wired, so a pending add-to-basket request opens the
        // selection dialog against the freshly built container. The flag is cleared so a later
        // prepareSkus call does not reopen it.
        if (isAddToBasket) {
            openSkuSelection(SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION)
            isAddToBasket = false
        }
    }

    private fun prepareWatchModelForSku(): WatchModel? {
        // Watching by SKU applies only to unification products; other products return null. A null
        // is also returned when no final SKU, or no SKU id, has been set.
        if (!product.isUnificationProduct) return null

        return finalSku?.let { finalSku ->
            finalSku.id?.let {
                WatchModel().apply {
                    skuId = it
                }
            }
        }
    }

    private fun refreshFavoriteButtonState() {
        setFavoriteButtonState(product.isBuyerProductWatched)
        setAddToListButtonState(product.inWishList)
    }

    private fun refreshSponsoredProductList() {
        binding.sponsoredProductListLayout.apply {
            this.baseActivity = this@ProductDetailsFragment.baseActivity
            product = this@ProductDetailsFragment.product
            itemListName = this@ProductDetailsFragment.itemListName
        }
    }

    /**
     * Both selection fields are cleared together so a stale SKU from the previous product cannot
     * be added to the cart.
     */
    private fun resetPage() {
        newSkuSelectionHistory = null
        finalSku = null
        binding.productAttributesSelectionContainerCL.isVisible = false
        binding.productDetailsNSV.scrollTo(0, 0)
    }

    private fun scrollToAllFeature() {
        // The section's own bottom is relative to its parent's parent, so that view's top is added
        // to get a position in the scroll view. The target then moves back by the section's height
        // plus 200 px, landing near the section's top with some margin.
        val productFeaturesPositionY = (binding.productFeaturesContainerCL.parent.parent as View)
            .top + binding.productFeaturesContainerCL.bottom
        binding.productDetailsNSV.smoothScrollTo(
            0,
            productFeaturesPositionY - (binding.productFeaturesContainerCL.height + 200)
        )
    }

    private fun selectDefaultSkuOnUnification() {
        val defaultSkuPimsId: Long = product.product?.defaultPimsId ?: 0L
        // An existing non-zero pimsId is kept, so only an unset or zero value falls back to the
        // product's default. If defaultPimsId is also null, pimsId becomes 0.
        if ((pimsId ?: 0L) == 0L) {
            pimsId = defaultSkuPimsId
        }
        product.product?.skus?.forEach { skuDTO ->
            if (skuDTO.pimsId != null && skuDTO.pimsId == defaultSkuPimsId) {
                newSkuSelectionHistory = NewSkuSelectionModel().apply {
                    finalSku = skuDTO
                    finalSkuId = skuDTO.id
                    hasCustomText = !customTextValueMap.isNullOrEmpty()
                    if (!customTextValueMap.isNullOrEmpty()) {
                        // Keys that are not numeric are skipped
                        customTextOptionValueMap = HashMap(
                            customTextValueMap?.mapNotNull { (key, value) ->
                                key.toIntOrNull()?.let { it to value }
                            }?.toMap() ?: emptyMap()
                        )
                    }
                }
                updateFinalSku(skuDTO, customTextValueMap)
                handleSkuSelection()
            }
        }

        // If no SKU matched, the history is left unchanged, and the container shows the earlier
        // selection or nothing.
        newSkuSelectionHistory?.let {
            skuSelectionContainerView?.finalSkuSelected(it)
        }
    }

    private fun sendAddProductToWatchListRequest() {
        // An empty access token means the user is not logged in, so login is forced and the
        // watch-list transaction is remembered for after login.
        if (ACCESS_TOKEN().isEmpty()) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST)
        } else {
            product.product?.id?.let { productId ->
                val authService = RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(
                            N11RequestDecorator(
                                AuthorizationParamGeneratorImpl(),
                                false
                            )
                        )
                    )
                ).create(AuthService::class.java)

                val watchListService = RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(
                            N11RequestDecorator(
                                AuthorizationParamGeneratorImpl(),
                                false
                            )
                        )
                    )
                ).create(WatchListService::class.java)

                baseActivity.showLoadingDialog()

                // This is a two-step call. A forgery token is fetched first and then used to add
                // the watch; the loading dialog is cancelled on success or on either failure.
                baseActivity.sendRequest(
                    { authService.getWishListToken(DEVICE_ID()) },
                    { token ->
                        val watchListRequestParams = prepareAddSkuWatchListRequestParams(
                            forgeryToken = token.key.orEmpty(),
                            watchModel = WatchModel().apply {
                                this.productId = productId
                            },
                            isInstant = false,
                            setPriceValue = null
                        )

                        baseActivity.sendRequest(
                            { watchListService.addProductWatch(watchListRequestParams) },
                            {
                                // The local watch state is toggled only after the server accepts
                                // the request, so the button stays consistent with the server.
                                product.changeWatchListStatus()
                                setAddToListButtonState(product.inWishList)
                                baseActivity.cancelLoadingDialog()
                            },
                            { error ->
                                baseActivity.cancelLoadingDialog()
                                baseActivity.showToast(message = error.displayMessage())
                            }
                        )
                    },
                    { error ->
                        baseActivity.cancelLoadingDialog()
                        baseActivity.showToast(message = error.displayMessage())
                    },
                    false
                )
            }
        }
    }
}
