/*
 * Shows a product's coupons in a custom dialog and lets the user claim them. The apply button or a
 * coupon's reward button starts a chain of two requests: first a forgery token is fetched for the
 * device id, then the coupons are downloaded using the access token, product id, that token and
 * the same device id. The outcome goes back through the onError and onSuccess lambdas. show() must
 * run first, because it creates mDialog, and containerView and every view lookup go through that
 * dialog's window.
 */
package com.priberix.mfandroid.fragment.product

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.Spanned
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.product.ProductCouponsAdapter
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.widget.OSButton
import kotlinx.android.extensions.LayoutContainer

/**
 * A successful download that reports this many vouchers is passed to onError with the no-coupon
 * message, not to onSuccess.
 */
private const val EMPTY_COUPON_COUNT = 0

@SuppressLint("ValidFragment")
class ProductCouponsDialog(
    val mContext: BaseActivity,
    val product: ProductModel,
    private val onError: (message: String) -> Unit,
    private val onSuccess: (message: Spanned) -> Unit
) : LayoutContainer {

    /**
     * Assigned only in show(). containerView and the success callback both read it, so using them
     * before show() throws UninitializedPropertyAccessException.
     */
    private lateinit var mDialog: Dialog

    /**
     * Resolves to the dialog window's content view. The lookups in show() force it with !!, so
     * they depend on setContentView having run.
     */
    override val containerView: View?
        get() = mDialog.window?.findViewById(android.R.id.content)

    private fun downloadProductCoupons(
        product: ProductModel,
        forgeryToken: String,
        deviceId: String
    ) {
        val accessToken = LoginManager.getAccessToken(mContext)
        val map = mutableMapOf<String, Any>()
        map["access_token"] = accessToken
        // Falls back to 0 when the model has no inner product.
        map["productId"] = product.product?.id ?: 0L
        map["_forgeryToken"] = forgeryToken
        map["_deviceId"] = deviceId
        val productService = RetrofitApi.getService<ProductService>()
        // On failure only the loading dialog closes, so the coupon dialog stays open and the user
        // can tap apply again.
        mContext.sendRequest(
            request = { productService.downloadProductCoupons(map) },
            onSuccess = { t ->
                mDialog.dismiss()

                if (t.downloadedVoucherCount == EMPTY_COUPON_COUNT) {
                    // A response with zero vouchers still closes the dialog, but it is reported as
                    // an error.
                    val message = mContext.resources.getString(R.string.no_coupon_message)
                    this@ProductCouponsDialog.onError(message)
                } else {
                    // The voucher count fills the string's placeholder. The text is then converted
                    // to Spanned so that any markup in the resource survives, for example "3"
                    // dropped into the success sentence.
                    val message = mContext.resources.getString(
                        R.string.product_coupon_success_text,
                        t.downloadedVoucherCount
                    )
                    this@ProductCouponsDialog.onSuccess(message.toSpanned())
                }
            },
            onError = { error -> mContext.printToastMessage(error?.message) }
        )
    }

    /**
     * First step of the coupon flow; sendRequest shows and closes the loading dialog around each
     * call.
     */
    private fun generateForgeryToken(product: ProductModel) {
        val authService = RetrofitApi.getService<AuthService>()
        val deviceId = Installation.id(mContext)

        // The deviceId read here is passed on to downloadProductCoupons, so both requests carry
        // the same id.
        mContext.sendRequest(
            request = { authService.forgeryToken(deviceId) },
            onSuccess = { t -> downloadProductCoupons(product, t.forgeryToken, deviceId) },
            onError = { error -> mContext.printToastMessage(error?.message) }
        )
    }

    fun show() {
        mDialog = Dialog(mContext, R.style.customDialogTheme)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.product_coupons_dialog)
        mDialog.setCancelable(true)
        mDialog.setCanceledOnTouchOutside(true)

        // The container width is the screen width minus Utils.convertToDip(mContext, 40f). For
        // example, on a 1080-pixel screen where that call returns 105, the container is 975 pixels
        // wide and wraps its content vertically.
        val dialogContainerCL: ConstraintLayout = containerView!!.findViewById(R.id.dialogContainerCL)
        val dialogWidth = ClientManager.getInstance().clientData.metrics.widthPixels -
            Utils.convertToDip(mContext, 40f)
        dialogContainerCL.layoutParams =
            FrameLayout.LayoutParams(dialogWidth, FrameLayout.LayoutParams.WRAP_CONTENT)

        // The dialog is not shown while the activity is finishing, and an exception from show() is
        // only logged. The view setup below still runs, because the content view already exists.
        if (!mContext.isFinishing) {
            try {
                mDialog.show()
            } catch (e: Exception) {
                NApplication.exceptionLog(e)
            }
        }

        val productCouponsRV = containerView!!.findViewById<RecyclerView>(R.id.productCouponsRV)
        // Clearing the existing decorations first leaves exactly one spacing decoration on the
        // list.
        productCouponsRV.removeItemDecorations()
        val unit16Px = mContext.dimensInPx(R.dimen.unit16)
        val unit10Px = mContext.dimensInPx(R.dimen.unit10)
        productCouponsRV.addItemDecoration(HorizontalSpacingDecoration(unit16Px, unit10Px))
        productCouponsRV.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // A coupon's open-products tap does nothing when its deep link is null or empty. The
        // reward button starts the same token-then-download chain as the apply button.
        productCouponsRV.adapter = ProductCouponsAdapter(
            onOpenProductsClick = { _, deepLink ->
                if (!deepLink.isNullOrEmpty()) {
                    DeepLinkHelper.openPageFromSchemaUrl(mContext, deepLink)
                }
            },
            onRewardButtonClick = { generateForgeryToken(product) }
        ).apply { submitList(product.productCoupons) }
        // With more than two coupons the list stretches to its constraints
        if ((product.productCoupons?.size ?: 0) > 2) {
            // A width of 0 in a ConstraintLayout means match constraints. With two or fewer
            // coupons, the width from the layout file is kept.
            val layoutParams = productCouponsRV.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = 0
            productCouponsRV.layoutParams = layoutParams
        }

        containerView!!.findViewById<OSButton>(R.id.applyProductCouponButton).setOnClickListener {
            generateForgeryToken(product)
        }

        // Closing here dismisses the dialog without calling onError or onSuccess.
        containerView!!.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            mDialog.dismiss()
        }
    }
}
