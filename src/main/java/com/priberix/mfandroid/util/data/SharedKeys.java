/*
 * Declares a flat set of string constants in one interface so any class can name a key instead of
 * repeating its literal. Interface fields are implicitly public, static and final, so each one is
 * a compile-time constant inlined where it is used. Only the literal text matters for matching:
 * renaming a constant is harmless, but changing its literal is not.
 */
package com.priberix.mfandroid.util.data;

public interface SharedKeys {

    String IS_FIRST_RUN = "isFirstRun";
    String CONTENT_ID = "contentId";
    /**
     * The literal reads cardItemCount, not cartItemCount, so any code matching on the text must
     * use it exactly as written.
     */
    String CART_ITEM_COUNT = "cardItemCount";
    String REG_ID = "regId";
    String SEARCH_KEYWORDS = "searchKeywords";
    String SEARCH_KEYWORDS_ORDER = "searchKeywordsOrder";
    String AUTH_TOKEN = "authToken";
    String HAS_KEYWORDS = "hasKeywords";
    String IS_REG_ID_SAVED = "isRegIdSaved";
    String USER_ADDRESS = "userAddress";
    String USER_NAME_INITIALS = "userNameInitials";
    /**
     * This key and the next use snake_case literals, unlike most camelCase keys here, so they
     * cannot be derived from the constant names.
     */
    String USER_EMAIL = "user_email";
    String USER_PASSWORD = "user_password";
    String IS_VIDEO_SOUND_OPEN = "isVideoSoundOpen";
    String RATE_ME_NOT_NOW = "rateMeNotNow";
    String VERSION_CODE = "versionCode";
    String GO_STORE_OR_WINDESK = "goStoreOrWindesk";
    String SOFT_UPDATE_VERSION = "softUpdateVersion";
    String REMOTE_APP_ICON_ID = "remoteAppIconId";
    String CURRENT_APP_ICON_ID = "currentAppIconId";
    /**
     * The literal ends in Keys and spells Dont in full, so it does not follow the constant name.
     */
    String TOOLTIP_DON_SHOW_AGAIN = "tooltipDontShowAgainKeys";
    String LAST_INVENTORY_CONTENT_ID = "lastInventoryContentId";
    String RECOMMENDATION_ENGINE_SESSION_ID = "recEngineSessionId";
    String USER_FB_PROFILE_ICON = "fbProfileIcon";
    String USER_LAST_NAME = "lastName";
    String USER_NAME = "name";
    String IS_USER_INFLUENCER = "isUserInfluencer";
    String IS_NEW_OTP_HIGHLIGHT_DIALOG_SHOWED = "isNewOtpHighlightDialogShowed";
    String IS_APP_ICON_CHANGED = "isAppIconChanged";
    String CATALOG_API_TOKEN = "catalogApiToken";
    String SHOW_AFTER_CRASH_POPUP = "showAfterCrashPopup";
    String KVKK_GENERAL = "kvkkGeneral";
    String KVKK_SIGN_UP = "kvkkSignUp";
    String KVKK_GUEST_CHECKOUT = "kvkkGuestCheckout";
    String KVKK_GUEST_GENERAL = "kvkkGuestGeneral";
    /**
     * Each cache-data key has a separate timestamp key with the same prefix, so a stored response
     * and its save time are kept under two distinct names.
     */
    String GET_ACCOUNT_SETTINGS_RESPONSE_CACHE_DATA = "getAccountSettingsResponseCacheData";
    String INIT_RESPONSE_CACHE_DATA = "initResponseCacheData";
    String INIT_RESPONSE_DATA_SAVE_TIMESTAMP = "initResponseDataSaveTimestamp";
    String INIT_WITH_BUYER_RESPONSE_CACHE_DATA = "initWithBuyerResponseCacheData";
    String INIT_WITH_BUYER_RESPONSE_DATA_SAVE_TIMESTAMP = "initWithBuyerResponseDataSaveTimestamp";
    String GET_ACCOUNT_SETTINGS_RESPONSE_DATA_SAVE_TIMESTAMP = "getAccountSettingsResponseDataSaveTimestamp";
    /**
     * The literal adds Dialog, which the constant name leaves out.
     */
    String IS_APP_DOWNLOAD_COUPON_SHOWED = "isAppDownloadCouponDialogShowed";
    String IS_HIDE_DELIVERY_OPTION = "isHideDeliveryOption";
    String IS_HIDE_PRICE_RANGE = "isHidePriceRange";
    String IS_HIDE_STORE_OPTION = "isHideStoreOption";
    String IS_HIDE_USER_RATE = "isHideUserRate";
    String IS_HIDE_PRODUCT_ATTRIBUTE = "isHideProductAttribute";
    String HOT_DEALS_NOTIFICATION_WARNING_CLOSED = "hotDealsNotificationWarningClosed";
    /**
     * These three literals are snake_case as well.
     */
    String SHOW_FINGERPRINT_LOGIN = "show_fingerprint_login";
    String SHOW_FINGERPRINT_DIALOG = "show_fingerprint_dialog";
    String COUNTRY_POPUP_SHOWED = "country_popup_showed";
    String USER_PRODUCT_CARD_CLICKS = "userProductCardClicks";
    String FORCE_UPDATE_DIALOG_SHOWN = "forceUpdateDialogShown";
    String LAST_VERSION_CODE_BEFORE_UPDATE = "lastVersionCodeBeforeUpdate";
    String WOF_TOOLTIP_SHOWN = "wofTooltipShown";
    String FROM_GAME = "fromGame";
    String VD_TOKEN = "vdToken";
    String GIYBI_SEARCH_HISTORY = "recent_searches_giybi";
    String AUTHORIZATION_TOKEN = "authorizationToken";
    /**
     * Unlike the rest, this literal starts with a capital letter, and string lookups are
     * case-sensitive.
     */
    String GUEST_ADULT_CONTROL_TIMESTAMP = "GuestAdultControlTimestamp";
}
