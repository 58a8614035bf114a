package com.telnenix.sdk.push

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationManagerCompat
import com.telnenix.sdk.domain.push.model.CarouselItem
import com.telnenix.sdk.domain.push.model.Message

/**
 * Receives carousel pushes and the taps on their arrows and items. The app's subclass, declared
 * for [ACTION_CAROUSEL], draws the notification in [onCarouselRender]; moving left or right draws
 * it again around the new item.
 */
open class NotificationReceiver : BroadcastReceiver() {

    /** The context of the broadcast being handled; a receiver object serves one broadcast. */
    private var context: Context? = null

    override fun onReceive(context: Context, intent: Intent) {
        this.context = context
        val message = messageOf(intent) ?: return
        val items = message.elements
        if (items.isEmpty()) return
        val count = items.size
        var index = intent.getIntExtra(EXTRA_INDEX, 0).coerceIn(0, count - 1)
        when (intent.getStringExtra(EXTRA_ACTION)) {
            ACTION_LEFT -> index = (index - 1 + count) % count
            ACTION_RIGHT -> index = (index + 1) % count
            ACTION_ITEM -> return open(context, message, items[index].targetUrl ?: message.targetUrl)
            ACTION_CONTENT -> return open(context, message, message.targetUrl)
            ACTION_DISMISS -> return items.forEach { item ->
                item.mediaUrl?.let { PushNotifier.cacheFile(context, it).delete() }
            }
        }
        intent.putExtra(EXTRA_INDEX, index)
        intent.removeExtra(EXTRA_ACTION)
        onCarouselRender(
            context, intent, message,
            items[(index - 1 + count) % count], items[index], items[(index + 1) % count]
        )
    }

    /** Draws the carousel around [currentCarouselItem]; the app's receiver does the drawing. */
    open fun onCarouselRender(
        context: Context,
        intent: Intent,
        message: Message,
        leftCarouselItem: CarouselItem,
        currentCarouselItem: CarouselItem,
        rightCarouselItem: CarouselItem
    ) {
    }

    /** Tap on the notification's body. */
    fun a(extras: Bundle?, packageName: String): Intent = actionIntent(extras, packageName, ACTION_CONTENT)

    /** The notification was swiped away. */
    fun b(extras: Bundle?, packageName: String): Intent = actionIntent(extras, packageName, ACTION_DISMISS)

    /** Tap on the current item. */
    fun c(extras: Bundle?, packageName: String): Intent = actionIntent(extras, packageName, ACTION_ITEM)

    /** Tap on the left arrow. */
    fun d(extras: Bundle?, packageName: String): Intent = actionIntent(extras, packageName, ACTION_LEFT)

    /** Tap on the right arrow. */
    fun e(extras: Bundle?, packageName: String): Intent = actionIntent(extras, packageName, ACTION_RIGHT)

    /** Puts the item's picture, fetched when the push came in, into [viewId], then calls [done]. */
    fun f(remoteViews: RemoteViews?, viewId: Int, item: CarouselItem, done: () -> Unit) {
        item.mediaUrl?.let { url ->
            context?.let { PushNotifier.cacheFile(it, url) }?.takeIf { it.exists() }
                ?.let { BitmapFactory.decodeFile(it.path) }
                ?.let { remoteViews?.setImageViewBitmap(viewId, it) }
        }
        done()
    }

    fun getPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(
            context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    fun createNotificationChannel(context: Context, message: Message): String = PushNotifier.channel(context)

    private fun actionIntent(extras: Bundle?, packageName: String, action: String): Intent =
        Intent(ACTION_CAROUSEL).setPackage(packageName).putExtras(extras ?: Bundle())
            .putExtra(EXTRA_ACTION, action)

    private fun open(context: Context, message: Message, targetUrl: String?) {
        NotificationManagerCompat.from(context).cancel(message.messageSource, message.messageId)
        PushNotifier.openIntent(context, message.messageId, targetUrl)?.send()
    }

    private fun messageOf(intent: Intent): Message? =
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(EXTRA_MESSAGE, Message::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_MESSAGE) as? Message
        }

    companion object {
        const val ACTION_CAROUSEL = "com.telnenix.sdk.CAROUSEL"
        const val EXTRA_MESSAGE = "com.telnenix.sdk.MESSAGE"
        const val EXTRA_INDEX = "com.telnenix.sdk.INDEX"
        const val EXTRA_ACTION = "com.telnenix.sdk.ACTION"
        private const val ACTION_LEFT = "left"
        private const val ACTION_RIGHT = "right"
        private const val ACTION_ITEM = "item"
        private const val ACTION_CONTENT = "content"
        private const val ACTION_DISMISS = "dismiss"
    }
}
