/*
 * Public mutable tag linking a list position and vote value to a review id.
 */
package com.priberix.mfandroid.model;

public class VoteTag {

	public int position;
	public int vote;
	public long reviewId;

	public VoteTag(int position, int type, long reviewId) {
		this.position = position;
		this.vote = type;
		this.reviewId = reviewId;
	}

}
