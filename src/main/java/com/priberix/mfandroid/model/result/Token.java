/*
 * Holds two token strings that Gson reads from the "token" and "forgery_token" JSON keys into
 * authToken and forgeryToken.
 */
package com.priberix.mfandroid.model.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Token  implements Serializable{

    /**
     * The fixed serialVersionUID keeps serialized copies readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 6861974479935137265L;
    @SerializedName("token")
    private String authToken;

    @SerializedName("forgery_token")
    private String forgeryToken;

    public String getAuthToken() {
        return authToken;
    }

    public String getForgeryToken() {
        return forgeryToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setForgeryToken(String forgeryToken) {
        this.forgeryToken = forgeryToken;
    }
}
