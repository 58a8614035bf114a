/*
 * Shows ClientManager.clientData.newUserStatusMessage as spanned text in a title-less dialog, with
 * an exit button that dismisses it. init sizes the content to the screen width minus a margin, and
 * show refreshes the text and listener before displaying. The display step is skipped when the
 * owning activity is finishing.
 */
package com.priberix.mfandroid.widget

import android.app.Dialog
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.RememberUserExpiredDialogBinding
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils

class RememberInfoUserExpiredDialog
    (private val context: BaseActivity) : Dialog(context) {

    private val binding = RememberUserExpiredDialogBinding
        .inflate(LayoutInflater.from(context), null, false)

    init {
        val marginConvertDip = Utils.convertToDip(context, 30F) // 15 da sagdan ve 15 da soldan
        // The width comes from the pixel width stored in ClientManager.clientData.metrics rather
        // than from the window, minus the converted margin.
        val dialogWidth = ClientManager.clientData.metrics.widthPixels - marginConvertDip
        // Feature id 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView,
        // so it precedes that call.
        requestWindowFeature(1)
        setContentView(binding.root)
        binding.rememberUserExpiredDialogLL.layoutParams = FrameLayout.LayoutParams(
            dialogWidth, FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    // Does not show the dialog over a finishing activity. A RuntimeException from super.show is
    // logged instead of propagating.
    private fun activityFinishControl() {
        if (!context.isFinishing) {
            try {
                super.show()
            } catch (exc: RuntimeException) {
                L.ex(exc)
            }
        }
    }

    // The text and listener are set on every show, so the message reflects clientData at that
    // moment; a null message gives empty text.
    override fun show() {
        binding.run {
            rememberUserExpiredDialogTextTV.text = ClientManager.clientData
                .newUserStatusMessage?.toSpanned()

            rememberUserExpiredDialogExitBTN.setOnClickListener {
                dismiss()
            }
        }
        activityFinishControl()
    }
}
