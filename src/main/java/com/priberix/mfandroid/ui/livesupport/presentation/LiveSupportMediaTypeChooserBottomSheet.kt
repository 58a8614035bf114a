/*
 * Shows a bottom sheet that lets the user pick the camera or the gallery as a media source. The
 * two callbacks are set only through newInstance, and bindScreen wires the buttons. Each button
 * runs its callback, if one was given, and then closes the sheet.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.databinding.BottomSheetLiveSupportMediaTypeChooserBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

internal class LiveSupportMediaTypeChooserBottomSheet :
    BaseBottomSheetFragment<BottomSheetLiveSupportMediaTypeChooserBinding>(bindingFactory = BottomSheetLiveSupportMediaTypeChooserBinding::inflate) {

    /**
     * Stays null unless newInstance sets it; when null, the camera button only dismisses the
     * sheet.
     */
    private var onCameraClick: (() -> Unit)? = null
    private var onGalleryClick: (() -> Unit)? = null

    override fun bindScreen() {
        listener()
    }

    private fun listener() {
        binding.ivClose.setOnClickListener { dismiss() }
        // The callback runs before dismiss(), so the caller's action starts first and the sheet
        // still closes after it.
        binding.btnCamera.setOnClickListener {
            onCameraClick?.invoke()
            dismiss()
        }
        binding.btnGallery.setOnClickListener {
            onGalleryClick?.invoke()
            dismiss()
        }
    }

    companion object {
        /**
         * Sets the callbacks on the new instance with apply; a null argument turns that button
         * into a plain close.
         */
        fun newInstance(
            onCameraClick: (() -> Unit)?,
            onGalleryClick: (() -> Unit)?,
        ): LiveSupportMediaTypeChooserBottomSheet = LiveSupportMediaTypeChooserBottomSheet().apply {
            this.onCameraClick = onCameraClick
            this.onGalleryClick = onGalleryClick
        }
    }
}
