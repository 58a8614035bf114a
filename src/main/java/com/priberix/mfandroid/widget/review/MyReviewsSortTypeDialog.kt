/*
 * Shows a bottom sheet where the user picks one of five review sort orders, with the current order
 * marked, and reports the choice back. bindScreen drives the setup in three steps. If a sort model
 * was given, it hides each row whose key is missing from the model's list and fills the other
 * labels from it. It then marks the row matching selectedSortType and wires the clicks. A row
 * click looks up that sort type's label text, passes the enum name and text to the listener, then
 * dismisses.
 */
package com.priberix.mfandroid.widget.review

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.MyReviewsSortTypeDialogBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.productreview.domain.model.EvaluationSortModel
import com.priberix.mfandroid.productreview.domain.model.KeyValuePairDTO
import com.priberix.mfandroid.productreview.domain.model.SortType

class MyReviewsSortTypeDialog(
    private val selectedSortType: String?,
    private val sortTypeSelectListener: SortTypeSelectListener?,
    private val evaluationSortModel: EvaluationSortModel? = null
) : BaseBottomSheetFragment<MyReviewsSortTypeDialogBinding>(MyReviewsSortTypeDialogBinding::inflate) {

    // Used by the system when it recreates the sheet; with no listener the sheet then closes.
    constructor() : this(null, null)

    /**
     * A null or unknown selectedSortType falls back to RECENT, so exactly one of the five rows is
     * always marked; for example, "HELPFUL" checks only the useful row.
     */
    private fun decideItemCheck() {
        val decidedItemDTO = SortType.entries.find { it.name == selectedSortType } ?: SortType.RECENT

        mapOf(
            SortType.RECENT to Pair(binding.ivRecentCheck, binding.recentText),
            SortType.HELPFUL to Pair(binding.ivUsefulCheck, binding.usefulText),
            SortType.FORMER to Pair(binding.ivFormerCheck, binding.formerText),
            SortType.FAVORABLE to Pair(binding.ivHighScoreCheck, binding.highScoreText),
            SortType.CRITICAL to Pair(binding.ivLowScoreCheck, binding.lowScoreText)
        ).forEach { (sortType, viewPair) ->
            val (checkImageView, labelTextView) = viewPair
            val isSelected = sortType == decidedItemDTO
            checkImageView.setImageResource(
                if (isSelected) R.drawable.my_reviews_checkbox_checked_icon else R.drawable.my_reviews_checkbox_unchecked_icon
            )
            // OSTextView font style ids for the selected and the unselected label
            labelTextView.setCustomFont(if (isSelected) 5 else 1)
        }
    }

    /**
     * A null item hides the row and also sets its text to null.
     */
    private fun setItemsValue(frameLayout: FrameLayout, textView: TextView, item: KeyValuePairDTO?) {
        frameLayout.visibility = if (item != null) View.VISIBLE else View.GONE
        textView.text = item?.value
    }

    /**
     * Rows match when a key equals the enum name, and the first match wins if a key repeats. With
     * no model, the rows keep their layout defaults.
     */
    private fun decideVisibleItems() {
        val sortItems = evaluationSortModel?.list ?: return
        setItemsValue(binding.flRecent, binding.recentText, sortItems.firstOrNull { it.key == SortType.RECENT.name })
        setItemsValue(binding.flFormer, binding.formerText, sortItems.firstOrNull { it.key == SortType.FORMER.name })
        setItemsValue(binding.flUseful, binding.usefulText, sortItems.firstOrNull { it.key == SortType.HELPFUL.name })
        setItemsValue(binding.flHighScore, binding.highScoreText, sortItems.firstOrNull { it.key == SortType.FAVORABLE.name })
        setItemsValue(binding.flLowScore, binding.lowScoreText, sortItems.firstOrNull { it.key == SortType.CRITICAL.name })
    }

    /**
     * Returns null when there is no model or its list lacks the key, so the listener may receive
     * null text.
     */
    private fun getSelectedSortTypeText(sortType: SortType): String? {
        val sortItems = evaluationSortModel?.list ?: return null
        return sortItems.find { it.key == sortType.name }?.value
    }

    /**
     * The listener is called before dismiss, so it sees the choice while the sheet is still
     * attached.
     */
    private fun handleSortClick(sortType: SortType) {
        val sortText = getSelectedSortTypeText(sortType)
        sortTypeSelectListener?.onSortTypeSelected(sortType.name, sortText)
        dismiss()
    }

    /**
     * selectedSortType is always a SortType name; the text is null whenever no model label was
     * found.
     */
    interface SortTypeSelectListener {
        fun onSortTypeSelected(selectedSortType: String, selectedSortTypeText: String?)
    }

    /**
     * The close button only dismisses and never calls the listener.
     */
    override fun bindScreen() {
        if (evaluationSortModel != null) {
            decideVisibleItems()
        }
        decideItemCheck()
        with(binding) {
            ibClose.setOnClickListener {
                dismiss()
            }

            flRecent.setOnClickListener { handleSortClick(SortType.RECENT) }
            flFormer.setOnClickListener { handleSortClick(SortType.FORMER) }
            flUseful.setOnClickListener { handleSortClick(SortType.HELPFUL) }
            flHighScore.setOnClickListener { handleSortClick(SortType.FAVORABLE) }
            flLowScore.setOnClickListener { handleSortClick(SortType.CRITICAL) }
        }
        // dismissAllowingStateLoss closes the sheet even if the host's state has already been
        // saved, which can happen during recreation.
        if (sortTypeSelectListener == null) dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Unlike the primary constructor, this requires a non-null sort type and listener.
         */
        fun newInstance(
            selectedSortType: String,
            sortTypeSelectListener: SortTypeSelectListener,
            evaluationSortModel: EvaluationSortModel? = null
        ) = MyReviewsSortTypeDialog(
            selectedSortType = selectedSortType,
            sortTypeSelectListener = sortTypeSelectListener,
            evaluationSortModel = evaluationSortModel
        )
    }
}
