package com.priberix.mfandroid.fragment.product

import android.os.Bundle
import android.view.View
import com.telnenix.sdk.Telnenix
import com.priberix.mfandroid.adapter.product.ProductRecommendationListAdapter
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.view.product.SkuSelectionContainer
import com.priberix.mfandroid.widget.PlusEighteenDialog

class ProductDetailsFragment :
    BaseFragment(),
    SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any>,
    LoginRequiredFragment,
    PlusEighteenDialog.PlusEighteenCallback {

    var productId: Long? = null
    var categoryId: Long? = null
    private var pimsId: Long? = null
    private var isAdBidding = false
    var influencerAdId: String? = null
    private var adType: String? = ""
    private var isAddToBasket = false
    private var openSkuSelectionForAddToCart: Boolean = false
    private var sellerId: Long? = null
    private var sellerShop: String? = ""
    private var vehicleDTO: VehicleDTO? = null
    private var reelsIndex: Int = 0

    private var itemListName: String = ""
    private var pdpButtonName: String = ""
    private var promotionId: String = ""
    private var fromDynamicComponent: String = ""

    private var groupId: Long? = null
    private var skuSelectionType = SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION
    private var rememberCustomTextValueMap: HashMap<String, String>? = null
    private var customTextValueMap: HashMap<String, String>? = null
    private var isSkuSelectedByUser = false
    private var newSkuSelectionHistory: NewSkuSelectionModel? = null
    private var skuSelectionContainerView: SkuSelectionContainer? = null
    private var recoProductToUseAfterLogin: ProductCardDTO? = null
    private var recoAdapterToUseAfterLogin: ProductRecommendationListAdapter? = null

    override fun onSkuSelection(
        skuSelectionModel: NewSkuSelectionModel,
        addToBasket: Boolean,
    ) {
        // A false flag leaves the current type alone, so a pending ADD_TO_FAVORITE set elsewhere
        // survives this selection.
        if (addToBasket)
            skuSelectionType = SkuSelectionDialog.ActionType.ADD_TO_BASKET

        isSkuSelectedByUser = true
        newSkuSelectionHistory = skuSelectionModel
        skuSelectionContainerView?.finalSkuSelected(skuSelectionModel)

        skuSelectionModel.apply {
            val customTextOptionValueMap = this.customTextOptionValueMap
            // Keys are custom text option ids; replace them with the option names
            val customTextOptionNameValueMap = customTextOptionValueMap.mapKeys { entry ->
                val name = this@ProductDetailsFragment.product.product?.customTextOptions?.find {
                    // Custom text option ids are Long on the product but Int in the selection map,
                    // so they are compared after toInt.
                    it.id?.toInt() == entry.key
                }
                // An id with no matching option becomes an empty key, and mapKeys keeps only the
                // last of several such entries.
                name?.name.orEmpty()
            }
            // A copy of the renamed map, so later changes to the mapping result do not reach this
            // field.
            rememberCustomTextValueMap = HashMap(customTextOptionNameValueMap)
            this.finalSku?.let {
                // The final SKU is applied with the map from the fragment arguments, not the
                // name-keyed map built above.
                updateFinalSku(it, customTextValueMap)
                groupId =
                    this@ProductDetailsFragment.newSkuSelectionHistory?.customProduct?.product?.groupId
                pimsId = it.pimsId

                if (it.productId != null) {
                    productId = it.productId?.toLong()
                    getProductDetail(productId) {
                        saveSkuComponents(this)
                        // The type is reset before the action runs, so a later product reload does
                        // not repeat the favorite or basket action.
                        if (this@ProductDetailsFragment.skuSelectionType == SkuSelectionDialog.ActionType.ADD_TO_FAVORITE) {
                            this@ProductDetailsFragment.skuSelectionType =
                                SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION
                            openAddToListPage()
                        } else if (this@ProductDetailsFragment.skuSelectionType == SkuSelectionDialog.ActionType.ADD_TO_BASKET) {
                            this@ProductDetailsFragment.skuSelectionType =
                                SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION
                            addProductToBasket()
                        }
                        saveSkuComponents(this)
                        // A non-null result means the SKU can be bought, which is when the
                        // variation model is built.
                        if (checkSkuAvailableToBuy(true) != null) {
                            prepareVariationModel()
                        }
                        // With free shipping the pickup info is set directly, and local pickup
                        // content is not fetched.
                        if (this@ProductDetailsFragment.product.product?.hasFreeShipping == true) {
                            updateLocalPickupInfo(true)
                        } else {
                            getLocalPickupContent()
                        }
                        setTagContentViewVisibility()
                    }

                } else {
                    // With no product id on the final SKU, the previous seller is cleared so the
                    // reload is not tied to it.
                    sellerId = null
                    // This branch passes null, while the argument and login paths pass 0L for a
                    // missing id.
                    getProductDetail(null) {
                        // An absent frequently-bought list is sent as an empty list, so the action
                        // card clears instead of keeping old items.
                        adapterForActionCardRecommendation?.setFrequentlyBought(
                            this@ProductDetailsFragment.product.product?.frequentlyBought ?: arrayListOf()
                        )

                        saveSkuComponents(this)
                        if (this@ProductDetailsFragment.skuSelectionType == SkuSelectionDialog.ActionType.ADD_TO_FAVORITE) {
                            this@ProductDetailsFragment.skuSelectionType =
                                SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION
                            openAddToListPage()
                        } else if (this@ProductDetailsFragment.skuSelectionType == SkuSelectionDialog.ActionType.ADD_TO_BASKET) {
                            this@ProductDetailsFragment.skuSelectionType =
                                SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION
                            addProductToBasket()
                        }
                        if (checkSkuAvailableToBuy(true) != null) {
                            prepareVariationModel()
                        }
                        if (this@ProductDetailsFragment.product.product?.hasFreeShipping == true) {
                            updateLocalPickupInfo(true)
                        } else {
                            getLocalPickupContent()
                        }
                        setTagContentViewVisibility()
                    }
                }
            }
        }
    }

    companion object

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadInitialLoadingImageWithRatios()
        val arguments = getArguments()
        if (arguments != null) {
            // Bundle.getLong returns 0 for a missing key, so containsKey keeps absence as null
            // instead of id 0.
            productId = if (arguments.containsKey("productId"))
                arguments.getLong("productId")
            else null
            groupId = if (arguments.containsKey("gi"))
                arguments.getLong("gi")
            else null
            categoryId = if (arguments.containsKey("categoryId"))
                arguments.getLong("categoryId")
            else null
            pimsId = if (arguments.containsKey("pims_id"))
                arguments.getLong("pims_id")
            else null
            sellerShop = if (arguments.containsKey("ss"))
                arguments.getString("ss")
            else null
            isAdBidding = if (arguments.containsKey("isAdBidding"))
                arguments.getBoolean("isAdBidding")
            else false
            adType = if (arguments.containsKey("adType"))
                arguments.getString("adType", "")
            else ""
            openSkuSelectionForAddToCart = if (arguments.containsKey("openSkuSelectionForAddToCart"))
                arguments.getBoolean("openSkuSelectionForAddToCart")
            else false

            vehicleDTO = arguments.getSerializable("vehicleDTO") as VehicleDTO?
            sellerId = if (arguments.containsKey("sellerId"))
                arguments.getLong("sellerId")
            else null
            // When several basket flags are present, the first key that exists in this order wins,
            // even if its value is false.
            isAddToBasket = when {
                arguments.containsKey("listingAddToBasket") -> arguments.getBoolean("listingAddToBasket")
                arguments.containsKey("favoritesAddToBasket") -> arguments.getBoolean("favoritesAddToBasket")
                arguments.containsKey("basketAddToBasket") -> arguments.getBoolean("basketAddToBasket")
                else -> false
            }
            // The detail request starts here, before the tracking and list-name fields below are
            // read from the arguments.
            getProductDetail(productId ?: 0L)
            // Page view sending on load is turned off here, once the detail request is made from
            // the arguments.
            sendPageViewDataOnLoad = false
            reelsIndex = if (arguments.containsKey("reelsIndex"))
                arguments.getInt("reelsIndex")
            else 0
            itemListName = if (arguments.containsKey("ITEM_LIST_NAME"))
                arguments.getString("ITEM_LIST_NAME", "")
            else ""
            pdpButtonName = if (arguments.containsKey("pdpButtonName"))
                arguments.getString("pdpButtonName", "")
            else ""
            promotionId = if (arguments.containsKey("promotionId"))
                arguments.getString("promotionId", "")
            else ""
            fromDynamicComponent = if (arguments.containsKey("DYNAMIC_COMPONENT_ENUM"))
                arguments.getString("DYNAMIC_COMPONENT_ENUM", "")
            else ""

            // A value of another type yields null instead of throwing a cast error.
            customTextValueMap = if (arguments.containsKey("selectedCustomOptions"))
                (arguments.getSerializable("selectedCustomOptions") as? HashMap<String, String>)
            else null

            // With the key present, getString with a default gives "" for a null value, so null
            // means only that the key is absent.
            influencerAdId = if (arguments.containsKey("INFLUENCER_AD_ID"))
                arguments.getString("INFLUENCER_AD_ID", "")
            else null
        }

        setScreenCapture()
        ensureNavScrimOverlay()
    }

    override fun resumeAfterLogin() {
        // Types not listed here do nothing after login.
        when (FlowManager.getSelectedLoginRequiredActionType()) {
            LoginRequiredTransaction.Type.DEFAULT -> {
                getProductDetail(productId ?: 0L)
            }
            LoginRequiredTransaction.Type.SKU_ADD_TO_WATCH_LIST -> {
                // With no product loaded yet, no watch list request is made.
                product.product?.let { productModel ->
                    if (productModel.outOfStock || !productModel.availableToBuy) {
                        // ürün stokta yoksa yapılacak olan istek durumunu sorgulamadan
                        // direk watchlistten de favorilere
                        sendAddProductToWatchListRequest()
                    } else {
                        // When no watch model can be built, nothing is sent.
                        prepareWatchModelForSku()?.let {
                            sendAddSkuToWatchListRequest(it, false)
                        }
                    }
                }
            }
            LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST -> {
                sendAddProductToWatchListRequest()
            }
            LoginRequiredTransaction.Type.RECO_PRODUCT_ADD_TO_WATCH_LIST -> {
                // Without a remembered recommendation, only the sponsored list below resumes.
                recoProductToUseAfterLogin?.let {
                    onAddProductToWatchList(it, null, {
                        analyticsManager.run {
                            eventAddToFavorites(it.gi, true)
                        }
                    }, recoAdapterToUseAfterLogin)
                }
                // The sponsored list resumes its own pending action whether or not a
                // recommendation product was remembered.
                this@ProductDetailsFragment.binding.sponsoredProductListLayout.resumeAfterLogin()
            }
            LoginRequiredTransaction.Type.SKU_REMOVE_FROM_WATCH_LIST -> {
                sendRemoveSkuFromWatchListRequest()
            }
            LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST -> {
                sendRemoveProductWatchListRequest()
            }
            LoginRequiredTransaction.Type.ADD_TO_LIST -> {
                onAddToListButtonClick()
            }
            LoginRequiredTransaction.Type.FOLLOW_SELLER -> toggleFollowSeller()
            else -> {}
        }
    }

    fun setScreenNameToTelnenix(product: ProductDTO?) {
        try {
            var categoryInfo = ""
            // Only the first breadcrumb is used, and only when both of its URL parts are present.
            product?.breadcrumb?.getOrNull(0)?.let { breadcrumb ->
                if (breadcrumb.categoryGroupUrl!=null && breadcrumb.seoUrl!=null) {
                    // The result is "-" followed by the group URL and the SEO URL, with no
                    // separator between them, for example "-ab" from "a" and "b".
                    categoryInfo = "-${breadcrumb.categoryGroupUrl}${breadcrumb.seoUrl}"
                }
            }
            // No navigation event is sent when there is no page name.
            pageIndex?.pageName?.let { pageName ->
                Telnenix.setNavigation(baseActivity, pageName +
                   categoryInfo)
            }
        } catch (ex: Exception) {
            // Failures are only logged, so page setup goes on if the navigation call throws.
            L.e(ex.message)
        }
    }

    private fun setOptionsMenuItemVisibilities() {
    }

    private fun setScreenCapture() {
    }
}
