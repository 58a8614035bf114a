/*
 * Defines public string constants that name key-value entries, so that the code writing an entry
 * and the code reading it can share one constant instead of repeating the literal. At run time
 * only the string values matter. Two constants with equal values address the same entry. Values
 * that differ only in case, in an "is" prefix or in a leading space address different entries. The
 * class has no methods and no fields other than these constants.
 */
package com.priberix.mfandroid.util.data;

/**
 * Declared final, so it cannot be subclassed; it keeps no instance state, so nothing depends on
 * creating an instance of it.
 */
public final class BundleKeys {

    /**
     * Each value here is a compile-time constant, so classes that reference it carry its text as
     * it stood when they were built. After changing a value, rebuild every user of the constant
     * and update any code that spells out the literal instead of using the constant.
     */
    public static final String FROM_ADDRESS_LIST = "fromAddressList";
    public static final String CATEGORY = "category";
    /**
     * CATEGORY_IDS and CATEGORY_ID further down differ only by a trailing s, and so do their
     * values; a reader must use exactly the key the writer used, or it gets nothing back.
     */
    public static final String CATEGORY_IDS = "categoryIds";
    public static final String CATEGORY_NAME = "categoryName";
    public static final String PRODUCT = "product";
    public static final String QUANTITY = "quantity";
    public static final String OPEN_FORM_DIRECTLY = "openFormDirectly";
    public static final String CATEGORY_ID = "categoryId";
    /**
     * The value "categories" drops the FILTER_ prefix of the constant's name, as "attributes" does
     * for FILTER_ATTRIBUTES, so places that use the literal are found only by searching for the
     * value.
     */
    public static final String FILTER_CATEGORIES = "categories";
    public static final String ATTRIBUTE_LIST = "attributeList";
    public static final String FILTER_ATTRIBUTES = "attributes";
    public static final String PRODUCT_ID = "productId";
    public static final String SKU_ID = "skuId";
    public static final String CAMPAIGN_ID = "campaignId";
    public static final String CAMPAIGN_NAME = "campaignName";
    /**
     * Shares the value "campaignType" with CATEGORY_TYPE further down, so both constants name one
     * entry: putting under either overwrites what the other stored, and reading either returns it.
     */
    public static final String CAMPAIGN_TYPE = "campaignType";

    public static final String PROMOTION_ID = "promotionId";
    public static final String PROMOTION_NAME = "promotionName";

    public static final String CITY_ID = "cityId";
    public static final String DISTRICT_ID = "districtId";
    public static final String NEIGHBORHOOD_ID = "neighborhoodId";
    public static final String ADDRESS_NOTIFICATION = "addressNotification";
    public static final String INVENTORY_ID = "inventoryId";
    public static final String ADDRESS_ID = "addressId";
    /**
     * Uses snake_case ("address_list") while FROM_ADDRESS_LIST uses camelCase; values in this
     * class mix camelCase, snake_case and upper case, so copy the exact string rather than
     * deriving it from the constant's name.
     */
    public static final String ADDRESS_LIST = "address_list";
    public static final String ADDRESS_RESULT_MODEL = "addressResultModel";
    public static final String SHIPMENT_ADDRESS_ID = "shipmentAddressId";
    public static final String FROM_ACCOUNT = "fromAccount";
    public static final String FROM_NEW_ORDER = "fromNewOrder";
    public static final String FROM_HOME_ORDER_REVIEW_BADGE = "fromHomeOrderReviewBadge";
    public static final String PROMOTION_TITLE = "PROMOTION_TITLE";
    public static final String MESSAGE = "MESSAGE";
    /**
     * Keys match case-sensitively, so "pageType" here, "PAGE_TYPE" in PAGE_TYPE_KEY and the
     * "pagetype" literal that PageData writes are three separate entries; a value stored under one
     * is invisible under the others.
     */
    public static final String PAGE_TYPE = "pageType";
    public static final String PAGE_FROM = "pageFrom";

