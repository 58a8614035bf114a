/*
 * Shows a list of review subject tags in a bottom sheet and reports the tag the user taps.
 * newInstance puts the tags and the current selection in the arguments, onCreate reads them back,
 * and bindScreen gives them to the adapter. A tap sends that tag to the caller and closes the
 * sheet at once.
 */
package com.priberix.mfandroid.productreview.presentation

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.databinding.BottomSheetReviewSubjectsBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.review.CommentTag
import com.priberix.mfandroid.productreview.presentation.adapter.ReviewSubjectsAdapter
import java.util.ArrayList

class ReviewSubjectsBottomSheet : BaseBottomSheetFragment<BottomSheetReviewSubjectsBinding>(
    BottomSheetReviewSubjectsBinding::inflate
) {
    /**
     * There is no separate Apply button: a tap on a row both reports the tag and dismisses the
     * sheet.
     */
    private val reviewSubjectAdapter: ReviewSubjectsAdapter by lazy {
        ReviewSubjectsAdapter {
            onApplyClick?.invoke(it)
            dismiss()
        }
    }

    private var subjects: ArrayList<CommentTag>? = null
    /**
     * Set only by newInstance and not kept in the arguments, so it is null for a fragment rebuilt
     * from its arguments.
     */
    private var onApplyClick: ((CommentTag?) -> Unit)? = null
    private var currentSelectedSubjects: String? = null

    override fun bindScreen() {
        binding.rvSubjects.layoutManager = LinearLayoutManager(context)
        binding.rvSubjects.adapter = reviewSubjectAdapter
        // The selected tag is given to the adapter before the list is submitted.
        reviewSubjectAdapter.selectedTag = currentSelectedSubjects
        reviewSubjectAdapter.submitList(subjects)

        binding.ibClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The generic element type cannot be checked at runtime. A missing value, or one that
            // is not an ArrayList, leaves subjects null.
            subjects = it.getSerializable(ARG_TAGS) as? ArrayList<CommentTag>
            currentSelectedSubjects = it.getString(ARG_SELECTED_ID)
        }
    }

    companion object {
        private const val ARG_TAGS = "ARG_TAGS"
        private const val ARG_SELECTED_ID = "ARG_SELECTED_ID"

        fun newInstance(
            tags: ArrayList<CommentTag>?,
            currentSelected: String?,
            onApplyClick: (CommentTag?) -> Unit
        ): ReviewSubjectsBottomSheet {
            return ReviewSubjectsBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TAGS, tags)
                    putString(ARG_SELECTED_ID, currentSelected)
                }
                // Needs this. because the parameter has the same name as the property.
                this.onApplyClick = onApplyClick
            }
        }
    }
}
