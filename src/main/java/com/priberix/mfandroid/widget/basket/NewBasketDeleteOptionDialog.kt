/*
 * Bottom sheet that offers to delete a basket item, or delete it and add it to favorites, and
 * reports the choice through the DeleteOptionListener passed to newInstance. Each action button
 * dismisses the sheet and then calls the listener; cancel only dismisses.
 */
package com.priberix.mfandroid.widget.basket

import androidx.core.view.isVisible
import com.priberix.mfandroid.databinding.NewBasketDeleteOptionDialogBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class NewBasketDeleteOptionDialog :
    BaseBottomSheetFragment<NewBasketDeleteOptionDialogBinding>(NewBasketDeleteOptionDialogBinding::inflate) {

    private var deleteOptionListener: DeleteOptionListener? = null
    private var isGetir = false

    companion object {
        @JvmStatic
        fun newInstance(deleteOptionListener: DeleteOptionListener): NewBasketDeleteOptionDialog {
            val fragmentNewDeleteDialog = NewBasketDeleteOptionDialog()
            // The listener is held in a field, not in arguments, so it is lost if the system
            // recreates the dialog, which then closes.
            fragmentNewDeleteDialog.deleteOptionListener = deleteOptionListener
            return fragmentNewDeleteDialog
        }
    }

    override fun bindScreen() {
        binding.run {
            // The delete-and-favorite option and its divider are hidden together when isGetir is
            // true, leaving only delete and cancel.
            deleteAndAddFavoriteTv.isVisible =
                isGetir.not()
            divider1.isVisible = isGetir.not()
            cancelTv.setOnClickListener {
                dismiss()
            }
            deleteTv.setOnClickListener {
                dismiss()
                deleteOptionListener?.deleteClick()
            }
            deleteAndAddFavoriteTv.setOnClickListener {
                dismiss()
                deleteOptionListener?.deleteAndAddFavoriteClick()
            }
        }
        // Without a listener the buttons could not report anything, so the sheet closes;
        // dismissAllowingStateLoss avoids the exception a plain dismiss raises if state was
        // already saved.
        if (deleteOptionListener == null) dismissAllowingStateLoss()
    }

    interface DeleteOptionListener {

        fun deleteClick()

        fun deleteAndAddFavoriteClick()
    }
}
