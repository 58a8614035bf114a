/*
 * Shows a cancellable, untitled dialog that loads a remote terms page in a web view. The dialog is
 * sized to the screen width minus a margin. It closes via the close icon, the back key or a touch
 * outside.
 */
package com.priberix.mfandroid.fragment.masterpass

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import com.priberix.mfandroid.databinding.AgreementMasterpassDialogBinding
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.util.Utils

class MasterPassAgreementDialog(context: Context) : Dialog(context) {

    init {
        val binding = AgreementMasterpassDialogBinding.inflate(LayoutInflater.from(context))

        // Example: if `widthPixels` is 1080 and `convertToDip(context, 30f)` returns 90, the
        // dialog width is 990.
        val width = ClientManager.clientData.metrics.widthPixels - Utils
            .convertToDip(context, 30f)

        // This must come before `setContentView`, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Replacing the layout params fixes the root's width in code, overriding whatever width
        // the layout file declares.
        binding.agreementStatusDialogRL.layoutParams =
            FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding.agreementStatusDialogCloseIV.setOnClickListener { dismiss() }

        binding.agreementStatusDialogWV.apply {
            loadUrl("https://www.masterpassturkiye.com/TermsAndConditions.aspx")
        }
    }
}
