/*
 * Downloads notification images through GlideUtil using the Context it is built with. Single-image
 * requests for the large icon, big picture and in-app message all go straight to fetch, which
 * passes the URL and listener to GlideUtil. List requests for carousel, product discovery and
 * slider go through fetchFull. It loads items one at a time in order, removes items whose image
 * fails, and calls the completion listener once the end of the list is reached. The size constants
 * are in dp.
 */
package com.obsalio;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushImageFetcher implements ImageFetcher {
    // Icon
    public static final int LARGE_ICON_SIZE = 40; // DPI

    // Big Picture Style
    public static final int BIG_PICTURE_WIDTH = 344; // DPI
    public static final int BIG_PICTURE_HEIGHT = 192; // DPI

    // Carousel
    public static final int CAROUSEL_PICTURE_WIDTH = 206; //DPI
    public static final int CAROUSEL_PICTURE_HEIGHT = 192; // DPI

    // Product Discovery
    public static final int PRODUCT_DISCOVERY_PICTURE_WIDTH = 172; // DPI
    public static final int PRODUCT_DISCOVERY_PICTURE_HEIGHT = 256; // DPI

    private final Context context;

    public interface AllCompletedListener {
        void onCompleted();
    }

    @Inject
    public PushImageFetcher(Context context) {
        this.context = context;
    }

    /**
     * Each download's callback starts the next one, so one request runs at a time. The caller's
     * list is changed in place, so it must support remove().
     */
    private void fetchFull(Context context, List<ObsalioCarouselObject> list, AllCompletedListener completedListener, int position) {
        // With an empty list, the listener fires at once and nothing is downloaded.
        if (position >= list.size()) {
            completedListener.onCompleted();
            return;
        }

        int nextPosition = position + 1;

        GlideUtil.downloadImageWithListener(context,
                list.get(position).getPicturePath(),
                new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // After removing the failed item, the same index is loaded again, and it
                        // now holds the next item. For example, with A, B, C where B fails, the
                        // list becomes A, C and position 1 loads C. On completion, the list holds
                        // only items whose image loaded.
                        list.remove(position);
                        fetchFull(context, list, completedListener, position);
                        // Returning false lets Glide go on with its default handling of the
                        // result.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        fetchFull(context, list, completedListener, nextPosition);
                        return false;
                    }
                });
    }

    /**
     * Uses the display density, so 40 dp at density 2.0 gives 80 px. The float result is truncated
     * toward zero.
     */
    private int getPixelValueOfDpi(int dpi) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpi, context.getResources().getDisplayMetrics());
    }

    @Override
    public void clearCache(String pictureLink) {
        // Clears every cached image whatever pictureLink is. The memory cache is cleared on the
        // calling thread, while the disk cache is cleared on a background task because Glide
        // forbids clearDiskCache on the main thread.
        Glide.get(context).clearMemory();

        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                Glide.get(context).clearDiskCache();
                return null;
            }
        }.execute();
    }

    @Override
    public void fetch(String url, RequestListener<Bitmap> requestListener) {
        GlideUtil.downloadImageWithListener(context,
                url,
                requestListener);
    }

    @Override
    public void fetchBigPicture(String url, RequestListener<Bitmap> requestListener) {
        fetch(url, requestListener);
    }

    @Override
    public void fetchCarouselPictures(List<ObsalioCarouselObject> carouselObjects, AllCompletedListener completedListener) {
        fetchFull(context, carouselObjects, completedListener, 0);
    }

    @Override
    public void fetchInAppMessagePicture(String url, RequestListener<Bitmap> requestListener) {
        fetch(url, requestListener);
    }

    @Override
    public void fetchLargeIcon(String url, RequestListener<Bitmap> requestListener) {
        fetch(url, requestListener);
    }

    @Override
    public void fetchProductDiscoveryPictures(List<ObsalioCarouselObject> productDiscoveryObjectList, AllCompletedListener completedListener) {
        fetchFull(context, productDiscoveryObjectList, completedListener, 0);
    }

    @Override
    public void fetchSliderPictures(List<ObsalioCarouselObject> sliderObjectList, AllCompletedListener completedListener) {
        fetchFull(context, sliderObjectList, completedListener, 0);
    }
}
