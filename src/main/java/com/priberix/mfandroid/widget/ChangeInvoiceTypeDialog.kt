/*
 * Asks the user to confirm changing the invoice type in a plain dialog and reports the outcome
 * through onButtonClick. The confirm button passes true only for a non-guest user, checked at tap
 * time, while cancel and close always pass false, and every path then dismisses. For guests the
 * cancel button is hidden and the confirm button reads ok. The window is made transparent and, on
 * each start, sized to the screen width minus a unit16 margin on both sides.
 */
package com.priberix.mfandroid.widget

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.LinearLayout
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.ChangeInvoiceTypeDialogBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.isUserGuest

class ChangeInvoiceTypeDialog(
    private val context: BaseActivity,
    val onButtonClick: (validated: Boolean) -> Unit,
) : Dialog(context) {
    private var _binding: ChangeInvoiceTypeDialogBinding? = null
    /**
     * Throws if read before onCreate inflates the binding, which is why prepareUI is called only
     * after _binding is set.
     */
    private val binding: ChangeInvoiceTypeDialogBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = ChangeInvoiceTypeDialogBinding.inflate(LayoutInflater.from(context))
        prepareUI()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onStart() {
        super.onStart()
        addHorizantalMargin()
    }

    private fun addHorizantalMargin() {
        val horizantalMargin = context.resources.getDimensionPixelSize(R.dimen.unit16)
        // Example: a 1080 px wide screen with a 48 px margin gives a width of 1080 - 96 = 984 px.
        val width = (context.resources.displayMetrics.widthPixels - (horizantalMargin * 2))
        window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun prepareUI() {
        binding.run {
            this@ChangeInvoiceTypeDialog.setContentView(root)
            btnChangeInvoiceType.setOnClickListener {
                if (isUserGuest(context)) {
                    onButtonClick(false)
                } else {
                    onButtonClick(true)
                }
                dismiss()
            }
            btnCancel.setOnClickListener {
                onButtonClick(false)
                dismiss()
            }

            ibClose.setOnClickListener {
                onButtonClick(false)
                dismiss()
            }

            if (isUserGuest(context)) {
                btnCancel.setVisible(false)
                btnChangeInvoiceType.setButtonText(context.getString(R.string.ok))
            }
        }
    }
}
