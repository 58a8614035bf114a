/*
 * Sends Google Analytics screen views and events, and reports App Indexing page views for
 * activities. The static event senders fetch the tracker from the activity's application object on
 * every call, while page views and App Indexing go through the lazily created singleton. App
 * Indexing keeps one GoogleApiClient per activity in a map that onActivityCreate fills, so that
 * call has to come before appIndexPageView and appIndexPageViewEnd for the same activity. The view
 * call connects the client and the end call disconnects it. When BuildConfig.DevelopmentMode is
 * true, client creation and both App Indexing calls do nothing.
 */
package com.priberix.mfandroid.util.helper;

import android.app.Activity;
import android.net.Uri;

import com.priberix.mdomains.dto.seo.SeoMetaData;
import com.priberix.mfandroid.BuildConfig;
import com.priberix.mfandroid.CampaignData;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.util.L;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.apache.commons.lang.StringUtils;

public class AnalyticsHelper {

    private static AnalyticsHelper analyticsHelper;
    /**
     * Weak keys let a destroyed activity be collected without an explicit removal. An activity
     * never passed to onActivityCreate has no entry here, so its App Indexing calls fail inside
     * their try blocks and only log.
     */
    private final Map<Activity, GoogleApiClient> mClients = new WeakHashMap<>();
    /**
     * Read from the build flag when the instance is built. Only the App Indexing methods and
     * onActivityCreate check it; activity start/stop reporting and pageView run regardless.
     */
    private final boolean disable = BuildConfig.DevelopmentMode;

    private AnalyticsHelper() {

    }

    /**
     * Creates the instance on the first call and returns that same object afterwards; the check is
     * not synchronized.
     */
    public static AnalyticsHelper getInstance() {
        if (analyticsHelper == null) {
            analyticsHelper = new AnalyticsHelper();
        }
        return analyticsHelper;
    }

    /**
     * Passes a null label, which the four-argument overload turns into a null custom dimension, so
     * the hit carries only category and action.
     */
    public static void sendEventToAnalytics(BaseActivity baseActivity, String category, String action) {
        sendEventToAnalytics(baseActivity, category, action, null);
    }
    
