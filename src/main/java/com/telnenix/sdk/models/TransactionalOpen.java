/*
 * A Gson model for an open event tied to a transaction, extending ModelBase. It holds the same
 * button, item, message details and message id fields as Open, plus a transactionId. The user
 * agent stays in memory only, because the field is transient.
 */
package com.telnenix.sdk.models;

import com.google.gson.annotations.SerializedName;

public class TransactionalOpen extends ModelBase {
    @SerializedName("buttonId")
    private String buttonId;
    @SerializedName("itemId")
    private String itemId;
    @SerializedName("messageDetails")
    private String messageDetails;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    @SerializedName("messageId")
    private int messageId;
    /**
     * Transient, so Gson leaves it out of both output and input by default and this SerializedName
     * has no effect; it holds only what the setter stores, starting as "".
     */
    @SerializedName("userAgent")
    private transient String userAgent = "";
    /**
     * The only field Open lacks, sent under the key transactionId.
     */
    @SerializedName("transactionId")
    private String transactionId;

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

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
