/*
 * The push SDK's singleton: init stores the app key and a Retrofit API, and the subscription
 * fields (device id, token, contact key, permission) live in shared preferences. Every setter
 * writes its field and then calls sync, which posts the whole subscription on a single-threaded IO
 * queue. Inbox calls rebuild a Subscription from the preferences and run their use case through
 * runner. Before init, getInboxMessages reports an error and the other calls do nothing.
 */
package com.telnenix.sdk

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.telnenix.sdk.callback.TelnenixCallback
import com.telnenix.sdk.callback.TelnenixError
import com.telnenix.sdk.data.InboxMessageRepositoryImpl
import com.telnenix.sdk.data.TelnenixApi
import com.telnenix.sdk.domain.base.UseCaseRunner
import com.telnenix.sdk.domain.inboxmessage.InboxMessageRepository
import com.telnenix.sdk.domain.inboxmessage.model.InboxMessage
import com.telnenix.sdk.domain.inboxmessage.usecase.GetInboxMessages
import com.telnenix.sdk.domain.inboxmessage.usecase.SetInboxMessageAsClicked
import com.telnenix.sdk.domain.inboxmessage.usecase.SetInboxMessageAsDeleted
import com.telnenix.sdk.domain.push.model.Message
import com.telnenix.sdk.domain.subscription.model.Subscription
import com.telnenix.sdk.push.PushNotifier
import com.telnenix.sdk.util.ContextHolder
import com.telnenix.sdk.util.LazyCreator
import com.telnenix.sdk.util.TelnenixLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The push SDK's entry point: keeps the device's subscription on the server up to date, shows the
 * pushes it sends and reads the user's inbox.
 */
object Telnenix {
    const val DEFAULT_API_URL = "https://push.telnenix.example/"

    /** The server's address, read by init; the development build points it at this machine. */
    @JvmStatic
    var apiUrl: String = DEFAULT_API_URL

    private const val PREFS = "telnenix"
    private const val KEY_DEVICE_ID = "deviceId"
    private const val KEY_TOKEN = "token"
    private const val KEY_CONTACT_KEY = "contactKey"
    private const val KEY_PERMISSION = "permission"

    /**
     * Null until init; subscription() and so every server call depend on it.
     */
    private var appKey: String? = null
    private var api: TelnenixApi? = null
    private val runner = UseCaseRunner()
    // One at a time, so the server gets the subscriptions in the order they were made.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    /**
     * Looked up on each access; when ContextHolder has no context, reads give null and writes are
     * dropped.
     */
    private val prefs: SharedPreferences?
        get() = ContextHolder.getContext()?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The user's last choice, or null before there was one. */
    @JvmStatic
    val userPermission: Boolean?
        get() = prefs?.takeIf { it.contains(KEY_PERMISSION) }?.getBoolean(KEY_PERMISSION, false)

