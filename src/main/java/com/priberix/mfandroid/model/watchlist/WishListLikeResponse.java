/*
 * Serializable outcome of a like action: a success flag and two long counts, one for liked wish
 * lists and one for likes, all read and written through plain accessors.
 */
package com.priberix.mfandroid.model.watchlist;

import java.io.Serializable;

public class WishListLikeResponse implements Serializable {

    private static final long serialVersionUID = 2432305675268679305L;

    /**
     * Stays false until setSuccess is called.
     */
    private boolean success;

    private long likedWishListCount;

    private long likeCount;


    public long getLikeCount() {
        return likeCount;
    }

    public long getLikedWishListCount() {
        return likedWishListCount;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikedWishListCount(long likedWishListCount) {
        this.likedWishListCount = likedWishListCount;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
