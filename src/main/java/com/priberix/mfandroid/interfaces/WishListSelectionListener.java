/*
 * Outcome callbacks for wish list actions. Only the failure callback carries data: the WishListDTO
 * and a list of content ids.
 */
package com.priberix.mfandroid.interfaces;

import com.priberix.mdomains.dto.wishlist.WishListDTO;

import java.util.List;

public interface WishListSelectionListener {

    void onJoinCompetitionSuccess();

    void onJoinCompetitionFail(WishListDTO wishListDTO, List<Long> contentIdList);

    void onDeleteSuccess();

    void onWithdrawSuccess();
}
