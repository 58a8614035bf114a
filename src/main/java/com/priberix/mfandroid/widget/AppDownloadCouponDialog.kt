/*
 * Shows a full dialog with a coupon image taken from the response and two buttons. It cannot be
 * dismissed with back or by tapping outside, so only its buttons close it. Close only dismisses
 * it, while login dismisses it and then runs the caller's callback.
 */
package com.priberix.mfandroid.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.AppDownloadCouponDialogBinding
import com.priberix.mfandroid.mdomains.dto.AppDownloadCouponResponse

class AppDownloadCouponDialog(
    context: Context,
    private val appDownloadCouponResponse: AppDownloadCouponResponse,
    private val onLoginRegisterClicked: () -> Unit,
) : Dialog(context, R.style.customDialogTheme) {

    init {
        val dialogBinding = AppDownloadCouponDialogBinding.inflate(LayoutInflater.from(context))
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(dialogBinding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Coil loads the image without blocking, so it can appear after the dialog is already on
        // screen.
        dialogBinding.appDownloadCouponImage.load(appDownloadCouponResponse.eligibleImage)

        dialogBinding.appDownloadCouponCloseBtn.setOnClickListener { v -> onCloseClicked(v) }
        dialogBinding.appDownloadCouponLoginBtn.setOnClickListener { v -> onLoginClicked(v) }
    }

    /**
     * On login clicked
     * */
    private fun onLoginClicked(v: View?) {
        // The dialog is dismissed before the callback runs, so the callback always finds it
        // already closed.
        dismiss()
        onLoginRegisterClicked.invoke()
    }

    /**
     * On close clicked
     * */
    private fun onCloseClicked(v: View?) {
        dismiss()
    }
}
