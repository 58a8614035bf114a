/*
 * A feedback menu page with three tappable rows: give feedback, report an issue and open live
 * support. The feedback and issue rows both open the feedback detail page and differ only in the
 * boolean they put in the bundle. The support row needs a logged-in user. Without one, it hands
 * the OPEN_SUPPORT action type to FlowManager, and resumeAfterLogin opens support afterwards only
 * if that is still the selected pending action.
 */
package com.priberix.mfandroid.fragment.mypage

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FeedbackFragmentBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.util.viewBinding

@StabilityInferred(parameters = 0)
class FeedbackFragment : BaseFragment(), LoginRequiredFragment {

    private val binding: FeedbackFragmentBinding by viewBinding(FeedbackFragmentBinding::bind)

    override fun isShakeAvailable(): Boolean = false

    override fun getLayoutID(): Int = R.layout.feedback_fragment

    override fun getPageViewModel(): PageViewModel = PageViewModel(
        "feedback-page",
        "feedback-page",
        "other"
    )

    override fun getPageTitleForABS(): Int = R.string.give_feedback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageIndex = PageManagerFragment.FEEDBACK
        fillViews()
        setClickListeners()
    }

    private fun fillViews(){
        // The live chat flag is read once, when the view is created. If the client data changes
        // later, the support row's visibility stays the same until the view is created again.
        binding.supportLayout.setVisible(ClientManager.getClientData().isLiveChatEnabled)
    }

    private fun setClickListeners() {
        binding.apply {
            giveFeedbackLayout.setOnClickListener {
                onGiveFeedbackLayoutClicked()
            }
            reportIssueLayout.setOnClickListener {
                onReportIssueLayoutClicked()
            }
            openSupportLayout.setOnClickListener {
                onOpenSupportLayoutClicked()
            }
        }
    }

    private fun onGiveFeedbackLayoutClicked() {
        openFeedbackPage(false)
    }

    fun onReportIssueLayoutClicked() {
        openFeedbackPage(true)
    }

    fun onOpenSupportLayoutClicked() {
        // Login state is checked at tap time, not when the page opens, so a login that happens
        // while the page is shown is respected.
        if (isUserLogin(requireContext())) {
            openSupportPage()
        } else {
            // The OPEN_SUPPORT type is what resumeAfterLogin compares against to know which action
            // to finish after login.
            forceUserToLogin(
                this@FeedbackFragment,
                LoginRequiredTransaction.Type.OPEN_SUPPORT
            )
        }
    }

    private fun openFeedbackPage(isErrorReport: Boolean) {
        val bundle = Bundle().apply {
            // The detail page receives the choice under the "isErrorReport" key: false for give
            // feedback, true for report issue.
            putBoolean("isErrorReport", isErrorReport)
        }
        baseActivity.openFragment(PageManagerFragment.FEEDBACK_DETAIL, Animation.UNDEFINED, false, bundle)
    }

    private fun openSupportPage() {
        baseActivity.openFragment(PageManagerFragment.LIVE_SUPPORT, Animation.UNDEFINED, false, null)
    }

    override fun resumeAfterLogin() {
        // Any other pending action type, or none, leaves the page as it is after login.
        if (FlowManager.getSelectedLoginRequiredActionType() ==  LoginRequiredTransaction.Type.OPEN_SUPPORT) {
            openSupportPage()
        }
    }

    override fun forceUserToLogin(
        fragment: BaseFragment?,
        type: LoginRequiredTransaction.Type?
    ) {
        // Delegates entirely to FlowManager, passing along the fragment and action type unchanged.
        FlowManager.forceUserToLogin(fragment, type)
    }
}
