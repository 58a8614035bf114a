/*
 * Holds a going and a return flight choice with two trip flags, and turns them into request
 * parameter maps. Both map builders add the LoginManager access token when it is not blank. They
 * then add a flight id and class taken from one of the SelectedFlightModel objects.
 */
package com.priberix.mfandroid.model.ticketing;

import android.content.Context;

import com.priberix.mfandroid.manager.LoginManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class SelectedCompleteFlightModel implements Serializable {

    private static final long serialVersionUID = -1476653593273539471L;

    /**
     * It has no getter or setter, so only the two-argument constructor sets it. The no-argument
     * constructor therefore yields a one-way model.
     */
    private boolean isRoundTrip;
    private boolean isReturn;

    private SelectedFlightModel selectedGoingFlightModel;
    private SelectedFlightModel selectedReturnFlightModel;

    public SelectedCompleteFlightModel() {
    }

    public SelectedCompleteFlightModel(boolean isRoundTrip, boolean isReturn) {
        this.isRoundTrip = isRoundTrip;
        this.isReturn = isReturn;
    }

    public Map<String, Object> getMapData(Context context) {
        Map<String, Object> params = new HashMap<>();
        // A blank or null token is left out rather than sent empty.
        if (StringUtils.isNotBlank(LoginManager.getAccessToken(context))) {
            params.put("access_token", LoginManager.getAccessToken(context));
        }
        // A one-way trip uses the going flight. A round trip with isReturn true uses the return
        // flight. A round trip with isReturn false adds neither, leaving only the token if there
        // is one. The chosen flight model must be non-null, or this throws NullPointerException.
        if (!isRoundTrip) {
            params.put("flightId", selectedGoingFlightModel.getFlightId());
            params.put("flightClassType", selectedGoingFlightModel.getClassType());
        } else if (isReturn) {
            params.put("flightId", selectedReturnFlightModel.getFlightId());
            params.put("flightClassType", selectedReturnFlightModel.getClassType());
        }
        return params;
    }

    public Map<String, Object> getReservationMapData(Context context) {
        Map<String, Object> params = new HashMap<>();
        if (StringUtils.isNotBlank(LoginManager.getAccessToken(context))) {
            params.put("access_token", LoginManager.getAccessToken(context));
        }
        // Always reads the going flight regardless of the flags, and uses the key "flightClass"
        // rather than "flightClassType".
        params.put("flightId", selectedGoingFlightModel.getFlightId());
        params.put("flightClass", selectedGoingFlightModel.getClassType());
        return params;
    }

    public SelectedFlightModel getSelectedGoingFlightModel() {
        return selectedGoingFlightModel;
    }

    public SelectedFlightModel getSelectedReturnFlightModel() {
        return selectedReturnFlightModel;
    }

    public boolean isReturn() {
        return isReturn;
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    public void setSelectedGoingFlightModel(SelectedFlightModel selectedGoingFlightModel) {
        this.selectedGoingFlightModel = selectedGoingFlightModel;
    }

    public void setSelectedReturnFlightModel(SelectedFlightModel selectedReturnFlightModel) {
        this.selectedReturnFlightModel = selectedReturnFlightModel;
    }
}
