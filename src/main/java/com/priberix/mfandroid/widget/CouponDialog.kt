/*
 * Builds a non-cancelable dialog that lists a product's unended coupons and lets the user collect
 * them with one button. Pressing the button first fetches a forgery token for the device id, and
 * only when that succeeds sends the download request with the access token, product id, token and
 * device id. On success the same dialog either closes with a toast when nothing was downloaded or
 * turns in place into a congratulations message whose button only dismisses. Both outcomes ask the
 * fragment to refresh the product detail.
 */
package com.priberix.mfandroid.widget

import android.app.Dialog
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.priberix.mdomains.dto.voucher.VoucherSpecDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.fragment.main.CommonProductDetailFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.data.Installation
import java.util.LinkedHashMap

/**
 * Download count meaning nothing was collected, compared against the response's
 * downloadedVoucherCount.
 */
private const val EMPTY_COUPON_COUNT = 0

class CouponDialog constructor(
    private val mContext: BaseActivity,
    private val fragment: CommonProductDetailFragment,
    private val productCoupons: List<VoucherSpecDTO>,
    private val productId: Long) {

    /**
     * One Dialog per instance, laid out in init and reused by every method below.
     */
    private val dialog: Dialog = Dialog(mContext, R.style.customDialogTheme)

    init {
        val cd = ClientManager.getInstance().clientData
        // Width is the screen width in pixels minus what Utils.convertToDip returns for 20.
        val width = cd.metrics.widthPixels - Utils.convertToDip(mContext, 20f)
        // requestWindowFeature has to come before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.coupon_dialog_view)
        val mainLL = dialog.findViewById<View>(R.id.couponDialogMainLL) as LinearLayout
        // -2 is WRAP_CONTENT, so the height follows the content.
        mainLL.layoutParams = FrameLayout.LayoutParams(
            width,
            -2
        )
        // Back presses and outside taps cannot close it; only the close icon or the button flow
        // dismiss it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    fun show() {
        dialog.findViewById<ImageView>(R.id.couponDialogCloseIV).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<HelveticaButton>(R.id.couponDialogBTN).setOnClickListener {
            generateForgeryToken()
        }

        // Ended coupons are skipped. An empty list, or one with only ended coupons, still shows
        // the dialog with no rows.
        for (coupon in productCoupons) {
            if (!coupon.isCouponEnded) {
                val v = View.inflate(mContext, R.layout.product_coupon_row, null)
                (v.findViewById<View>(R.id.pdCouponTitleTV) as TextView).text = coupon.advantage
                (v.findViewById<View>(R.id.pdCouponNameTV) as TextView).text = coupon.couponName
                (v.findViewById<View>(R.id.pdCouponShopTV) as TextView).text = coupon.couponSource
                dialog.findViewById<LinearLayout>(R.id.couponDialogCouponsLL).addView(v)
            }
        }
        // Nothing is shown once the activity is finishing. A RuntimeException from show is logged
        // instead of crashing.
        if (!mContext.isFinishing) {
            try {
                dialog.show()
            } catch (e: RuntimeException) {
                L.ex(e)
            }

        }
    }

    /**
     * sendRequest shows and dismisses the loading dialog around each of the two calls.
     */
    private fun generateForgeryToken() {
        val authService = RetrofitApi.getService<AuthService>()
        val deviceId = Installation.id(mContext)
        // Errors end in a toast with the error's message, which may be null.
        mContext.sendRequest(
            request = { authService.forgeryToken(deviceId) },
            onSuccess = { t -> downloadProductCoupons(t.forgeryToken, deviceId) },
            onError = { error -> mContext.printToastMessage(error?.message) }
        )
    }

    private fun downloadProductCoupons(forgeryToken: String, deviceId: String) {
        val accessToken = LoginManager.getAccessToken(mContext)
        // LinkedHashMap keeps the four keys in insertion order.
        val params = LinkedHashMap<String, Any>()
        params["access_token"] = accessToken
        params["productId"] = productId
        params["_forgeryToken"] = forgeryToken
        params["_deviceId"] = deviceId

        val productService = RetrofitApi.getService<ProductService>()
        mContext.sendRequest(
            request = { productService.downloadProductCoupons(params) },
            onSuccess = { t ->
                val downloadedCouponsCount = t.downloadedVoucherCount
                if (downloadedCouponsCount == EMPTY_COUPON_COUNT) {
                    // With zero coupons there is no result screen: a toast, then the dialog
                    // closes.
                    mContext.printToastMessage(mContext.resources.getString(R.string.no_coupon_message))
                    dialog.dismiss()
                } else {
                    // The count is formatted into the string, then parsed as HTML by toSpanned.
                    val couponCountText = mContext.resources.getString(R.string.coupon_success_text, downloadedCouponsCount)
                    // The coupon rows are hidden and the existing title, description and button
                    // are reused for the result.
                    dialog.findViewById<LinearLayout>(R.id.couponDialogCouponsLL).visibility = View.GONE
                    (dialog.findViewById<View>(R.id.couponDialogTitleTV) as HelveticaTextView).setText(
                        R.string.Congratulations
                    )
                    (dialog.findViewById<View>(R.id.couponDialogDescTV) as HelveticaTextView).text = couponCountText.toSpanned()
                    (dialog.findViewById<View>(R.id.couponDialogBTN) as HelveticaButton).setText(R.string.ok)
                    // Replaces the download listener, so a second press only dismisses and never
                    // requests again.
                    dialog.findViewById<HelveticaButton>(R.id.couponDialogBTN).setOnClickListener { dialog.dismiss() }
                }
                // Refreshes the product detail on both the zero and non-zero outcomes.
                fragment.callPdRequest()
            },
            onError = { error -> mContext.printToastMessage(error?.message) }
        )
    }

    /**
     * On API 24 and above this uses FROM_HTML_MODE_LEGACY, and below that the single-argument
     * fromHtml. Being a member extension, it is only callable inside this class.
     */
    fun String.toSpanned(): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else
            Html.fromHtml(this)
    }

}
