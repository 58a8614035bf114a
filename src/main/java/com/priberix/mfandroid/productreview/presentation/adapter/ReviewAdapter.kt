package com.priberix.mfandroid.productreview.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priberix.mfandroid.productreview.domain.model.MyReviewsUiModel
import com.priberix.mfandroid.productreview.presentation.ReviewListFragment
import com.priberix.mfandroid.productreview.presentation.WaitingForReviewFragment

class ReviewAdapter constructor(
    fragment: Fragment,
    private val model: List<MyReviewsUiModel>,
    private val deleteCallback: () -> Unit,
) : FragmentStateAdapter(fragment) {

    /**
     * Fragments are built afresh on each access; entries whose value matches neither
     * key are skipped, so pages can be fewer than model entries and positions follow model order.
     */
    private val fragments get() = arrayListOf<Fragment>().apply {
        model.forEach {
            if (it.value == WAITING_FOR_REVIEW) {
                add(
                    WaitingForReviewFragment.newInstance(
                        myReviewsUiModel = it,
                        showTitle = model.size == MINIMUM_LIST_SIZE,
                        title = it.title
                    )
                )
            }

            if (it.value == PREVIOUS_REVIEWS) {
                add(
                    ReviewListFragment.newInstance(
                        myReviewsUiModel = it,
                        deleteCallback = deleteCallback,
                        showTitle = model.size == MINIMUM_LIST_SIZE,
                        title = it.title
                    )
                )
            }
        }
    }

    /**
     * Returns a new instance on each call, so a fresh fragment is handed back if
     * ViewPager2 asks for a position again.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = model.count { it.value == WAITING_FOR_REVIEW || it.value == PREVIOUS_REVIEWS }

}

private const val MINIMUM_LIST_SIZE = 1
private const val WAITING_FOR_REVIEW = "WAITING_FOR_REVIEW"
private const val PREVIOUS_REVIEWS = "PREVIOUS_REVIEWS"
