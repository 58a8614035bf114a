/*
 * Each constant's code is its own Java name, returned by getName, so renaming a constant changes
 * the code callers see. getValue returns fixed English text that does not change with any language
 * setting.
 */
package pelriren.masterpass.util;

/** Errors found before or instead of a server answer, each with its description. */
public enum InternalErrorCodes {
    E000("An unexpected error occurred"),
    E001("The service could not be reached"),
    E002("Card number is empty"),
    E003("Card number is not valid"),
    E004("CVV is required"),
    E005("CVV is not valid"),
    E006("Card name is empty"),
    E007("Verification code is empty"),
    E008("Verification code is not valid"),
    E009("3D Secure page could not be opened"),
    E010("3D Secure was not completed"),
    E011("Terms and conditions must be accepted"),
    E012("Expiry date is not valid"),
    E015("NFC is not supported on this device"),
    E016("NFC is turned off"),
    E017("The card could not be read"),
    E018("Source card number is empty"),
    E019("Account number is empty");

    private final String value;

    InternalErrorCodes(String value) {
        this.value = value;
    }

    /**
     * name() gives the declared identifier, for example E012 for the expiry error, so every code
     * here is an E followed by three digits.
     */
    public String getName() {
        return name();
    }

    public String getValue() {
        return value;
    }
}
