/*
 * Connects a cross-platform screenshot flow to listeners: it signals when the app is ready for
 * capture, exposes the listener that requests occlusion rects, and hands collected rects with the
 * stored bitmap to the response listener.
 */
package com.uxcam.screenshot.screenshotTaker;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;

public class CrossPlatformDelegate {
  public FlutterScreenshotReadyListener c;
  public OcclusionRectRequestListener a;
  public OcclusionRectResponseListener b;
  public Bitmap resultBitmap;
  public long startScreenshotFrameTime;
  public long stopScreenshotFrameTime;

  public void createScreenshotFromCollectedRects(ArrayList<Rect> rects) {
    // resultBitmap and the listener from setResultListener must already be set, since b is
    // dereferenced without a null check.
    b.a(resultBitmap, rects);
  }

  public OcclusionRectRequestListener getListener() {
    return a;
  }

  public void setAppReadyForScreenshot() {
    // Requires setReadyListener to have been called first, or c is null and this throws.
    c.a();
  }

  public void setListener(OcclusionRectRequestListener listener) {
    this.a = listener;
  }

  public void setReadyListener(FlutterScreenshotReadyListener readyListener) {
    this.c = readyListener;
  }

  public void setResultListener(OcclusionRectResponseListener responseListener) {
    this.b = responseListener;
  }
}
