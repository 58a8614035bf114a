/*
 * Builds the flat string-keyed parameter maps that describe recommendation-engine analytics events
 * such as recommendation clicks, carousel views, add-to-basket actions, search clicks and ad
 * impressions. Most builders start from setDefaultParams, which creates a fresh HashMap holding
 * the event name, source, client and a userId read from ClientManager, and then write
 * event-specific fields on top. The object keeps no mutable state of its own; it only reads the
 * current member from ClientManager and A/B groups from PartnerConfigRepositoryImpl, so each call
 * is independent and calls need no order. Inside a builder, a later write replaces an earlier one
 * for the same key, so the position of each putAll decides which values win. Fields that describe
 * several products are joined into one string with "|" as the separator.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.commons.ABGroup
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.AdImpressionModel
import com.priberix.mfandroid.mdomains.dto.HarvesterAnalyticsModel
import com.priberix.mfandroid.mdomains.dto.harvester.HarvesterAnalyticsDTO
import com.priberix.mfandroid.mdomains.dto.product.GiftProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.json.GsonBuilder
import com.priberix.mfandroid.view.recommendation.RecommendationProductsModel
import com.priberix.mfandroid.widget.basket.baskettabs.BasketTabProductModel
import com.priberix.mfandroid.widget.basket.casefront.ShoppingCartTopDTO

object RecommendationHelperNew {
    // Click event start
    const val REC_ENGINE_KEY_EVENT_NAME = "eventName"
    private const val REC_ENGINE_KEY_ITEM_ID = "itemId"
    private const val REC_ENGINE_KEY_ORDER_NUMBER = "orderNumber"
    private const val REC_ENGINE_KEY_POSTION = "position"
    private const val REC_ENGINE_KEY_SEARCH_KEYWORD = "searchKeyword"
    private const val REC_ENGINE_KEY_SEARCH_COUNT = "searchcount"
    private const val REC_ENGINE_KEY_USER_ID = "userId"
    private const val REC_ENGINE_KEY_SOURCE = "source"
    private const val REC_ENGINE_VALUE_SOURCE = "MOBILE"
    private const val REC_ENGINE_KEY_RECOMMENDATION_ID = "recommendationId"
    private const val REC_ENGINE_KEY_TMP = "tmp"
    private const val REC_ENGINE_KEY_GROUP_ID = "groupId"
    private const val REC_ENGINE_KEY_SELLER_ID = "sellerId"
    private const val REC_ENGINE_KEY_SELLER_IDS = "sellerIds"
    private const val REC_ENGINE_KEY_CLIENT = "client"
    private const val REC_ENGINE_KEY_BOX = "box"
    private const val REC_ENGINE_KEY_TEMPLATE = "template"
    private const val REC_ENGINE_KEY_TEMPLATE_NAME = "templateName"
    private const val REC_ENGINE_KEY_BOX_NAME = "boxName"
    private const val REC_ENGINE_KEY_CATEGORY_ID = "categoryId"
    private const val REC_ENGINE_KEY_CATEGORY_NAME = "categoryName"
    private const val REC_ENGINE_KEY_SUB_CHANNEL = "subChannel"
    private const val REC_ENGINE_KEY_REC_ID = "recId"
    private const val REC_ENGINE_KEY_USER_GROUP = "userGroup"
    private const val REC_ENGINE_KEY_HARVESTER_EVENT = "harvesterEvent"
    private const val REC_ENGINE_KEY_ITEM_COUNT = "itemCount"
    private const val REC_ENGINE_KEY_PRODUCT_PRICES = "productPrices"
    /**
     * Holds the same "price" string as REC_ENGINE_KEY_PRICE, so writing either key sets the same
     * map entry.
     */
    private const val REC_ENGINE_KEY_ITEM_PRICE = "price"
    private const val REC_ENGINE_KEY_PRODUCT_IDS = "productIds"
    private const val REC_ENGINE_KEY_PRODUCT_ID = "productId"
    private const val REC_ENGINE_KEY_PRODUCT_NAME = "productName"
    private const val REC_ENGINE_KEY_PRICE = "price"
    private const val REC_ENGINE_KEY_DISCOUNTED_PRICE = "discountedPrice"
    private const val REC_ENGINE_KEY_QUANTITY = "quantity"
    private const val REC_ENGINE_KEY_SKU_IDS = "skuIds"
    private const val REC_ENGINE_KEY_SKU_ID = "skuId"
    private const val REC_ENGINE_KEY_REAL_TIME_ANALYTICS = "realTimeAnalytics"
    private const val REC_ENGINE_KEY_ORDER_ITEM_IDS = "orderItemIds"
    private const val REC_ENGINE_KEY_ITEM_DIS_PRICE = "disPrice"
    private const val REC_ENGINE_KEY_CATEGORY = "category"
    private const val REC_ENGINE_KEY_CATEGORY_GROUP = "categoryGroup"
    private const val REC_ENGINE_KEY_CATEGORY_GROUP_ID = "categoryGroupId"
    private const val REC_ENGINE_KEY_CATEGORY_IDS = "categoryIds"
    private const val REC_ENGINE_KEY_ITEM_IDS = "itemids"
    private const val REC_ENGINE_KEY_ITEM_UTP = "utp"
    private const val REC_ENGINE_KEY_PAGE_DETAIL = "pageDetail"
    private const val REC_ENGINE_KEY_AB_GROUP = "abGroup"
    // Click event end

    // event name values start
    enum class EventName(val value: String) {
        CLICK("Click"),
        ORDER_SUCCESS_CLICK("OrderSuccessRecommendationClick"),
        HOME_CLICK("HomeRecommendationClick"),
        PRODUCT_DETAIL_CLICK("ProductDetailRecommendationClick"),
        SEE_MORE_RECO_CLICK("SeeMoreRecommendationClick"),
        LAST_VIEWED_CLICK("EmptyLastviewedRecommendationClick"),
        EMPTY_BASKET_CLICK("EmptyBasketRecommendationClick"),
        FAVORITE_CLICK("FavoriteRecommendationClick"),
        NO_HIT_CLICK("NoHitRecommendationClick"),
        SEARCH_RESULT_CLICK("SearchResultClick"),
        ADBIDDING_RESULT_CLICK("AdBiddingResultClick"),
        REMOVE_FROM_BASKET_CLICK("RemoveFromBasketClick"),
        ADD_TO_BASKET_CLICK("AddToBasketClick"),
        BIDDING_AD_CLICK("bidding-ad-click"),
        NEW_BIDDING_AD_CLICK("BiddingAdClick"),
        SEARCH_KEYWORD_BANNER_HARVESTER_CLICK("SearchKeywordBannerClick"),
        NEW_LISTING_AD_CLICK("ListingAdClick"),
        SEARCH_SUGGEST_FILTER_CLICK("SearchSuggestFilterClick"),
        PUSH_TOKEN_COLLECTION("tokenCollection"),
        ZERO_RESULT_KEYWORDS("ZeroResultKeywords"),
        UNIFIED_LISTING_AD_IMPRESSION("UnifiedListingAdImpression"),
        UNIFIED_LISTING_AD_CLICK("UnifiedListingAdClick"),
        ZERO_RESULT_SUGGESTED_KEYWORDS("ZeroResultSuggestedKeywords"),
        BASKET_CASHIER_FRONT_RECO_VIEW("basketCashierFrontRecommendationView"),
        BASKET_CASHIER_FRONT_RECO_ADD_TO_CARD("basketCashierFrontRecommendationAddToCart"),
        BASKET_CASHIER_FRONT_RECO_CLICK("basketCashierFrontRecommendationClick"),
        NEW_BASKET_RECO_CLICK("newBasketRecommendationClick"),
        NEW_EMPTY_BASKET_RECO_CLICK("newEmptyBasketRecommendationClick"),
        BASKET_RECO_VIEW("basketRecommendationView"),
        EMPTY_BASKET_RECO_VIEW("emptyBasketRecommendationView"),
        RECO_SCROLL_VIEW("RecoScrollView")
    }
    // event name values end

    // constant values start
    private const val CONSTANT_ANDROID = "Android"
    private const val CONSTANT_MOBIL_ANDROID = "Mobile_Android"
    private const val CONSTANT_COMMA = ","
    private const val CONSTANT_BLANK = ""
    private const val REC_ENGINE_VALUE_SOURCE_AND_CLIENT = "Mobile_Android"
    // constant values end

    // Unified listing ad constants start
    private const val UNIFIED_KEY_RS = "rs"
    private const val UNIFIED_KEY_RF = "rf"
    private const val UNIFIED_KEY_CHANNEL = "channel"
    private const val UNIFIED_KEY_HAS_RESOURCE = "hasResource"
    private const val UNIFIED_KEY_PAGE_TYPE = "pageType"
    private const val UNIFIED_KEY_PAGE_TYPE_VALUE = "pageTypeValue"
    private const val UNIFIED_KEY_AD_PLACEHOLDER = "adPlaceHolder"
    private const val UNIFIED_KEY_REQUEST_PARAMS = "requestParams"
    private const val UNIFIED_KEY_TIMESTAMP = "tmp"
    private const val UNIFIED_KEY_DATA = "data"
    private const val UNIFIED_KEY_SESSION_ID = "sessionId"
    // Unified listing ad constants end

    // Search suggestion filter start
    private const val SUGGESTED_KEYWORD = "suggestedKeyword"
    private const val RELATED_KEYWORD = "relatedKeyword"
    private const val KEYWORD_TYPE = "keywordType"
    // Search suggestion filter end

    //Seller center start
    private const val VIEW_ALL = "viewall"
    private const val SOURCE = "source"
    private const val ITEM_ID = "itemId"
    //Seller center end

    private val partnerConfigRepository = PartnerConfigRepositoryImpl

    /**
     * Writes userId into the given map: a memberId of 0 is stored as an empty string, and any
     * other id as its decimal text, e.g. 42 becomes "42". The entry is always present, so a
     * consumer never sees the key missing.
     */
    private fun addUserIfIfUserLogin(defaultParams: MutableMap<String, Any?>) {
        val userId = ClientManager.getClientData().memberId
        when (userId == 0L) {
            true -> {
                defaultParams[REC_ENGINE_KEY_USER_ID] = CONSTANT_BLANK
            }
            else -> {
                defaultParams[REC_ENGINE_KEY_USER_ID] = userId.toString()
            }
        }
    }

    /**
     * Returns a new mutable HashMap on every call, so callers can add to or override its entries
     * without touching other events. source is set to "Mobile_Android" and client to "Android".
     * The event name is added only when one is passed, so builders that call this with no argument
     * must set eventName themselves or take it from merged params.
     */
    private fun setDefaultParams(eventName: EventName? = null): MutableMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            eventName?.let {
                this[REC_ENGINE_KEY_EVENT_NAME] = eventName.value
            }
            this[REC_ENGINE_KEY_SOURCE] = REC_ENGINE_VALUE_SOURCE_AND_CLIENT
            this[REC_ENGINE_KEY_CLIENT] = CONSTANT_ANDROID
            addUserIfIfUserLogin(this)
        }
    }

    fun prepareBasketCashierFrontRecommendationAddToCartEvent(
        giftProductDTO: GiftProductDTO,
        skuId : Long?,
        pageDetail: String?
    ): Map<String, Any?> {
        // Product id and sku id become text, and null text fields become empty strings. sellerId
        // and groupId are copied as they are, so they may be null, and categoryName comes from the
        // gift product's harvester info when that is present.
        return setDefaultParams(EventName.BASKET_CASHIER_FRONT_RECO_ADD_TO_CARD).apply {
            this[REC_ENGINE_KEY_PRODUCT_ID] = giftProductDTO.id?.toString() ?: CONSTANT_BLANK
            this[REC_ENGINE_KEY_PRODUCT_NAME] = giftProductDTO.title ?: CONSTANT_BLANK
            this[REC_ENGINE_KEY_PRICE] = giftProductDTO.price ?: CONSTANT_BLANK
            this[REC_ENGINE_KEY_DISCOUNTED_PRICE] = giftProductDTO.discountedPrice ?: CONSTANT_BLANK
            this[REC_ENGINE_KEY_PAGE_DETAIL] = pageDetail ?: CONSTANT_BLANK
            this[REC_ENGINE_KEY_SKU_ID] = skuId?.toString() ?: CONSTANT_BLANK
            this[REC_ENGINE_KEY_SELLER_ID] = giftProductDTO.sellerId
            this[REC_ENGINE_KEY_GROUP_ID] = giftProductDTO.groupId
            this[REC_ENGINE_KEY_CATEGORY_NAME] = giftProductDTO.harvesterInfoMap?.categoryName ?: CONSTANT_BLANK
        }
    }

    fun prepareBasketCashierFrontRecommendationClick(
        giftProductDTO: GiftProductDTO
    ): Map<String, Any?> {
        // Same product fields as the add-to-cart builder, but with no sku id, page detail or
        // category name.
        return setDefaultParams(EventName.BASKET_CASHIER_FRONT_RECO_CLICK).apply {
            this[REC_ENGINE_KEY_PRODUCT_ID] = giftProductDTO.id?.toString() ?: CONSTANT_BLANK
            this[REC_ENGINE_KEY_PRODUCT_NAME] = giftProductDTO.title ?: CONSTANT_BLANK
            this[REC_ENGINE_KEY_PRICE] = giftProductDTO.price ?: CONSTANT_BLANK
            this[REC_ENGINE_KEY_DISCOUNTED_PRICE] = giftProductDTO.discountedPrice ?: CONSTANT_BLANK
            this[REC_ENGINE_KEY_SELLER_ID] = giftProductDTO.sellerId
            this[REC_ENGINE_KEY_GROUP_ID] = giftProductDTO.groupId
        }
    }

    fun prepareBasketCashierFrontRecommendationImpressionEvent(
        shoppingCartTopDTO: ShoppingCartTopDTO,
    ): Map<String, Any?> {
        // If giftProducts is null, productId becomes "" while sellerId and groupId are stored as
        // null.
        return setDefaultParams(EventName.BASKET_CASHIER_FRONT_RECO_VIEW).apply {
            // mapNotNull drops products whose id is null, but the seller and group strings below
            // keep one entry per product. For example, ids [5, null] with sellers [7, 8] give
            // productId "5" and sellerId "7|8".
            this[REC_ENGINE_KEY_PRODUCT_ID] =
                shoppingCartTopDTO.giftProducts?.mapNotNull {
                    it.id?.toLong()?.toString()
                }?.joinToString(separator = "|") ?: ""

            this[REC_ENGINE_KEY_SELLER_ID] =
                shoppingCartTopDTO.giftProducts?.joinToString(separator = "|") {
                    it.sellerId.toString()
                }

            this[REC_ENGINE_KEY_GROUP_ID] =
                shoppingCartTopDTO.giftProducts?.joinToString(separator = "|") {
                    it.groupId.toString()
                }
        }
    }

    fun prepareBasketRecommendationView(
        products: ArrayList<BasketTabProductModel>,
        isBasketEmpty: Boolean
    ): Map<String, Any?> {
        // isBasketEmpty selects only the event name; the fields written are the same for both
        // cases.
        return setDefaultParams(if (isBasketEmpty) EventName.EMPTY_BASKET_RECO_VIEW else EventName.BASKET_RECO_VIEW).apply {
            // A product with a null productId is skipped here, while seller and group ids below
            // are joined for every product, so the three strings can have different lengths.
            this[REC_ENGINE_KEY_PRODUCT_ID] =
                products.mapNotNull {
                    it.productId?.toLong()?.toString()
                }.joinToString(separator = "|")

            this[REC_ENGINE_KEY_SELLER_ID] =
                products.joinToString(separator = "|") {
                    it.sellerId.toString()
                }

            this[REC_ENGINE_KEY_GROUP_ID] =
                products.joinToString(separator = "|") {
                    it.groupId.toString()
                }
        }
    }

    fun prepareNewBasketRecommendationClick(
        productId: Long,
        sellerId: Long?,
        groupId: Long?,
        isBasketEmpty: Boolean
    ): Map<String, Any?> {
        // A null sellerId or groupId is written as the text "null", because toString on a nullable
        // value returns that string.
        return setDefaultParams(if (isBasketEmpty) EventName.NEW_EMPTY_BASKET_RECO_CLICK else EventName.NEW_BASKET_RECO_CLICK).apply {
            this[REC_ENGINE_KEY_PRODUCT_ID] = productId.toString()
            this[REC_ENGINE_KEY_SELLER_ID] = sellerId.toString()
            this[REC_ENGINE_KEY_GROUP_ID] = groupId.toString()
        }
    }

    fun preparePdpRecoScrollView(
        productIds: String,
        productPrices: String,
        skuIds: String,
        boxName: String,
        templateName: String,
        userGroup: String,
        recommendationId: String,
        itemCount: String
    ): Map<String, Any?> {
        // Every field is passed in already formatted, for example "|"-joined ids, and is stored
        // unchanged. The only value looked up here is the product-recommendation A/B group name.
        return setDefaultParams(EventName.RECO_SCROLL_VIEW).apply {
            this[REC_ENGINE_KEY_PRODUCT_IDS] = productIds
            this[REC_ENGINE_KEY_PRODUCT_PRICES] = productPrices
            this[REC_ENGINE_KEY_SKU_IDS] = skuIds
            this[REC_ENGINE_KEY_BOX_NAME] = boxName
            this[REC_ENGINE_KEY_TEMPLATE_NAME] = templateName
            this[REC_ENGINE_KEY_USER_GROUP] = userGroup
            this[REC_ENGINE_KEY_RECOMMENDATION_ID] = recommendationId
            this[REC_ENGINE_KEY_ITEM_COUNT] = itemCount
            this[REC_ENGINE_KEY_AB_GROUP] = partnerConfigRepository.getPartnerProductRecommendationABGroup().name
        }
    }

    fun prepareRecEngineAdBiddingClick(
        productListingItemModel: ProductListingItemDTO,
        harvesterAnalyticsModel: HarvesterAnalyticsModel,
        position: Int
    ): Map<String, Any?> {
        // No event name is passed to the defaults. The harvester params are merged first, so they
        // can replace source, client or userId, and then eventName is set afterward, so it is
        // always the bidding-ad value whatever the params contained.
        return setDefaultParams().apply {
            putAll(harvesterAnalyticsModel.params)
            // The listing id is stored under both productIds and itemId.
            this[REC_ENGINE_KEY_PRODUCT_IDS] = productListingItemModel.id
            this[REC_ENGINE_KEY_ITEM_ID] = productListingItemModel.id
            this[REC_ENGINE_KEY_POSTION] = position
            this[REC_ENGINE_KEY_CATEGORY_GROUP_ID] = productListingItemModel.categoryId
            this[REC_ENGINE_KEY_EVENT_NAME] = EventName.BIDDING_AD_CLICK.value
            // tmp holds the current epoch time in milliseconds as a number, unlike the unified
            // impression builder, which stores a string time under the same key.
            this[REC_ENGINE_KEY_TMP] = System.currentTimeMillis()
            this[REC_ENGINE_KEY_SELLER_ID] = productListingItemModel.sellerId
            this[REC_ENGINE_KEY_GROUP_ID] = productListingItemModel.groupId
        }
    }

    fun prepareRecEngineAddToBasketEvent(
        harvesterAnalyticsDTO: HarvesterAnalyticsModel,
        skuId: Long,
        sellerId: Long,
        groupId: Long,
        pageDetail: String,
    ): Map<String, Any?> = HashMap<String, Any?>().apply {
        putAll(harvesterAnalyticsDTO.params)
        putAll(setDefaultParams(EventName.ADD_TO_BASKET_CLICK))
        // realTimeAnalytics is added only when it is non-null, so the key is absent rather than
        // null when there is no data.
        harvesterAnalyticsDTO.realTimeAnalytics?.let {
            this[REC_ENGINE_KEY_REAL_TIME_ANALYTICS] = it
        }
        this[REC_ENGINE_KEY_HARVESTER_EVENT] = EventName.ADD_TO_BASKET_CLICK.value
        this[REC_ENGINE_KEY_SKU_ID] = skuId.toString()
        this[REC_ENGINE_KEY_SELLER_ID] = sellerId.toString()
        this[REC_ENGINE_KEY_GROUP_ID] = groupId.toString()
        // Quantity is fixed at one unit per event.
        this[REC_ENGINE_KEY_QUANTITY] = "1"
        this[REC_ENGINE_KEY_PAGE_DETAIL] = pageDetail
    }

    fun prepareRecEngineClickEvent(
        itemId: Long?,
        sellerId: Long?,
        groupId: Long?,
        eventName: EventName,
        templateName: String?,
        boxName: String?,
        harvesterInfo: HashMap<String, String>,
        abGroup: ABGroup?
    ): Map<String, Any?> = setDefaultParams(eventName).apply {
        this[REC_ENGINE_KEY_BOX] = boxName
        this[REC_ENGINE_KEY_ITEM_ID] = itemId
        this[REC_ENGINE_KEY_SELLER_ID] = sellerId
        this[REC_ENGINE_KEY_GROUP_ID] = groupId
        this[REC_ENGINE_KEY_TEMPLATE] = templateName
        // harvesterInfo is merged after the fixed fields, so an entry such as "box" or "itemId"
        // inside it replaces the value written above.
        if (harvesterInfo.isNotEmpty()) {
            putAll(harvesterInfo)
        }
        // abGroup is written only when it is non-null, so the key is omitted otherwise.
        abGroup?.let {
            this[REC_ENGINE_KEY_AB_GROUP] = it.name
        }
    }

    fun prepareRecEngineSearchResultClick(
        product: ProductListingItemDTO,
        position: Int,
        keyword: String?,
        count: Int
    ): Map<String, Any?> = setDefaultParams(EventName.SEARCH_RESULT_CLICK).apply {
        this[REC_ENGINE_KEY_ITEM_ID] = product.id
        this[REC_ENGINE_KEY_POSTION] = position
        // keyword may be null, and it is stored as null rather than as an empty string.
        this[REC_ENGINE_KEY_SEARCH_KEYWORD] = keyword
        this[REC_ENGINE_KEY_SEARCH_COUNT] = count
        this[REC_ENGINE_KEY_CATEGORY_GROUP_ID] = product.categoryId
        this[REC_ENGINE_KEY_USER_ID] = with(ClientManager.getClientData().memberId) {
            when (this) {
                0L -> {
                    CONSTANT_BLANK
                }
                else -> {
                    toString()
                }
            }
        }
        this[REC_ENGINE_KEY_SELLER_ID] = product.sellerId
        this[REC_ENGINE_KEY_GROUP_ID] = product.groupId
        // The A/B group comes from the search setting, not from the product-recommendation one.
        this[REC_ENGINE_KEY_AB_GROUP] = partnerConfigRepository.getPartnerSearchABGroup().name
    }

    fun prepareRecEngineUnifiedListingAdImpression(adImpressionModel: AdImpressionModel): Map<String, Any?> =
        HashMap<String, Any?>().apply {
            this[REC_ENGINE_KEY_EVENT_NAME] = adImpressionModel.eventName.orEmpty()
            this[UNIFIED_KEY_CHANNEL] = adImpressionModel.channel.orEmpty()
            // hasResource, pageTypeValue and requestParams are copied as they are, while nullable
            // text fields fall back to "" through orEmpty.
            this[UNIFIED_KEY_HAS_RESOURCE] = adImpressionModel.hasResource
            this[UNIFIED_KEY_PAGE_TYPE] = adImpressionModel.pageType.orEmpty()
            this[UNIFIED_KEY_PAGE_TYPE_VALUE] = adImpressionModel.pageTypeValue
            this[UNIFIED_KEY_AD_PLACEHOLDER] = adImpressionModel.placeHolder.orEmpty()
            this[UNIFIED_KEY_REQUEST_PARAMS] = adImpressionModel.requestParams
            this[UNIFIED_KEY_TIMESTAMP] = Utils.getCurrentTimeAsString()
            // data is serialized to a JSON string with the shared Gson instance only when it is
            // non-empty; otherwise the data key is left out.
            if (adImpressionModel.data.isNotEmpty())
                this[UNIFIED_KEY_DATA] = GsonBuilder.getGsonInstance()
                    .toJson(adImpressionModel.data)
            // userId is added last, using the same 0-to-empty rule as the default builders.
            addUserIfIfUserLogin(this)
        }

    fun prepareRecEngineViewEvent(
        harvesterAnalytics: HarvesterAnalyticsDTO?,
    ): Map<String, Any?> = setDefaultParams().apply {
        // The harvester params and realTimeAnalytics are merged only when the DTO exists and its
        // params map is non-empty. realTimeAnalytics is stored even if it is null.
        if (harvesterAnalytics != null && harvesterAnalytics.params.isNotEmpty()) {
            putAll(harvesterAnalytics.params)
            this[REC_ENGINE_KEY_REAL_TIME_ANALYTICS] =
                harvesterAnalytics.realTimeAnalytics
        }
        // The search A/B group is always added, even when there are no harvester params.
        this[REC_ENGINE_KEY_AB_GROUP] = partnerConfigRepository.getPartnerSearchABGroup().name
    }

    fun prepareRecoScrollView(
        recoProducts: RecommendationProductsModel?,
        abGroup: ABGroup?
    ): Map<String, Any?> {
        // A null model is treated as an empty product list, so all three joined strings become ""
        // and itemCount becomes "0".
        val recoProduct = recoProducts?.productList ?: emptyList()

        return setDefaultParams(EventName.RECO_SCROLL_VIEW).apply {
            // Each list is filtered on its own field, so entries need not line up. Ids [1, null,
            // 3] with prices [10.5, 20.0, null] give productIds "1|3" and productPrices
            // "10.5|20.0", while itemCount is still "3".
            this[REC_ENGINE_KEY_PRODUCT_IDS] = recoProduct.filter {
                it.id != null
            }.joinToString(separator = "|") { it.id.toString() }

            this[REC_ENGINE_KEY_PRODUCT_PRICES] = recoProduct.filter {
                it.priceDouble != null
            }.joinToString(separator = "|") { it.priceDouble.toString() }

            this[REC_ENGINE_KEY_SKU_IDS] = recoProduct.filter {
                it.skuId != null
            }.joinToString(separator = "|") { it.skuId.toString() }

            this[REC_ENGINE_KEY_BOX_NAME] = recoProducts?.recommendationTemplateDTO?.boxName.orEmpty()
            this[REC_ENGINE_KEY_TEMPLATE_NAME] = recoProducts?.recommendationTemplateDTO?.templateName.orEmpty()

            // userGroup is read from the template's harvesterInfo under the key "userGroup", and a
            // missing map or entry gives "".
            this[REC_ENGINE_KEY_USER_GROUP] = recoProducts?.recommendationTemplateDTO?.harvesterInfo?.get(
                REC_ENGINE_KEY_USER_GROUP
            ).orEmpty()

            // The recommendation id sent as recommendationId is read from harvesterInfo under the
            // shorter key "recId".
            this[REC_ENGINE_KEY_RECOMMENDATION_ID] =recoProducts?.recommendationTemplateDTO?.harvesterInfo?.get(
                REC_ENGINE_KEY_REC_ID
            ).orEmpty()

            // itemCount counts every product, including those skipped above because of a null id,
            // price or sku.
            this[REC_ENGINE_KEY_ITEM_COUNT] = recoProduct.size.toString()

            abGroup?.let {
                this[REC_ENGINE_KEY_AB_GROUP] = it.name
            }
        }
    }

    /**
     * This overload takes the HarvesterAnalyticsModel type. It merges the params and
     * realTimeAnalytics under the same non-null, non-empty rule as the DTO overload, but adds no
     * A/B group.
     */
    fun prepareRecEngineViewEvent(
        harvesterAnalytics: HarvesterAnalyticsModel?,
    ): Map<String, Any?> = setDefaultParams().apply {
        if (harvesterAnalytics != null && harvesterAnalytics.params.isNotEmpty()) {
            putAll(harvesterAnalytics.params)
            this[REC_ENGINE_KEY_REAL_TIME_ANALYTICS] =
                harvesterAnalytics.realTimeAnalytics
        }
    }

}
