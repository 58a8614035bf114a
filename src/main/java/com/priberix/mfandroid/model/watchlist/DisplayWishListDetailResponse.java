/*
 * Serializable result for one wish list's detail view: the list itself, its products as
 * WishListProductModel entries, a recommendation result and three flags. All fields are set and
 * read directly through accessors, so object fields stay null and flags stay false until they are
 * set.
 */
package com.priberix.mfandroid.model.watchlist;

import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;
import com.priberix.mdomains.dto.wishlist.WishListDTO;

import java.io.Serializable;
import java.util.List;

public class DisplayWishListDetailResponse implements Serializable {

    private static final long serialVersionUID = -921420049173743026L;

    private WishListDTO wishList;

    /**
     * Elements are WishListProductModel, which extends ProductWatchListDTO with a settings-view
     * visibility flag.
     */
    private List<WishListProductModel> wishListProducts;


    /**
     * Null until setRecommendationResult is called; nothing here builds it.
     */
    private RecommendationResultDTO recommendationResult;

    /**
     * Boolean fields carry an is prefix, so their accessors drop it: isBuyersList reads this field
     * and setBuyersList writes it.
     */
    private boolean isBuyersList;

    private boolean isWishListCompetitionEnabled;

    private boolean isUserJoinedAnyCompetitionToday;


    public RecommendationResultDTO getRecommendationResult() {
        return recommendationResult;
    }

    public WishListDTO getWishList() {
        return wishList;
    }

    public List<WishListProductModel> getWishListProducts() {
        return wishListProducts;
    }

    public boolean isBuyersList() {
        return isBuyersList;
    }

    public boolean isUserJoinedAnyCompetitionToday() {
        return isUserJoinedAnyCompetitionToday;
    }

    public boolean isWishListCompetitionEnabled() {
        return isWishListCompetitionEnabled;
    }

    public void setBuyersList(boolean buyersList) {
        isBuyersList = buyersList;
    }

    public void setRecommendationResult(RecommendationResultDTO recommendationResult) {
        this.recommendationResult = recommendationResult;
    }

    public void setUserJoinedAnyCompetitionToday(boolean userJoinedAnyCompetitionToday) {
        isUserJoinedAnyCompetitionToday = userJoinedAnyCompetitionToday;
    }

    public void setWishList(WishListDTO wishList) {
        this.wishList = wishList;
    }

    public void setWishListCompetitionEnabled(boolean wishListCompetitionEnabled) {
        isWishListCompetitionEnabled = wishListCompetitionEnabled;
    }

    public void setWishListProducts(List<WishListProductModel> wishListProducts) {
        this.wishListProducts = wishListProducts;
    }
}
