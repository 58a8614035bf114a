/*
 * Outcome type plus message: the response body on success, otherwise the error text.
 */
package scanpay.it.utils;

public final class SPError {

    public final String message;
    public final SPErrorType type;

    public SPError(SPErrorType type, String message) {
        this.message = message;
        this.type = type;
    }
}
