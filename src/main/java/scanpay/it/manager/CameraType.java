/*
 * Lists the two camera kinds the camera manager can name.
 */
package scanpay.it.manager;

public enum CameraType {
    FACING_CAMERA, BACK_CAMERA
}
