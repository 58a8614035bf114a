/*
 * Shows a dialog asking the user to link MasterPass, or to update the link when isUpdateUser is
 * true, sized to the screen width minus a 30 dip margin. Every exit is routed to the
 * OnLinkButtonCLick callback: the positive button calls onPositiveClicked, and the close icon, the
 * negative button and any cancel call onNegativeClicked. Buttons call dismiss(), which does not
 * trigger the cancel listener, so each exit reports exactly once.
 */
package com.priberix.mfandroid.fragment.masterpass

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.widget.OSTextView

class MasterPassLinkDialog(context: Context, isUpdateUser : Boolean, val onLinkButtonCLick : OnLinkButtonCLick) : Dialog(context) {

    init {
        val clientData = ClientManager.getInstance().clientData
        // Width is the stored screen width in pixels minus the margin returned by
        // Utils.convertToDip for 30.
        val dialogWidth = clientData.metrics.widthPixels - Utils.convertToDip(context, 30.0F)
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.masterpass_link_dialog)
        findViewById<FrameLayout>(R.id.rootRL)?.let { rootRL ->
            rootRL.layoutParams = FrameLayout.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        findViewById<OSTextView>(R.id.masterpassLinkDescTV)?.let { masterpassLinkDescTV ->
            masterpassLinkDescTV.text = if(isUpdateUser) context.resources.getString(R.string.masterpass_update_link_dialog_description) else context.resources.getString(R.string.masterpass_link_dialog_description)
        }
        findViewById<ImageView>(R.id.closeIV)?.setOnClickListener {
            dismiss()
            onLinkButtonCLick.onNegativeClicked()
        }

        findViewById<OSTextView>(R.id.negativeBTN)?.let { interruptPayment ->
            interruptPayment.setOnClickListener {
                dismiss()
                onLinkButtonCLick.onNegativeClicked()
            }
        }

        findViewById<OSTextView>(R.id.positiveBTN)?.let { interruptPayment ->
            interruptPayment.setOnClickListener {
                dismiss()
                onLinkButtonCLick.onPositiveClicked()
            }
        }
        // Back press and outside touches cancel the dialog, and cancelling is reported as a
        // negative choice.
        setOnCancelListener {
            onLinkButtonCLick.onNegativeClicked()
        }
    }

    /**
     * Receives the user's decision once the dialog has closed.
     */
    interface OnLinkButtonCLick {
        fun onNegativeClicked()
        fun onPositiveClicked()
    }

}
