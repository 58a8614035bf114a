package com.priberix.mfandroid.widget.blur;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap with a stack blur: each pixel becomes the average of its neighbours up to the
 * radius away, weighted by how near they are (a triangle), first along rows, then along columns.
 */
public class StackBlurManager {

    private final Bitmap image;

    public StackBlurManager(Bitmap image) {
        this.image = image;
    }

    /**
     * Returns a new blurred copy; the given bitmap is left as it is.
     */
    public Bitmap process(int radius) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        if (radius > 0) {
            int[] buffer = new int[pixels.length];
            blurLines(pixels, buffer, width, height, 1, width, radius);
            blurLines(buffer, pixels, height, width, width, 1, radius);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Blurs `lines` lines of `length` pixels each; step is the distance between neighbours in a
     * line, lineStep the distance between the starts of two lines. Edge pixels repeat outwards.
     */
    private static void blurLines(int[] in, int[] out, int length, int lines, int step, int lineStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                long a = 0, r = 0, g = 0, b = 0, total = 0;
                for (int k = -radius; k <= radius; k++) {
                    int j = Math.min(length - 1, Math.max(0, i + k));
                    int weight = radius + 1 - Math.abs(k);
                    int c = in[start + j * step];
                    a += (long) ((c >>> 24) & 0xff) * weight;
                    r += (long) ((c >> 16) & 0xff) * weight;
                    g += (long) ((c >> 8) & 0xff) * weight;
                    b += (long) (c & 0xff) * weight;
                    total += weight;
                }
                out[start + i * step] = (int) (a / total) << 24 | (int) (r / total) << 16
                        | (int) (g / total) << 8 | (int) (b / total);
            }
        }
    }
}
