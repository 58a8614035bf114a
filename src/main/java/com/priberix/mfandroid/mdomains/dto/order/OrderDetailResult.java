package com.priberix.mfandroid.mdomains.dto.order;

import java.io.Serializable;

public class OrderDetailResult implements Serializable {

    private static final long serialVersionUID = -459688647210726499L;

    private boolean requestNeeded;

    private boolean showRateDialog;

    private boolean sendComment;

    private boolean askedQuestion;

    /**
     * Explicitly false, matching Java's default. Its accessors are isFromCancellation and
     * setFromCancellation, so bean tools name the property fromCancellation.
     */
    private boolean isFromCancellation = false;
    public boolean isRequestNeeded() {
        return requestNeeded;
    }

    public boolean isShowRateDialog() {
        return showRateDialog;
    }

    public boolean isSendComment() {
        return sendComment;
    }

    public boolean isAskedQuestion() {
        return askedQuestion;
    }

    public boolean isFromCancellation() {
        return isFromCancellation;
    }

    public void setRequestNeeded(boolean requestNeeded) {
        this.requestNeeded = requestNeeded;
    }

    public void setShowRateDialog(boolean showRateDialog) {
        this.showRateDialog = showRateDialog;
    }

    public void setSendComment(boolean sendComment) {
        this.sendComment = sendComment;
    }

    public void setAskedQuestion(boolean askedQuestion) {
        this.askedQuestion = askedQuestion;
    }

    public void setFromCancellation(boolean fromCancellation) {
        isFromCancellation = fromCancellation;
    }
}
