/*
 * Holds account agreement settings: a list of agreement entries, two independent boolean flags and
 * an info text. It is a plain bean with an empty constructor and one getter and setter per field,
 * and nothing is derived or checked.
 */
package com.priberix.mfandroid.mdomains.dto.result.membership;

import java.util.List;

public class AccountSettingsResponse {

    /**
     * Null until setAgreements is called. The setter stores the caller's list and the getter
     * returns that same list, so later changes to it show through here.
     */
    private List<AgreementModel> agreements;
    /**
     * Both flags default to false and are set separately; nothing here ties one to the other.
     */
    private boolean agreementForce;
    private boolean agreementUpdated;
    private String membershipAgreementInfoText;

    /**
     * Declared explicitly so a no-arg constructor stays available; it leaves every reference null
     * and both flags false.
     */
    public AccountSettingsResponse() {
    }

    public List<AgreementModel> getAgreements() {
        return agreements;
    }

    public String getMembershipAgreementInfoText() {
        return membershipAgreementInfoText;
    }

    public boolean isAgreementForce() {
        return agreementForce;
    }

    public boolean isAgreementUpdated() {
        return agreementUpdated;
    }

    public void setAgreementForce(boolean agreementForce) {
        this.agreementForce = agreementForce;
    }

    public void setAgreementUpdated(boolean agreementUpdated) {
        this.agreementUpdated = agreementUpdated;
    }

    public void setAgreements(List<AgreementModel> agreements) {
        this.agreements = agreements;
    }

    public void setMembershipAgreementInfoText(String membershipAgreementInfoText) {
        this.membershipAgreementInfoText = membershipAgreementInfoText;
    }
}
