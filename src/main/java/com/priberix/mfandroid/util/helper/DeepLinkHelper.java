/*
 * Turns a URL or an incoming Intent into a fragment to open, and reads campaign and push metadata
 * from query parameters or extras. A URL passed to openPageFromSchemaUrl is parsed and its query
 * pairs are copied into a view Intent. checkPushData then re-reads the short push keys (pt, pd, t
 * and so on) into PAGE_* extras. The PAGE_TAG is mapped to a PageManagerFragment, and openPage
 * hands it to openFragment, which either forces login or opens the page with a push/deep-link
 * flag. The class holds no state, and every method is static and works only on its arguments.
 */
package com.priberix.mfandroid.util.helper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.priberix.mfandroid.CampaignData;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.activity.base.NHomeActivity;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.manager.LoginManagerKt;
import com.priberix.mfandroid.manager.NTabManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.push.PushData;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.data.PageData;

import org.apache.commons.lang.StringUtils;

public class DeepLinkHelper {

    /**
     * Copies the parsed push fields into the Intent under the PAGE_* names read later. The three
     * optional ids are added only when non-empty, so absent values leave no key behind.
     */
    private static void checkPushData(Intent intent) {
        PushData data = generatePushDataAccordingIntent(intent);
        if (data != null) {
            intent.putExtra("PAGE_TAG", data.getPageTag());
            intent.putExtra("PAGE_DATA", data.getPageData());
            intent.putExtra("PAGE_TRACKING_ID", data.getTrackingId());
            if (StringUtils.isNotEmpty(data.getCouponSpecId())) {
                intent.putExtra("PAGE_COUPON_SPEC_ID", data.getCouponSpecId());
            }
            if (StringUtils.isNotEmpty(data.getDeviceId())) {
                intent.putExtra("PAGE_DEVICE_ID", data.getDeviceId());
            }
            if (StringUtils.isNotEmpty(data.getPromotionId())) {
                intent.putExtra("promotionId", data.getPromotionId());
            }
        }
    }

    private static void controlUrlSchema(BaseActivity baseActivity, String url, Bundle mBundle) {

        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // Every query pair becomes a string extra with the same name. For a query pt=x&pd=5, the
        // Intent gets pt and pd, and checkPushData then adds PAGE_TAG=x and PAGE_DATA=5.
        for (String key : Utils.getQueryParameterNames(uri)) {
            intent.putExtra(key, uri.getQueryParameter(key));
        }

        checkPushData(intent);

        // With no query parameters and no push data, the Intent has no extras at all. That case is
        // reported as a deep-link error tagged with the current fragment class, and nothing opens.
        if (intent.getExtras() == null) {
            FirebaseEventHelper.INSTANCE.deepLinkCustomError(new Exception(url),
                    baseActivity.getLastFragment().getClass());
            return;
        }

        String key = intent.getExtras().getString("PAGE_TAG");
        // A tag that fromPushValue does not map to a page yields null, and the link is then
        // dropped without any report.
        PageManagerFragment pageManagerFragment = PageManagerFragment.fromPushValue(key);

        if (pageManagerFragment != null) {

            Bundle bundle = intent.getExtras();
            // Entries in the caller's bundle override same-named query values, because putAll runs
            // after the query was copied.
            if (mBundle != null) bundle.putAll(mBundle);
            boolean isPageTagImplemented = PageManagerFragment.hasPageTag(key);
            intent.putExtra("IS_PAGE_TAG_IMPLEMENTED", isPageTagImplemented);

            openPage(baseActivity, pageManagerFragment, bundle, intent.getExtras().getString("PAGE_TAG"));
        }
    }

    /**
     * Query parameters of the Intent's data URI take priority; extras are consulted only when the
     * URI has neither a non-blank utm_source nor gclid. For a URI query of utm_source=mail, the
     * result holds mail as the source and null for the other five fields. Returns null when
     * neither place has either key.
     */
    public static CampaignData generateCampaignDataAccordingIntent(Intent intent) {

        if (intent.getData() != null && (StringUtils.isNotBlank(intent.getData().getQueryParameter("utm_source")) ||
                StringUtils.isNotBlank(intent.getData().getQueryParameter("gclid")))) {

            return new CampaignData(
                    intent.getData().getQueryParameter("utm_source"),
                    intent.getData().getQueryParameter("utm_medium"),
                    intent.getData().getQueryParameter("utm_campaign"),
                    intent.getData().getQueryParameter("utm_content"),
                    intent.getData().getQueryParameter("utm_term"),
                    intent.getData().getQueryParameter("gclid"));
        } else if (intentHasExtrasControl(intent, "utm_source") ||
                   intentHasExtrasControl(intent, "gclid")) {

            return new CampaignData(
                    intent.getExtras().getString("utm_source"),
                    intent.getExtras().getString("utm_medium"),
                    intent.getExtras().getString("utm_campaign"),
                    intent.getExtras().getString("utm_content"),
                    intent.getExtras().getString("utm_term"),
                    intent.getExtras().getString("gclid"));
        }

        return null;
    }

