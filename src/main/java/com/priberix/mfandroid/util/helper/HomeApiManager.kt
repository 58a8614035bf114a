/*
 * Fetches the data behind each home page component and wraps it in a DynamicComponentsTypeModel
 * whose typeName is the component name the caller asked for. getHomePageViewData maps that name to
 * one private fetcher, and most fetchers turn the callback-based sendRequest into a suspend result
 * with suspendCoroutine. They resume with the response on success and with data = null on failure,
 * so a failed component comes back as an empty model, not an exception. The four recommendation
 * widgets share one response cached in recommendationResponse until clearRecommendationResponse
 * resets it. For logged-in users, shocking-deal lists are then checked against the watch list.
 */
package com.priberix.mfandroid.util.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResponse
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResultDto
import com.priberix.mfandroid.db.product.ProductDBHelper
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.homepage.DealOfDayResponse
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageCarouselBannerDTO
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageCarouselBannersResponse
import com.priberix.mfandroid.mdomains.dto.promotion.InventoryBannerContentDTO
import com.priberix.mfandroid.mdomains.dto.watchlist.FavouriteIconDisplayResponse
import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.partner.recommendations.data.model.RecommendationsSource
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.partner.recommendations.data.PartnerPreviewRecommendationsRepositoryImpl
import com.priberix.mfandroid.partner.recommendations.data.PartnerRecommendationsProductToN11Mapper
import com.priberix.mfandroid.partner.recommendations.data.RecommendationsDataSource
import com.priberix.mfandroid.partner.recommendations.data.retrofit.RecommendationsRetrofitFactory
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.retrofit.service.HomePageService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.MembershipService
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealProduct
import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealsResponse
import com.priberix.mfandroid.view.personal_bar_view.PersonalBarModel
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the activity that every sendRequest call and the lifecycle-bound partner load need.
 * getInstance makes a new object on each call, so the recommendation cache below belongs to one
 * instance and is not shared between instances.
 */
class HomeApiManager(val baseActivity: BaseActivity) {

    /**
     * Shared recommendation cache: null means not loaded yet, cleared, or the last load failed,
     * and the next recommendation widget then fetches again. Once set, every widget name is looked
     * up in this one response with no new request.
     */
    internal var recommendationResponse: RecommendationWidgetResponse? = null

    companion object {
        // Inserts the Remote Config banner into the received list when the configured version is at most 330
        internal fun mergeHomePageCarouselBannerData(
            bannerVersion: Long,
            startRange: Long,
            offlineData: HomePageCarouselBannerDTO?,
            data: MutableList<HomePageCarouselBannerDTO>
        ): List<HomePageCarouselBannerDTO> {
            // Only configured versions up to and including 330 get the banner merged: with
            // bannerVersion 330 the banner is inserted, with 331 the list comes back unchanged.
            if (bannerVersion <= 330L) {
                offlineData?.let {
                    try {
                        // startRange is an index into the received list. With 5 banners and
                        // startRange 2 the banner goes to index 2 and the old items 2 to 4 move up
                        // one. With startRange 7 it is appended at the end. A negative startRange
                        // makes add throw, and the catch below logs it and leaves the banner out.
                        if (startRange < data.size) {
                            data.add(startRange.toInt(), it)
                        } else {
                            data.add(it)
                        }
                    } catch (ex: Exception) {
                        L.e(ex.message)
                    }
                }
            }
            // Returns the same list object it was given, now changed in place; the caller builds a
            // fresh mutable copy for each response.
            return data
        }

        /**
         * Created once, when the companion is first initialised, and shared by all HomeApiManager
         * instances; every home page endpoint below goes through this one service.
         */
        internal val homePageService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        )
            .create(HomePageService::class.java)

