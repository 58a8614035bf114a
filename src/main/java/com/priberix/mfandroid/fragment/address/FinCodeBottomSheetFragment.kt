/*
 * Shows an info bottom sheet with an image loaded by Coil. newInstance puts the URL into the
 * fragment arguments, and bindScreen reads it back when binding the view. The close and OK buttons
 * both just dismiss the sheet.
 */
package com.priberix.mfandroid.fragment.address

import android.os.Bundle
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FinCodeInfoBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class FinCodeBottomSheetFragment : BaseBottomSheetFragment<FinCodeInfoBottomSheetBinding>(
    FinCodeInfoBottomSheetBinding::inflate
) {

    private var imageUrl: String? = null

    companion object {
        const val IMAGE_URL = "imageUrl"

        @JvmStatic
        fun newInstance(imageUrl: String): FinCodeBottomSheetFragment =
            FinCodeBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(IMAGE_URL, imageUrl)
                }
            }
    }

    override fun bindScreen() {
        // The literal key must stay equal to IMAGE_URL. Without arguments, the URL is null.
        imageUrl = arguments?.getString("imageUrl")
        binding.finCodeBSImageIV.load(imageUrl) {
            error(R.drawable.ic_logo_placeholder)
        }
        binding.finCodeBSCloseButton.setOnClickListener { dismiss() }
        binding.finCodeBSOkButton.setOnClickListener { dismiss() }
    }
}
