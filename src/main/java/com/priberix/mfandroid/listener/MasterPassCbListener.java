/*
 * Callback for card results, reporting either a loaded card list with the selected card and an
 * error flag, or one chosen Card.
 */
package com.priberix.mfandroid.listener;

import com.priberix.mfandroid.model.MasterPassCardModel;
import com.beldevex.common.Card;

import java.util.List;

public interface MasterPassCbListener {

    void onCardsReceived(List<MasterPassCardModel> cardModels, MasterPassCardModel selectedCard, boolean error);

    void onCardSelected(Card card);
}
