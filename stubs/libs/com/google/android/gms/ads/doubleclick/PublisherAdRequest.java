package com.google.android.gms.ads.doubleclick;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for an Ad Manager request (play-services-ads is not served): holds its targeting. */
public class PublisherAdRequest {

    final Map<String, Object> customTargeting;

    private PublisherAdRequest(Map<String, Object> customTargeting) {
        this.customTargeting = customTargeting;
    }

    public static final class Builder {
        private final Map<String, Object> customTargeting = new LinkedHashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.put(key, values);
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(customTargeting);
        }
    }
}
