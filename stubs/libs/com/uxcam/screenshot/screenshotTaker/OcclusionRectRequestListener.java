package com.uxcam.screenshot.screenshotTaker;

/** Stand-in for UXCam's occlusion-rect request listener (not served); CrossPlatformDelegate only holds it. */
public interface OcclusionRectRequestListener {
}
