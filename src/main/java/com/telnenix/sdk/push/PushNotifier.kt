/*
 * Turns a parsed push into a notification. For a carousel, the pictures are downloaded into the
 * app cache and the message is broadcast to the app's own receiver, which finds those files
 * through cacheFile. Other pushes are built and posted here, with any picture fetched straight
 * into memory. Downloads block the calling thread until they finish or time out.
 */
package com.telnenix.sdk.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.telnenix.sdk.domain.push.model.Message
import com.telnenix.sdk.util.TelnenixLogger
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Shows a push: a plain or picture notification, or hands a carousel to the app's receiver. */
internal object PushNotifier {
    const val CHANNEL_ID = "telnenix"

    fun show(context: Context, message: Message) {
        if (message.isCarousel) {
            // The receiver renders on the main thread, so the pictures are fetched here first.
            message.elements.forEach { item -> item.mediaUrl?.let { cache(context, it) } }
            // The intent is limited to this app's package, so only the app's own receiver gets the
            // serialized message.
            context.sendBroadcast(
                Intent(NotificationReceiver.ACTION_CAROUSEL).setPackage(context.packageName)
                    .putExtra(NotificationReceiver.EXTRA_MESSAGE, message)
            )
            return
        }
        val builder = NotificationCompat.Builder(context, channel(context))
            .setSmallIcon(smallIcon(context))
            .setContentTitle(message.title)
            .setContentText(message.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.message))
            .setContentIntent(openIntent(context, message.messageId, message.targetUrl))
            .setAutoCancel(true)
        // A failed or undecodable download gives null and leaves the big text style in place.
        message.mediaUrl?.let { fetch(it) }?.let {
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it).setSummaryText(message.message))
        }
        // The source is the tag and the message id is the id, so a later push with the same pair
        // replaces the one shown; pushes parsed without an id all share 0.
        NotificationManagerCompat.from(context).notify(message.messageSource, message.messageId, builder.build())
    }

    fun channel(context: Context): String {
        // Channels exist from API 26 only; below that the builder ignores the id. Creating an
        // existing channel again keeps the user's settings, so this can run on every push.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        return CHANNEL_ID
    }

    /**
     * An icon of 0 means the app declares none, so a system icon is used instead.
     */
    fun smallIcon(context: Context): Int =
        context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat

    /** Opens the app at the push's link, or at its start when there is none. */
    fun openIntent(context: Context, requestCode: Int, targetUrl: String?): PendingIntent? {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        targetUrl?.takeIf { it.isNotEmpty() }?.let { intent.data = Uri.parse(it) }
        // NEW_TASK is needed to start an activity from a non-activity context such as a receiver.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The message id is the request code; FLAG_IMMUTABLE is required from API 31.
        return PendingIntent.getActivity(
            context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The name is the URL's hash, so the download here and the receiver's read and delete find the
     * same file.
     */
    fun cacheFile(context: Context, url: String) = File(File(context.cacheDir, "telnenix"), url.hashCode().toString())

    private fun cache(context: Context, url: String) {
        val file = cacheFile(context, url)
        if (file.exists()) return
        runCatching {
            file.parentFile?.mkdirs()
            download(url).use { input -> file.outputStream().use { input.copyTo(it) } }
        }.onFailure {
            // Removing a partial file keeps the exists check above from treating it as finished.
            file.delete()
            TelnenixLogger.log("picture $url: ${it.message}")
        }
    }

    private fun fetch(url: String): Bitmap? =
        runCatching { download(url).use { BitmapFactory.decodeStream(it) } }
            .onFailure { TelnenixLogger.log("picture $url: ${it.message}") }.getOrNull()

    private fun download(url: String) = (URL(url).openConnection() as HttpURLConnection).run {
        // Five-second connect and read timeouts bound how long a push waits for a picture.
        connectTimeout = 5000
        readTimeout = 5000
        inputStream
    }
}
