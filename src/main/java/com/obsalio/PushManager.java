/*
 * Handles the push lifecycle: registration, enable and disable toggles, incoming messages, and
 * opens, button clicks and dismissals of the notifications it posts. Incoming bundles are parsed
 * into a push object, checked against the last shown id for show-once pushes, optionally
 * acknowledged with a receive event, then dispatched by push type to a notification, popup, in-app
 * message, silent broadcast or config refresh. Building a notification is a callback chain: an
 * optional thumbnail fetch, then an optional large-icon fetch, then a style chosen by its code,
 * ending in notifyManager or the carousel builder. Opens and button clicks record the push and
 * instance ids in the state manager, send an open event and run an action; dismissals only send an
 * event and clear cache and state.
 */
package com.obsalio;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per injection graph, built through PushManager_Factory; its only fields are final
 * references to the injected collaborators, which hold all mutable state.
 */
@Singleton
public class PushManager {

    /**
     * Source codes for enablePush and disablePush; push counts as enabled only when both the
     * system and the app source are on, as isPushEnabled checks.
     */
    public static final int PUSH_STATE_SOURCE_SYSTEM = 0;
    public static final int PUSH_STATE_SOURCE_APP = 1;

    public static final String KEY_CLICKED_BUTTON_INDEX = "key.clicked.button.index";
    /**
     * Bundle key whose presence marks a message as a push for this code; messages without it are
     * rebroadcast untouched, and its string value is logged as JSON.
     */
    public static final String KEY_PUSH_DATA = "_nm";
    /**
     * Extras keys used on both the REGISTER and the RECEIVE broadcasts.
     */
    public static final String KEY_SENDER_ID = "key.sender.id";
    public static final String KEY_TOKEN = "key.token";
    /**
     * Extras key inside each notification builder that carries the id reserved for it, so image
     * callbacks that finish later still post under that id after the shared counter has moved on.
     */
    private static final String KEY_RESERVED_NOTIFICATION_ID = "key.reserved.notification.id";

    private final StateManager stateManager;
    private final ActionPerformer actionPerformer;
    private final RequestSender requestSender;
    private final InAppMessageProvider inAppMessageProvider;
    private final CarouselBuilder carouselBuilder;
    private final ImageFetcher imageFetcher;
    private final NotificationHelper notificationHelper;

    @Inject
    public PushManager(StateManager stateManager, ActionPerformer actionPerformer,
                RequestSender requestSender, InAppMessageProvider inAppMessageProvider,
                CarouselBuilder carouselBuilder, ImageFetcher imageFetcher,
                NotificationHelper notificationHelper) {
        this.stateManager = stateManager;
        this.actionPerformer = actionPerformer;
        this.requestSender = requestSender;
        this.inAppMessageProvider = inAppMessageProvider;
        this.carouselBuilder = carouselBuilder;
        this.imageFetcher = imageFetcher;
        this.notificationHelper = notificationHelper;
    }

    /**
     * Acts only on a real change: if the source is already off, nothing is stored and no request
     * is sent, so repeated calls do nothing after the first.
     */
    public void disablePush(int source) {
        if (stateManager.getNotificationState(source)) {
            stateManager.putNotificationState(source, false);
            requestSender.sendRequestPushDisable(source);
        }
    }

    /**
     * Mirror of disablePush: enabling an already enabled source stores nothing and sends no
     * request.
     */
    public void enablePush(int source) {
        if (!stateManager.getNotificationState(source)) {
            stateManager.putNotificationState(source, true);
            requestSender.sendRequestPushEnable(source);
        }
    }

