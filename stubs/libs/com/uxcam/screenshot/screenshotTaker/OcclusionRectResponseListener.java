package com.uxcam.screenshot.screenshotTaker;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;

/** Stand-in for UXCam's occlusion-rect result listener (not served), as CrossPlatformDelegate calls it. */
public interface OcclusionRectResponseListener {
    void a(Bitmap bitmap, ArrayList<Rect> rects);
}
