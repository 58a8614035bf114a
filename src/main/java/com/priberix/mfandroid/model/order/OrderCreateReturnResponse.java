/*
 * Serializable result of creating a return: a success flag that defaults to false and a validation
 * error text that stays null unless set.
 */
package com.priberix.mfandroid.model.order;

import java.io.Serializable;

public class OrderCreateReturnResponse implements Serializable {

    private static final long serialVersionUID = 2097737580407194650L;

    private boolean success;

    private String validationError;

    public String getValidationError() {
        return validationError;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setValidationError(String validationError) {
        this.validationError = validationError;
    }
}
