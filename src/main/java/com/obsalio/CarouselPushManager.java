/*
 * Renders rich push notifications whose expanded view shows entries from a push object's list of
 * carousel objects, in one of three layouts chosen by a numeric style code. Each public build call
 * parses the push object from the bundle, picks a notification builder (one stored for that
 * notification id, or a new one), and hands off to a style method. That method fills a
 * RemoteViews, loads images either on an AsyncTask worker or through a Glide listener, and then
 * posts through notifyManager. Buttons become broadcast PendingIntents that carry a target index
 * in the bundle, and getCarouselCurrentStartIndex wraps any index it reads back into range.
 */
package com.obsalio;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat.Builder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CarouselPushManager implements CarouselBuilder {

    /**
     * Bundle key for the item index: getCarouselActionPendingIntent writes it and
     * getCarouselCurrentStartIndex reads it.
     */
    public static String KEY_CAROUSEL_PUSH_START_INDEX = "key.carousel.start.index";
    /**
     * Lowest valid index; a stored index below it wraps to the last item.
     */
    public static int CAROUSEL_PUSH_START_INDEX = 0;

    private final Context context;
    private final NotificationHelper notificationHelper;

    /**
     * Builders keyed by notification id, filled by build(Bundle, Builder) and reused by
     * build(Bundle) for the same id.
     */
    private final Map<Integer, Builder> notificationMap;

    @Inject
    public CarouselPushManager(Context context, NotificationHelper notificationHelper) {
        this.context = context;
        this.notificationHelper = notificationHelper;
        notificationMap = new LinkedHashMap<>();
    }

    /**
     * Shows the current item and the one after it side by side; the next index is (current + 1) %
     * size, so with 3 items and current 2 the next is 0.
     */
    @SuppressLint("StaticFieldLeak")
    private void applyCarouselPushStyle(Bundle bundle, ObsalioPushObject pushObject, Builder notificationBuilder) {

        ObsalioPushStyle pushStyle = pushObject.getPushStyle();

        // A one-element array lets the anonymous task change the index, since captured locals must
        // be effectively final.
        int[] currentStartIndex = new int[]{getCarouselCurrentStartIndex(bundle, pushStyle)};
        int notificationId = bundle.getInt("key.notification.id");
        ObsalioCarouselObject currentCarouselObject = pushStyle.getCarouselObjects().get(currentStartIndex[0]);

        RemoteViews bigView = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.obsalio_carousel_notification_item);

        int nextStartIndex = (currentStartIndex[0] + 1) % pushStyle.getCarouselObjects().size();
        ObsalioCarouselObject nextCarouselObject = pushStyle.getCarouselObjects().get(nextStartIndex);

        // Images load on the worker thread in doInBackground, and the views are filled and posted
        // in onPostExecute on the main thread.
        new AsyncTask<Void, Void, ArrayList<Bitmap>>() {
            @Override
            public ArrayList<Bitmap> doInBackground(Void... params) {

                ArrayList<Bitmap> bitmaps = new ArrayList<>();
                Bitmap currentBitmap = GlideUtil.loadImageBitmap(context, currentCarouselObject.getPicturePath(), 206, 192);
                Bitmap nextBitmap = GlideUtil.loadImageBitmap(context, pushStyle.getCarouselObjects().get(nextStartIndex).getPicturePath(), 206, 192);

                bitmaps.add(currentBitmap);
                bitmaps.add(nextBitmap);

                return bitmaps;
            }

            @Override
            public void onPostExecute(ArrayList<Bitmap> bitmaps) {
                super.onPostExecute(bitmaps);
                // The list holds the current item's bitmap at 0 and the next item's at 1, in the
                // order they were added.
                bigView.setImageViewBitmap(R.id.ivImageCurrent, bitmaps.get(0));

                if (!TextUtils.isEmpty(currentCarouselObject.getContextTitle())) {
                    bigView.setTextViewText(R.id.tvTitleCurrent, currentCarouselObject.getContextTitle());
                }

                if (!TextUtils.isEmpty(currentCarouselObject.getContextText())) {
                    bigView.setTextViewText(R.id.tvContentCurrent, currentCarouselObject.getContextText());
                }

                bigView.setImageViewBitmap(R.id.ivImageNext, bitmaps.get(1));

                if (!TextUtils.isEmpty(nextCarouselObject.getContextTitle())) {
                    bigView.setTextViewText(R.id.tvTitleNext, nextCarouselObject.getContextTitle());
                }

                if (!TextUtils.isEmpty(nextCarouselObject.getContextText())) {
                    bigView.setTextViewText(R.id.tvContentNext, nextCarouselObject.getContextText());
                }

                // For current index i, NEXT gets i + 1, and the decrement brings the array back to
                // i before PREV gets i - 1. With 3 items and i = 2, NEXT carries 3 and PREV
                // carries 1; with i = 0, PREV carries -1. Out-of-range values are wrapped when
                // read back.
                bigView.setOnClickPendingIntent(R.id.ivNext, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.NEXT", ++currentStartIndex[0]));
                bigView.setOnClickPendingIntent(R.id.ivPrev, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.PREV", --currentStartIndex[0] - 1));
                // After the increment and decrement the array holds i again, so OPEN targets the
                // item that is shown.
                bigView.setOnClickPendingIntent(R.id.ivImageCurrent, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.OPEN", currentStartIndex[0]));
                bigView.setOnClickPendingIntent(R.id.ivImageNext, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.OPEN", nextStartIndex));

                notifyManager(bigView, notificationBuilder, notificationId);

                bitmaps.clear();
            }
        }.execute();
    }

    /**
     * Shows one highlighted item with title, text and a buy button, above a grid of up to six
     * thumbnails in which the selected one is marked.
     */
    @SuppressLint("StaticFieldLeak")
    private void applyProductDiscoveryPushStyle(Bundle bundle, ObsalioPushObject pushObject, Builder notificationBuilder) {

        ObsalioPushStyle pushStyle = pushObject.getPushStyle();

        int currentStartIndex = getCarouselCurrentStartIndex(bundle, pushStyle);
        int notificationId = bundle.getInt("key.notification.id");

        RemoteViews bigView = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.obsalio_product_discovery_notification_item);
        // Clears any children the layout defines in the grid, so only the thumbnails added below
        // appear.
        bigView.removeAllViews(R.id.glThumps);

        // Only the first six items are loaded and shown. If the stored index is 6 or more, no
        // thumbnail matches it and the main image, texts and button keep their layout defaults.
        int size;
        if (pushStyle.getCarouselObjects().size() >= 6)
            size = 6;
        else
            size = pushStyle.getCarouselObjects().size();

        new AsyncTask<Void, Void, ArrayList<Bitmap>>() {
            @Override
            public ArrayList<Bitmap> doInBackground(Void... voids) {
                ArrayList<Bitmap> listBitmaps = new ArrayList<>();

                for (int i = 0; i < size; i++) {
                    // Loaded by position, so listBitmaps.get(i) always belongs to item i.
                    Bitmap bitmap = GlideUtil.loadImageBitmap(context, pushStyle.getCarouselObjects().get(i).getPicturePath(), 172, 256);
                    listBitmaps.add(bitmap);
                }

                return listBitmaps;
            }

            @Override
            public void onPostExecute(ArrayList<Bitmap> listBitmaps) {
                super.onPostExecute(listBitmaps);

                for (int i = 0; i < size; i++) {
                    ObsalioCarouselObject carouselObject = pushStyle.getCarouselObjects().get(i);

                    if (i == currentStartIndex) {
                        if (listBitmaps.get(i) != null)
                            bigView.setImageViewBitmap(R.id.ivImage, listBitmaps.get(i));

                        if (!TextUtils.isEmpty(carouselObject.getContextTitle()))
                            bigView.setTextViewText(R.id.tvTitle, carouselObject.getContextTitle());

                        if (!TextUtils.isEmpty(carouselObject.getContextText()))
                            bigView.setTextViewText(R.id.tvContent, carouselObject.getContextText());

                        if (!TextUtils.isEmpty(carouselObject.getButtonText()))
                            bigView.setTextViewText(R.id.tvBuy, carouselObject.getButtonText());

                        // The color string goes through Color.parseColor, which accepts forms such
                        // as "#RRGGBB".
                        if (!TextUtils.isEmpty(carouselObject.getButtonBackgroundColor())) {
                            // A malformed color string is skipped so the notification is still
                            // posted.
                            try {
                                bigView.setInt(R.id.tvBuy, "setBackgroundColor", Color.parseColor(carouselObject.getButtonBackgroundColor()));
                            } catch (IllegalArgumentException ignored) {
                            }
                        }

                        // Both the main image and the buy area send OPEN with the selected item's
                        // index.
                        bigView.setOnClickPendingIntent(R.id.ivImage, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.OPEN", i));
                        bigView.setOnClickPendingIntent(R.id.rlBuy, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.OPEN", i));

                        bigView.addView(R.id.glThumps, createProductDiscoveryThumpItem(bundle, listBitmaps.get(i), i, true));
                    } else {
                        bigView.addView(R.id.glThumps, createProductDiscoveryThumpItem(bundle, listBitmaps.get(i), i, false));
                    }
                }

                notifyManager(bigView, notificationBuilder, notificationId);

                listBitmaps.clear();
            }
        }.execute();
    }

    /**
     * Shows one item at a time with the app icon and a title, falling back to the application
     * title when the push gives none.
     */
    private void applySliderPushStyle(Bundle bundle, ObsalioPushObject pushObject, Builder notificationBuilder) {

        ObsalioPushStyle pushStyle = pushObject.getPushStyle();

        int currentStartIndex = getCarouselCurrentStartIndex(bundle, pushStyle);
        int notificationId = bundle.getInt("key.notification.id");
        ObsalioCarouselObject carouselObject = pushStyle.getCarouselObjects().get(currentStartIndex);

        RemoteViews bigView = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.obsalio_slider_notification_item);
        bigView.setImageViewResource(R.id.ivAppIcon, ObsalioUtils.getSmallIconId(context, pushStyle.getSmallIconName()));

        if (!TextUtils.isEmpty(pushStyle.getContentTitle()))
            bigView.setTextViewText(R.id.tvTitle, pushStyle.getContentTitle());
        else
            bigView.setTextViewText(R.id.tvTitle, ObsalioUtils.getApplicationTitle(context));

        bigView.setTextViewText(R.id.tvContent, pushStyle.getContentText());

        // Uses the same increment and decrement sequence as the carousel style, so NEXT gets i +
        // 1, PREV gets i - 1 and OPEN gets i.
        bigView.setOnClickPendingIntent(R.id.ivNext, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.NEXT", ++currentStartIndex));
        bigView.setOnClickPendingIntent(R.id.ivPrev, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.PREV", --currentStartIndex - 1));
        bigView.setOnClickPendingIntent(R.id.ivImage, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.OPEN", currentStartIndex));

        // The notification is posted only in onResourceReady, so if the image fails to load
        // nothing is posted. Returning false leaves Glide's own handling of the target in place.
        GlideUtil.downloadImageWithListener(context, carouselObject.getPicturePath(), new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                bigView.setImageViewBitmap(R.id.ivImage, resource);
                notifyManager(bigView, notificationBuilder, notificationId);
                return false;
            }
        });

    }

    /**
     * Builds one grid thumbnail: gray corners mark the selected item, and a tap sends ITEM with
     * that thumbnail's index.
     */
    private RemoteViews createProductDiscoveryThumpItem(Bundle bundle, Bitmap bitmap, int index, boolean isSelected) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.obsalio_product_discovery_notification_thump_item);

        if (isSelected) {
            remoteViews.setInt(R.id.flLeftCorner, "setBackgroundColor", Color.parseColor("#C1C1C1"));
            remoteViews.setInt(R.id.flRightCorner, "setBackgroundColor", Color.parseColor("#C1C1C1"));
        } else {
            // Unselected items get transparent corner backgrounds.
            remoteViews.setInt(R.id.flLeftCorner, "setBackgroundColor", Color.TRANSPARENT);
            remoteViews.setInt(R.id.flRightCorner, "setBackgroundColor", Color.TRANSPARENT);
        }

        // With a null bitmap the image view keeps whatever the layout sets.
        if (bitmap != null)
            remoteViews.setImageViewBitmap(R.id.ivItemImage, bitmap);

        remoteViews.setOnClickPendingIntent(R.id.ivItemImage, getCarouselActionPendingIntent(bundle, "com.obsalio.push.intent.carousel.ITEM", index));

        return remoteViews;
    }

    /**
     * Wraps the given action and index in a broadcast PendingIntent limited to this app's package.
     */
    private PendingIntent getCarouselActionPendingIntent(Bundle bundle, String action, int index) {

        Intent intent = new Intent(action);
        // This writes into the caller's bundle, so the index must be set right before putExtras
        // for each intent to carry its own value.
        bundle.putInt(KEY_CAROUSEL_PUSH_START_INDEX, index);
        intent.putExtras(bundle);
        intent.setPackage(context.getPackageName());
        // A random request code keeps the buttons' PendingIntents apart; otherwise intents with
        // the same action would match, and FLAG_UPDATE_CURRENT would replace one button's extras
        // with another's.
        return PendingIntent.getBroadcast(context, new Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // Wraps the stored index around both ends of the carousel item list.
    private int getCarouselCurrentStartIndex(Bundle bundle, ObsalioPushStyle pushStyle) {
        // A missing key reads as 0. With 4 items, -1 becomes 3, 4 becomes 0, and 2 stays 2.
        int currentSelectedPosition = bundle.getInt(KEY_CAROUSEL_PUSH_START_INDEX);

        if (currentSelectedPosition < CAROUSEL_PUSH_START_INDEX) {
            return pushStyle.getCarouselObjects().size() - 1;
        } else if (currentSelectedPosition >= pushStyle.getCarouselObjects().size()) {
            return CAROUSEL_PUSH_START_INDEX;
        } else {
            return currentSelectedPosition;
        }
    }

    /**
     * Builds from the shared builder, attaches the prepared big view, and posts under the given
     * id, replacing any notification already shown with that id.
     */
    private void notifyManager(RemoteViews view, Builder builder, int notificationId) {
        if (notificationHelper.isNotificationActive(notificationId)) {
            // Updating a notification that is still showing should not sound or vibrate again; the
            // flag stays set on the builder after this call.
            builder.setOnlyAlertOnce(true);
        }
        Notification notification = builder.build();
        // Set after build() so this call's RemoteViews is the expanded layout.
        notification.bigContentView = view;
        notificationHelper.notifyNotification(notificationId, notification);
    }

    @Override
    public void build(Bundle bundle) {
        // A missing id reads as 0.
        int notificationId = bundle.getInt("key.notification.id");
        ObsalioPushObject pushObject = notificationHelper.createPushObjectFromBundle(bundle);

        if (pushObject == null) {
            return;
        }

        // Reuses the builder stored for this id, so a later rebuild keeps the same notification
        // settings.
        if (notificationMap.containsKey(notificationId)) {
            build(bundle, pushObject, notificationMap.get(notificationId));
        } else {
            build(bundle, pushObject, notificationHelper.createNotification(bundle, pushObject, notificationId));
        }
    }

    /**
     * Records the caller's builder under the notification id before rendering, so later
     * build(Bundle) calls for that id can reuse it.
     */
    @Override
    public void build(Bundle bundle, Builder notificationBuilder) {
        int notificationId = bundle.getInt("key.notification.id");
        ObsalioPushObject pushObject = notificationHelper.createPushObjectFromBundle(bundle);

        if (pushObject == null) {
            return;
        }

        notificationMap.put(notificationId, notificationBuilder);

        build(bundle, pushObject, notificationBuilder);
    }

    private void build(Bundle bundle, ObsalioPushObject pushObject, Builder notificationBuilder) {
        // Style code 3 goes to the two-item carousel, 4 to product discovery and 2 to the slider;
        // any other code posts nothing.
        int pushStyle = pushObject.getPushStyle().getPushStyle();
        switch (pushStyle) {
            case 3:
                applyCarouselPushStyle(bundle, pushObject, notificationBuilder);
                break;
            case 4:
                applyProductDiscoveryPushStyle(bundle, pushObject, notificationBuilder);
                break;
            case 2:
                applySliderPushStyle(bundle, pushObject, notificationBuilder);
                break;
        }
    }
}
