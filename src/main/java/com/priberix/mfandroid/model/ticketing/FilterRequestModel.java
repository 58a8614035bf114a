/*
 * Collects flight list filter choices, namely a direct-only flag, price bounds, date lists and
 * airline codes, and serializes itself to a JSON string through the project's Gson instance.
 */
package com.priberix.mfandroid.model.ticketing;

import com.priberix.mfandroid.util.json.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterRequestModel implements Serializable {
    private static final long serialVersionUID = -969066374128553971L;

    private boolean isDirect;
    /**
     * The annotation values match the field names, so renaming a field in Java leaves its JSON key
     * unchanged.
     */
    @SerializedName("maxPrice")
    private float maxPrice;

    @SerializedName("minPrice")
    private float minPrice;

    @SerializedName("ongoingDateList")
    private String[] ongoingDateList;

    @SerializedName("returnDateList")
    private String returnDateList[];

    @SerializedName("selectedAirlineCodes")
    private String[] selectedAirlineCodes;

    /**
     * Serializes the field values as they are at the time of the call; arrays left null are
     * treated by the Gson instance's null policy, and later setter calls do not change a string
     * already returned.
     */
    public String generateFilterRequestModel() {
        return GsonBuilder.getGsonInstance().toJson(this);
    }

    public float getMaxPrice() {
        return maxPrice;
    }

    public float getMinPrice() {
        return minPrice;
    }

    public String[] getOngoingDateList() {
        return ongoingDateList;
    }

    public String[] getReturnDateList() {
        return returnDateList;
    }

    public String[] getSelectedAirlineCodes() {
        return selectedAirlineCodes;
    }

    public boolean isDirect() {
        return isDirect;
    }

    public void setDirect(boolean isDirect) {
        this.isDirect = isDirect;
    }

    public void setMaxPrice(float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    public void setOngoingDateList(String[] ongoingDateList) {
        this.ongoingDateList = ongoingDateList;
    }

    public void setReturnDateList(String[] returnDateList) {
        this.returnDateList = returnDateList;
    }

    public void setSelectedAirlineCodes(String[] selectedAirlineCodes) {
        this.selectedAirlineCodes = selectedAirlineCodes;
    }

}
