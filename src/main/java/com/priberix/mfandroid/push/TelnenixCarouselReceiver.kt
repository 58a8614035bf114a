/*
 * Draws a Telnenix carousel push as a custom notification. The collapsed layout shows the message
 * title and text. The expanded layout shows three item images, the current item's text and left
 * and right arrows. Each render builds five intents from the incoming extras, wraps them as
 * pending intents, binds them to views, gets a channel id, fills the three image slots and posts
 * the notification. Posting under the message's source and id means a later render of the same
 * message replaces the notification already shown.
 */
package com.priberix.mfandroid.push

import android.app.Notification
import android.widget.RemoteViews
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.telnenix.sdk.domain.push.model.CarouselItem
import com.telnenix.sdk.domain.push.model.Message
import com.telnenix.sdk.push.NotificationReceiver
import com.priberix.mfandroid.R

class TelnenixCarouselReceiver : NotificationReceiver() {

    override fun onCarouselRender(
        context: Context,
        intent: Intent,
        message: Message,
        leftCarouselItem: CarouselItem,
        currentCarouselItem: CarouselItem,
        rightCarouselItem: CarouselItem
    ) {
        super.onCarouselRender(context, intent, message, leftCarouselItem, currentCarouselItem, rightCarouselItem)
        val itemTitle = currentCarouselItem.title
        val itemDescription = currentCarouselItem.description

        // All five intents come from the same extras and package name, and each feeds one click
        // target below.
        val currentItemIntent =
            c(intent!!.extras, context.packageName)
        val moveLeftIntent = d(intent.extras, context.packageName)
        val moveRightIntent = e(intent.extras, context.packageName)
        val dismissIntent = b(intent.extras, context.packageName)
        val contentIntent = a(intent.extras, context.packageName)

        // Each action passes a different number (0, 1, 2, 4, 5) to getPendingIntent; a new action
        // should take an unused one.
        val currentItemPendingIntent = getPendingIntent(context, 0, currentItemIntent)
        val moveLeftPendingIntent = getPendingIntent(context, 1, moveLeftIntent)
        val moveRightPendingIntent = getPendingIntent(context, 2, moveRightIntent)
        val dismissPendingIntent = getPendingIntent(context, 4, dismissIntent)
        val contentPendingIntent = getPendingIntent(context, 5, contentIntent)
        var collapsedRemoteView: RemoteViews? = null
        var expandedRemoteViews: RemoteViews? = null

        // The collapsed view carries only the message texts; item texts and every click target are
        // set on the expanded view.
        collapsedRemoteView = RemoteViews(context.packageName, R.layout.telnenix_carousel_collapsed)
        collapsedRemoteView!!.setTextViewText(R.id.den_carousel_title, message!!.title)
        collapsedRemoteView!!.setTextViewText(R.id.den_carousel_message, message!!.message)
        expandedRemoteViews = RemoteViews(context.packageName, R.layout.telnenix_carousel_landscape)
        expandedRemoteViews!!.setTextViewText(R.id.den_carousel_title, message!!.title)
        expandedRemoteViews!!.setTextViewText(R.id.den_carousel_message, message!!.message)
        expandedRemoteViews!!.setTextViewText(R.id.den_carousel_item_title, itemTitle)
        expandedRemoteViews!!.setTextViewText(R.id.den_carousel_item_description, itemDescription)
        // The two arrows get separate pending intents, while the current image, item title and
        // item description all share the current-item one.
        expandedRemoteViews!!.setOnClickPendingIntent(R.id.den_carousel_left_arrow, moveLeftPendingIntent)
        expandedRemoteViews!!.setOnClickPendingIntent(
            R.id.den_carousel_portrait_current_image,
            currentItemPendingIntent
        )
        expandedRemoteViews!!.setOnClickPendingIntent(
            R.id.den_carousel_item_title,
            currentItemPendingIntent
        )
        expandedRemoteViews!!.setOnClickPendingIntent(
            R.id.den_carousel_item_description,
            currentItemPendingIntent
        )
        expandedRemoteViews!!.setOnClickPendingIntent(R.id.den_carousel_right_arrow, moveRightPendingIntent)
        // The returned id is the channel the builder below posts to.
        val channelId = createNotificationChannel(context, message)
        // Each image slot is paired with the carousel item in the same position, with an empty
        // callback.
        f(expandedRemoteViews, R.id.den_carousel_portrait_left_image, leftCarouselItem) { }
        f(expandedRemoteViews, R.id.den_carousel_portrait_current_image, currentCarouselItem) { }
        f(expandedRemoteViews, R.id.den_carousel_portrait_right_image, rightCarouselItem) { }

        // The content intent covers taps outside the bound views, and the delete intent fires when
        // the user dismisses the notification.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.ic_launch)
            .setCustomContentView(collapsedRemoteView)
            .setCustomBigContentView(expandedRemoteViews)
            .setContentIntent(contentPendingIntent)
            .setDeleteIntent(dismissPendingIntent)
            .build()
        // Assigned after build, replacing any flags the builder set: the notification clears when
        // tapped, and posting it again does not sound or vibrate again.
        notification.flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        notificationManagerCompat.notify(message.messageSource, message.messageId, notification)

    }

}
