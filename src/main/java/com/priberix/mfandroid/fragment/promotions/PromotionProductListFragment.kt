/*
 * Shows one tab of a promotion's products as a two-column grid. It loads pages of 16 items from
 * the promotion service and appends more as the user scrolls. Setup comes from two places:
 * newInstance stores flags and callbacks in the companion object, and controlArguments reads the
 * promotion id, tab id, banner flag and title from the fragment arguments when the view is
 * created. Every response goes through getPromotionDetail, which either replaces the list
 * (setPromotionProductList) or appends to it (updatePromotionProduct); both first mark
 * watch-listed products for logged-in users. Item taps, watch-list toggles and basket actions come
 * back from the adapter through three lambdas, and filter or sort changes from the host reload
 * from page 0.
 */
package com.priberix.mfandroid.fragment.promotions

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.main.PromotionProductsAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.PromotionListFragmentBinding
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.promotion.PromotionFilterModel
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.mdomains.dto.watchlist.FavouriteIconDisplayResponse
import com.priberix.mfandroid.mdomains.enums.SortingTypeMA
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.recommendation.CriteoHelper
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.PromotionService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.ListingSpacingItemDecoration
import com.priberix.mfandroid.util.adjust.toAdjustItem
import com.priberix.mfandroid.util.firebaseanalytics.setSkuIfIsEmpty
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.parsePrice
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils

@SuppressLint("ValidFragment")
class PromotionProductListFragment : BaseFragment(), LoginRequiredFragment {

    companion object {
        /**
         * Copies each argument into the companion's fields and returns an instance with no
         * arguments bundle. These values therefore live on the class, not the instance: every
         * instance reads whatever the latest call stored, and the values are not part of the
         * fragment's arguments. The promotion and tab ids are only ever set from the arguments
         * bundle, through controlArguments.
         */
        fun newInstance(
            sortingPosition: Int,
            isModa: Boolean,
            isCameFromCampaign: Boolean,
            isPromotionFirstOpen: Boolean,
            isFirstTab: Boolean,
            itemListName: String?,
            showPromotionMessage: (String?) -> Unit,
            updateFilterData: (PromotionFilterModel) -> Unit,
        ): PromotionProductListFragment {
            this.sortingPosition = sortingPosition
            this.isModa = isModa
            this.itemListName = itemListName
            this.isCameFromCampaign = isCameFromCampaign
            this.isPromotionFirstOpen = isPromotionFirstOpen
            this.isFirstTab = isFirstTab
            this.showPromotionMessage = showPromotionMessage
            this.updateFilterData = updateFilterData
            return PromotionProductListFragment()
        }

        /**
         * Shared by all instances. isPromotionFirstOpen is set to false by the first response that
         * pushes filter data, so it reads false for any tab that loads afterwards.
         */
        private var isFirstTab = false
        private var isModa = false
        private var isPromotionFirstOpen = false
        private var isCameFromCampaign = false
        private var itemListName: String? = null
        private var showPromotionMessage: (String?) -> Unit = { _ -> }
        private var updateFilterData: (PromotionFilterModel) -> Unit = { _ -> }
        private var setTotalCountView: (Long) -> Unit = { _ -> }
        /**
         * Index into SortingTypeMA.values(), read on every request. applySorting writes it, and
         * resetFilterAttributes sets it back to 0.
         */
        private var sortingPosition = 0
    }

    /**
     * Filled only from the arguments bundle. If the key is absent, the id stays null and is sent
     * as null in every promotion request.
     */
    private var mPromotionId: Long? = null
    private var mPromotionTabId: Long? = null

