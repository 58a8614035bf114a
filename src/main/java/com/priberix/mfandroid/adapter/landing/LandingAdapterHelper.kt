/*
 * Maps one dynamic landing-page component DTO to the RecyclerView adapter that draws it, or to
 * null when the component's type is unknown or its data is too thin to show anything.
 * createAdapter resolves the type string through DynamicLandingComponentType.getTypeFrom and
 * checks the field that type depends on. It converts the DTO with the dto.landing mapping
 * extensions and hands the result, with whichever optional listeners that adapter takes, to one
 * adapter class. Both listing-card types share initializeProductListingAdapter, which passes the
 * DTO's product list. The Promotion type instead gets a search use case built on a Retrofit
 * service in place of a product list. A null return means no adapter for that component.
 */
package com.priberix.mfandroid.adapter.landing

import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicLandingComponentType
import com.priberix.mfandroid.fragment.dynamiclandingpage.domain.model.EventListenerModel
import com.priberix.mfandroid.mdomains.dto.landing.DynamicPageComponentDTO
import com.priberix.mfandroid.mdomains.dto.landing.toFashionViewResponse
import com.priberix.mfandroid.mdomains.dto.landing.toHomePageCarouselBannersResponse
import com.priberix.mfandroid.mdomains.dto.landing.toHomePageCategoriesResponse
import com.priberix.mfandroid.mdomains.dto.landing.toHomePageConceptDesignModel
import com.priberix.mfandroid.mdomains.dto.landing.toHomePageShortcutsResponse
import com.priberix.mfandroid.mdomains.dto.landing.toHomePageSpecialBannerResponse
import com.priberix.mfandroid.mdomains.dto.landing.toRecommendationProductsModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.view.countdownview.CountdownModel
import com.priberix.mfandroid.view.countdownview.CountdownPublisher
import com.priberix.mfandroid.view.home_page_carousel_banner.HomePageCarouselBannerView
import com.priberix.mfandroid.view.home_page_shortcut_view.HomePageShortcutsView
import com.priberix.mfandroid.view.productlistingview.data.remote.ProductListingViewService
import com.priberix.mfandroid.view.productlistingview.data.repository.ProductListingViewRepositoryImpl
import com.priberix.mfandroid.view.productlistingview.domain.model.ProductListingModel
import com.priberix.mfandroid.view.productlistingview.domain.usecase.SearchUseCase

/**
 * Holds no state; its only function reachable from outside is called as
 * LandingAdapterHelper.createAdapter(...).
 */
