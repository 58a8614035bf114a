/*
 * Defines the one method every analytics event object must provide, which turns the object into an
 * AthenaEvent, plus a nested table of the strings those objects use. Implementations such as the
 * recommendation base classes in this package pass one string from the table to the AthenaEvent
 * constructor as the event name. They then call addParam with other strings from the table as
 * parameter keys. The table holds no state and needs no setup, and its values are compile-time
 * constants. Several names share a value, so a generated event shows the string, not the
 * constant's name.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

/**
 * Implementations put their own fields into one AthenaEvent. The recommendation base classes here
 * do it by passing a name supplied by the subclass to the AthenaEvent constructor, then adding
 * parameters keyed by entries of Constant.
 */
interface BaseEvent {
    /**
     * In the shown implementations, each call builds a new AthenaEvent from the property values at
     * that moment, so two calls yield two separate event objects.
     */
    fun generate(): AthenaEvent

    /**
     * Event names, which go to the AthenaEvent constructor, and parameter keys, which go to
     * addParam, share this one flat namespace. Being const val, each value is inlined into the
     * code that uses it, so a changed string only reaches code compiled against the new value.
     */
    object Constant {
        /**
         * The value "alarmPrice" differs from PRICE_ALARM's "priceAlarm" further down, so the two
         * constants produce different strings and cannot stand in for each other.
         */
        const val ALARM_PRICE: String = "alarmPrice"
        const val BASKET: String = "basket"
        const val BASKET_CASHIER_FRONT_RECO_VIEW: String =
            "basketCashierFrontRecommendationView"
        const val BASKET_CASHIER_FRONT_RECO_ADD_TO_CART: String =
            "basketCashierFrontRecommendationAddToCart"
        const val BASKET_CASHIER_FRONT_RECO_CLICK: String =
            "basketCashierFrontRecommendationClick"
        const val BASKET_RECOMMENDATION_VIEW: String = "basketRecommendationView"
        const val BEGIN_CHECKOUT: String = "beginCheckout"
        const val CANCEL_ORDER: String = "cancelOrder"
        const val CAMPAIGN_PAGE_VIEW: String = "campaignPageView"
        const val DAILY_DEALS: String = "dailyDealsClick"
        const val EMPTY_BASKET_RECOMMENDATION_VIEW: String = "emptyBasketRecommendationView"
        const val EMPTY_BASKET_RECOMMENDATION: String = "emptyBasketRecommendationClick"
        const val EMPTY_LAST_VIEWED_RECOMMENDATION: String =
            "emptyLastviewedRecommendationClick"
        const val FAVORITE_RECOMMENDATION: String = "favoriteRecommendationClick"
        const val HOME_RECOMMENDATION: String = "homeRecommendationClick"
        /**
         * Holds the same string as RECO_SCROLL_VIEW on the next line, so events built with either
         * constant carry an identical name.
         */
        const val HOME_RECOMMENDATION_SCROLL: String = "recoScrollView"
        const val RECO_SCROLL_VIEW: String = "recoScrollView"
        const val CONCEPT_BANNER_CLICK: String = "conceptBannerClick"
        const val CONCEPT_BRAND_CLICK: String = "conceptBrandClick"
        const val CONCEPT_PRODUCT_CLICK: String = "conceptProductClick"
        const val MOBILE_SHOCKING_DEAL_CLICK: String = "mobileShockingDealClick"
        const val MOBILE_SHOCKING_DEAL_VIEW: String = "mobileShockingDealView"
        const val MY_FAVORITES_PAGE_VIEW: String = "myFavoritesPageView"
        const val NEW_BASKET_RECO_CLICK: String = "newBasketRecommendationClick"
        const val NEW_EMPTY_BASKET_RECO_CLICK: String = "newEmptyBasketRecommendationClick"
        const val NO_HIT_RECOMMENDATION: String = "noHitRecommendationClick"
        const val ORDER_SUCCESS_RECOMMENDATION: String = "orderSuccessRecommendationClick"
        const val PAYMENT_OPTIONS_CLICK: String = "paymentOptionsView"
        const val PAYMENT_OPTIONS_SELECT: String = "paymentOptionsClick"
        const val PAYMENT_OPTIONS_SUCCESS: String = "paymentOptionsSuccess"
        const val POPULAR_KEYWORDS_CLICK: String = "popularKeywords"
        const val PRODUCT_DETAIL_RECOMMENDATION: String = "productDetailRecommendationClick"
        const val PRODUCT_VIEW: String = "productView"
        const val PROMOTION_PAGE_VIEW: String = "promotionPageView"
        const val SEARCH_SUGGEST_FILTER: String = "searchSuggestFilterClick"
        const val SEE_MORE_RECOMMENDATION: String = "seeMoreRecommendationClick"
        const val MY_NOTIFICATIONS_CLICK: String = "myNotificationsClick"
        const val ADD_TO_FAVORITES: String = "addToFavorites"
        const val ADD_TO_WISH_LIST: String = "addToWishlist"
        const val ADVANCE: String = "advance"
        const val ALL_CAMPAIGNS: String = "allCampaignsClick"
        const val ALL_PRODUCT_REVIEW_CLICK: String = "allProductReviewsClick"
        const val HOME: String = "homePageView"
        const val LISTING: String = "listing"
        const val LOGOUT: String = "logout"
        const val MAIN_SEARCH: String = "mainSearch"