    /**
     * Handles a tap on one carousel item: cancels the notification, collapses system dialogs,
     * records ids, sends an open event tagged with the item's id, runs the item's action, drops
     * cached images for this push and clears the notification state. A null push object returns
     * before anything is cancelled; carouselIndex must be a valid index into the style's carousel
     * objects.
     */
    public void handleCarouselPushOpen(Context context, final ObsalioPushObject pushObject, int notificationId, int carouselIndex) {
        if (pushObject == null) {
            return;
        }

        final NotificationManager manager = (NotificationManager) context.getSystemService (Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }

        // Collapses the notification shade and other system dialogs so the action's result is
        // visible.
        Intent intent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.sendBroadcast(intent);

        // Ids are recorded before the event is sent and the action is run.
        stateManager.updatePushIdAndPushInstanceId(pushObject.getPushId(), pushObject.getPushInstanceId());

        final ObsalioCarouselObject carouselObject =
                pushObject.getPushStyle().getCarouselObjects().get(carouselIndex);

        EventPushOpen eventPushOpen = new EventPushOpen(pushObject.getPushId(), pushObject.getPushInstanceId(), carouselObject.getId());
        requestSender.sendRequestEvent(eventPushOpen);

        actionPerformer.performAction(context, carouselObject.getAction());

        imageFetcher.clearCache(pushObject.getPushId());

        notificationHelper.setNotificationState(notificationId, false);

        Obsalio.logger().d("Send carousel push opened event.");
    }