    public static final String PRODUCT_IMAGE_URL = "productImageUrl";
    public static final String PRODUCT_VIDEO_URL = "productVideoUrl";
    public static final String PRODUCT_TITLE = "productTitle";
    public static final String PRODUCT_BUNDLE = "productBundle";
    /**
     * IS_SELLER_SEARCH and SELLER_SEARCH_ITEM are separate keys with unrelated values
     * ("isSellerSearch" and "sellerSearchItemDTO"), so storing one never sets the other.
     */
    public static final String IS_SELLER_SEARCH = "isSellerSearch";
    public static final String IS_FROM_ALL_FEATURES = "isFromAllFeatures";
    public static final String SELLER_SEARCH_ITEM = "sellerSearchItemDTO";
    public static final String ATTRIBUTE_SEARCH_ITEM = "attributeSearchItemDTO";
    public static final String VEHICLE_DTO = "vehicleDTO";
    public static final String VEHICLE_TYPE_KEY = "vehicleTypeKey";
    public static final String POWER = "power";
    /**
     * "openSkuSelection" is a prefix of OPEN_SKU_SELECTION_FOR_ADD_TO_CART's value, but keys match
     * whole strings only, so the two never share an entry.
     */
    public static final String OPEN_SKU_SELECTION_ASAP = "openSkuSelection";
    public static final String IS_MODA = "isModa";
    public static final String WEB_VIEW_URL = "webViewUrl";
    public static final String WEB_VIEW_TITLE = "webViewTitle";
    /**
     * Same string as CAMPAIGN_TYPE. Giving either a new value splits them into two entries, which
     * changes what any reader relying on their overlap receives.
     */
    public static final String CATEGORY_TYPE = "campaignType";
    public static final String PROMOTION_ID_BUNDLE_PRODUCT = "promotionIdBundleProduct";
    public static final String DETAIL_TYPE = "detailType";
    public static final String PROMOTION_DETAIL_RESPONSE = "promotionDetailResponse";
    public static final String CAMPAIGN_DETAIL_RESPONSE = "campaignDetailResponse";
    public static final String CAMPAIGN_MOBILE_URL = "campaignMobileURL";
    public static final String FILTER_SEARCH_REQUEST = "searchRequest";
    public static final String FILTER_SEARCH_RESPONSE = "searchResponse";
    public static final String FILTER_SEARCH_INITIAL_DATA = "initialFilterData";
    public static final String FROM_BASKET = "fromBasket";
    /**
     * "FROM_CART" and FROM_BASKET's "fromBasket" are separate keys, as are BASKET_ADD_TO_BASKET
     * and the other add-to-basket keys below; a flag set under one is not seen under another.
     */
    public static final String FROM_CART = "FROM_CART";
    public static final String REFRESH = "refresh";
    public static final String IS_CAME_FROM_CAMPAIGN = "IS_CAME_FROM_CAMPAIGN";
    public static final String PROMOTION_IMAGE = "promotionImage";
    public static final String HTML_CONTENT = "htmlContent";
    public static final String FILTER_STATE = "filterState";
    public static final String MICROSITE_SEARCH = "microSiteSearch";
    /**
     * MICROSITE_SEARCH ("microSiteSearch") and IS_MICROSITE_SEARCH ("isMicroSiteSearch") differ
     * only by the "is" prefix and address separate entries.
     */
    public static final String IS_MICROSITE_SEARCH = "isMicroSiteSearch";
    public static final String SEARCH_KEY = "searchKey";
    public static final String SEARCH_TYPE = "searchType";
    public static final String SEARCH_GLOBAL = "searchGlobal";
    public static final String AUTO_COMPLETE_NAME = "AUTO_COMPLETE_NAME";
    public static final String ITEM_LIST_NAME_FOR_SEARCH_RESULT = "item_list_name_for_search_result";
    public static final String CARD_NAME = "cardName";
    public static final String REASON_ID = "reasonId";
    public static final String REASON_DETAIL = "reasonDetail";
    /**
     * "user_email" here and DIALOG_EMAIL's "email" are different keys, so an address stored under
     * one is not found under the other.
     */
    public static final String USER_EMAIL = "user_email";
    /**
     * The value does not follow the constant's name, and it differs from PRODUCT_VIDEO_URL's
     * "productVideoUrl"; code using the literal is found only by searching for the value.
     */
    public static final String VIDEO_URL = "LIVE_SUPORT_VIDEO_URL";
    public static final String IS_FINISHED_CAMPAIGN = "isFinishedCampaign";
    public static final String CONTENT = "content";
    public static final String APP_LINK_TYPE = "app_link_type";
    public static final String APPLINK_URL = "applinkUrl";
    public static final String PDP_BUTTON_NAME = "pdpButtonName";
    public static final String FROM_PUSH = "fromPush";
    public static final String PUSH_PAGE_TAG = "pushPageTag";
    public static final String ADDRESS_TYPE = "addressType";
    public static final String CARGO_DELIVERY_POINT_LIST = "cargoDeliveryPointList";
    public static final String CARGO_DELIVERY_POINT = "cargoDeliveryPoint";
    public static final String FROM_THE_DOOR = "fromTheDoor";
    public static final String USER_HAS_NO_ADDRESS = "userHasNoAddress";
    public static final String ON_THE_DOOR = "onTheDoor";
    public static final String MANUAL_SHIPPING = "manualShipping";
    /**
     * The new, selected and other-selected shipment payment option ids, and the plain and list
     * forms near SHIPMENT_PAYMENT_OPTION_ID_LIST further down, are five separate keys with five
     * separate values.
     */
    public static final String NEW_SELECTED_SHIPMENT_PAYMENT_OPTION_ID = "newSelectedShipmentPaymentOptionId";
    public static final String SELECTED_SHIPMENT_PAYMENT_OPTION_ID = "selectedShipmentPaymentOptionId";
    public static final String SELECTED_OTHER_SHIPMENT_PAYMENT_OPTION_ID = "selectedOtherShipmentPaymentOptionId";
    public static final String ADDRESS_SELECTED = "selectedAddress";
    public static final String CLAIM_RETURN_ID = "claimReturnId";
    public static final String IS_CLAIM_REQUEST = "isClaimRequest";
    public static final String IS_AVAILABLE_TO_CONTINUE_RETURN = "isAvailableToContinueReturn";
    public static final String IMAGES = "images";
    public static final String IS_ZOOMABLE = "isZoomable";


