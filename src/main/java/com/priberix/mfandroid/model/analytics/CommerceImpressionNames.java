/*
 * Builds impression-name strings by joining fixed prefixes to a category, subcategory or position
 * supplied by the caller. The static builders hold no state and only concatenate strings: one
 * chooses a top-seller or shocking-deal form from a PageType, one maps a RecoType to a prefix, and
 * one appends a category id to the main top-seller name. Prefixes ending in a dash expect text to
 * follow. Those without one, such as TOP_SELLER and MAIN_TOP_SELLER, are joined directly to what
 * comes next.
 */
package com.priberix.mfandroid.model.analytics;

import android.text.TextUtils;

import com.priberix.mfandroid.enums.PageType;

import org.apache.commons.lang.StringUtils;

public class CommerceImpressionNames {

    public static final String MAIN_MOBILE_SHOCKING_DEAL = "homepage-mobile-shocking-deal";

    public static final String MOBILE_DAILY_DEAL = "mobile_shocking-deal";

    /**
     * For PageType.BEST the name is appended with no separator, so the name 7 gives top-seller7
     * and a null name gives top-sellernull. Any other page type joins DAILY_DEAL and the name with
     * a dash, giving shocking-deal-news for a null or empty name. A name made only of spaces is
     * kept, because TextUtils.isEmpty checks only for null or zero length.
     */
    public static String getImpressionNameByCategory(PageType pageType, String name){
        // Best sellers are named without a default; other pages fall back to "news"
        if (pageType == PageType.BEST) {
            return TOP_SELLER + name;
        }
        String neName = TextUtils.isEmpty(name) ? "news" : name;
        return DAILY_DEAL + "-" + neName;
    }

    public static final String RECENTLY = "last-viewed";
    public static final String SHOCKING_DEAL = "shocking-deal";

    // DAILY DEAL

    public static final String DAILY_DEAL = "shocking-deal";
    /**
     * DAILY_DEAL_LIST equals what getImpressionNameByCategory returns for a page type other than
     * BEST when no name is given.
     */
    public static final String DAILY_DEAL_LIST = "shocking-deal-news";

    //NEWS
    public static final String PROMOTION_NEWS = "moda11-recent-promo";
    /**
     * PROMOTION_NEWS and PROMOTION_TREND hold the same strings as Creative.MODA_RECENT_PROMO and
     * Creative.MODA_TREND_PROMO.
     */
    public static final String PROMOTION_TREND = "moda11-trend-promo";
    public static final String PROMOTION_DETAIL = "promotion-detail";

    public static final String TOP_SELLER = "top-seller";

    /**
     * A nested holder for promotion creative names; MAIN_MODA_PROMO equals the outer
     * MAIN_MODA11_PROMO.
     */
    public class Creative {
        public static final String MAIN_PROMO = "homepage-promo";
        public static final String POPULER_PROMO = "populer-promo";
        public static final String MODA_RECENT_PROMO = "moda11-recent-promo";
        public static final String MODA_TREND_PROMO = "moda11-trend-promo";
        public static final String THREE_DOTS = "Homepage Three Dots";
        public static final String MAIN_MODA_PROMO= "homepage-moda11-promo";
    }

    public static final String FAVORITES = "account-favorites";
    public static final String FAVORITES_RECO = "account-favorites-reco";
    public static final String PRIORITIZE_DAILY_DEALS = "prioritize-daily-deals";

    /**
     * MANUEL replaces a blank subcategory in getImpressionNameByReco, and EMPTY_CART_RECO is that
     * method's prefix for RecoType.BASKET.
     */
    public static final String MANUEL = "manuel";
    public static final String EMPTY_CART_RECO = "empty-cart-reco-";


