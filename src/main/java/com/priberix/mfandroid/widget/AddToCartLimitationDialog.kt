/*
 * Builds a titleless, cancelable dialog sized to the screen width less a margin. The dialog is
 * built in the constructor, and show() fills in the given text and wires the buttons. The close
 * icon only dismisses. OK dismisses and then asks the activity's last fragment to open the basket.
 */
package com.priberix.mfandroid.widget

import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window
import android.widget.FrameLayout
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.AddToCartLimitationDialogLayoutBinding
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils

class AddToCartLimitationDialog(private val mContext : BaseActivity, private val dialogText : String) {

    /**
     * Screen width in pixels minus what Utils.convertToDip returns for 30f, computed once at
     * construction to leave a side margin.
     */
    private val width : Int = ClientManager.clientData.metrics.widthPixels-Utils.convertToDip(mContext, 30f)
    private val dialog : Dialog = Dialog(mContext)
    private val view : AddToCartLimitationDialogLayoutBinding

    init {
        val inflater = LayoutInflater.from(mContext)
        view = AddToCartLimitationDialogLayoutBinding.inflate(inflater, null, false)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view.root)
        view.addToCartLimitationMainLL.layoutParams = FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
    }

    fun show() {

        val dialog = this.dialog
        this.view.addToCartLimitationDescTV.text = this.dialogText

        this.view.addToCartLimitationCloseIV.setOnClickListener { dialog.dismiss() }

        this.view.addToCartLimitationOkButton.setOnClickListener {
            dialog.dismiss()
            // If lastFragment is null, pressing OK only closes the dialog.
            mContext.lastFragment?.gotoBasket(null)
        }

        // Showing is skipped for a finishing activity, and a RuntimeException from show() is
        // logged instead of propagating.
        if (!mContext.isFinishing) {
            try {
                dialog.show()
            } catch (e: RuntimeException) {
                L.ex(e)
            }
        }
    }

}
