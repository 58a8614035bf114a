/*
 * Builds the key-value maps that describe recommendation and analytics events: item clicks, basket
 * changes, search suggestion and filter taps, zero-result keywords, listing ad impressions and
 * push token registration. Every prepare method except prepareTokenCollectionParams starts,
 * directly or through another method, from setDefaultParams, which creates a new HashMap with the
 * event name, source and client labels and a user id read from ClientManager's shared client data.
 * Many builders also read the session id held in NApplication.recoSessionId at the moment they
 * run. The EventName enum supplies most of the strings written under eventName, and each call
 * returns a new map owned by the caller.
 */
package com.priberix.mfandroid.util.helper;

import android.content.Context;
import android.os.Build;

import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.LoginManagerKt;
import com.priberix.mfandroid.mdomains.dto.HarvesterAnalyticsModel;
import com.priberix.mfandroid.mdomains.dto.ad.UnifiedListingAdHarvesterDto;
import com.priberix.mfandroid.mdomains.dto.ad.datadto.ListingAdDataDto;
import com.priberix.mfandroid.mdomains.dto.harvester.HarvesterAnalyticsDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.recommendation.SuggestionType;
import com.priberix.mfandroid.util.L;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import org.apache.commons.lang.StringUtils;

/**
 * No instance state: every method is static and each call builds a new map. Some constants share a
 * string, e.g. SOURCE and REC_ENGINE_KEY_SOURCE are both "source" and TIMESTAMP and
 * REC_ENGINE_KEY_TMP are both "tmp", so writing through either one addresses the same map entry.
 */
public class RecommendationHelper {

    private static final String REC_ENGINE_KEY_SEARCH_KEYWORD = "searchKeyword";
    private static final String SEARCH_WRITTEN_KW = "searchWrittenkw";
    private static final String REC_ENGINE_KEY_SELLER_ID = "sellerId";
    private static final String REC_ENGINE_KEY_PAGE_DETAIL = "pageDetail";
    private static final String REC_ENGINE_KEY_ITEM_ID = "itemId";
    private static final String REC_ENGINE_KEY_ITEM_PRICE = "price";
    private static final String REC_ENGINE_KEY_QUANTITY = "quantity";
    private static final String REC_ENGINE_KEY_ITEM_IDS = "itemids";
    private static final String REC_ENGINE_KEY_SELLER_IDS = "sellerIds";
    private static final String REC_ENGINE_KEY_ITEM_DIS_PRICE = "disPrice";
    private static final String REC_ENGINE_KEY_GROUP_ID = "groupId";
    private static final String REC_ENGINE_KEY_SOURCE = "source";
    private static final String REC_ENGINE_VALUE_SOURCE = "MOBILE";
    private static final String REC_ENGINE_KEY_CLIENT = "client";
    private static final String REC_ENGINE_KEY_USER_ID = "userId";
    private static final String REC_ENGINE_KEY_HARVESTER_EVENT = "harvesterEvent";
    private static final String REC_ENGINE_KEY_HARVESTER_ANALYTICS = "harvesterAnalytics";
    private static final String REC_ENGINE_KEY_TEMPLATE = "template";
    private static final String REC_ENGINE_KEY_POSTION = "position";
    private static final String REC_ENGINE_KEY_REAL_TIME_ANALYTICS = "realTimeAnalytics";
    private static final String REC_ENGINE_KEY_ORDER_ITEM_IDS = "orderItemIds";
    private static final String REC_ENGINE_KEY_CATEGORY_IDS = "categoryIds";
    private static final String REC_ENGINE_KEY_SUB_CHANNEL = "subChannel";
    private static final String REC_ENGINE_KEY_ORDER_NUMBER = "orderNumber";
    private static final String REC_ENGINE_KEY_CHANNEL = "channel";
    private static final String REC_ENGINE_KEY_SEARCH_COUNT = "searchcount";
    public static final String REC_ENGINE_KEY_EVENT_NAME = "eventName";
    public static final String REC_ENGINE_KEY_TMP = "tmp";
    public static final String REC_ENGINE_KEY_SESSION_ID = "__hapc";
    private static final String REC_ENGINE_KEY_BOX = "box";
    public static final String REC_ENGINE_KEY_N11 = "N11";
    private static final String VIEW_ALL = "viewall";

