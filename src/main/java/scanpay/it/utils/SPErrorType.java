/*
 * Outcome kinds: NONE_ERROR marks success, and the rest mark failures.
 */
package scanpay.it.utils;

public enum SPErrorType {
    NONE_ERROR, CONNECTION_ERROR, TOKEN_ERROR, BAD_CARD_ERROR, CONNECTION_TIMEOUT
}
