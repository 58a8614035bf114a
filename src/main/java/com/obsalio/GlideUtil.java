package com.obsalio;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Picture downloads for notifications, through Glide.
 */
public final class GlideUtil {

    private GlideUtil() {
    }

    /** Blocks until the picture is there: not on the main thread. Null when it can't be had. */
    @Nullable
    public static Bitmap loadImageBitmap(Context context, String url) {
        return loadImageBitmap(context, url, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    @Nullable
    public static Bitmap loadImageBitmap(Context context, String url, int width, int height) {
        try {
            return Glide.with(context.getApplicationContext()).asBitmap().load(url).submit(width, height).get();
        } catch (Exception e) {
            Obsalio.logger().d("Image cannot be downloaded: " + url);
            return null;
        }
    }

    /** The listener hears of the picture, or of the failure, on a background thread. */
    public static void downloadImageWithListener(Context context, String url, RequestListener<Bitmap> listener) {
        Glide.with(context.getApplicationContext()).asBitmap().load(url).listener(listener).submit();
    }
}
