/*
 * Shows a horizontal carousel of deal products and reports analytics for it. The caller passes a
 * response to initialize, which sets the background and switches between a placeholder and the
 * list. For a non-empty list it builds the adapter with click and watch list callbacks, and it
 * sends a partner view-item event the first time each product id becomes visible. The watch list
 * add and remove paths first fetch a forgery token, then call the watch list service, then write
 * the changed product back into productCardDTOList at its position and refresh that adapter item.
 * productCardDTOList, productAdapter and dynamicPageTitle are set by initialize and read by every
 * later callback, so the callbacks rely on initialize having run with products first.
 */
package com.priberix.mfandroid.view.home_page_shocking_deals_new

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.ViewSuperDealsBinding
import com.priberix.mfandroid.extension.FirstSeenTracker
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.observeFirstVisibility
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.fragment.product.ProductDetailsFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mappers.toPartnerViewItemInListLogEventParam
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.MarginEndItemDecoration
import com.priberix.mfandroid.util.openPDP
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.FavoritesActionType
import com.priberix.mfandroid.util.athena.event.FavoritesEventHome
import com.priberix.mfandroid.util.athena.event.FavoritesEventModel
import com.priberix.mfandroid.util.athena.event.MobileShockingDealClickEvent
import com.priberix.mfandroid.util.athena.event.MobileShockingDealViewEvent
import com.priberix.mfandroid.util.athena.event.toFavoritesEventModel
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.dt.athena.data.model.AthenaEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

/**
 * isN11Warehouse picks the list name used in analytics and navigation: dynamicPageTitle when true,
 * "daily deals" when false. The adapter calls the addToWatchList constructor callback with the
 * product, its position and that list name just before this view sends its own add request.
 */
