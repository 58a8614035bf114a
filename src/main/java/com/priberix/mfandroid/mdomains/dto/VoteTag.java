/*
 * Public-field record tying a vote value to a review id and an int position.
 */
package com.priberix.mfandroid.mdomains.dto;

public class VoteTag {

    public int position;
    public int vote;
    public long reviewId;

    public VoteTag(int position, int vote, long reviewId) {
        this.position = position;
        this.vote = vote;
        this.reviewId = reviewId;
    }
}
