/*
 * Holds contact details: email, land and mobile phone numbers as unchecked strings, and a flag for
 * sending a corporate invoice, which is false until set.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;

public class BiletallPaxContactInfoDTO implements Serializable {

    private static final long serialVersionUID = -5264023854783956644L;

    private String email;
    private String landPhone;
    private String mobilePhone;
    private boolean sendCorporateInvoice;

    public String getEmail() {
        return email;
    }

    public String getLandPhone() {
        return landPhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public boolean isSendCorporateInvoice() {
        return sendCorporateInvoice;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLandPhone(String landPhone) {
        this.landPhone = landPhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setSendCorporateInvoice(boolean sendCorporateInvoice) {
        this.sendCorporateInvoice = sendCorporateInvoice;
    }

    /**
     * Static accessor for the serialization version constant; it takes no instance and reads no
     * field of one.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
