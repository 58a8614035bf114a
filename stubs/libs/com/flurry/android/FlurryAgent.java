package com.flurry.android;

import java.util.Map;

/** Stand-in for the Flurry analytics SDK (not served): the calls run and nothing is sent. */
public final class FlurryAgent {

    private FlurryAgent() {
    }

    public static void logEvent(String eventName, Map<String, String> parameters) {
    }

    public static void logPayment(String productName, String productId, int quantity, double price,
            String currency, String transactionId, Map<String, String> parameters) {
    }
}
