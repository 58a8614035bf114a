/*
 * Serializable group of five independent boolean flags, each read and set on its own; none depends
 * on another, and all start false.
 */
package com.priberix.mfandroid.model.order;

import java.io.Serializable;

public class OrderDetailResult implements Serializable {

	private static final long serialVersionUID = -459688647210726499L;

	private boolean askedQuestion;
	private boolean requestNeeded;
	private boolean sendComment;
	private boolean showRateDialog;
	/**
	 * The explicit false matches the default a boolean field gets anyway; its accessors drop the
	 * field's is prefix, giving isFromCancellation and setFromCancellation.
	 */
	private boolean isFromCancellation = false;

	public boolean isAskedQuestion() {
		return askedQuestion;
	}

	public boolean isFromCancellation() {
		return isFromCancellation;
	}

	public boolean isRequestNeeded() {
		return requestNeeded;
	}

	public boolean isSendComment() {
		return sendComment;
	}

	public boolean isShowRateDialog() {
		return showRateDialog;
	}

	public void setAskedQuestion(boolean askedQuestion) {
		this.askedQuestion = askedQuestion;
	}

	public void setFromCancellation(boolean isFromCancellation) {
		this.isFromCancellation = isFromCancellation;
	}

	public void setRequestNeeded(boolean requestNeeded) {
		this.requestNeeded = requestNeeded;
	}

	public void setSendComment(boolean sendComment) {
		this.sendComment = sendComment;
	}

	public void setShowRateDialog(boolean showRateDialog) {
		this.showRateDialog = showRateDialog;
	}
}
