/*
 * Shows a server-defined landing page as one vertical list, with at most one child adapter per
 * page component joined in a ConcatAdapter. On view creation it starts collecting view model
 * state, requests the page by the id in the arguments, and reads the remaining arguments. When
 * data arrives it clears the old adapters, starts a countdown for the first live countdown
 * component, marks watched products if the user is logged in, and then builds the adapters. Child
 * adapters report clicks through an EventListenerModel, which logs Firebase and partner events,
 * and ask for removal or refresh through ConcatAdapterListener. A finished countdown triggers a
 * delayed refresh, guarded by isRefreshDemanded.
 */
package com.priberix.mfandroid.fragment.dynamiclandingpage.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.landing.ConcatAdapterListener
import com.priberix.mfandroid.adapter.landing.LandingAdapterHelper
import com.priberix.mfandroid.adapter.landing.RecommendationAdapter
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.FragmentDynamicLandingPageBinding
import com.priberix.mfandroid.enums.DynamicLandingComponentType
import com.priberix.mfandroid.extension.showMessage
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.dynamiclandingpage.data.remote.DynamicLandingPageService
import com.priberix.mfandroid.fragment.dynamiclandingpage.data.repository.DynamicLandingPageRepositoryImpl
import com.priberix.mfandroid.fragment.dynamiclandingpage.domain.model.EventListenerModel
import com.priberix.mfandroid.fragment.shockingdeals.OnPageTitleListener
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.landing.DynamicPageComponentDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.mdomains.dto.watchlist.FavouriteIconDisplayResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.firebaseanalytics.setSkuIfIsEmpty
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.view.countdownview.CountdownListener
import com.priberix.mfandroid.view.countdownview.CountdownPublisherImpl
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DynamicLandingPageFragment : BaseFragment(), LoginRequiredFragment, ConcatAdapterListener {
    /**
     * The adapter attached to the RecyclerView; child adapters are added in the order of the
     * page's components and removed one by one on refresh or on request.
     */
    private val dynamicAdapter = ConcatAdapter()
    /**
     * Returns adapterItems itself typed as a read-only List, so callers see later clears and
     * additions.
     */
    val adapterList: List<RecyclerView.Adapter<*>>
        get() = adapterItems

    private val binding by viewBinding(FragmentDynamicLandingPageBinding::bind)

    private var parentCategory: String? = null

    /**
     * Set when a refresh request is sent and cleared when DataReceived arrives, so repeated
     * refresh calls in between send no extra request.
     */
    private var isRefreshDemanded = false
    private var itemListName: String? = null
    /**
     * The factory builds the repository on a Retrofit service whose HTTP client uses the same
     * interceptor chain as watchListService.
     */
    private val viewModel by viewModels<DynamicLandingPageViewModel> {
        DynamicLandingPageViewModelFactory(
            repository =
                DynamicLandingPageRepositoryImpl(
                    service =
                        RetrofitApi.provideRetrofit(
                            RetrofitApi
                                .provideHttpClient(
                                    N11Interceptor(
                                        N11RequestDecorator(
                                            AuthorizationParamGeneratorImpl(),
                                            false,
                                        ),
                                    ),
                                ),
                        ).create(DynamicLandingPageService::class.java),
                ),
        )
    }
    private val countdownPublisher = CountdownPublisherImpl()
    private val countdownListener =
        object : CountdownListener {
            // Runs when the shared countdown ends; it sets the client flag before the page
            // reloads.
            override fun onFinish() {
                ClientManager.clientData.isBackFromShockingDealsFragment = true

                // Launched on the view's lifecycle scope, so the 5-second wait is cancelled if the
                // view is destroyed; if there is no view at that moment, nothing is launched.
                viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                    delay(5.seconds)
                    onRefreshListDemanded()
                }
            }
        }

    /**
     * Used only by getShockingDealProductFavoriteStatus to ask which listed products are already
     * in the watch list.
     */
    private val watchListService: WatchListService =
        RetrofitApi
            .provideRetrofit(
                RetrofitApi
                    .provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))),
            ).create(WatchListService::class.java)

    /**
     * Holds every adapter added through updateDynamicAdapter, in insertion order, and is cleared
     * at the start of each prepareDynamicAdapter.
     */
    private val adapterItems: MutableList<RecyclerView.Adapter<*>> = ArrayList()
    private var pageType: String? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Collection suspends whenever the fragment is below STARTED, so state is handled only
        // after onViewCreated has finished reading the arguments.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is DynamicLandingPageState.DataReceived -> {
                        // Re-arms onRefreshListDemanded for the next refresh.
                        isRefreshDemanded = false
                        // If the page or its component list is null, the current adapters stay as
                        // they are.
                        state.data.dynamicPage?.dynamicPageComponentDTOList?.let { componentList ->
                            clearDynamicAdapter()
                            prepareCountdownPublisher(componentList)
                            // This suspends until the watch-list call calls back, so adapters are
                            // built only after watched products are flagged.
                            val updatedList =
                                if (isUserLogin(requireContext())) {
                                    getShockingDealProductFavoriteStatus(componentList)
                                } else {
                                    componentList
                                }
                            // A null list (no components but a non-empty favourite response)
                            // leaves the list empty, since the adapters were already cleared.
                            updatedList?.let { prepareDynamicAdapter(it) }
                            // The title goes only to a parent fragment that implements
                            // OnPageTitleListener.
                            state.data.dynamicPage?.pageTitle?.let { pageTitle ->
                                (parentFragment as? OnPageTitleListener)?.onPageTitleArrived(pageTitle)
                            }
                        }
                    }
                    is DynamicLandingPageState.ShowInformation -> {
                        showMessage(message = state.message)
                    }
                    is DynamicLandingPageState.Loading -> {
                        if (state.isLoading) {
                            showLoadingDialog()
                        } else {
                            dismissLoadingDialog()
                        }
                    }
                }
            }
        }
        // The RecyclerView gets its adapter before any data can arrive.
        initRecyclerView()
        getDynamicPageData()
        // These fields are set after the request starts, but the state collector runs only from
        // STARTED, so the fields are ready before adapters are built.
        arguments?.let { bundle ->
            if (ArgumentsHelper.hasArgument(bundle, "PAGE_TYPE")) {
                this.pageType = arguments?.getString("PAGE_TYPE")
            }
            if (ArgumentsHelper.hasArgument(bundle, "ITEM_LIST_NAME")) {
                this.itemListName = arguments?.getString("ITEM_LIST_NAME")
            }
            if (ArgumentsHelper.hasArgument(bundle, "parentCategory")) {
                this.parentCategory = arguments?.getString("parentCategory")
            }
        }
    }

    /**
     * Removes every child adapter from the ConcatAdapter before a new set is built.
     */
    private fun clearDynamicAdapter() {
        dynamicAdapter.adapters.forEach {
            dynamicAdapter.removeAdapter(it)
        }
        dynamicAdapter.notifyItemRangeRemoved(0, dynamicAdapter.itemCount - 1)
    }

    /**
     * Without a dynamicLandingPageId argument no request is made, and a refresh only sets
     * isRefreshDemanded.
     */
    private fun getDynamicPageData() {
        arguments?.let {
            if (ArgumentsHelper.hasArgument(it, "dynamicLandingPageId")) {
                viewModel.getDynamicPageData(it.getLong("dynamicLandingPageId"))
            }
        }
    }

    /**
     * Collects the ids of all products in all components as strings and sends them in one
     * watch-list request. The coroutine stays suspended until the success or error callback
     * resumes it; an error resumes with an empty list, so the page still renders with no marks.
     * Matching products get isInWatchList set to true in place on the DTOs passed in; it is never
     * set to false. Example: products 5, 7 and 9 with a response of "7" mark only product 7.
     */
    private suspend fun getShockingDealProductFavoriteStatus(
        dynamicPageComponentDTOList: List<DynamicPageComponentDTO?>?,
    ): List<DynamicPageComponentDTO?>? {
        val productIdList =
            dynamicPageComponentDTOList
                ?.filterNotNull()
                ?.flatMap { it.productListingItemDTOList ?: listOf() }
                ?.map { it.id.toString() } ?: listOf()
        val favouriteIconDisplayListResponse =
            suspendCoroutine<FavouriteIconDisplayResponse> { continuation ->
                sendRequest(
                    baseActivity,
                    request = {
                        watchListService.favouriteIconDisplayList(
                            FavouriteIconDisplayRequest(
                                productIdList,
                            ),
                        )
                    },
                    onSuccess = { response ->
                        continuation.resume(
                            FavouriteIconDisplayResponse(
                                response.productIds.orEmpty(),
                            ),
                        )
                    },
                    onError = {
                        continuation.resume(FavouriteIconDisplayResponse(listOf()))
                    },
                    false,
                )
            }.productIds

        // With no watched ids, the input comes back unchanged, including null.
        if (favouriteIconDisplayListResponse.isNullOrEmpty()) {
            return dynamicPageComponentDTOList
        }

        // Reached only when the response has ids but there are no components to mark.
        if (dynamicPageComponentDTOList.isNullOrEmpty()) {
            return null
        }

        val productIds = favouriteIconDisplayListResponse.toSet() // For faster lookups
        dynamicPageComponentDTOList.forEach { componentDto ->
            componentDto?.productListingItemDTOList?.forEach { productDto ->
                if (productDto.id.toString() in productIds) {
                    productDto.isInWatchList = true
                }
            }
        }

        return dynamicPageComponentDTOList
    }

    private fun initRecyclerView() {
        binding.rvDynamicLandingPage.run {
            layoutManager = LinearLayoutManager(context)
            adapter = dynamicAdapter
            // Turns off the change cross-fade, so updated rows redraw in place.
            itemAnimator?.changeDuration = 0
        }
    }

    /**
     * Starts the shared publisher for the first component whose type matches the shocking-deal
     * countdown and whose remaining time is above zero. The return leaves the whole function from
     * inside the inline forEach, so later countdown components are ignored. Example: remaining
     * times of 0 and then 90000 start a 90000 ms countdown from the second one.
     */
    private fun prepareCountdownPublisher(componentList: List<DynamicPageComponentDTO?>) {
        componentList.forEach { component ->
            component?.let {
                val componentType = it.componentType
                val remainingTimeMillis = it.remainingTimeMillis

                if (componentType != null &&
                    componentType == DynamicLandingComponentType.ShockingDealCountdown().componentType &&
                    remainingTimeMillis != null &&
                    remainingTimeMillis > 0
                ) {
                    countdownPublisher.start(remainingTimeMillis, countdownListener)
                    return
                }
            }
        }
    }

    /**
     * Clears adapterItems and asks LandingAdapterHelper for one adapter per component, in list
     * order. Null components and null adapters are skipped. Each adapter shares the same countdown
     * publisher and this fragment as ConcatAdapterListener, and gets its own EventListenerModel
     * that routes clicks to the analytics methods below.
     */
    private fun prepareDynamicAdapter(componentList: List<DynamicPageComponentDTO?>) {
        adapterItems.clear()
        componentList.forEach { component ->
            component?.let {
                val adapter =
                    LandingAdapterHelper.createAdapter(
                        baseActivity = baseActivity,
                        component = it,
                        parentCategory = this@DynamicLandingPageFragment.parentCategory,
                        concatAdapterListener = this,
                        countdownPublisher = countdownPublisher,
                        eventListenerModel =
                            EventListenerModel(
                                onProductListAddToCartClicked = { product, skuId, position ->
                                    sendAddToCartFirebaseAnalytics(product, skuId, position.toInt())
                                    product.let {
                                        // For each add-to-cart click the partner event is sent
                                        // after the Firebase event.
                                        sendAddToCartEventToPartner(productListingItemDTO = it)
                                    }
                                },
                                onProductListShowAllClicked = {
                                    val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
                                    firebaseAnalytics.logEvent("click_other_deals", Bundle())
                                },
                                onProductListItemSelected = { product, position ->
                                    sendSelectItemFirebaseAnalytics(product, position.toInt())
                                },
                                onSpecialBannerClicked = { promotionId, promotionNameSuffix, creativeSlotSuffix ->
                                    sendSpecialBannerItemClickFirebaseAnalytics(
                                        promotionId,
                                        promotionNameSuffix,
                                        creativeSlotSuffix,
                                    )
                                },
                                onAddToFavoritesAfterLogin = {
                                    viewModel.productIdForAfterLogin = it
                                },
                            ),
                        pageType = this@DynamicLandingPageFragment.pageType,
                        itemListName = this@DynamicLandingPageFragment.itemListName,
                    )
                // Only non-null adapters are appended, so the list order follows the components
                // that produced an adapter.
                adapter?.let {
                    updateDynamicAdapter(adapter = it)
                }
            }
        }
    }

    /**
     * Maps the product to the partner's add-to-cart parameters and logs them through a new
     * N11AnalyticsManager.
     */
    private fun sendAddToCartEventToPartner(productListingItemDTO: ProductListingItemDTO) {
        val context = requireContext()
        N11AnalyticsManager(context).logAddToCartEvent(productListingItemDTO.toPartnerAddToCartLogEventParam())
    }

    /**
     * Logs ADD_TO_CART with the position passed through unchanged, unlike
     * sendSelectItemFirebaseAnalytics, which adds one. A missing ITEM_LIST_NAME argument becomes
     * an empty string.
     */
    private fun sendAddToCartFirebaseAnalytics(
        product: ProductListingItemDTO,
        skuId: Long?,
        position: Int,
    ) {
        val itemListName = arguments?.getString("ITEM_LIST_NAME") ?: ""
        val item =
            product.toFirebaseProductModel(
                itemListName = itemListName,
                index = position,
            )

        // The clicked skuId is used only when the mapped item has no SKU yet.
        val bundle = item.setSkuIfIsEmpty(skuId).toBundle()

        FirebaseAnalytics.getInstance(baseActivity).logEvent(
            FirebaseAnalytics.Event.ADD_TO_CART,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
                // The value is the product's display price rounded to two decimals by
                // FirebaseEventHelper.
                param(
                    FirebaseAnalytics.Param.VALUE,
                    FirebaseEventHelper.getPriceTwoDecimal(product.displayPrice.toDouble()),
                )
                // The currency is fixed for every add-to-cart event.
                param(FirebaseAnalytics.Param.CURRENCY, "TRY")
            }.bundle,
        )
    }

    /**
     * Logs SELECT_ITEM with a single item and sends the list name both inside the item and as an
     * event parameter.
     */
    private fun sendSelectItemFirebaseAnalytics(
        product: ProductListingItemDTO,
        position: Int,
    ) {
        val item =
            product.toFirebaseProductModel(
                itemListName = arguments?.getString("ITEM_LIST_NAME") ?: "",
                index = position + 1, // 1-based index
            )
        val bundle = item.toBundle()

        FirebaseAnalytics.getInstance(baseActivity).logEvent(
            FirebaseAnalytics.Event.SELECT_ITEM,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
                param(
                    FirebaseAnalytics.Param.ITEM_LIST_NAME,
                    arguments?.getString("ITEM_LIST_NAME") ?: "",
                )
            }.bundle,
        )
    }

    /**
     * Builds promotion fields from fragment arguments plus the banner's suffixes. Example:
     * promotionName "Deals" with suffix "top" gives "Deals-top", and CREATIVE_SLOT "home" with
     * suffix "2" gives "home_2". A missing argument or suffix appears as "null" through Kotlin
     * string templates.
     */
    private fun sendSpecialBannerItemClickFirebaseAnalytics(
        id: String,
        promotionNameSuffix: String?,
        creativeSlotSuffix: String,
    ) {
        val screenName =
            arguments?.getString("promotionName")
        val screenSlot =
            arguments?.getString("CREATIVE_SLOT")
        FirebaseAnalytics.getInstance(baseActivity).logEvent(
            FirebaseAnalytics.Event.SELECT_PROMOTION,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.PROMOTION_ID, id)
                param(FirebaseAnalytics.Param.PROMOTION_NAME, "$screenName-$promotionNameSuffix")
                param(FirebaseAnalytics.Param.CREATIVE_SLOT, "${screenSlot}_$creativeSlotSuffix")
            }.bundle,
        )
    }

    /**
     * Adds to the ConcatAdapter at indexTo when given, otherwise at the end; adapterItems always
     * gets the adapter at its end.
     */
    private fun updateDynamicAdapter(
        indexTo: Int? = null,
        adapter: RecyclerView.Adapter<*>,
    ) {
        adapterItems.add(adapter)
        indexTo?.run {
            dynamicAdapter.addAdapter(indexTo, adapter)
        } ?: run {
            dynamicAdapter.addAdapter(adapter)
        }
    }

    override fun forceUserToLogin(
        baseFragment: BaseFragment?,
        type: LoginRequiredTransaction.Type?,
    ) {
        FlowManager.forceUserToLogin(baseFragment, type)
    }

    override fun getLayoutID(): Int = R.layout.fragment_dynamic_landing_page

    /**
     * Page view tracking for this fragment uses empty values.
     */
    override fun getPageViewModel(): PageViewModel = PageViewModel("", "", "")

    override fun getPageTitleForABS(): Int {
        return -1
    }

    override fun goToBasket() {
        gotoBasket(null)
    }

    /**
     * Stops the countdown so its finish callback cannot fire after the fragment is destroyed.
     */
    override fun onDestroy() {
        countdownPublisher.cancel()
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Only the first call sends a request; later calls do nothing until DataReceived clears the
     * flag.
     */
    override fun onRefreshListDemanded() {
        if (!isRefreshDemanded) {
            isRefreshDemanded = true
            getDynamicPageData()
        }
    }

    /**
     * The removal is posted to the RecyclerView's queue, so it runs after the current frame's
     * work. It is skipped if the adapter has already left the ConcatAdapter.
     */
    override fun onRemoveFromListDemanded(adapter: RecyclerView.Adapter<*>) {
        lifecycleScope.launchWhenCreated {
            binding.rvDynamicLandingPage.post {
                val allAdapterList = dynamicAdapter.adapters
                val indexOf = allAdapterList.indexOf(adapter)
                if (indexOf != -1) {
                    dynamicAdapter.removeAdapter(adapter)
                }
            }
        }
    }

    /**
     * Reads the product id stored by onAddToFavoritesAfterLogin before telling the view model the
     * request is handled. Only rows currently attached to the RecyclerView are visited, so
     * off-screen items do not receive the id.
     */
    override fun resumeAfterLogin() {
        viewLifecycleOwner.lifecycleScope.launch {
            val productId = viewModel.productIdForAfterLogin
            viewModel.onFavoriteProductIsHandledAfterLogin()
            val recyclerView = binding.rvDynamicLandingPage
            withContext(Dispatchers.Main.immediate) {
                // Notify every visible item that can react to the login result
                recyclerView.run {
                    for (index in 0 until childCount) {
                        val view = getChildAt(index) ?: continue
                        (getChildViewHolder(view) as? RecommendationAdapter.ResultListener)
                            ?.onResumeAfterLogin(productId)
                    }
                }
            }
        }
    }

    /**
     * No action is taken here; data arrives through the state collector in onViewCreated.
     */
    override fun onDataReceived() {}
}
