package pelriren.masterpass.util;

/** The scheme of a card read by NFC. */
public enum CardType {
    VISA, MASTERCARD, AMEX
}
