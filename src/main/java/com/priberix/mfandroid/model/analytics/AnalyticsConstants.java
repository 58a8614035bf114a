/*
 * Fixed string names label analytics screens (PAGENAME) and screen groups (PAGETYPE), and four
 * static helpers build longer screen names from them. Three helpers take a category code and
 * return the base page name alone when the code is null or empty; otherwise they return the base
 * name, a hyphen and the code. The product detail helper always appends a category name and then,
 * depending on two flags, a market or moda suffix. Java string equality is case-sensitive, so each
 * value's spelling and separators must be kept exactly.
 */
package com.priberix.mfandroid.model.analytics;

import org.apache.commons.lang.StringUtils;

/**
 * Every member is a constant or a static method used through the class name. PAGENAME and PAGETYPE
 * are non-static inner classes, but their fields are compile-time String constants, so they are
 * read as PAGENAME.HOME_PAGE without creating any instance.
 */
public final class AnalyticsConstants {
    /**
     * Screen names, one per page or page state. Separators are mixed: most use hyphens, some use
     * underscores (the webview and masterpass entries) and some are camelCase (flip card and
     * garage), so a value must be copied exactly rather than rebuilt from a pattern.
     */
    public final class PAGENAME {
        public static final String PRODUCT_WEBVIEW_PAGE = "product_webview_page";
        public static final String PRODUCT_REVIEW_WEBVIEW_PAGE = "product_review_webview_page";
        public static final String PRODUCT_ASK_QUESTION_WEBVIEW_PAGE = "ask_question_webview_page";
        public static final String WISH_LIST = "wishlist";
        public static final String WISH_LIST_LEADERBOARD = "leaderBoard";
        public static final String WISH_LIST_ADD_NEW = "wishlist-new-form";
        public static final String WISH_LIST_EDIT = "wishlist-edit-list";
        public static final String WISH_LIST_DETAIL_OWNER = "wishlist-detail-owner";
        public static final String WISH_LIST_DETAIL_SHARED = "wishlist-detail-shared";
        public static final String MY_ACCOUNT = "my-account";
        public static final String MY_REGISTERED_PET = "my_registered_pet";
        public static final String SHOPPING_BASKET = "shopping-basket";
        public static final String CHECKOUT = "checkout";
        public static final String ORDER_SUCCESS = "order-success";
        public static final String ORDER_FAILURE = "order-failure";
        public static final String ORDER_FRAUD = "order-fraud";
        public static final String PROMOTION_DETAIL = "promotion-detail";
        /**
         * Moda variants end in "-moda11", the same text that getProductDetailScreenNameByCategory
         * appends as a literal for moda products.
         */
        public static final String PROMOTION_DETAIL_MODA = "promotion-detail-moda11";
        public static final String FLIP_CARD_CATEGORY = "flipCategory";
        public static final String FLIP_CARD_LEADERBOARD = "flipLeaderBoard";
        public static final String FLIP_CARD_GAME_OVER = "flipGameOver";
        public static final String FLIP_CARD_PLAY = "flipPlay";
        public static final String FLIP_CARD_HOME = "flipHome";
        public static final String PET_11 = "pet11";
        public static final String MY_GARAGE = "myGarage";
        /**
         * MY_GARAGE_ADD and MY_GARAGE_EDIT do not repeat the "myGarage" text, so they cannot be
         * derived from MY_GARAGE.
         */
        public static final String MY_GARAGE_ADD = "add-new-car";
        public static final String MY_GARAGE_EDIT = "edit-car";
        public static final String LOGIN = "login";
        public static final String HOME_PAGE = "homepage";
        public static final String CATEGORIES = "categories";
        public static final String CATEGORY_LISTING = "category-listing";
        public static final String SUPPORT = "live-chat";
        /**
         * Ends with a hyphen, unlike PRIVATE_PRODUCT_DETAIL_PAGE below, so a suffix can be joined
         * directly: appending "abc" gives "private-product-detail-abc". Using the _PAGE constant
         * for that join would give "private-product-detailabc".
         */
        public static final String PRIVATE_PRODUCT_DETAIL = "private-product-detail-";
        public static final String PRIVATE_PRODUCT_DETAIL_PAGE = "private-product-detail";
        public static final String PRIVATE_PRODUCT_DETAIL_INFO = "private-product-detail-info";
        public static final String PRIVATE_PRODUCT_DETAIL_FAQ = "private-product-detail-faq";
        /**
         * TOP_SELLER, MOST_POPULAR_PROMOTIONS and DAILY_DEALS are the base names that the category
         * helpers at the end of this class extend with "-" and a category code.
         */
        public static final String TOP_SELLER = "top-seller";
        public static final String MOST_POPULAR_PROMOTIONS = "most-popular-promotions";
        public static final String DAILY_DEALS = "daily-deals";
        public static final String WALKTROUGH = "tutorial";
        public static final String WEBVIEW_PAGE = "webview_page";
        public static final String STATIC = "static";
        public static final String SEARCH_RESULT = "search-result";
        /**
         * From here to SEARCH_RESULT_HISTORY the values are short camelCase tokens rather than
         * full hyphenated page names; this class never joins them to SEARCH_RESULT itself.
         */
        public static final String SEARCH_RESULT_DIRECT = "direct";
        public static final String SEARCH_RESULT_MAIN_CAT = "mainCat";
        public static final String SEARCH_RESULT_SUB_CAT = "subCat";
        public static final String SEARCH_RESULT_TYPO_FOUND = "typoFound";
        public static final String SEARCH_RESULT_NOT_FOUND = "notFoundSearch";
        public static final String SEARCH_RESULT_FREQ = "freq";
        public static final String SEARCH_RESULT_TYPO_NOT_FOUND = "typoNotFound";
        public static final String SEARCH_RESULT_NOT_FOUND_FILTER = "notFoundFilter";
        public static final String SEARCH_RESULT_AUTO_COMP = "autoComp";
        public static final String SEARCH_RESULT_HISTORY = "history";
        /**
         * Three different search result strings exist: "search-result" above, "SearchResult" here
         * and PAGETYPE.SEARCH_RESULT "searchresults"; they are distinct values and are not
         * interchangeable.
         */
        public static final String SEARCH_RESULT_PAGE_NAME = "SearchResult";
        public static final String REGISTRATION = "registration";
        public static final String ADDRESS = "address";
        public static final String ADD_CREDIT_CARD = "creditcardlist-newcard";
        public static final String CREDIT_CARD_LIST = "creditcardlist";
        public static final String COUPON_MATIC = "couponmatic-main";
        public static final String COUPON_MATIC_PLAYED = "couponmatic-played";
        public static final String COUPON_MATIC_SUCCESS = "couponmatic-success";
        public static final String COUPON_MATIC_FINISHED = "couponmatic-finished";
        public static final String COUPON_MATIC_CLOSED = "couponmatic-closed";
        public static final String HOME_CATEGORY_MODA = "home-category-moda11";
        public static final String HOME_TREND_MODA = "home-trend-moda11";
        public static final String HOME_RECENT_MODA = "home-recent-moda11";
        public static final String HOME_BRAND_MODA = "home-brand-moda11";
        /**
         * The my-account sub-pages all start with MY_ACCOUNT's text and a hyphen, but each is a
         * separate literal, so changing MY_ACCOUNT does not change them.
         */
        public static final String MY_ACCOUNT_PASSWORD = "my-account-password";
        public static final String MY_ACCOUNT_ORDERS = "my-account-orders";
        public static final String MY_ACCOUNT_ORDER_DETAIL = "my-account-orderdetail";
        public static final String MY_ACCOUNT_ADDRESS = "my-account-address";
        public static final String MY_ACCOUNT_NOTIFICATIONS = "my-account-notifications";
        public static final String MY_ACCOUNT_ADVANTAGES = "my-account-advantages";
        public static final String MY_ACCOUNT_ADD_REVIEW = "my-account-addreview";
        public static final String MY_ACCOUNT_ABOUT = "my-account-about";
        public static final String MY_ACCOUNT_NEW_ADDRESS = "my-account-newaddress";
        public static final String MY_ACCOUNT_QUESTION_MESSAGE = "my-account-questions-products";
        public static final String MY_ACCOUNT_QUESTION_ANSWER_PRODUCT = "my-account-questions-qa";
        public static final String MY_ACCOUNT_GIFT_FINDER = "my-account-gift-finder";
        public static final String MY_ACCOUNT_LAST_VIEWED = "my-account-last-viewed";
        public static final String MY_ACCOUNT_FAVORITES = "my-account-favorites";
        public static final String MY_ACCOUNT_SKU_SELECTION = "my-account-favorites-skuSelection";
        public static final String MY_ACCOUNT_PAYMENT_METHODS = "my-account-payment-methods";
        public static final String MY_ACCOUNT_NOTIFICATION_SETTINGS = "my-account-notification-settings";
        public static final String MY_ACCOUNT_SETTINGS = "my-account-settings";
        public static final String DISCOUNT = "discount";
        public static final String CAMERA = "imagesearch";
        public static final String CUSTOM_WEBVIEW_PAGE = "custom_webview_page";
        public static final String CARGO_TRACKING_PAGE = "cargo_tracking_page";
        public static final String GARAGE_11 = "garage11";
        public static final String HOMEPAGE_MARKET = "homepage-market11";
        public static final String MARKET_11_SELLER_LISTING = "market_11_seller_listing";
        public static final String SEARCH = "search";
        public static final String COMPETITION = "competition";
        /**
         * Cancel and return entries pair a form page with its success page, each a separate
         * literal with no shared prefix constant.
         */
        public static final String ORDER_CANCEL_ALL = "order-cancel-form";
        public static final String ORDER_CANCEL_ALL_SUCCESS = "order-cancel-sucess";
        public static final String PRODUCT_CANCEL = "product-cancel-form";
        public static final String PRODUCT_CANCEL_SUCCESS = "product-cancel-sucess";
        public static final String PRODUCT_CANCEL_REQUEST = "product-cancel-request-form";
        public static final String PRODUCT_CANCEL_REQUEST_SUCCESS = "product-cancel-request-sucess";
        public static final String ORDER_RETURN_FORM = "order-return-form";
        public static final String ORDER_RETURN_SUCCESS = "order-return-success";
        public static final String ORDER_RETURN_STEPS = "order-return-steps";
        public static final String ORDER_RETURN_DETAIL = "order-return-detail";
        public static final String ORDER_RETURN_SELECTION = "order-return-type-selection";
        /**
         * Product detail sub-pages extend PRODUCT_DETAIL's text with a hyphen and a tab name,
         * except SKU_SELECTION, which keeps that text under a different constant name, and
         * VEHICLE_SELECTION, which is camelCase with no prefix.
         */
        public static final String PRODUCT_DETAIL = "product-detail";
        public static final String PRODUCT_DETAIL_INFO = "product-detail-info";
        public static final String PRODUCT_DETAIL_REVIEW = "product-detail-review";
        public static final String PRODUCT_DETAIL_SELLER_REVIEW = "product-detail-sellerreview";
        public static final String PRODUCT_DETAIL_QUESTION_LIST = "product-detail-questionlist";
        public static final String PRODUCT_DETAIL_GALLERY = "product-detail-gallery";
        public static final String PRODUCT_DETAIL_REFUND = "product-detail-refund";
        public static final String PRODUCT_DETAIL_SHIPPING = "product-detail-shipping";
        public static final String PRODUCT_DETAIL_INSTALLMENT = "product-detail-installment";
        public static final String SKU_SELECTION = "product-detail-skuSelection";
        public static final String VEHICLE_SELECTION = "vehicleSelection";
        public static final String PRODUCT_DETAIL_ASK_QUESTION = "product-detail-askquestion";
        public static final String CAMPAIGN_DETAIL = "campaign-detail";
        public static final String CAMPAIGN_DETAIL_EXPIRED = "campaign-detail-expired";
        public static final String COUPON_CENTER = "coupon-center";
        public static final String INSTALLMENT = "installment";
        /**
         * Mobile connect names are PascalCase with no separators, unlike the neighbouring entries.
         */
        public static final String MOBILE_CONNECT_EMAIL_VERIFICATION = "MobileConnectEmailVerification";
        public static final String MOBILE_CONNECT_ACCOUNT_ASSOCIATE = "MobileConnectAccountAssociate";
        public static final String MOBILE_CONNECT_COMPLETE_INFO = "MobileConnectCompleteInfo";
        public static final String WIDGET_PRODUCT_LIST = "widgetProductList";
        public static final String FEEDBACK_PAGE = "feedback-page";
        public static final String FEEDBACK_PROBLEM = "feedback-problem";
        public static final String FEEDBACK_POPUP = "feedback-popup";
        public static final String FEEDBACK_SUGGESTION = "feedback-suggestion";
        public static final String FEEDBACK_PROBLEM_SUCCESS = "feedback-problem-success";
        public static final String FEEDBACK_SUGGESTION_SUCCESS = "feedback-suggestion-success";
        public static final String MASTERPASS_OTP = "masterpass_otp";
        public static final String MASTERPASS_LOAN = "masterpass_loan";
        public static final String LIKED_PAGE = "likedPage";
        public static final String HELP = "help";
        /**
         * Ticketing names share the "ticket-" prefix but mix cases after it (for example
         * "ticket-SearchResult" and "ticket-mytickets"), so the exact casing must be kept.
         */
        public static final String TICKETING_HOME_PAGE = "ticket-homepage";
        public static final String TICKETING_DATE_SELECTION = "ticket-dateSelection";
        public static final String TICKETING_SEARCH_RESULT = "ticket-SearchResult";
        public static final String TICKETING_SEARCH_FILTER = "ticket-searchresultfilter";
        public static final String TICKETING_MY_TICKETS = "ticket-mytickets";
        public static final String TICKETING_AIRWAY = "ticket-airway";
        public static final String TICKETING_PASSENGER_FORM = "ticket-PassengerInfoForm";
        public static final String TICKETING_PASSENGER_SELECTION = "ticket-passengerSelection";
        public static final String TICKETING_PAYMENT_SUCCESS = "ticket-paymentsuccess";
        public static final String TICKETING_PAYMENT_FAIL = "ticket-paymentfail";
        public static final String TICKETING_PAYMENT = "ticket-payment";
        public static final String TICKETING_PAX_INFO = "ticket-PaxInfo";
        public static final String TICKETING_FLIGHT_SUMMARY = "ticket-flightsummary";
        public static final String TICKETING_TICKET_DETAIL = "ticket-ticketdetail";
        public static final String TICKETING_BENEFIT = "ticket-coupon";
        public static final String MASTERPASS_3D_SECURE = "masterpass_3d_secure";
        /**
         * Empty name for callers that need a page name value but have none; StringUtils.isEmpty
         * treats it the same as null.
         */
        public static final String EMPTY = "";
    }

