/*
 * Hosts a tabbed pager for a product's questions and answers, built from the fragment's arguments.
 * onViewCreated reads the product id, seller id and two counts, then builds the pager adapter on
 * the child fragment manager and links the tab layout to the pager. Missing counts and seller id
 * stay 0, and without a productId no pager or tabs are set up.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.GiybiQuestionAndAnswerContainerPagerAdapter
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.databinding.GiybiQuestionAndAnswerContainerFragmentBinding
import com.priberix.mfandroid.util.viewBinding

class GiybiQuestionAndAnswerContainerFragment : BaseFragment() {

    private val binding by viewBinding(GiybiQuestionAndAnswerContainerFragmentBinding::bind)

    private var productId: Long? = null
    /**
     * This field and the two counts below keep their 0 default when the matching argument is
     * missing.
     */
    private var sellerId: Long = 0L
    private var productQuestionsCount: Long = 0L
    private var productStoreFeedbackCount: Long = 0L

    private fun controlArguments() {
        arguments?.apply {
            if (containsKey("productId")) {
                productId = getLong("productId")
            }
            if (containsKey("giybiProductQuestionsCount")) {
                productQuestionsCount =
                    getLong("giybiProductQuestionsCount")
            }
            if (containsKey("giybiProductSellerFeedbackCount")) {
                productStoreFeedbackCount =
                    getLong("giybiProductSellerFeedbackCount")
            }
            if (containsKey("sellerId")) {
                sellerId = getLong("sellerId")
            }
        }
    }

    /**
     * The adapter is set before setupWithViewPager so the tabs are built from that adapter's
     * pages.
     */
    private fun initQuestionAndAnswer() {
        productId?.let {
            // The pages are created under childFragmentManager, which ties them to this fragment's
            // lifecycle.
            val adapter = GiybiQuestionAndAnswerContainerPagerAdapter(
                baseActivity,
                childFragmentManager,
                productId = it,
                sellerId = sellerId,
                productQuestionCount = productQuestionsCount,
                totalStoreFeedbackCount = productStoreFeedbackCount
            )
            binding.vpQuestionsAndAnswersContainer.adapter = adapter
            binding.tlQuestionsAndAnswers.setupWithViewPager(binding.vpQuestionsAndAnswersContainer)
        }
    }

    override fun getLayoutID(): Int =
        R.layout.giybi_question_and_answer_container_fragment

    override fun getPageTitleForABS(): Int = R.string.empty

    override fun getPageViewModel(): Nothing? = null

    override fun onBackPressed(): Boolean = false

    override fun onDataReceived() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Unlike the review screen, the page index here is set in onViewCreated, before the base
        // class's onViewCreated runs.
        setPageIndex(PageManagerFragment.GIYBI_QUESTION_AND_ANSWER_CONTAINER_PAGE)
        super.onViewCreated(view, savedInstanceState)
        binding.ivGiybiQuestionsAndAnswersBack.setOnClickListener {
            baseActivity.onBackPressed()
        }
        // The arguments must be read first because the pager adapter is built from them.
        controlArguments()
        initQuestionAndAnswer()
    }
}