    public static final String OMNITURE_DATA = "omnitureData";
    public static final String ANALYTICS = "analytics";
    /**
     * TRACKING_ID, PAGE_DATA and PAGE_TAG use one- or two-letter values ("t", "pd", "pt"), which
     * are easy to reuse by accident; a new key in the same bundle must not take any of these
     * strings.
     */
    public static final String TRACKING_ID = "t";
    public static final String PAGE_DATA = "pd";
    /**
     * "pt" does not match PUSH_PAGE_TAG's "pushPageTag", so the two tags are stored independently.
     */
    public static final String PAGE_TAG = "pt";

    public static final String ADDRESS_UPDATED = "address_updated";
    public static final String FROM_COUNTRY_POPUP = "fromCountryPopup";
    public static final String ADDRESS_COUNTRY_CODE = "addressCountryCode";

    public static final String BRAND_NAME = "brandName";
    /**
     * Another short value ("co"); it must stay distinct from COUPON_CODE's "couponCode" and from
     * the other short keys in this class.
     */
    public static final String COUPON_SPEC_ID = "co";
    public static final String IS_COUPON_APPLIED = "IS_COUPON_APPLIED";
    public static final String IS_SPECIAL_BANNER = "isSpecialBanner";
    public static final String SPECIAL_BANNER_IMAGE_URL = "specialBannerImageUrl";
    public static final String TRACKING_NUMBER = "trackingNumber";
    public static final String CARGO_TRACKING_URL = "cargoTrackingUrl";
    public static final String HIDE_BOTTOM_NAVIGATION_VIEW = "hideBottomNavigationView";
    public static final String PARENT_CATEGORY = "parentCategory";
    public static final String SUB_CATEGORY = "subCategoryModel";
    public static final String SUB_CATEGORY_DATA = "subCategoryData";
    public static final String SUB_CHANNEL = "subChannel";
    public static final String RECO_TYPE = "RECO_TYPE";
    public static final String RECO_SCENARIO_NAME = "recoScenarioName";
    public static final String RECO_PARAMS = "recoParams";
    /**
     * FORGERY_TOKEN and DEVICE_ID_ begin with an underscore in their values, and that underscore
     * is part of the key.
     */
    public static final String FORGERY_TOKEN = "_forgeryToken";
    public static final String GUEST_TOKEN = "guestToken";
    public static final String DEVICE_ID_ = "_deviceId";
    /**
     * DEVICE_ID ("d") and DEVICE_ID_ ("_deviceId") have near-identical names but unrelated values,
     * so they address different entries.
     */
    public static final String DEVICE_ID = "d";
    public static final String UPD = "upd";
    /**
     * UPD, WAREHOUSE, GROUP_ID and SELLER_SHOP, like CUSTOM_WEBVIEW ("cwv") below, use short
     * values ("upd", "wh", "gi", "ss"); every short value in the class is different from the
     * others, and new keys must keep it that way.
     */
    public static final String WAREHOUSE = "wh";
    public static final String GROUP_ID = "gi";
    public static final String AD_TYPE = "adType";
    /**
     * "ss" differs from SELLER_SHOP_NAME's "sellershop" and SELLER's "seller", so these three
     * seller-related constants never overlap.
     */
    public static final String SELLER_SHOP = "ss";
    public static final String GUEST_MODEL = "guestModel";
    //kurumsal fatura
    public static final String IS_OPENED_FOR_CHANGE_INVOICE_TYPE = "isOpenedForChangeInvoiceType";
    public static final String CUSTOM_WEBVIEW = "cwv";
    public static final String PARTNER_EVENT_LIST_TYPE = "PARTNER_EVENT_LIST_TYPE";
    public static final String SELLER_SHOP_INFO_RESPONSE = "sellerShopInfoResponse";
    public static final String LISTING_ADD_TO_BASKET = "listingAddToBasket";
    public static final String FAVORITES_ADD_TO_BASKET = "favoritesAddToBasket";
    public static final String BASKET_ADD_TO_BASKET = "basketAddToBasket";
    public static final String SELLER = "seller";
    public static final String SELLER_NAME = "sellerName";
    public static final String SELLER_ID = "sellerId";
    public static final String OTP_TYPE = "OTP_TYPE";
    public static final String IS_REWARD_USED = "isRewardUsed";
    public static final String IS_COUPON_SALES = "isCouponSales";
    public static final String IS_COUPON_USED = "isCouponUsed";
    public static final String POINT_VALUE = "POINT_VALUE";
    public static final String COUPON_AMOUNT = "COUPON_AMOUNT";

