/*
 * Adds the card-list success callback to the inherited error callbacks.
 */
package pelriren.masterpass.interfaces;

import pelriren.masterpass.results.GetCardsResult;

/** Told the account's cards. */
public interface GetCardsListener extends ErrorListener {

    void onSuccess(GetCardsResult getCardsResult);
}