    /**
     * keys for create page  name .To make all page name under one roof
     */
    public final class PAGETYPE {
        /**
         * Several page types share text with a PAGENAME entry (for example "wishlist", "checkout",
         * "discount"); they are separate constants, so changing one leaves the other as it was.
         */
        public static final String PRODUCT = "product";
        public static final String WISH_LIST = "wishlist";
        public static final String MY_ACCOUNT = "my-account";
        public static final String CART = "cart";
        public static final String DISCOUNT = "discount";
        public static final String PURCHASE = "purchase";
        public static final String CATEGORIES = "categories";
        public static final String CHECKOUT = "checkout";
        public static final String HOME = "home";
        public static final String PRIVATE_PRODUCT = "private-product";
        public static final String MOST_POPULAR_PROMOTIONS = "most-popular-promotions";
        public static final String SEARCH = "search";
        public static final String ADDRESS = "address";
        /**
         * Also used by getProductDetailScreenNameByCategory as the suffix for market products.
         */
        public static final String MARKET = "market11";
        public static final String GAME = "game";
        public static final String CATEGORY = "category";
        public static final String COUPON_CENTER = "coupon-center";
        /**
         * FLIP_CARD_GAME is "Game" and GAME is "game"; the two differ only in case and are
         * distinct values.
         */
        public static final String FLIP_CARD_GAME = "Game";
        public static final String CUSTOM_WEBVIEW_PAGE = "custom_webview_page";
        /**
         * Upper case with an underscore, unlike PAGENAME.MY_GARAGE, which is "myGarage".
         */
        public static final String MY_GARAGE = "MY_GARAGE";
        public static final String SEARCH_RESULT = "searchresults";
        public static final String OTHER = "other";
        public static final String PRODUCT_VEHICLE_SELECTION = "product-vehicle-selection";
        public static final String WIDGET_PRODUCT_LIST = "widgetProductList";
    }

