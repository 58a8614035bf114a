/*
 * Backs a two-tab pager: position 0 is the product's question-and-answer fragment and every other
 * position is the seller's store reviews fragment. The question fragment receives a callback that
 * stores a freshly formatted tab title and refreshes the adapter. Titles fall back to the counts
 * passed to the constructor until that callback runs.
 */
package com.priberix.mfandroid.adapter.giybi

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.GiybiQuestionAndAnswerFragment
import com.priberix.mfandroid.fragment.giybi.GiybiStoreReviewsFragment

class GiybiQuestionAndAnswerContainerPagerAdapter(
    val baseActivity: BaseActivity,
    fragmentManager: FragmentManager,
    val productId: Long,
    private val sellerId: Long,
    private val productQuestionCount: Long,
    private val totalStoreFeedbackCount: Long
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * While the string is still empty, no count has been reported, and getPageTitle uses
     * productQuestionCount.
     */
    private var questionsAndAnswersTitle: String = ""
    /**
     * Calling notifyDataSetChanged makes the pager re-read page titles, and a count of 0 stores
     * the plain title instead of the counted one.
     */
    private var setQuestionsAndAnswersTitleCount: (Long) -> Unit = { count ->
        questionsAndAnswersTitle = if (count != 0L) {
            baseActivity.getString(R.string.giybi_question_title_with_count, count)
        } else {
            baseActivity.getString(R.string.giybi_question_title)
        }
        notifyDataSetChanged()
    }

    /**
     * Tab 0 is resolved in this order: the reported title, then the constructor count, then the
     * plain title. For example, with productQuestionCount 5 the tab uses the counted title with 5
     * until the callback runs, and a later callback with 0 switches it to the plain title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> {
                when {
                    questionsAndAnswersTitle.isNotEmpty() -> {
                        questionsAndAnswersTitle
                    }
                    productQuestionCount != 0L -> {
                        baseActivity.getString(
                            R.string.giybi_question_title_with_count,
                            productQuestionCount
                        )
                    }
                    else -> {
                        baseActivity.getString(R.string.giybi_question_title)
                    }
                }
            }
            else -> {
                // The store tab always uses the count from the constructor, because nothing in
                // this adapter updates it.
                if (totalStoreFeedbackCount != 0L) {
                    baseActivity.getString(
                        R.string.giybi_store_comment_title_with_count,
                        totalStoreFeedbackCount
                    )
                } else {
                    baseActivity.getString(R.string.giybi_store_comment_title)
                }
            }
        }
    }

    /**
     * Each call builds a new fragment instance, and only the question fragment gets the title
     * callback.
     */
    override fun getItem(position: Int): BaseFragment {
        return when (position) {
            0 -> GiybiQuestionAndAnswerFragment.newInstance(
                productId,
                setQuestionsAndAnswersTitleCount
            )
            else -> GiybiStoreReviewsFragment.newInstance(sellerId)
        }
    }

    /**
     * The count is fixed at 2, so getItem and getPageTitle are only called for positions 0 and 1.
     */
    override fun getCount(): Int = 2
}