    public static final String ORDERLIST_RECOMENDATION = "emptyorderpage-reco-";
    public static final String ORDERSUCCESS_RECOMENDATION = "order-success-reco-";
    public static final String FAVOURITE_RECOMENDATION = "empty-favorites-reco-";
    public static final String LASTVIEW_RECO = "lastview-reco-";
    public static final String MYQUESTIONS_RECO = "myquestions-reco-";
    public static final String WISHLIST_RECO = "emptyfavorites-reco-";
    public static final String EMPTY_SEARCH_RECO = "empty-search-reco-";
    /**
     * PRODUCT_DETAIL_RECO has no trailing dash; getImpressionNameByReco uses the dashed
     * PRODUCT_DETAIL_RECO_WITH_SPECIAL_CHAR for RecoType.PRODUCT_DETAIL.
     */
    public static final String PRODUCT_DETAIL_RECO = "product-detail-reco";
    public static final String PRODUCT_DETAIL_RECO_WITH_SPECIAL_CHAR = "product-detail-reco-";
    public static final String MAIN_TOP_SELLER = "homepage-top-seller";
    public static final String PRODUCT_DETAIL_SELLER_OTHER_PRODUCTS = "product-detail-seller-other-reco-";
    public static final String MAIN_RECOMENDATION = "homepage-reco-";
    public static final String MAIN_LAST_VIEWED = "homepage-last-viewed";
    public static final String PRODUCT_DETAIL_LAST_VIEWED = "product-detail-last-viewed";
    public static final String MARKET11_PRODUCT_DETAIL_LAST_VIEWED = "market11-product-detail-last-viewed";
    public static final String PRODUCT_DETAIL_RELATED = "product-detail-related";
    public static final String PRODUCT_DETAIL_BUNDLE = "product-detail-bundle-products";
    public static final String MARKET11_PRODUCT_DETAIL_RELATED = "market11-product-detail-related";
    public static final String MARKET11_PRODUCT_DETAIL_BUNDLE = "market11-product-detail-bundle";
    public static final String MARKET11_PRODUCT_DETAIL_RECO = "market11-product-detail-reco";
    public static final String MARKET11_PRODUCT_DETAIL_SELLER_OTHER_PRODUCTS = "market11-product-detail-seller-other-reco-";
    public static final String MODA11_PRODUCT_DETAIL_SELLER_OTHER_PRODUCTS = "moda11-product-detail-seller-other-reco-";
    public static final String MAIN_MARKET = "homepage-market11";
    public static final String MAIN_SHOCKING_DEAL = "homepage-shocking-deal";
    public static final String MAIN_MODA11_PROMO = "homepage-moda11-promo";


    public static final String WISHLIST_OWNED = "wishlist-owned";
    public static final String WISHLIST_SHARED = "wishlist-shared";

    /**
     * Picks a dash-ended prefix for the RecoType, then appends the subcategory and the position
     * exactly as given. For example, MAIN with subcategory shoes and position 2 gives
     * homepage-reco-shoes2, and BASKET with a blank subcategory and position 1 gives
     * empty-cart-reco-manuel1. A null position is appended as the text null. Every RecoType has
     * its own case, so the empty default prefix is not reached for a non-null type, and a null
     * recoType throws NullPointerException at the switch.
     */
    public static String getImpressionNameByReco(RecoType recoType, String subCategory, String position){
        String prefix;
        switch (recoType){
            case MAIN:
                prefix = MAIN_RECOMENDATION;
                break;
            case PRODUCT_DETAIL_SOP:
                prefix = PRODUCT_DETAIL_SELLER_OTHER_PRODUCTS;
                break;
            case MODA11_DETAIL_SOP:
                prefix = MODA11_PRODUCT_DETAIL_SELLER_OTHER_PRODUCTS;
                break;
            case MARKET11_DETAIL_SOP:
                prefix = MARKET11_PRODUCT_DETAIL_SELLER_OTHER_PRODUCTS;
                break;
            case PRODUCT_DETAIL:
                prefix = PRODUCT_DETAIL_RECO_WITH_SPECIAL_CHAR;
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
            default:
                prefix = "";
                break;
        }

        // StringUtils.isNotBlank is false for null, empty and whitespace-only strings, so negating
        // it selects MANUEL for exactly those inputs.
        String manuel = !StringUtils.isNotBlank(subCategory) ? MANUEL  : subCategory;

        return prefix + manuel + position;
    }

    /**
     * A null id returns MAIN_TOP_SELLER alone; any other id is appended without a dash, so 12
     * gives homepage-top-seller12, and an empty id yields the same string as null.
     */
    public static String getImpressionNameByMainTopSellerCategory(String categoryId) {
        if(categoryId == null){
            return MAIN_TOP_SELLER;
        }else{
            return MAIN_TOP_SELLER + categoryId;
        }
    }

    /**
     * Each value selects one prefix in getImpressionNameByReco; a value added here without a
     * matching case there falls to the default branch and gets no prefix.
     */
    public enum RecoType{
        MAIN, ORDERLIST,ORDERSUCCESS,FAVOURITE,LASTVIEW,MYQUESTION,WISHLISTDETAIL,SEARCH,BASKET, PRODUCT_DETAIL_SOP, MODA11_DETAIL_SOP, MARKET11_DETAIL_SOP ,PRODUCT_DETAIL
    }
}
