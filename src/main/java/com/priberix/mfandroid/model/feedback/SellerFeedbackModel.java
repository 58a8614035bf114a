/*
 * Extends the seller feedback DTO with three client-side values: an error flag, a voted flag and a
 * vote note. Each value is held only by this object and is read or written through plain
 * accessors.
 */
package com.priberix.mfandroid.model.feedback;

import com.priberix.mdomains.dto.seller.feedback.SellerFeedbackDTO;

public class SellerFeedbackModel extends SellerFeedbackDTO {

	private boolean isError;
	private boolean isVoted;
	private String voteNote;

	public String getVoteNote() {
		return voteNote;
	}

	public boolean isError() {
		return isError;
	}

	public boolean isVoted() {
		return isVoted;
	}

	public void setError(boolean isError) {
		this.isError = isError;
	}

	public void setVoteNote(String voteNote) {
		this.voteNote = voteNote;
	}

	public void setVoted(boolean isVoted) {
		this.isVoted = isVoted;
	}

}
