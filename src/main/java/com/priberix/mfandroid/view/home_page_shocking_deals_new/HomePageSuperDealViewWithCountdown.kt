/*
 * Shows a horizontal carousel of deal products with a title, background, "show all" link and an
 * optional countdown, all driven by a HomePageShockingDealsResponse. initialize fills the views
 * and stores the product list, then builds the adapter and sets up the RecyclerView. The adapter,
 * the watch-list callbacks and the visibility tracker all read that one list by position. A
 * watch-list change first fetches a forgery token, then calls the watch-list service, then updates
 * the list entry and notifies the adapter at the same position. Partner view-item events are sent
 * at most once per product id for each instance of this view.
 */
package com.priberix.mfandroid.view.home_page_shocking_deals_new

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.ViewSuperDealsWithCountdownBinding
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
import com.priberix.mfandroid.util.normalizeHexColor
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
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

/**
 * The view is built only in code from an activity and a callback, so it has no XML constructor and
 * the lint check is suppressed.
 */
@SuppressLint("ViewConstructor")
class HomePageSuperDealViewWithCountdown(
    private val baseActivity: BaseActivity,
    private val addToWatchList: (HomePageShockingDealProduct, Int, String) -> Unit,
) :
    ConstraintLayout(baseActivity) {
    /**
     * Inflating with attachToParent set to true puts the layout's views directly inside this
     * ConstraintLayout.
     */
    private val binding: ViewSuperDealsWithCountdownBinding =
        ViewSuperDealsWithCountdownBinding.inflate(
            LayoutInflater.from(baseActivity),
            this,
            true,
        )
    /**
     * Stays null until initialize receives a non-empty product list. The same list instance is
     * passed to the adapter, so set(position, …) in the watch-list callbacks and getOrNull(index)
     * in the tracker refer to adapter positions.
     */
    private var productCardDTOList: MutableList<HomePageShockingDealProduct>? = null
    /**
     * Assigned only in setProductAdapter. The watch-list callbacks that call notifyItemChanged can
     * only come from adapter items, so it is set by the time they run.
     */
    private lateinit var productAdapter: HomePageSuperDealProductsAdapter
    /**
     * Product ids already reported to partner analytics. Set.add returns false for a repeated id,
     * which is what suppresses a second report.
     */
    private val sentCardViewItemIdList = mutableSetOf<Long>()
    /**
     * Replaced on every RecyclerView setup. The old one is disposed first, and the current one is
     * disposed when the view is detached.
     */
    private var listItemVisibilityTracker: FirstSeenTracker? = null
    private var dynamicPageTitle = ""

    companion object {
        /**
         * At least half of an item must be on screen before it counts as seen.
         */
        private const val MIN_VISIBLE_FRACTION = 0.5f
    }

    init {
        // RecyclerView.LayoutParams let this view be placed as a row of a parent RecyclerView, at
        // full width with its height wrapping the content.
        layoutParams =
            RecyclerView.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            )
        sentCardViewItemIdList.clear()
    }

    /**
     * A null response only hides the timer: no callback, title or list is set.
     * onShockingDealsViewInitialized runs before any view is filled, and only when data is
     * non-null.
     */
    fun initialize(
        data: HomePageShockingDealsResponse?,
        arguments: String? = null,
        onShockingDealsViewInitialized: () -> Unit,
    ) {
        with(binding) {
            // The timer is hidden first, so a refresh without a positive remaining time does not
            // leave an earlier countdown showing.
            hideTimer()
            data?.let {
                onShockingDealsViewInitialized()
                dynamicPageTitle = data.dynamicPageTitle
                tvTitleRecommendationProduct.text = data.dynamicPageTitle
                setBackground(data.backgroundImageUrlMobile, data.backgroundColourCode)
                setTitleColor(data.dynamicPageTitleColorCode)
                // A null or empty product list shows the placeholder and hides the deal block, and
                // no adapter is built in that case.
                if (data.homePageShockingDealProducts.isNullOrEmpty()) {
                    homeCarouselPlaceholderRL.setVisible(true)
                    clSuperDeal.setVisible(false)
                } else {
                    homeCarouselPlaceholderRL.setVisible(false)
                    clSuperDeal.setVisible(true)
                    productCardDTOList = data.homePageShockingDealProducts.toMutableList()

                    llSuperDealsShowAllRecommendation.setOnClickListener {
                        val deepLinkUrl = data.deepLinkUrl
                        // dynamicPageId wins over deepLinkUrl. If the id is null and the URL is
                        // null or blank, the click does nothing.
                        when {
                            data.dynamicPageId != null ->
                                openDailyDealPage(data.dynamicPageId)
                            !deepLinkUrl.isNullOrBlank() ->
                                openPageFromSchemaUrl(
                                    data.deepLinkUrl,
                                    data.dynamicPageTitle,
                                    arguments,
                                )
                        }
                    }
                    setProductAdapter()
                    // A view event is sent only for the first product flagged mobileShockingDeal,
                    // once per initialize call.
                    data.homePageShockingDealProducts.firstOrNull { it.mobileShockingDeal }
                        ?.also { sendMobileShockingEventToAthena(it, false) }

                    // Only a positive value shows the countdown. For example, 0 or -5 leaves the
                    // timer hidden by the earlier hideTimer call, while 90000 shows it with that
                    // time.
                    data.remainingTimeMillis?.toLong()
                        ?.takeIf { it > 0 }
                        ?.also { remainingTimeMillis ->
                            showTimer()
                            binding.superDealCountdownView.updateRemainingTime(remainingTimeMillis)
                        }
                }
            }
        }
    }

    private fun onAddProductToWatchList(
        product: HomePageShockingDealProduct,
        position: Int,
    ) {
        // With an empty access token the user is sent to login with the add-to-watch-list type,
        // and no request is made.
        if (ACCESS_TOKEN().isEmpty()) {
            FlowManager.forceUserToLogin(
                baseActivity.lastFragment,
                LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST,
            )
            return
        }
        // Each call builds two separate client and Retrofit stacks with the same decorator
        // settings: one for the auth service and one for the watch-list service.
        val n11RequestDecorator =
            N11RequestDecorator(
                AuthorizationParamGeneratorImpl(),
                isGameService = false,
            )
        val n11Interceptor = N11Interceptor(n11RequestDecorator)
        val client = RetrofitApi.provideHttpClient(n11Interceptor)
        val authService = RetrofitApi.provideRetrofit(client).create(AuthService::class.java)
        val watchListService =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), isGameService = false)),
                ),
            ).create(WatchListService::class.java)

        // The token request must succeed before the add request, because the add call needs the
        // returned forgeryToken.
        baseActivity.showLoadingDialog()
        baseActivity.sendRequest(
            { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = {
                baseActivity.sendRequest(
                    { watchListService.addProductWatchList(it?.forgeryToken, DEVICE_ID(), product.id) },
                    onSuccess = {
                        ClientManager.getClientData().isWatchListRequestNeeded = true
                        product.isInWatchList = true
                        productCardDTOList?.set(position, product)
                        productAdapter.notifyItemChanged(position)
                        sendAthenaFavoritesEvent(product.toFavoritesEventModel(), FavoritesActionType.ADD)
                    },
                    onError = {
                        when {
                            // An "already added" error is treated like a success for the UI: the
                            // item is marked and redrawn. Unlike the success path, no Athena event
                            // is sent and the client flag is not set. The match ignores case, and
                            // a null errorType matches nothing.
                            it?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true) -> {
                                product.isInWatchList = true
                                productCardDTOList?.set(position, product)
                                productAdapter.notifyItemChanged(position)
                            }
                            // When the watch-list limit is reached, the server message is shown as
                            // a toast and the item is left unchanged.
                            it?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true) ->
                                (context as BaseActivity).printToastMessage(it?.message)
                        }
                    },
                )
            },
            onError = {
                baseActivity.dismissLoadingDialog()
                when {
                    // Errors from the token request go through the same two error-type checks,
                    // after the loading dialog is dismissed.
                    it?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true) -> {
                        product.isInWatchList = true
                        productCardDTOList?.set(position, product)
                        productAdapter.notifyItemChanged(position)
                    }
                    it?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true) ->
                        (context as BaseActivity).printToastMessage(it?.message)
                }
            },
        )
    }

    /**
     * The remove flow follows the add flow: login check, token request, then the remove request.
     * The item changes only when the response reports isSuccess.
     */
    private fun onRemoveProductFromWatchList(
        productCardDTO: HomePageShockingDealProduct,
        position: Int,
    ) {
        if (ACCESS_TOKEN().isEmpty()) {
            // Unlike the add flow, login is forced with the hosting activity rather than its last
            // fragment.
            FlowManager.forceUserToLogin(
                context as BaseActivity,
                LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST,
            )
            return
        }
        val n11RequestDecorator =
            N11RequestDecorator(
                AuthorizationParamGeneratorImpl(),
                isGameService = false,
            )
        val n11Interceptor = N11Interceptor(n11RequestDecorator)
        val client = RetrofitApi.provideHttpClient(n11Interceptor)
        val authService = RetrofitApi.provideRetrofit(client).create(AuthService::class.java)
        val watchListService =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), isGameService = false)),
                ),
            ).create(WatchListService::class.java)

        baseActivity.showLoadingDialog()
        baseActivity.sendRequest(
            { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = {
                baseActivity.sendRequest(
                    {
                        watchListService.removeProductWatchList(
                            it?.forgeryToken,
                            DEVICE_ID(),
                            productCardDTO.id,
                        )
                    },
                    onSuccess = {
                        if (it.isSuccess) {
                            // The order is: mark the item removed, redraw its row, send the Athena
                            // REMOVE event, then flag the client data so the watch list is
                            // requested again.
                            productCardDTO.isInWatchList = false
                            productCardDTOList?.set(position, productCardDTO)
                            productAdapter.notifyItemChanged(position)
                            sendAthenaFavoritesEvent(productCardDTO.toFavoritesEventModel(), FavoritesActionType.REMOVE)
                            ClientManager.getClientData().isWatchListRequestNeeded = true
                        }
                    },
                    onError = {
                        baseActivity.printToastMessage(it?.message)
                    },
                )
            },
            onError = {
                baseActivity.dismissLoadingDialog()
                baseActivity.printToastMessage(it?.message)
            },
        )
    }

    private fun open(
        productCardDTO: HomePageShockingDealProduct,
        baseActivity: BaseActivity,
    ) {
        // The product page gets a minimal ProductCardDTO with the id, the first image path (or an
        // empty string if there is none) and the adult flag.
        openPDP(
            ProductCardDTO(
                productCardDTO.id,
                productCardDTO.imagePathList?.firstOrNull().orEmpty(),
                isAdult = productCardDTO.isAdult,
            ),
            baseActivity,
            "daily deals",
        )
        // The Firebase select event uses the same "daily deals" list name that is passed to
        // openPDP.
        FirebaseEventHelper.sendSelectItemEvent(baseActivity, productCardDTO.toFirebaseProductModel(itemListName = "daily deals"))
    }

    private fun openDailyDealPage(dynamicPageId: Long) {
        // The click is logged before the daily-deal fragment opens. The page id is passed under
        // "dynamicLandingPageId".
        FirebaseAnalytics.getInstance(context).logEvent("click_daily_deals", Bundle())
        baseActivity.openFragment(
            PageManagerFragment.DAILY_DEAL,
            Animation.UNDEFINED,
            false,
            Bundle().apply {
                putLong("dynamicLandingPageId", dynamicPageId)
            },
        )
    }

    private fun openPageFromSchemaUrl(
        deepLinkUrl: String?,
        dynamicPageTitle: String,
        arguments: String? = null,
    ) {
        val params =
            Bundle().apply {
                // The page title is passed to the deep-linked page as its ITEM_LIST_NAME.
                putString("ITEM_LIST_NAME", dynamicPageTitle)
            }
        DeepLinkHelper.openPageFromSchemaUrl(baseActivity, deepLinkUrl, params)

        FirebaseAnalytics.getInstance(context).logEvent("show_all_click") {
            // A null arguments value is logged as an empty item_list_id.
            param("item_list_id", arguments.orEmpty())
            param(FirebaseAnalytics.Param.ITEM_LIST_NAME, dynamicPageTitle)
            param("page_type", "Homepage")
        }
    }

    private fun sendAthenaFavoritesEvent(
        model: FavoritesEventModel?,
        action: FavoritesActionType,
    ) {
        // A null model sends no event.
        model?.let {
            baseActivity.n11Application.athena.sendEvent(
                AthenaEventFactory.generateEvent(
                    FavoritesEventHome(it, action),
                ),
            )
        }
    }

    private fun sendMobileShockingEventToAthena(
        product: HomePageShockingDealProduct,
        isClick: Boolean,
    ) {
        // Click and view events carry the same product fields and differ only in event type.
        val event =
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
        baseActivity.n11Application.athena.sendEvent(event)
    }

    private fun sendSelectItemFirebaseAnalytics(
        product: HomePageShockingDealProduct,
        index: Int,
    ) {
        // Positions are reported starting at 1, so the item at adapter index 0 is logged with
        // index 1.
        val item = (product.toFirebaseProductModel(itemListName = "daily deals", index = index + 1)).toBundle()
        FirebaseAnalytics.getInstance(baseActivity).logEvent("select_item") {
            param("items", arrayOf(item))
            param(FirebaseAnalytics.Param.ITEM_LIST_NAME, "daily deals")
        }
    }

    private fun sendViewItemInListEventToPartner(homePageSuperDealProduct: HomePageShockingDealProduct) {
        // Partner view events are sent only while the activity's last fragment is the home page or
        // a product details page. Otherwise nothing is sent, but the id is still recorded as sent.
        if (baseActivity.lastFragment is HomeFragment ||
            baseActivity.lastFragment is ProductDetailsFragment
        ) {
            val n11AnalyticsManager = N11AnalyticsManager(context)
            val partnerViewItemListParam = homePageSuperDealProduct.toPartnerViewItemInListLogEventParam()
            n11AnalyticsManager.logViewItemInListEvent(partnerViewItemListParam)
        }
    }

    private fun setBackground(
        backgroundImageUrl: String?,
        bgColorCode: String?,
    ) {
        with(binding) {
            // If the color code cannot be normalized, the background color is left as it is. The
            // image is loaded only when a URL is given.
            normalizeHexColor(bgColorCode)?.let { root.setBackgroundColor(Color.parseColor(it)) }
            backgroundImageUrl?.let { url ->
                backgroundImageView.load(url)
            }
        }
    }

    /**
     * A new adapter is built on each initialize, using the current list. An item click opens the
     * product page, sends the Athena click event and logs select_item, in that order.
     */
    private fun setProductAdapter() {
        productAdapter =
            HomePageSuperDealProductsAdapter(
                baseActivity = baseActivity,
                productList = productCardDTOList,
                onItemClickedListener = { item, index ->
                    open(item, baseActivity)
                    sendMobileShockingEventToAthena(item, true)
                    sendSelectItemFirebaseAnalytics(item, index)
                },
                addToWatchList = { item, index ->
                    if (item.isInWatchList) {
                        onRemoveProductFromWatchList(item, index)
                    } else {
                        addToWatchList(item, index, "daily deals")
                        onAddProductToWatchList(item, index)
                    }
                },
            )
        setupShockingDealsRecyclerView()
    }

    private fun setTitleColor(titleColorCode: String?) {
        with(binding) {
            // A code that normalizes to null leaves the title and "see all" colors unchanged.
            normalizeHexColor(titleColorCode)?.let { color ->
                val parsedColor = Color.parseColor(color)
                tvTitleRecommendationProduct.setTextColor(parsedColor)
                tvSeeAllRecommendationProduct.setTextColor(parsedColor)
                // The same color tints every compound drawable of the "see all" text; empty
                // drawable slots are skipped.
                tvSeeAllRecommendationProduct.compoundDrawablesRelative.forEach { it?.setTint(parsedColor) }
            }
        }
    }

    private fun setupShockingDealsRecyclerView() {
        binding.rvShockingDealsProducts.apply {
            // Clears any fling listener left on the RecyclerView.
            onFlingListener = null
            val linearLayoutManager =
                object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            // The layout manager is assigned only when the list has no adapter yet; the adapter
            // built on each setup is attached, so its updates reach the visible list.
            if (adapter == null) {
                // Nested scrolling is turned off and the layout manager is set only on the first
                // setup. Later setups keep the existing manager and only swap the adapter.
                setNestedScrollingEnabled(false)
                setLayoutManager(linearLayoutManager)
            }
            adapter = productAdapter
            // The margin decoration is added once, so repeated setups do not stack extra spacing
            // between items.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    MarginEndItemDecoration(context.dimensInPx(R.dimen.unit12)),
                )
            }

            // The previous tracker is disposed before a new one is created, so only one tracker
            // runs at a time.
            listItemVisibilityTracker?.dispose()
            listItemVisibilityTracker = null
            listItemVisibilityTracker =
                observeFirstVisibility(
                    MIN_VISIBLE_FRACTION,
                ) { index ->
                    val product = productCardDTOList?.getOrNull(index)
                    if (product != null) {
                        // Set.add returns false for an id that was already reported. A product id
                        // that appears at two positions is reported once.
                        if (sentCardViewItemIdList.add(product.id)) {
                            sendViewItemInListEventToPartner(product)
                        }
                        true
                    } else {
                        false
                    }
                }
        }
    }

    fun hideTimer() {
        binding.run {
            superDealCountdownView.setVisible(false)
        }
    }

    fun showTimer() {
        binding.run {
            superDealCountdownView.setVisible(true)
        }
    }

    /**
     * A null or non-positive time hides the timer. For example, 0 hides it and 60000 shows it with
     * that value.
     */
    fun updateCountdown(remainingTime: Long?) {
        if (remainingTime != null && remainingTime > 0) {
            showTimer()
            binding.superDealCountdownView.updateRemainingTime(remainingTime)
        } else {
            hideTimer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The tracker reference is kept after disposal. The next setup disposes it again before
        // replacing it.
        listItemVisibilityTracker?.dispose()
    }
}
