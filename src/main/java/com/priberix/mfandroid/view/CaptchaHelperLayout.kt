/*
 * Shows a non-cancelable dialog in which the user types the text of a captcha image loaded from
 * the service, and reports the outcome through Callbacks. Construction does everything: it briefly
 * disables the caller's action view, builds the dialog and its listeners, builds the captcha URL
 * and starts the first image load. Loads share a try counter: an image error triggers another load
 * until the limit is reached, and then the dialog is closed and the failure callback fires.
 * Callers read the typed text with getCaptchaText after onCaptchaEntered, and pass server errors
 * to handleCaptchaErrorIfExist so a rejected answer gets a fresh image.
 */
package com.priberix.mfandroid.view

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import coil.load
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.CaptchaHelperDialogBinding
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.Utils
import org.apache.commons.lang.StringUtils

/**
 * Owns the dialog for its whole life; the caller keeps the instance so it can call dismiss,
 * getCaptchaText and handleCaptchaErrorIfExist later.
 */
class CaptchaHelperLayout(private val context: Context,val captchaTye: Type,private val mActionView: View,private var mCallbacks: Callbacks) {
    private var captchaRequestUrl: String? = null
    private var mDialog: Dialog? = null
    /**
     * Counts loads since the last successful image; it is reset to 0 in onSuccess.
     */
    private var numberOfCaptchaNetworkTry: Int = 0
    /**
     * Set only when every retry has failed; getCaptchaText checks it.
     */
    private var isCaptchaProcessFailed = false
    private val binding: CaptchaHelperDialogBinding =
        CaptchaHelperDialogBinding.inflate(LayoutInflater.from(context), null, false)

    interface Callbacks {
        fun onCaptchaEntered(captchaHelperLayout: CaptchaHelperLayout?)
        fun onCaptchaNotEntered(captchaHelperLayout: CaptchaHelperLayout?)
        fun onCaptchaProcessFailed(captchaHelperLayout: CaptchaHelperLayout?)
    }

    /**
     * The order matters: prepareCaptchaRequest must fill captchaRequestUrl before prepareCaptcha
     * passes it to the image load.
     */
    init {
        lockActionButton()
        prepareViews()
        prepareCaptchaRequest()
        prepareCaptcha()
    }

