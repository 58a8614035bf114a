/*
 * Shows one home-page concept promotion: a banner image with animated tag markers placed over it,
 * a row of brands and a horizontal product list, and reports views and clicks to Firebase
 * Analytics, the athena event sender and a partner analytics manager. The host calls initialize
 * with a model and a key. When Coil finishes loading the banner, whether it succeeds or fails,
 * prepareView sets the analytics identifiers and the background, and loadProductsAndTags fills in
 * brands, tags and products. For a signed-in user, the products first go through a watch-list
 * request in the activity's lifecycle scope, which marks favourites before
 * handlePromotionDetailResponse builds the adapter. Every analytics helper reads slot, itemListId,
 * itemListName and promotionId, which hold real values only after prepareView has run.
 */
package com.priberix.mfandroid.view.home_page_concept_design

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.ConceptDesignHomePageViewBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.getScreenWidth
import com.priberix.mfandroid.extension.observeFirstVisibility
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.fragment.product.ProductDetailsFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mappers.toPartnerViewItemInListLogEventParam
import com.priberix.mfandroid.mdomains.dto.CategoryDTO
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.landing.HomePageBrandBannerDTO
import com.priberix.mfandroid.mdomains.dto.landing.TagDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.mdomains.dto.watchlist.FavouriteIconDisplayResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.MarginEndItemDecoration
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.ConceptBannerClickEvent
import com.priberix.mfandroid.util.athena.event.ConceptBrandClickEvent
import com.priberix.mfandroid.util.athena.event.ConceptProductClickEvent
import com.priberix.mfandroid.util.athena.event.FavoritesActionType
import com.priberix.mfandroid.util.athena.event.FavoritesEventHome
import com.priberix.mfandroid.util.athena.event.FavoritesEventModel
import com.priberix.mfandroid.util.athena.event.toFavoritesEventModel
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.addSourceView
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.openPDP
import com.priberix.mfandroid.view.home_page_brand_banner.HomePageBrandBannerAdapter
import com.priberix.mfandroid.view.recommendation.RecommendationProductsAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.priberix.mfandroid.extension.FirstSeenTracker
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt

/**
 * Built in code with a BaseActivity rather than inflated from XML, because the activity is used
 * for requests, fragment navigation, the lifecycle scope and analytics. The lint suppression
 * covers the missing standard View constructor.
 */
