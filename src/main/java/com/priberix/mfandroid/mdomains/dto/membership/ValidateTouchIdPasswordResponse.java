/*
 * Carries a success flag and an info message in a Serializable response with a fixed
 * serialVersionUID. The flag defaults to false and the message to null, and nothing links the two.
 */
package com.priberix.mfandroid.mdomains.dto.membership;

import java.io.Serializable;

public class ValidateTouchIdPasswordResponse implements Serializable {

    private static final long serialVersionUID = -4175704313739078624L;

    private String infoMessage;
    private boolean success;

    public String getInfoMessage() {
        return infoMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setInfoMessage(String infoMessage) {
        this.infoMessage = infoMessage;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
