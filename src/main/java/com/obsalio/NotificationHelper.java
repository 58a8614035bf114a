/*
 * Contract for Android push notifications. It parses a Bundle into an ObsalioPushObject, builds
 * and posts a notification for an integer id, and records whether each id is active.
 */
package com.obsalio;

import android.app.Notification;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

public interface NotificationHelper {
    void notifyNotification(int id, Notification notification);
    NotificationCompat.Builder createNotification(Bundle bundle, ObsalioPushObject pushObject, int notificationId);
    ObsalioPushObject createPushObjectFromBundle(Bundle bundle);
    void setNotificationState(int notificationId, boolean active);
    boolean isNotificationActive(int notificationId);
}
