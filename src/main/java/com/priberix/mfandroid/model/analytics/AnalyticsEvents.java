/*
 * Holds the fixed strings used as action, category and label values for analytics events. They are
 * grouped into three nested constant classes, so a caller takes one value from each group, for
 * example AnalyticsEvents.CATEGORY.LOGIN together with AnalyticsEvents.ACTION.LOGIN. There is no
 * method, instance or mutable state; every member is a public static final String. Because these
 * are compile-time constants, the compiler copies each value into the code that reads it, so every
 * class that uses a changed value must be recompiled. The values differ in case, spacing and
 * separators, and callers receive the exact characters, not the constant names.
 */
package com.priberix.mfandroid.model.analytics;

/**
 * Serves only as a namespace for the three nested classes and declares no fields or methods of its
 * own, so no code needs an instance of it.
 */
public class AnalyticsEvents {

    /**
     * ACTION Keys
     */
    public static final class ACTION {

        /**
         * The first three action values share the dashed Localisation- prefix, while most others
         * are single camel-case or lower-case words; when adding a sibling, keep the exact
         * spelling, such as Localisation rather than Localization.
         */
        public static final String LOCALISATION_CHANGE_ADDRESS      = "Localisation-ChangeAddress";
        public static final String LOCALISATION_CHOOSE_ADDRESS      = "Localisation-ChooseAddress";
        public static final String LOCALISATION_USE_SWITCH          = "Localisation-UseSwitch";
        public static final String SHARING_COUPON                   = "SharingCoupon";
        /**
         * LOGIN and SIGNUP hold the same lower-case strings as CATEGORY.LOGIN and CATEGORY.SIGNUP,
         * so a comparison of the string alone cannot tell which group a value came from.
         */
        public static final String LOGIN                            = "login";
        /**
         * RATE_ME carries rateMeClick, whereas CATEGORY.RATE_ME is rate-me; choose the constant
         * from the group that matches the event field being filled.
         */
        public static final String RATE_ME                          = "rateMeClick";
        public static final String UPDATE_RANK                      = "UpdatingRanking";
        public static final String SIGNUP                           = "signup";
        public static final String TOUCH_ID_LOGIN                   = "touchidLogin";
        public static final String FACEBOOK_LOGIN                   = "facebookLogin";
        public static final String FACEBOOK_SIGNUP                  = "facebookSignup";
        /**
         * WITHOUT_IMAGE and WITH_IMAGE are declared apart but form a camel-case pair, withoutImage
         * and withImage.
         */
        public static final String WITHOUT_IMAGE                    = "withoutImage";
        public static final String REDIRECT_TO_STORE                = "redirectToStore";
        /**
         * NOT_NOW is the only action value written with an underscore; NEGATIVE and POSITIVE are
         * plain lower-case words and are distinct from LABEL.NEGATIVE_SCENARIO and
         * LABEL.POSITIVE_SCENARIO.
         */
        public static final String NEGATIVE                         = "negative";
        public static final String POSITIVE                         = "positive";
        public static final String NOT_NOW                          = "not_now";
        public static final String RELATED_KEYWORDS                 = "RelatedKeywords";
        /**
         * COMMENT_VIEW and PHOTO_VIEW contain a space, as do PRICE_ALARM, ADD_TO_FAVORITES,
         * ASK_TO_SELLER and ADD_TO_CART below, and the word casing differs between them, for
         * example Add To Favorites against Add to Cart.
         */
        public static final String COMMENT_VIEW                     = "Comment View";
        public static final String PHOTO_VIEW                       = "Photo View";
        /**
         * SPONSORED_SWIPED holds just Swipe; among the values, the word sponsored appears only in
         * CATEGORY.SEARCH_SPONSORED.
         */
        public static final String SPONSORED_SWIPED                 = "Swipe";
        public static final String APPLY_COUPON                     = "ApplyCoupon";
        public static final String COUPON_ACTIVITIES                = "coupon-activities";
        public static final String WITH_IMAGE                       = "withImage";
        public static final String SELECT_CATEGORY                  = "selectCategory";
        /**
         * The Market11 and Moda11 redirect values mark an image source with an -image suffix; the
         * Moda11 button value ends in -button, while the plain Market11 value has no suffix at
         * all.
         */
        public static final String REDIRECT_MARKET11                = "RedirectMarket11";
        public static final String REDIRECT_MARKET11_IMAGE          = "RedirectMarket11-image";
        public static final String REDIRECT_MODA11_BUTTON           = "RedirectModa11-button";
        public static final String REDIRECT_MODA11_IMAGE            = "RedirectModa11-image";
        public static final String REDIRECT_FROM_COUPON_BAR         = "redirectFromCouponBar";
        /**
         * The three sharing values all start with sharingFrom and differ only in the page part,
         * even though their constant names use both SHARING_ and SHARE_.
         */
        public static final String SHARING_FROM_PRIVATE_PRODUCT     = "sharingFromPrivateProductDetail";
        public static final String SHARE_PRODUCT_DETAIL             = "sharingFromProductDetail";
        public static final String SHARE_CAMPAIGN_DETAIL            = "sharingFromCampaignDetail";
        public static final String SHOWING_RATE_ME_POP_UP           = "showingRateMePopUp";
        public static final String SUGGESTION                       = "Suggestion";
        public static final String OPEN_IMAGE                       = "openImage";
        public static final String PRICE_ALARM                      = "Price Alarm";
        public static final String ADD_TO_FAVORITES                 = "Add To Favorites";
        public static final String PROBLEM                          = "Problem";
        public static final String REDIRECT_TO_WINDESK              = "redirectToWindesk";
        public static final String ASK_TO_SELLER                    = "Ask to Seller";
        /**
         * These wishlist values write Wishlist as one word with a lower-case l, as do
         * WISH_LIST_TO_CART and CLONE_WISH_LIST, but SHARE_WISH_LIST's value is ShareWishList with
         * a capital L.
         */
        public static final String ADD_TO_WISH_LIST                 = "AddToWishlist";
        public static final String EDIT_WISH_LIST                   = "EditWishlist";
        public static final String DELETE_WISH_LIST                 = "DeleteWishlist";
        /**
         * The values here are only All and Partial and carry no cart wording; the cart context
         * exists only in the constant names.
         */
        public static final String CONTINUE_FROM_CART_ALL           = "All";
        public static final String CONTINUE_FROM_CART_PARTIAL       = "Partial";
        public static final String ADD_TO_CART                      = "Add to Cart";
        /**
         * Three flip-card end states use a gameover- prefix, while startgame and finishrights are
         * plain lower case; the game name appears only in the constant names and in
         * CATEGORY.FLIP_CARD.
         */
        public static final String FLIP_CARD_GAMEOVER_TIME_UP       = "gameover-Time";
        public static final String FLIP_CARD_GAMEOVER_MOVEMENT      = "gameover-Movement";
        public static final String FLIP_CARD_START_GAME             = "startgame";
        public static final String FLIP_CARD_FINISH_RIGHTS          = "finishrights";
        public static final String FLIP_CARD_GAMEOVER_SUCCESS       = "gameover-Success";
        /**
         * SHOCKING_DEAL is the same string as CATEGORY.SHOCKING_DEAL and
         * CommerceImpressionNames.SHOCKING_DEAL.
         */
        public static final String SHOCKING_DEAL                    = "shocking-deal";
        public static final String CLOSING_SUCCESS_POPUP            = "ClosingSuccessPopup";
        public static final String LIVECHAT                         = "LiveChat";
        /**
         * The competition values are capitalised camel case; WITHDRAW_COMPETITION's value spells
         * Withdrawal, not Withdraw.
         */
        public static final String ENTER_COMPETITION                = "EnterCompetition";
        public static final String FAIL_TO_PARTICIPATE              = "FailToParticipate";
        public static final String WITHDRAW_COMPETITION             = "WithdrawalCompetition";
        /**
         * DELETE_ALL and DELETE_PARTIAL start in lower case, while DESELECT_ALL and SELECT_ALL
         * start in upper case; keep this casing exactly.
         */
        public static final String DELETE_ALL                       = "deleteAll";
        public static final String DELETE_PARTIAL                   = "deletePartial";
        public static final String DESELECT_ALL                     = "DeselectAll";
        public static final String SELECT_ALL                       = "SelectAll";
        public static final String WISH_LIST_TO_CART                = "WishlistToCart";
        public static final String COUPON                           = "Coupon";
        /**
         * vehicleSelection and vehicleSaving are lower camel case, whereas the car values below
         * are capitalised: AddNewCar, UpdateNewCar and DeleteNewCar.
         */
        public static final String VEHICLE_SELECTION                = "vehicleSelection";
        public static final String VEHICLE_SAVING                   = "vehicleSaving";
        public static final String ADD_NEW_CAR                      = "AddNewCar";
        public static final String UPDATE_NEW_CAR                   = "UpdateNewCar";
        public static final String DELETE_NEW_CAR                   = "DeleteNewCar";
        /**
         * PRODUCT holds Product, the same string as LABEL.ASK_TO_SELLER_PRODUCT.
         */
        public static final String PRODUCT                          = "Product";
        public static final String UNIFIED_PRODUCT                  = "UnifiedProduct";
        public static final String SHARE_WISH_LIST                  = "ShareWishList";
        public static final String CLONE_WISH_LIST                  = "CloneWishlist";
        /**
         * This value shares the my-account prefix with CATEGORY.MY_ACCOUNT and uses the same
         * lower-case, dash-separated style.
         */
        public static final String MY_ACCOUNT_OPEN_MY_PAYMENT_METHODS   = "my-account-payment-methods";
        public static final String MOBILE_CONNECT_LOGIN             = "MobileConnectLogin";
        public static final String MOBILE_CONNECT_REGISTER          = "MobileConnectRegister";
        /**
         * REFRESHING_PAGE and UPDATE_VIEW use the -ing form, like UPDATE_RANK's UpdatingRanking.
         */
        public static final String REFRESHING_PAGE                  = "RefreshingPage";
        public static final String UPDATE_VIEW                      = "UpdatingView";
    }

