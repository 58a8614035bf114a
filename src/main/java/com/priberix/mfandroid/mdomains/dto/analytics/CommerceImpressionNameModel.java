/*
 * Serializable pair of an impression name and a page name. The no-arg constructor leaves both
 * null, and pageName has no setter, so it gets a value only through the two-argument constructor.
 */
package com.priberix.mfandroid.mdomains.dto.analytics;

import java.io.Serializable;

public class CommerceImpressionNameModel implements Serializable {

    private String impressionName;
    private String pageName;

    public CommerceImpressionNameModel() {
    }

    public String getImpressionName() {
        return impressionName;
    }

    public String getPageName() {
        return pageName;
    }

    public void setImpressionName(String impressionName) {
        this.impressionName = impressionName;
    }

    public CommerceImpressionNameModel(String impressionName, String pageName) {
        this.impressionName = impressionName;
        this.pageName = pageName;
    }
}
