/*
 * Leaderboard result holding the buyer's own wish list and the lists of current and previous
 * winning wish lists. The getters return the stored objects themselves, so any change a caller
 * makes to a list changes this response.
 */
package com.priberix.mfandroid.model.watchlist;

import com.priberix.mdomains.dto.wishlist.WishListDTO;

import java.io.Serializable;
import java.util.List;

public class LeaderBoardResponse implements Serializable {

    private static final long serialVersionUID = 4653773089427746461L;
    private WishListDTO buyersWishList;
    private List<WishListDTO> currentWinners;
    private List<WishListDTO> previousWinners;
    private Integer likedWishListCount;

    public WishListDTO getBuyersWishList() {
        return buyersWishList;
    }

    public List<WishListDTO> getCurrentWinners() {
        return currentWinners;
    }

    public List<WishListDTO> getPreviousWinners() {
        return previousWinners;
    }

}
