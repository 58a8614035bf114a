/*
 * Serializable holder for two flags from an email check: whether the address is registered and
 * whether promotional mail is sent.
 */
package com.priberix.mfandroid.mdomains.dto.order;

import java.io.Serializable;

public class EmailValidationResponse implements Serializable {
    /**
     * Fixed id keeps serialized instances readable after class changes.
     */
    private static final long serialVersionUID = 2908020373314298208L;
    private boolean isRegistered;
    private boolean isSendPromotionalMail;

    public boolean isRegistered() {
        return isRegistered;
    }

    public boolean isSendPromotionalMail() {
        return isSendPromotionalMail;
    }

    public void setIsRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    public void setIsSendPromotionalMail(boolean isSendPromotionalMail) {
        this.isSendPromotionalMail = isSendPromotionalMail;
    }
}
