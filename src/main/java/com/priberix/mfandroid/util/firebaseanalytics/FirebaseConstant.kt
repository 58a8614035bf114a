/*
 * Defines fixed string values for analytics reporting: the outer object holds screen, area, label
 * and page-type values, and the nested Event, Param and Key objects hold event names, parameter
 * keys and placement keys. No member computes anything or holds mutable state. Every member is a
 * const val, so each value is a compile-time constant inlined at its use sites. The nested objects
 * are separate namespaces, so the same member name can carry different strings in different
 * objects, and a reference must be qualified with the intended object.
 */
package com.priberix.mfandroid.util.firebaseanalytics

/**
 * Values here mix English, Turkish, title case and lowercase; letter case and spelling are part of
 * each value, and Kotlin string equality is case-sensitive.
 */
object FirebaseConstant {

    const val OTHER_MERCHANTS = "Other Merchants"
    const val RECOMMENDATION_WIDGET = "hp-recommendation widget"
    const val PDP_RECOMMENDATION_WIDGET = "PDP-recommendation widget"
    const val PDP_SKU_MODAL = "pdp-sku modal"
    /**
     * Turkish values use non-ASCII letters such as ç, ı, ğ, ş and Ö, so the file must stay UTF-8
     * for these strings to keep their exact characters.
     */
    const val UC_UC_CONDITIONS = "UçUç Kupon-Koşulları Gör Paneli"
    const val UC_UC_PANEL = "UçUç Kupon-Puan Paneli"
    /**
     * CAMPAIGN and PROMOTION are fully uppercase, while neighbouring values such as REBUY and
     * CURATION are lowercase.
     */
    const val CAMPAIGN = "CAMPAIGN"

    const val REBUY = "rebuy"
    const val FALLING_PRICES = "falling prices"
    const val PROMOTION = "PROMOTION"
    const val CURATION = "curation"
    /**
     * TRY is the ISO 4217 three-letter code for the Turkish lira.
     */
    const val CURRENCY = "TRY"
    const val UNKNOWN = "Unknown"
    const val HOMEPAGE = "Homepage"
    const val CATEGORIES = "Categories"
    const val BASKET = "Sepet"
    const val MY_GARAGE = "Garajım"
    const val REGISTERED_PET = "pet11'e Kayıtlı Dostlarım"
    const val N11 = "n11"
    /**
     * PDP and RM_ADD_TO_CART_PDP both hold "pdp", so the string alone does not show which constant
     * produced it.
     */
    const val PDP = "pdp"
    const val SPECIAL_FOR_YOU = "Sana Özel"
    const val IN_STOCK = "instock"
    const val OUT_OF_STOCK = "outOfStock"
    const val COUPON_CODE = "Coupon Code"
    const val WHEEL_OF_FORTUNE = "Kuponmatik"
    const val ACCOUNT = "Account"
    const val HELP = "Yardım"
    const val LIVE_SUPPORT = "Canlı Destek"
    const val FEEDBACK = "Geri Bildirim"
    const val BALANCE = "Balance"
    const val MY_ACCOUNT = "My Account"
    const val MY_ACCOUNT_COUPON_DETAIL = "Hesabım - Kupon Detaylarım"
    const val MY_ACCOUNT_MY_COUPONS = "Hesabım - Kuponlarım"
    /**
     * WISHLIST ("Wishlist") and WISH_LIST ("wishlist") differ only in letter case, so a
     * case-sensitive comparison treats them as different values.
     */
    const val WISHLIST = "Wishlist"
    const val FAVORITES = "favorites"
    const val WISH_LIST = "wishlist"
    const val MY_FAVORITES = "Favorilerim"
    const val FOLLOWING_SELLERS = "Takip Ettiğim Mağazalar"
    const val QUESTION_TO_SELLERS = "Mağazaya Sorularım"
    const val ALL_REVIEWS = "Tüm Değerlendirmeler"
    const val ALL_COMMENTS = "Tüm Yorumları Gör"
    const val MY_COMMENTS = "Yorumlarım"
    const val MY_BASKET = "sepetim"
    /**
     * The three favorite-event keys are capitalised; PDP_FAVORITE_EVENT_KEY is "PDP", not the
     * lowercase "pdp" held by PDP, so the two are not interchangeable.
     */
    const val CATEGORY_FAVORITE_EVENT_KEY = "Category"
    const val PDP_FAVORITE_EVENT_KEY = "PDP"
    const val LISTING_FAVORITE_EVENT_KEY = "Listing"
    /**
     * Both count values are camelCase, unlike the snake_case START_SHARE_CURATION that follows.
     */
    const val DESCREASE_COUNT = "descreaseCount"
    const val INCREASE_COUNT = "increaseCount"
    const val START_SHARE_CURATION = "start_share_curation"
    const val MY_RECENTLY_VIEWED = "Baktıklarım"
    const val MY_LISTS = "Listelerim"
    const val ORDERS_AND_RETURNS = "Siparişlerim & İadelerim"

