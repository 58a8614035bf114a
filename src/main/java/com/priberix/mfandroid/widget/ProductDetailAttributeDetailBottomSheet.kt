/*
 * Shows a title and an info text, passed in through fragment arguments, inside a bottom sheet that
 * closes from its continue button or its close icon. newInstance stores both strings in a Bundle,
 * and bindScreen wires the two dismiss buttons before copying the arguments into the two text
 * views. onCreateDialog waits until the dialog is shown to configure the sheet's behavior:
 * expanded, not draggable, not hideable and not cancelable.
 */
package com.priberix.mfandroid.widget

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.priberix.mfandroid.databinding.BottomSheetProductDetailAttributeBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ProductDetailAttributeDetailBottomSheet :
    BaseBottomSheetFragment<BottomSheetProductDetailAttributeBinding>(BottomSheetProductDetailAttributeBinding::inflate) {

    companion object {
        private const val CATALOG_ATTRIBUTE_TITLE = "catalogAttributeTitle"
        private const val CATALOG_ATTRIBUTE_INFO = "catalogAttributeInfo"
        /**
         * Stores both strings in the arguments Bundle, which survives fragment recreation; a null
         * value stays null and later gives an empty text view.
         */
        fun newInstance(
            pdpAttributeTitle: String?,
            pdpAttributeInfo: String?
        ): ProductDetailAttributeDetailBottomSheet {
            val productDetailAttributeDetailBottomSheet = ProductDetailAttributeDetailBottomSheet()
            val args = Bundle()
            args.putString(CATALOG_ATTRIBUTE_TITLE, pdpAttributeTitle)
            args.putString(CATALOG_ATTRIBUTE_INFO, pdpAttributeInfo)
            productDetailAttributeDetailBottomSheet.arguments = args
            return productDetailAttributeDetailBottomSheet
        }
    }

    /**
     * Both buttons only dismiss; the texts are filled last, from the arguments.
     */
    override fun bindScreen() {
        this.binding.btnContinue.setOnClickListener {
            dismiss()
        }
        this.binding.ivCloseBottomSheet.setOnClickListener {
            dismiss()
        }
        controlArguments()
    }

    private fun controlArguments() {
        // With no arguments set, for instance when the sheet is built without newInstance, the
        // text views keep whatever the layout defines.
        if (arguments != null) {
            val title = arguments?.getString(CATALOG_ATTRIBUTE_TITLE)
            val info = arguments?.getString(CATALOG_ATTRIBUTE_INFO)
            binding.tvPdpAttributeTitle.text = title
            binding.tvPdpAttributeInfo.text = info
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the base class returning a BottomSheetDialog. The sheet container is
        // looked up inside the show listener, after the dialog is on screen.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Config bottom sheet dialog
        dialog.setOnShowListener {
            (dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout).let {
                // Here `this` is the fragment, because `it` names the FrameLayout; turning off
                // isCancelable blocks back-press and outside-touch dismissal.
                val sheet = this
                val behavior = BottomSheetBehavior.from(it)
                sheet.isCancelable = false
                behavior.isDraggable = false
                behavior.isHideable = false
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                behavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Dismisses when the sheet is settling almost fully collapsed. For
                        // example, an offset of 0.005 while in STATE_SETTLING closes it, and an
                        // offset of 0.5 is ignored.
                        if (slideOffset < 0.01f && behavior.state == BottomSheetBehavior.STATE_SETTLING) {
                            sheet.dismiss()
                        }
                    }
                })
            }
        }
        return dialog
    }
}
