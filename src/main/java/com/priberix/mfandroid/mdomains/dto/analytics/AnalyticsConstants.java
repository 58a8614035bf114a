/*
 * String constants for analytics reporting, split into page types and page names, plus two helpers
 * that build screen names by appending a hyphen and a category value to a page-name constant. The
 * helpers build strings and keep no state, so they may be called in any order. Several values
 * appear in both groups, and a few constant names differ from their values, so callers must match
 * on the exact strings written here.
 */
package com.priberix.mfandroid.mdomains.dto.analytics;

import org.apache.commons.lang.StringUtils;

/**
 * Every constant is a compile-time String, so javac copies its value into each caller; changing a
 * value only reaches callers once they are recompiled.
 */
public final class AnalyticsConstants {

    /**
     * Page-type values. Some equal PAGENAME values ("address", "categories", "coupon-center"), but
     * the groups are separate, and equal names can hold different strings. Although this class is
     * a non-static inner class, its constants are compile-time constants, so PAGETYPE.HOME is read
     * without any instance.
     */
    public final class PAGETYPE {
        public static final String ADDRESS = "address";
        public static final String CART = "cart";
        public static final String CATEGORIES = "categories";
        public static final String CATEGORY = "category";
        public static final String CHECKOUT = "checkout";
        /**
         * Same string as PAGENAME.OTHERS_PAYMENT, even though the two constant names differ.
         */
        public static final String CHECKOUT_OTHER = "checkout-others";
        public static final String COUPON_CENTER = "coupon-center";
        public static final String FOLLOWING_SELLERS = "following-sellers";
        public static final String GAME = "game";
        public static final String HOME = "home";
        public static final String MOST_POPULAR_PROMOTIONS = "most-popular-promotions";
        public static final String MY_ACCOUNT = "my-account";
        /**
         * Upper case with an underscore, unlike the other values here and unlike
         * PAGENAME.MY_GARAGE, which is "myGarage"; comparing a value from one group against the
         * other will not match.
         */
        public static final String MY_GARAGE = "MY_GARAGE";
        public static final String OTHER = "other";
        public static final String PRODUCT = "product";
        public static final String PURCHASE = "purchase";
        public static final String SEARCH = "search";
        public static final String SUB_CATEGORIES = "sub-categories";
        /**
         * camelCase value, identical to PAGENAME.WIDGET_PRODUCT_LIST.
         */
        public static final String WIDGET_PRODUCT_LIST = "widgetProductList";
        public static final String WISH_LIST = "wishlist";
    }