    private static final String REC_ENGINE_VALUE_SOURCE_AND_CLIENT = "Mobile_Android";
    private static final String SUGGESTED_KEYWORD = "suggestedKeyword";
    private static final String SUGGESTED_FILTER_TYPE = "filterType";
    private static final String SUGGESTED_TIMESTAMP = "timeStamp";
    private static final String SUGGESTED_MINPRICE = "minPrice";
    private static final String SUGGESTED_MAXPRICE = "maxPrice";
    private static final String SUGGESTED_ATTRIBUTE = "attribute";
    private static final String SUGGESTION_TYPE = "suggestionType";
    private static final String HISTORY_KEYWORD = "historyKeyword";
    private static final String AD_PLACE_HOLDER = "placeHolder";
    private static final String PAGE_TYPE = "pageType";
    private static final String PAGE_TYPE_VALUE = "pageTypeValue";
    private static final String REQUEST_PARAMS = "requestParams";
    private static final String TIMESTAMP = "tmp";
    private static final String HAS_RESOURCE = "hasResource";
    private static final String DATA = "data";
    private static final String KEYWORD_TYPE = "keywordType";
    private static final String RELATED_KEYWORD = "relatedKeyword";
    private static final String CONSTANT_MOBIL_ANDROID = "Mobile_Android";
    private static final String REC_ENGINE_KEY_DEVICE_ID = "deviceId";
    private static final String REC_ENGINE_KEY_DEVICE_INFO = "deviceInfo";
    private static final String REC_ENGINE_KEY_DATE_TIME = "dateTime";
    private static final String REC_ENGINE_KEY_TOKEN_ID = "tokenId";
    private static final String CONSTANT_COMMA = ",";
    private static final String CONSTANT_BLANK = "";
    private static final String REC_ENGINE_KEY_BUYER_ID = "buyerId";
    private static final String CONSTANT_ANDROID = "Android";
    private static final String REC_ENGINE_KEY_PRICE = "price";
    private static final String REC_ENGINE_KEY_SKU_ID = "skuId";
    private static final String REC_ENGINE_KEY_CATEGORY_GROUP_ID = "categoryGroupId";
    private static final String REC_ENGINE_KEY_CATEGORY = "category";
    private static final String REC_ENGINE_KEY_CATEGORY_ID = "categoryId";
    private static final String REC_ENGINE_KEY_CATEGORY_GROUP = "categoryGroup";
    private static final String TYPES = "types";
    private static final String ITEM_ID = "itemId";
    private static final String PRODUCT_ID = "productId";
    private static final String PRODUCT_CATEGORY_ID = "productCategoryId";
    private static final String LISTING_POSITION = "listingPosition";
    private static final String SOURCE = "source";
    private static final String REC_ENGINE_KEY_ITEM_UTP = "utp";

    /**
     * Builds a click event from the defaults for eventName, then box, itemId, sellerId, groupId
     * and template, stored as the objects passed in, so Longs stay Longs and nulls are stored as
     * null.
     */
    public static Map<String, Object> prepareRecEngineClickEvent(Long itemId, Long sellerId, Long groupId, EventName eventName, String template, String box, HashMap utp) {
        Map<String, Object> recEngineEvent;
        recEngineEvent = setDefaultParams(eventName);
        recEngineEvent.put(REC_ENGINE_KEY_BOX, box);
        recEngineEvent.put(REC_ENGINE_KEY_ITEM_ID, itemId);
        recEngineEvent.put(REC_ENGINE_KEY_SELLER_ID, sellerId);
        recEngineEvent.put(REC_ENGINE_KEY_GROUP_ID, groupId);
        recEngineEvent.put(REC_ENGINE_KEY_TEMPLATE, template);
        // Merged after every other key, so a utp entry keyed itemId or template, for instance,
        // replaces the value set above; a null or empty utp adds nothing.
        if (utp != null && !utp.isEmpty()) {
            recEngineEvent.putAll(utp);
        }
        return recEngineEvent;
    }

