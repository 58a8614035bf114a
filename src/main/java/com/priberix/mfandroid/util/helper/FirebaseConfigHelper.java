/*
 * Reads Remote Config values for an activity and turns each failure into a fallback value. Every
 * getter asks the activity's FirebaseRemoteConfig for the key string held by a Type constant. It
 * wraps the lookup in a catch-all, so callers get a default or null instead of an exception.
 * fetchAndActivate goes to the library's default singleton, not to the activity, and runs a
 * callback once the fetch finishes. Param and Event only hold string constants.
 */
package com.priberix.mfandroid.util.helper;

import androidx.annotation.NonNull;

import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.mdomains.dto.StoryModel;
import com.priberix.mfandroid.util.json.GsonBuilder;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.apache.commons.lang.StringUtils;

public class FirebaseConfigHelper {
    /**
     * A thrown exception is the only way to reach defaultValue here. When the key is merely
     * absent, Remote Config answers with its own boolean default, false, and that value is
     * returned as is.
     */
    public static boolean getBoolean(BaseActivity activity,Type fcmKey,boolean defaultValue){
        try {
            return activity.getFirebaseRemoteConfig().getBoolean(fcmKey.getValue());
        }catch (Exception ignored){}
        return defaultValue;
    }

    /**
     * Falls back to defaultValue on an exception, and also when the stored value is blank. A value
     * of "   " counts as blank and gives defaultValue, while " x " is returned untouched.
     */
    public static String getString(BaseActivity activity,Type fcmKey,String defaultValue){
        try {
            String value = activity.getFirebaseRemoteConfig().getString(fcmKey.getValue());
            if(StringUtils.isNotBlank(value)){
                return value;
            }
        }catch (Exception ignored){}
        return defaultValue;
    }

    /**
     * Returns 0 only when the lookup throws. An absent key also reads as 0, because that is the
     * library's own default for longs.
     */
    public static long getLong(BaseActivity activity, Type fcmKey) {
        try {
            return  activity.getFirebaseRemoteConfig().getLong(fcmKey.getValue());
        }catch (Exception ignored){}
        return 0;
    }

    /**
     * Same lookup as the two-argument overload, but a thrown exception yields the caller's
     * defaultValue. An absent key still yields the library default of 0, not defaultValue.
     */
    public static long getLong(BaseActivity activity, Type fcmKey, long defaultValue) {
        try {
            return  activity.getFirebaseRemoteConfig().getLong(fcmKey.getValue());
        }
        catch (Exception ignored){}
        return defaultValue;
    }

    /**
     * Parses the stored string as JSON into a StoryModel with the shared Gson instance. Malformed
     * JSON throws inside Gson and ends in null, so callers must handle a null result as well as a
     * partly filled model.
     */
    public static StoryModel getDotsModelFromJson(BaseActivity activity, Type fcmKey) {
        try {
            String value = activity.getFirebaseRemoteConfig().getString(fcmKey.getValue());
            return GsonBuilder.getGsonInstance().fromJson(value, StoryModel.class);
        }
        catch (Exception ignored){}
        return null;
    }

