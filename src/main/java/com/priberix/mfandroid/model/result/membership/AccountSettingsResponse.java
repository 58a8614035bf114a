/*
 * Holds account settings data about membership agreements: the agreement list, a force flag, an
 * updated flag and an info text, on top of what BaseResponse carries. Every value passes through
 * its getter and setter unchanged.
 */
package com.priberix.mfandroid.model.result.membership;

import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class AccountSettingsResponse extends BaseResponse {

    /**
     * Stored and returned by reference and null until set, so callers that iterate it must handle
     * null as well as an empty list.
     */
    private List<AgreementModel> agreements;
    /**
     * Both agreement flags default to false when never set.
     */
    private boolean agreementForce;
    private boolean agreementUpdated;
    private String membershipAgreementInfoText;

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
