package com.priberix.mfandroid.visilabs;

import com.priberix.mfandroid.model.push.CampaignData;
import com.priberix.mfandroid.util.L;

import java.util.Map;

/**
 * Stand-in for the app's Visilabs web-analytics wrapper: the Visilabs SDK is not in the build, so
 * page views and events are written to the log only, with the parameters the screens collect.
 */
public final class VisilabsHelper {

    private static final String TAG = "Visilabs";

    private VisilabsHelper() {
    }

    /** Adds the campaign that opened the page as utm parameters; a null campaign adds nothing. */
    public static void addCampaignParams(Map<String, String> parameters, CampaignData campaignData) {
        if (campaignData == null) {
            return;
        }
        parameters.put("utm_source", campaignData.getSource());
        parameters.put("utm_medium", campaignData.getMedium());
        parameters.put("utm_campaign", campaignData.getCampaign());
        parameters.put("utm_content", campaignData.getContent());
        parameters.put("utm_term", campaignData.getTerm());
    }

    /** A page view; parameters may be null. */
    public static void trackWithDefaults(String pageName, Map<String, String> parameters) {
        L.i(TAG, "page " + pageName + " " + parameters);
    }

    /** An event that is no page view; parameters may be null. */
    public static void trackEvent(String eventName, Map<String, String> parameters) {
        L.i(TAG, "event " + eventName + " " + parameters);
    }
}
