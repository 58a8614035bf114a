/*
 * Serializable holder for one list of WishListModel entries, set and read through a plain getter
 * and setter with no copying or checks.
 */
package com.priberix.mfandroid.model.watchlist;

import java.io.Serializable;
import java.util.List;
import com.priberix.mfandroid.mdomains.dto.product.WishListModel;

public class AddWatchListResponse implements Serializable {

    private static final long serialVersionUID = 7164342139214173311L;

    private List<WishListModel> wishLists;


    public List<WishListModel> getWishLists() {
        return wishLists;
    }

    public void setWishLists(List<WishListModel> wishLists) {
        this.wishLists = wishLists;
    }
}
