/*
 * Owns the device camera for a preview surface. When the surface is created, it opens the first
 * camera index that opens and configures without a RuntimeException and binds it to the holder.
 * When the surface changes, it tells the callback whether a camera is held. When the surface is
 * destroyed, it stops and releases the camera. The camera field is the state shared across these
 * callbacks; releaseCamera sets it to null, so a later surfaceChanged reports the camera as
 * unavailable.
 */
package scanpay.it.manager;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import unnamed.CameraCallback;

public final class CameraManager implements SurfaceHolder.Callback {

    private Camera camera;
    private CameraCallback callback;

    public CameraManager(CameraCallback callback) {
        this.callback = callback;
    }

    /**
     * Sets a 90-degree portrait display and a 640x480 preview, and picks auto focus only when the
     * supported list contains it; all parameters are applied in the single setParameters call at
     * the end.
     */
    private static void configure(Camera camera) {
        final Camera.Parameters p = camera.getParameters();
        camera.setDisplayOrientation(90);
        p.setPreviewSize(640, 480);
        if ((p.getSupportedFocusModes() != null)) {
            if (p.getSupportedFocusModes().indexOf(Camera.Parameters.FOCUS_MODE_AUTO) != -1)
                p.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        p.set("orientation", "portrait");
        p.set("rotation", 90);
        camera.setParameters(p);
    }

    /**
     * Tries camera indices from 0 upward; a RuntimeException from open or configure releases that
     * camera and moves on to the next index. Returns null when there are no cameras or none
     * succeeds.
     */
    private static Camera openCamera() {
        final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        final int numberOfCameras = Camera.getNumberOfCameras();

        for (int i = 0; i < numberOfCameras; i++) {
            Camera result = null;
            try {
                result = Camera.open(i);
                Camera.getCameraInfo(i, cameraInfo);
                int facing = cameraInfo.facing;
                CameraType type = CameraType.FACING_CAMERA;
                configure(result);
                return result;
            } catch (RuntimeException ignored) {
                // result is still null when Camera.open itself threw, so only a camera that was
                // actually opened is released.
                if (result != null) result.release();
            }
        }
        return null;
    }

    public final Camera getCamera() {
        return camera;
    }

    public final void releaseCamera() {
        // Does nothing when no camera is held, so a surfaceDestroyed after a failed open has no
        // effect.
        if (camera != null) {
            camera.cancelAutoFocus();
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The result of surfaceCreated is reported here: onCameraReady only when a camera was
        // opened and kept.
        if (camera != null) {
            callback.onCameraReady(this);
        } else {
            callback.onCameraUnavailable();
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = openCamera();
            camera.setPreviewDisplay(holder);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }
}
