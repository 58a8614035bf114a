/*
 * Shows a bottom sheet that lists string options as rows, each with a radio button, and reports
 * the tapped option's index to a callback before closing. newInstance assigns the title, options,
 * callback and initial selection as fields, and bindScreen later reads them to build one row per
 * option.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.databinding.BottomSheetLiveSupportSingleSelectionBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportSingleSelectionBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

@StabilityInferred(parameters = 0)
class LiveSupportSingleSelectionBottomSheet :
    BaseBottomSheetFragment<BottomSheetLiveSupportSingleSelectionBinding>(
        BottomSheetLiveSupportSingleSelectionBinding::inflate
    ) {

    private var chooseListener: ((Int) -> Unit)? = null
    private var selectionList = listOf<String>()
    /**
     * The default of -1 matches no index, so no radio button starts selected.
     */
    private var selection = -1
    private var title: String = ""

    private fun listener() {
        binding.apply {
            binding.tvSelectionsTitle.text = title
            ivClose.setOnClickListener {
                dismiss()
            }
            // The lambda's selection parameter shadows the field, which is why the
            // initial-selection check below qualifies this.
            selectionList.forEachIndexed { index, selection ->
                val itemBinding = ItemLiveSupportSingleSelectionBinding.inflate(
                    LayoutInflater.from(root.context),
                    llSelectionsParent,
                    true
                )
                // Both the text and the radio button share this listener, so tapping either marks
                // the radio, passes the zero-based index to the callback and then dismisses; other
                // rows are not cleared.
                val onClickListener = View.OnClickListener {
                    itemBinding.ivRadioButton.isSelected = true
                    chooseListener?.invoke(index)
                    dismiss()
                }
                itemBinding.tvSelection.apply {
                    text = selection
                    setOnClickListener(onClickListener)
                }
                itemBinding.ivRadioButton.apply {
                    isSelected = index == this@LiveSupportSingleSelectionBottomSheet.selection
                    setOnClickListener(onClickListener)
                }

                // The last option has no divider below it
                if (index == selectionList.size - 1) {
                    // With three options only index 2 hides its divider.
                    itemBinding.viewDivider.visibility = View.GONE
                }
            }
        }
    }

    override fun bindScreen() {
        listener()
    }

    companion object {
        fun newInstance(
            title: String,
            chooseListener: ((Int) -> Unit)?,
            optionList: List<String>,
            initialSelection: Int = -1
        ): LiveSupportSingleSelectionBottomSheet =
            LiveSupportSingleSelectionBottomSheet().apply {
                // These fields must be set before bindScreen runs, because the rows are built from
                // them there.
                this.title = title
                this.chooseListener = chooseListener
                this.selectionList = optionList
                this.selection = initialSelection
            }
    }
}