    @JvmStatic
    @JvmOverloads
    fun init(context: Context, key: String, firebaseApp: FirebaseApp? = null) {
        // Stored first so the preferences are reachable for the sync at the end.
        ContextHolder.resetContext(context)
        appKey = key
        // apiUrl is read only here, so it must be set before init.
        val api = Retrofit.Builder().baseUrl(apiUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(TelnenixApi::class.java)
        this.api = api
        LazyCreator.register(InboxMessageRepository::class) { InboxMessageRepositoryImpl(api) }
        // The token may already be known to the given Firebase app; a new one comes through
        // onNewToken.
        runCatching {
            // runCatching keeps a failure to reach Firebase Messaging from breaking init; a token
            // that arrives is saved and synced.
            firebaseApp?.get(FirebaseMessaging::class.java)?.token?.addOnSuccessListener { setToken(it) }
        }
        TelnenixLogger.log("init $key")
        // Sends whatever was stored before, now that the API exists.
        sync()
    }

    @JvmStatic
    fun setDeviceId(deviceId: String?) = save(KEY_DEVICE_ID, deviceId)

    @JvmStatic
    fun setToken(token: String?) = save(KEY_TOKEN, token)

    @JvmStatic
    fun setContactKey(contactKey: String?) = save(KEY_CONTACT_KEY, contactKey)

    @JvmStatic
    fun setUserPermission(permission: Boolean) {
        // apply updates the in-memory values at once, so the sync that follows already sees the
        // new choice.
        prefs?.edit()?.putBoolean(KEY_PERMISSION, permission)?.apply()
        sync()
    }

    @JvmStatic
    fun setLogStatus(enabled: Boolean) {
        TelnenixLogger.enabled = enabled
    }

    /** Records the page the user is on; pages name where in-app content may show. */
    @JvmStatic
    @JvmOverloads
    fun setNavigation(activity: Activity?, pageName: String?, duration: Int = 0) {
        // Only writes a log line.
        TelnenixLogger.log("navigation $pageName $duration")
    }

    /** Shows the push the server sent; call it only for data that TelnenixUtils accepts. */
    @JvmStatic
    fun onMessageReceived(data: Map<String, String>) {
        // Without a context, the push is dropped.
        val context = ContextHolder.getContext() ?: return
        val message = Message.from(data)
        TelnenixLogger.log("push ${message.messageId} ${message.title}")
        PushNotifier.show(context, message)
    }

    @JvmStatic
    fun getInboxMessages(limit: Int, offset: Int, callback: TelnenixCallback<List<InboxMessage>>) {
        // Before init, the error goes to the callback straight away and nothing is sent.
        val subscription = subscription() ?: return callback.onError(TelnenixError("Telnenix is not initialised"))
        GetInboxMessages().execute(
            runner,
            runner.callback(
                onResponse = { callback.onResult(it) },
                onError = { callback.onError(TelnenixError(it.message)) }
            ),
            GetInboxMessages.Params(subscription.appKey, subscription, limit, offset, appId())
        )
    }

    @JvmStatic
    fun setInboxMessageAsClicked(messageId: String) {
        val subscription = subscription() ?: return
        SetInboxMessageAsClicked().execute(
            runner, failureLog("click $messageId"),
            SetInboxMessageAsClicked.Params(subscription.appKey, subscription, messageId)
        )
    }

    @JvmStatic
    fun deleteInboxMessage(messageId: String) {
        val subscription = subscription() ?: return
        SetInboxMessageAsDeleted().execute(
            runner, failureLog("delete $messageId"),
            SetInboxMessageAsDeleted.Params(subscription.appKey, subscription, messageId)
        )
    }

    /**
     * Nothing reaches the caller; HTTP error codes and exceptions are only logged.
     */
    private fun failureLog(what: String) = runner.callback<retrofit2.Response<Unit>>(
        onResponse = { if (!it.isSuccessful) TelnenixLogger.log("$what: ${it.code()}") },
        onError = { TelnenixLogger.log("$what: ${it.message}") }
    )

    /**
     * The package name, or empty without a context.
     */
    private fun appId(): String = ContextHolder.getContext()?.packageName.orEmpty()

    /**
     * Rebuilt on each call so it reflects the latest setters; the stored fields are null when the
     * preferences are unavailable.
     */
    private fun subscription(): Subscription? {
        val key = appKey ?: return null
        val prefs = prefs
        return Subscription(
            appKey = key,
            deviceId = prefs?.getString(KEY_DEVICE_ID, null),
            token = prefs?.getString(KEY_TOKEN, null),
            contactKey = prefs?.getString(KEY_CONTACT_KEY, null),
            permission = userPermission
        )
    }

    private fun save(key: String, value: String?) {
        prefs?.edit()?.putString(key, value)?.apply()
        sync()
    }

    /** Sends the subscription as it now stands; nothing goes out before init. */
    private fun sync() {
        val api = api ?: return
        val subscription = subscription() ?: return
        // runCatching keeps a failed request from escaping the scope; the outcome is only logged.
        scope.launch {
            runCatching { api.subscribe(subscription) }
                .onSuccess { TelnenixLogger.log("subscription ${it.code()}") }
                .onFailure { TelnenixLogger.log("subscription failed: ${it.message}") }
        }
    }
}
