/*
 * Holds one forgery token string, which Gson maps to and from the JSON key forgery_token, in a
 * class that can also be Java-serialized.
 */
package com.priberix.mfandroid.mdomains.dto.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Token implements Serializable {
    private static final long serialVersionUID = 6861974479935137265L;

    /**
     * Gson matches this field by the key forgery_token, so renaming the field alone does not
     * change the JSON it reads or writes.
     */
    @SerializedName("forgery_token")
    private String forgeryToken;

    public String getForgeryToken() {
        return forgeryToken;
    }

    public void setForgeryToken(String forgeryToken) {
        this.forgeryToken = forgeryToken;
    }
}
