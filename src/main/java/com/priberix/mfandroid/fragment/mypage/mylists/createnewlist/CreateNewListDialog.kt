/*
 * Shows a bottom sheet where the user types a list name, either to create a new list or, when
 * isEdit is set, to edit the list passed in. bindScreen sets up the screen: it switches the title,
 * button text and prefilled name for edit mode, swaps the field background on focus and checks the
 * name when the button is tapped. A name that is not blank goes to CreateNewDialogListener and
 * then the sheet closes. A blank name shows an error alert, and the sheet stays open.
 */
package com.priberix.mfandroid.fragment.mypage.mylists.createnewlist

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FragmentCreateNewListDialogBinding
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.wishlist.WishListDTO
import com.priberix.mfandroid.widget.AlertView

/**
 * wishListDTO is read only in edit mode. If it is null there, the field starts empty and null is
 * passed on to clickEditList.
 */
class CreateNewListDialog(
    private val isEdit: Boolean = false,
    private val wishListDTO: WishListDTO?,
    private val createNewDialogListener: CreateNewDialogListener
) :
    BaseBottomSheetFragment<FragmentCreateNewListDialogBinding>(
        FragmentCreateNewListDialogBinding::inflate
    ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog itself is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun bindScreen(): Unit = with(binding) {
        cancelIv.setOnClickListener {
            dismiss()
        }

        // In create mode the title, button text and empty field stay as the layout inflates them.
        if (isEdit) {
            createListDialogTitleTv.text = getString(R.string.my_list_edit_text)
            createNewListBtn.setButtonText(getString(R.string.save_text))
            listNameEt.setText(wishListDTO?.wishListName ?: "")
        }

        // The focused background marks the field being typed into; losing focus restores the
        // list-item background.
        listNameEt.setOnFocusChangeListener { v, hasFocus ->
            v.background = if (hasFocus) {
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_my_list_name_focus_edit_text
                )
            } else {
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_my_lists_item
                )
            }
        }

        createNewListBtn.setOnClickListener {
            // An empty name or one of only spaces is rejected with the warning.
            if (listNameEt.text.isNotBlank()) {
                // Edit mode hands the original DTO back so the listener knows which list the new
                // name belongs to.
                if (isEdit)
                    createNewDialogListener.clickEditList(listNameEt.text.toString(), wishListDTO)
                else
                createNewDialogListener.clickCreateNewList(listNameEt.text.toString(), true)
                // Dismissing only after the listener call means a blank name never closes the
                // sheet.
                dismiss()
            } else {
                // The warning is drawn inside alertViewContainer, over the sheet's own layout,
                // using the error alert type.
                AlertView.make(
                    alertViewContainer,
                    3000,
                    0,
                    AlertView.AlertType.ALERT_ERROR
                ).setMessage(
                    root.resources.getString(R.string.empty_wishlist_name_warning_info)
                        .toSpanned()
                ).show()
            }
        }
    }

    interface CreateNewDialogListener {
        fun clickCreateNewList(listName: String, isShare: Boolean)
        fun clickEditList(listName: String, wishListDTO: WishListDTO?)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            isEdit: Boolean = false,
            wishListDTO: WishListDTO?,
            createNewDialogListener: CreateNewDialogListener
        ): CreateNewListDialog {
            return CreateNewListDialog(isEdit, wishListDTO, createNewDialogListener)
        }
    }
}