    // Page Types
    const val PAGE_TYPE_PDP = "Product Detail Page"
    /**
     * Page-type values are English labels with spaces, unlike the snake_case names in Event.
     */
    const val PAGE_TYPE_SELLER = "Seller Page"
    const val PAGE_TYPE_MY_ORDERS = "My Orders"
    const val CART = "Cart"
    const val ADDRESS_SECTION_PAYMENT = "Adress Section - Payment"
    /**
     * This pair shares its RM_ADD_TO_CART prefix with Event.RM_ADD_TO_CART; the values are the
     * lowercase tokens "pdp" and "listings".
     */
    const val RM_ADD_TO_CART_PDP = "pdp"
    const val RM_ADD_TO_CART_LISTINGS = "listings"

    /**
     * Event values are lowercase snake_case except CATEGORY_CLICK; several member names differ
     * from their values, so the string, not the name, is what identifies an event.
     */
    object Event {
        const val LOGIN_FAIL = "login_fail"
        const val SIGN_UP_FAIL = "sign_up_fail"
        const val INFO_ICON_CLICK = "info_icon_click"
        const val INVOICE_NOT_FOUND = "invoice_not_found"
        const val VIEW_INVOICE = "view_invoice"
        const val CART_INVOICE_CHANGE_SUCCESS = "cart_invoice_change_success"
        const val CART_INVOICE_ADDRESS_CHANGE = "cart_invoice_address_change"
        const val CART_INVOICE_CHECKBOX_CLICK = "cart_invoice_checkbox_click"
        const val START_CREATE_COUPON = "start_create_coupon"
        const val CREATE_COUPON_SUCCESS = "create_coupon_success"
        const val SEND_POINT_SUCCESS = "send_point_success"
        const val CLICK_DAILY_DEALS = "click_daily_deals" // DailyDeals Section Tab Clicks
        const val CLICK_OTHER_DEALS = "click_other_deals" // DailyDeals Section Tab Clicks
        const val VIEW_ITEM_INSTALLMENTS = "view_item_installments" // Installment session
        const val VIEW_ITEM_W_INSTALLMENTS =
            "view_item_w_installments" // Installment session with items
        const val CLICK_ITEM_INSTALLMENTS = "click_item_installments" // Clicked product installment
        /**
         * The value says "payment_methods_types", with a plural "methods" that the member name
         * does not have.
         */
        const val CLICK_PAYMENT_METHOD_TYPES = "click_payment_methods_types" // Clicked payment method type user selects
        const val CLICK_OTHER_PAYMENT_METHODS =
            "click_other_payment_methods"
        const val VIEW_FAVORITES_MODULE = "view_favorites_module" // Favorites page product views.
        const val CLICK_SHOW_ALL_FAVORITES = "click_show_all_favorites" // To see all favorites.
        /**
         * The value names the footer menu ("select_footer_menu") even though the member name does
         * not.
         */
        const val SELECT_MENU = "select_footer_menu"
        const val MASTERPASS_CLICK = "masterpass_click"
        const val AVAILABLE_CAMPAIGNS_CLICK = "available_campaigns_click"
        const val RETURN_ORDER_CLICK = "return_order_click"
        const val THREED_SECURE_CLICK = "threed_secure_click"
        /**
         * DAILY_DEALS holds a screen-view name, separate from the tab-click events
         * CLICK_DAILY_DEALS and CLICK_OTHER_DEALS above.
         */
        const val DAILY_DEALS = "dailydeals_screenview" // Gunun Firsatlari Screen view
        const val CHOOSE_INSTALLMENT = "choose_installment"
        const val INSTALLMENT_OPTİONS_CLICK = "installment_options_click"
        const val MY_ACCOUNT_CLICK = "my_account_click"
        const val MY_ORDERS_REBUY = "my_orders_rebuy"
        const val RETURN_DETAILS_CLICK = "return_details_click"
        const val RETURN_REQUEST_COMPLETE_CLICK = "return_request_complete_click"
        const val START_SEND_POINT = "start_send_point"
        const val RETURN_CANCEL_CLICK = "return_cancel_click"
        const val CART_APPLY_COUPON_PASSIVE = "cart_apply_coupon_passive"
        const val GREEN_CAMPAIGN_BADGE_CLICK = "green_campaign_badge_click"
        const val CART_APPLY_COUPON = "cart_apply_coupon"
        const val CART_COUPON_CLICK = "cart_coupon_click"
        const val CART_COUPON_ERROR = "cart_coupon_error"
        const val CART_AMOUNT_CLICK = "cart_amount_click"
        const val CART_ADDRESS_CLICK = "cart_address_click"
        const val PAYMENT_ADD_CARD = "payment_add_card"
        const val PAYMENT_AMOUNT_CLICK = "payment_amount_click"
        const val PAYMENT_REMOVE_CARD = "payment_remove_card"
        const val PAYMENT_ERROR = "payment_error"
        const val CART_SPECIALS_TAB_CLICK = "cart_specials_tab_click"
        const val CART_COUPON_TAB_CLICK = "cart_coupon_tab_click"
        const val CART_CREATE_UCUC_CLICK = "cart_create_ucuc_click"
        const val SELLER_SHOP_CLICK = "seller_shop_click"
        const val IMAGE_COMMENT_ERROR = "image_comment_error"
        const val SELLERSHOP_VIEW = "sellershop_view"
        const val FOLLOW_STORE = "follow_store"
        const val SELLERSHOP_COUPON_APPLY = "sellershop_coupon_apply"
        const val SELLERSHOP_COUPON_ALL_PRODUCTS_CLICK =
            "sellershop_coupon_all_products_click"
        const val VIEW_TOTAL_COUPON_CLICK = "view_total_coupon_click"
        const val CLICK_COUPONS_CENTER = "click_coupons_center"
        const val VIEW_COUPON_CONDITIONS = "view_coupon_conditions"
        const val RESTORE_COUPON = "restore_coupon"
        const val SEARCH_NEW = "search_new"
        const val SEARCH_PREVIOUS = "search_previous"
        /**
         * CATEGORY_CLICK is the only camelCase value in Event ("categoryTreeClick"); renaming it
         * to match the others would change the string itself.
         */
        const val CATEGORY_CLICK = "categoryTreeClick"
        const val SEARCH_BAR_CLICK = "search_bar_click"
        const val SEARCH_LAST_SEEN = "search_lastseen"
        const val SEARCH_CATEGORY = "search_category"
        const val SEARCH_TREND = "search_trend"
        /**
         * Event.SEARCH_TERMS is "search_terms", while Param.SEARCH_TERMS is the singular
         * "search_term"; unqualified use picks whichever object is imported.
         */
        const val SEARCH_TERMS = "search_terms"
        const val DEAD_CLICK = "dead_click"
        const val FOOTER_CATEGORY_CLICK = "footer_category_click"
        const val CLICK_NOTIFICATION = "click_notification"

