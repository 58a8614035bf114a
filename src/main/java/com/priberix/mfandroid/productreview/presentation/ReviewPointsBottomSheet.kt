/*
 * Shows a bottom sheet that lets the user pick one or more star ratings, from 5 down to 1, to
 * filter reviews, each row showing how many reviews have that score. Counts and the earlier
 * selection arrive through the fragment arguments, and prepareList turns them into five rows for
 * the adapter. Tapping a row toggles it through onItemClicked, which also keeps the Clear button
 * in step. Apply sends the picked stars to the caller as a comma-joined string, or null if none
 * are picked; Clear always sends null.
 */
package com.priberix.mfandroid.productreview.presentation

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.BottomSheetReviewPointsBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.productreview.domain.model.ScoreReviewCountMap
import com.priberix.mfandroid.productreview.presentation.adapter.ReviewPointsAdapter
import com.priberix.mfandroid.widget.ButtonType
import java.text.NumberFormat
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class ReviewPointsBottomSheet :
    BaseBottomSheetFragment<BottomSheetReviewPointsBinding>(BottomSheetReviewPointsBinding::inflate) {
    
    /**
     * Null when the argument is missing or is not a ScoreReviewCountMap; every row count then
     * falls back to 0.
     */
    private val scoreInfo by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getSerializable(ARG_SCORE_INFO) as? ScoreReviewCountMap
    }

    /**
     * Comma-separated star values picked before, such as "5,3"; prepareList parses it.
     */
    private val currentSelectedScores by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(ARG_SELECTED_SCORES)
    }
    
    private val pointAdapter: ReviewPointsAdapter by lazy {
        ReviewPointsAdapter {
            onItemClicked(starValue = it)
        }
    }

    /**
     * Kept only in memory and not in the arguments, so a fragment rebuilt from its arguments has
     * null here and the ?. calls below do nothing.
     */
    private var onApplyClickListener: ((String?) -> Unit)? = null

    override fun bindScreen() {
        initRecyclerView()
        prepareList()

        binding.ibClose.setOnClickListener {
            dismiss()
        }

        binding.btnApply.setOnClickListener {
            // Joins the picked rows in list order, so picking 3 and 5 gives "5,3"; with nothing
            // picked, ifEmpty makes the result null rather than an empty string.
            val selectedPoints = pointAdapter.currentList
                .filter { it.isSelected }
                .ifEmpty { null }
                ?.joinToString(",") { it.starValue.toString() }
            onApplyClickListener?.invoke(selectedPoints)
            dismiss()
        }

        binding.btnClear.setOnClickListener {
            pointAdapter.clearAllSelections()
            onApplyClickListener?.invoke(null)
            dismiss()
        }
    }

    private fun initRecyclerView() {
        // Skips the setup when an adapter is already attached, so a second bindScreen keeps the
        // existing adapter and layout manager.
        if (binding.rvPoints.adapter == null) {
            binding.rvPoints.layoutManager = LinearLayoutManager(requireContext())
            binding.rvPoints.adapter = pointAdapter
        }
    }

    /**
     * Builds a new list with copy instead of changing rows in place, so the adapter's diff sees
     * the toggled row. The button state is updated in the commit callback, after the new list is
     * applied.
     */
    private fun onItemClicked(starValue: Int) {
        val updatedList = pointAdapter.currentList.map { item ->
            if (item.starValue == starValue) {
                item.copy(isSelected = !item.isSelected)
            } else {
                item
            }
        }
        pointAdapter.submitList(updatedList) {
            updateButtonStates(updatedList)
        }
    }

    private fun prepareList() {
        // Pieces that are not numbers are dropped, so "5,x,3" gives {5, 3}; a null argument gives
        // an empty set.
        val selectedPoints = currentSelectedScores
            ?.split(",")
            ?.mapNotNull { it.toIntOrNull() }
            ?.toSet() ?: emptySet()

        val list = mutableListOf<ReviewPointFilterModel>()
        // There are always five rows, from 5 stars down to 1, even when scoreInfo is null.
        addModel(list, selectedPoints, 5, scoreInfo?.fiveStar)
        addModel(list, selectedPoints, 4, scoreInfo?.fourStar)
        addModel(list, selectedPoints, 3, scoreInfo?.threeStar)
        addModel(list, selectedPoints, 2, scoreInfo?.twoStar)
        addModel(list, selectedPoints, 1, scoreInfo?.oneStar)

        pointAdapter.submitList(list)
        updateButtonStates(list)
    }

    private fun addModel(
        list: MutableList<ReviewPointFilterModel>,
        selectedPoints: Set<Int>,
        starVal: Int,
        count: Int?
    ) {
        // Groups digits the Turkish way, so a count of 1234 shows as "1.234"; a null count is
        // stored and shown as 0.
        val formattedCount = NumberFormat.getInstance(Locale("tr", "TR")).format(count ?: 0)
        list.add(
            ReviewPointFilterModel(
                starValue = starVal,
                count = count ?: 0,
                isSelected = selectedPoints.contains(starVal),
                text = getString(R.string.review_comment_counts, starVal, formattedCount)
            )
        )
    }

    /**
     * Only the Clear button depends on the selection; Apply stays enabled even when no row is
     * picked.
     */
    private fun updateButtonStates(list: List<ReviewPointFilterModel>) {
        val hasSelection = list.any { it.isSelected }
        binding.btnClear.isEnabled = hasSelection
        binding.btnClear.setType(if (hasSelection) ButtonType.SECONDARY else ButtonType.DISABLED)
    }

    companion object {
        private const val ARG_SCORE_INFO = "ARG_SCORE_INFO"
        private const val ARG_SELECTED_SCORES = "ARG_SELECTED_SCORES"

        fun newInstance(
            scoreInfo: ScoreReviewCountMap?,
            currentSelectedScores: String?,
            onApplyClick: (String?) -> Unit
        ): ReviewPointsBottomSheet {
            return ReviewPointsBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SCORE_INFO, scoreInfo)
                    putString(ARG_SELECTED_SCORES, currentSelectedScores)
                }
                onApplyClickListener = onApplyClick
            }
        }
    }
}