@SuppressLint("ViewConstructor")
class HomePageConceptDesignView @JvmOverloads constructor(
    private val baseActivity: BaseActivity,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(baseActivity, attrs, defStyleAttr) {

    private var binding: ConceptDesignHomePageViewBinding
    private var productAdapter: RecommendationProductsAdapter? = null
    /**
     * The full product listing from the last model handled, not trimmed by the display limit. Tag
     * clicks and tagged event products look products up here by id.
     */
    private var productList: List<ProductListingItemDTO>? = null
    /**
     * Every promotion event sends this with toString(), so a missing id reaches analytics as the
     * text "null".
     */
    private var promotionId: Long? = null
    /**
     * Set in prepareView as "hpc-" plus the promotion id, for example "hpc-77".
     */
    private var itemListId = ""
    /**
     * Set in prepareView as "hpc-" plus the promotion name. It is used as the Firebase list name,
     * the promotion name, the PDP list name and the deep-link source.
     */
    private var itemListName = ""
    /**
     * Guard that makes view_promotion fire at most once for this view instance.
     */
    private var displayBanner = false
    /**
     * Guard that makes view_item_list fire at most once for this view instance.
     */
    private var displayProducts = false
    /**
     * Replaced each time products are bound, and disposed when the view leaves the window.
     */
    private var listItemVisibilityTracker: FirstSeenTracker? = null
    /**
     * Products for view_item_list. It holds the displayed cards with 1-based indexes, then the
     * tagged products with indexes from 30 up. Tag clicks also read the bottom-sheet index from
     * here.
     */
    private val eventProducts = arrayListOf<ProductCardDTO>()
    /**
     * Product ids already reported to the partner manager. Set.add returns false for a repeat, so
     * each id is sent once for as long as this instance lives.
     */
    private val sentRecommendationCardViewItemIdList = mutableSetOf<Long>()
    /**
     * The text after the last underscore of conceptKey. For example, "home_concept_3" gives "3"
     * and the creative slot "homepage_slot_3".
     */
    private var slot = ""
    private var conceptTitle = ""
    private var conceptKey = ""

    /**
     * A separate Retrofit client for the favourite-icon lookup, created when each view instance is
     * constructed.
     */
    private val watchListService =
        RetrofitApi.provideRetrofit(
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

    init {
        // RecyclerView layout params at full width and content height, so the view can be added
        // straight into a RecyclerView as a row.
        layoutParams =
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        // Inflates the layout and attaches it to this LinearLayout, which is why the binding root
        // is this view's content.
        binding = ConceptDesignHomePageViewBinding.inflate(LayoutInflater.from(context), this, true)
        listItemVisibilityTracker?.reset()
        sentRecommendationCardViewItemIdList.clear()
    }

    /**
     * Sends view_item_list from eventProducts only on the first call.
     */
    private fun checkViewItemListEvent() {
        if (!displayProducts) {
            displayProducts = true
            sendEventForViewItemList(eventProducts)
        }
    }

    private fun getCreativeSlot(): String = "homepage_slot_$slot"

    /**
     * Maps a listing item to the card model the adapter and analytics use. It takes the first
     * image or an empty string, casts the review count to Int, and turns a null score into 0. It
     * also builds a CategoryDTO from the item's category fields.
     */
    private fun getProductCartDto(product: ProductListingItemDTO): ProductCardDTO {
        val categoryDTO = CategoryDTO()
        categoryDTO.apply {
            id = product.categoryId
            name = product.categoryName
            categoryGroupUrl = product.categoryGroupUrl
        }
        return ProductCardDTO(
            id = product.id,
            imagePath = product.imagePathList.firstOrNull().orEmpty(),
            displayPrice = product.displayPriceStr,
            displayPriceStr = product.displayPriceStr,
            price = product.priceStr,
            title = product.title,
            reviewCount = product.totalReviewCount.toInt(),
            score = product.score?.toInt() ?: 0,
            isGiybiModa = product.isGiybiModa,
            isAdult = product.isAdult,
            category = categoryDTO,
            productBrand = product.brand,
            finalPriceAreaDTO = product.finalPriceAreaDTO,
            topLeftBadges = product.topLeftBadges, //each topbadge is being sent as bottombadge
            deliveryType = product.shipmentDeliveryType,
            hasSameDayDelivery = product.hasSameDayDelivery,
            hasFreeShipping = product.isFreeShipping,
            isInFavorite = product.isInWatchList,
            hasInstantDiscount = product.hasInstantDiscount,
            priceDouble = product.price?.toDouble(),
            sellerName = product.sellerNickName,
            skuId = product.skuId,
            sellerId = product.sellerId,
            productMinFinalPriceBadgeDto = product.productMinFinalPriceBadgeDto,
            strikeThroughApplicable = product.strikeThroughApplicable,
            mallDiscountAsCheckoutDiscount = product.mallDiscountAsCheckoutDiscount,
            oldPrice = product.oldPrice,
            mallDiscountPriceBadge = product.finalPriceAreaDTO?.mallDiscountPriceBadge,
            mallDiscountPriceBadgeColorCode = product.finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode,
            campaignBannerAttributeDTOS = product.campaignBannerAttributeDTOS,
            localizationCriterias = product.localizationCriterias
        ).apply {
            // These badge fields are not constructor parameters, so they are copied from
            // finalPriceAreaDTO after construction.
            finalPriceBadge = finalPriceAreaDTO?.mobilePriceBadge
            finalPriceBadgeColorCode = finalPriceAreaDTO?.mobilePriceBadgeColorCode
        }
    }

    /**
     * Asks the watch list which of the model's products are favourites and sets isInWatchList on
     * the matching items in place. It returns the same model, or null when favourites come back
     * but the model has no products. A failed request resumes with an empty list, so the products
     * stay unmarked. Example: a response of ["12","40"] with items 12 and 13 marks only item 12.
     */
    private suspend fun getProductsFavoriteStatus(model: HomePageConceptDesignModel): HomePageConceptDesignModel? {
        val productIdList =
            model.conceptProductDTO?.productListingItemDTOList?.map { it.id.toString() }
        // Suspends until sendRequest calls back. Both the success and the error callback resume
        // the coroutine, so the caller continues whichever one fires.
        val apiResponse = suspendCoroutine { continuation ->
            baseActivity.sendRequest(
                request = {
                    watchListService.favouriteIconDisplayList(
                        FavouriteIconDisplayRequest(productIdList)
                    )
                },
                onSuccess = {
                    continuation.resume(FavouriteIconDisplayResponse(it.productIds.orEmpty()))
                },
                onError = {
                    continuation.resume(FavouriteIconDisplayResponse(emptyList()))
                },
                isSpinnerVisible = false
            )
        }
        val favoriteProductIds = apiResponse.productIds
        return if (!favoriteProductIds.isNullOrEmpty()) {
            model.conceptProductDTO?.productListingItemDTOList?.let {
                if (it.isNotEmpty()) {
                    // Product ids were sent and returned as strings, so each item id is turned
                    // into a string before the set lookup.
                    val idSet = favoriteProductIds.toSet()
                    it.forEach { item ->
                        if (idSet.contains(item.id.toString())) {
                            item.isInWatchList = true
                        }
                    }
                    model
                } else {
                    null
                }
            }
        } else {
            model
        }
    }

    /**
     * A looping 40-unit square Lottie marker for one tag, placed over the banner by showTags.
     */
    private fun getTagLottieView() = LottieAnimationView(context).apply {
        // ConstraintSet connects views by id, so each marker needs its own generated id.
        id = View.generateViewId()
        setAnimation(R.raw.concept_tag_animation)
        repeatCount = LottieDrawable.INFINITE
        repeatMode = LottieDrawable.RESTART
        playAnimation()
        layoutParams = ConstraintLayout.LayoutParams(
            context.dimensInPx(R.dimen.unit40),
            context.dimensInPx(R.dimen.unit40)
        )
    }

    /**
     * Builds the product cards and the adapter, and starts visibility tracking. It returns early
     * when the model has no product listing. Example: with 12 products and productCountToDisplay
     * 8, eight cards are shown, followed by one extra card with id -1.
     */
    private fun handlePromotionDetailResponse(model: HomePageConceptDesignModel) {
        model.conceptProductDTO ?: return
        val productListingItemDTOList =
            model.conceptProductDTO!!.productListingItemDTOList ?: return
        productList = productListingItemDTOList
        // Without productCountToDisplay all products are used. take() returns the whole list when
        // the limit exceeds the size.
        val limit =
            model.conceptProductDTO!!.conceptPromotionDTO!!.productCountToDisplay
                ?: productListingItemDTOList.size
        val productCardDTOList =
            productListingItemDTOList.take(limit).map { getProductCartDto(it) }.toMutableList()
        // Runs before checkViewItemListEvent so the event includes these cards, and before the id
        // -1 card is appended so that card never reaches analytics.
        prepareEventProducts(productCardDTOList, model.conceptProductDTO!!.conceptPromotionDTO!!.tagList)
        checkViewItemListEvent()
        // The container is shown, and the trailing id -1 card added, only when at least one real
        // card exists.
        if (productCardDTOList.isNotEmpty()) {
            binding.clProductsAndBrands.setVisible(true)
            productCardDTOList.add(
                productCardDTOList.size,
                ProductCardDTO(-1)
            )
        }
        // The adapter's click positions are 0-based. Athena receives position + 1, and
        // openProductDetail adds 1 itself for Firebase.
        productAdapter = RecommendationProductsAdapter(
            productList = productCardDTOList.toMutableList(),
            showMinFinalPriceBadge = false,
            isFromConceptDesign = true,
            onItemClickedListener = { product, position ->
                sendProductClickEventToAthena(product, position + 1)
                openProductDetail(product, position)
            },
            onFavoriteAction = { product, actionType, _, _ ->
                sendAthenaFavoritesEvent(product.toFavoritesEventModel(), actionType)
                if (actionType == FavoritesActionType.ADD) {
                    // Only an ADD action is also logged to Firebase as an add-to-favourite under
                    // "curation".
                    FirebaseEventHelper.sendAddToFavoriteEvent(
                        context,
                        "curation",
                        itemListName,
                        product.title
                    )
                }
            },
            conceptShowAllClick = {
                model.promotionId?.let {
                    // The show-all card opens the promotion and logs select_promotion with the
                    // localized "see all" suffix. It does nothing when the model has no
                    // promotionId.
                    openPromotion(it, model.conceptProductDTO!!.conceptPromotionDTO!!.deepLinkUrl)
                    sendSelectPromotionEventForShowAll()
                }
            },
            itemListName = itemListName
        )
        binding.rvProductsConceptDesign.apply {
            // An adapter is attached only when none is set yet, so later binds keep the one
            // already on the RecyclerView.
            if (adapter == null) {
                adapter = productAdapter
            }
            // The margin decoration is added once, so repeated binds do not stack margins.
            if (itemDecorationCount == 0) {
                val eighthSpace = context.dimensInPx(R.dimen.unit10)
                addItemDecoration(MarginEndItemDecoration(eighthSpace))
            }

            // The previous tracker is disposed before a new one is registered for the current card
            // list.
            listItemVisibilityTracker?.dispose()
            // The callback gets an adapter position and looks it up in productCardDTOList, which
            // includes the id -1 card. It returns true when a card exists at that position and
            // false otherwise.
            listItemVisibilityTracker = observeFirstVisibility(MIN_VISIBLE_FRACTION) { index ->
                productCardDTOList.getOrNull(index)?.let { product ->
                    product.id?.let { id ->
                        if (id != -1L && sentRecommendationCardViewItemIdList.add(id)) {
                            // Sent only for real ids that are not yet in the set, so re-binding
                            // does not report a product twice.
                            sendViewItemInListEventToPartner(product)
                        }
                    }
                    true
                } ?: false
            }
        }
    }

    /**
     * Writes 1-based indexes into the card objects, which the adapter list holds too, and queues
     * them. Tagged products come next, from the untrimmed productList, so a tagged product beyond
     * the display limit is still reported. For example, the first tag gets index 30 and the second
     * 31.
     */
    private fun prepareEventProducts(
        productCardDTOList: List<ProductCardDTO>,
        tagList: List<TagDTO>?
    ) {
        productCardDTOList.forEachIndexed { i, productCardDTO ->
            productCardDTO.index = i + 1
            eventProducts.add(productCardDTO)
        }
        // Tagged products are indexed from an offset of 30
        tagList?.forEachIndexed { index, tag ->
            productList?.find { it.id == tag.productId }?.let {
                val productCardDTO = getProductCartDto(it)
                productCardDTO.index = index + 30
                eventProducts.add(productCardDTO)
            }
        }
    }

    /**
     * Derives the analytics identifiers and styles the banner area. Example: key "home_concept_2",
     * promotionId 77 and name "Summer" give slot "2", itemListId "hpc-77" and itemListName
     * "hpc-Summer".
     */
    private fun prepareView(model: HomePageConceptDesignModel) {
        slot = conceptKey.substringAfterLast("_")
        conceptTitle = model.conceptProductDTO?.conceptPromotionDTO?.promotionName ?: ""
        promotionId = model.promotionId
        itemListId = "hpc-${model.promotionId}".trim()
        itemListName = "hpc-$conceptTitle".trim()
        // Sent after the identifiers above are set, so the event carries them.
        if (!displayBanner) {
            displayBanner = true
            sendViewPromotionEvent()
        }
        // The banner has finished loading or failed, so the shimmer placeholder is stopped and
        // hidden.
        binding.includedConceptPlaceholder.sflConceptDesign.stopShimmer()
        binding.rlConceptHomePagePlaceholder.setVisible(false)
        // The color code is stored without "#". A null code becomes "#null", and parseColor throws
        // on that or on any malformed code; the exception is logged and the background stays
        // unchanged.
        try {
            val color = model.conceptProductDTO
                ?.conceptPromotionDTO
                ?.backgroundColorCode

            binding.root.setBackgroundColor(Color.parseColor("#$color"))
        } catch (e: Exception) {
            L.e(e.message)
        }
        // A tap on the banner area logs to Firebase and athena, then opens the promotion if an id
        // exists.
        binding.clTagConceptDesign.setOnClickListener {
            sendSelectPromotionEvent()
            sendBannerClickEventToAthena()
            model.promotionId?.let {
                openPromotion(it, model.conceptProductDTO?.conceptPromotionDTO?.deepLinkUrl)
            }
        }
    }

    /**
     * A null model sends nothing.
     */
    private fun sendAthenaFavoritesEvent(model: FavoritesEventModel?, action: FavoritesActionType) {
        val event = model?.let {
            AthenaEventFactory.generateEvent(FavoritesEventHome(it, action))
        }
        event?.let { baseActivity.n11Application.athena.sendEvent(it) }
    }

    private fun sendBannerClickEventToAthena() {
        val event =
            AthenaEventFactory.generateEvent(ConceptBannerClickEvent(conceptTitle, slot))
        baseActivity.n11Application.athena.sendEvent(event)
    }

    private fun sendBrandClickEventToAthena(brandId: String, position: Int) {
        // Athena receives the position as a string; callers pass a 1-based value.
        val event = AthenaEventFactory.generateEvent(ConceptBrandClickEvent(brandId, position.toString()))
        baseActivity.n11Application.athena.sendEvent(event)
    }

    /**
     * position is 0-based and is sent as index position + 1, together with the current list id and
     * name.
     */
    private fun sendEventForSelectItem(productCardDTO: ProductCardDTO, position: Int) {
        val product = productCardDTO.toFirebaseProductModel(
            itemListId = itemListId,
            itemListName = itemListName,
            index = position + 1
        )
        FirebaseAnalytics.getInstance(baseActivity)
            .logEvent(
                FirebaseAnalytics.Event.SELECT_ITEM,
                ParametersBuilder().apply {
                    param(FirebaseAnalytics.Param.ITEMS, arrayOf(product.toBundle()))
                    param(FirebaseAnalytics.Param.ITEM_LIST_ID, itemListId)
                    param(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
                }.bundle
            )
    }

    /**
     * Uses each card's stored index: 1-based for displayed cards, 30 and up for tagged products.
     */
    private fun sendEventForViewItemList(products: List<ProductCardDTO>) {
        val itemList = products.map {
            it.toFirebaseProductModel(
                itemListId = itemListId,
                itemListName = itemListName,
                index = it.index
            ).toBundle()
        }
        FirebaseAnalytics.getInstance(baseActivity)
            .logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEMS, itemList.toTypedArray())
                param(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
                param(FirebaseAnalytics.Param.ITEM_LIST_ID, itemListId)
            }.bundle)
    }

    private fun sendProductClickEventToAthena(product: ProductCardDTO, position: Int) {
        val event =
            AthenaEventFactory.generateEvent(ConceptProductClickEvent(product, position))
        baseActivity.n11Application.athena.sendEvent(event)
    }

    /**
     * select_promotion for a tap on the banner area.
     */
    private fun sendSelectPromotionEvent() {
        FirebaseAnalytics.getInstance(baseActivity)
            .logEvent(
                FirebaseAnalytics.Event.SELECT_PROMOTION,
                ParametersBuilder().apply {
                    param(
                        FirebaseAnalytics.Param.PROMOTION_ID, promotionId.toString()
                    )
                    param(FirebaseAnalytics.Param.PROMOTION_NAME, itemListName)
                    param(FirebaseAnalytics.Param.CREATIVE_SLOT, getCreativeSlot())
                }.bundle
            )
    }

    /**
     * The same select_promotion as the banner, with the promotion name suffixed "-Marka".
     */
    private fun sendSelectPromotionEventForBrand(brand: HomePageBrandBannerDTO) {
        FirebaseAnalytics.getInstance(baseActivity)
            .logEvent(
                FirebaseAnalytics.Event.SELECT_PROMOTION,
                ParametersBuilder().apply {
                    param(
                        FirebaseAnalytics.Param.PROMOTION_ID, promotionId.toString()
                    )
                    param(FirebaseAnalytics.Param.PROMOTION_NAME, "$itemListName-Marka")
                    param(FirebaseAnalytics.Param.CREATIVE_SLOT, getCreativeSlot())
                }.bundle
            )
    }

    /**
     * select_promotion for the show-all card, with the name suffixed by the localized see_all
     * string.
     */
    private fun sendSelectPromotionEventForShowAll() {
        FirebaseAnalytics.getInstance(baseActivity)
            .logEvent(
                FirebaseAnalytics.Event.SELECT_PROMOTION,
                ParametersBuilder().apply {
                    param(
                        FirebaseAnalytics.Param.PROMOTION_ID, promotionId.toString()
                    )
                    param(
                        FirebaseAnalytics.Param.PROMOTION_NAME,
                        "$itemListName-${baseActivity.getString(R.string.see_all)}"
                    )
                    param(FirebaseAnalytics.Param.CREATIVE_SLOT, getCreativeSlot())
                }.bundle
            )
    }

    /**
     * A custom Firebase event logged when the share button is tapped.
     */
    private fun sendStartToShareEventToFirebase() {
        FirebaseAnalytics.getInstance(baseActivity)
            .logEvent("start_share_curation", ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.PROMOTION_ID, promotionId.toString())
                param(FirebaseAnalytics.Param.ITEM_LIST_ID, itemListId)
                param(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
            }.bundle)
    }

    private fun sendViewItemInListEventToPartner(productCardDTO: ProductCardDTO) {
        // The partner event is sent only while the top fragment is the home page or a product
        // page. Otherwise it is dropped, although the caller has already recorded the id as sent.
        if (baseActivity.getLastFragment() !is HomeFragment && baseActivity.getLastFragment() !is ProductDetailsFragment) {
            return
        }
        N11AnalyticsManager(context).logViewItemInListEvent(
            productCardDTO.toPartnerViewItemInListLogEventParam()
        )
    }

    private fun sendViewPromotionEvent() {
        FirebaseAnalytics.getInstance(baseActivity).logEvent(
            FirebaseAnalytics.Event.VIEW_PROMOTION, ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.PROMOTION_ID, promotionId.toString())
                param(FirebaseAnalytics.Param.PROMOTION_NAME, itemListName)
                param(FirebaseAnalytics.Param.CREATIVE_SLOT, getCreativeSlot())
            }.bundle
        )
    }

    /**
     * Opens the system chooser with the URL as plain text and no chooser title.
     */
    private fun shareConceptDesign(url: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }
        baseActivity.startActivity(
            Intent.createChooser(
                shareIntent,
                null
            )
        )
    }

    /**
     * Shows the brand row and adds a top margin above the product list. An empty list only hides
     * the row. As with products, the adapter is attached only the first time.
     */
    private fun showBrands(brands: List<HomePageBrandBannerDTO>) {
        val productLayoutParams = binding.rvProductsConceptDesign.layoutParams as MarginLayoutParams
        if (brands.isEmpty()) {
            binding.rvBrandsConceptDesign.setVisible(false)
            return
        }
        binding.clProductsAndBrands.setVisible(true)
        binding.rvBrandsConceptDesign.apply {
            setVisible(true)
            productLayoutParams.topMargin =
                context.resources.getDimensionPixelSize(R.dimen.unit20)
            if (this.adapter == null) {
                this.adapter = HomePageBrandBannerAdapter(
                    homePageBrandList = brands.toMutableList(),
                    onItemClickedListener = { item, index ->
                        sendBrandClickEventToAthena(item.id.toString(), index + 1)
                        openBrandDetail(item)
                    })
            }
            if (itemDecorationCount == 0) {
                val eighthSpace = context.dimensInPx(R.dimen.unit8)
                addItemDecoration(MarginEndItemDecoration(eighthSpace))
            }
        }
    }

    /**
     * Places one Lottie marker per tag, scaled from the banner image's coordinate space to the
     * screen width. Example: on a 1080 px screen with imageWidth 720 the scale is 1.5, so a tag at
     * (100, 200) lands at (150, 300), minus unit10 on each axis.
     */
    private fun showTags(conceptDesignModel: HomePageConceptDesignModel) {
        val promotionDTO =
            conceptDesignModel.conceptProductDTO?.conceptPromotionDTO ?: return
        val scale = context.getScreenWidth().toFloat() / promotionDTO.imageWidth
        promotionDTO.tagList?.forEach { tagDTO ->
            val lottieView = getTagLottieView()
            // A product found in productList opens the bottom sheet. The sheet's index comes from
            // the first matching entry in eventProducts, so a displayed product gets its card
            // index rather than the 30-based tag index. Otherwise the product page opens from a
            // bare id with index -1, which skips select_item.
            lottieView.setOnClickListener {
                if (!productList.isNullOrEmpty()) {
                    val product =
                        productList?.firstOrNull {
                            it.id == tagDTO.productId
                        }
                    val index =
                        eventProducts.firstOrNull {
                            it.id == tagDTO.productId
                        }?.index
                    if (product != null) {
                        openBottomSheet(
                            conceptDesignModel.promotionId.toString(),
                            conceptTitle,
                            product,
                            index
                        )
                    } else {
                        tagDTO.productId?.let {
                            val productCardDTO = ProductCardDTO(id = it)
                            openProductDetail(productCardDTO, -1)
                        }
                    }
                } else {
                    tagDTO.productId?.let {
                        val productCardDTO = ProductCardDTO(id = it)
                        openProductDetail(productCardDTO, -1)
                    }
                }
            }
            // Raw pixel padding, not a dimension resource.
            lottieView.setPadding(20, 20, 20, 20)
            binding.clTagConceptDesign.addView(lottieView)
            val scaledXPosition = (tagDTO.xCoordinate * scale)
            val scaledYPosition = (tagDTO.yCoordinate * scale)
            // Cloning the current constraints keeps the markers placed on earlier iterations. Each
            // tag is connected and applied in turn.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clTagConceptDesign)
            constraintSet.connect(
                lottieView.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                scaledXPosition.roundToInt() - context.dimensInPx(R.dimen.unit10)
            )
            constraintSet.connect(
                lottieView.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                scaledYPosition.roundToInt() - context.dimensInPx(R.dimen.unit10)
            )
            constraintSet.applyTo(binding.clTagConceptDesign)
        }
    }

    /**
     * Stores the key, then loads the banner. Content is filled in only from the image callbacks,
     * so a promotion without imageUrl gets only the share button wired. A null model or promotion
     * DTO leaves the view untouched apart from the key.
     */
    fun initialize(model: HomePageConceptDesignModel?, conceptKey: String) {
        this.conceptKey = conceptKey
        val promotionDTO =
            model?.conceptProductDTO?.conceptPromotionDTO ?: return
        promotionDTO.imageUrl?.let { imageUrl ->
            binding.rlConceptHomePagePlaceholder.setVisible(true)
            binding.includedConceptPlaceholder.sflConceptDesign.startShimmer()
            binding.clProductsAndBrands.setVisible(false)
            binding.ivConceptDesign.apply {
                // onError and onSuccess run the same steps, so products, brands and tags still
                // appear when the banner image fails. A cancelled request does nothing and leaves
                // the placeholder shimmering.
                coil.Coil.imageLoader(this.context).enqueue(
                    ImageRequest.Builder(this.context).data(
                        MobileDeviceDensity.getOriginalSize(imageUrl)
                    ).target(this).listener(object : ImageRequest.Listener {
                        override fun onCancel(request: ImageRequest) {
                        }

                        override fun onError(
                            request: ImageRequest,
                            result: ErrorResult
                        ) {
                            prepareView(model)
                            loadProductsAndTags(model)
                        }

                        override fun onStart(request: ImageRequest) {
                        }

                        override fun onSuccess(
                            request: ImageRequest,
                            result: SuccessResult
                        ) {
                            prepareView(model)
                            loadProductsAndTags(model)
                        }
                    }).build()
                )
            }
        }
        // The share button gets a listener only when a share URL exists.
        promotionDTO.shareUrl?.let { shareUrl ->
            binding.ibShareConceptDesign.setOnClickListener {
                shareConceptDesign(shareUrl)
                sendStartToShareEventToFirebase()
            }
        }
    }

    // Dispose of the list item visibility tracker when the view is detached
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        listItemVisibilityTracker?.dispose()
    }

    /**
     * Fills in brands, tags and products once the banner is ready. Markers are removed before
     * showTags runs, so repeat loads do not duplicate them. Products load asynchronously, and only
     * when the listing is non-empty.
     */
    private fun loadProductsAndTags(model: HomePageConceptDesignModel) {
        model.conceptProductDTO?.conceptPromotionDTO?.let { conceptDesignHomePageDTO ->
            val brandList = conceptDesignHomePageDTO.brandList
            if (!brandList.isNullOrEmpty()) {
                showBrands(brandList)
            }
            binding.clTagConceptDesign.removeAllViews()
            showTags(model)
        }
        if (!model.conceptProductDTO?.productListingItemDTOList.isNullOrEmpty()) {
            // Launched in the activity's lifecycle scope, so the work is tied to the activity
            // rather than to this view.
            baseActivity.lifecycleScope.launch {
                if (!isUserLogin(context)) {
                    handlePromotionDetailResponse(model)
                } else {
                    // getProductsFavoriteStatus marks items on the same model object, so the null
                    // fallback still binds the original products.
                    val newModel = getProductsFavoriteStatus(model)
                    if (newModel != null) {
                        handlePromotionDetailResponse(newModel)
                    } else {
                        handlePromotionDetailResponse(model)
                    }
                }
            }
        }
    }

    /**
     * Shows the concept detail bottom sheet with the class name as its fragment tag. A null
     * product shows nothing.
     */
    private fun openBottomSheet(
        promotionId: String,
        promotionTitle: String,
        product: ProductListingItemDTO?,
        index: Int?
    ) {
        if (product != null) {
            val bottomSheetFragment =
                ConceptDetailBottomSheetFragment.newInstance(product, index, promotionId, promotionTitle, "hpc-$conceptTitle")
            bottomSheetFragment.show(
                baseActivity.supportFragmentManager,
                HomePageConceptDesignView::class.java.name
            )
        }
    }

    /**
     * A brand with a blank or missing URL neither logs nor navigates.
     */
    private fun openBrandDetail(brand: HomePageBrandBannerDTO) {
        val deepLink = brand.url
        if (!deepLink.isNullOrBlank()) {
            sendSelectPromotionEventForBrand(brand)
            DeepLinkHelper.openPageFromSchemaUrl(baseActivity, deepLink)
        }
    }

    /**
     * A negative index skips select_item, but the product page always opens with the "hpc-" list
     * name.
     */
    private fun openProductDetail(product: ProductCardDTO, index: Int) {
        if (index >= 0) {
            sendEventForSelectItem(product, index)
        }
        openPDP(
            productCardDTO = product,
            listName = "hpc-$conceptTitle",
            baseActivity = baseActivity
        )
    }

    /**
     * Without a deep link, opens the promotion detail page with the id and list name in its
     * bundle. Otherwise the deep link, with the list name added by addSourceView, is opened
     * through DeepLinkHelper.
     */
    private fun openPromotion(promotionId: Long, deeplinkUrl: String?) {
        if (deeplinkUrl.isNullOrBlank()) {
            baseActivity.openFragment(
                PageManagerFragment.PROMOTION_DETAIL, Animation.UNDEFINED, false,
                bundleOf(
                    "promotionId" to promotionId,
                    "ITEM_LIST_NAME" to itemListName
                )
            )
        } else {
            val deepLinkWithSource = addSourceView(deeplinkUrl, itemListName)
            DeepLinkHelper.openPageFromSchemaUrl(baseActivity, deepLinkWithSource)
        }
    }

    companion object {
        /**
         * Passed to observeFirstVisibility as the visible fraction for product cards.
         */
        private const val MIN_VISIBLE_FRACTION = 0.5f
    }
}
