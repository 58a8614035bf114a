/*
 * Builds impression name strings by joining fixed prefixes with a category, a user event or a
 * product suffix. Most constants are either whole names or prefixes ending in a hyphen. The static
 * builders pick a prefix from a PageType, a category or a RecoType, then append the caller's text
 * without adding a separator. The nested Creative class groups creative names, several of which
 * repeat values declared in the outer class.
 */
package com.priberix.mfandroid.mdomains.dto.analytics;

import android.text.TextUtils;

import com.priberix.mfandroid.enums.PageType;

import org.apache.commons.lang.StringUtils;

public class CommerceImpressionNames {

    public static final String MODA11_PRODUCT_DETAIL_SELLER_OTHER_PRODUCTS = "moda11-product-detail-seller-other-reco-";
    public static final String PRODUCT_DETAIL_SELLER_OTHER_PRODUCTS = "product-detail-seller-other-reco-";
    /**
     * Has no trailing hyphen. getImpressionNameByReco uses the hyphenated form below, so a
     * separator falls between the prefix and the user event.
     */
    public static final String PRODUCT_DETAIL_RECO = "product-detail-reco";
    public static final String PRODUCT_DETAIL_RECO_WITH_SPECIAL_CHAR = "product-detail-reco-";
    public static final String PRODUCT_DETAIL_BUNDLE = "product-detail-bundle-products";
    public static final String PRODUCT_DETAIL_RELATED = "product-detail-related";
    public static final String PRODUCT_DETAIL_LAST_VIEWED = "product-detail-last-viewed";
    public static final String TOP_SELLER = "top-seller";
    public static final String FAVORITES = "account-favorites";
    public static final String MAIN_TOP_SELLER = "homepage-top-seller";
    public static final String PROMOTION_TREND = "moda11-trend-promo";
    public static final String PROMOTION_NEWS = "moda11-recent-promo";
    public static final String SHOCKING_DEAL = "shocking-deal";
    /**
     * Holds the same text as SHOCKING_DEAL, so names built from either constant are identical.
     */
    public static final String DAILY_DEAL = "shocking-deal";
    public static final String DAILY_DEAL_LIST = "shocking-deal-news";
    public static final String RECENTLY = "last-viewed";
    public static final String MAIN_LAST_VIEWED = "homepage-last-viewed";
    public static final String MAIN_SHOCKING_DEAL = "homepage-shocking-deal";
    public static final String MAIN_MODA11_PROMO = "homepage-moda11-promo";
    public static final String MAIN_MOBILE_SHOCKING_DEAL = "homepage-mobile-shocking-deal";
    public static final String WISHLIST_OWNED = "wishlist-owned";
    public static final String WISHLIST_SHARED = "wishlist-shared";
    public static final String PROMOTION_DETAIL = "promotion-detail";
    public static final String FAVORITES_RECO = "account-favorites-reco";
    public static final String MAIN_RECOMENDATION = "homepage-reco-";
    public static final String ORDERLIST_RECOMENDATION = "emptyorderpage-reco-";
    public static final String ORDERSUCCESS_RECOMENDATION = "order-success-reco-";
    public static final String FAVOURITE_RECOMENDATION = "empty-favorites-reco-";
    public static final String LASTVIEW_RECO = "lastview-reco-";
    public static final String MYQUESTIONS_RECO = "myquestions-reco-";
    /**
     * Spelled emptyfavorites-reco-, without the hyphen that FAVOURITE_RECOMENDATION has, so
     * WISHLISTDETAIL and FAVOURITE produce distinct names.
     */
    public static final String WISHLIST_RECO = "emptyfavorites-reco-";
    public static final String PRIORITIZE_DAILY_DEALS = "prioritize-daily-deals";
    public static final String MOBILE_DAILY_DEAL = "mobile_shocking-deal";
    public static final String EMPTY_CART_RECO = "empty-cart-reco-";
    public static final String EMPTY_SEARCH_RECO = "empty-search-reco-";
    /**
     * Fallback user event that getImpressionNameByReco substitutes when the caller passes a blank
     * one.
     */
    public static final String MANUEL = "manuel";

