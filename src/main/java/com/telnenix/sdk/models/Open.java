/*
 * A Gson model for an open event that extends ModelBase, holding the button, item, message details
 * and message id. The user agent is kept in the object but left out of JSON because the field is
 * transient.
 */
package com.telnenix.sdk.models;

import com.google.gson.annotations.SerializedName;

public class Open extends ModelBase {
    @SerializedName("buttonId")
    private String buttonId;
    @SerializedName("itemId")
    private String itemId;
    @SerializedName("messageDetails")
    private String messageDetails;
    /**
     * A primitive int, so it reads 0, not null, when never set.
     */
    @SerializedName("messageId")
    private int messageId;
    /**
     * Gson skips transient fields by default in both directions, so this SerializedName has no
     * effect; the value comes only from the setter and starts as "".
     */
    @SerializedName("userAgent")
    private transient String userAgent = "";

    public String getButtonId() {
        return buttonId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getMessageDetails() {
        return messageDetails;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setButtonId(String buttonId) {
        this.buttonId = buttonId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMessageDetails(String messageDetails) {
        this.messageDetails = messageDetails;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

}
