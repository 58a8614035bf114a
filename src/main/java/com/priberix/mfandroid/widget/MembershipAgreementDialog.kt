/*
 * Builds and at once shows a dialog that renders an HTML agreement string in a web view. The init
 * block sizes the content, makes the dialog non-cancellable and wires the close button to dismiss.
 * It then loads the HTML and calls show(), so constructing the object is enough to display it.
 */
package com.priberix.mfandroid.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.priberix.mfandroid.databinding.AgreementStatusDialogBinding
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.util.Utils

class MembershipAgreementDialog(context: Context, buyerSignupAgreement: String?) :
    Dialog(context) {
    private val binding: AgreementStatusDialogBinding =
        AgreementStatusDialogBinding.inflate(LayoutInflater.from(context))


    init {
        // Content width is the screen width minus Utils.convertToDip(context, 40f); e.g. 1080 px
        // minus 120 gives 960. Without stored metrics it falls back to MATCH_PARENT.
        val width = if (ClientManager.getClientData().metrics != null) {
            (ClientManager.getClientData().metrics!!.widthPixels -
                    Utils.convertToDip(context, 40f))
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        // This must come before setContentView, because Android throws if a window feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.agreementStatusDialogRL.layoutParams = FrameLayout.LayoutParams(
            width, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The back key and outside taps are both ignored, so the close button is the only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.agreementStatusDialogCloseBtn.setOnClickListener {
            dismiss()
        }
        //make dialog background transparent
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // A null agreement gives an empty byte array here, so the web view loads empty content.
        val encodedHTML = Base64.encodeToString(buyerSignupAgreement.orEmpty().toByteArray(), Base64.DEFAULT)
        // The HTML is passed as base64 so that characters such as '#' or '%' in it are not read as
        // URL syntax by loadData.
        binding.agreementStatusDialogWV.loadData(encodedHTML, "text/html; charset=UTF-8", "base64")

        // Because show() runs in the constructor, the context must be one that can host a window,
        // such as a live Activity.
        show()
    }
}
