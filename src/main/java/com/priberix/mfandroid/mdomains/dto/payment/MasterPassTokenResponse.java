/*
 * Serializable wrapper around a single token string, read and written through one getter and one
 * setter; it is null until set.
 */
package com.priberix.mfandroid.mdomains.dto.payment;

import java.io.Serializable;

public class MasterPassTokenResponse implements Serializable {
    private static final long serialVersionUID = -7222963734742452116L;

    private String masterPassToken;

    public String getMasterPassToken() {
        return masterPassToken;
    }

    public void setMasterPassToken(String masterPassToken) {
        this.masterPassToken = masterPassToken;
    }
}
