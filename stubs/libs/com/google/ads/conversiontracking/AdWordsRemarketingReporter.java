package com.google.ads.conversiontracking;

import android.content.Context;

import java.util.Map;

/** Stand-in for the AdWords conversion-tracking SDK (not served): the call runs and nothing is sent. */
public final class AdWordsRemarketingReporter {

    private AdWordsRemarketingReporter() {
    }

    public static void reportWithConversionId(Context context, String conversionId, Map<String, ?> parameters) {
    }
}
