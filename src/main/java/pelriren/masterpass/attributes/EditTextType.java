package pelriren.masterpass.attributes;

/** What a secure field holds, which decides how it is checked. */
public enum EditTextType {
    CARDNUMBER, CVV, OTP
}
