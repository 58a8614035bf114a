/*
 * Serializable wrapper for a single WishListDTO, held in createdWishList and exposed by a getter
 * and setter; it is null until the setter is called.
 */
package com.priberix.mfandroid.model.watchlist;

import com.priberix.mdomains.dto.wishlist.WishListDTO;

import java.io.Serializable;

public class CreateNewWishListResponse implements Serializable {

    private static final long serialVersionUID = 5646186305618720117L;

    private WishListDTO createdWishList;

    public WishListDTO getCreatedWishList() {
        return createdWishList;
    }

    public void setCreatedWishList(WishListDTO createdWishList) {
        this.createdWishList = createdWishList;
    }
}
