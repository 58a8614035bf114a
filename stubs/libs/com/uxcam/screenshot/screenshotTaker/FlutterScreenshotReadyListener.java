package com.uxcam.screenshot.screenshotTaker;

/** Stand-in for UXCam's screenshot-ready listener (not served), as CrossPlatformDelegate calls it. */
public interface FlutterScreenshotReadyListener {
    void a();
}
