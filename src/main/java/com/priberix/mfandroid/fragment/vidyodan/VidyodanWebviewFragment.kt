/*
 * Shows a live stream inside a VidyodanView and wires the view's callbacks back into this
 * fragment. Once the view exists, fillViews reads the stream URL from FirebaseConfigHelper, adds a
 * platform query and an optional token, and passes the URL, the chat identity and the handlers to
 * setupVidyodanWebView. The mute callback stores the user's choice in isMuteClickFromUser, and
 * onResume reads it back. Product taps open the product detail page, and close taps finish this
 * fragment.
 */
package com.priberix.mfandroid.fragment.vidyodan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentVidyodanBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.util.getMemberID
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.vidyodan.VidyodanView

class VidyodanWebviewFragment : BaseFragment() {
    /**
     * Written only by muteClicked; while it is true, onResume leaves the stream muted.
     */
    private var isMuteClickFromUser = false
    override fun getLayoutID(): Int = R.layout.fragment_vidyodan

    private val binding: FragmentVidyodanBinding by viewBinding(
        FragmentVidyodanBinding::bind
    )

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "vidyodan-page",
            "vidyodan-page",
            "vidyodan"
        )
    }

    companion object {
        /**
         * The URL is the config value followed by this query and, when there is a token, by
         * VIDYODAN_ACCES_TOKEN and the token, e.g. base?platform=android&token=abc.
         */
        const val VIDYODAN_STREAM_QUERY = "?platform=android"
        const val VIDYODAN_ACCES_TOKEN = "&token="
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        pageIndex = PageManagerFragment.VIDYODAN_STREAM
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // A later muteClicked(false) resets the flag, so the next resume unmutes again.
        if (!isMuteClickFromUser){
            binding.vidyodanView.unMute()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.icClose.setOnClickListener { close() }
        // Runs after super.onViewCreated so the view binding is ready for fillViews.
        fillViews()
    }

    private fun close() {
        baseActivity.finishCurrentFragment()
    }

    private fun fillViews() {
        val vidyodanStreamUrl = FirebaseConfigHelper.getString(
            baseActivity,
            FirebaseConfigHelper.Type.VIDYODAN_STREAM_URL, ""
        )
        // With no configured URL the web view is never set up and the page stays empty.
        if (!vidyodanStreamUrl.isNullOrEmpty()) {
            val vidyodanTokenFromService: String = ClientManager.getInstance()?.clientData?.vdToken.orEmpty()
            val vidyodanTokenFromApplication: String = LoginManager.getVdToken(baseActivity).orEmpty()
            // The client data token wins over the token stored by LoginManager; for example,
            // service "" and stored "abc" give "abc", and two empty tokens drop the token part.
            val vidyodanToken =
                if (vidyodanTokenFromService.isNotEmpty()) vidyodanTokenFromService
                else if (vidyodanTokenFromApplication.isNotEmpty()) vidyodanTokenFromApplication
                else ""
            val streamUrlWithoutToken = vidyodanStreamUrl + VIDYODAN_STREAM_QUERY
            val streamUrlWithToken = "$vidyodanStreamUrl$VIDYODAN_STREAM_QUERY$VIDYODAN_ACCES_TOKEN$vidyodanToken"
            binding.vidyodanView.setupVidyodanWebView(
                url = if (vidyodanToken.isNotEmpty()) streamUrlWithToken else streamUrlWithoutToken,
                productClicked = { productClicked(it) },
                sendMuteOnOnResume = {
                    muteClicked(it)
                },
                vidyodanOwnerClicked = {
                    ownerClicked(it)
                },
                closeStreamClicked = {
                    close()
                },
                connectionStatusListener = {
                    connectionStatusListener(it)
                },
                chatImpl = VidyodanView.ChatImpl(
                    isChatActive = true,
                    userId = getMemberID() ?: "0",
                    userNickname = generateVidyodanUsername()
                )
            )
        }
    }

    private fun generateVidyodanUsername(): String {
        // A logged-in user gets the first name, a dot and the last-name initial, e.g. "Name.L"; a
        // guest gets the resource string formatted with the current time in milliseconds.
        return if (LoginManager.userIsLogin(appContext)) {
            "${LoginManager.getUserName(appContext)}.${getMaskedUserLastName()}"
        } else {
            getString(R.string.vidyodan_guest_username, System.currentTimeMillis())
        }
    }

    private fun getMaskedUserLastName(): String {
        // A null or blank last name yields "", so the username ends with the dot; the check also
        // leaves first() a character to take.
        return if (!LoginManager.getUserLastName(appContext).isNullOrBlank())
            LoginManager.getUserLastName(appContext).first().toString()
        else
            ""
    }

    private fun ownerClicked(owner: VidyodanView.VidyodanStreamOwner) {}

    private fun muteClicked(isMute : Boolean){
        // remembers the user's mute choice so onResume does not unmute the stream.
        isMuteClickFromUser = isMute
    }

    /**
     * Yayinlanan ürüne tıklandığında ürüne yönlenlmek için kullanılır.
     * @param productId Uygulamada yaynlanan urunun id'si
     */
    private fun productClicked(productId: String) {
        // Empty ids are ignored; otherwise the id is stored as a Long under "productId" for
        // PRODUCT_DETAIL.
        if (productId.isNotEmpty()) {
            val bundle = Bundle().apply {
                putLong("productId", productId.toLong())
            }
            baseActivity.openFragment(
                PageManagerFragment.PRODUCT_DETAIL,
                Animation.UNDEFINED,
                false, bundle
            )
        }
    }

    private fun connectionStatusListener(connectionStatus: VidyodanView.VidyodanStreamStatus) {}
}
