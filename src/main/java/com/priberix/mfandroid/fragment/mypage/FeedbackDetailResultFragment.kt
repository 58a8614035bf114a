/*
 * Shows the screen that follows a submitted feedback, in an error-report or a suggestion variant
 * picked by the "isErrorReport" argument. onViewCreated sets the page index, reads that flag and
 * then fills the views; the title and the analytics view name are derived from the same flag. In
 * the error variant with live chat enabled, a clickable span in a link text opens live support, or
 * first sends the user through login. After login, resumeAfterLogin reopens support only when
 * FlowManager reports OPEN_SUPPORT as the pending action.
 */
package com.priberix.mfandroid.fragment.mypage

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.databinding.FeedbackDetailResultFragmentBinding
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.widget.NoUnderlineClickableSpan

class FeedbackDetailResultFragment : BaseFragment(), LoginRequiredFragment {

    private val binding by viewBinding { FeedbackDetailResultFragmentBinding.bind(it) }

    /**
     * Stays false when the argument is absent, which selects the suggestion variant.
     */
    private var isErrorReport = false

    override fun getLayoutID() = R.layout.feedback_detail_result_fragment

    override fun getNavigationType() : NavigationType {
        return NavigationType.CLOSE_BLACK
    }

    override fun getPageTitleForABS() : Int {
        return if (isErrorReport)
            R.string.feedbackRowReport
        else
            R.string.feedbackRowSuggestion
    }

    override fun getPageViewModel(): PageViewModel {
        val viewName = if (isErrorReport) "feedback-problem-success" else "feedback-suggestion-success"
        // The same name fills both of the first two fields, for example "feedback-problem-success"
        // for an error report, with "other" as the third.
        return PageViewModel(viewName, viewName, "other")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPageIndex(PageManagerFragment.FEEDBACK_DETAIL_RESULT)

        controlArguments()

        fillViews()
    }

    private fun controlArguments() {
        val arguments = arguments
        // Checking the key first keeps the default false when the argument is missing, instead of
        // relying on getBoolean's fallback.
        if (arguments != null && ArgumentsHelper.hasArgument(arguments, "isErrorReport")) {
            isErrorReport = arguments.getBoolean("isErrorReport")
        }
    }

    private fun fillViews() {
        if (isErrorReport) {
            // With live chat disabled the link is left at its layout visibility, and only the
            // title and info texts change.
            if (ClientManager.clientData.isLiveChatEnabled) {
                binding.feedbackDetailResultErrorLink.setVisible(true)
                // LinkMovementMethod is needed for taps to reach the ClickableSpan; without it the
                // span is drawn but does nothing.
                binding.feedbackDetailResultErrorLink.movementMethod = LinkMovementMethod.getInstance()
                binding.feedbackDetailResultErrorLink.setText(addClickablePart(), TextView.BufferType.SPANNABLE)
            }
            binding.feedbackDetailResultTitle.setText(R.string.feedbackDetailResultErrorTitle)
            binding.feedbackDetailResultInfo.setText(R.string.feedbackDetailResultErrorInfo)
        } else {
            binding.feedbackDetailResultErrorLink.setVisible(false)
            binding.feedbackDetailResultTitle.setText(R.string.feedbackDetailResultTitle)
            binding.feedbackDetailResultInfo.setText(R.string.feedbackDetailResultInfo)
        }
    }

    private fun addClickablePart(): SpannableStringBuilder {
        val fullText = getString(R.string.feedbackDetailResultErrorLink)
        val stringBuilder = SpannableStringBuilder(fullText)

        // The span covers characters 17 to 27 of the resource string, since the end index 28 is
        // exclusive; the string must be at least 28 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        stringBuilder.setSpan(
            object : NoUnderlineClickableSpan(ContextCompat.getColor(requireContext(), R.color.blue_title)) {
                override fun onClick(v: View) {
                    // A logged-in user goes straight to support; otherwise the OPEN_SUPPORT type
                    // goes to FlowManager so that resumeAfterLogin can finish the action.
                    if (isUserLogin(requireContext())) {
                        openSupportPage()
                    } else {
                        forceUserToLogin(this@FeedbackDetailResultFragment, LoginRequiredTransaction.Type.OPEN_SUPPORT)
                    }
                }
            }, 17, 28, 0
        )

        return stringBuilder
    }

    private fun openSupportPage() {
        baseActivity.openFragment(PageManagerFragment.LIVE_SUPPORT, Animation.UNDEFINED, false, null)
    }

    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    override fun resumeAfterLogin() {
        // Any other pending action type is ignored on this screen.
        when (FlowManager.getSelectedLoginRequiredActionType()) {
            LoginRequiredTransaction.Type.OPEN_SUPPORT -> openSupportPage()
            else -> {}
        }
    }

    override fun isShakeAvailable(): Boolean {
        return false
    }

}
