/*
 * Carries the result of a flight selection: the outgoing and return FlightModel, payment details,
 * a country list, flags that say whether a passport and a HES code are required, and the HES code
 * link.
 */
package com.priberix.mfandroid.model.ticketing;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import com.priberix.mfandroid.mdomains.dto.CountryModel;

public class FlightSelectionResponse implements Serializable {

    private static final long serialVersionUID = 272218153867246363L;

    private List<CountryModel> countries;

    /**
     * hesCodeMandatory and hesCodeUrl have getters but no setters in this class, so they are
     * filled by deserialization rather than by calls here.
     */
    @SerializedName("hesCodeMandatory")
    private boolean hesCodeMandatory;

    @SerializedName("hesCodeUrl")
    private String hesCodeUrl;

    @SerializedName("ongoingFlight")
    private FlightModel ongoingFlight;

    @SerializedName("passportMandatory")
    private boolean passportMandatory;

    @SerializedName("paymentDetail")
    private PaymentDetailModel paymentDetail;

    /**
     * Set independently of ongoingFlight, and nothing here requires it to be non-null, so callers
     * must check it before use.
     */
    @SerializedName("returnFlight")
    private FlightModel returnFlight;

    public List<CountryModel> getCountries() {
        return countries;
    }

    public String getHesCodeUrl() {
        return hesCodeUrl;
    }

    public FlightModel getOngoingFlight() {
        return ongoingFlight;
    }

    public PaymentDetailModel getPaymentDetail() {
        return paymentDetail;
    }

    public FlightModel getReturnFlight() {
        return returnFlight;
    }

    public boolean isHesCodeMandatory() {
        return hesCodeMandatory;
    }

    public boolean isPassportMandatory() {
        return passportMandatory;
    }

    public void setCountries(List<CountryModel> countries) {
        this.countries = countries;
    }

    public void setOngoingFlight(FlightModel ongoingFlight) {
        this.ongoingFlight = ongoingFlight;
    }

    public void setPassportMandatory(boolean passportMandatory) {
        this.passportMandatory = passportMandatory;
    }

    public void setPaymentDetail(PaymentDetailModel paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    public void setReturnFlight(FlightModel returnFlight) {
        this.returnFlight = returnFlight;
    }

}
