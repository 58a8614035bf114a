/*
 * Shows the confirmation screen after an order or product cancellation, with texts chosen by the
 * ActionType passed in the "orderActionType" argument. onViewCreated reads the arguments, fills
 * the views and wires the button. initializeViews, getPageViewModel and setToolbarTitle all switch
 * on mOrderActionType, so they give meaningful results only after controlArguments has run. With a
 * null type, the page view model is null and the title is R.string.empty. The button and the back
 * press both set the same OrderDetailResult and then finish the fragment, so the previous screen
 * gets the same result either way.
 */
package com.priberix.mfandroid.fragment.order

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.content.ContextCompat

import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.OrderCancelConfirmationLayoutBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.ActionType
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.order.OrderDetailResult
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.widget.NoUnderlineClickableSpan

class OrderCancellationSuccessFragment : BaseFragment() {
    private val binding by viewBinding(OrderCancelConfirmationLayoutBinding::bind)

    private var mOrderActionType: ActionType? = null
    private var cancelTitle: String? = null
    private var cancelDesc: String? = null

    override fun getLayoutID(): Int {
        return R.layout.order_cancel_confirmation_layout
    }

    private fun controlArguments() {
        // If "orderActionType" is absent, all three fields stay null and the screens below fall
        // through to their else or default cases.
        if (ArgumentsHelper.hasArgument(arguments, "orderActionType")) {
            mOrderActionType = arguments!!.getSerializable("orderActionType") as ActionType?
            cancelTitle = arguments!!.getString(CANCEL_TITLE)
            cancelDesc = arguments!!.getString(CANCEL_DESC)
        }
    }

    private fun initializeViews() {
        when (mOrderActionType) {
            ActionType.CANCEL -> {
                binding.orderCancelConfirmationTitleTv.text = requireContext().resources.getString(R.string.cancel_product_confirmation_page)
                binding.orderCancelConfirmationDescription1Tv.text = requireContext().resources.getString(R.string.cancel_product_confirmation_page_text)
            }
            // This case sets only the title, so the first description keeps the text the layout
            // gives it.
            ActionType.CANCEL_REQ -> {
                binding.orderCancelConfirmationTitleTv.text = requireContext().resources.getString(R.string.cancel_seller_confirmation_page)
            }
            ActionType.CANCEL_ALL -> {
                binding.orderCancelConfirmationTitleTv.text = requireContext().resources.getString(R.string.cancel_all_confirmation_page)
                binding.orderCancelConfirmationDescription1Tv.text = requireContext().resources.getString(R.string.cancel_all_confirmation_page_text)
            }
            else -> {}
        }

        val ss = SpannableStringBuilder(requireContext().resources.getString(R.string.cancel_seller_confirmation_page_text))
        val spannableStringBuilder = SpannableStringBuilder(ss)
        val color = ContextCompat.getColor(baseActivity, R.color.M50)

        // The clickable span covers characters 73 up to, but not including, 90 of the localized
        // string. setSpan throws IndexOutOfBoundsException if a translation is shorter than 90
        // characters. Tapping the span opens the HELP page.
        spannableStringBuilder.setSpan(object : NoUnderlineClickableSpan(color) {
            override fun onClick(widget: View) {
                baseActivity.openFragment(PageManagerFragment.HELP, Animation.UNDEFINED, false, null)
            }
        }, 73, 90, 0)

        // LinkMovementMethod is what lets the TextView pass taps to the ClickableSpan. Without it
        // the span is drawn but does nothing.
        binding.orderCancelConfirmationDescription2Tv.movementMethod = LinkMovementMethod.getInstance()
        binding.orderCancelConfirmationDescription2Tv.text = spannableStringBuilder
    }

    private fun onGoDetailClicked() {
        setResultForBack()
        baseActivity.finishCurrentFragment()
    }

    /**
     * isRequestNeeded = true and isFromCancellation = true are handed back through setResult for
     * the screen this fragment returns to.
     */
    private fun setResultForBack() {
        val result = OrderDetailResult()
        result.isAskedQuestion = false
        result.isRequestNeeded = true
        result.isFromCancellation = true
        setResult(result)
    }

    override fun getPageTitleForABS(): Int {
        return R.string.order_cancellation_title
    }

    override fun getPageViewModel(): PageViewModel? {
        return when (mOrderActionType) {
            ActionType.CANCEL -> {
                PageViewModel("product-cancel-sucess", "product-cancel-sucess", "my-account")
            }
            ActionType.CANCEL_REQ -> {
                PageViewModel("product-cancel-request-sucess", "product-cancel-request-sucess", "my-account")
            }
            ActionType.CANCEL_ALL -> {
                PageViewModel("order-cancel-sucess", "order-cancel-sucess", "my-account")
            }
            else -> {
                null
            }
        }
    }

    /**
     * Returns true because the back press has been fully handled here: the result is set and the
     * fragment is finished.
     */
    override fun onBackPressed(): Boolean {
        setResultForBack()
        baseActivity.finishCurrentFragment()
        return true
    }

    /**
     * The toolbar title is recomputed on every resume, not only once when the view is created.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        setToolbarTitle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPageIndex(PageManagerFragment.ORDER_CANCELLATION_SUCCESS)
        controlArguments()
        initializeViews()
        binding.cancelConfirmatioButton.setOnClickListener { onGoDetailClicked() }
    }

    private fun setToolbarTitle() {
        // Stays R.string.empty when mOrderActionType is null, for example when the argument was
        // not supplied.
        var title = R.string.empty
        if (mOrderActionType == ActionType.CANCEL) {
            title = R.string.order_cancellation_title
        } else if (mOrderActionType == ActionType.CANCEL_REQ) {
            title = R.string.order_cancellation_request_title
        } else if (mOrderActionType == ActionType.CANCEL_ALL) {
            title = R.string.order_cancellation_all_title
        }
        updateTitle(title)
    }

    /**
     * Argument keys read by controlArguments for the title and description strings.
     */
    companion object {
        const val CANCEL_TITLE = "CANCEL_TITLE"
        const val CANCEL_DESC = "CANCEL_DESC"
    }
}