        /**
         * Address events come in click and success pairs, one pair for adding an address and one
         * for changing it.
         */
        const val CART_ADD_ADDRESS_SUCCESS = "cart_add_address_success"
        const val CART_ADD_ADDRESS_CLICK = "cart_add_address_click"
        const val CART_CHANGE_ADDRESS_SUCCESS = "cart_change_address_success"
        const val CART_CHANGE_ADDRESS_CLICK = "cart_change_address_click"
        const val SHOW_SELLER_CLICK = "show_seller_click"
        const val LOWER_POP_UP = "lower_pop_up"
        const val CLOSE_POP_UP = "close_pop_up"
        const val VIEW_MY_ORDER = "view_my_order"
        const val VIEW_ORDER_DETAIL = "view_order_detail"
        const val MY_ORDERS_FOLLOW_ORDERS = "my_orders_follow_orders"
        const val MY_ORDERS_CANCEL_ORDER = "my_orders_cancel_order"
        const val MY_ORDERS_CANCEL_ORDER_ITEM = "my_orders_cancel_order_item"
        const val MY_ORDERS_COPY_ORDER_NUMBER = "my_orders_copy_order_number"
        const val MY_ORDERS_ASK_STORE = "my_orders_ask_store"
        const val MY_ORDERS_RATE_ORDER = "my_orders_rate_order"
        const val MY_ORDERS_HIDE_COMPLETED = "my_orders_hide_completed"
        const val MY_ORDERS_HIDE_ORDER = "my_orders_hide_order"
        const val MY_ORDERS_CHANGE_DELIVERY_ADDRESS =
            "my_orders_change_delivery_address"
        const val MY_ORDERS_CHANGE_INVOICE_ADDRESS =
            "my_orders_change_invoice_address"
        /**
         * The value keeps the lowercase tokens from the member name after "my_orders_click_".
         */
        const val MY_ORDERS_CLICK_MESAFELI_SS = "my_orders_click_mesafeli_ss"
        const val MY_ORDERS_CLICK_OBF = "my_orders_click_obf"
        const val HIDE_ORDER_ICON_CLICK = "hide_order_icon_click"
        const val CHANGE_PAYMENT_CARD = "change_payment_card"
        const val SHOW_ALL_REVIEWS = "show_all_reviews"