    /**
     * Builds the daily deals screen name for a category: code "shoes" gives "daily-deals-shoes",
     * while null or "" gives "daily-deals". StringUtils.isEmpty does not trim, so a blank code
     * such as " " yields "daily-deals- ".
     */
    public static String getDailyDealScreenNameByCategoryCode(String categoryCode) {
        if (StringUtils.isEmpty(categoryCode)) {
            return PAGENAME.DAILY_DEALS;
        } else {
            return PAGENAME.DAILY_DEALS + "-" + categoryCode;
        }
    }

    /**
     * Same rule for top sellers: code "42" gives "top-seller-42"; null or "" gives "top-seller".
     */
    public static String getTopSellerScreenNameByCategoryCode(String categoryCode) {
        if (StringUtils.isEmpty(categoryCode)) {
            return PAGENAME.TOP_SELLER;
        } else {
            return PAGENAME.TOP_SELLER + "-" + categoryCode;
        }
    }

    /**
     * Same rule for most popular promotions: code "7" gives "most-popular-promotions-7"; null or
     * "" gives the base name alone.
     */
    public static String getMostPopularScreenNameByCategoryCode(String categoryCode) {
        if (StringUtils.isEmpty(categoryCode)) {
            return PAGENAME.MOST_POPULAR_PROMOTIONS;
        } else {
            return PAGENAME.MOST_POPULAR_PROMOTIONS + "-" + categoryCode;
        }
    }

    /**
     * Builds a product detail screen name from the category name plus an optional channel suffix.
     * The market flag is checked first, so when both flags are true the market suffix wins:
     * ("Books", true, true) gives "product-detail-Books-market11", ("Books", false, true) gives
     * "product-detail-Books-moda11" and ("Books", false, false) gives "product-detail-Books".
     */
    public static String getProductDetailScreenNameByCategory(String categoryName, boolean isMarketProduct, boolean isModaProduct) {
        // categoryName is not checked; Java string concatenation turns null into the text "null",
        // giving for example "product-detail-null", and an empty name leaves two hyphens in a row
        // before any suffix.
        if (isMarketProduct) {
            return PAGENAME.PRODUCT_DETAIL + "-" + categoryName +"-" + PAGETYPE.MARKET;
        } else if (isModaProduct) {
            // The moda suffix is a literal here rather than a constant, matching the "moda11"
            // ending of the moda page names in PAGENAME.
            return PAGENAME.PRODUCT_DETAIL + "-" + categoryName +"-" + "moda11";
        } else {
            return PAGENAME.PRODUCT_DETAIL + "-" + categoryName;
        }
    }
}