    /**
     * Builds the add-to-basket event on top of the page's harvester params. The ids are written as
     * strings here, unlike the click event, which stores Longs; harvesterAnalyticsDTO is
     * dereferenced directly, so it must be non-null.
     */
    public static Map<String, Object> prepareRecEngineAddToBasketEvent(HarvesterAnalyticsDTO harvesterAnalyticsDTO, long skuId, long sellerId, long groupId, String pageDetail) {
        Map<String, Object> recEngineEvent = new HashMap<>();
        recEngineEvent.putAll(harvesterAnalyticsDTO.getParams());
        EventName eventName = EventName.ADD_TO_BASKET_CLICK;
        // The defaults are merged after the DTO params, so any eventName, source, client or userId
        // coming from the DTO is replaced by the default value; the puts below likewise replace
        // DTO entries with the same keys.
        recEngineEvent.putAll(setDefaultParams(eventName));
        recEngineEvent.put(REC_ENGINE_KEY_REAL_TIME_ANALYTICS, harvesterAnalyticsDTO.getRealTimeAnalytics());
        // The event name is written a second time under harvesterEvent, so the map carries the
        // same value under both keys.
        recEngineEvent.put(REC_ENGINE_KEY_HARVESTER_EVENT, eventName.getValue());
        recEngineEvent.put(REC_ENGINE_KEY_SKU_ID, String.valueOf(skuId));
        recEngineEvent.put(REC_ENGINE_KEY_SELLER_ID, String.valueOf(sellerId));
        recEngineEvent.put(REC_ENGINE_KEY_GROUP_ID, String.valueOf(groupId));
        // quantity is always the Integer 1 here, while the remove event sends the quantity it is
        // given as a string.
        recEngineEvent.put(REC_ENGINE_KEY_QUANTITY, 1);
        recEngineEvent.put(REC_ENGINE_KEY_PAGE_DETAIL, pageDetail);

        return recEngineEvent;
    }

    /**
     * Builds the remove-from-basket event from the product. productDTO, its seller and its
     * category are all dereferenced, so each must be non-null. Values read from the DTO are stored
     * as returned, while quantity and skuId become strings, e.g. quantity 2 and skuId 77 give "2"
     * and "77".
     */
    public static Map<String, Object> prepareRecEngineRemoveFromBasketClick(ProductDTO productDTO, long skuId, int quantity) {
        Map<String, Object> recEngineEvent;
        recEngineEvent = setDefaultParams(EventName.REMOVE_FROM_BASKET_CLICK);
        recEngineEvent.put(REC_ENGINE_KEY_ITEM_ID, productDTO.getId());
        recEngineEvent.put(REC_ENGINE_KEY_SELLER_ID, productDTO.getSeller().getId());
        recEngineEvent.put(REC_ENGINE_KEY_GROUP_ID, productDTO.getGroupId());
        recEngineEvent.put(REC_ENGINE_KEY_QUANTITY, String.valueOf(quantity));
        recEngineEvent.put(REC_ENGINE_KEY_SKU_ID, String.valueOf(skuId));
        recEngineEvent.put(REC_ENGINE_KEY_CATEGORY_ID, productDTO.getCategory().getId());
        recEngineEvent.put(REC_ENGINE_KEY_CATEGORY, productDTO.getCategory().getName());
        // subChannel always carries the fixed REC_ENGINE_KEY_N11 value.
        recEngineEvent.put(REC_ENGINE_KEY_SUB_CHANNEL, REC_ENGINE_KEY_N11);

        return recEngineEvent;
    }

    public static Map<String, Object> prepareSuggestedAttributeEvent(String suggestedWord, String filterType, String categoryIds, String position, String timeStamp, String minPrice, String maxPrice, String attribute, String sellerId, String categoryGroupId) {
        Map<String, Object> recEngineEvent;
        recEngineEvent = setDefaultParams(EventName.SEARCH_SUGGEST_FILTER_CLICK);
        // filterType, position and timeStamp are always written, even when null.
        recEngineEvent.put(SUGGESTED_FILTER_TYPE, filterType);
        recEngineEvent.put(REC_ENGINE_KEY_POSTION, position);
        recEngineEvent.put(SUGGESTED_TIMESTAMP, timeStamp);

        // The remaining fields are optional: StringUtils.isNotBlank treats null, "" and
        // whitespace-only text as absent, so such a value leaves its key out. E.g. minPrice "100"
        // with maxPrice " " puts only minPrice.
        if (StringUtils.isNotBlank(suggestedWord)) {
            recEngineEvent.put(REC_ENGINE_KEY_SEARCH_KEYWORD, suggestedWord);
        }
        if (StringUtils.isNotBlank(categoryIds)) {
            // The categoryIds text is stored unchanged under the singular categoryId key.
            recEngineEvent.put(REC_ENGINE_KEY_CATEGORY_ID, categoryIds);
        }
        if (StringUtils.isNotBlank(minPrice)) {
            recEngineEvent.put(SUGGESTED_MINPRICE, minPrice);
        }
        if (StringUtils.isNotBlank(maxPrice)) {
            recEngineEvent.put(SUGGESTED_MAXPRICE, maxPrice);
        }
        if (StringUtils.isNotBlank(attribute)) {
            recEngineEvent.put(SUGGESTED_ATTRIBUTE, attribute);
        }
        if (StringUtils.isNotBlank(sellerId)) {
            recEngineEvent.put(REC_ENGINE_KEY_SELLER_ID, sellerId);
        }
        if (StringUtils.isNotBlank(categoryGroupId)) {
            // categoryGroupId is sent under groupId, the key the click events use for group ids.
            recEngineEvent.put(REC_ENGINE_KEY_GROUP_ID, categoryGroupId);
        }

        return recEngineEvent;
    }

