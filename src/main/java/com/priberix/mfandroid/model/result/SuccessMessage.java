/*
 * Carries a success text that Gson reads from the "success_message" JSON key; the accessors use
 * camel-case names.
 */
package com.priberix.mfandroid.model.result;

import com.google.gson.annotations.SerializedName;

public class SuccessMessage {
    @SerializedName("success_message")
    private String success_message;
    public String getSuccessMessage() {
        return success_message;
    }

    public void setSuccessMessage(String success_message) {
        this.success_message = success_message;
    }

}
