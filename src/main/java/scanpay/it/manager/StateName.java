/*
 * Keys under which Engine registers its four scanner states.
 */
package scanpay.it.manager;

public enum StateName {
    DETECT_STATE, OCR_STATE, FINAL_STATE, ORIENTATION_STATE
}
