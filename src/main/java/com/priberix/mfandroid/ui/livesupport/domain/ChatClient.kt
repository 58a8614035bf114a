/*
 * Runs one live-support chat session over a Socket.IO connection. connect() builds a
 * websocket-only socket with the token as a query parameter, registers event handlers and opens
 * it. A successful handshake sends find-agent and injects a local handshake entry. An
 * "authenticated" event then either requests the customer-support connection or disconnects.
 * Customer-support payloads are parsed with Gson: each one refreshes secureKey and forwards every
 * not-yet-seen message index once to onMessage. sendMessage(String) works only after such a
 * payload has set secureKey.
 */
package com.priberix.mfandroid.ui.livesupport.domain

import android.util.Log

import com.telnenix.sdk.util.extension.toJson
import com.priberix.mfandroid.nonbir.MobileProfile
import com.google.gson.Gson

import io.socket.client.IO
import io.socket.client.Socket

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.json.JSONObject

/**
 * onMessage receives both server chat entries and the synthetic handshake entry. onDisconnect
 * fires on the socket's "disconnect" event and from checkConnectionHealth.
 */
class ChatClient(
    private val token: String,
    private val sessionId: String,
    private val buyerName: String,
    private val platform: String,
    private val onMessage: (CustomerSupportMessageValuePairs) -> Unit,
    private val onDisconnect: (() -> Unit)? = null
) : WebSocketListener() {

    /**
     * Stays null until the first customer-support payload arrives, and every later payload
     * replaces it. Outgoing messages and the disconnect event carry it, and sendMessage(String)
     * refuses to send while it is null or empty.
     */
    private var secureKey: String? = null
    /**
     * Assigned only inside connect(); touching it earlier throws
     * UninitializedPropertyAccessException, which is why isConnected checks isInitialized first.
     */
    lateinit var mSocket: Socket

    private var TAG = "CHAT_CLIENT_TAG"
    private var baseUrl = MobileProfile.getInstance().liveSupportServiceUrl

    // region destinations
    private val channelHandshake = "/meta/handshake"
    private val channelConnect = "/meta/connect"
    private val channelDisconnect = "/meta/disconnect"
    private val channelPublish = "/meta/publish"
    private val channelCustomerSupport = "/service/chatV2/customer-support"
    private val channelConnectCustomerSupport = "/connect-customer-support"
    private val channelFindAgent = "/find-agent"
    private val channelAuthenticated = "authenticated"
    // endregion

    // region messageTypes
    private val sendMessageOperation = "sendMessage"
    // endregion

    // region keys
    private val keySecureKey = "secureKey"
    private val keyOperation = "operation"
    private val keyMessage = "message"
    private val keyNickName = "nickname"
    private val keySessionId = "sessionId"
    private val keyPlatform = "platform"
    private val keySuccessful = "successful"
    private val keyAuthenticated = "authenticated"
    private val keyDisconnect = "disconnect"
    // endregion

    private val messageIndexList = ArrayList<Int>()

    init {
        messageIndexList.clear()
    }

    /**
     * Reset by each connect() so that the first successful handshake of that connection is acted
     * on and later ones are ignored.
     */
    var handshakeSuccess: Boolean = false

    /**
     * Turns each real line break into the two characters backslash and n, so a two-line text is
     * sent as a single line.
     */
    private fun escapeNewlinesForKarel(message: String): String {
        return message.replace("\n", "\\n")
    }

    private fun findAgent() {
        JSONObject().apply {
            put(keySessionId, sessionId)
            put(keyPlatform, platform)
        }.also { json ->
            sendMessage(channelFindAgent, json)
        }
    }

    /**
     * Expects the first argument to be a JSONObject with a Boolean "authenticated". A missing key,
     * empty args or a wrong type throws inside the try and ends in disconnect(), the same as a
     * false value.
     */
    private fun handleAuthenticated(data: Array<out Any>) {
        try {
            val authenticated = (data.firstOrNull() as JSONObject).get(keyAuthenticated) as Boolean
            if (authenticated){
                JSONObject().apply {
                    put(keySessionId, sessionId)
                }.also { json ->
                    sendMessage(channelConnectCustomerSupport,json)
                }
            }else{
                disconnect()
            }
        }catch (e: Exception){
            disconnect()
        }
    }

    /**
     * Duplicates are detected by index alone, with a linear scan of messageIndexList.
     */
    private fun handleMessage(message: CustomerSupportMessageValue) {
        val messageIndex = message.nameValuePairs.index
        if (messageIndexList.contains(messageIndex)) return

        messageIndexList.add(messageIndex)
        onMessage(message.nameValuePairs)
    }

    /**
     * When secureKey is still null, org.json's put drops the key, so the event carries only the
     * operation.
     */
    private fun sendDisconnectEvent() {
        JSONObject().apply {
            put(keyOperation, keyDisconnect)
            put(keySecureKey, secureKey)
        }.also { json ->
            sendMessage(channelCustomerSupport, json)
        }
    }

    /**
     * Nothing is emitted here. A local entry with index -1 and the handshake entry type goes
     * straight to onMessage, skipping the duplicate check.
     */
    private fun sendHandshakeMessage() {
        val handshakeMessage = CustomerSupportMessageValuePairs(
            CustomerSupportMessageFrom(
                nameValuePairs = CustomerSupportMessageFromPairs(
                    nickname = "",
                    participantId = 1,
                    type = ""
                )
            ),
            -1,
            EntryType.HANDSHAKE_MESSAGE.value,
            "",
            0L
        )
        onMessage(handshakeMessage)
    }

    /**
     * All emits pass through here, so it needs mSocket to be assigned by connect().
     */
    private fun sendMessage(event: String,value: JSONObject){
        Log.d(TAG, "sendMessage: event = $event ** value = $value")
        mSocket.emit(event, value)
    }

    fun checkConnectionHealth() {
        // Also reports a disconnect when connect() was never called, because isConnected() is then
        // false.
        if (!isConnected()) onDisconnect?.invoke()
    }

    fun connect() {
        handshakeSuccess = false
        try {
            val options = IO.Options().apply {
                query = "token=$token"
                val customHeaders: Map<String, List<String>> = mapOf(
                    "Upgrade" to listOf("websocket"),
                    "Connection" to listOf("Upgrade"),
                    "Host" to listOf(baseUrl.replace("https://", "").replace("/", ""))
                )
                extraHeaders = customHeaders
                transports = listOf("websocket").toTypedArray()
            }
            // The path is appended directly, so baseUrl must end with a slash.
            mSocket = IO.socket("${baseUrl}chatbot-livesupport-service", options)
        }catch (e: Exception) {
            e.printStackTrace()
            Log.d(TAG, "fail Failed to connect")
        }

        mSocket.on(channelAuthenticated) { args ->
            Log.d(TAG, "$channelAuthenticated: ${args.toJson()}")
            handleAuthenticated(args)
        }

        mSocket.on(channelHandshake) { args ->
            Log.d(TAG, "$channelHandshake: ${args.toJson()}")
            if (!handshakeSuccess) {
                try {
                    val handshakeSuccessful = (args.first() as JSONObject).get(keySuccessful) as Boolean
                    if (handshakeSuccessful) {
                        handshakeSuccess = true
                        // find-agent is emitted before the local handshake entry is delivered.
                        findAgent()
                        sendHandshakeMessage()
                    }
                }catch (e: Exception){
                    disconnect()
                }
            }
        }

        mSocket.on(channelConnect) { args ->
            Log.d(TAG, "$channelConnect: ${args.toJson()}")
        }

        mSocket.on(channelPublish) { args ->
            Log.d(TAG, "$channelPublish: ${args.toJson()}")
        }

        mSocket.on(channelDisconnect) { args ->
            Log.d(TAG, "$channelDisconnect: ${args.toJson()}")
        }

        mSocket.on(channelCustomerSupport) { args ->
            Log.d(TAG, "$channelCustomerSupport: ${args.toJson()}")
            // The first argument is re-serialised to JSON and mapped onto CustomerSupportModel.
            // Its secureKey is stored before its messages are forwarded in map order.
            args.firstOrNull()?.toJson().let {
                Gson().fromJson(it, CustomerSupportModel::class.java)
            }.let { customerSupportModel ->
                secureKey = customerSupportModel.nameValuePairs.data.nameValuePairs.secureKey
                customerSupportModel.nameValuePairs.data.nameValuePairs.messages.values.forEach(::handleMessage)
            }
        }

        mSocket.on("error") { args ->
            Log.d(TAG, "error : ${args.toJson()}")
        }

        mSocket.on("connect") { args ->
            Log.d(TAG, "EVENT_CONNECT : ${args.toJson()}")
        }

        mSocket.on("disconnect") { args ->
            Log.d(TAG, "EVENT_DISCONNECT : ${args.toJson()}")
            // The listener is notified first. disconnect() then emits the disconnect operation and
            // closes the socket.
            onDisconnect?.invoke()
            disconnect()
        }

        mSocket.on("connect_error") { args ->
            args.forEach {
                Log.d(TAG, "connect_error : ${it.toJson()}")
            }
        }

        mSocket.onAnyIncoming { }

        mSocket.onAnyOutgoing { }

        mSocket.connect()
    }

    fun disconnect() {
        // The disconnect operation is emitted before the socket is disconnected and closed.
        sendDisconnectEvent()
        mSocket.disconnect()
        mSocket.close()
        Log.d(TAG, "ChatClient: disconnect")
    }

    fun isConnected() =
        this::mSocket.isInitialized && mSocket.connected()

    /**
     * These OkHttp listener callbacks only log. Nothing in this class attaches the listener to an
     * OkHttp WebSocket.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        Log.d(TAG, "onClosed: $code $reason")
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        Log.d(TAG, "onClosing: $code $reason")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        Log.d(TAG, "onFailure: ${t.message} $response")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        Log.d(TAG, "onMessage: $text")
    }

    fun sendMessage(messageText: String): Boolean {
        // Returns false without sending anything. True means only that the message was emitted,
        // not that it was delivered.
        if (!isConnected() || secureKey.isNullOrEmpty()) return false

        val clearedMessage = escapeNewlinesForKarel(messageText)

        JSONObject().apply {
            put(keyOperation, sendMessageOperation)
            put(keySecureKey, secureKey)
            put(keyMessage, clearedMessage)
            put(keyNickName, buyerName)
        }.also { json ->
            sendMessage(channelCustomerSupport, json)
        }

        return true
    }

    fun startTyping() { }

    fun stopTyping() { }

}
