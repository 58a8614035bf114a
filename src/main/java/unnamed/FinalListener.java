package unnamed;

import scanpay.it.CreditCard;

/** Told once when a card has been read, with the card and where it was in the frame. */
public interface FinalListener {
    void onCardScanned(CreditCard card, int[] boundingBox);
}
