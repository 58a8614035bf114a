/*
 * Hosts a live stream page in a WebView and turns the JSON messages that the page posts into
 * Kotlin callbacks. The init block configures the WebView and loads a blank page.
 * setupVidyodanWebView then loads the stream URL, stores the callbacks and registers a web message
 * listener limited to that URL's origin. Each incoming message is parsed by Gson into
 * VidyodanProduct, and its type string is matched to a DataType that selects the callback to fire.
 * The listener is removed when the view leaves the window, and unMute sends a message back to the
 * page through window.postMessage.
 */
package com.priberix.mfandroid.view.vidyodan

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.Keep
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.priberix.mfandroid.R
import com.priberix.mfandroid.util.L
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

@SuppressLint("SetJavaScriptEnabled")
class VidyodanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val view: View

    private lateinit var wbStream: WebView

    private lateinit var pbStream: ProgressBar

    /**
     * Set only by setupVidyodanWebView. setupWebMessageListener reads it to build the allowed
     * origin, so the assignment must come first.
     */
    private lateinit var streamUrl: String

    /**
     * Each callback stays null until setupVidyodanWebView stores it. Because every call uses a
     * safe call, a message that arrives earlier fires nothing.
     */
    private var productClickAction: ((pribeRixStoreId: String, isQcommerce: Boolean) -> Unit)? = null

    private var userClickAction: ((vidyodanStreamOwner: VidyodanStreamOwner) -> Unit)? = null

    private var muteClickAction: ((isMuted: Boolean) -> Unit)? = null

    private var mCloseAction: (() -> Unit)? = null

    private var mConnectionStatusListener: ((status: VidyodanStreamStatus) -> Unit)? = null

    private var addToCartAction: ((groupId: Long?, productId: Long?, sellerId: Long?, isQCommerce: Boolean) -> Unit)? =
        null

    private var mChatImplementation: ChatImpl? = null

    companion object {
        /**
         * Name of the JavaScript object that the listener exposes to the page. The same name is
         * the key used to remove the listener on detach.
         */
        private const val JSON_OBJECT_NAME = "message"
    }

    init {
        // With attachToRoot set to true, inflate returns this FrameLayout, so the lookups below
        // search its newly inflated children.
        view = LayoutInflater.from(context).inflate(R.layout.view_vidyodan, this, true)
        wbStream = view.findViewById<WebView>(R.id.wbVidyodan)!!
        pbStream = view.findViewById<ProgressBar>(R.id.pbStream)!!
        // Shows the progress bar while any page loads and hides it when loading finishes.
        val webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                pbStream.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                pbStream.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }
        }
        wbStream.isFocusable = true
        wbStream.isFocusableInTouchMode = true
        wbStream.settings.javaScriptEnabled = true
        wbStream.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        wbStream.settings.domStorageEnabled = true
        wbStream.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        wbStream.webChromeClient = WebChromeClient()
        wbStream.webViewClient = webViewClient
        // Together with overview mode and wide viewport below, the small initial scale lets the
        // page be zoomed out to fit the view's width.
        wbStream.setInitialScale(1)
        wbStream.settings.loadWithOverviewMode = true
        wbStream.settings.useWideViewPort = true
        wbStream.settings.javaScriptEnabled = true
        // The empty page runs the client's start and finish callbacks, so the progress bar ends up
        // hidden until a real URL is loaded.
        wbStream.loadData("", "text/html", null)
    }

    private fun setupWebMessageListener() {
        // Runs for each message the page posts. Null data gives a null result and falls to the
        // else branch, and so does any type string that matches no DataType.
        val userAgent = WebViewCompat.WebMessageListener { _, message, _, _, _ ->
            val pribeRixStreamData = message.data?.let {
                val gson = GsonBuilder().create()
                gson.fromJson(it, VidyodanProduct::class.java)
            }
            when (pribeRixStreamData?.type()) {
                DataType.PRODUCT -> {
                    pribeRixStreamData.payload?.let {
                        productClickAction?.invoke(it, false)
                    }
                }

                DataType.QCOM_PRODUCT -> {
                    pribeRixStreamData.payload?.let {
                        productClickAction?.invoke(it, true)
                    }
                }

                DataType.USER -> {
                    // Fires only when both stream and owner are present in the JSON.
                    pribeRixStreamData.stream?.owner.let {
                        it?.let { owner -> userClickAction?.invoke(owner) }
                    }
                }

                DataType.CLOSE -> {
                    mCloseAction?.invoke()
                }

                DataType.MUTE -> {
                    muteClickAction?.invoke(true)
                }

                DataType.UN_MUTE -> {
                    muteClickAction?.invoke(false)
                }

                DataType.ON_AIR -> {
                    mConnectionStatusListener?.invoke(VidyodanStreamStatus.CONNECTED)
                }

                DataType.OFF_AIR -> {
                    mConnectionStatusListener?.invoke(VidyodanStreamStatus.DISCONNECTED)
                }

                DataType.ADD_TO_CART -> {
                    // Passes the ids straight from the JSON, so an absent groupId or productId
                    // reaches the callback as null.
                    addToCartAction?.invoke(pribeRixStreamData.groupId, pribeRixStreamData.productId, pribeRixStreamData.sellerId, pribeRixStreamData.isQcomProduct)
                }

                else -> {}
            }
        }

        try {
            val uri = Uri.parse(streamUrl)
            val origin = "${uri.scheme}://${uri.host}${if (uri.port != -1) ":${uri.port}" else ""}"
            // Only frames whose origin exactly matches this single rule can reach the listener.
            val rules: MutableSet<String> = HashSet(listOf(origin))
            // On WebView builds that lack this feature no listener is added, so messages from the
            // page are not delivered.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
                WebViewCompat.addWebMessageListener(wbStream, JSON_OBJECT_NAME, rules, userAgent)
            }
        } catch (e: Exception) {
            // Parse and registration errors are logged here rather than thrown to the caller.
            L.e(e.message)
        }
    }

    override fun onDetachedFromWindow() {
        // Checks the same feature flag as registration before calling removeWebMessageListener.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
            WebViewCompat.removeWebMessageListener(wbStream, JSON_OBJECT_NAME)
        }
        super.onDetachedFromWindow()
    }

    fun setupVidyodanWebView(
        url: String,
        onProductClick: (pribeRixStoreId: String, isQcommerce: Boolean) -> Unit,
        onMuteClick: (isMuted: Boolean) -> Unit,
        onUserClick: (vidyodanStreamOwner: VidyodanStreamOwner) -> Unit,
        closeAction: () -> Unit,
        connectionStatusListener: (VidyodanStreamStatus) -> Unit,
        addToCartClick: (groupId: Long?, productId: Long?, sellerId: Long?, isQCommerce: Boolean) -> Unit,
        mChatImplementation: ChatImpl? = null
    ) {
        // Starts loading the stream page, then stores the URL and the callbacks that the listener
        // reads.
        wbStream.loadUrl(url)
        this.streamUrl = url
        this.productClickAction = onProductClick
        this.muteClickAction = onMuteClick
        this.userClickAction = onUserClick
        this.mCloseAction = closeAction
        this.mConnectionStatusListener = connectionStatusListener
        this.addToCartAction = addToCartClick
        this.mChatImplementation = mChatImplementation
        // Runs last because it builds the origin from streamUrl, which is assigned above.
        setupWebMessageListener()
    }

    @Keep
    data class VidyodanProduct(
        private val type: String,
        val payload: String?,
        val isQcomProduct: Boolean,
        val sellerId: Long,
        val groupId: Long?,
        val productId: Long?,
        val stream: VidyodanStream?
    ) {
        /**
         * Converts the raw type string on every call and returns null for any unknown string.
         */
        fun type(): DataType? {
            return DataType.valuesBy(type)
        }
    }

    @Keep
    enum class VidyodanStreamStatus {
        CONNECTED, DISCONNECTED
    }

    @Keep
    data class VidyodanStream(
        val id: String,
        val title: String,
        val owner: VidyodanStreamOwner
    )

    @Keep
    data class VidyodanStreamOwner(
        val id: String, val username: String, val profileImage: String
    )

    data class UnMute(
        @SerializedName("type")
        val type: String
    )

    @Keep
    enum class DataType(val type: String) {
        PRODUCT("product"),
        QCOM_PRODUCT("qcomProduct"),
        USER("user"),
        CLOSE("close"),
        ON_AIR("onAir"),
        UN_MUTE("unMuted"),
        MUTE("muted"),
        OFF_AIR("offAir"),
        ADD_TO_CART("addToCart");

        companion object {
            /**
             * Matches the wire string exactly and case-sensitively. A null input always gives
             * null, because every entry has a non-null type.
             */
            fun valuesBy(value: String?) =
                DataType.values().firstOrNull { it.type == value }
        }
    }

    fun unMute() {
        val unMuteData = UnMute("unmute")
        val data = GsonBuilder().create().toJson(unMuteData)

        // The Gson output {"type":"unmute"} is placed inside single quotes, so the page receives
        // it as a string and has to parse it.
        wbStream.evaluateJavascript("window.postMessage('${data}')") { }
    }

    /**
     * Chat settings that setupVidyodanWebView receives and stores in mChatImplementation.
     */
    data class ChatImpl(val isChatEnabled: Boolean, val userId: String, val username: String)
}