    /**
     * Stores and registers the token only when it arrives for the sender id saved by registerPush
     * and differs from the stored token; for example a refresh that returns the same token sends
     * nothing. The REGISTER broadcast, limited to the host app's package, goes out in every case,
     * even for a different sender.
     */
    public void handleGcmToken(Context context, String senderId, String token) {
        String gcmToken = stateManager.getGcmToken();

        if (TextUtils.equals(senderId, stateManager.getGcmSenderId()) && !TextUtils.equals(gcmToken, token)) {
            Obsalio.logger().d("GCM registration succeeded.\n Token = " + token);
            stateManager.putGcmToken(token);

            requestSender.sendRequestPushRegister(token);
        }

        Bundle bundle = new Bundle();
        bundle.putString(KEY_SENDER_ID, senderId);
        bundle.putString(KEY_TOKEN, token);

        Intent intent = new Intent("com.obsalio.push.intent.REGISTER");
        intent.putExtras(bundle);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Same sequence as a carousel tap, except that the open event carries the clicked button's id
     * and the button's own action is run; this path does not clear the image cache. The action
     * argument must be non-null.
     */
    public void handlePushButtonClicked(Context context, final ObsalioPushObject pushObject, final ObsalioInteractiveAction action, int notificationId) {
        if (pushObject == null) {
            return;
        }

        final NotificationManager manager = (NotificationManager) context.getSystemService (Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }

        Intent intent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.sendBroadcast(intent);

        stateManager.updatePushIdAndPushInstanceId(pushObject.getPushId(), pushObject.getPushInstanceId());

        EventPushOpen eventPushOpen = new EventPushOpen(pushObject.getPushId(), pushObject.getPushInstanceId(), action.getId());
        requestSender.sendRequestEvent(eventPushOpen);

        actionPerformer.performAction(context, action.getAction());

        notificationHelper.setNotificationState(notificationId, false);

        Obsalio.logger().d("Send push opened event for action button click.");
    }

    /**
     * On dismissal only a dismiss event is sent: no ids are recorded and no action runs, then
     * cached images and the state for the notification id are dropped.
     */
    public void handlePushDismiss(ObsalioPushObject pushObject, int notificationId) {
        if (pushObject == null) {
            return;
        }

        EventPushDismiss eventPushDismiss = new EventPushDismiss(pushObject.getPushId());
        requestSender.sendRequestEvent(eventPushDismiss);

        imageFetcher.clearCache(pushObject.getPushId());

        notificationHelper.setNotificationState(notificationId, false);

        Obsalio.logger().d("Send push dismissed event.");
    }

    /**
     * Entry point for every received message. Messages without KEY_PUSH_DATA are rebroadcast as
     * they are, and ones the helper cannot parse are dropped with no broadcast. Show-once pushes
     * are compared only with the last shown id, so a repeat is skipped only when back to back: ids
     * A then A shows A once, while A, B, A shows A twice.
     */
    public void handlePushMessage(Context context, String senderId, Bundle data) {
        if (!data.containsKey(KEY_PUSH_DATA)) {
            sendPushReceivedBroadcast(context, senderId, data);
            return;
        }

        ObsalioPushObject pushObject = notificationHelper.createPushObjectFromBundle(data);
        if (pushObject == null) {
            return;
        }

        Obsalio.logger().json(data.getString(KEY_PUSH_DATA));

        if (pushObject.isShowOnce()) {
            if (TextUtils.equals(stateManager.getLastShownPushId(), pushObject.getPushId())) {
                return;
            }

            stateManager.putLastShownPushId(pushObject.getPushId());
        }

        // The receive event is sent before the type switch, so it goes out even for types the
        // switch ignores and for notifications that are later dropped for lacking content text.
        if (pushObject.isDeliveryRequested()) {
            EventPushReceive eventPushReceive = new EventPushReceive(pushObject.getPushId());
            requestSender.sendRequestEvent(eventPushReceive);

            Obsalio.logger().d("Send push received event.");
        }

        // Types other than 1, 2, 3, 6, 8 and 10 match no case and do nothing further.
        switch (pushObject.getPushType()) {
            // basic notification, with or without interactive actions
            case 1:
            case 2:
                // Ids are recorded on arrival here, and again when the notification is opened.
                stateManager.updatePushIdAndPushInstanceId(pushObject.getPushId(), pushObject.getPushInstanceId());

                createBasicNotificationAndCallApplyStyle(context, data, pushObject);

                // Only types 1, 2 and 6 rebroadcast the payload; popups, in-app messages and
                // config pushes do not.
                sendPushReceivedBroadcast(context, senderId, data);

                Obsalio.logger().d("Show push notification.");

                break;
            // popup
            case 3:
                Popup popup = new Popup(pushObject.getPushId(), pushObject.getPushInstanceId(), pushObject.getPushAction(), pushObject.getPopupExpirationTime());
                // The popup is stored whether or not it is presented now.
                stateManager.putPopup(popup);

                // Since && binds tighter than ||, canPopupOnHome alone is enough; otherwise the
                // app must be in the foreground with UI presentation allowed.
                if (popup.canPopupOnHome() ||
                        stateManager.isAppOnForeground() && stateManager.isAllowUIPresentation()) {
                    actionPerformer.performAction(context, pushObject.getPushAction());

                    Obsalio.logger().d("Present popup.");
                } else {
                    Obsalio.logger().d("Store popup for future presentation.");
                }

                break;
            // silent
            case 6:
                sendPushReceivedBroadcast(context, senderId, data);

                Obsalio.logger().d("Silent push received.");

                break;
            // in-app message
            case 10:
                InAppMessage message = new InAppMessage(pushObject.getInAppMessageAction(),
                        pushObject.getPushId(), pushObject.getPushInstanceId(),
                        pushObject.getPushAction(), pushObject.getPopupExpirationTime());
                stateManager.putInAppMessage(message);

                // Unlike popups there is no home-screen path, and an in-app message already on
                // screen keeps a new one stored rather than shown.
                if (stateManager.isAppOnForeground() && stateManager.isAllowUIPresentation() &&
                        !inAppMessageProvider.isShown()) {
                    inAppMessageProvider.show(context, message);

                    Obsalio.logger().d("Present in-app message.");
                } else {
                    Obsalio.logger().d("Store in-app message for future presentation.");
                }

                break;
            // app config
            case 8:
                // Config is requested only for a strictly newer version; an equal or older version
                // only logs.
                if (stateManager.getAppConfigVersion() < pushObject.getAppConfigVersion()) {
                    requestSender.sendRequestAppConfig();
                }

                Obsalio.logger().d("Config push received.");

                break;
        }
    }

    /**
     * Runs a push's action inside the app for a push object already in hand. Type 1 runs the push
     * action directly, as does type 2 when it has no interactive actions; otherwise type 2 shows a
     * dialog with the first action as the positive button and the second, if present, as the
     * negative. Any other type does nothing.
     */
    @SuppressLint("SwitchIntDef")
    public void handlePushObject(final Context context, ObsalioPushObject pushObject) {
        switch (pushObject.getPushType()) {
            // basic notification
            case 1:
                actionPerformer.performAction(context, pushObject.getPushAction());

                break;
            // basic notification with interactive actions
            case 2:
                final List<ObsalioInteractiveAction> interactiveActions = pushObject.getInteractiveActions();
                if (interactiveActions == null || interactiveActions.isEmpty()) {
                    actionPerformer.performAction(context, pushObject.getPushAction());

                    break;
                }

                ObsalioPushStyle pushStyle = pushObject.getPushStyle();

                final AlertDialog.Builder builder = new AlertDialog.Builder(context);

                if (!TextUtils.isEmpty(pushStyle.getContentTitle())) {
                    builder.setTitle(pushStyle.getContentTitle());
                }

                // The message prefers the long content text and falls back to the short one.
                if (!TextUtils.isEmpty(pushStyle.getBigContentText())) {
                    builder.setMessage(pushStyle.getBigContentText());
                } else {
                    builder.setMessage(pushStyle.getContentText());
                }

                final ObsalioInteractiveAction firstAction = interactiveActions.get(0);
                builder.setPositiveButton(firstAction.getActionTitle(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        actionPerformer.performAction(context, firstAction.getAction());
                    }
                });

                // Only the first two actions get buttons; a third or later action does not appear
                // in the dialog.
                if (interactiveActions.size() >= 2) {
                    final ObsalioInteractiveAction secondAction = interactiveActions.get(1);
                    builder.setNegativeButton(secondAction.getActionTitle(), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            actionPerformer.performAction(context, secondAction.getAction());
                        }
                    });
                }