    /**
     * Sends one event whose category and action are both "categories" and attaches every map entry
     * as a custom dimension indexed by its key, so {6: "Shoes"} sets dimension 6 to "Shoes". Any
     * exception, including a null map, is caught and its message logged, and the event is then not
     * sent.
     */
    public static void sendEventToCategoryAnalytics(BaseActivity baseActivity, HashMap<Integer, String> dataMap) {
        try {
            HitBuilders.HitBuilder eventBuilder = new HitBuilders.EventBuilder()
                    .setCategory("categories")
                    .setAction("categories");
            for (Map.Entry<Integer, String> entry : dataMap.entrySet()) {
                Integer key = entry.getKey();
                String value = entry.getValue();
                eventBuilder.setCustomDimension(key, value);
            }
            Tracker tracker = baseActivity.getN11Application().getTracker();
            tracker.send(eventBuilder.build());
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }
    /**
     * Category and action both come from the same string resource. The product name is another
     * resource formatted with sponsorIndex, so index 3 fills that template with 3. As with the
     * category event, failures are logged and swallowed.
     */
    public static void sendSponsorProductClickEventToAnalytics(BaseActivity baseActivity, int sponsorIndex, String sponsorID, String categoryName, Double productPrice) {
        try {
            HitBuilders.HitBuilder eventBuilder = new HitBuilders.EventBuilder()
                    .setCategory(baseActivity.getResources().getString(R.string.search_item_sponsor_action))
                    .setAction(baseActivity.getResources().getString(R.string.search_item_sponsor_action));
            Product product = new Product()
                    .setName(baseActivity.getResources().getString(R.string.search_item_sponsor_name, sponsorIndex))
                    .setId(String.valueOf(sponsorID))
                    .setPrice(productPrice)
                    .setCategory(categoryName);
            eventBuilder.addProduct(product);
            Tracker tracker = baseActivity.getN11Application().getTracker();
            tracker.send(eventBuilder.build());
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }


    /**
     * Skipped when disabled, when seoData is null, or when it is marked noIndex. The alternate
     * link is passed as the app URI and the canonical link as the web URL, in the argument order
     * of AppIndexApi.view.
     */
    public void appIndexPageView(Activity activity, SeoMetaData seoData) {
        if (!disable && seoData != null && !seoData.isNoIndex()) {
        try {
            GoogleApiClient client = mClients.get(activity);
            client.connect();

            Uri taskUri = Uri.parse(seoData.getAlternate());
            Uri alternateUrl = Uri.parse(seoData.getCanonical());

            AppIndex.AppIndexApi.view(client, activity, taskUri, seoData.getTitle(), alternateUrl, null);
        } catch (Exception e) {
            L.e(e.getMessage());
        }
        }
    }

    /**
     * Ends the view started by appIndexPageView. It rebuilds the same alternate URI, so it must
     * receive the same SeoMetaData for the URIs to match. It then disconnects the client that the
     * view call connected.
     */
    public void appIndexPageViewEnd(Activity activity, SeoMetaData seoData) {
        if (!disable && seoData != null && !seoData.isNoIndex()) {
            try {
                GoogleApiClient client = mClients.get(activity);
                Uri taskUri = Uri.parse(seoData.getAlternate());
                AppIndex.AppIndexApi.viewEnd(client, activity, taskUri);
                client.disconnect();
            } catch (Exception e) {
                L.e(e.getMessage());
            }
        }
    }

    /**
     * Builds a client for the App Index API from the application context but does not connect it;
     * a second call for the same activity replaces the earlier client.
     */
    public void onActivityCreate(Activity activity) {
        if (!disable) {
            mClients.put(activity, new GoogleApiClient.Builder(activity.getApplicationContext())
                    .addApi(AppIndex.APP_INDEX_API).build());
        }
    }

    /**
     * Forwards lifecycle reporting to GoogleAnalytics; unlike the App Indexing methods, it is not
     * gated by the development flag.
     */
    public void onActivityStart(Activity activity) {
        GoogleAnalytics.getInstance(activity).reportActivityStart(activity);
    }

    public void onActivityStop(Activity activity) {
        GoogleAnalytics.getInstance(activity).reportActivityStop(activity);
    }

    public void pageView(BaseActivity baseActivity, PageViewModel pageViewModel) {
        pageView(baseActivity, pageViewModel, null);
    }

    /**
     * User id, screen name and content groups 1 and 2 are set on the shared tracker itself, so
     * they stay on later hits sent through that tracker. Custom dimensions 3 to 5 (page type, page
     * name, member id) go only on this screen-view hit. Unlike the static senders, this method has
     * no try block, so exceptions reach the caller.
     */
    public void pageView(BaseActivity baseActivity, PageViewModel pageViewModel, CampaignData campaignData) {
        Tracker tracker = baseActivity.getN11Application().getTracker();
        tracker.set("&uid", ClientManager.getInstance().getClientData().getMemberId().toString());
        tracker.setScreenName(pageViewModel.getScreenName());
        tracker.set("&cg1", pageViewModel.getPageType());
        tracker.set("&cg2", pageViewModel.getPageName());
        HitBuilders.HitBuilder<HitBuilders.ScreenViewBuilder> eventBuilder = new HitBuilders.ScreenViewBuilder();
        eventBuilder.setCustomDimension(3, pageViewModel.getPageType());
        eventBuilder.setCustomDimension(4, pageViewModel.getPageName());
        eventBuilder.setCustomDimension(5, ClientManager.getInstance().getClientData().getMemberId().toString());
        // Once the main category is non-blank, levels one to four are all sent as they are, even
        // if some are blank.
        if (StringUtils.isNotBlank(pageViewModel.getMainCategory())) {
            eventBuilder.setCustomDimension(6, pageViewModel.getMainCategory());
            eventBuilder.setCustomDimension(7, pageViewModel.getFirstLevelCategory());
            eventBuilder.setCustomDimension(8, pageViewModel.getSecondLevelCategory());
            eventBuilder.setCustomDimension(9, pageViewModel.getThirdLevelCategory());
            eventBuilder.setCustomDimension(10, pageViewModel.getFourthLevelCategory());
        }
        if (StringUtils.isNotBlank(pageViewModel.getCampaignID())) {
            eventBuilder.setCustomDimension(26, pageViewModel.getCampaignID());
        }
        // Campaign fields are parsed from the campaign URL's query parameters only when campaign
        // data is supplied.
        if (campaignData != null) {
            eventBuilder.setCampaignParamsFromUrl(campaignData.getCampaignURL());
        }
        tracker.send(eventBuilder.build());
    }

    public static void sendEventToAnalytics(BaseActivity baseActivity, String category, String action, String label) {
        sendEventToAnalytics(baseActivity, category, action, label, null);
    }

    /**
     * The label is added only when it is non-empty, and dimension 25 only when customDimension is
     * non-null and non-empty. This overload has no try block, so a null activity or tracker throws
     * to the caller.
     */
    public static void sendEventToAnalytics(BaseActivity baseActivity, String category, String action, String label, String customDimension) {
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action);
        if (StringUtils.isNotEmpty(label)) {
            eventBuilder.setLabel(label);
        }

        if (customDimension != null && !customDimension.isEmpty()) {
            eventBuilder.setCustomDimension(25, customDimension);
        }

        Tracker tracker = baseActivity.getN11Application().getTracker();
        tracker.send(eventBuilder.build());
    }
}
