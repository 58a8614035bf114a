/*
 * A Serializable holder that pairs an impression name with a page name; the page name is set only
 * through the two-argument constructor, because only the impression name has a setter.
 */
package com.priberix.mfandroid.model.analytics;

import java.io.Serializable;

public class CommerceImpressionNameModel implements Serializable{

    private String impressionName;
    private String pageName;

    public String getImpressionName() {
        return impressionName;
    }

    public String getPageName() {
        return pageName;
    }

    public void setImpressionName(String impressionName){
        this.impressionName = impressionName;
    }

    public CommerceImpressionNameModel(String impressionName, String pageName) {

        this.impressionName = impressionName;
        this.pageName = pageName;
    }

    public CommerceImpressionNameModel(){}
}
