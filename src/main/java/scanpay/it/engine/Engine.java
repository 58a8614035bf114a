/*
 * Drives card scanning as a state machine over camera preview frames, backed by a native engine
 * that is addressed through a long handle. The constructor registers four states, starts in
 * detection with the bottom scan side, and creates the native handle. Every native method takes
 * that handle as its first argument. Each frame goes to the current state's processFrame and then
 * to its handleResult. Orientation updates from the listener store the scan side and flags, then
 * switch to the orientation state.
 */
package scanpay.it.engine;

import android.hardware.Camera;

import scanpay.it.manager.OrientationScan;
import scanpay.it.manager.State;
import scanpay.it.manager.StateName;

import unnamed.DetectState;
import unnamed.FinalListener;
import unnamed.FinalState;
import unnamed.OcrState;
import unnamed.OrientationListener;
import unnamed.OrientationState;
import unnamed.ScanCallback;
import unnamed.StateMachine;

public class Engine extends StateMachine implements OrientationListener {
    public static native boolean canLaunchSDK();

    /**
     * Native handle returned by initialize; getHandle exposes it so callers can pass it as ptrMe
     * to the native calls, including release.
     */
    private long handle;
    /**
     * volatile so that a write made on one thread is visible to other threads that read the flags.
     */
    public volatile char cardFlags;
    public OrientationScan scanOrientation;
    public volatile char orientationCode;

    public Engine(ScanCallback scanCallback, FinalListener finalListener) {
        addState(StateName.DETECT_STATE, new DetectState(this));
        addState(StateName.OCR_STATE, new OcrState(this, scanCallback));
        addState(StateName.FINAL_STATE, new FinalState(this, finalListener));
        addState(StateName.ORIENTATION_STATE, new OrientationState(this, scanCallback));
        this.currentState = states.get(StateName.DETECT_STATE);
        scanOrientation = OrientationScan.BOTTOM;
        // The 640x480 frame size matches the preview size that CameraManager.configure sets on the
        // camera.
        handle = initialize(640, 480, 300, 200);
        orientationCode = 0;
    }

    public native long initialize(int frameWidth, int frameHeight, int AABBWidth, int AABBHeight);

    public native char detectCard(long ptrMe, byte[] data, char cardFlags);

    public native void wrapCard(long ptrMe);

    public native void scanCard(long ptrMe);

    public native int[] getBoundingBox(long ptrMe);

    public native void getImageWrap(long ptrMe, int[] xy);

    public native String getCardNumber(long ptrMe);

    public native String getDateNumber(long ptrMe);

    public native boolean isCardInFrame(long ptrMe);

    public native boolean isCardFound(long ptrMe);

    public native boolean turnOnFlash(long ptrMe);

    public native void release(long ptrMe);

    public final long getHandle() {
        return handle;
    }

    @Override
    public final void setOrientation(OrientationScan scan, char flags) {
        // Both fields are stored before changeState, so they already hold the new values when the
        // state switches.
        orientationCode = flags;
        scanOrientation = scan;
        changeState(StateName.ORIENTATION_STATE);
    }

    public final void processFrame(final byte[] data, Camera camera, ScanCallback callback) {
        // processFrame must run before handleResult so that the state reports on the frame it has
        // just processed.
        currentState.processFrame(data, camera);
        currentState.handleResult(callback);
    }
}
