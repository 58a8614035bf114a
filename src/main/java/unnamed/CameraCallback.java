package unnamed;

import scanpay.it.manager.CameraManager;

/** Told whether the camera could be opened once the preview surface is there. */
public interface CameraCallback {

    void onCameraReady(CameraManager manager);

    void onCameraUnavailable();
}