        const val ADDRESS_CHANGE = "address_change"
        const val FILTER_REVIEWS = "filter_reviews"
        const val SORT_REVIEWS = "sort_reviews"
        const val ORDER_NUMBER_TRACKING = "order_number_tracking"

        /**
         * These screen-view names join the page word without an underscore ("campaignpage",
         * "promopage"), as DAILY_DEALS does with "dailydeals".
         */
        const val CAMPAIGN_PAGE_SCREEN_VIEW = "campaignpage_screenview"
        const val PROMOTION_PAGE_SCREEN_VIEW = "promopage_screenview"
        const val VIEW_REVIEW_SUMMARIZATION = "view_review_summarization" // User views the review summarization on PDP.
        const val PRICE_DROP_CLICK = "price_drop_click"
        const val FILTER_SHOW_RESULT = "filter_show_result"
        const val ALL_ITEMS_COUPON_CLICK = "all_items_coupon_click"
        const val CART_SELECT_ALL = "cart_select_all"
        const val SHOW_ALL_CLICK = "show_all_click"
        const val CART_SELECT_ITEM = "cart_select_item"
        const val ADD_TO_FAVORITE = "add_to_favorite"
        const val BEST_OF_ICON_CLICK = "best_of_icon_click"
        const val BEST_OF_CATEGORY_CLICK = "best_of_category_click"
        const val ADD_COUPON_CODE_CLICK = "add_coupon_code_click"
        const val ADD_COUPON_CODE_SUCCESS = "add_coupon_code_success"
        const val ASK_INVOICE_TO_STORE = "ask_invoice_to_store"
        const val RM_ADD_TO_CART = "rm_add_to_cart"
        /**
         * The value is "rooted_device_and", not a snake_case copy of the member name.
         */
        const val ROOTED_DEVICE_DETECTED = "rooted_device_and"

        const val STORE_SHARING = "store_sharing"
    }

    /**
     * Parameter keys are mostly snake_case, with camelCase exceptions such as couponInfo and the
     * adult and label keys below.
     */
    object Param {
        const val REGION = "region"
        const val SELECTED_MENU = "selected_menu"
        const val SECTION = "section"
        const val AREA = "area"
        const val STATUS = "status"
        const val SCREEN_DETAIL = "screen_detail"
        const val PDP_BUTTON_NAME = "pdp_button_name"
        /**
         * Holds the singular "search_term", unlike Event.SEARCH_TERMS.
         */
        const val SEARCH_TERMS = "search_term"
        const val SHOPPING_TYPE = "shopping_type"
        const val ORDER_STATUS = "order_status"
        /**
         * The filter keys carry a "filter_" prefix in their values that their member names drop,
         * e.g. MERCHANT_RATE is "filter_merchant_rate".
         */
        const val MERCHANT_RATE = "filter_merchant_rate"
        const val DELIVERY_OPTION = "filter_delivery_option"
        const val PRODUCT_REVIEW = "filter_product_review"
        const val PRICE_MIN = "filter_price_min"
        const val PRICE_MAX = "filter_price_max"
        const val FILTER_DATE = "filter_date"
        const val FILTER_OPTIONS = "filter_options"
        const val CATEGORY_SELECTION_TYPE = "filter_category_selection_type"
        const val MERCHANT_SELECTION_TYPE = "filter_merchant_name_selection_type"
        const val COUPON_NAME = "coupon_name"
        const val COUPON_SCORE = "coupon_score"
        const val FAIL_CAUSE = "fail_cause"
        const val METHOD = "method"
        const val SELLER_BADGE = "seller_badge"
        const val SORTING_OPTIONS = "sorting_options"
        const val AFFILIATION = "affiliation"
        const val DIRECTED_PAGE = "directed_page"
        /**
         * camelCase "couponInfo", unlike COUPON_NAME and COUPON_SCORE above, which are snake_case.
         */
        const val COUPON_INFO = "couponInfo"
        const val SCREEN_NAME = "screen_name"
        const val PAGE_TYPE = "page_type"

