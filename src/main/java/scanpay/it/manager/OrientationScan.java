/*
 * The three sides a card scan can be oriented to.
 */
package scanpay.it.manager;

public enum OrientationScan {
    RIGHT, LEFT, BOTTOM
}
