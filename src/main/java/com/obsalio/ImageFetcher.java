/*
 * Each kind of picture has its own method, and results come back through callbacks, not return
 * values. Single pictures report through a Glide RequestListener; lists of carousel objects report
 * through one AllCompletedListener for the whole list.
 */
package com.obsalio;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;

import java.util.List;

/**
 * Downloads the pictures of pushes and in-app messages.
 */
public interface ImageFetcher {

    void clearCache(String pictureLink);

    void fetch(String url, RequestListener<Bitmap> requestListener);

    void fetchBigPicture(String url, RequestListener<Bitmap> requestListener);

    /**
     * The same list-plus-listener shape is shared by the carousel, product discovery and slider
     * methods.
     */
    void fetchCarouselPictures(List<ObsalioCarouselObject> carouselObjects, PushImageFetcher.AllCompletedListener completedListener);

    void fetchInAppMessagePicture(String url, RequestListener<Bitmap> requestListener);

    void fetchLargeIcon(String url, RequestListener<Bitmap> requestListener);

    void fetchProductDiscoveryPictures(List<ObsalioCarouselObject> productDiscoveryObjectList, PushImageFetcher.AllCompletedListener completedListener);

    void fetchSliderPictures(List<ObsalioCarouselObject> sliderObjectList, PushImageFetcher.AllCompletedListener completedListener);
}