    /**
     * CATEGORY Values
     */
    public static final class CATEGORY {

        /**
         * Category values mix spaced title case such as Home Screen and Product Detail, dashed
         * lower case such as left-menu, and camel case such as partFinder; HOME_SCREEN and
         * HOME_PAGE are different strings.
         */
        public static final String HOME_SCREEN                      = "Home Screen";
        public static final String SEARCH                           = "search";
        public static final String PRODUCT_DETAIL                   = "Product Detail";
        public static final String LEFT_MENU                        = "left-menu";
        public static final String SEARCH_LOCALISATION              = "Search-localisation";
        /**
         * SEARCH_SPONSORED extends the Search- prefix it shares with SEARCH_LOCALISATION, while
         * SEARCH is lower-case search and SEARCH_ACTION is SearchAction.
         */
        public static final String SEARCH_SPONSORED                 = "Search-result-sponsored-swipe";
        public static final String MY_ACCOUNT                       = "my-account";
        public static final String LOGIN                            = "login";
        public static final String SIGNUP                           = "signup";
        public static final String SHARE                            = "share";
        public static final String HOME_PAGE                        = "homepage";
        public static final String FEEDBACK                         = "Feedback";
        public static final String HOME_PAGE_CATEGORIES             = "homepage-categories";
        public static final String E_COMMERCE                       = "Ecommerce";
        public static final String RATE_ME                          = "rate-me";
        public static final String MOBILE_REVIEW                    = "mobile-review";
        public static final String SEARCH_ACTION                    = "SearchAction";
        public static final String PARTFINDER                       = "partFinder";
        public static final String COUPON_MATIC                     = "CouponMatic";
        public static final String MICROSITE_TRACKING               = "microsite-tracking";
        public static final String SHOCKING_DEAL                    = "shocking-deal";
        public static final String FLIP_CARD                        = "flipcard";
        public static final String PRIVATE_PRODUCT                  = "PrivateProduct";
        /**
         * This ADD_TO_CART is AddtoCart, with a lower-case to, and differs from ACTION.ADD_TO_CART
         * (Add to Cart) and LABEL.ADD_TO_CART (addToCart); the three are not interchangeable.
         */
        public static final String ADD_TO_CART                      = "AddtoCart";
        /**
         * WISH_LIST and MY_GARAGE hold the same values as the LABEL constants with the same names.
         */
        public static final String WISH_LIST                        = "Wishlist";
        public static final String MY_GARAGE                        = "MyGarage";
        public static final String FAVORITES                        = "Favorites";
        public static final String CART                             = "Cart";
    }