    /**
     * Holds "PAGE_TYPE", which is distinct from PAGE_TYPE ("pageType") and from the "pagetype" key
     * that PageData writes.
     */
    public static final String PAGE_TYPE_KEY = "PAGE_TYPE";
    /**
     * PICKUP_ADDRESS and PICKUP_DATE spell "pickup" in lower case, while PICK_UP_ADDRESS_ID and
     * PICK_UP_DATE use "pickUp"; for example, "pickupDate" and "pickUpDate" are two different
     * keys.
     */
    public static final String PICKUP_ADDRESS = "pickupAddress";
    public static final String PICKUP_DATE = "pickupDate";
    public static final String VEHICLE_INFO_ID = "vehicleInfoId";
    public static final String PICK_UP_ADDRESS_ID = "pickUpAddressId";
    public static final String PICK_UP_DATE = "pickUpDate";
    public static final String SHIPMENT_COMPANY_ID = "shipmentCompanyId";
    public static final String BUNDLE_ID = "bundleId";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String CATEGORY_URL = "categoryUrl";

    //report to moda tracking info ve feedback için fragment davranısı
    public static final String IS_FEEDBACK = "isFeedback";
    public static final String IS_ERROR_REPORT = "isErrorReport";
    public static final String IS_WHAT_MP = "isWhatMP";

