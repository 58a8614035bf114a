/*
 * Serializable result object for a page of wish lists. It carries the lists, a liked-list count, a
 * title and description for when there is no competing list, the buyer's list position, a
 * competition flag and paging data. Every accessor reads or writes its field directly, with no
 * checks.
 */
package com.priberix.mfandroid.model.watchlist;

import com.priberix.mdomains.dto.paging.PagingModel;
import com.priberix.mdomains.dto.wishlist.WishListDTO;

import java.io.Serializable;
import java.util.List;

public class CommonWishListsResponse implements Serializable {

    private static final long serialVersionUID = -2957488892139590013L;

    /**
     * Read and written through getLikedWishLists and setLikedWishLists; the list stays null until
     * it is set.
     */
    private List<WishListDTO> wishLists;

    /**
     * Boxed, so it is null until set; the setter takes a primitive int, while the getter returns
     * the Integer, which can be null.
     */
    private Integer likedWishListCount;

    private String noCompetingListDesc;

    private String noCompetingListTitle;

    private Integer orderOfBuyerWishList;

    private boolean isWishListCompetitionEnabled;

    /**
     * Starts as a fresh PagingModel, so getPagination returns non-null on a new instance unless
     * setPagination later stores null.
     */
    private PagingModel pagination = new PagingModel();

    public List<WishListDTO> getLikedWishLists() {
        return wishLists;
    }

    public Integer getLikedWishlishCount() {
        return likedWishListCount;
    }

    public String getNoCompetingListDesc() {
        return noCompetingListDesc;
    }

    public String getNoCompetingListTitle() {
        return noCompetingListTitle;
    }

    public Integer getOrderOfBuyerWishList() {
        return orderOfBuyerWishList;
    }

    public PagingModel getPagination() {
        return pagination;
    }

    public boolean isWishListCompetitionEnabled() {
        return isWishListCompetitionEnabled;
    }

    public void setLikedWishLists(List<WishListDTO> likedWishLists) {
        this.wishLists = likedWishLists;
    }

    public void setLikedWishlishCount(int likedWishlishCount) {
        this.likedWishListCount = likedWishlishCount;
    }

    public void setNoCompetingListDesc(String noCompetingListDesc) {
        this.noCompetingListDesc = noCompetingListDesc;
    }

    public void setNoCompetingListTitle(String noCompetingListTitle) {
        this.noCompetingListTitle = noCompetingListTitle;
    }

    public void setOrderOfBuyerWishList(Integer orderOfBuyerWishList) {
        this.orderOfBuyerWishList = orderOfBuyerWishList;
    }

    public void setPagination(PagingModel pagination) {
        this.pagination = pagination;
    }

    public void setWishListCompetitionEnabled(boolean wishListCompetitionEnabled) {
        isWishListCompetitionEnabled = wishListCompetitionEnabled;
    }
}