    /**
     * Page-name values, finer-grained than PAGETYPE; PRODUCT_DETAIL and MOST_POPULAR_PROMOTIONS
     * also serve as prefixes for the two helper methods below.
     */
    public final class PAGENAME {
        public static final String ADDRESS = "address";
        public static final String ADD_CREDIT_CARD = "creditcardlist-newcard";
        public static final String CARGO_DELIVERY_POINT = "cargo_delivery_point";
        public static final String CARGO_DELIVERY_POINTS_MAP = "cargo_delivery_points_map";
        public static final String CARGO_DELIVERY_POINT_DETAIL = "cargo_delivery_point_detail";
        public static final String CARGO_TRACKING_PAGE = "cargo_tracking_page";
        public static final String CATEGORIES = "categories";
        /**
         * The value is "checkout", the same string as PAGETYPE.CHECKOUT, although the constant
         * name adds PAYMENT.
         */
        public static final String CHECKOUT_PAYMENT = "checkout";
        public static final String COUPON_CENTER = "coupon-center";
        public static final String COUPON_MATIC = "couponmatic-main";
        public static final String COUPON_MATIC_CLOSED = "couponmatic-closed";
        public static final String COUPON_MATIC_FINISHED = "couponmatic-finished";
        public static final String COUPON_MATIC_PLAYED = "couponmatic-played";
        public static final String COUPON_MATIC_SUCCESS = "couponmatic-success";
        public static final String CREDIT_CARD_LIST = "creditcardlist";
        public static final String CUSTOM_WEBVIEW_PAGE = "custom_webview_page";
        public static final String DAILY_DEALS = "daily-deals";
        /**
         * Contains a space where DAILY_DEALS uses a hyphen, so the two values never compare equal
         * and are reported as different names.
         */
        public static final String DAILY_DEALS_HOME_PAGE_RELAUNCH = "daily deals";
        public static final String EMPTY = "";
        public static final String FEEDBACK_PAGE = "feedback-page";
        public static final String FEEDBACK_PROBLEM = "feedback-problem";
        public static final String FEEDBACK_PROBLEM_SUCCESS = "feedback-problem-success";
        public static final String FEEDBACK_SUGGESTION = "feedback-suggestion";
        public static final String FEEDBACK_SUGGESTION_SUCCESS = "feedback-suggestion-success";
        public static final String FOLLOWING_SELLERS = "following-sellers";
        public static final String HELP = "help";
        public static final String HOME_PAGE = "homepage";
        public static final String INSTALLMENT = "installment";
        public static final String LOGIN = "login";
        public static final String MASTERPASS_3D_SECURE = "masterpass_3d_secure";
        public static final String MASTERPASS_LOAN = "masterpass_loan";
        public static final String MASTERPASS_OTP = "masterpass_otp";
        /**
         * Returned as is for an empty category code; otherwise it is the prefix in
         * getMostPopularScreenNameByCategoryCode.
         */
        public static final String MOST_POPULAR_PROMOTIONS  = "most-popular-promotions";
        public static final String MY_ACCOUNT = "my-account";
        public static final String MY_ACCOUNT_ABOUT = "my-account-about";
        public static final String MY_ACCOUNT_ADDRESS = "my-account-address";
        public static final String MY_ACCOUNT_LAST_VIEWED = "my-account-last-viewed";
        public static final String MY_ACCOUNT_NOTIFICATIONS = "my-account-notifications";
        public static final String MY_ACCOUNT_NOTIFICATION_SETTINGS = "my-account-notification-settings";
        public static final String MY_ACCOUNT_PASSWORD = "my-account-password";
        public static final String MY_ACCOUNT_PAYMENT_METHODS = "my-account-payment-methods";
        public static final String MY_ACCOUNT_QUESTION_ANSWER_PRODUCT = "my-account-questions-qa";
        public static final String MY_ACCOUNT_QUESTION_MESSAGE = "my-account-questions-products";
        public static final String MY_ACCOUNT_SETTINGS = "my-account-settings";
        public static final String MY_ACCOUNT_SKU_SELECTION = "my-account-favorites-skuSelection";
        public static final String MY_GARAGE = "myGarage";
        public static final String MY_GARAGE_ADD = "add-new-car";
        public static final String MY_GARAGE_EDIT = "edit-car";
        public static final String MY_REGISTERED_PET = "my_registered_pet";
        public static final String ORDER_CANCEL_ALL = "order-cancel-form";
        public static final String ORDER_CANCEL_ALL_SUCCESS = "order-cancel-sucess";
        public static final String ORDER_FAILURE = "order-failure";
        public static final String ORDER_FRAUD = "order-fraud";
        public static final String ORDER_RETURN_FORM = "order-return-form";
        public static final String ORDER_RETURN_SELECTION = "order-return-type-selection";
        public static final String ORDER_RETURN_STEPS = "order-return-steps";
        public static final String ORDER_RETURN_SUCCESS = "order-return-success";
        public static final String ORDER_SUCCESS = "order-success";
        /**
         * Same string as PAGETYPE.CHECKOUT_OTHER.
         */
        public static final String OTHERS_PAYMENT = "checkout-others";
        public static final String PET_11 = "pet11";
        public static final String PET_PRODUCTS = "pet_products";
        public static final String PRODUCT_CANCEL = "product-cancel-form";
        public static final String PRODUCT_CANCEL_REQUEST = "product-cancel-request-form";
        public static final String PRODUCT_CANCEL_REQUEST_SUCCESS = "product-cancel-request-sucess";
        public static final String PRODUCT_CANCEL_SUCCESS = "product-cancel-sucess";
        /**
         * Prefix for getProductDetailScreenNameByCategory. The product-detail-* constants below
         * share it, so a category path of "info" builds "product-detail-info", the same string as
         * PRODUCT_DETAIL_INFO.
         */
        public static final String PRODUCT_DETAIL = "product-detail";
        public static final String PRODUCT_DETAIL_ASK_QUESTION = "product-detail-askquestion";
        public static final String PRODUCT_DETAIL_INFO = "product-detail-info";
        public static final String PRODUCT_DETAIL_INSTALLMENT = "product-detail-installment";
        public static final String PRODUCT_DETAIL_QUESTION_LIST = "product-detail-questionlist";
        public static final String PRODUCT_DETAIL_REFUND = "product-detail-refund";
        public static final String PRODUCT_DETAIL_SHIPPING = "product-detail-shipping";
        public static final String PROMOTION_DETAIL = "promotion-detail";
        public static final String REELS_DETAIL = "reels_detail";
        public static final String SEARCH = "search";
        public static final String SHOPPING_BASKET = "shopping-basket";
        public static final String SKU_SELECTION = "product-detail-skuSelection";
        public static final String SPECIAL_FOR_YOU = "special-for-you";
        public static final String STATIC = "static";
        public static final String SUB_CATEGORIES = "sub-categories";
        /**
         * The constant name differs from its value, "live-chat".
         */
        public static final String SUPPORT = "live-chat";
        public static final String WEBVIEW_PAGE = "webview_page";
        public static final String WIDGET_PRODUCT_LIST = "widgetProductList";
        public static final String WISH_LIST = "wishlist";
    }

    /**
     * StringUtils.isEmpty treats both null and "" as empty, and either returns the bare base name.
     * Any other code is appended after a hyphen: "123" gives "most-popular-promotions-123".
     * Whitespace counts as non-empty, so " " gives "most-popular-promotions- ".
     */
    public static String getMostPopularScreenNameByCategoryCode(String categoryCode) {
        if (StringUtils.isEmpty(categoryCode)) {
            return PAGENAME.MOST_POPULAR_PROMOTIONS;
        }
        return PAGENAME.MOST_POPULAR_PROMOTIONS + "-" + categoryCode;
    }

    /**
     * categoryPath is not checked, so null turns into the text "null" through string
     * concatenation. With isModa true, the "-moda11" suffix goes after the path: "a/b" gives
     * "product-detail-a/b-moda11". With isModa false, the same path gives "product-detail-a/b".
     */
    public static String getProductDetailScreenNameByCategory(String categoryPath, boolean isModa) {
        if (isModa) {
            return PAGENAME.PRODUCT_DETAIL + "-" + categoryPath + "-moda11";
        }
        return PAGENAME.PRODUCT_DETAIL + "-" + categoryPath;
    }
}
