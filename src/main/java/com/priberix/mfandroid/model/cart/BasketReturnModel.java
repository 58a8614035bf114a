/*
 * Bundles the address result and the benefit result for the basket into one Serializable object,
 * each reached through a plain getter and setter pair.
 */
package com.priberix.mfandroid.model.cart;

import com.priberix.mfandroid.model.address.AddressResultModel;
import com.priberix.mfandroid.model.benefit.BenefitResultModel;

import java.io.Serializable;

public class BasketReturnModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class; changing it makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -5593361833572372908L;

    private AddressResultModel addressResultModel;
    private BenefitResultModel benefitResultModel;

    public AddressResultModel getAddressResultModel() {
        return addressResultModel;
    }

    public void setAddressResultModel(AddressResultModel addressResultModel) {
        this.addressResultModel = addressResultModel;
    }

    public BenefitResultModel getBenefitResultModel() {
        return benefitResultModel;
    }

    public void setBenefitResultModel(BenefitResultModel benefitResultModel) {
        this.benefitResultModel = benefitResultModel;
    }
}
