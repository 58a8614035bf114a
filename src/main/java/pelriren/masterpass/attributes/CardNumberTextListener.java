package pelriren.masterpass.attributes;

/** Told the card number's prefix as it is typed, for the installment lookup. */
public interface CardNumberTextListener {

    void getFirstChar(char c);

    void getFirst6Chars(String s);

    void getFirst8Chars(String s);

    /** The number got shorter than six digits, so no installment lookup applies. */
    void cancelInstallment();
}