    public static Map<String, Object> prepareSearchBoxSuggestionClickEvent(long productId, String position,
                                                                           SuggestionType suggestionType, String pageType) {
        // Suggestion click for a product; productId is stored as a long. All three overloads write
        // eventName, position, source, session id, suggestion type and page type, and call
        // getTypeName on suggestionType, so it must be non-null.
        EventName eventName = EventName.SEARCH_BOX_SUGGESTION_CLICK;
        Map<String, Object> recEngineEvent = setDefaultParams(eventName);
        // Repeats the eventName that setDefaultParams already wrote, with the same value.
        recEngineEvent.put(REC_ENGINE_KEY_EVENT_NAME, eventName.getValue());
        recEngineEvent.put(PRODUCT_ID, productId);
        recEngineEvent.put(REC_ENGINE_KEY_POSTION, position);
        // REC_ENGINE_KEY_SOURCE and SOURCE are both "source", so this rewrites the default with
        // the same Mobile_Android value.
        recEngineEvent.put(REC_ENGINE_KEY_SOURCE, REC_ENGINE_VALUE_SOURCE_AND_CLIENT);
        // Read from the shared NApplication.recoSessionId when the map is built, so the event
        // carries whatever session id is current at that moment.
        recEngineEvent.put(REC_ENGINE_KEY_SESSION_ID, NApplication.recoSessionId);
        recEngineEvent.put(SUGGESTION_TYPE, suggestionType.getTypeName());
        recEngineEvent.put(PAGE_TYPE, pageType);

        return recEngineEvent;
    }

    public static Map<String, Object> prepareSearchBoxSuggestionClickEvent(String suggestedWord, String position,
                                                                           SuggestionType suggestionType, String pageType) {
        // Keyword variant: the suggested word goes under searchKeyword instead of a product id.
        EventName eventName = EventName.SEARCH_BOX_SUGGESTION_CLICK;
        Map<String, Object> recEngineEvent = setDefaultParams(eventName);
        recEngineEvent.put(REC_ENGINE_KEY_EVENT_NAME, eventName.getValue());
        recEngineEvent.put(REC_ENGINE_KEY_SEARCH_KEYWORD, suggestedWord);
        recEngineEvent.put(REC_ENGINE_KEY_POSTION, position);
        recEngineEvent.put(REC_ENGINE_KEY_SOURCE, REC_ENGINE_VALUE_SOURCE_AND_CLIENT);
        recEngineEvent.put(REC_ENGINE_KEY_SESSION_ID, NApplication.recoSessionId);
        recEngineEvent.put(SUGGESTION_TYPE, suggestionType.getTypeName());
        recEngineEvent.put(PAGE_TYPE, pageType);

        return recEngineEvent;
    }