                builder.show();

                break;
        }
    }

    /**
     * Plain tap on the notification body: records ids, sends an open event without an item id,
     * runs the push-level action and clears cached images. Unlike the button and carousel handlers
     * it cancels no notification and leaves the notification state as it is.
     */
    public void handlePushOpen(Context context, ObsalioPushObject pushObject) {
        if (pushObject == null) {
            return;
        }

        stateManager.updatePushIdAndPushInstanceId(pushObject.getPushId(), pushObject.getPushInstanceId());

        EventPushOpen eventPushOpen = new EventPushOpen(pushObject.getPushId(), pushObject.getPushInstanceId());
        requestSender.sendRequestEvent(eventPushOpen);

        actionPerformer.performAction(context, pushObject.getPushAction());

        imageFetcher.clearCache(pushObject.getPushId());

        Obsalio.logger().d("Send push opened event.");
    }

    /**
     * Either flag being off makes push count as disabled.
     */
    public boolean isPushEnabled() {
        return stateManager.getNotificationState(PUSH_STATE_SOURCE_SYSTEM) && stateManager.getNotificationState(PUSH_STATE_SOURCE_APP);
    }

    /**
     * Saves the sender id first, since handleGcmToken accepts tokens only for the stored sender.
     * On Oreo and later, registration is scheduled as a job given the current value of the
     * notification id counter; earlier versions start the registration service directly. The
     * behaviour alarm is created once, only when no request code has been saved yet.
     */
    public void registerPush(Context context, String gcmSenderId) {
        stateManager.putGcmSenderId(gcmSenderId);

        if (ObsalioUtils.isVersionOreo()) {
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            JobInfo jobInfo = ObsalioGcmRegistrationJobService.newJobInfo(context,
                    ObsalioNotificationHelper.NOTIFICATION_ID.get());
            scheduler.schedule(jobInfo);
        } else {
            context.startService(ObsalioGcmRegistrationService.newIntent(context));
        }

        if (TextUtils.isEmpty(stateManager.getAlarmRequestCode())) {
            int alarmRequestCode = ObsalioBehaviorBroadcastReceiver.newAlarm(context);
            stateManager.putAlarmRequestCode(alarmRequestCode);
        }
    }

    /**
     * Chooses the rendering by style code: 5 banner, 3 carousel, 4 product discovery, 2 slider, 1
     * big picture; any other code gets big text. Banner, big text and big picture post through
     * notifyManager, while the three item-based styles hand the builder to the carousel builder.
     */
    private void applyStyleToNotificationAndNotifyManager(Bundle data, Context context, ObsalioPushObject pushObject, NotificationCompat.Builder notificationBuilder) {
        ObsalioPushStyle pushStyle = pushObject.getPushStyle();
        switch (pushStyle.getPushStyle()) {
            // banner
            case 5:
                applyStyleBanner(context, pushObject, notificationBuilder);
                break;
            // carousel
            case 3:
                applyStyleCarousel(data, context, pushObject, notificationBuilder);
                break;
            // product discovery
            case 4:
                applyStyleProductDiscovery(data, context, pushObject, notificationBuilder);
                break;
            // slider
            case 2:
                applyStyleSlider(data, context, pushObject, notificationBuilder);
                break;
            // big picture
            case 1:
                applyStyleBigPicture(context, pushStyle, notificationBuilder);
                break;
            default:
                applyStyleBigText(context, pushStyle, notificationBuilder);
                break;
        }
    }

    /**
     * Builds a custom content view from up to four images plus the banner text; each image, text,
     * colour and size is applied only when set, so missing parts keep the layout's defaults.
     * loadImageBitmap returns each bitmap directly, not through a listener as the other fetches
     * do.
     */
    private void applyStyleBanner(Context context, ObsalioPushObject pushObject, NotificationCompat.Builder notificationBuilder) {
        RemoteViews remoteView = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.obsalio_banner_notification_item);

        ObsalioPushStyle pushStyle = pushObject.getPushStyle();
        if (!TextUtils.isEmpty(pushStyle.getBackgroundImagePath())) {
            Bitmap bitmap = GlideUtil.loadImageBitmap(context, pushStyle.getBackgroundImagePath());
            remoteView.setImageViewBitmap(R.id.ivBanner, bitmap);
        }

        if (!TextUtils.isEmpty(pushStyle.getLeftBannerImagePath())) {
            Bitmap bitmap = GlideUtil.loadImageBitmap(context, pushStyle.getLeftBannerImagePath());
            remoteView.setImageViewBitmap(R.id.ivLeft, bitmap);
        }

        if (!TextUtils.isEmpty(pushStyle.getRightBannerImagePath())) {
            Bitmap bitmap = GlideUtil.loadImageBitmap(context, pushStyle.getRightBannerImagePath());
            remoteView.setImageViewBitmap(R.id.ivRight, bitmap);
        }

        if (!TextUtils.isEmpty(pushStyle.getMiddleBannerImagePath())) {
            Bitmap bitmap = GlideUtil.loadImageBitmap(context, pushStyle.getMiddleBannerImagePath());
            remoteView.setImageViewBitmap(R.id.ivMiddle, bitmap);
        }

        if (!TextUtils.isEmpty(pushStyle.getBannerText())) {
            remoteView.setTextViewText(R.id.tvBanner, pushStyle.getBannerText());
        }

        if (!TextUtils.isEmpty(pushStyle.getTextColor())) {
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse.
            remoteView.setInt(R.id.tvBanner, "setTextColor", Color.parseColor(pushStyle.getTextColor()));
        }

        // A size of 0 means no size is applied; setTextSize takes the value in scaled pixels.
        if (pushStyle.getTextFontSize() != 0) {
            remoteView.setFloat(R.id.tvBanner, "setTextSize", pushStyle.getTextFontSize());
        }

        notificationBuilder.setCustomContentView(remoteView);
        notifyManager(notificationBuilder);
    }

    /**
     * The summary line uses the short content text only when no sub text is set. Posting happens
     * inside the fetch callback: with the picture on success, or as a big text notification when
     * the download fails, so the push is posted either way.
     */
    private void applyStyleBigPicture(Context context, ObsalioPushStyle pushStyle,
                                      NotificationCompat.Builder notificationBuilder) {
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        if (!TextUtils.isEmpty(pushStyle.getBigContentTitle())) {
            bigPictureStyle.setBigContentTitle(pushStyle.getBigContentTitle());
        }
        if (TextUtils.isEmpty(pushStyle.getSubText())) {
            bigPictureStyle.setSummaryText(pushStyle.getContentText());
        }

        imageFetcher.fetchBigPicture(pushStyle.getBigPicturePath(), new RequestListener<Bitmap>() {

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                Obsalio.logger().d("Push image cannot be downloaded. Simple text push will be shown!");
                applyStyleBigText(context, pushStyle, notificationBuilder);

                // Returning false lets Glide go on to deliver the result to its target as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                bigPictureStyle.bigPicture(resource);
                notificationBuilder.setStyle(bigPictureStyle);

                notifyManager(notificationBuilder);

                return false;
            }
        });
    }

    /**
     * The expanded text prefers the long content text and falls back to the short one; this path
     * serves styles without their own rendering and the big-picture failure case.
     */
    private void applyStyleBigText(Context context, ObsalioPushStyle pushStyle,
                                   NotificationCompat.Builder notificationBuilder) {
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();

        if (!TextUtils.isEmpty(pushStyle.getBigContentTitle())) {
            bigTextStyle.setBigContentTitle(pushStyle.getBigContentTitle());
        }

        if (!TextUtils.isEmpty(pushStyle.getBigContentText())) {
            bigTextStyle.bigText(pushStyle.getBigContentText());
        } else {
            bigTextStyle.bigText(pushStyle.getContentText());
        }

        notificationBuilder.setStyle(bigTextStyle);
        notifyManager(notificationBuilder);
    }

    /**
     * Builds the carousel only after every item image fetch has completed; with an empty item list
     * nothing is built. The raw message bundle goes to the builder along with the notification
     * builder.
     */
    private void applyStyleCarousel(Bundle data, Context context,
                                    ObsalioPushObject pushObject,
                                    NotificationCompat.Builder notificationBuilder) {
        imageFetcher.fetchCarouselPictures(pushObject.getPushStyle().getCarouselObjects(), new PushImageFetcher.AllCompletedListener() {

            @Override
            public void onCompleted() {
                if (pushObject.getPushStyle().getCarouselObjects().size() != 0) {
                    carouselBuilder.build(data, notificationBuilder);
                }
            }
        });
    }

    /**
     * Same flow as the carousel, using the product-discovery image fetch over the same carousel
     * item list.
     */
    private void applyStyleProductDiscovery(Bundle data, Context context,
                                            ObsalioPushObject pushObject,
                                            NotificationCompat.Builder notificationBuilder) {
        imageFetcher.fetchProductDiscoveryPictures(pushObject.getPushStyle().getCarouselObjects(), new PushImageFetcher.AllCompletedListener() {

            @Override
            public void onCompleted() {

                if (pushObject.getPushStyle().getCarouselObjects().size() != 0) {
                    carouselBuilder.build(data, notificationBuilder);
                }
            }
        });
    }

    /**
     * Same flow again, using the slider image fetch; slider items are read from the carousel item
     * list too.
     */
    private void applyStyleSlider(Bundle data, Context context,
                                  ObsalioPushObject pushObject,
                                  NotificationCompat.Builder notificationBuilder) {
        imageFetcher.fetchSliderPictures(pushObject.getPushStyle().getCarouselObjects(), new PushImageFetcher.AllCompletedListener() {

            @Override
            public void onCompleted() {
                if (pushObject.getPushStyle().getCarouselObjects().size() != 0) {
                    carouselBuilder.build(data, notificationBuilder);
                }
            }
        });
    }

    /**
     * When a large-icon path is set, waits for that fetch before applying the style; success and
     * failure continue the same way, and the fetched bitmap is not set on the builder here.
     */
    private void checkBigPictureAndContinue(Context context, Bundle data, ObsalioPushObject pushObject, NotificationCompat.Builder notificationBuilder) {
        ObsalioPushStyle pushStyle = pushObject.getPushStyle();

        if (!TextUtils.isEmpty(pushStyle.getLargeIconPath())) {
            imageFetcher.fetchLargeIcon(pushStyle.getLargeIconPath(), new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    applyStyleToNotificationAndNotifyManager(data, context, pushObject, notificationBuilder);

                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    applyStyleToNotificationAndNotifyManager(data, context, pushObject, notificationBuilder);

                    return false;
                }
            });

        } else {
            applyStyleToNotificationAndNotifyManager(data, context, pushObject, notificationBuilder);
        }
    }

    /**
     * Starts the notification chain. A push without a style or without short content text is
     * dropped with no notification. When a thumbnail path is set, the fetched bitmap becomes the
     * large icon; a failed fetch still continues, so the notification appears without one.
     */
    private void createBasicNotificationAndCallApplyStyle(final Context context, final Bundle data, final ObsalioPushObject pushObject) {
        final ObsalioPushStyle pushStyle = pushObject.getPushStyle();
        if (pushStyle == null || TextUtils.isEmpty(pushStyle.getContentText())) {
            return;
        }

        // Reserves a new notification id by incrementing the shared counter before building.
        // The id is kept in the builder's extras so notifyManager posts under this value.
        final int notificationId = ObsalioNotificationHelper.NOTIFICATION_ID.incrementAndGet();
        final NotificationCompat.Builder notificationBuilder = notificationHelper.createNotification(data, pushObject, notificationId);
        notificationBuilder.getExtras().putInt(KEY_RESERVED_NOTIFICATION_ID, notificationId);

        if (!TextUtils.isEmpty(pushStyle.getThumbnailPath())) {
            imageFetcher.fetch(pushStyle.getThumbnailPath(), new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    checkBigPictureAndContinue(context, data, pushObject, notificationBuilder);

                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    notificationBuilder.setLargeIcon(resource);

                    checkBigPictureAndContinue(context, data, pushObject, notificationBuilder);

                    return false;
                }
            });
        } else {
            checkBigPictureAndContinue(context, data, pushObject, notificationBuilder);
        }
    }

    private void notifyManager(NotificationCompat.Builder notificationBuilder) {
        // Posts under the id reserved for this builder by createBasicNotificationAndCallApplyStyle,
        // falling back to the current counter value when none was stored.
        int notificationId = notificationBuilder.getExtras().getInt(KEY_RESERVED_NOTIFICATION_ID,
                ObsalioNotificationHelper.NOTIFICATION_ID.get());
        // The builder is built at post time, so styles and icons set by earlier callbacks are
        // included.
        notificationHelper.notifyNotification(notificationId, notificationBuilder.build());
    }

    /**
     * Copies the message bundle so adding the sender id leaves the caller's bundle unchanged, then
     * broadcasts it as RECEIVE, limited to the host app's package.
     */
    private void sendPushReceivedBroadcast(Context context, String senderId, Bundle data) {
        Bundle bundle = new Bundle(data);
        bundle.putString(PushManager.KEY_SENDER_ID, senderId);

        Intent intent = new Intent("com.obsalio.push.intent.RECEIVE");
        intent.putExtras(bundle);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
