/*
 * Shows a non-cancelable modal with no title, whose content row is sized from the device screen
 * width. It has an OK button and an exit image, and both close it. Either button dismisses the
 * dialog and then passes its own view id to onItemClicked, so the caller tells the two apart by
 * id. Listeners are wired in show(), and on screens under 1080 pixels wide the OK button is
 * re-centered after showing.
 */
package com.priberix.mfandroid.widget

import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.app.Dialog
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils

class AbroadProductDialog(private val context: BaseActivity, private val onItemClicked: (id: Int) -> Unit) : Dialog(context) {
    init {
        // The width is the screen width from the shared client metrics, minus Utils.convertToDip
        // of 30.
        val widthForDialog = ClientManager.getInstance().clientData.metrics.widthPixels - Utils.convertToDip(context, 30f)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.abroad_product_dialog)
        val dialogLL = findViewById<LinearLayout>(R.id.abroadDialogLL)
        dialogLL.layoutParams = FrameLayout.LayoutParams(widthForDialog, FrameLayout.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun dismissDialog(view: View) {
        dismiss()
        onItemClicked.invoke(view.id)
    }

    override fun show() {
        findViewById<HelveticaButton>(R.id.abroadDialogOkButton).setOnClickListener { view -> dismissDialog(view) }
        findViewById<ImageView>(R.id.abroadDialogExitButton).setOnClickListener { view -> dismissDialog(view) }
        // Nothing is shown for a finishing activity, and a RuntimeException from super.show() goes
        // to L.ex instead of propagating.
        if (!context.isFinishing)
            try {
                super.show()
            } catch (e: RuntimeException) {
                L.ex(e)
            }

        if (ClientManager.getInstance().clientData.metrics.widthPixels < 1080) {
            val infoButtonLL = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            infoButtonLL.gravity = Gravity.CENTER
            val okButton = findViewById<HelveticaButton>(R.id.abroadDialogOkButton)
            okButton.layoutParams = infoButtonLL
        }
    }
}