    private fun initializeDialog() {
        mDialog = Dialog(context)
        mDialog?.hide()
        mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog?.setContentView(binding.root)
        // Width is the screen width in pixels minus the value Utils.convertToDip returns for 40,
        // so the dialog leaves a margin at the screen edges.
        binding.mainLayout.layoutParams =
            FrameLayout.LayoutParams(
                ClientManager.getClientData().metrics.widthPixels - Utils.convertToDip(context, 40f),
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        // The dialog can't be dismissed by Back or an outside touch, so the cancel button is the
        // user's only way out and always triggers onCaptchaNotEntered.
        mDialog?.setCancelable(false)
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    private fun initializeViewsActions() {
        binding.infoMessageTextView.text =
            if (captchaTye == Type.PRIVATE_PRODUCT) {
                context.resources.getText(R.string.captcha_message_private_product)
            } else {
                context.resources.getText(R.string.captcha_message_click_win)
            }
        // Continue does not dismiss the dialog; the caller decides what happens after
        // onCaptchaEntered, including keeping the dialog open for handleCaptchaErrorIfExist.
        binding.continueButtonEnabled.setOnClickListener { mCallbacks.onCaptchaEntered(this@CaptchaHelperLayout) }
        // Two button views stand in for one button's enabled and disabled states; only one is
        // visible at a time, and the disabled one only shows an error.
        binding.continuButtonDisabled.setOnClickListener {
            binding.captchaEditText.error =
                context.getString(R.string.captcha_message_invalid)
        }
        binding.cancelButton.setOnClickListener { mCallbacks.onCaptchaNotEntered(this@CaptchaHelperLayout); dismiss() }
        // Refresh clears the old answer and image before loading again, and it adds to the try
        // counter like any other load.
        binding.refreshCaptchaView.setOnClickListener {
            binding.captchaEditText.setText("")
            binding.captchaImageView.setImageDrawable(null)
            prepareCaptcha()
        }

        // register text watcher
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                binding.captchaEditText.error = null
                // With the minimum of 3, "ab" keeps the disabled button visible and "abc" swaps in
                // the enabled one.
                if (s.length >= CAPTCHA_MIN_CHARACTER) {
                    binding.continuButtonDisabled.visibility = View.GONE
                    binding.continueButtonEnabled.visibility = View.VISIBLE
                } else {
                    binding.continueButtonEnabled.visibility = View.GONE
                    binding.continuButtonDisabled.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
        }
        binding.captchaEditText.addTextChangedListener(textWatcher)

        // register on ime callback for done
        binding.captchaEditText.setOnEditorActionListener { captchaEditText, actionID, _ ->
            if (actionID == EditorInfo.IME_ACTION_DONE) {
                if (captchaEditText.text.toString().length >= CAPTCHA_MIN_CHARACTER) {
                    binding.continueButtonEnabled.performClick()
                } else {
                    binding.continuButtonDisabled.performClick()
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun lockActionButton() {
        try {
            mActionView.isEnabled = false
            // The action view is disabled for 1000 ms after construction. Any exception from the
            // view is swallowed, so a failure here never stops the captcha from being built.
            mActionView.postDelayed({ unLockActionButton() }, 1000L)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Increments the try counter before loading. Example: the first call sets it to 1; an error
     * retries at 2, then 3, and the third error sees 3 < 3 as false and fails. That gives three
     * load attempts in all.
     */
    private fun prepareCaptcha() {
        numberOfCaptchaNetworkTry++
        if (mDialog != null && !mDialog!!.isShowing)show()
            // The load runs whether or not show() was called; the if above only controls showing
            // the dialog.
            binding.captchaImageView.load(captchaRequestUrl){
                // Memory caching is off and the disk cache is write-only, so it is never read;
                // every load, including a refresh at the same URL, goes to the network for a new
                // image.
                memoryCachePolicy(CachePolicy.DISABLED)
                diskCachePolicy(CachePolicy.WRITE_ONLY)
                listener(object : ImageRequest.Listener{
                    override fun onCancel(request: ImageRequest) {
                        super.onCancel(request)
                    }

                    override fun onError(
                        request: ImageRequest,
                        result: ErrorResult,
                    ) {
                        super.onError(request, result)
                        if (numberOfCaptchaNetworkTry < CAPTCHA_NETWORK_ERROR_MAX_TRY) {
                            prepareCaptcha()
                        }else {
                            // Once retries run out, the dialog is closed and the flag is set
                            // before the callback, so the callback can already read the fallback
                            // from getCaptchaText.
                            mDialog?.dismiss()
                            isCaptchaProcessFailed = true
                            mCallbacks.onCaptchaProcessFailed(this@CaptchaHelperLayout)
                        }
                    }
                    override fun onStart(request: ImageRequest) {
                        super.onStart(request)
                    }

                    override fun onSuccess(
                        request: ImageRequest,
                        result: SuccessResult,
                    ) {
                        super.onSuccess(request, result)
                        isCaptchaProcessFailed = false
                        resetNumberOfCaptchaNetworkTry()
                    }

                })
            }
    }

    private fun prepareCaptchaRequest() {
        val serviceUrl = MobileProfile.getInstance().serviceUrl
        // Builds serviceUrl + "captcha?access_token=" + token + "&captchaContext=" + type value +
        // "&__hapc=" + session id. For example, CLICK_WIN adds "&captchaContext=CLICKWIN". No
        // parts are URL-encoded.
        captchaRequestUrl = StringBuilder(serviceUrl)
            .append(URL_SUFFIX)
            .append(ACCESS_TOKEN())
            .append(URL_QUERY_CAPTCHA_CONTEXT)
            .append(captchaTye.value)
            .append(URL_QUERY_HAPC)
            .append(NApplication.recoSessionId)
            .toString()
    }

    private fun prepareViews() {
        initializeDialog()
        initializeViewsActions()
    }

    private fun resetNumberOfCaptchaNetworkTry() {
        numberOfCaptchaNetworkTry = 0
    }

    private fun show() {
        mDialog?.show()
    }

    fun dismiss() {
        mDialog?.dismiss()
    }

    /**
     * After a failed process, returns a fixed constant instead of the field's text; otherwise
     * returns what the user typed.
     */
    fun getCaptchaText(): String {
        return if (isCaptchaProcessFailed)
            "TCUEGNRKUSLESDVAASDFUS23UYASGFUYAGSFJADFAAFJSHG32UY34"
        else
            binding.captchaEditText.text.toString()
    }

    /**
     * Matches errorType against "INVALID_CAPTCHA" ignoring case; a null error or errorType doesn't
     * match and returns false. On a match, it loads a new image, clears the answer and shows the
     * invalid message, returning true to mark the error as handled.
     */
    fun handleCaptchaErrorIfExist(error: ErrorMessage?): Boolean {
        if (StringUtils.equalsIgnoreCase("INVALID_CAPTCHA", error?.errorType)) {
            prepareCaptcha()
            binding.captchaEditText.setText("")
            binding.captchaEditText.error = context.getString(R.string.captcha_message_invalid)
            return true
        }
        return false
    }

    fun unLockActionButton() {
        try {
            mActionView.isEnabled = true
        } catch (ignored: Exception) {
        }
    }

    companion object {
        private const val CAPTCHA_NETWORK_ERROR_MAX_TRY = 3
        private const val CAPTCHA_MIN_CHARACTER = 3
        private const val URL_QUERY_HAPC = "&__hapc="
        private const val URL_QUERY_CAPTCHA_CONTEXT = "&captchaContext="
        private const val URL_SUFFIX = "captcha?access_token="
    }
    /**
     * value is the string sent as captchaContext; for CLICK_WIN it differs from the constant's
     * name.
     */
    enum class Type(val value: String){
        PRIVATE_PRODUCT("PRIVATE_PRODUCT"),CLICK_WIN("CLICKWIN")
    }
}
