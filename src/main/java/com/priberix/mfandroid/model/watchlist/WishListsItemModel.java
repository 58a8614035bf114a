/*
 * Serializable row data for one wish list: an int id, a competition flag, a name and a size count,
 * each exposed by a plain getter and setter.
 */
package com.priberix.mfandroid.model.watchlist;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so serialization uses a default id computed from the class.
 */
public class WishListsItemModel implements Serializable {

    private int id;

    private boolean isCompetitionList;

    private String wishListName;

    /**
     * A plain int that defaults to 0 until set.
     */
    private int wishListSize;

    public int getId() {
        return id;
    }

    public String getWishListName() {
        return wishListName;
    }

    public int getWishListSize() {
        return wishListSize;
    }

    public boolean isCompetitionList() {
        return isCompetitionList;
    }

    public void setCompetitionList(boolean competitionList) {
        isCompetitionList = competitionList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setWishListName(String wishListName) {
        this.wishListName = wishListName;
    }

    public void setWishListSize(int wishListSize) {
        this.wishListSize = wishListSize;
    }
}
