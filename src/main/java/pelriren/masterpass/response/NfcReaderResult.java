/*
 * Holds one NFC-read card as plain fields filled through setters. Nothing is checked or derived
 * here, so a value such as a month outside 1 to 12 passes through unchanged.
 */
package pelriren.masterpass.response;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.util.CardType;

/** A card read by NFC. */
public class NfcReaderResult {

    private MasterPassEditText cardNumber;

    private CardType cardType;

    /**
     * Month and year are ints that stay 0 until a setter runs, so an unset expiry cannot be told
     * apart from a stored 0.
     */
    private int expireMonth;

    private int expireYear;

    private String issuerIdentificationNumber;

    public MasterPassEditText getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(MasterPassEditText cardNumber) {
        this.cardNumber = cardNumber;
    }

    public CardType getCardType() {
        return cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public int getExpireMonth() {
        return expireMonth;
    }

    public void setExpireMonth(int expireMonth) {
        this.expireMonth = expireMonth;
    }

    public int getExpireYear() {
        return expireYear;
    }

    public void setExpireYear(int expireYear) {
        this.expireYear = expireYear;
    }

    public String getIssuerIdentificationNumber() {
        return issuerIdentificationNumber;
    }

    public void setIssuerIdentificationNumber(String issuerIdentificationNumber) {
        this.issuerIdentificationNumber = issuerIdentificationNumber;
    }
}