    public static Map<String, Object> prepareSearchBoxSuggestionClickEvent(String suggestedWord, String searchKeyword,
                                                                           String position, SuggestionType suggestionType, String historyKeyword, String pageType) {
        // Variant that also sends the typed text under searchWrittenkw and the history keyword;
        // both are stored even when null.
        EventName eventName = EventName.SEARCH_BOX_SUGGESTION_CLICK;
        Map<String, Object> recEngineEvent = setDefaultParams(eventName);
        recEngineEvent.put(REC_ENGINE_KEY_EVENT_NAME, eventName.getValue());
        recEngineEvent.put(REC_ENGINE_KEY_SEARCH_KEYWORD, suggestedWord);
        recEngineEvent.put(REC_ENGINE_KEY_POSTION, position);
        recEngineEvent.put(REC_ENGINE_KEY_SOURCE, REC_ENGINE_VALUE_SOURCE_AND_CLIENT);
        recEngineEvent.put(REC_ENGINE_KEY_SESSION_ID, NApplication.recoSessionId);
        recEngineEvent.put(SEARCH_WRITTEN_KW, searchKeyword);
        recEngineEvent.put(SUGGESTION_TYPE, suggestionType.getTypeName());
        recEngineEvent.put(HISTORY_KEYWORD, historyKeyword);
        recEngineEvent.put(PAGE_TYPE, pageType);

        return recEngineEvent;
    }