    public static PushData generatePushDataAccordingIntent(Intent intent) {

        // The same eleven fields are read from the URI when it has a non-blank pt, otherwise from
        // extras when a pt extra exists. A blank pt in the URI falls through to the extras check.
        if (intent.getData() != null && StringUtils.isNotBlank(intent.getData().getQueryParameter("pt"))) {

            PushData data = new PushData();
            data.setPageTag(intent.getData().getQueryParameter("pt"));
            data.setPageData(intent.getData().getQueryParameter("pd"));
            data.setTrackingId(intent.getData().getQueryParameter("t"));
            data.setCouponSpecId(intent.getData().getQueryParameter("co"));
            data.setDeviceId(intent.getData().getQueryParameter("d"));
            data.setSellerShop(intent.getData().getQueryParameter("ss"));
            data.setGroupId(intent.getData().getQueryParameter("gi"));
            data.setAppLinkType(intent.getData().getQueryParameter("app_link_type"));
            data.setPromotionId(intent.getData().getQueryParameter("promotionId"));
            data.setItemListName(intent.getData().getQueryParameter("ITEM_LIST_NAME"));
            data.setSourceView(intent.getData().getQueryParameter("source_view"));
            return data;

        } else if (DeepLinkHelper.intentHasExtrasControl(intent, "pt")) {

            PushData data = new PushData();
            data.setPageTag(intent.getExtras().getString("pt"));
            data.setPageData(intent.getExtras().getString("pd"));
            data.setTrackingId(intent.getExtras().getString("t"));
            data.setCouponSpecId(intent.getExtras().getString("co"));
            data.setDeviceId(intent.getExtras().getString("d"));
            data.setSellerShop(intent.getExtras().getString("ss"));
            data.setGroupId(intent.getExtras().getString("gi"));
            data.setAppLinkType(intent.getExtras().getString("app_link_type"));
            data.setPromotionId(intent.getExtras().getString("promotionId"));
            data.setItemListName(intent.getExtras().getString("ITEM_LIST_NAME"));
            data.setSourceView(intent.getExtras().getString("source_view"));
            return data;
        }
        return null;
    }

    public static boolean intentHasExtrasControl(Intent intent, String extra) {
        // Checks getExtras first, so an Intent carrying no extras answers false.
        return intent.getExtras() != null && intent.hasExtra(extra);
    }

    public static boolean isDeeplink(Intent intent) {
        // Only a VIEW action with data whose scheme is https or the custom scheme literal counts.
        // Any other scheme, a null Intent or missing data gives false.
        return intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) &&
                intent.getData() != null &&
                ("https".equals(intent.getData().getScheme()) ||
                        "n11mf".equals(intent.getData().getScheme()));
    }

    public static boolean isDeeplinkFromPush(Uri data) {
        return parseBooleanQuery(data, "isFromPush", false);
    }

    private static void openFragment(BaseActivity baseActivity, PageManagerFragment pageManagerFragment, Bundle bundle) {
        // Page data is prepared before the login check, which uses the prepared isNeedLogin flag.
        // When login is required and the user is not logged in, the activity is cast to
        // NHomeActivity, so this path needs that activity type.
        PageData pageData = pageManagerFragment.preparePageData(baseActivity, bundle);
        if (baseActivity != null) {
            if (pageData.isNeedLogin() && !LoginManagerKt.isUserLogin(
                    baseActivity)) {
                ((NHomeActivity) baseActivity).forceUserToLogin(pageManagerFragment, bundle);
            } else {
                Bundle _bundle = pageData.getbundle();
                // Only wofSource is carried over from the incoming bundle into the prepared one;
                // other incoming keys reach the page only through preparePageData.
                if (bundle != null && bundle.containsKey("wofSource")) {
                    _bundle.putString("wofSource", bundle.getString("wofSource"));
                }
                // Marks the bundle as coming from a push or deep link before the fragment opens.
                NTabManager.Companion.addFlagPushOrDeepLink(_bundle);
                baseActivity.openFragment(pageManagerFragment, Animation.UNDEFINED, pageData.isReplace(), _bundle);
            }
        }
    }

    public static void openPage(BaseActivity baseActivity, PageManagerFragment pageManagerFragment, Bundle bundle,
                                String pageTag) {
        openFragment(baseActivity, pageManagerFragment, bundle);
    }

    /**
     * Skips preparation and the login check, opening the page directly with the caller's already
     * prepared PageData.
     */
    public static void openPage(BaseActivity baseActivity, PageManagerFragment pageManagerFragment, PageData pageData,
                                String pageTag) {
        baseActivity.openFragment(pageManagerFragment, Animation.UNDEFINED, pageData.isReplace(),
                pageData.getbundle());
    }

    /**
     * Blank or null URLs are ignored; any other URL runs through the same parsing path with no
     * extra bundle.
     */
    public static void openPageFromSchemaUrl(BaseActivity activity, String schemaUrl) {
        if (StringUtils.isNotBlank(schemaUrl)) {
            DeepLinkHelper.controlUrlSchema(activity, schemaUrl, null);
        }
    }

    public static void openPageFromSchemaUrl(BaseActivity baseActivity, String url, Bundle bundle) {
        if (StringUtils.isNotBlank(url)) {
            DeepLinkHelper.controlUrlSchema(baseActivity, url, bundle);
        }
    }

    /**
     * Reads a boolean false or true and returns.
     *
     * @param uri          Uri to get the query from
     * @param parameter    name of the parameter
     * @param defaultValue the value to return, in case parameter does not exist
     * @return true if the given parameter is assigned to true
     */
    public static boolean parseBooleanQuery(Uri uri, String parameter, boolean defaultValue) {
        final String queryResult = uri.getQueryParameter(parameter);
        if (queryResult == null)
            return defaultValue;

        // Matching ignores surrounding spaces and case, so " TRUE " gives true, while 1 or yes
        // gives false. An absent parameter returns the default, but a present empty value gives
        // false.
        return queryResult.trim().toLowerCase().equals("true");
    }
}
