/*
 * Serializable holder for a list of AbroadFlightModel search results.
 */
package com.priberix.mfandroid.model.ticketing;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TicketingAbroadFlightSearchResultResponse implements Serializable {

    private static final long serialVersionUID = -4393882779538502151L;

    /**
     * Gson binds the JSON key flightResult to this field, and the getter and setter follow that
     * key name rather than the field name.
     */
    @SerializedName("flightResult")
    private List<AbroadFlightModel> abroadFlightModels;


    public List<AbroadFlightModel> getFlightResult() {
        return abroadFlightModels;
    }

    public void setFlightResult(List<AbroadFlightModel> abroadFlightModels) {
        this.abroadFlightModels = abroadFlightModels;
    }
}