    /**
     * The value begins with a space, so it matches only " isCargoInfoVisible" exactly; a lookup
     * with "isCargoInfoVisible" finds nothing, which makes this constant the only dependable way
     * to write or read the entry.
     */
    public static final String IS_CARGO_INFO_VISIBLE = " isCargoInfoVisible";
    public static final String SHIPMENT_PAYMENT_OPTION_ID_LIST = "shipmentPaymentOptionIdList";
    public static final String SHIPMENT_PAYMENT_OPTION_ID = "shipmentPaymentOptionId";
    public static final String ATTRIBUTE = "attribute";
    public static final String REGISTRATION_VALUE = "registrationValue";
    public static final String SHOW_ALL_CAMPAIGNS = "showAllCampaigns";
    public static final String IS_CHANGE_INVOICE_ADDRESS = "IS_CHANGE_INVOICE_ADDRESS";
    public static final String SHOW_TOOLBAR = "showToolbar";
    public static final String PROMOTION_TAB_ID = "promotionTabId";
    public static final String INFO = "info";
    public static final String IS_SPECIAL_DELIVERY = "isSpecialDelivery";
    public static final String SCREEN_NAME = "SCREEN_NAME";

    /**
     * "email" is a short, general value; it must not be reused by another key in any bundle that
     * also carries this one.
     */
    public static final String DIALOG_EMAIL = "email";
    public static final String CREATIVE_SLOT = "CREATIVE_SLOT";
    public static final String ITEM_LIST_NAME = "ITEM_LIST_NAME";
    public static final String POSITION = "position";
    public static final String INDEX = "INDEX";
    public static final String DYNAMIC_COMPONENT_ENUM = "DYNAMIC_COMPONENT_ENUM";
    public static final String FOCUS_COUPON_CODE_AREA = "focus_coupon_code_area";
    public static final String COUPON_CODE = "couponCode";
    /**
     * "selected_coupon_ids" is snake_case, while COUPON_CODE and most coupon flags use camelCase
     * or upper case.
     */
    public static final String SELECTED_COUPON_IDS = "selected_coupon_ids";
    public static final String CATALOG_DESCRIPTION = "catalogDescription";
    public static final String PRODUCT_DTO = "productDto";

    public static final String CUSTOM_TEXT_OPTION = "customTextOption";
    public static final String SELECTED_CUSTOM_OPTIONS = "selectedCustomOptions";

    public static final String GSM_NUMBER = "GSM_NUMBER";
    public static final String FORWARD_TO_WISHLIST = "FORWARD_TO_WISHLIST";
    public static final String WISH_LIST_ID = "wishListId";
    public static final String VERIFICATION_TYPE = "verificationType";
    public static final String CHECK_REGISTERED = "isRegistered";
    public static final String CHECK_SEND_PROMOTIONAL_MAIL = "isSendPromotionalMail";
    public static final String SHOULD_DIRECT_REGISTER = "SHOULD_DIRECT_REGISTER";
    public static final String AGREEMENT_TYPE = "agreementType";
    public static final String OPEN_SKU_SELECTION_FOR_ADD_TO_CART = "openSkuSelectionForAddToCart";
    public static final String OPEN_FROM_ORDER_DETAIL_REQUEST_OK = "openFromOrderDetailRequestOk";
    public static final String ORDER_ACTION_TYPE = "orderActionType";
    public static final String ORDER_ITEM_ID = "orderItemId";
    public static final String ORDER_NUMBER = "orderNumber";
    public static final String ASK_QUESTION = "ASK_QUESTION";
    public static final String QUESTION_OWNER_TYPE = "questionOwnerType";
    public static final String FROM_HOMEPAGE = "fromHomePage";
    public static final String PRODUCTS = "PRODUCTS";
    public static final String REELS_LIST = "reelsList";
    public static final String REELS_INDEX = "reelsIndex";
    public static final String REELS_START = "reelsStart";

    public static final String IS_OPEN_FOR_RESULT = "isOpenForResult";
    public static final String PIMS_ID = "pims_id";
    /**
     * PRE_SELECTED_PIMS_ID contains PIMS_ID's value as a suffix but is a separate key, so setting
     * one does not set the other.
     */
    public static final String PRE_SELECTED_PIMS_ID = "pre_selected_pims_id";

    public static final String FROM_RIGHT_MENU = "fromRightMenu";

