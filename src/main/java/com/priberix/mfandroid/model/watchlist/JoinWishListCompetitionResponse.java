/*
 * Result of joining a wish-list competition: a success flag, the failed rules as status models,
 * and product ids from prohibited categories. All three are exposed through getters, which return
 * the stored objects.
 */
package com.priberix.mfandroid.model.watchlist;

import java.io.Serializable;
import java.util.List;

public class JoinWishListCompetitionResponse implements Serializable{

    private static final long serialVersionUID = -8996498197177284661L;
    private List<WishListCompetitionStatusModel> inValidRules;
    private boolean success;
    private List<Long> prohibitedCategoryProductIds;


    public boolean isSuccess() {
        return success;
    }

    public List<WishListCompetitionStatusModel> getInValidRules() {
        return inValidRules;
    }

    public List<Long> getProhibitedCategoryProductIds() {
        return prohibitedCategoryProductIds;
    }

}