    public static String getImpressionNameByCategory(PageType pageType, String category) {
        String impressionName;
        // Only PageType.BEST takes the top-seller branch, and it appends category directly:
        // category phone gives top-sellerphone. Any other page type, null included, builds a daily
        // deal name.
        if (pageType == PageType.BEST)
            impressionName = CommerceImpressionNames.TOP_SELLER + category;
        else {
            // A null or empty category becomes news, giving shocking-deal-news, the same text as
            // DAILY_DEAL_LIST. Category tech gives shocking-deal-tech.
            impressionName = CommerceImpressionNames.DAILY_DEAL + "-" + (TextUtils.isEmpty(category) ? "news" : category);
        }
        return impressionName;
    }

    public static String getImpressionNameByMainTopSellerCategory(String category) {
        String impressionName;
        // Only null skips the suffix. An empty string appends nothing, so both give
        // homepage-top-seller, while category x gives homepage-top-sellerx.
        if (category == null)
            impressionName = CommerceImpressionNames.MAIN_TOP_SELLER;
        else{
            impressionName = CommerceImpressionNames.MAIN_TOP_SELLER + category;
        }
        return impressionName;
    }

    /**
     * Creative names. MAIN_MODA_PROMO, MODA_TREND_PROMO and MODA_RECENT_PROMO equal
     * MAIN_MODA11_PROMO, PROMOTION_TREND and PROMOTION_NEWS above.
     */
    public class Creative {
        public static final String MAIN_PROMO = "homepage-promo";
        public static final String MAIN_MODA_PROMO = "homepage-moda11-promo";
        public static final String TOP_BANNER = "homepagetopbanner";
        public static final String POPULER_PROMO = "populer-promo";
        public static final String MODA_TREND_PROMO = "moda11-trend-promo";
        public static final String MODA_RECENT_PROMO = "moda11-recent-promo";
        public static final String THREE_DOTS = "Homepage Three Dots";
    }

    public static String getImpressionNameByReco(CommerceImpressionNames.RecoType recoType, String userEvent, String products) {
        String prefix = "";
        // Switching on a null recoType throws NullPointerException. Every RecoType has a case
        // here, so the empty starting prefix is kept only if a new constant is added without one.
        switch (recoType) {
            case MAIN:
                prefix = MAIN_RECOMENDATION;
                break;
            case PRODUCT_DETAIL:
                prefix = CommerceImpressionNames.PRODUCT_DETAIL_RECO_WITH_SPECIAL_CHAR;
                break;
            case ORDERSUCCESS:
                prefix = ORDERSUCCESS_RECOMENDATION;
                break;
            case ORDERLIST:
                prefix = ORDERLIST_RECOMENDATION;
                break;
            case FAVOURITE:
                prefix = FAVOURITE_RECOMENDATION;
                break;
            case LASTVIEW:
                prefix = LASTVIEW_RECO;
                break;
            case MYQUESTION:
                prefix = MYQUESTIONS_RECO;
                break;
            case WISHLISTDETAIL:
                prefix = WISHLIST_RECO;
                break;
            case SEARCH:
                prefix = EMPTY_SEARCH_RECO;
                break;
            case BASKET:
                prefix = EMPTY_CART_RECO;
                break;
            case PRODUCT_DETAIL_SOP:
                prefix = PRODUCT_DETAIL_SELLER_OTHER_PRODUCTS;
                break;
            case MODA11_DETAIL_SOP:
                prefix = MODA11_PRODUCT_DETAIL_SELLER_OTHER_PRODUCTS;
            default:
                break;
        }
        // StringUtils.isNotBlank treats null, empty and whitespace-only text as blank, and any of
        // those becomes MANUEL.
        userEvent = !StringUtils.isNotBlank(userEvent) ? MANUEL : userEvent;
        // Parts are joined without separators. MAIN with event click and products 5 gives
        // homepage-reco-click5, and with a blank event it gives homepage-reco-manuel5.
        return prefix + userEvent + products;
    }


    /**
     * Selects the prefix in getImpressionNameByReco. A new constant needs a matching case there,
     * or its names start with no prefix.
     */
    public enum RecoType {
        MAIN,
        ORDERLIST,
        ORDERSUCCESS,
        FAVOURITE,
        LASTVIEW,
        MYQUESTION,
        WISHLISTDETAIL,
        SEARCH,
        BASKET,
        PRODUCT_DETAIL_SOP,
        MODA11_DETAIL_SOP,
        PRODUCT_DETAIL
    }
}
