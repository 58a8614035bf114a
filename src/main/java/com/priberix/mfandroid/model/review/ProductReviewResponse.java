/*
 * Extends the product review DTO with three client-side fields: an error flag, a voted flag and a
 * vote note.
 */
package com.priberix.mfandroid.model.review;

import com.priberix.mdomains.dto.product.feedback.ProductFeedBackReviewDTO;

public class ProductReviewResponse extends ProductFeedBackReviewDTO {

    private boolean isError;
    private boolean isVoted;
    private String voteNote;

    public String getVoteNote() {
        return voteNote;
    }

    /**
     * The boolean fields carry an is prefix, but the accessors are isError/setError and
     * isVoted/setVoted, so the bean properties are error and voted.
     */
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
