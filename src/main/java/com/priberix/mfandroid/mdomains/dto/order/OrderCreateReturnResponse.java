package com.priberix.mfandroid.mdomains.dto.order;

import java.io.Serializable;

public class OrderCreateReturnResponse implements Serializable {

    private static final long serialVersionUID = 2097737580407194650L;

    /**
     * Defaults to false, and nothing here ties it to whether validationError is null or set.
     */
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
