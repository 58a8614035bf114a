/*
 * Shows the given option list in a bottom sheet and closes it once an option is picked. The
 * adapter is built from optionList when the dialog is constructed. bindScreen attaches the adapter
 * and wraps the caller's listener so that each selection is passed on and then dismisses the
 * sheet.
 */
package com.priberix.mfandroid.fragment.mypage.mylists.optiondialog

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.databinding.FragmentMyListsOptionDialogBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.wishlist.WishListDTO
import java.util.ArrayList

class MyListsOptionDialog(
    private val optionList: ArrayList<MyListsOptionModel>,
    private val myListsOptionListener: MyListsOptionListener?
) : BaseBottomSheetFragment<FragmentMyListsOptionDialogBinding>(
    FragmentMyListsOptionDialogBinding::inflate
) {

    /**
     * Built at construction from the same ArrayList the caller passed, so the rows match that
     * list.
     */
    private val optionAdapter = MyListsOptionAdapter(optionList)

    override fun bindScreen(): Unit = with(binding) {
        cancelIv.setOnClickListener {
            dismiss()
        }
        optionListRcv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        optionListRcv.adapter = optionAdapter
        // The wrapper dismisses after any selection, even when the caller's listener is null.
        optionAdapter.addListener(object : MyListsOptionListener {
            override fun onSelectItem(id: Int, wishListDTO: WishListDTO?) {
                myListsOptionListener?.onSelectItem(id, wishListDTO)
                dismiss()
            }
        })
    }

    interface MyListsOptionListener {
        fun onSelectItem(id: Int, wishListDTO: WishListDTO?)
    }

    /**
     * id tells the listener which option was chosen, and wishListDTO is carried unchanged into
     * that callback.
     */
    data class MyListsOptionModel(
        val id: Int,
        val title: String,
        @DrawableRes val icon: Int,
        val wishListDTO: WishListDTO?
    )

    companion object {
        @JvmStatic
        fun newInstance(
            optionList: ArrayList<MyListsOptionModel>,
            myListsOptionListener: MyListsOptionListener?
        ): MyListsOptionDialog {
            return MyListsOptionDialog(optionList, myListsOptionListener)
        }
    }
}
