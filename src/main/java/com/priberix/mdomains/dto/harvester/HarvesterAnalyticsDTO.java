/*
 * Collects string parameters for one analytics event in a single map, and can be serialized. Two
 * setters also copy their value into that map under fixed keys, so the event name and real-time
 * flag appear both as fields and as map entries.
 */
package com.priberix.mdomains.dto.harvester;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class HarvesterAnalyticsDTO implements Serializable {

    private static final long serialVersionUID = -1487129623382307205L;
    private static final String EVENT_NAME_KEY = "eventName";
    private static final String IS_REAL_TIME_KEY = "realTimeAnalytics";

    /**
     * Uses HashMap.put, so a repeated key overwrites the earlier value.
     */
    public void addParam(String key, String value) {
        params.put(key, value);
    }

    /**
     * Copies every entry of the given map; a null map throws NullPointerException.
     */
    public void addParams(Map<String, String> newParams) {
        params.putAll(newParams);
    }

    public String getHarvesterEvent() {
        return harvesterEvent;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getRealTimeAnalytics() {
        return realTimeAnalytics;
    }

    /**
     * Mirrors the value into params under "eventName", so call this after setParams, which would
     * otherwise discard the entry.
     */
    public void setHarvesterEvent(String harvesterEvent) {
        this.harvesterEvent = harvesterEvent;
        this.addParam(EVENT_NAME_KEY, harvesterEvent);
    }

    /**
     * Replaces the whole map, dropping entries added earlier, including the mirrored event name
     * and flag.
     */
    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    /**
     * Also writes the value into params under "realTimeAnalytics", overwriting any entry already
     * there.
     */
    public void setRealTimeAnalytics(String realTimeAnalytics) {
        this.realTimeAnalytics = realTimeAnalytics;
        this.addParam(IS_REAL_TIME_KEY, realTimeAnalytics);
    }

    private String harvesterEvent;
    private String realTimeAnalytics;
    private Map<String, String> params = new HashMap<String, String>();

}