        const val VALUE_LIMIT = "value_limit"
        const val TAB = "tab"
        const val NOTIFICATION_TITLE = "notification_title"
        const val STOCK = "stock"
        const val ICON_TYPE = "icon_type"

        /**
         * The adult and label keys mix styles: ADULT_ANNOTATION is "adult_annotation" while
         * LABEL_ANNOTATION is "labelAnnotation", so each must be used as written.
         */
        const val ADULT_SAFE = "adultSafe"
        const val ADULT_ANNOTATION = "adult_annotation"
        const val ADULT_MESSAGE = "adultMessage"
        const val LABEL_SAFE = "labelSafe"
        const val LABEL_ANNOTATION = "labelAnnotation"
        const val LABEL_MESSAGE = "labelMessage"

        // Product detail params
        const val SELLER_ID = "seller_id"
        const val ITEM_GROUP_ID = "item_group_id"
        const val PIMS_ID = "pims_id"
        const val SELLER_NAME = "seller_name"
        const val SELLER_SCORE = "seller_score"
        const val ITEM_SCORE = "item_score"
        const val ITEM_STOCK = "item_stock"
        const val ITEM_CATEGORY = "item_category"
        const val REVIEW_COUNT = "review_count"
        const val REVIEW_SUMMARIZATION = "review_summarization"
        /**
         * SCREEN_DETAILS ("screen_details") and SCREEN_DETAIL ("screen_detail") are separate keys
         * that differ by one letter.
         */
        const val SCREEN_DETAILS = "screen_details"
        /**
         * ITEM_PIMS_ID ("item_pims_id") is a distinct key from PIMS_ID ("pims_id").
         */
        const val ITEM_PIMS_ID = "item_pims_id"
        const val ITEM_NAME = "item_name"

        // Campaign params
        const val CAMPAIGN_NAME = "campaign_name"

        // Installment params
        const val INSTALLMENT_DURATION = "installment_duration"

        const val CHECKBOX = "checkbox"
        /**
         * The value is a single lowercase token with no separator, unlike the member name.
         */
        const val FROM_N11_WAREHOUSE = "n11depomdan"

        // Sharing
        const val CLICK_CATEGORY = "click_category"
        /**
         * DEVICE_BRAND and SHARING_STORE_NAME sit with CLICK_CATEGORY under the sharing group,
         * next to Event.STORE_SHARING.
         */
        const val DEVICE_BRAND = "device_brand"
        const val SHARING_STORE_NAME = "sharing_store_name"
    }

    /**
     * Placement keys mostly come in home and category pairs (HOME_BANNER and CAT_BANNER,
     * HOME_SLIDER and CAT_SLIDER, and so on) with camelCase values.
     */
    object Key {
        /**
         * HOMEPAGE_SLOT is snake_case, unlike the camelCase keys in this object.
         */
        const val HOMEPAGE_SLOT = "homepage_slot"
        const val HPC = "hpc"
        const val HOME_PAGE = "homePage"
        const val CATEGORY_PAGE = "categoryPage"
        const val POP_PROMOS = "popPromos"
        const val HOME_BANNER = "homeBanner"
        const val CAT_BANNER = "catBanner"
        const val HOME_SLIDER = "homeSlider"
        const val CAT_SLIDER = "catSlider"
        const val HOME_SHORTCUT = "homeShortcut"
        const val CAT_SHORTCUT = "catShortcut"
        const val HOME_BRAND = "homeBrand"
        const val CAT_BRAND = "catBrand"
        /**
         * POP_UP is snake_case ("pop_up"), and PROMOTION_PAGE below is hyphenated, unlike the
         * camelCase keys around them.
         */
        const val POP_UP = "pop_up"
        const val PROMOTION_PAGE = "most-popular-promotions"
    }
}