@SuppressLint("ViewConstructor")
class HomePageSuperDealView(
    private val baseActivity: BaseActivity,
    private val isN11Warehouse: Boolean = false,
    private val addToWatchList: (
        product: HomePageShockingDealProduct,
        pos: Int,
        orderListTitle: String,
    ) -> Unit,
) : ConstraintLayout(baseActivity) {

    /**
     * Holds a mutable copy of the response products. The adapter gets this same reference, the
     * watch list callbacks replace the entry at pos, and the visibility tracker looks products up
     * by position. It stays null until initialize receives a non-empty product list.
     */
    private var productCardDTOList: MutableList<HomePageShockingDealProduct>? = null
    /**
     * This is assigned only inside initialize. The watch list methods call notifyItemChanged on
     * it, and only the adapter callbacks built alongside it reach those methods, so it is set
     * before they run.
     */
    private lateinit var productAdapter: HomePageSuperDealProductsAdapter
    /**
     * Replaced on every initialize that has products, and disposed on detach.
     */
    private var listItemVisibilityTracker: FirstSeenTracker? = null

    // Ids of products whose view event was already sent to the partner
    private val sentCardViewItemIdList = mutableSetOf<Long>()
    /**
     * Starts empty and is overwritten by each non-null response. It is read later, at click time,
     * as the list name when isN11Warehouse is true.
     */
    private var dynamicPageTitle = ""
    private var binding: ViewSuperDealsBinding

    init {
        layoutParams =
            RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        // The layout is inflated with this view as its parent and attached to it, so the bound
        // views are children of this ConstraintLayout.
        binding = ViewSuperDealsBinding.inflate(LayoutInflater.from(baseActivity), this, true)
        sentCardViewItemIdList.clear()
    }

    /**
     * An empty access token sends the user to login and stops. Otherwise a forgery token request
     * runs first, and its token is passed to the add call. On success the product is marked as in
     * the watch list, written back at pos and redrawn, and an Athena ADD event is sent. An
     * ALREADY_ADDED error updates the card the same way but sends no event. LIMIT_REACHED shows
     * the server message. Any other error leaves the card unchanged and shows nothing.
     */
    private fun onAddProductToWatchList(
        product: HomePageShockingDealProduct,
        pos: Int,
    ) {
        if (ACCESS_TOKEN().isEmpty()) {
            FlowManager.forceUserToLogin(
                baseActivity.lastFragment,
                LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST,
            )
            return
        }
        // Two services are built on the same kind of client: this one only fetches the forgery
        // token, and the next one sends the watch list call.
        val token =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                ),
            ).create(AuthService::class.java)
        val service =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                ),
            ).create(WatchListService::class.java)
        baseActivity.showLoadingDialog()
        // The token result may be null, so the forgeryToken passed on below can be null.
        baseActivity.sendRequest({
            token.forgeryToken(DEVICE_ID())
        }, onSuccess = {
            baseActivity.sendRequest({
                service.addProductWatchList(it?.forgeryToken, DEVICE_ID(), product.id)
            }, onSuccess = {
                ClientManager.clientData.isWatchListRequestNeeded = true
                product.isInWatchList = true
                productCardDTOList?.set(pos, product)
                productAdapter.notifyItemChanged(pos)
                sendAthenaFavoritesEvent(product.toFavoritesEventModel(), FavoritesActionType.ADD)
            }, onError = {
                if (it?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", ignoreCase = true)) {
                    // The server already has the product, so the heart is switched on to match it,
                    // without a favorites event.
                    product.isInWatchList = true
                    productCardDTOList?.set(pos, product)
                    productAdapter.notifyItemChanged(pos)
                } else if (it?.errorType?.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", ignoreCase = true) == true) {
                    (context as BaseActivity).printToastMessage(it?.message)
                }
            })
        }, onError = {
            baseActivity.dismissLoadingDialog()
            if (it?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", ignoreCase = true)) {
                // Uses the same error-type handling as the inner request, applied to a failure of
                // the forgery token request.
                product.isInWatchList = true
                productCardDTOList?.set(pos, product)
                productAdapter.notifyItemChanged(pos)
            } else if (it?.errorType?.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", ignoreCase = true) == true) {
                (context as BaseActivity).printToastMessage(it?.message)
            }
        }, isSpinnerVisible = false)
    }

    /**
     * Mirrors the add path, but login is started from the activity rather than its last fragment.
     * The card is cleared only when the response reports isSuccess. A response without isSuccess
     * changes nothing and shows nothing. Any request error shows the server message as a toast.
     */
    private fun onRemoveProductFromWatchList(
        productCardDTO: HomePageShockingDealProduct,
        pos: Int,
    ) {
        if (ACCESS_TOKEN().isEmpty()) {
            FlowManager.forceUserToLogin(
                context as BaseActivity,
                LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST,
            )
            return
        }
        val token =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                ),
            ).create(AuthService::class.java)
        val service =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                ),
            ).create(WatchListService::class.java)
        baseActivity.showLoadingDialog()
        baseActivity.sendRequest({
            token.forgeryToken(DEVICE_ID())
        }, onSuccess = {
            baseActivity.sendRequest({
                service.removeProductWatchList(it?.forgeryToken, DEVICE_ID(), productCardDTO.id)
            }, onSuccess = {
                if (it.isSuccess) {
                    // Setting isInWatchList to false before the write-back lets the adapter redraw
                    // the card as not in the watch list.
                    productCardDTO.isInWatchList = false
                    productCardDTOList?.set(pos, productCardDTO)
                    productAdapter.notifyItemChanged(pos)
                    sendAthenaFavoritesEvent(productCardDTO.toFavoritesEventModel(), FavoritesActionType.REMOVE)
                    ClientManager.clientData.isWatchListRequestNeeded = true
                }
            }, onError = {
                baseActivity.printToastMessage(it?.message)
            })
        }, onError = {
            baseActivity.dismissLoadingDialog()
            baseActivity.printToastMessage(it?.message)
        }, isSpinnerVisible = false)
    }

    /**
     * Opens product details with a small ProductCardDTO that carries only the id, the first image
     * path (empty when there are no images) and the adult flag. It then logs select_item through
     * FirebaseEventHelper under the same list name.
     */
    private fun open(productCardDTO: HomePageShockingDealProduct, baseActivity: BaseActivity) {
        // For example, isN11Warehouse false gives "daily deals", while true with a page title
        // "Outlet" gives "Outlet".
        val listNameValue = if (isN11Warehouse) dynamicPageTitle else "daily deals"
        openPDP(
            ProductCardDTO(
                id = productCardDTO.id,
                imagePath = productCardDTO.imagePathList?.firstOrNull().orEmpty(),
                isAdult = productCardDTO.isAdult,
            ),
            baseActivity = baseActivity,
            listName = listNameValue,
        )
        FirebaseEventHelper.sendSelectItemEvent(
            baseActivity,
            productCardDTO.toFirebaseProductModel(itemListName = listNameValue),
        )
    }

    private fun sendAthenaFavoritesEvent(
        eventParams: FavoritesEventModel?,
        action: FavoritesActionType,
    ) {
        // A null model sends nothing.
        eventParams?.let { params ->
            val event = AthenaEventFactory.generateEvent(FavoritesEventHome(params, action))
            baseActivity.n11Application.athena.sendEvent(event)
        }
    }

    /**
     * Click and view events carry the same fields. price takes priceStr and discountedPrice takes
     * displayPriceStr.
     */
    private fun sendMobileShockingEventToAthena(
        product: HomePageShockingDealProduct,
        isClick: Boolean,
    ) {
        val athenaEvent =
            if (isClick) {
                AthenaEventFactory.generateEvent(
                    MobileShockingDealClickEvent(
                        productName = product.title,
                        productId = product.id.toString(),
                        price = product.priceStr,
                        discountedPrice = product.displayPriceStr,
                        skuId = product.skuId,
                        sellerId = product.sellerId,
                    ),
                )
            } else {
                AthenaEventFactory.generateEvent(
                    MobileShockingDealViewEvent(
                        productName = product.title,
                        productId = product.id.toString(),
                        price = product.priceStr,
                        discountedPrice = product.displayPriceStr,
                        skuId = product.skuId,
                        sellerId = product.sellerId,
                    ),
                )
            }
        baseActivity.n11Application.athena.sendEvent(athenaEvent)
    }

    /**
     * Logs SELECT_ITEM with a single-item array and the list name. The item's index is 1-based:
     * the card at adapter position 0 is logged as index 1.
     */
    private fun sendSelectItemFirebaseAnalytics(
        product: HomePageShockingDealProduct,
        index: Int,
    ) {
        val listNameValue = if (isN11Warehouse) dynamicPageTitle else "daily deals"
        val bundle =
            product.toFirebaseProductModel(
                itemListName = listNameValue,
                index = index + 1,
            ).toBundle()
        FirebaseAnalytics.getInstance(baseActivity).logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
            param(FirebaseAnalytics.Param.ITEM_LIST_NAME, listNameValue)
        }
    }

    private fun sendViewItemInListEventToPartner(
        homePageSuperDealProduct: HomePageShockingDealProduct,
    ) {
        // The event is sent only while the top fragment is HomeFragment or ProductDetailsFragment.
        // The tracker records the id before calling here, so a product seen under any other
        // fragment is never reported later.
        if (baseActivity.lastFragment is HomeFragment || baseActivity.lastFragment is ProductDetailsFragment) {
            N11AnalyticsManager(context).logViewItemInListEvent(
                homePageSuperDealProduct
                    .toPartnerViewItemInListLogEventParam(),
            )
        }
    }

    /**
     * A null response changes nothing, so the view keeps whatever it showed before. arguments is
     * used only as ITEM_LIST_ID in the show-all click event, and becomes "" when null.
     */
    fun initialize(
        data: HomePageShockingDealsResponse?,
        arguments: String? = null,
    ) {
        binding.run {
            if (data != null) {
                dynamicPageTitle = data.dynamicPageTitle
                // Color.parseColor throws IllegalArgumentException on a malformed code, and then
                // the current background stays. It is skipped when the code is empty, so the
                // current background stays.
                if (!data.backgroundColourCode.isNullOrEmpty()) {
                    try {
                        root.setBackgroundColor(
                            Color.parseColor(data.backgroundColourCode),
                        )
                    } catch (e: IllegalArgumentException) {
                        // The current background stays.
                    }
                }

                if (!data.homePageShockingDealProducts.isNullOrEmpty()) {
                    homeCarouselPlaceholderRL.setVisible(false)
                    clSuperDeal.setVisible(true)
                    // toMutableList gives the position-based writes in the watch list callbacks
                    // their own list, separate from the response.
                    productCardDTOList = data.homePageShockingDealProducts!!.toMutableList()
                    binding.apply {
                        tvTitleRecommendationProduct.setText(data.dynamicPageTitle)
                        llSuperDealsShowAllRecommendation.setOnClickListener {
                            // A non-null dynamicPageId takes precedence over deepLinkUrl. When
                            // there is no id and the link is null or blank, the click does
                            // nothing.
                            if (data.dynamicPageId != null) {
                                val activity = it.context as BaseActivity
                                activity.openFragment(
                                    PageManagerFragment.DAILY_DEAL,
                                    Animation.UNDEFINED,
                                    false,
                                    Bundle().apply {
                                        putLong(
                                            "dynamicLandingPageId",
                                            data.dynamicPageId,
                                        )
                                    },
                                )

                                val firebaseAnalytics = FirebaseAnalytics.getInstance(it.context)
                                val bundle = Bundle()
                                // This event is logged with an empty bundle, unlike the deep link
                                // branch below.
                                firebaseAnalytics.logEvent("click_daily_deals", bundle)
                            } else if (!data.deepLinkUrl.isNullOrBlank()) {
                                DeepLinkHelper.openPageFromSchemaUrl(
                                    baseActivity,
                                    data.deepLinkUrl,
                                    Bundle().apply {
                                        putString("ITEM_LIST_NAME", data.dynamicPageTitle)
                                    },
                                )
                                val firebaseAnalytics = FirebaseAnalytics.getInstance(it.context)
                                firebaseAnalytics.logEvent("show_all_click") {
                                    param(FirebaseAnalytics.Param.ITEM_LIST_ID, arguments ?: "")
                                    param(FirebaseAnalytics.Param.ITEM_LIST_NAME, data.dynamicPageTitle)
                                    param("page_type", "Homepage")
                                }
                            }
                        }

                        // A card click opens the product, sends an Athena click event and logs
                        // select_item. The watch list tap toggles the product: a product already
                        // in the list goes to remove, and any other product goes to the
                        // constructor callback and then to add.
                        productAdapter =
                            HomePageSuperDealProductsAdapter(
                                baseActivity,
                                productCardDTOList,
                                onItemClickedListener = { product: HomePageShockingDealProduct, pos ->
                                    open(product, baseActivity)
                                    sendMobileShockingEventToAthena(product, true)
                                    sendSelectItemFirebaseAnalytics(product, pos)
                                },
                                addToWatchList = { product: HomePageShockingDealProduct, pos ->
                                    if (product.isInWatchList) {
                                        onRemoveProductFromWatchList(product, pos)
                                    } else {
                                        // The constructor callback runs before the login check and
                                        // the request, so it fires even when the user is logged
                                        // out or the request later fails.
                                        addToWatchList(product, pos, if (isN11Warehouse) data.dynamicPageTitle else "daily deals")
                                        onAddProductToWatchList(product, pos)
                                    }
                                },
                            )
                        rvSuperDealProduct.run {
                            onFlingListener = null
                            val linearLayoutManager =
                                object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                                    // Returning false lets vertical drags pass to the enclosing
                                    // scroll container, while the list still scrolls horizontally.
                                    override fun canScrollVertically(): Boolean = false
                                }
                            // The layout manager is set only on the first bind. The adapter built
                            // on each bind is attached, so its updates reach the visible list.
                            if (adapter == null) {
                                isNestedScrollingEnabled = false
                                layoutManager = linearLayoutManager
                            }
                            // Attached on every bind, replacing the previous adapter so that the
                            // new list and callbacks are the ones shown.
                            adapter = productAdapter

                            // Checking the count keeps repeated binds from stacking a new margin
                            // each time.
                            if (itemDecorationCount == 0) {
                                addItemDecoration(MarginEndItemDecoration(context.dimensInPx(R.dimen.unit12)))
                            }

                            // A new tracker is made on every initialize, and the earlier one is
                            // disposed here. The last is released on detach.
                            listItemVisibilityTracker?.dispose()
                            listItemVisibilityTracker =
                                observeFirstVisibility(MIN_VISIBLE_FRACTION) {
                                    productCardDTOList?.getOrNull(it)?.let { product ->
                                        if (sentCardViewItemIdList.add(product.id)) {
                                            sendViewItemInListEventToPartner(product)
                                        }
                                        true
                                    } ?: false
                                }
                        }
                        // Only the first product whose mobileShockingDeal is true gets an Athena
                        // view event, and a null flag counts as false. This runs on every
                        // initialize with products, so each re-bind sends it again.
                        data.homePageShockingDealProducts?.firstOrNull { it.mobileShockingDeal == true }?.let {
                            sendMobileShockingEventToAthena(it, false)
                        }
                    }
                } else {
                    // Only visibility changes here. productCardDTOList, the adapter and the
                    // tracker keep their values from any earlier bind.
                    homeCarouselPlaceholderRL.setVisible(true)
                    clSuperDeal.setVisible(false)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the current tracker when the view leaves the window. initialize builds a new
        // tracker when it runs again.
        listItemVisibilityTracker?.dispose()
    }

    companion object {
        /**
         * Passed to observeFirstVisibility as its visible-fraction threshold.
         */
        private const val MIN_VISIBLE_FRACTION = 0.5f
    }
}