        // Search View
        const val SEARCH: String = "search"
        const val SEARCH_BOX_SUGGEST_CLICK: String = "searchboxSuggestClick"
        const val SEARCH_RESULT_CLICK: String = "searchResultClick"
        /**
         * A one-character delimiter string, not an event name or parameter key like the camelCase
         * entries around it.
         */
        const val SEPARATOR: String = "|"

        // analytics page name
        const val PDP: String = "pdp"
        const val REMOVE_FROM_CART: String = "removeFromCart"
        const val REMOVE_FROM_FAVORITES: String = "removeFromFavorites"
        const val REMOVE_FROM_WISH_LIST: String = "removeFromWishlist"
        const val REVIEW_DELETE_DATE: String = "reviewDeleteDate"
        const val REVIEW_DELETE: String = "reviewDelete"
        const val REVIEW_EDIT_DATE: String = "reviewEditDate"
        const val REVIEW_EDIT: String = "reviewEdit"
        const val REVIEW_SENT: String = "reviewSent"
        const val SESSION_START: String = "sessionStart"
        const val SHOPPING_CART_VIEW: String = "shoppingCartView"
        const val SPECIAL_FOR_YOU_CLICK: String = "specialForYouClicked"
        /**
         * Holds literal text with a space and non-ASCII letters rather than a camelCase
         * identifier, so the source must stay UTF-8 encoded, which is Kotlin's default, for the
         * value to survive unchanged.
         */
        const val SPECIAL_FOR_YOU_CLICK_EVENT_ACTION: String = "Sana Özel"

        // Common
        const val ADD_TO_CART: String = "addToCart"
        const val ADD_TO_CART_FAIL: String = "addToCartFail"
        const val ADD_TO_PRODUCT_AT_BASKET: String = "addToProductAtBasket"
        const val PRICE_ALARM: String = "priceAlarm"

