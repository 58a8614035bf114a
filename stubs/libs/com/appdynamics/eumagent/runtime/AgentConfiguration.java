/*
 * Collects the context, app key, collector URL and screenshot URL through a chained Builder and
 * copies them into final fields on build.
 */
package com.appdynamics.eumagent.runtime;

import android.content.Context;

/**
 * Stand-in for the AppDynamics agent's configuration (the agent is not served): holds what the app
 * sets and nothing more.
 */
public final class AgentConfiguration {

    public final Context context;
    public final String appKey;
    public final String collectorURL;
    public final String screenshotURL;

    private AgentConfiguration(Builder builder) {
        context = builder.context;
        appKey = builder.appKey;
        collectorURL = builder.collectorURL;
        screenshotURL = builder.screenshotURL;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private String appKey;
        private String collectorURL;
        private String screenshotURL;

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder withCollectorURL(String collectorURL) {
            this.collectorURL = collectorURL;
            return this;
        }

        public Builder withScreenshotURL(String screenshotURL) {
            this.screenshotURL = screenshotURL;
            return this;
        }

        public AgentConfiguration build() {
            return new AgentConfiguration(this);
        }
    }
}