    /**
     * Zero-based page index sent with each request. It is reset to 0 by filtering, sorting and the
     * pager-swipe reload, and it is advanced by the endless scroll listener.
     */
    private var mCurrentPage: Int = 0
    var mSelectedCategoryId: Long? = null
    var mAttributeList: MutableList<String>? = null
    private var mPromotionText: String? = ""
    var mIsFreeShipping: Boolean? = null
    /**
     * Page count from the last response that had products. Scroll loading stops once mCurrentPage
     * reaches it.
     */
    private var mPageCount: Int = 0
    /**
     * The list given to the adapter. A page-0 style load replaces it, and each later page is
     * appended to it.
     */
    private var mPromotionProductList: MutableList<ProductListingItemDTO> = mutableListOf()
    private var mIsSpecialBannerPromotion: Boolean = false
    private var mActivity: BaseActivity? = null
    /**
     * Taken from the first product of the most recent replacing load. isAvailableToOpenDetail uses
     * it for special-banner promotions.
     */
    private var mIsPrivateProduct: Boolean = false
    private var mPromotionProductsAdapter: PromotionProductsAdapter? = null
    private var toolbarTitle: String? = ""
    /**
     * Starts as true and is overwritten only by responses that contain products.
     */
    private var mShouldShowPrice: Boolean = true
    private val binding by viewBinding(PromotionListFragmentBinding::bind)
    /**
     * Remembers the product and position whose watch-list add triggered a login, so
     * resumeAfterLogin can repeat the add.
     */
    private var positionToUseUseAfterLogin: Int? = null
    private var productToUseAfterLogin: ProductListingItemDTO? = null
    /**
     * Page size sent as the item count of every promotion request.
     */
    private val ITEM_PER_PAGE = 16
    private val SPAN_COUNT = 2