        // Event Property
        const val ATTRIBUTE: String = "attribute"
        const val BRAND_ID: String = "brandId"
        const val BRAND_NAME: String = "brandName"
        const val BUYER_COUPON_ID: String = "buyerCouponId"
        const val BUYER_VIP_STATUS: String = "buyerVIPStatus"
        const val CAMPAIGN_ID: String = "campaignId"
        const val CAMPAIGN_NAME: String = "campaignName"
        const val CANCELLATION_TYPE: String = "cancellationType"
        const val CANCEL_PRODUCT_QUANTITY: String = "cancelProductQuantity"
        const val CARGO_COMPANY_NAME: String = "cargoCompanyName"
        const val CARGO_STARS: String = "cargoStars"
        const val CARGO_STARS_REASON_TEXT: String = "cargoStarsReasonText"
        const val CATEGORY_NAME: String = "categoryName"
        const val CATEGORY_POSITION: String = "categoryPosition"
        const val CATEGORY_LEVEL: String = "categoryLevel"
        const val CATEGORY_GROUP_ID: String = "categoryGroupId"
        const val CATEGORY_ID: String = "categoryId"
        /**
         * Holds the same string as CATEGORY_ID above, so either constant writes the identical
         * parameter key.
         */
        const val SEARCH_CATEGORY_ID: String = "categoryId"
        const val CATEGORY_IDS: String = "categoryIds"
        const val CATEGORY_URL: String = "categoryUrl"
        const val CHOOSE_TOPIC: String = "chooseTopic"
        const val CITY: String = "city"
        const val COMPANY_ID: String = "companyId"
        const val COMPANY_NAME: String = "companyName"
        const val COMPANY_STARS: String = "companyStars"
        const val COMPANY_STARS_REASON_TEXT: String = "companyStarsReasonText"
        const val COMPANY_TEXT: String = "companyText"
        /**
         * The name carries a COUPON_ prefix but the key string does not, so the parameter appears
         * as a plain finishDate. COUPON_STAR_DATE below works the same way with startDate.
         */
        const val COUPON_FINISH_DATE: String = "finishDate"
        const val COUPON_ID: String = "couponId"
        const val COUPON_LOWER_LIMIT: String = "couponLowerLimit"
        const val COUPON_PAGE: String = "couponPageView"
        const val COUPON_PRICE: String = "couponPrice"
        const val COUPON_STAR_DATE: String = "startDate"
        const val CURRENT_URL: String = "currentUrl"
        const val DELIVERY_HOURS: String = "deliveryHours"
        const val DEVICE_INFO: String = "deviceInfo"
        const val DISCOUNT_TOTAL_PRICE: String = "discountedTotalPrice"
        const val DISCOUNTED_PRICE: String = "discountedPrice"
        const val DISTRICT: String = "district"
        const val EVENT_ACTION: String = "eventAction"
        /**
         * An upper-case value, unlike the camelCase strings elsewhere in this object.
         * REGULAR_LOGIN below uses the same form.
         */
        const val FACEBOOK_LOGIN: String = "FACEBOOK"
        const val FILTER_ATTRIBUTES: String = "filterAttributes"
        const val FILTER_CLICK: String = "filterClick"
        const val FILTER_TEXT: String = "filterText"
        const val FILTER_TYPE: String = "filterType"
        const val FILTERS: String = "filters"
        const val FORGET_PASSWORD_CLICK: String = "forgetPasswordClick"
        const val FREE_SHIPPING: String = "freeShipping"
        const val GROUP_ID: String = "groupId"
        const val GROUP_NAME: String = "groupName"
        const val GTM_CAMPAIGN_ID: String = "gtmCampaignId"
        const val ID: String = "id"
        const val INSTALLMENT: String = "installment"
        const val IS_CAMP: String = "isCamp"
        const val IS_COUPON_SALES: String = "isCouponSales"
        const val IS_GUEST: String = "isGuest"
        const val IS_HOT_DEALS: String = "isHotDeals"
        const val IS_OPEN_FROM_HOME_PAGE: String = "isOpenFromHomePage"
        const val IS_SPECIAL_DAY: String = "isSpecialDay"
        const val ITEM_COUNT: String = "itemCount"
        const val SHOPPING_CART_ITEM_SIZE: String = "shoppingCartItemSize"
        const val KEYWORD: String = "keyword"
        const val KIND_OF_PAYMENT_METHODS: String = "kindOfPaymentMethods"
        const val KIND_OF_PAYMENT_METHODS_CHOICE: String = "kindOfPaymentMethodsChoice"
        const val KIND_OF_SHARE: String = "kindOfShare"
        const val LOGIN: String = "login"
        const val LOGIN_FLAG: String = "loginFlag"
        const val LOGIN_TYPE: String = "loginType"
        const val MAX_PRICE: String = "maxPrice"
        const val MIN_PRICE: String = "minPrice"
        const val MODEL: String = "model"
        const val MY_ACCOUNT_PAGE_VIEW: String = "myAccountPageView"
        const val NAME_OPEN: String = "nameOpen"
        const val ONLY_SPECIAL_DELIVERY: String = "onlySpecialDelivery"
        const val ORDER: String = "order"
        const val ORDER_ID: String = "orderId"
        const val ORDER_ITEM_ID: String = "orderItemId"
        const val ORDER_NUMBER: String = "orderNumber"
        const val OS_VERSION: String = "osVersion"
        const val HOME_RECOMMENDATION_V1: String = "homeRecommendationV1"
        const val HOME_RECOMMENDATION_V2: String = "homeRecommendationV2"
        const val PAGE: String = "page"
        const val PAGE_DETAIL: String = "pageDetail"
        const val PAGE_TYPE: String = "pageType"
        const val PAGE_URL: String = "pageUrl"
        const val PAYMENT_METHOD: String = "paymentMethod"
        const val POSITION: String = "position"
        /**
         * BaseRecommendationEvent writes product.displayPrice under this key. PRICES and
         * PRODUCT_PRICES below are distinct keys with their own strings.
         */
        const val PRICE: String = "price"
        const val PRICES: String = "prices"