        /**
         * Watch-list service used to ask which product ids are favourites, both for shocking-deal
         * lists and for the partner recommendation load.
         */
        internal val watchListService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        )
            .create(WatchListService::class.java)

        private val partnerConfig = PartnerConfigRepositoryImpl

        /**
         * Repository for the partner recommendation path; getPartnerDynamicComponentsTypeModel
         * uses it only when the partner flag is on.
         */
        internal val recommendationsRepository = PartnerPreviewRecommendationsRepositoryImpl(
            RecommendationsDataSource(
                RecommendationsRetrofitFactory.recommendationsApiService
            ),
            PartnerRecommendationsProductToN11Mapper()
        )

        @JvmStatic
        fun getInstance(baseActivity: BaseActivity) = HomeApiManager(baseActivity)
    }

    /**
     * Sets the pattern most fetchers below follow: suspend, call sendRequest with the spinner
     * hidden, and resume once with either the response or null data. Because suspendCoroutine
     * allows only one resume, sendRequest must call at most one of the two callbacks, and only
     * once.
     */
    private suspend fun callHomePageBrandsAreaService(dynamicComponentEnumName: String): DynamicComponentsTypeModel =
        suspendCoroutine { continuation ->
            sendRequest(
                baseActivity,
                { homePageService.getHomePageBrandsArea() },
                { response ->
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = response
                        )
                    )
                },
                { message ->
                    logError(message?.message)
                    // Resuming on failure as well is what lets the suspended caller go on; without
                    // it the coroutine would stay suspended and the component would never resolve.
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = null
                        )
                    )
                },
                isSpinnerVisible = false
            )
        }

    /**
     * Same request-and-wrap pattern for the gift promotion area; a failure gives null data under
     * the same typeName.
     */
    private suspend fun callHomePageGiftPromotionArea(dynamicComponentEnumName: String): DynamicComponentsTypeModel =
        suspendCoroutine { continuation ->
            sendRequest(
                baseActivity,
                { homePageService.getHomePageGiftPromotionArea() },
                { response ->
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = response
                        )
                    )
                },
                { message ->
                    logError(message?.message)
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = null
                        )
                    )
                },
                isSpinnerVisible = false
            )
        }

    /**
     * Same pattern for the shortcuts area; the response is passed through as data without any
     * changes.
     */
    private suspend fun callHomePageShortcutsViewService(dynamicComponentEnumName: String): DynamicComponentsTypeModel =
        suspendCoroutine { continuation ->
            sendRequest(
                baseActivity,
                { homePageService.getHomePageShortcutsView() },
                { response ->
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = response
                        )
                    )
                },
                { message ->
                    logError(message?.message)
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = null
                        )
                    )
                },
                isSpinnerVisible = false
            )
        }

    /**
     * Reads three Remote Config values before the request is sent: the banner JSON, the index at
     * which to insert it, and the version that decides whether it is merged at all.
     */
    private suspend fun callHomepageCarouselBannerArea(dynamicComponentEnumName: String): DynamicComponentsTypeModel {
        // A null default means no configured banner, so offlineData stays null and the merge adds
        // nothing.
        val adxHomePageCarouselBannerConfig = FirebaseConfigHelper.getString(
            baseActivity,
            FirebaseConfigHelper.Type.AND_HOME_PAGE_BANNER_DATA,
            null
        )
        val startRange = FirebaseConfigHelper.getLong(
            baseActivity,
            FirebaseConfigHelper.Type.AND_HOME_PAGE_BANNER_INDEX
        )
        val bannerVersion = FirebaseConfigHelper.getLong(
            baseActivity,
            FirebaseConfigHelper.Type.AND_HOME_PAGE_BANNER_VERSION
        )
        // Stays null unless the JSON parses, so a missing or malformed config simply leaves the
        // server banners as they are.
        var offlineData: HomePageCarouselBannerDTO? = null

        // Parse errors are caught and logged here, so a bad config string never fails the carousel
        // request itself.
        try {
            if (adxHomePageCarouselBannerConfig != null) {
                offlineData = Gson().fromJson(
                    adxHomePageCarouselBannerConfig,
                    HomePageCarouselBannerDTO::class.java
                )
            }
        } catch (e: Exception) {
            L.e(e.message)
        }
        // On success the server list, with null replaced by an empty list, is copied into a
        // mutable list and merged. An empty server list with startRange 0 still gets the banner
        // appended, because 0 < 0 is false.
        return suspendCoroutine<DynamicComponentsTypeModel> { continuation ->
            sendRequest(
                baseActivity,
                { homePageService.getHomepageCarouselBannerArea() },
                { response ->
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = HomePageCarouselBannersResponse(
                                mergeHomePageCarouselBannerData(
                                    bannerVersion,
                                    startRange,
                                    offlineData,
                                    response.homePageCarouselBanners.orEmpty().toMutableList()
                                )
                            )
                        )
                    )
                },
                { message ->
                    logError(message?.message)
                    // On failure the Remote Config banner is not shown on its own; the whole
                    // carousel component resolves to null data.
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = null
                        )
                    )
                },
                isSpinnerVisible = false
            )
        }
    }

    /**
     * Same request-and-wrap pattern for the special elections area.
     */
    private suspend fun callSpecialElectionsAreaService(dynamicComponentEnumName: String): DynamicComponentsTypeModel =
        suspendCoroutine { continuation ->
            sendRequest(
                baseActivity,
                { homePageService.getSpecialElections() },
                { response ->
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = response
                        )
                    )
                },
                { message ->
                    logError(message?.message)
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = null
                        )
                    )
                },
                isSpinnerVisible = false
            )
        }

    /**
     * Returns a non-null placeholder with no request, which sets these components apart from the
     * null data that failed fetchers produce. getHomePageViewData uses it for "googleadx" and
     * "homePageFailed".
     */
    private fun getAnyData(dynamicComponentEnumName: String): DynamicComponentsTypeModel {
        return DynamicComponentsTypeModel(typeName = dynamicComponentEnumName, data = Any())
    }

    /**
     * argument carries the id for the promotion request and must be a decimal number string, since
     * it is parsed with toLong inside the request lambda.
     */
    private suspend fun getConceptPromotion(
        dynamicComponentEnumName: String,
        argument: String?
    ): DynamicComponentsTypeModel = run {
        // A null or empty argument sends no request; the return leaves the whole function, because
        // run is inline.
        if (argument.isNullOrEmpty()) {
            return DynamicComponentsTypeModel(typeName = dynamicComponentEnumName, data = null)
        } else {
            suspendCoroutine<DynamicComponentsTypeModel> { continuation ->
                sendRequest(
                    baseActivity,
                    { homePageService.getConceptPromotion(argument.toLong()) },
                    { response ->
                        continuation.resume(
                            DynamicComponentsTypeModel(
                                typeName = dynamicComponentEnumName,
                                data = response
                            )
                        )
                    },
                    { message ->
                        logError(message?.message)
                        continuation.resume(
                            DynamicComponentsTypeModel(
                                typeName = dynamicComponentEnumName,
                                data = null
                            )
                        )
                    },
                    isSpinnerVisible = false
                )
            }
        }
    }

    /**
     * Guests get null data with no network call; every other user gets the expiring coupons
     * response, or null data if the request fails.
     */
    private suspend fun getCouponCenterExpiring(dynamicComponentEnumName: String): DynamicComponentsTypeModel = run {
        if (!isUserGuest(baseActivity))
            suspendCoroutine<DynamicComponentsTypeModel> { continuation ->
                sendRequest(
                    baseActivity,
                    { homePageService.getCouponCenterExpiring() },
                    { response ->
                        continuation.resume(
                            DynamicComponentsTypeModel(
                                typeName = dynamicComponentEnumName,
                                data = response
                            )
                        )
                    },
                    { message ->
                        logError(message?.message)
                        continuation.resume(
                            DynamicComponentsTypeModel(
                                typeName = dynamicComponentEnumName,
                                data = null
                            )
                        )
                    },
                    isSpinnerVisible = false
                )
            }
        else
            DynamicComponentsTypeModel(typeName = dynamicComponentEnumName, data = null)
    }

    private suspend fun getHomePageCategories(dynamicComponentEnumName: String): DynamicComponentsTypeModel =
        suspendCoroutine { continuation ->
            sendRequest(
                baseActivity,
                { homePageService.getHomePageCategoriesView() },
                { response ->
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = response
                        )
                    )
                },
                { message ->
                    logError(message?.message)
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = null
                        )
                    )
                },
                isSpinnerVisible = false
            )
        }

    /**
     * Unlike the other fetchers, a user who is not logged in gets null instead of a model with
     * null data, and getHomePageViewData passes that null straight to its caller.
     */
    private suspend fun getHomePageFavouritesWithPriceDown(dynamicComponentEnumName: String): DynamicComponentsTypeModel? = run {
        if (isUserLogin(baseActivity))
            suspendCoroutine<DynamicComponentsTypeModel> { continuation ->
                sendRequest(
                    baseActivity,
                    { homePageService.getHomePageFavouritesWithPriceDown() },
                    { response ->
                        continuation.resume(
                            DynamicComponentsTypeModel(
                                typeName = dynamicComponentEnumName,
                                data = response
                            )
                        )
                    },
                    { message ->
                        logError(message?.message)
                        continuation.resume(
                            DynamicComponentsTypeModel(
                                typeName = dynamicComponentEnumName,
                                data = null
                            )
                        )
                    },
                    isSpinnerVisible = false
                )
            }
        else
            null
    }

    /**
     * Same request-and-wrap pattern for the garage banner.
     */
    private suspend fun getHomePageGarage11Banner(dynamicComponentEnumName: String): DynamicComponentsTypeModel =
        suspendCoroutine { continuation ->
            sendRequest(
                baseActivity,
                { homePageService.getHomePageGarage11Banner() },
                { response ->
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = response
                        )
                    )
                },
                { message ->
                    logError(message?.message)
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = null
                        )
                    )
                },
                isSpinnerVisible = false
            )
        }

    /**
     * Same request-and-wrap pattern for the reels area.
     */
    private suspend fun getHomePageReelsArea(dynamicComponentEnumName: String): DynamicComponentsTypeModel =
        suspendCoroutine { continuation ->
            sendRequest(
                baseActivity,
                { homePageService.getHomePageReelsArea() },
                { response ->
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = response
                        )
                    )
                },

                { message ->
                    logError(message?.message)
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = null
                        )
                    )
                },
                isSpinnerVisible = false
            )
        }

    /**
     * Same request-and-wrap pattern for the special banner.
     */
    private suspend fun getHomePageSpecialBanner(dynamicComponentEnumName: String): DynamicComponentsTypeModel =
        suspendCoroutine { continuation ->
            sendRequest(
                baseActivity,
                { homePageService.getHomePageSpecialBanner() },
                { response ->
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = response
                        )
                    )
                },
                { message ->
                    logError(message?.message)
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = null
                        )
                    )
                },
                isSpinnerVisible = false
            )
        }

    /**
     * Same request-and-wrap pattern for the top banner.
     */
    private suspend fun getHomePageTopBanner(dynamicComponentEnumName: String): DynamicComponentsTypeModel =
        suspendCoroutine { continuation ->
            sendRequest(
                baseActivity,
                { homePageService.getHomePageTopBanner() },
                { response ->
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = response
                        )
                    )
                },
                { message ->
                    logError(message?.message)
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = null
                        )
                    )
                },
                isSpinnerVisible = false
            )
        }

    /**
     * Partner recommendation path. When nothing is cached it loads through the repository inside
     * the activity's lifecycle and then resolves the widget. When something is cached it only
     * looks the widget up in that response.
     */
    private suspend fun getPartnerDynamicComponentsTypeModel(type: String): DynamicComponentsTypeModel {
        return if (recommendationResponse == null) {
            // A cancellable continuation is resumed from a coroutine launched in the activity's
            // lifecycleScope, not in the caller's coroutine, so the load is tied to the activity's
            // lifecycle.
            suspendCancellableCoroutine<DynamicComponentsTypeModel> { impl ->
                var job: Job? = null
                // job is captured so the block can cancel its own launch once it has resumed the
                // caller.
                job = baseActivity.lifecycleScope.launch {
                    // repeatOnLifecycle runs the load only while the activity is at least STARTED;
                    // if the activity is stopped first, the block waits for the next start.
                    baseActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // The lambdas supply the card request, the favourite-id request for a list
                        // of ids, a success callback that fills the cache, and an error logger.
                        // The resume below reads recommendationResponse right after this call, so
                        // it relies on the cache being set before loadRecommendations returns.
                        recommendationsRepository.loadRecommendations(
                            baseActivity,
                            RecommendationsSource.MainPage,
                            { homePageService.getHomePageRecommendationCards() },
                            { ids -> watchListService.favouriteIconDisplayList(FavouriteIconDisplayRequest(ids)) },
                            { recommendationResponse = it },
                            { logError(it) }
                        )
                        // If the load left the cache empty the widget resolves to null data.
                        // Otherwise the recursive call now takes the cached branch and picks the
                        // widget by name.
                        impl.resume(
                            if (recommendationResponse == null) DynamicComponentsTypeModel(typeName = type, data = null)
                            else getPartnerDynamicComponentsTypeModel(type)
                        )
                        // Cancelling the launched job ends repeatOnLifecycle, so the load is not
                        // run again and the continuation is not resumed a second time on a later
                        // start.
                        job?.cancel()
                    }
                }
            }
        } else {
            // Cached branch: the lookup runs synchronously and resumes at once, with no network
            // request.
            suspendCoroutine<DynamicComponentsTypeModel> { continuation ->
                val result =
                    recommendationResponse?.recommendationResult?.firstOrNull { item ->
                        item.recommendationTemplateDTO?.widgetName == type
                    }
                resumeContinuation(result, type, continuation)
            }
        }
    }

    /**
     * Needs no request: it always uses the fixed typeName matching its case in
     * getHomePageViewData, and marks the bar with the current login state and no card data.
     */
    private fun getPersonalizedWithoutCardResponse(): DynamicComponentsTypeModel =
        DynamicComponentsTypeModel(
            typeName = "getHomePagePersonalizedCards",
            data = PersonalBarModel(
                false,
                isUserLogin(baseActivity),
                null
            )
        )

    /**
     * The partner config flag decides the source; both paths fill the same recommendationResponse
     * cache and pick the widget by name in the same way.
     */
    private suspend fun getRecommendationData(dynamicComponentEnumName: String): DynamicComponentsTypeModel = run {
        if (partnerConfig.isPartnerHomeRecommendationsEnabled()) {
            getPartnerDynamicComponentsTypeModel(dynamicComponentEnumName)
        } else {
            suspendCoroutine<DynamicComponentsTypeModel> { continuation ->
                if (recommendationResponse == null) {
                    sendRequest(
                        baseActivity,
                        { homePageService.getHomePageRecommendationCards() },
                        { successResponse: RecommendationWidgetResponse ->
                            recommendationResponse = successResponse

                            // Picks the first result whose template widgetName equals the
                            // component name. For "HOME_LASTV" that is the result tagged
                            // "HOME_LASTV"; if none matches, result is null and the widget
                            // resolves to null data.
                            val result =
                                successResponse.recommendationResult?.firstOrNull { item ->
                                    item.recommendationTemplateDTO?.widgetName == dynamicComponentEnumName
                                }
                            resumeContinuation(result, dynamicComponentEnumName, continuation)
                        },
                        { message ->
                            logError(message?.message)

                            // A failed request leaves the cache null, so the next recommendation
                            // widget tries the request again.
                            continuation.resume(
                                DynamicComponentsTypeModel(
                                    typeName = dynamicComponentEnumName,
                                    data = null
                                )
                            )
                        },
                        isSpinnerVisible = false
                    )
                } else {
                    val result =
                        recommendationResponse?.recommendationResult?.firstOrNull { item ->
                            item.recommendationTemplateDTO?.widgetName == dynamicComponentEnumName
                        }
                    resumeContinuation(result, dynamicComponentEnumName, continuation)
                }
            }
        }
    }

    /**
     * Same flow as getHomePageShockingDealProducts, except that the list request takes the parsed
     * argument as its id, and an empty argument skips everything.
     */
    private suspend fun getShippingFromN11Products(
        dynamicComponentEnumName: String,
        argument: String?
    ): DynamicComponentsTypeModel = run {
        // A null or empty argument gives null data without any request.
        if (argument.isNullOrEmpty()) {
            return DynamicComponentsTypeModel(typeName = dynamicComponentEnumName, data = null)
        }

        val dynamicComponentsTypeModel =
            suspendCoroutine<DynamicComponentsTypeModel> { continuation ->
                sendRequest(
                    baseActivity,
                    { homePageService.getShippingFromN11Products(argument.toLong()) },
                    { response ->
                        continuation.resume(
                            DynamicComponentsTypeModel(
                                typeName = dynamicComponentEnumName,
                                data = response
                            )
                        )
                    },
                    { message ->
                        logError(message?.message)

                        continuation.resume(
                            DynamicComponentsTypeModel(
                                typeName = dynamicComponentEnumName,
                                data = null
                            )
                        )
                    },
                    isSpinnerVisible = false
                )
            }

        // Users who are not logged in get the list as it came back, with no watch-list request.
        if (!isUserLogin(ContextManager.context)) {
            return@run dynamicComponentsTypeModel
        }

        // The safe cast gives null if the request failed. copy then also yields null, so the data
        // stays null.
        val shockingDealProductResponse =
            dynamicComponentsTypeModel.data as? HomePageShockingDealsResponse
        val getShockingDealProducts =
            shockingDealProductResponse?.homePageShockingDealProducts

        // Marks the watch-listed products on the same product objects; res is that same list, or
        // null when the list is empty or null and the watch list returned ids.
        val res = getShockingDealProductFavoriteStatus(getShockingDealProducts)
        // data is replaced with a copy of the response that carries the marked list; the other
        // response fields are copied as they are.
        dynamicComponentsTypeModel.data = shockingDealProductResponse?.copy(
            homePageShockingDealProducts = res
        )

        dynamicComponentsTypeModel
    }

    /**
     * Marks products that are in the user's watch list. It changes the given product objects in
     * place and returns the same list. It only sets isInWatchList to true, never back to false.
     */
    private suspend fun getShockingDealProductFavoriteStatus(
        homePageShockingDealProductList: List<HomePageShockingDealProduct>?
    ): List<HomePageShockingDealProduct>? = run {
        // Ids are sent as strings, and the returned favourite ids are later compared against these
        // same string forms.
        val productIds = homePageShockingDealProductList?.map { it.id.toString() } as ArrayList<String>?
        val favouriteIconDisplayResponse = suspendCoroutine<FavouriteIconDisplayResponse> { continuation ->
            sendRequest(
                baseActivity,
                { watchListService.favouriteIconDisplayList(FavouriteIconDisplayRequest(productIds)) },
                { response ->
                    continuation.resume(
                        FavouriteIconDisplayResponse(
                            response.productIds ?: emptyList()
                        )
                    )
                },
                { message ->
                    logError(message?.message)
                    // A failed watch-list request is treated like an empty watch list, so the
                    // products come back with their watch-list flags unchanged.
                    continuation.resume(
                        FavouriteIconDisplayResponse(
                            emptyList()
                        )
                    )
                },
                isSpinnerVisible = false
            )
        }
        val getFavoriteProducts = favouriteIconDisplayResponse.productIds
        // With no favourites the input is returned unchanged, including null or an empty list.
        if (getFavoriteProducts.isNullOrEmpty()) {
            homePageShockingDealProductList
        } else {
            // Reached only when favourites exist: an empty product list then gives null, not an
            // empty list.
            if (homePageShockingDealProductList.isNullOrEmpty()) {
                null
            } else {
                // A set makes each membership test a hash lookup, not a scan of the favourites
                // list.
                val getProductMap = getFavoriteProducts.toSet()

                // Example: products with ids 10, 20 and 30 and favourites ["20"] mark only product
                // 20; products 10 and 30 keep whatever flag they already had.
                homePageShockingDealProductList.forEach { product ->
                    if (product.id.toString() in getProductMap) {
                        product.isInWatchList = true
                    }
                }
                homePageShockingDealProductList
            }
        }
    }

    /**
     * Null and blank messages are dropped, so callers can pass a failure's message without
     * checking it first.
     */
    internal fun logError(error: String?) {
        error?.let {
            if (it.isNotBlank()) {
                L.e(it)
            }
        }
    }

    /**
     * Resumes the given continuation exactly once. Each caller must therefore call this as its
     * only resume.
     */
    internal fun resumeContinuation(
        it: RecommendationWidgetResultDto?,
        type: String,
        continuation: Continuation<DynamicComponentsTypeModel>
    ) {

        // True only when the list exists and has at least one card. A matched widget with an empty
        // or null card list therefore resolves to null data, just like a widget that is missing.
        val hasProducts = it?.productCardDTOs?.isNotEmpty() == true

        if (hasProducts) {
            continuation.resume(
                DynamicComponentsTypeModel(
                    typeName = type,
                    data = it
                )
            )
        } else {
            continuation.resume(
                DynamicComponentsTypeModel(
                    typeName = type,
                    data = null
                )
            )
        }
    }

    /**
     * The next recommendation widget that is requested fetches again, on either the partner or the
     * plain path.
     */
    fun clearRecommendationResponse() {
        recommendationResponse = null
    }

    /**
     * Returns the popup content, or null when the request fails or the response has no content.
     */
    suspend fun fetchCustomCampaignPopup(lastInventoryContentId: Int? = null): InventoryBannerContentDTO? {
        val dto = suspendCoroutine<InventoryBannerContentDTO?> { continuation ->
            sendRequest(
                baseActivity,
                { com.priberix.mfandroid.util.helper.fetchCustomCampaignPopup(lastInventoryContentId) },
                { response ->
                    continuation.resume(response.inventoryBannerContentDTO)
                },
                { message ->
                    logError(message?.message)
                    continuation.resume(null)
                },
                isSpinnerVisible = false
            )
        }
        return dto
    }

    /**
     * The announcement is shown only when it has text and time left; every other case gives null
     * data.
     */
    suspend fun getAnnouncementService(dynamicComponentEnumName: String): DynamicComponentsTypeModel =
        suspendCoroutine { continuation ->
            sendRequest(
                baseActivity,
                { homePageService.getAnnouncementService() },
                { success ->
                    val announcementAreaText: String? =
                        success.announcementAreaDTO?.announcementAreaText
                    val announcementAreaRemainingTimeMillis: Long? =
                        success.announcementAreaDTO?.announcementAreaRemainingTimeMillis
                    // Needs a DTO, non-empty text and a remaining time above zero. Text with 5000
                    // ms left is passed through; text with 0 ms left, or empty text with any time,
                    // gives null data.
                    if (success.announcementAreaDTO == null || announcementAreaText == null || announcementAreaText.isEmpty() || announcementAreaRemainingTimeMillis == null || announcementAreaRemainingTimeMillis <= 0L) {
                        continuation.resume(
                            DynamicComponentsTypeModel(
                                typeName = dynamicComponentEnumName,
                                data = null
                            )
                        )
                    } else {
                        continuation.resume(
                            DynamicComponentsTypeModel(
                                typeName = dynamicComponentEnumName,
                                data = success
                            )
                        )
                    }
                },
                { message ->
                    logError(message?.message)
                    continuation.resume(
                        DynamicComponentsTypeModel(
                            typeName = dynamicComponentEnumName,
                            data = null
                        )
                    )
                },
                isSpinnerVisible = false
            )
        }

    /**
     * Builds a new membership service on each call, unlike the shared companion services, and
     * reports through a callback instead of suspending.
     */
    fun getDealOfTheDay(onResult: (DealOfDayResponse?) -> Unit) {
        val membershipService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        isGameService = false
                    )
                )
            )
        ).create(MembershipService::class.java)

        // Sends the contentId saved by the previous successful call, so each request carries the
        // last content the app received.
        sendRequest(
            baseActivity,
            { membershipService.getDealOfTheDay(SharedPrefHelper.getIntegerFromShared(ContextManager.context, "contentId")) },
            { response ->
                // Store contentId in SharedPreferences
                response.dealOfDayDTO?.contentId?.let { contentId ->
                    val contentIdInt = contentId.toInt()
                    // Saves the new contentId so that the next call sends it; a response without a
                    // contentId keeps the old stored value.
                    SharedPrefHelper.putIntegerToShared(
                        ContextManager.context,
                        "contentId",
                        contentIdInt
                    )
                }

                onResult(response)
            },
            {
                // Failures reach the caller as null and are not logged here.
                onResult(null)
            },
            isSpinnerVisible = false
        )
    }

    /**
     * Loads the shocking deal products and, for logged-in users, marks those already in the watch
     * list. Unlike most fetchers it suspends with a cancellable continuation.
     */
    suspend fun getHomePageShockingDealProducts(dynamicComponentEnumName: String): DynamicComponentsTypeModel = run {
        val dynamicComponentsTypeModel =
            suspendCancellableCoroutine<DynamicComponentsTypeModel> { continuation ->
                sendRequest(
                    baseActivity,
                    { homePageService.getHomePageShockingDealProducts() },
                    { response ->
                        continuation.resume(
                            DynamicComponentsTypeModel(
                                typeName = dynamicComponentEnumName,
                                data = response
                            )
                        )
                    },
                    { message ->
                        logError(message?.message)

                        continuation.resume(
                            DynamicComponentsTypeModel(
                                typeName = dynamicComponentEnumName,
                                data = null
                            )
                        )
                    },
                    isSpinnerVisible = false
                )
            }

        // Users who are not logged in get the response without the watch-list pass and without a
        // second request.
        if (!isUserLogin(ContextManager.context)) {
            return@run dynamicComponentsTypeModel
        }

        val shockingDealProductResponse =
            dynamicComponentsTypeModel.data as? HomePageShockingDealsResponse
        val getShockingDealProducts =
            shockingDealProductResponse?.homePageShockingDealProducts
        // Same in-place marking as in getShippingFromN11Products; the resulting list is the same
        // product objects, now with their flags updated.
        val res = getShockingDealProductFavoriteStatus(getShockingDealProducts)
        dynamicComponentsTypeModel.data = shockingDealProductResponse?.copy(
            homePageShockingDealProducts = res
        )

        dynamicComponentsTypeModel
    }

    /**
     * Single entry point for the home page: each known component name goes to its fetcher. Unknown
     * names, and a null name, return a model with null data and send no request.
     */
    suspend fun getHomePageViewData(
        dynamicComponentEnumName: String?,
        argument: String?
    ): DynamicComponentsTypeModel? {
        when (dynamicComponentEnumName) {
            "announcementService" ->
                return getAnnouncementService(dynamicComponentEnumName)

            "homePageBrandArea" ->
                return callHomePageBrandsAreaService(dynamicComponentEnumName)

            "homePageCategoriesArea" -> {
                return getHomePageCategories(dynamicComponentEnumName)
            }

            "homePageGarage11Banner" ->
                return getHomePageGarage11Banner(dynamicComponentEnumName)

            "giftPromotionArea" ->
                return callHomePageGiftPromotionArea(dynamicComponentEnumName)

            "HOME_INT", "HOME_HYS", "HOME_CAT", "HOME_LASTV" -> {
                // All four recommendation widget names share one cached response, so after the
                // first of them the others make no new request.
                return getRecommendationData(dynamicComponentEnumName)
            }

            "getHomePagePersonalizedCards" ->
                return getPersonalizedWithoutCardResponse()

            "homePageShockingDealProduct" ->
                return getHomePageShockingDealProducts(dynamicComponentEnumName)

            "homePageShortcutsArea" ->
                return callHomePageShortcutsViewService(dynamicComponentEnumName)

            "getHomePageFavouritesWithPriceDown" ->
                return getHomePageFavouritesWithPriceDown(dynamicComponentEnumName)

            "homePageTopBanner" ->
                return getHomePageTopBanner(dynamicComponentEnumName)

            "homePageSpecialBanner" ->
                return getHomePageSpecialBanner(dynamicComponentEnumName)

            "getRecentlyViewedProducts" -> {
                // Read synchronously from the local product database, with no network request.
                return DynamicComponentsTypeModel(
                    typeName = dynamicComponentEnumName,
                    data = ProductDBHelper.getRecentlyViewedItems()
                )
            }

            "getRecentlyViewedProductsForAbTest" -> {
                // Same local read as getRecentlyViewedProducts, returned under this component's
                // own name.
                return DynamicComponentsTypeModel(
                    typeName = dynamicComponentEnumName,
                    data = ProductDBHelper.getRecentlyViewedItems()
                )
            }

            "homePageReelsArea" ->
                return getHomePageReelsArea(dynamicComponentEnumName)

            "getSpecialElections" ->
                return callSpecialElectionsAreaService(dynamicComponentEnumName)

            "homepageCarouselBannerArea" ->
                return callHomepageCarouselBannerArea(dynamicComponentEnumName)

            "shippingFromN11Products" ->
                return getShippingFromN11Products(dynamicComponentEnumName, argument)

            "concept_campaign_1",
            "concept_campaign_2",
            "concept_campaign_3",
            "concept_campaign_4",
            "concept_campaign_5",
            "concept_campaign_6",
            "concept_campaign_7",
            "concept_campaign_8",
            "concept_campaign_9",
            "concept_campaign_10",
            "concept_campaign_11",
            "concept_campaign_12",
            "concept_campaign_13",
            "concept_campaign_14",
            "concept_campaign_15",
            "concept_campaign_16",
            "concept_campaign_17",
            "concept_campaign_18",
            "concept_campaign_19",
            "concept_campaign_20",
            "concept_campaign_21",
            "concept_campaign_22",
            "concept_campaign_23",
            "concept_campaign_24",
            "concept_campaign_25",
            "concept_campaign_26",
            "concept_campaign_27",
            "concept_campaign_28",
            "concept_campaign_29",
            "concept_campaign_30",
            "concept_campaign_31",
            "concept_campaign_32",
            "concept_campaign_33",
            "concept_campaign_34",
            "concept_campaign_35",
            "concept_campaign_36",
            "concept_campaign_37",
            "concept_campaign_38",
            "concept_campaign_39",
            "concept_campaign_40" -> {
                // Names 1 to 40 all go to the same fetcher, and argument picks the promotion; a
                // name such as concept_campaign_41 falls to the else branch and gets null data.
                return getConceptPromotion(dynamicComponentEnumName, argument)
            }

            "getCouponCenterExpiring" ->
                return getCouponCenterExpiring(dynamicComponentEnumName)

            "googleadx" ->
                return getAnyData(dynamicComponentEnumName)

            "homePageFailed" ->
                return getAnyData(dynamicComponentEnumName)

            else -> return DynamicComponentsTypeModel(typeName = dynamicComponentEnumName, data = null)
        }
    }

    /**
     * Updates the shared client data with the seller-question notification state, then runs
     * handleInit whether the request succeeds or fails.
     */
    fun getSellerQuestionNotification(
        handleInit: () -> Unit
    ) {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        isGameService = false
                    )
                )
            )
        ).create(MembershipService::class.java)

        // On success the flag is set, with a null hasNotification read as false, and the message
        // is stored. On failure both keep their earlier values and only handleInit runs.
        sendRequest(
            baseActivity,
            { service.getSellerQuestionNotification() },
            { response ->
                ClientManager.getClientData().isBuyerHasSellerQuestionNotification =
                    response.hasNotification ?: false
                ClientManager.getClientData().sellerQuestionNotificationMessage =
                    response.message

                handleInit.invoke()
            },
            {
                handleInit.invoke()
            },
            isSpinnerVisible = false
        )
    }
}