    /**
     * Built once per fragment instance with the same interceptor setup. The promotion and cart
     * services, by contrast, are built anew on each call.
     */
    private val authService: AuthService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
        )
    )
        .create(AuthService::class.java)

    val watchListService: WatchListService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
        )
    )
        .create(WatchListService::class.java)

    /**
     * Toggles the item based on its current isInWatchList flag. That flag comes from
     * getProductsFavoriteStatus or from earlier toggles.
     */
    private var addToWatchList = { product: ProductListingItemDTO, position: Int ->
        if (product.isInWatchList) {
            onRemoveProductFromWatchList(product, position)
        } else {
            onAddProductToWatchList(product, position)
        }
    }

    /**
     * A product without a skuId is not added to the cart. Its detail page is opened instead, the
     * same as when the cart request fails.
     */
    private var addToBasket = { product: ProductListingItemDTO, isSponsoredProduct: Boolean, position: Int ->
        if (product.skuId != null) {
            sendAddToCartRequest(product, isSponsoredProduct, position)
        } else {
            onProductClicked(product, position)
        }
    }

    private var onItemClicked = { clickedProductDTO: ProductListingItemDTO, position: Int ->
        onProductClicked(clickedProductDTO, position)
    }

    /**
     * Each key is read only when present, so a missing key leaves the field at its default (null,
     * false or ""). The !! is reached only after the arguments null check.
     */
    private fun controlArguments() {
        if (arguments != null) {
            val arguments = this.arguments
            if (ArgumentsHelper.hasArgument(arguments, "promotionId")) {
                mPromotionId = arguments!!.getLong("promotionId")
            }
            if (ArgumentsHelper.hasArgument(arguments, "promotionTabId")) {
                mPromotionTabId = arguments!!.getLong("promotionTabId")
            }
            if (ArgumentsHelper.hasArgument(arguments, "isSpecialBanner")) {
                mIsSpecialBannerPromotion = arguments!!.getBoolean("isSpecialBanner")
            }
            if (ArgumentsHelper.hasArgument(arguments, "PROMOTION_TITLE")) {
                toolbarTitle = arguments!!.getString("PROMOTION_TITLE")
            }
        }
    }

    /**
     * This marks the products whose ids the watch-list service reports as favourites and returns
     * the same list instance. It only ever sets isInWatchList to true and never clears it.
     * Favourite status is only fetched for logged-in users. Guests get the list as-is.
     */
    private suspend fun getProductsFavoriteStatus(productListingItemDTOs: MutableList<ProductListingItemDTO>): MutableList<ProductListingItemDTO> {
        // Guests skip the network call entirely, and every product keeps its incoming
        // isInWatchList value.
        if (!isUserLogin(requireContext())) return productListingItemDTOs
        val ids = productListingItemDTOs.map { it.id.toString() }

        // Bridges the callback-based sendRequest into this suspend function. Each callback resumes
        // with a response, and both a null productIds and an error become an empty list. A failed
        // lookup therefore leaves the products unmarked instead of failing the page load.
        val favoriteIds = suspendCoroutine { continuation ->
            sendRequest(
                activity = baseActivity,
                request = { watchListService.favouriteIconDisplayList(FavouriteIconDisplayRequest(ids)) },
                onSuccess = {
                    if (it.productIds != null) {
                        continuation.resume(it)
                    } else {
                        continuation.resume(FavouriteIconDisplayResponse(emptyList()))
                    }
                },
                onError = { continuation.resume(FavouriteIconDisplayResponse(emptyList())) },
                false
            )
        }.productIds
        if (favoriteIds.isNullOrEmpty()) return productListingItemDTOs
        if (productListingItemDTOs.isNullOrEmpty()) return arrayListOf<ProductListingItemDTO>()

        // Ids are compared as strings: a product whose id is 42 is marked when the response
        // contains "42".
        val setFavoriteIds: Set<String> = favoriteIds.toSet()

        for (product in productListingItemDTOs) {
            if (product.id.toString() in setFavoriteIds) {
                product.isInWatchList = true
            }
        }
        return productListingItemDTOs
    }

    /**
     * Stores the returned cart size under "cardItemCount" in shared preferences and in the client
     * data. It then flags the basket for reloading and refreshes the badge.
     */
    private fun handleAddToCartResponse(response: CardResponse) {
        SharedPrefHelper.putStringToShared(
            requireContext(),
            "cardItemCount",
            response.cartSize.toString()
        )
        ClientManager.getClientData().userBasketItemCount = response.cartSize
        ClientManager.getClientData().isBasketRequestNeeded = true
        updateBasketBadge()
    }

    /**
     * controlArguments must run first, because the default list name below is built from the
     * toolbarTitle it reads.
     */
    private fun initialize() {
        controlArguments()
        // For example, a title of "Summer" gives "pro-Summer", or "camp-Summer" when opened from a
        // campaign; a null title gives "pro-null". Because itemListName lives in the companion, a
        // later instance keeps this value unless newInstance passes null or an empty name.
        if (itemListName.isNullOrEmpty()) {
            itemListName = if (isCameFromCampaign) {
                "camp-$toolbarTitle"
            } else {
                "pro-$toolbarTitle"
            }
        }
        // Passing true for the pager-swipe flag resets the filters and sortingPosition before the
        // sort type is read. The initial load therefore always uses sort index 0 and hands the
        // response's filter data to the host.
        getPromotionDetail(
            false,
            true,
            null,
            null,
            mIsFreeShipping,
            false,
        )
    }

    /**
     * Non-special promotions follow only the price flag. Special-banner promotions reduce to
     * mIsPrivateProduct || mShouldShowPrice. For example, private false with show-price false
     * returns false, and the tap shows the promotion message instead of the detail page.
     */
    private fun isAvailableToOpenDetail(): Boolean {
        return if (!mIsSpecialBannerPromotion) {
            mShouldShowPrice
        } else {
            mIsPrivateProduct || !mIsPrivateProduct && mShouldShowPrice
        }
    }

    /**
     * Stores the filter so later scroll pages and sorting reuse it, then reloads from page 0.
     * isFromApply is true so the total count is reported for the new result.
     */
    fun applyFilter(categoryId: Long?, attributeList: MutableList<String>?, isFreeShipping: Boolean?) {
        mCurrentPage = 0
        mSelectedCategoryId = categoryId
        mAttributeList = attributeList
        mIsFreeShipping = isFreeShipping
        getPromotionDetail(false, false, categoryId, attributeList, isFreeShipping, true)
    }

    /**
     * Keeps the current category, attributes and free-shipping filter, and reloads page 0 in the
     * new order.
     */
    fun applySorting(sortingPos: Int) {
        sortingPosition = sortingPos
        mCurrentPage = 0
        getPromotionDetail(false, false, mSelectedCategoryId, mAttributeList, mIsFreeShipping, false)
    }

    override fun forceUserToLogin(
        fragment: BaseFragment?,
        type: LoginRequiredTransaction.Type?
    ) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    override fun getLayoutID(): Int {
        return R.layout.promotion_list_fragment
    }

    override fun getPageTitleForABS(): Int {
        return R.string.empty
    }

    /**
     * shouldUpdate chooses appending (true) over replacing the list. ifFromPagerSwipe resets the
     * filters and sends filter data to the host. The mAttributeList parameter shadows the field of
     * the same name, so the request uses the value passed in.
     */
    fun getPromotionDetail(
        shouldUpdate: Boolean,
        ifFromPagerSwipe: Boolean,
        categoryId: Long?,
        mAttributeList: List<String>?,
        isFreeShipping: Boolean?,
        isFromApply: Boolean,
    ) {
        val promotionService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        )
            .create(PromotionService::class.java)
        if (ifFromPagerSwipe) {
            resetFilterAttributes()
        }

        // Throws if sortingPosition is outside the enum's range, so callers of applySorting must
        // pass a valid index.
        val sortingType = SortingTypeMA.values()[sortingPosition].name
        sendRequest(
            request = {
                promotionService.getPromotionDetail(
                    mPromotionId,
                    categoryId,
                    mCurrentPage,
                    isFreeShipping,
                    sortingType,
                    ITEM_PER_PAGE,
                    mPromotionTabId,
                    mAttributeList,
                    null
                )
            },
            onSuccess = { res ->
                mPromotionText = res.promotionMessage
                if (CollectionUtils.isNotEmpty(res.lightProducts)) {
                    // These fields update only when the response has products. An empty page keeps
                    // the previous page count and price flag.
                    mPageCount = res.pagingModel.pageCount
                    mShouldShowPrice = res.isShowPromotionPrice
                    // Scroll loads pass true and append. Initial, filter and sort loads pass false
                    // and rebuild the list and adapter.
                    if (shouldUpdate) {
                        updatePromotionProduct(res.lightProducts)
                    } else {
                        setPromotionProductList(res.lightProducts)
                    }
                }

                if (ifFromPagerSwipe || (isPromotionFirstOpen && isFirstTab)) {
                    // Cleared in the companion, so only the first tab's first load takes this
                    // branch on its own; later loads reach it only through the pager-swipe flag.
                    isPromotionFirstOpen = false
                    updateFilterData.invoke(res.promotionFilter)
                    setTotalCountView(res.pagingModel.totalCount)
                }
                if (isFromApply) {
                    setTotalCountView(res.pagingModel.totalCount)
                }
                // The empty view is only shown when page 0 comes back empty.
                setEmptyViewVisibility(mCurrentPage == 0 && CollectionUtils.isEmpty(res.lightProducts))
            },
        )
    }

    fun getTabId(): Long? {
        return mPromotionTabId
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a BaseActivity.
        mActivity = activity as BaseActivity?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * clear() empties the attribute list object in place, which is the same list object that
     * applyFilter stored. mIsFreeShipping is not reset here.
     */
    fun resetFilterAttributes() {
        mCurrentPage = 0
        sortingPosition = 0
        mSelectedCategoryId = null
        mAttributeList?.clear()
    }

    /**
     * The wish-and-contest type opens the watch list page and stops there. The add-to-watch-list
     * type repeats the add that was stashed before the login.
     */
    override fun resumeAfterLogin() {
        if (FlowManager.getSelectedLoginRequiredActionType() == LoginRequiredTransaction.Type.GIYBI_WISH_AND_CONTEST_LIST) {
            baseActivity.openFragment(PageManagerFragment.WATCH_AND_WISH_LIST, Animation.UNDEFINED, false, null)
            return
        }

        if (FlowManager.getSelectedLoginRequiredActionType() == LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST) {
            // Runs only when both a position and a product were stashed. The remove action stashes
            // nothing, so a remove that needed login is not repeated.
            positionToUseUseAfterLogin?.let { position ->
                productToUseAfterLogin?.let { product ->
                    onAddProductToWatchList(product, position)
                }
            }
        }
    }

    private fun onAddProductToWatchList(product: ProductListingItemDTO, position: Int) {
        // Login is judged by the stored access token here, not by isUserLogin as in
        // getProductsFavoriteStatus.
        if (StringUtils.isEmpty(ACCESS_TOKEN())) {
            forceUserToLogin(
                this@PromotionProductListFragment,
                LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST
            )
            this.productToUseAfterLogin = product
            this.positionToUseUseAfterLogin = position
        } else {
            // Two chained requests: a forgery token for the device first, then the add call that
            // carries that token. The same error handling is attached to both stages.
            sendRequest(
                request = { authService.forgeryToken(DEVICE_ID()) },
                onSuccess = { forgeryToken ->
                    sendRequest(
                        request = { watchListService.addProductWatchList(forgeryToken.forgeryToken, DEVICE_ID(), product.id) },
                        onSuccess = { it ->
                            ClientManager.getClientData().isWatchListRequestNeeded = true
                            product.isInWatchList = true
                            mPromotionProductsAdapter?.promotionProducts?.set(position, product)
                            mPromotionProductsAdapter?.notifyDataSetChanged()
                            val source =
                                if (isCameFromCampaign) {
                                    "CAMPAIGN"
                                } else {
                                    "PROMOTION"
                                }
                            FirebaseEventHelper.sendAddToFavoriteEvent(
                                requireContext(),
                                pageType = source,
                                itemListName = itemListName,
                                itemName = product.title,
                            )
                        },
                        onError = { error ->
                            when {
                                // An "already added" error is treated like success for display:
                                // the item is marked as watched and redrawn. The favourite
                                // analytics event is not sent.
                                error?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true) -> {
                                    product.isInWatchList = true
                                    mPromotionProductsAdapter?.promotionProducts?.set(position, product)
                                    mPromotionProductsAdapter?.notifyDataSetChanged()
                                }

                                error?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true) -> {
                                    // Any other error type falls through the when with no visible
                                    // effect.
                                    printToastMessage(error?.message)
                                }
                            }
                        },
                    )
                },
                onError = { error ->
                    when {
                        error?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true) -> {
                            product.isInWatchList = true
                            mPromotionProductsAdapter?.promotionProducts?.set(position, product)
                            mPromotionProductsAdapter?.notifyDataSetChanged()
                        }

                        error?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true) -> {
                            printToastMessage(error?.message)
                        }
                    }
                },
            )
        }
    }

    /**
     * A null product does nothing. The bundle carries the product id, ad-bidding flag, list name,
     * page source and a sub-channel made from a resource string followed by the promotion id.
     */
    private fun onProductClicked(clickedProductDTO: ProductListingItemDTO?, position: Int) {
        if (clickedProductDTO == null) return
        val b = Bundle()
        b.putLong("productId", clickedProductDTO.id)
        b.putBoolean("isAdBidding", clickedProductDTO.isAdBidding)
        b.putString("ITEM_LIST_NAME", itemListName)
        b.putString(
            "pageFrom",
            context?.resources?.getString(R.string.O_Promotions_detail)
        )
        b.putString(
            "subChannel",
            context?.resources?.getString(R.string.promotion_sub_channel) + mPromotionId
        )
        // Only special-banner promotions are gated. When the gate fails, the host's message
        // callback receives the promotion text from the last response, and no analytics event is
        // sent.
        if (mIsSpecialBannerPromotion) {
            if (isAvailableToOpenDetail()) {
                openProductDetailWithOptionalImage(
                    productId = clickedProductDTO.id,
                    isAdult = clickedProductDTO.isAdult,
                    imageUrlList = clickedProductDTO.imagePathList,
                    bundle = b,
                    baseActivity = baseActivity,
                )
                FirebaseEventHelper.sendSelectItemEvent(
                    requireContext(),
                    clickedProductDTO.toFirebaseProductModel(
                        itemListName = itemListName
                    )
                )
            } else {
                showPromotionMessage.invoke(mPromotionText)
            }
        } else {
            openProductDetailWithOptionalImage(
                productId = clickedProductDTO.id,
                isAdult = clickedProductDTO.isAdult,
                imageUrlList = clickedProductDTO.imagePathList,
                bundle = b,
                baseActivity = baseActivity,
            )
            FirebaseEventHelper.sendSelectItemEvent(
                requireContext(),
                clickedProductDTO.toFirebaseProductModel(
                    itemListName = itemListName
                )
            )
        }
    }

    /**
     * The item is flipped only when the response reports isSuccess. No error callback is given
     * here, and no product is stashed for after login.
     */
    private fun onRemoveProductFromWatchList(productItem: ProductListingItemDTO, position: Int) {
        if (ACCESS_TOKEN().isEmpty()) {
            forceUserToLogin(
                this@PromotionProductListFragment,
                LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST
            )
        } else {
            sendRequest(
                request = { authService.forgeryToken(DEVICE_ID()) },
                onSuccess = { forgeryToken ->
                    sendRequest(
                        request = { watchListService.removeProductFromLists(forgeryToken.forgeryToken, DEVICE_ID(), productItem.id) },
                        onSuccess = { it ->
                            if (it.isSuccess) {
                                productItem.isInWatchList = false
                                mPromotionProductsAdapter?.promotionProducts?.set(position, productItem)
                                mPromotionProductsAdapter?.notifyDataSetChanged()
                                ClientManager.getClientData().isWatchListRequestNeeded = true
                            }
                        },
                    )
                },
            )
        }
    }

    private fun sendAddToCardEvent(
        productListingItemDTO: ProductListingItemDTO?,
        skuId: Long?
    ) {
        // The tracking call is wrapped so any exception is only logged and the basket success flow
        // carries on. The quantity "1" matches the quantity sent in the cart request.
        try {
            CriteoHelper.trackAddToCardEvent(
                requireContext(),
                skuId?.toString(),
                productListingItemDTO?.price?.toString(),
                productListingItemDTO?.title,
                "1",
                productListingItemDTO?.categoryId?.toString(),
                DEVICE_ID(),
                productListingItemDTO?.toAdjustItem()
            )
        } catch (ex: Exception) {
            L.e(ex.message)
        }
    }

    private fun sendAddToCartEventToPartner(
        productListingItemDTO: ProductListingItemDTO,
    ) {
        N11AnalyticsManager(requireContext()).logAddToCartEvent(productListingItemDTO.toPartnerAddToCartLogEventParam())
    }

    private fun sendAddToCartFirebaseAnalytics(
        productListingItemDTO: ProductListingItemDTO,
        skuId: Long?
    ) {
        // The analytics model uses the current list name, and the sku is filled from the request's
        // skuId when the model has none.
        val productModel = productListingItemDTO.toFirebaseProductModel(itemListName = itemListName)
            .setSkuIfIsEmpty(skuId)

        val items = productModel.toBundle()

        // Logs one item, with the value taken from displayPrice rounded to two decimals and a
        // fixed currency code.
        FirebaseAnalytics.getInstance(baseActivity).logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(items))
            param(
                FirebaseAnalytics.Param.VALUE,
                FirebaseEventHelper.getPriceTwoDecimal(productListingItemDTO.displayPrice.toDouble())
            )
            param(FirebaseAnalytics.Param.CURRENCY, "TRY")
        }
    }

    private fun sendAddToCartRequest(
        productListingItemDTO: ProductListingItemDTO,
        isSponsoredProduct: Boolean,
        position: Int,
    ) {
        // The cart request always asks for quantity 1. The sub-channel falls back to an empty
        // string when itemListName is null.
        val params = HashMap<String, Any>()
        params["quantity"] = 1
        params["subChannel"] = itemListName ?: ""

        if (productListingItemDTO.skuId != null) {
            // skuId is added only when present. The later `params["skuId"] as? Long` reads
            // therefore give null when it is absent.
            params["skuId"] = productListingItemDTO.skuId!!.toLong()
        }
        params["productId"] = productListingItemDTO.id

        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        )
            .create(CartService::class.java)
        // On success: a toast, the badge update, then four analytics calls in order. On any error,
        // the product's detail page opens instead.
        sendRequest(
            request = { cartService.addToCart(params) },
            onSuccess = {
                printToastMessage(getString(R.string.success_basket))
                handleAddToCartResponse(it)
                sendAddToCartFirebaseAnalytics(productListingItemDTO, params["skuId"] as? Long)
                sendAddToCartEventToPartner(productListingItemDTO)
                sendRmAddToCartEvent(
                    productListingItemDTO = productListingItemDTO,
                )
                sendAddToCardEvent(
                    productListingItemDTO = productListingItemDTO,
                    skuId = params["skuId"] as? Long
                )
            },
            onError = { onProductClicked(productListingItemDTO, position) },
        )
    }

    private fun sendRmAddToCartEvent(
        productListingItemDTO: ProductListingItemDTO,
    ) {
        // Works out the price the listing would display from the strike-through, badge,
        // localization and address data. That displayed price, not displayPrice, is what this
        // event reports.
        val showPriceResult = getShowPriceResult(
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
            ListingHelper.getAgtSelectedAddress(productListingItemDTO.localizationCriterias),
        )

        // A null displayed price is parsed from an empty string, and a missing sellerId is sent as
        // 0.
        FirebaseEventHelper.sendRmAddToCartEvent(
            context = requireContext(),
            referrerPage = "listings",
            itemId = productListingItemDTO.id,
            isSellerShop = false,
            itemName = productListingItemDTO.title,
            price = parsePrice(showPriceResult.price ?: ""),
            isSameDayShipping = ListingHelper.isSameDayShipment(productListingItemDTO.shipmentDeliveryType),
            sellerId = productListingItemDTO.sellerId?.toLong() ?: 0L,
            isPdpBalanceBadge = false,
            isPdpInstallmentBadge = false,
        )
    }

    /**
     * The empty view and the list are always shown exclusively of each other.
     */
    private fun setEmptyViewVisibility(isEmpty: Boolean) {
        binding.promotionEmptyViewLL.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.promotionProductListRV.visibility = if (!isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Runs in the view lifecycle scope because it suspends for the favourites lookup. The
     * coroutine is cancelled if the view is destroyed before that lookup returns.
     */
    private fun setPromotionProductList(productListingItems: MutableList<ProductListingItemDTO>) {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.apply {

                val gridLayoutManager = GridLayoutManager(context, SPAN_COUNT)

                this@PromotionProductListFragment.mPromotionProductList =
                    getProductsFavoriteStatus(productListingItems)

                // Requires a non-empty list. getPromotionDetail only calls this after
                // CollectionUtils.isNotEmpty, so index 0 exists.
                mIsPrivateProduct = productListingItems[0].isPrivateProduct
                // Old scroll listeners and item decorations are removed before new ones are added,
                // so repeated filter or sort reloads do not stack listeners or spacing.
                promotionProductListRV.clearOnScrollListeners()

                mPromotionProductsAdapter = PromotionProductsAdapter(
                    promotionProducts = mPromotionProductList,
                    addToWatchList = addToWatchList,
                    addToBasket = addToBasket,
                    onItemClicked = onItemClicked
                )
                promotionProductListRV.apply {
                    removeItemDecorations()
                    layoutManager = gridLayoutManager

                    addItemDecoration(
                        ListingSpacingItemDecoration(
                            context = promotionProductListRV.context
                        )
                    )
                }

                // Each load-more request stores the page and fetches it only while it is below
                // mPageCount. For example, with a page count of 3, a request for page 3 fetches
                // nothing.
                val scrollListener = object : EndlessRecyclerScrollListener(gridLayoutManager) {
                    override fun onLoadMore(currentPage: Int) {
                        mCurrentPage = currentPage
                        if (mCurrentPage < mPageCount) {
                            getPromotionDetail(
                                true,
                                false,
                                mSelectedCategoryId,
                                mAttributeList,
                                mIsFreeShipping,
                                false
                            )
                        }
                    }
                }
                promotionProductListRV.addOnScrollListener(scrollListener)
                promotionProductListRV.adapter = mPromotionProductsAdapter
            }
        }
    }

    /**
     * Marks favourites on the new page, appends it to mPromotionProductList, and redraws the whole
     * adapter.
     */
    private fun updatePromotionProduct(productListingItems: MutableList<ProductListingItemDTO>) {
        viewLifecycleOwner.lifecycleScope.launch {
            mPromotionProductList.addAll(getProductsFavoriteStatus(productListingItems))
            mPromotionProductsAdapter?.notifyDataSetChanged()
        }
    }

}