    /**
     * LABEL Values
     */
    public static final class LABEL {

        /**
         * POSITIVE_SCENARIO and NEGATIVE_SCENARIO are camel-case strings, distinct from
         * ACTION.POSITIVE and ACTION.NEGATIVE.
         */
        public static final String POSITIVE_SCENARIO            = "positiveScenario";
        public static final String NEGATIVE_SCENARIO            = "negativeScenario";

        public static final String GENERAL                      = "general";
        public static final String ADD_TO_CART                  = "addToCart";
        public static final String BUY_NOW                      = "buyNow";
        /**
         * The three From labels are spaced, title-case phrases, unlike most label values, which
         * are single camel-case words.
         */
        public static final String FROM_PRODUCT_DETAIL          = "From Product Detail";
        public static final String FROM_LISTING                 = "From Listing";
        public static final String FROM_CART                    = "From Cart";

        public static final String ALL_OTHER_SELLER             = "AllOtherSellers";
        public static final String DETAIL_PAGE_OTHER_SELLER     = "DetailPageOtherSellers";
        public static final String DETAIL_PAGE                  = "DetailPage";
        /**
         * DOTS_CLICK, ASK_TO_SELLER_WIDGET and ASK_TO_SELLER_PRODUCT hold only Click, Widget and
         * Product; the dots and seller wording exists only in the constant names.
         */
        public static final String DOTS_CLICK                   = "Click";
        public static final String ASK_TO_SELLER_WIDGET         = "Widget";
        public static final String ASK_TO_SELLER_PRODUCT        = "Product";
        public static final String LIST_DETAIL                  = "ListDetail";
        public static final String OWNED_LIST                   = "OwnedList";
        public static final String SHARED_LIST                  = "SharedList";
        public static final String PARTFINDER_PRODUCT           = "partfinderProduct";
        public static final String NO_RESULT                    = "NoResult";
        public static final String SPONSORED_PRODUCTS           = "SponsoredProducts";
        public static final String MY_GARAGE                    = "MyGarage";
        public static final String WISH_LIST                    = "Wishlist";
        /**
         * The voucher labels use coupon wording in their values, for example ACTIVE_VOUCHERS is
         * availablecoupons and WAITING_VOUCHERS is pendingcoupons, all in lower case with no
         * separators.
         */
        public static final String COUPON_DETAILS               = "coupondetails";
        public static final String ACTIVE_VOUCHERS              = "availablecoupons";
        public static final String EXPIRED_VOUCHERS             = "oldcoupons";
        public static final String WAITING_VOUCHERS             = "pendingcoupons";
        public static final String ALL_VOUCHERS                 = "showallcoupons";
        /**
         * SELECT_COUPON and APPLY_COUPON break that lower-case run with camel case, and
         * APPLY_COUPON has the same value as ACTION.APPLY_COUPON.
         */
        public static final String SELECT_COUPON                = "SelectCoupon";
        public static final String APPLY_COUPON                 = "ApplyCoupon";
        public static final String BASKET_VOUCHERS              = "cartcoupons";
        public static final String PRODUCT_VOUCHERS             = "productcoupons";
        public static final String STORE_VOUCHERS               = "sellercoupons";
        public static final String COUPON_CATEGORY              = "couponcategory";
        public static final String COUPON_PRODUCT               = "couponproduct";
        public static final String COUPON_PROMOTION             = "couponpromotion";
        /**
         * This pair encodes the outcome as a fail or success suffix inside a single joined word.
         */
        public static final String ADD_NEW_COUPON_FAIL          = "addnewcouponfail";
        public static final String ADD_NEW_COUPON_SUCCESS       = "addnewcouponsuccess";
        /**
         * The flip-card labels are capitalised FlipCard strings, separate from the lower-case
         * flipcard category and the gameover- action values.
         */
        public static final String FLIP_CARD_PLAYERS            = "FlipCardPlayers";
        public static final String FLIP_CARD_SUCCESS            = "FlipCardSuccess";
        public static final String FLIP_CARD_TIME_UP            = "FlipCardTimeFinished";
        public static final String FLIP_CARD_FINISH_RIGHTS      = "FlipCardDailyRightsFinished";
        /**
         * ELEVEN_ELEVEN's value is n11coupons, in the same joined lower-case style as the voucher
         * labels.
         */
        public static final String ELEVEN_ELEVEN                = "n11coupons";
    }

}