        // Product Detail
        const val PRODUCT_BRAND: String = "productBrand"
        const val PRODUCT_COUPON_CLICK: String = "productCouponClick"
        /**
         * BaseRecommendationEvent fills this key with product.id passed through toString(), so the
         * id is always sent as its string form. PRODUCT_IDS below is a separate key.
         */
        const val PRODUCT_ID: String = "productId"
        const val PRODUCT_IDS: String = "productIds"
        const val PRODUCT_IMAGE: String = "productImage"
        const val PRODUCT_NAME: String = "productName"
        const val PRODUCT_PAGE: String = "productPage"
        const val PRODUCT_PRICES: String = "productPrices"
        const val PRODUCT_QUANTITIES: String = "productQuantities"
        const val PRODUCT_SHARE_AND_EARN_PERMISSION: String = "shareAndEarnPermission"
        const val PRODUCT_SHARE_CLICK: String = "share"
        const val PRODUCT_SHARE_TYPE: String = "shareType"
        const val PRODUCT_STARS: String = "productStars"
        const val PRODUCT_TEXT: String = "productText"
        const val PROMOTION_ID: String = "promotionId"
        const val PROMOTION_NAME: String = "promotionName"
        const val PROMOTION_PRODUCT_IDS: String = "promotionProductIds"
        const val PROMOTION_URL: String = "promotionUrl"
        /**
         * Like SPECIAL_FOR_YOU_CLICK_EVENT_ACTION, this and PRIVATE on the next line hold literal
         * text with spaces or non-ASCII letters rather than camelCase keys.
         */
        const val PUBLIC: String = "Herkese Açık"
        const val PRIVATE: String = "Özel"
        const val QUANTITY: String = "quantity"
        const val QUESTION_TEXT: String = "questionText"
        const val RATING_VALUE: String = "ratingValue"
        const val REASON_TYPE_ID: String = "reasonTypeId"
        /**
         * The value equals the literal key that BaseRecommendationEvent looks up in harvesterInfo.
         * That class writes the result under RECOMMENDATION_ID, not under this constant.
         */
        const val REC_ID: String = "recId"
        const val RECOMMENDATION_ID: String = "recommendationId"
        /**
         * BaseRecommendationClick fills this key with recommendationResult.recommendationTitle,
         * and SCENARIO_NAME below with recommendationResult.scenarioName.
         */
        const val RECOMMENDATION_TITLE: String = "recommendationTitle"
        const val REFERRER: String = "referrer"
        const val REGISTER: String = "register"
        const val REGULAR_LOGIN: String = "REGULAR"
        const val RESPONSE_REASON_CODE: String = "responseReasonCode"
        const val RESULT_COUNT: String = "resultCount"
        const val SCENARIO_NAME: String = "scenarioName"
        const val SEARCH_COUNT: String = "searchCount"
        const val SEARCH_KEYWORD: String = "searchKeyword"
        /**
         * Holds the same string as SELLER_ID a few entries down, so both names produce one
         * identical key.
         */
        const val SEARCH_SELLER_ID: String = "sellerId"
        const val SELECTED_CAMPAIGN: String = "selectedCampaign"
        const val SELECTED_CITY: String = "selectedCity"
        const val SELECTED_DISTRICT: String = "selectedDistrict"
        const val SELLER_GRADE: String = "sellerGrade"
        const val SELLER_ID: String = "sellerId"
        const val SELLER_SHOP_VIEW: String = "sellerShopView"
        const val SHIPPING: String = "shipping"
        const val SHOCKING_DEAL_ID: String = "shockingDealId"
        const val SKU_ID: String = "skuId"
        const val SKU_IDS: String = "skuIds"
        const val SORTING_TYPE: String = "sortingType"
        const val SOURCE_URL: String = "sourceUrl"
        const val SPELLED_QUERY: String = "spelledQuery"
        const val SUGGESTION_TYPE: String = "suggestionType"
        /**
         * BaseRecommendationEvent fills this key with recommendationResult.templateName, and
         * BOX_NAME further down with recommendationResult.boxName.
         */
        const val TEMPLATE_NAME: String = "templateName"
        const val TEXT: String = "text"
        const val TIMESTAMP: String = "timestamp"
        const val TOTAL_PRICE: String = "totalPrice"
        const val TOTAL_REFUND_AMOUNT: String = "totalRefundAmount"
        const val TRANSACTION_ID: String = "transactionId"
        /**
         * The value matches the literal key that BaseRecommendationEvent reads from harvesterInfo.
         * That class then writes the value it found back out under this same key.
         */
        const val USER_GROUP: String = "userGroup"
        const val USER_ID: String = "userId"
        const val VEHICLE_INFO_ID: String = "vehicleInfoID"
        const val WISH_LIST_ID: String = "wishlistId"
        const val WISH_LIST_IDS: String = "wishlistIds"
        const val WISH_LIST_NAME: String = "wishlistName"
        const val WITH_PRODUCT: String = "withProduct"
        const val ZERO_RESULT_SUGGESTED_KEYWORDS: String = "zeroResultSuggestedKeywords"
        const val CHOOSE_LOCATION_CLICK: String = "chooseLocationClick"
        const val FOLLOW_TO_STORE_CLICK: String = "followToStore"
        const val UNFOLLOW_TO_STORE_CLICK: String = "unfollowToStore"
        const val HOME_SHORTCUTS_CLICK: String = "homeShortcutsClick"
        const val SUPPORT_CENTER_VIEW: String = "supportCenterView"
        const val ASK_TO_QUESTION_STORE: String = "askToQuestionStore"
        const val REVIEW_TYPES: String = "reviewTypes"
        const val BANNER_LOCATION: String = "bannerLocation"
        const val BOX_NAME: String = "boxName"
        const val CART_COUPON_ID: String = "cartCouponId"
        const val CART_COUPON_CLICK: String = "cartCouponClick"
        const val CATEGORY_PAGE_CLICK: String = "categoryPageClick"
        const val CATEGORY_VIEW: String = "categoryView"
        const val HOME_PAGE_BANNER_CLICK: String = "homePageBannerClick"
    }
}
