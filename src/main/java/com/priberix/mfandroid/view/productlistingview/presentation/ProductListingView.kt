/*
 * Shows a block of products in a two-column grid and handles favouriting, opening product detail
 * and adding to the basket from that grid. A caller passes a model to buildView, which either
 * shows the model's own product list or collects the view model's state and asks it to fetch data.
 * When no data arrives, the concat listener is asked to remove the whole block. Adapter taps come
 * back through three function fields. The add-to-basket path saves the tapped item, position and
 * sponsored flag in fields first, because the SKU dialog's callback reads them later. Most
 * requests build their Retrofit service at call time; one watch-list service is kept for the
 * view's lifetime.
 */
package com.priberix.mfandroid.view.productlistingview.presentation

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.landing.ConcatViewListener
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.ProductListingViewBinding
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.extension.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.product.SkuSelectionDialog
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.mdomains.dto.watchlist.FavouriteIconDisplayResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.SkuModalMapper
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.getSkuSelectionValue
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.parsePrice
import com.priberix.mfandroid.view.productlistingview.domain.model.ProductListingModel
import com.priberix.mfandroid.util.ListingSpacingItemDecoration
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The constructor takes an activity and a listener instead of the standard View constructors, so
 * this view can only be created from code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class ProductListingView(
    private val baseActivity: BaseActivity,
    private val concatViewListener: ConcatViewListener,
    private val itemListName: String? = null
) : FrameLayout(baseActivity), SkuSelectionDialog.Listener {
    /**
     * Set by buildView and null before that; most methods below do nothing while it is null, and
     * initializeWithData falls back to the shimmer.
     */
    private var productListingModel: ProductListingModel? = null

    /**
     * Lazy, so the factory is built on first access, which comes after buildView has stored the
     * model and its use case. The hosting context must be a ViewModelStoreOwner, or the cast
     * throws.
     */
    private val viewModel: ProductListingViewModel by lazy {
        val viewModelFactory = ProductListingViewModelFactory(productListingModel?.useCase)
        ViewModelProvider(context as ViewModelStoreOwner, viewModelFactory)[ProductListingViewModel::class]
    }

    /**
     * Saved when adding to the watch list has to wait for login, together with the position below.
     */
    private var productToUseAfterLogin: ProductListingItemDTO? = null
    private var positionToUseUseAfterLogin: Int? = null

    /**
     * Built once when the view is constructed and shared by the add, remove and favourite-status
     * requests.
     */
    private val watchListService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
            )
        )
    ).create(WatchListService::class.java)

    /**
     * Set by the addToBasket lambda before the SKU request goes out; the single-SKU path and
     * onSkuSelection read it, and reading it before any basket tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedProductListingItemDTO: ProductListingItemDTO
    private var selectedIsSponsoredProduct = false
    private var selectedPosition = 0

    /**
     * attachToParent is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding: ProductListingViewBinding =
        ProductListingViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts empty; initializeWithData gives it the model's list and the three tap handlers.
     */
    private val productListingAdapter: ProductListingAdapter =
        ProductListingAdapter(
            data = listOf()
        )

    /**
     * Toggles by the item's current flag: a product already in the list is removed, otherwise it
     * is added. The favourite analytics event is sent right after the add call starts, whether or
     * not login is forced or the request later fails.
     */
    private val addToWatchList: (product: ProductListingItemDTO, position: Int) -> Unit = { product, position ->
        if (product.isInWatchList) {
            onRemoveProductFromWatchList(product)
        } else {
            onAddProductToWatchList(product, position)
            FirebaseEventHelper.sendAddToFavoriteEvent(
                context,
                productListingModel?.pageType,
                productListingModel?.itemListName,
                product.title
            )
        }
    }

    /**
     * The model's listener hears about the tap before the detail screen is opened.
     */
    private val goToProductDetail: (productListingItemDTO: ProductListingItemDTO, isSponsoredProduct: Boolean, position: Int) -> Unit =
        { productListingItemDTO: ProductListingItemDTO, isSponsoredProduct: Boolean, position: Int ->
            productListingModel?.eventListenerModel?.onProductListItemSelected?.invoke(productListingItemDTO, position)
            openPdp(productListingItemDTO, isSponsoredProduct)
        }

    /**
     * The three selected fields must be written before the SKU request because
     * openSkuSelectionModal and onSkuSelection read these fields, not their own parameters, when
     * adding to the cart or opening detail.
     */
    private val addToBasket: (productListingItemDTO: ProductListingItemDTO, isSponsoredProduct: Boolean, position: Int) -> Unit =
        { productListingItemDTO: ProductListingItemDTO, isSponsoredProduct: Boolean, position: Int ->
            selectedProductListingItemDTO = productListingItemDTO
            selectedPosition = position
            selectedIsSponsoredProduct = isSponsoredProduct

            sendGetSkuModalRequest(productListingItemDTO, isSponsoredProduct)
            productListingModel?.eventListenerModel?.onProductListAddToCartClicked?.invoke(
                productListingItemDTO, productListingItemDTO.skuId, position
            )
        }

    /**
     * RecyclerView layout params, full width and wrap-content height, because this view is placed
     * as an item inside a parent RecyclerView.
     */
    init {
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Runs only when a model is set. The collector is launched in the activity's lifecycle scope
     * and runs while the activity is at least CREATED. fetchData is then called so the view model
     * emits the states handled here.
     */
    private fun initializeFromRemote() {
        productListingModel?.let {
            baseActivity.lifecycleScope.launchWhenCreated {
                viewModel.state.collect { state ->
                    when (state) {
                        is ViewState.DataReceived -> {
                            productListingModel?.let { model ->
                                if (state.data.isNullOrEmpty()) {
                                    // A null or empty result removes this block from the parent
                                    // list instead of leaving an empty grid.
                                    concatViewListener.onRemoveFromListDemanded()
                                } else {
                                    // A signed-in user gets a favourite-status lookup first; that
                                    // call suspends the collector until the watch-list request
                                    // returns. The marked list is stored before the grid is built.
                                    model.productList = if (!isUserLogin(rootView.context)) {
                                        state.data
                                    } else {
                                        getProductsFavoriteStatus(
                                            productListingItemDTO = state.data
                                        )
                                    }
                                    initializeWithData()
                                }
                            }
                        }

                        // An error also removes the block rather than showing an error state.
                        ViewState.Error -> {
                            concatViewListener.onRemoveFromListDemanded()
                        }

                        is ViewState.Loading -> if (state.isLoading) {
                            startShimmer()
                        } else {
                            stopShimmer()
                        }
                    }
                }
            }
            viewModel.fetchData()
        }
    }

    /**
     * Builds the grid from the model's list. A null model or an empty list shows the shimmer
     * instead.
     */
    internal fun initializeWithData() {
        productListingModel?.let { model ->
            model.productList.let { productList ->
                if (!productList.isNullOrEmpty()) {
                    binding.rvProductListing.apply {
                        // LIST_SPAN_COUNT gives two columns.
                        layoutManager = GridLayoutManager(context, LIST_SPAN_COUNT)
                        // The check keeps repeated calls from stacking a second spacing decoration
                        // on top of the first.
                        if (itemDecorationCount == 0) {
                            val itemDecoration = ListingSpacingItemDecoration(context)
                            addItemDecoration(itemDecoration)
                        }
                        model.productList?.let {
                            productListingAdapter.data = it
                            productListingAdapter.addToWatchListListener = addToWatchList
                            productListingAdapter.productClickedListener = goToProductDetail
                            productListingAdapter.addToBasketListener = addToBasket
                            // The adapter is set only after its data and listeners are assigned,
                            // so the first bind already has the handlers.
                            adapter = productListingAdapter
                            bindShowAll()
                        }
                    }
                    stopShimmer()
                } else {
                    startShimmer()
                }
            }
        } ?: startShimmer()
    }

    /**
     * Button visibility follows the model flag. A tap opens the promotion listing for the model's
     * promotion id, then notifies the model's listener.
     */
    private fun bindShowAll() = binding.run {
        productListingModel?.let { model ->
            btnProductListingShowAll.setVisible(model.isShowAllVisible)
            btnProductListingShowAll.setOnClickListener {
                ListingHelper.openListingWithPromotion(baseActivity, model.promotionId)
                model.eventListenerModel?.onProductListShowAllClicked?.invoke()
            }
        }
    }

    /**
     * Hides the title view when the model's title is null or empty.
     */
    private fun bindTitle() = binding.run {
        productListingModel?.let { model ->
            if (!model.title.isNullOrEmpty()) {
                tvProductListingTitle.setText(model.title)
                tvProductListingTitle.setVisible(true)
            } else {
                tvProductListingTitle.setVisible(false)
            }
        }
    }

    /**
     * Entry point. The model has to be stored first because every other method reads it through
     * the field.
     */
    fun buildView(model: ProductListingModel) {
        productListingModel = model
        // A list already in the model is shown directly; otherwise the data is fetched through the
        // view model.
        if (!model.productList.isNullOrEmpty()) {
            initializeWithData()
        } else {
            initializeFromRemote()
        }

        bindTitle()

        val backgroundColorCode = model.backgroundColorCode
        if (!backgroundColorCode.isNullOrEmpty()) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException otherwise. The catch then leaves the background as it was
            // instead of using the default colour.
            try {
                binding.root.setBackgroundColor(Color.parseColor(backgroundColorCode))
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        } else {
            // No colour code falls back to the Beige20 resource.
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.Beige20
                )
            )
        }
    }

    /**
     * Stores the returned cart size as a string in shared preferences and in the client data. It
     * flags that the basket needs reloading, refreshes the badge, then asks the listener to go to
     * the basket.
     */
    private fun handleAddToCartResponse(response: CardResponse) {
        with(response) {
            SharedPrefHelper.putStringToShared(context, "cardItemCount", cartSize.toString())
            ClientManager.getClientData().userBasketItemCount = cartSize
            ClientManager.getClientData().isBasketRequestNeeded = true
            showOrHideBasketBadge()
            concatViewListener.goToBasket()
        }
    }

    /**
     * Reads the count just written to client data. For example, a count of 3 shows a yellow badge
     * with "3"; zero or less clears the number and hides the badge.
     */
    private fun showOrHideBasketBadge() {
        val badge = baseActivity.bottomNavigationView.getOrCreateBadge(R.id.navigation_basket)
        val badgeCount = ClientManager.getClientData().userBasketItemCount
        if (badgeCount > 0) {
            badge.backgroundColor = ContextCompat.getColor(baseActivity, R.color.Y50)
            badge.badgeTextColor = ContextCompat.getColor(baseActivity, R.color.purple)
            badge.number = badgeCount
            badge.isVisible = true
        } else {
            badge.clearNumber()
            badge.isVisible = false
        }
    }

    private fun onAddProductToWatchList(product: ProductListingItemDTO, position: Int) {
        // Without an access token the user is sent to login and the product and position are
        // saved, and no request is made.
        if (ACCESS_TOKEN().isEmpty()) {
            FlowManager.forceUserToLogin(
                context as BaseActivity, LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST
            )
            productToUseAfterLogin = product
            positionToUseUseAfterLogin = position
            return
        }
        // Adding is a two-step chain: a forgery token is fetched for the device id, then passed
        // with the product id to the watch-list add request.
        val authService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(AuthService::class.java)
        // The loading dialog is shown before the chain starts.
        baseActivity.showLoadingDialog()
        baseActivity.sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { forgeryToken ->
                baseActivity.sendRequest(
                    request = {
                        watchListService.addProductWatchList(
                            forgeryToken?.forgeryToken, DEVICE_ID(), product.id
                        )
                    },
                    onSuccess = {
                        product.isInWatchList = true
                        productListingAdapter.notifyDataSetChanged()
                        ClientManager.getClientData().isWatchListRequestNeeded =
                            true
                    },
                    onError = { onError ->
                        if (onError?.errorType?.equals(
                                "PRODUCT_WATCH_LIST_ALREADY_ADDED", true
                            ) == true
                        ) {
                            // The "already added" error is treated like success, so the heart
                            // still switches to the filled state.
                            product.isInWatchList = true
                            productListingAdapter.notifyDataSetChanged()
                        }
                        if (onError?.errorType?.equals(
                                "PRODUCT_WATCH_LIST_LIMIT_REACHED", true
                            ) == true
                        ) {
                            // Only the limit-reached error shows its message; other errors on the
                            // add call change nothing. A failed token fetch is ignored through the
                            // empty onError.
                            baseActivity.printToastMessage(onError?.message)
                        }
                    }
                )
            },
            onError = {}
        )
    }

    /**
     * Removes the product from the watch list with the same token-then-request chain as adding.
     * The auth service is built before the login check, so it is created even when login is then
     * forced.
     */
    private fun onRemoveProductFromWatchList(productListingItemDTO: ProductListingItemDTO) {
        val authService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(AuthService::class.java)

        // Unlike the add path, nothing is saved for use after login here.
        if (ACCESS_TOKEN().isEmpty()) {
            FlowManager.forceUserToLogin(
                baseActivity, LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST
            )
            return
        }
        baseActivity.sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { forgeryToken ->
                baseActivity.sendRequest(
                    request = {
                        watchListService.removeProductFromLists(
                            forgeryToken?.forgeryToken, DEVICE_ID(), productListingItemDTO.id
                        )
                    },
                    onSuccess = { commonSuccessModel ->
                        if (commonSuccessModel.isSuccess) {
                            productListingItemDTO.isInWatchList = false
                            productListingAdapter.notifyDataSetChanged()
                            ClientManager.getClientData().isWatchListRequestNeeded =
                                true

                        }
                    },
                    onError = { onError ->
                        baseActivity.printToastMessage(onError?.message)
                    }
                )
            }
        )
    }

    /**
     * Opens product detail with a bundle built from the listing item, overridden by the chosen SKU
     * when there is one.
     */
    private fun openPdp(
        productListingItemDTO: ProductListingItemDTO, isAddToBasket: Boolean,
        newSkuSelectionModel: NewSkuSelectionModel? = null
    ) {
        val bundle = Bundle()
        // The chosen SKU's product id wins over the listing id. For example, listing id 10 with an
        // SKU whose productId is 12 opens product 12.
        bundle.putLong(
            "productId", newSkuSelectionModel?.finalSku?.productId
                ?: productListingItemDTO.id
        )
        // Missing SKU, group or seller values are sent as 0.
        bundle.putLong("pims_id", newSkuSelectionModel?.finalSku?.pimsId ?: 0)
        bundle.putLong("gi", productListingItemDTO.groupId ?: 0)
        bundle.putLong("sellerId", productListingItemDTO.sellerId ?: 0)
        bundle.putBoolean("listingAddToBasket", isAddToBasket)
        bundle.putLong("categoryId", productListingItemDTO.categoryId)
        bundle.putBoolean("isAdBidding", productListingItemDTO.isAdBidding)
        // adType is "power" only for power-ad items and null otherwise.
        bundle.putString(
            "adType", if (productListingItemDTO.hasPowerAd) "power" else null
        )
        bundle.putString(
            "ITEM_LIST_NAME", productListingModel?.itemListName
        )
        bundle.putString("PAGE_TYPE", productListingModel?.pageType)
        openProductDetailWithOptionalImage(
            productListingItemDTO.id,
            productListingItemDTO.isAdult,
            productListingItemDTO.imagePathList,
            bundle,
            baseActivity
        )
    }

    /**
     * Asks the cart service for the SKU modal by group and seller id. Success moves to the modal
     * step; any failure opens product detail with the add-to-basket flag set instead.
     */
    private fun sendGetSkuModalRequest(
        productListingItemDTO: ProductListingItemDTO, isSponsoredProduct: Boolean
    ) {
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(CartService::class.java)
        baseActivity.sendRequest(
            request = {
                cartService.getSkuModalDetail(
                    productListingItemDTO.groupId,
                    productListingItemDTO.sellerId
                )
            },
            onSuccess = { skuModalResponse ->
                openSkuSelectionModal(skuModalResponse, productListingItemDTO)
            },
            onError = {
                openPdp(productListingItemDTO, true)
            }
        )
    }

    private fun openSkuSelectionModal(
        skuModalResponse: SkuModalResponse, productListingItemDTO: ProductListingItemDTO
    ) {
        // The mapper combines the modal response with the listing item. The preselected SKU is the
        // one whose productId matches the product's id, and it stays null when none matches.
        val listingSkuModel = SkuModalMapper.getListingSkuModal(skuModalResponse, productListingItemDTO)
        val productDetailType = ProductDetailType.N11
        val selectedSku =
            listingSkuModel.product?.skus?.find { sku -> sku.productId == listingSkuModel.product?.id }
        // Exactly one SKU and no custom text option skips the dialog and adds straight to the
        // cart. A null product makes both comparisons false, so the dialog is shown.
        if (listingSkuModel.product?.skus?.size == 1 && listingSkuModel.product?.isProductHaveCustomTextOptionValue() == false) {
            val newSelectedSku = listingSkuModel.product?.skus?.first()
            val newSkuSelectionModel = NewSkuSelectionModel()
            newSkuSelectionModel.customProduct = listingSkuModel
            newSkuSelectionModel.finalSkuId = newSelectedSku?.id
            newSkuSelectionModel.finalSku = newSelectedSku
            // The single-SKU path passes the stored selected item and sponsored flag, not the
            // parameter, which is why addToBasket sets them first.
            sendAddToCartRequest(selectedProductListingItemDTO, selectedIsSponsoredProduct, newSkuSelectionModel)
        } else {
            SkuSelectionDialog
                .newInstance(
                    mProduct = listingSkuModel,
                    fromDetail = false,
                    type = productDetailType,
                    vehicleDTO = null,
                    adType = null,
                    isAddBidding = false,
                    skuSelectionHistory = null,
                    finalSku = selectedSku
                ).also {
                    // This view is the dialog's listener, so the user's choice returns through
                    // onSkuSelection.
                    it.listener = this
                }
                .show(baseActivity.supportFragmentManager, SkuSelectionDialog.toString())
        }
    }

    /**
     * Adds one unit to the cart. subChannel is the constructor's item list name, or an empty
     * string when none was given.
     */
    private fun sendAddToCartRequest(
        productListingItemDTO: ProductListingItemDTO, isSponsoredProduct: Boolean,
        skuSelectionModel: NewSkuSelectionModel?
    ) {
        val quantity = 1
        val subChannel = itemListName ?: ""
        val params = HashMap<String, Any>()
        params["quantity"] = quantity
        params["subChannel"] = subChannel
        val finalSkuId = skuSelectionModel?.finalSkuId
        // The chosen SKU id is used when present; otherwise the listing item's skuId is used, and
        // when both are null no skuId is sent.
        if (skuSelectionModel != null && finalSkuId != null) {
            params["skuId"] = finalSkuId
        } else productListingItemDTO.skuId?.let { skuId -> params["skuId"] = skuId }
        // productId starts as the listing id and is replaced by the chosen SKU's product id when
        // that exists.
        params["productId"] = productListingItemDTO.id
        skuSelectionModel?.finalSku?.productId?.let {
            params["productId"] = it
        }
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(CartService::class.java)
        // On success a toast is shown, then the basket state is updated and both add-to-cart
        // analytics events are sent. On failure product detail opens with the add flag so the user
        // can finish there.
        baseActivity.sendRequest(
            request = { cartService.addToCart(params) },
            onSuccess = { cardResponse ->
                Toast.makeText(
                    context, context.resources.getString(R.string.success_basket), Toast.LENGTH_SHORT
                ).show()
                handleAddToCartResponse(cardResponse)
                sendAddToCartEventToPartner(productListingItemDTO, skuSelectionModel)
                sendRmAddToCartEvent(productListingItemDTO)
            },
            onError = {
                openPdp(productListingItemDTO, true)
            }
        )
    }

    // Marks the given products that are already in the user's watch list.
    private suspend fun getProductsFavoriteStatus(
        productListingItemDTO: List<ProductListingItemDTO>?
    ): List<ProductListingItemDTO>? {
        // Product ids are sent as strings and compared as strings against the response.
        val productIds: List<String>? =
            productListingItemDTO?.map { productId -> productId.id.toString() }

        val favouriteIconDisplayRequest = FavouriteIconDisplayRequest(productIds = productIds)
        // Turns the callback request into a suspending call. Each path resumes exactly once, and
        // both a null id list and an error count as an empty list, so a failed lookup leaves every
        // item unmarked.
        val result = suspendCoroutine<FavouriteIconDisplayResponse> { continuation ->
            baseActivity.sendRequest(request = {
                watchListService.favouriteIconDisplayList(
                    favouriteIconDisplayRequest
                )
            }, onSuccess = {
                if (it.productIds != null) {
                    continuation.resume(FavouriteIconDisplayResponse(it.productIds))
                } else {
                    continuation.resume(FavouriteIconDisplayResponse(emptyList()))
                }
            }, onError = {
                continuation.resume(
                    FavouriteIconDisplayResponse(emptyList())
                )
            })
        }
        // With a non-empty response, matching items are flagged in place and the same list is
        // returned. For example, items 1, 2 and 3 with response ["2"] flag only item 2. A null or
        // empty input in this branch returns null.
        if (result.productIds != null && result.productIds.isNotEmpty()) {
            if (productListingItemDTO != null && productListingItemDTO.isNotEmpty()) {
                val ids = result.productIds.toSet()
                productListingItemDTO.forEach {
                    if (ids.contains(it.id.toString())) {
                        it.isInWatchList = true
                    }
                }
                return productListingItemDTO
            } else {
                return null
            }
        } else {
            // An empty response returns the input list as it was.
            return productListingItemDTO
        }
    }

    /**
     * Called by the SKU dialog. true adds the chosen SKU to the cart; false opens product detail
     * for that SKU without the add flag. Both use the stored selected item.
     */
    override fun onSkuSelection(skuSelectionModel: NewSkuSelectionModel, addToBasket: Boolean) {
        if (addToBasket) {
            sendAddToCartRequest(selectedProductListingItemDTO, selectedIsSponsoredProduct, skuSelectionModel)
        } else {
            openPdp(selectedProductListingItemDTO, false, skuSelectionModel)
        }
    }

    private fun sendAddToCartEventToPartner(
        productListingItemDTO: ProductListingItemDTO, skuSelectionModel: NewSkuSelectionModel?
    ) {
        // The SKU value is built only when a selection exists, so direct adds without the dialog
        // send null.
        val sku = skuSelectionModel?.let { getSkuSelectionValue(it) }
        val logger = N11AnalyticsManager(context)
        logger.logAddToCartEvent(
            productListingItemDTO.toPartnerAddToCartLogEventParam(
                sku
            )
        )
    }

    /**
     * The price comes from the same price resolution the listing uses, passing the item's price
     * fields and selected address. Its price string, or an empty string when that is null, is then
     * parsed. Same-day shipment counts as fast delivery.
     */
    private fun sendRmAddToCartEvent(productListingItemDTO: ProductListingItemDTO) {
        productListingItemDTO.run {
            val price = parsePrice(getShowPriceResult(
                productListingItemDTO.strikeThroughApplicable,
                productListingItemDTO.mallDiscountAsCheckoutDiscount,
                productListingItemDTO.finalPriceAreaDTO?.mallDiscountPriceBadge,
                productListingItemDTO.finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode,
                productListingItemDTO.finalPriceAreaDTO?.mobilePriceWithCurrency,
                productListingItemDTO.finalPriceAreaDTO?.mobilePriceBadge,
                productListingItemDTO.finalPriceAreaDTO?.mobilePriceBadgeColorCode,
                productListingItemDTO.displayPriceStr,
                productListingItemDTO.oldPrice,
                productListingItemDTO.finalPriceAreaDTO?.localizationMobilePriceBadge,
                productListingItemDTO.finalPriceAreaDTO?.localizationMobilePriceBadgeColorCode,
                productListingItemDTO.finalPriceAreaDTO?.localizationMobilePriceWithCurrency,
                ListingHelper.getAgtSelectedAddress(productListingItemDTO.localizationCriterias)
            ).price.orEmpty())
            val isFastDelivery = ListingHelper.isSameDayShipment(productListingItemDTO.shipmentDeliveryType)

            // The source name is fixed to "listings" and the boolean flags to false; a missing
            // seller id is sent as 0.
            FirebaseEventHelper.sendRmAddToCartEvent(
                context,
                "listings",
                productListingItemDTO.id,
                false,
                productListingItemDTO.title,
                price,
                isFastDelivery,
                productListingItemDTO.sellerId ?: 0L,
                false,
                false
            )
        }
    }

    /**
     * Hides the grid and runs the placeholder shimmer. It is internal so other code in the module
     * can call it.
     */
    internal fun startShimmer() = binding.run {
        rvProductListing.setVisible(false)
        flProductListingShimmer.setVisible(true)
        flProductListingShimmer.startShimmer()
    }

    /**
     * Reverses startShimmer: shows the grid, hides the placeholder and stops its animation.
     */
    internal fun stopShimmer() = binding.run {
        rvProductListing.setVisible(true)
        flProductListingShimmer.setVisible(false)
        flProductListingShimmer.stopShimmer()
    }

    private companion object {
        /**
         * Column count for the grid's GridLayoutManager.
         */
        const val LIST_SPAN_COUNT = 2
    }
}