class LandingAdapterHelper {
    companion object {
        /**
         * Each optional parameter reaches only some branches: parentCategory only the carousel,
         * countdownPublisher only the countdown, concatAdapterListener only the listing-card and
         * Promotion adapters, and pageType only the listing cards and the swipeable product
         * carousel. itemListName reaches those same branches plus the carousel, but it is not
         * passed into the Promotion model.
         */
        fun createAdapter(
            baseActivity: BaseActivity,
            component: DynamicPageComponentDTO,
            parentCategory: String? = null,
            concatAdapterListener: ConcatAdapterListener? = null,
            countdownPublisher: CountdownPublisher? = null,
            eventListenerModel: EventListenerModel? = null,
            pageType: String? = null,
            itemListName: String? = null
        ): RecyclerView.Adapter<*>? {
            // A null componentType skips getTypeFrom entirely, so the when receives null, matches
            // no is-branch and ends in the else branch with a null adapter.
            return when (component.componentType?.let {
                DynamicLandingComponentType.getTypeFrom(
                    it
                )
            }) {
                is DynamicLandingComponentType.HighlightedListingCardComponent -> {
                    // Highlighted and plain listing cards build the same adapter from the same
                    // arguments; only the component type differs.
                    initializeProductListingAdapter(
                        component, baseActivity, eventListenerModel, concatAdapterListener, itemListName, pageType
                    )
                }

                is DynamicLandingComponentType.ListingCardComponent -> {
                    initializeProductListingAdapter(
                        component, baseActivity, eventListenerModel, concatAdapterListener, itemListName, pageType
                    )
                }

                is DynamicLandingComponentType.Carousel -> {
                    // A missing or empty banner list yields no adapter instead of an empty
                    // carousel. The same guard is repeated for every banner-based type below.
                    if (component.bannerList.isNullOrEmpty()) {
                        null
                    } else {
                        // The isNullOrEmpty check just above is what lets bannerList be read with
                        // !! here.
                        val list = component.bannerList!!.toHomePageCarouselBannersResponse()
                        CarouselBannerAdapter(
                            baseActivity,
                            carouselBannersResponse = list,
                            parentCategory = parentCategory,
                            type = HomePageCarouselBannerView.CarouselType.OTHERS,
                            itemListName = itemListName
                        )
                    }
                }

                is DynamicLandingComponentType.ConceptPromotion -> {
                    // The conversion itself can return null, and in that case no adapter is
                    // created.
                    val conceptDesignModel = component.toHomePageConceptDesignModel()
                    if (conceptDesignModel != null) ConceptDesignAdapter(baseActivity, conceptDesignModel)
                    else null
                }

                is DynamicLandingComponentType.RecommendationProductCarousel -> {
                    // A non-empty gravityScenarioAndroid wins even when products are also present.
                    // With only products, the second branch builds the adapter without a scenario.
                    // With neither, the result is null. Both branches use the fixed view type
                    // "RECOMMENDATION".
                    if (!component.gravityScenarioAndroid.isNullOrEmpty()) {
                        RecommendationAdapter(
                            baseActivity,
                            viewType = "RECOMMENDATION",
                            recommendationModel = component.toRecommendationProductsModel(),
                            gravityScenarioAndroid = component.gravityScenarioAndroid,
                            onAddToFavoritesAfterLogin = eventListenerModel?.onAddToFavoritesAfterLogin
                        )
                    } else if (!component.productListingItemDTOList.isNullOrEmpty()) {
                        RecommendationAdapter(
                            baseActivity,
                            viewType = "RECOMMENDATION",
                            recommendationModel = component.toRecommendationProductsModel(),
                            onAddToFavoritesAfterLogin = eventListenerModel?.onAddToFavoritesAfterLogin
                        )
                    } else {
                        null
                    }
                }

                is DynamicLandingComponentType.SwipeableNarrowBanner -> {
                    if (component.bannerList.isNullOrEmpty()) {
                        null
                    } else {
                        SpecialBannerAdapter(
                            baseActivity,
                            component.bannerList!!.toHomePageSpecialBannerResponse(),
                            eventListenerModel
                        )
                    }
                }

                is DynamicLandingComponentType.SwipeableProductCarousel -> {
                    if (component.productListingItemDTOList.isNullOrEmpty()) {
                        null
                    } else {
                        // Unlike the recommendation carousel, the raw componentType string is
                        // passed as viewType. Only this recommendation branch also passes
                        // pageType, itemListName and deepLink.
                        RecommendationAdapter(
                            baseActivity,
                            viewType = component.componentType,
                            recommendationModel = component.toRecommendationProductsModel(),
                            onAddToFavoritesAfterLogin = eventListenerModel?.onAddToFavoritesAfterLogin,
                            pageType = pageType,
                            itemListName = itemListName,
                            deepLink = component.deepLink
                        )
                    }
                }

                is DynamicLandingComponentType.SwipeableSquareBanner -> {
                    if (component.bannerList.isNullOrEmpty()) {
                        null
                    } else {
                        // The OTHERS shortcut type is used for every shortcut row built from a
                        // landing component.
                        ShortcutsAdapter(
                            baseActivity,
                            component.bannerList!!.toHomePageShortcutsResponse(),
                            HomePageShortcutsView.ShortcutType.OTHERS
                        )
                    }
                }

                is DynamicLandingComponentType.TwoRowSquareBanner -> {
                    if (component.bannerList.isNullOrEmpty()) {
                        null
                    } else {
                        CategoriesAdapter(
                            baseActivity,
                            component.bannerList!!.toHomePageCategoriesResponse()
                        )
                    }
                }

                is DynamicLandingComponentType.ThreeRowSquareBanner -> {
                    if (component.bannerList.isNullOrEmpty()) {
                        null
                    } else {
                        FashionViewAdapter(
                            baseActivity,
                            component.bannerList!!.toFashionViewResponse()
                        )
                    }
                }

                is DynamicLandingComponentType.Promotion -> {
                    // Without a promotionId there is nothing to search, so no adapter is made.
                    if (component.promotionId != null) {
                        // The model carries no product list. Its SearchUseCase holds a repository
                        // over a ProductListingViewService, which is created from a new HTTP
                        // client and Retrofit instance each time this branch runs.
                        val model = ProductListingModel(
                            title = component.componentTitle,
                            useCase = SearchUseCase(
                                promotionId = component.promotionId!!,
                                repository = ProductListingViewRepositoryImpl(
                                    service = RetrofitApi.provideRetrofit(
                                        RetrofitApi.provideHttpClient(
                                            N11Interceptor(
                                                N11RequestDecorator(
                                                    AuthorizationParamGeneratorImpl(),
                                                    false
                                                )
                                            )
                                        )
                                    ).create(
                                        ProductListingViewService::class.java
                                    )
                                )
                            ),
                            promotionId = component.promotionId.toString(),
                            isShowAllVisible = true,
                            backgroundColorCode = component.backgroundColourCode?.let { code ->
                                if (!code.startsWith("#")) code.let { colorCode ->
                                    "#$colorCode"
                                } else code
                            },
                            eventListenerModel = eventListenerModel
                        )
                        // isShowAllVisible is set to true only in this Promotion model, not in the
                        // listing-card model.
                        ProductListingAdapter(
                            baseActivity,
                            model = model,
                            concatAdapterListener = concatAdapterListener
                        )
                    } else {
                        null
                    }
                }

                is DynamicLandingComponentType.ShockingDealCountdown -> {
                    // All three conditions must hold. A null or zero remaining time, a negative
                    // one such as -1, or a missing title each yields null. For example, 5000 with
                    // a title yields a countdown adapter.
                    if (component.remainingTimeMillis != null && component.remainingTimeMillis!! > 0 && component.componentTitle != null) {
                        val countdownModel = CountdownModel(
                            remainingTimeMillis = component.remainingTimeMillis,
                            backgroundColorCode = component.backgroundColourCode,
                            backgroundImageUrl = component.backgroundImageUrlMobile,
                            message = component.componentTitle
                        )
                        // countdownPublisher is passed on as given, and it may be null.
                        CountdownAdapter(countdownModel, countdownPublisher)
                    } else {
                        null
                    }
                }

                else -> {
                    null
                }
            }
        }

        /**
         * Shared by both listing-card types. A null or empty productListingItemDTOList gives null.
         * Otherwise the products, pageType and itemListName go into the model rather than to the
         * adapter.
         */
        private fun initializeProductListingAdapter(
            component: DynamicPageComponentDTO,
            baseActivity: BaseActivity,
            eventListenerModel: EventListenerModel?,
            concatAdapterListener: ConcatAdapterListener?,
            itemListName: String?,
            pageType: String?
        ): RecyclerView.Adapter<*>? {
            return if (component.productListingItemDTOList.isNullOrEmpty()) {
                null
            } else {
                val model = ProductListingModel(
                    productList = component.productListingItemDTOList,
                    backgroundColorCode = component.backgroundColourCode?.let { color ->
                        if (!color.startsWith("#")) "#${color}" else color
                    },
                    eventListenerModel = eventListenerModel,
                    itemListName = itemListName,
                    pageType = pageType
                )
                ProductListingAdapter(
                    baseActivity,
                    model = model,
                    concatAdapterListener = concatAdapterListener
                )
            }
        }
    }
}