    /**
     * The task's success flag and exception are never read, so the callback runs after both a
     * successful and a failed fetch. A listener added without an executor runs on the main thread,
     * and a null callback simply does nothing.
     */
    public static void fetchAndActivate(final Runnable callback){
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if(callback != null){
                    callback.run();
                }
            }
        });
    }

    /**
     * The string passed to each constant, not the constant's name, is what gets looked up.
     * Renaming a constant changes nothing remotely, but editing its string makes the app read a
     * different parameter. Several constants use names that differ from their strings.
     */
    public enum Type {
        PD_IS_PRICE_ALARM_AVAILABLE("pd_is_price_alarm_available"),
        RATE_ME_TITLE("rateme_title"),
        RATE_ME_POSITIVE_BUTTON("rateme_positive_button"),
        RATE_ME_NEGATIVE_BUTTON("rateme_negative_button"),
        RATE_ME_NOT_NOW("rateme_notNow"),
        RATE_ME_POSITIVE_TITLE("rateme_positive_title"),
        RATE_ME_NEGATIVE_TITLE("rateme_negative_title"),
        RATE_ME_POSITIVE_DESC("rateme_positive_desc"),
        RATE_ME_NEGATIVE_DESC("rateme_negative_desc"),
        RATE_ME_POSITIVE_REDIRECT_STORE("rateme_positive_redirectStore"),
        RATE_ME_NEGATIVE_REDIRECT_WINDESK("rateme_negative_redirectWindesk"),
        BASKET_SELECT_FEATURE_ENABLED("basket_select_feature_enabled"),
        SHOW_FIBABANK_BADGE_ON_PD("show_fibabank_badge_on_product_detail"),
        WISH_LIST_NEW_BADGE_ENABLE("and_whislist_new_badge_enable"),
        INIT_SERVICE_CACHE_IN_MILLISECONDS("and_initService_cache_in_milliseconds"),
        GET_ACCOUNT_SETTINGS_CACHE_IN_MILLISECONDS("and_getaccountsettings_cache_in_miliseconds"),
        MY_ACCOUNT_COUPON_COUNT_ENABLED("and_is_my_account_coupon_count_enabled"),
        CART_TIMEOUT_POPUP_COUNTDOWN_SECOND("and_cart_timeout_popup_countdown_second"),
        RETURN_PAGE_EXTRA_INFO_MESSAGE("return_page_extra_info_message"),
        SHOW_HOMEPAGE_ORDER_REVIEW_BADGE("and_show_homepage_order_review_badge"),
        HOME_PAGE_LAYOUT_PLACEMENT_SCENARIO_ID("and_homepagelayout_placement_scenarioID"),
        PAYMENT_COMPLETE_CALL_NUMBER("and_payment_complete_poll_request_call_max_count"),
        BASKET_TABS_ENABLED("and_basket_tabs_enabled"),
        PDP_VIEW_COUNT_ENABLED("and_pd_is_view_count_enabled"),
        PDP_SHOULD_OPEN_SHOPPING_CART_AFTER_ADD_CART("and_pd_should_open_shopping_cart_after_add_cart"),
        AND_PD_IS_RECOMMENDATION_ENABLED("and_pd_is_recommendation_enabled"),
        AND_SEARCH_RESULT_FAVORITE_RESULT_AVAILABLE("and_search_result_favorite_request_available"),
        HOMEPAGE_SHORTCUT_REVIEW_IMAGE_URL("homepage_shortcut_review_image_url"),
        SFY_CAMPAIGN_DOTS("sfy_campaign_dots"),
        CAMPAIGN_ACTION_DATA("campaign_action_data"),
        GETIR_PARA_ENABLED("and_getirpara_enabled_min_version"),
        AND_HOME_PAGE_STICKY_BUTTON_CONTENT("and_homepage_sticky_button_content"),
        AND_HOME_PAGE_BANNER_DATA("and_homepage_banner_data"),
        AND_HOME_PAGE_BANNER_INDEX("and_homepage_banner_index"),
        AND_HOME_PAGE_BANNER_VERSION("and_homepage_banner_version"),
        SSL_PINNING_MIN_VERSION_CODE("and_do_not_ssl_pining_before_versioncode"),
        AB_TESTING_BASKET_BOTTOM_TABS("and_ab_testing_basket_bottom_tabs"),
        AB_TESTING_PDP_FREE_CARGO("and_ab_testing_pdp_free_cargo"),
        AB_TESTING_ADD_TO_CARD("and_ab_testing_add_to_card"),
        AND_HOMEPAGE_REFRESH_TIME_MINUTE("and_homepage_refresh_time_minute"),
        AND_AB_TESTING_HOME_RECENTLY_VIEWED("and_ab_testing_home_recently_viewed"),
        AND_AB_TESTING_HOME_SEARCH_BAR("and_ab_testing_home_search_bar"),
        AND_AB_TESTING_PDP_STICKY_MODULE("and_ab_testing_pdp_sticky_module"),
        AND_AB_TESTING_FOOTER_CATEGORY_CLICK("ab_testing_footercategoryclick"),
        AND_CALL_CENTER_NUMBER("and_call_center_number"),
        AND_SEARCH_PRELOAD_TRIGGER_THRESHOLD("and_search_preload_trigger_threshold"),
        AND_SEARCH_PRELOAD_IS_ACTIVE("and_search_preload_is_active"),
        VIDYODAN_STREAM_URL("vidyodan_stream_url");

        /**
         * Fixed at construction and returned by getValue; it is the exact Remote Config parameter
         * key.
         */
        private final String id;

        Type(String keyName) {
            this.id = keyName;
        }

        public String getValue() {
            return this.id;
        }
    }

    /**
     * String constants grouped as parameter names. Nothing else in this class reads them.
     */
    public static class Param {
        public static final String APP_VERSION_CODE = "app_version_code";
        public static final String CAMPAIGN_VERSION_CODE = "campaign_version_code";
        public static final String BUYER_ID = "buyer_id";
        public static final String SHORTLINK_ID = "shortlink_id";
        public static final String RECO_SCENARIO_NAME = "reco_scenario_name";
        public static final String RECO_LIST_TITLE = "reco_list_title";
        public static final String STATUS = "status";
        public static final String ACTION_TYPE = "action_type";
        public static final String IMAGE_URL = "image_url";
    }

    /**
     * String constants grouped as event names, held only as literals here.
     */
    public static class Event {
        public static final String INIT = "init";
        public static final String INIT_WITH_BUYER = "initWithBuyer";
        public static final String GET_ACCOUNT_SETTINGS = "getAccountSettings";
        public static final String CUSTOM_CAMPAIGN = "custom_campaign";
        public static final String PICASSO_LARGE_BITMAP_ERROR = "picasso_large_bitmap_error";
        public static final String ALL_RECO_ITEM_CLICK = "all_reco_item_click";
    }
}
