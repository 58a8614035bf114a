/*
 * A scanner state: a begin step, per-frame processing, and result reporting.
 */
package scanpay.it.manager;

import android.hardware.Camera;

import unnamed.ScanCallback;

public interface State {

    void begin();

    void processFrame(byte[] dataFrame, Camera camera);

    void handleResult(ScanCallback callback);
}
