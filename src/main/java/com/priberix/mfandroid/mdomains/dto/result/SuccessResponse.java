package com.priberix.mfandroid.mdomains.dto.result;

import java.io.Serializable;

/**
 * The answer of a call that only reports whether it worked, such as taking a product off a
 * watch list.
 */
public class SuccessResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
