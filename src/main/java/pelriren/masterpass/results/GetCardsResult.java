/*
 * Holds the saved cards and the reference number. The setter stores the given list and the getter
 * returns that same instance, so a change made to it elsewhere shows here too.
 */
package pelriren.masterpass.results;

import java.util.ArrayList;

import pelriren.masterpass.data.MasterPassCard;

/** The cards saved on the account. */
public class GetCardsResult {

    private ArrayList<MasterPassCard> cards;

    private String refNo;

    public ArrayList<MasterPassCard> getCards() {
        return cards;
    }

    public void setCards(ArrayList<MasterPassCard> cards) {
        this.cards = cards;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }
}
