package cardreader;

import java.util.Date;

import cardscheme.CardIssuer;

/** Stand-in for the Masterpass SDK's bundled card-reader part (no known artifact): what a card read by NFC holds. */
public class NfcCardData {

    public final String cardNumber;
    public final Date expiryDate;
    public final CardIssuer issuer;

    public NfcCardData(String cardNumber, Date expiryDate, CardIssuer issuer) {
        this.cardNumber = cardNumber;
        this.expiryDate = expiryDate;
        this.issuer = issuer;
    }
}
