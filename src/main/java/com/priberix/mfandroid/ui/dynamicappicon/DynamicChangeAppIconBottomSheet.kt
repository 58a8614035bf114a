/*
 * Shows a non-draggable bottom sheet that compares the current and new app icons and lets the user
 * accept or dismiss the change. newInstance fills in the icon resource ids and callbacks after
 * construction. bindScreen reads them to set the images and click listeners, and onCreateDialog
 * turns off dragging once the dialog is shown.
 */
package com.priberix.mfandroid.ui.dynamicappicon

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.databinding.DynamicChangeAppIconBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

@StabilityInferred(parameters = 0)
class DynamicChangeAppIconBottomSheet : BaseBottomSheetFragment<DynamicChangeAppIconBottomSheetBinding>(
    DynamicChangeAppIconBottomSheetBinding::inflate,
) {

    /**
     * All four fields start null and are set only by newInstance. A sheet made any other way shows
     * the layout's default images, and its buttons only dismiss it.
     */
    private var currentAppIcon: Int? = null
    private var newAppIcon: Int? = null
    private var onChangeClick: (() -> Unit)? = null
    private var onDismissClick: (() -> Unit)? = null

    private fun setClickListeners() {
        InstrumentationCallbacks.setOnClickListenerCalled(binding.btnChange) {
            // The callback runs before dismiss, so it fires while the sheet is still showing.
            onChangeClick?.invoke()
            dismiss()
        }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.btnDismiss) {
            onDismissClick?.invoke()
            dismiss()
        }
    }

    override fun bindScreen() {
        setClickListeners()

        currentAppIcon?.let {
            binding.sivCurrentAppIcon.setImageResource(it)
        }
        newAppIcon?.let {
            binding.sivNewAppIcon.setImageResource(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

            // If the design_bottom_sheet container isn't found, the sheet stays draggable.
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Disable dragging
                behavior.isDraggable = false
            }
        }
        return dialog
    }

    companion object {
        /**
         * The icon arguments are drawable resource ids, which bindScreen later passes to
         * setImageResource.
         */
        fun newInstance(
            currentAppIcon: Int,
            newAppIcon: Int,
            onChangeClick: () -> Unit,
            onDismissClick: () -> Unit,
        ): DynamicChangeAppIconBottomSheet {
            return DynamicChangeAppIconBottomSheet().also {
                it.currentAppIcon = currentAppIcon
                it.newAppIcon = newAppIcon
                it.onChangeClick = onChangeClick
                it.onDismissClick = onDismissClick
            }
        }
    }
}
