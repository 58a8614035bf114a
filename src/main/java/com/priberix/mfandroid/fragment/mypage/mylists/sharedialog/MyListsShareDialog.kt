/*
 * Bottom sheet that shows a wish list's public switch and a share row, and reports both to an
 * optional listener. bindScreen sets the switch and the share options from isPublic, with a null
 * list counted as private, and then attaches listeners. A list that is already public, or one just
 * switched, leaves the switch disabled, so during one showing it can only go from off to on once.
 */
package com.priberix.mfandroid.fragment.mypage.mylists.sharedialog

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.databinding.FragmentMyListsShareDialogBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.wishlist.WishListDTO
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
class MyListsShareDialog(
    private val wishListDTO: WishListDTO?,
    private val myListsShareDialogListener: MyListsShareDialogListener?,
) : BaseBottomSheetFragment<FragmentMyListsShareDialogBinding>(
        FragmentMyListsShareDialogBinding::inflate,
    ) {
    override fun bindScreen() {
        binding.sharedListSc.isChecked = wishListDTO?.isPublic ?: false
        binding.shareOptionRootLl.setVisible(wishListDTO?.isPublic ?: false)
        // Attached after the initial isChecked is set, so setting the starting state does not call
        // shareSwitch; only a user toggle does.
        binding.sharedListSc.setOnCheckedChangeListener { _, isChecked ->
            binding.shareOptionRootLl.setVisible(isChecked)
            myListsShareDialogListener?.shareSwitch(isChecked)
            binding.sharedListSc.isEnabled = false
        }

        if (wishListDTO?.isPublic == true) {
            binding.sharedListSc.isEnabled = false
        }

        binding.cancelIv.setOnClickListener {
            this.dismiss()
        }

        binding.shareRootCl.setOnClickListener {
            // Passes the list given at construction; the switch never updates it, so its isPublic
            // still holds the value from when the dialog opened.
            myListsShareDialogListener?.clickShare(wishListDTO)
            this.dismiss()
        }
    }

    interface MyListsShareDialogListener {
        fun shareSwitch(isChecked: Boolean)

        fun clickShare(wishListDTO: WishListDTO?)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            wishListDTO: WishListDTO?,
            myListsShareDialogListener: MyListsShareDialogListener?
        ): MyListsShareDialog {
            return MyListsShareDialog(
                wishListDTO = wishListDTO,
                myListsShareDialogListener = myListsShareDialogListener
            )
        }
    }
}