    public static final String OPEN_UC_UC_PENDING_TAB = "openUcUcPendingTab";
    public static final String IS_PRIVATE_PRODUCT = "isPrivateProduct";
    public static final String SAME_DAY_DELIVERY_TIMES = "sameDayDeliveryTimes";
    public static final String RETURN_REQUEST_IMAGES = "RETURN_REQUEST_IMAGES";
    public static final String RETURN_REQUEST_CREATION_INFO = "returnRequestCreationInfo";
    public static final String RETURN_DATES = "returnDates";
    public static final String SHORT_URL_KEY = "short_url_key";
    public static final String TRANSFER_DTO = "TRANSFER_DTO";
    public static final String PET_ID = "petId";
    public static final String PET_ICON_URL = "petIconUrl";
    public static final String VOUCHER_ID = "voucherId";
    public static final String IS_PERSONAL_INSTALMENTS = "isPersonalInstalments";
    public static final String MASTER_PASS_SIGNATURE_TOKEN = "signatureToken";
    public static final String FILTERED_PROMOTION_WEB_URL = "FILTERED_PROMOTION_WEB_URL";
    public static final String SHOULD_SET_WISH_LIST_RESULT = "shouldSetWishListResultModel";
    public static final String HAS_MOVED_PRODUCT_TO_WISH_LIST = "HAS_MOVED_PRODUCT_TO_WISH_LIST";
    public static final String INSTANT_PAYMENT = "instantPayment";
    public static final String CHECK_OUT_CAMPAIGN_INFO = "checkoutCampaignInfo";
    public static final String INFLUENCER_ORDERS_SUMMARY = "influencer_orders_summary";
    public static final String INFLUENCER_AD_ID = "INFLUENCER_AD_ID";


    public static final String WOF_SOURCE = "wofSource";
    /**
     * Unlike most values here, these two contain capitals, and the first contains a space; apart
     * from the shared WOF_SOURCE prefix in their names, nothing in this class ties them to
     * WOF_SOURCE.
     */
    public static final String WOF_SOURCE_MY_ACCOUNT = "My Account";
    public static final String WOF_SOURCE_HOME_PAGE = "Homepage";
    public static final String FILTER_SPECIAL_DELIVERY = "filterSpecialDelivery";
    public static final String GIYBI_FILTER_SPECIAL_DELIVERY = "giybiFilterSpecialDelivery";
    public static final String MOVED_PRODUCT_TO_WISHLIST_NAME = "movedProductToWishListName";
    public static final String SPECIAL_DELIVERY_PAGE_TYPE = "specialDeliveryPageType";
    public static final String DYNAMIC_LANDING_PAGE_ID = "dynamicLandingPageId";
    public static final String ACTIVE_CLAIM_ID = "activeClaimId";
    public static final String OPEN_SAVE_PET = "open_save_pet";
    public static final String DISPLAY_LOCALIZATION_ADDRESS = "displayLocalisationAddress";
    public static final String INFLUENCER_TASK_EXEMPTION = "influencer_task_exemption";
    public static final String TOTAL_COMBINED_PRICE = "totalCombinedPrice";
    public static final String IS_UNIFICATION_PRODUCT = "is_unification_product";
    public static final String SOURCE_VIEW = "source_view";
    public static final String UNIFICATION_DEFAULT_SKU = "unification_default_sku";
    public static final String PAYMENT_PLAN = "paymentPlan";
    /**
     * "sellershop" is all lower case and differs from SELLER_SHOP's "ss".
     */
    public static final String SELLER_SHOP_NAME = "sellershop";
    public static final String IS_SECOND_HAND = "isSecondHand";
    public static final String IS_FROM_PRODUCT_REVIEW_SKU = "isFromProductReviewSku";
    public static final String TO_CARGO_BY_ME = "toCargoByMe";
    public static final String PAYMENT_DATA = "paymentData";
    public static final String IS_AD_BIDDING = "isAdBidding";
    /**
     * "IS_FROM_APPLINK" is upper case, unlike APPLINK_URL's "applinkUrl" and APP_LINK_TYPE's
     * "app_link_type"; the three are separate entries.
     */
    public static final String IS_FROM_APPLINK = "IS_FROM_APPLINK";

    public static final String RESET_SELECTIONS = "resetSelections";

    /**
     * "vehicle" is distinct from VEHICLE_DTO's "vehicleDTO", VEHICLE_TYPE_KEY's "vehicleTypeKey"
     * and VEHICLE_INFO_ID's "vehicleInfoId".
     */
    public static final String VEHICLE = "vehicle";

}