    /**
     * Builds the push token payload without setDefaultParams, so it has no source or client keys.
     */
    public static Map<String, Object> prepareTokenCollectionParams(String fcmToken, Context context) {
        Map<String, Object> tokenCollection = new HashMap<>();
        // deviceId carries the recommendation session id, not a hardware identifier.
        tokenCollection.put(REC_ENGINE_KEY_DEVICE_ID, NApplication.recoSessionId);
        tokenCollection.put(REC_ENGINE_KEY_DEVICE_INFO, CONSTANT_ANDROID + "/" + Build.BRAND + "/" + Build.MODEL);
        // Whole seconds as a string; toSeconds truncates, so 5999 ms gives "5".
        tokenCollection.put(REC_ENGINE_KEY_DATE_TIME, String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
        // userId is a Long here, 0 when not logged in, whereas addUserIfIfUserLogin stores a
        // string and "" for member id 0. context is used only for this login check.
        tokenCollection.put(REC_ENGINE_KEY_USER_ID, LoginManagerKt.isUserLogin(context) ? ClientManager.INSTANCE.getClientData().getMemberId().longValue() : 0L);
        tokenCollection.put(REC_ENGINE_KEY_TOKEN_ID, fcmToken);
        tokenCollection.put(REC_ENGINE_KEY_EVENT_NAME, EventName.PUSH_TOKEN_COLLECTION.getValue());
        return tokenCollection;
    }

    public static Map<String, Object> prepareRecEngineViewEvent(HarvesterAnalyticsModel harvesterAnalyticsModel) {
        try {
            // Passing null writes no eventName, so the map has one only if the copied params
            // contain it.
            Map<String, Object> recEngineEvent = setDefaultParams(null);
            // With a null model or empty params the result holds only the defaults, without
            // realTimeAnalytics.
            if (harvesterAnalyticsModel != null && !harvesterAnalyticsModel.getParams().isEmpty()) {
                recEngineEvent.putAll(harvesterAnalyticsModel.getParams());
                recEngineEvent.put(REC_ENGINE_KEY_REAL_TIME_ANALYTICS, harvesterAnalyticsModel.getRealTimeAnalytics());
            }
            return recEngineEvent;
        } catch (Exception e) {
            L.e(e.getMessage());
            return null;
        }
    }

    /** The same event for the search answer's copy of the harvester data. */
    public static Map<String, Object> prepareRecEngineViewEvent(com.priberix.mdomains.dto.harvester.HarvesterAnalyticsDTO harvesterAnalytics) {
        // A null DTO becomes a null model, which yields the defaults-only map; otherwise its
        // realTimeAnalytics and params are wrapped in a HarvesterAnalyticsModel and handled as
        // above.
        return prepareRecEngineViewEvent(harvesterAnalytics == null ? null
            : new HarvesterAnalyticsModel(harvesterAnalytics.getRealTimeAnalytics(), harvesterAnalytics.getParams()));
    }

    public static Map<String, Object> prepareZeroResultKeywordsEvent(String recommendationText, String recommendationKeyword,
                                                                     String placedAfterProductNumberInGrid, String keywordType) {
        Map<String, Object> recEngineEvent;
        recEngineEvent = setDefaultParams(EventName.ZERO_RESULT_KEYWORDS);
        recEngineEvent.put(REC_ENGINE_KEY_SEARCH_KEYWORD, recommendationText);
        recEngineEvent.put(RELATED_KEYWORD, recommendationKeyword);
        // position receives placedAfterProductNumberInGrid as text, unconverted.
        recEngineEvent.put(REC_ENGINE_KEY_POSTION, placedAfterProductNumberInGrid);
        recEngineEvent.put(KEYWORD_TYPE, keywordType);
        recEngineEvent.put(REC_ENGINE_KEY_SOURCE, CONSTANT_MOBIL_ANDROID);
        recEngineEvent.put(REC_ENGINE_KEY_SESSION_ID, NApplication.recoSessionId);
        return recEngineEvent;
    }

    public static Map<String, Object> prepareZeroResultSuggestedKeywordsEvent(String recommendationText, String productId, String sellerId,
                                                                              String categoryGroupId, String recommendationKeyword,
                                                                              String placedAfterProductNumberInGrid, boolean viewAllKeyword) {
        Map<String, Object> recEngineEvent;
        // productId goes under itemId and categoryGroupId under groupId, matching the keys used by
        // the click events.
        recEngineEvent = setDefaultParams(EventName.ZERO_RESULT_SUGGESTED_KEYWORDS);
        recEngineEvent.put(REC_ENGINE_KEY_SEARCH_KEYWORD, recommendationText);
        recEngineEvent.put(ITEM_ID, productId);
        recEngineEvent.put(REC_ENGINE_KEY_SELLER_ID, sellerId);
        recEngineEvent.put(REC_ENGINE_KEY_GROUP_ID, categoryGroupId);
        recEngineEvent.put(REC_ENGINE_KEY_POSTION, placedAfterProductNumberInGrid);
        recEngineEvent.put(SUGGESTED_KEYWORD, recommendationKeyword);
        recEngineEvent.put(REC_ENGINE_KEY_SOURCE, CONSTANT_MOBIL_ANDROID);
        recEngineEvent.put(REC_ENGINE_KEY_SESSION_ID, NApplication.recoSessionId);
        // viewall is added only when true, as the string "true"; false leaves the key out instead
        // of sending "false".
        if (viewAllKeyword) {
            recEngineEvent.put(VIEW_ALL, "true");
        }
        return recEngineEvent;
    }

    /**
     * The DTO's eventName replaces the enum value set by setDefaultParams, even when the DTO value
     * is null.
     */
    public static Map<String, Object> prepareUnifiedListingAdImpressionEvent(UnifiedListingAdHarvesterDto unifiedListingAdHarvesterDto) {
        Map<String, Object> recEngineEvent = setDefaultParams(EventName.UNIFIED_List_Ad_Impression);
        recEngineEvent.put(REC_ENGINE_KEY_EVENT_NAME, unifiedListingAdHarvesterDto.getEventName());
        recEngineEvent.put(REC_ENGINE_KEY_CHANNEL, unifiedListingAdHarvesterDto.getChannel());
        recEngineEvent.put(AD_PLACE_HOLDER, unifiedListingAdHarvesterDto.getPlaceHolder());
        recEngineEvent.put(PAGE_TYPE, unifiedListingAdHarvesterDto.getPageType());
        recEngineEvent.put(PAGE_TYPE_VALUE, unifiedListingAdHarvesterDto.getPageTypeValue());
        recEngineEvent.put(REQUEST_PARAMS, unifiedListingAdHarvesterDto.getRequestParams());
        // Writes userId again; setDefaultParams already did, with the same value.
        addUserIfIfUserLogin(recEngineEvent);
        recEngineEvent.put(REC_ENGINE_KEY_SESSION_ID, NApplication.recoSessionId);
        recEngineEvent.put(HAS_RESOURCE, unifiedListingAdHarvesterDto.getHasResource());
        // Milliseconds as a long under tmp, unlike the seconds string the token payload uses.
        recEngineEvent.put(TIMESTAMP, System.currentTimeMillis());
        getProduct(unifiedListingAdHarvesterDto.getData(), recEngineEvent);

        return recEngineEvent;
    }

    /**
     * Turns each listing ad into a map of category id, position, seller id, product id, listing
     * position and types, and stores the whole list under data as one JSON string made by Gson,
     * not as a nested list. An empty list gives "[]"; adDataList is iterated directly, so it must
     * be non-null.
     */
    public static void getProduct(List<ListingAdDataDto> adDataList, Map<String, Object> hashMap) {

        List<Map<String, Object>> listAdDto = new ArrayList<>();
        Gson gson = new Gson();
        for (ListingAdDataDto productDTO : adDataList) {
            Map<String, Object> productMap = new HashMap<>();
            productMap.put(PRODUCT_CATEGORY_ID, productDTO.getProductCategoryId());
            productMap.put(REC_ENGINE_KEY_POSTION, productDTO.getPosition());
            productMap.put(REC_ENGINE_KEY_SELLER_ID, productDTO.getSellerId());
            productMap.put(PRODUCT_ID, productDTO.getProductId());
            productMap.put(LISTING_POSITION, productDTO.getListingPosition());
            productMap.put(TYPES, productDTO.getTypes());
            listAdDto.add(productMap);
        }

        String input = gson.toJson(listAdDto);
        hashMap.put(DATA, input);
    }

    /**
     * Base map for the event builders. A null eventName leaves the eventName key out; source is
     * always Mobile_Android and client always Android.
     */
    private static Map<String, Object> setDefaultParams(@Nullable EventName eventName) {
        Map<String, Object> recEngineEvent = new HashMap<>();
        if (eventName != null) {
            recEngineEvent.put(REC_ENGINE_KEY_EVENT_NAME, eventName.getValue());
        }
        recEngineEvent.put(SOURCE, REC_ENGINE_VALUE_SOURCE_AND_CLIENT);
        recEngineEvent.put(REC_ENGINE_KEY_CLIENT, CONSTANT_ANDROID);
        addUserIfIfUserLogin(recEngineEvent);
        return recEngineEvent;
    }

    private static void addUserIfIfUserLogin(Map<String, Object> recEngineEvent) {
        // Reads the member id from ClientManager's shared client data on each call, so the value
        // reflects the current login state.
        Long memberId = ClientManager.INSTANCE.getClientData().getMemberId();
        // A member id of 0 is sent as an empty string and any other as its decimal text, e.g. 1234
        // gives "1234".
        recEngineEvent.put(REC_ENGINE_KEY_USER_ID, memberId == 0 ? CONSTANT_BLANK : memberId.toString());
    }

    /**
     * Each constant carries the exact string sent under eventName, returned by getValue; changing
     * a string changes what every builder using that constant sends.
     */
    public enum EventName {
        CLICK("Click"),
        ORDER_SUCCESS_CLICK("OrderSuccessRecommendationClick"),
        SEE_MORE_RECO_CLICK("SeeMoreRecommendationClick"),
        LAST_VIEWED_CLICK("EmptyLastviewedRecommendationClick"),
        EMPTY_BASKET_CLICK("EmptyBasketRecommendationClick"),
        FAVORITE_CLICK("FavoriteRecommendationClick"),
        NO_HIT_CLICK("NoHitRecommendationClick"),
        ADBIDDING_RESULT_CLICK("AdBiddingResultClick"),
        REMOVE_FROM_BASKET_CLICK("RemoveFromBasketClick"),
        ADD_TO_BASKET_CLICK("AddToBasketClick"),
        BIDDING_AD_CLICK("bidding-ad-click"),
        NEW_BIDDING_AD_CLICK("BiddingAdClick"),
        SEARCH_KEYWORD_BANNER_HARVESTER_CLICK("SearchKeywordBannerClick"),
        NEW_LISTING_AD_CLICK("ListingAdClick"),
        LISTING_AD_IMPRESSION("ListingAdImpression"),
        SEARCH_SUGGEST_FILTER_CLICK("SearchSuggestFilterClick"),
        PUSH_TOKEN_COLLECTION("tokenCollection"),
        ZERO_RESULT_KEYWORDS("ZeroResultKeywords"),
        UNIFIED_LISTING_AD_CLICK("UnifiedListingAdClick "),
        UNIFIED_List_Ad_Impression("UnifiedListingAdImpression"),
        ZERO_RESULT_SUGGESTED_KEYWORDS("ZeroResultSuggestedKeywords"),
        SEARCH_BOX_SUGGESTION_CLICK("SearchBoxSuggestionClick"),
        PRODUCT_DETAIL_CLICK("ProductDetailRecommendationClick");

        private final String id;

        EventName(String id) {
            this.id = id;
        }

        public String getValue() {
            return id;
        }
    }
}
