/*
 * Serializable result of a flight cancel request, holding an error message, a success message and
 * a hasError flag.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;

public class TicketingCancelFlightResponse implements Serializable {


    private static final long serialVersionUID = 4011369885401256885L;
    private String errorMessage;

    private String successMessage;

    /**
     * Defaults to false; the three fields are set independently and nothing here makes hasError
     * agree with which message is present.
     */
    private boolean hasError;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
