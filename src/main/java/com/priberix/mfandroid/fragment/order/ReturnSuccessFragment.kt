/*
 * Confirmation page shown after a return is submitted. onViewCreated extends the description when
 * the special-delivery flag is set, turns part of the help text into a blue link to the help page,
 * and wires the button. Both the button and the back key clear the fragment stack and open the
 * order list, so the user does not step back into the return flow.
 */
package com.priberix.mfandroid.fragment.order

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.ReturnSuccessFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.NoUnderlineClickableSpan

class ReturnSuccessFragment : BaseFragment() {
    private val binding by viewBinding(ReturnSuccessFragmentBinding::bind)

    private fun onReturnSuccessButtonClicked() {
        openOrderList()
    }

    private fun openOrderList() {
        // The stack is cleared first so that the order list is not opened on top of the finished
        // return pages.
        baseActivity.clearStack()
        FlowManager.openFragment(
            baseActivity,
            PageManagerFragment.ORDER_LIST,
            Animation.UNDEFINED,
            false,
            null
        )
    }

    public override fun getLayoutID(): Int = R.layout.return_success_fragment

    override fun getPageTitleForABS(): Int = R.string.returnTitle

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "order-return-success",
            "order-return-success",
            "my-account"
        )
    }

    override fun onBackPressed(): Boolean {
        openOrderList()
        // Returning true consumes the back press, so the default back navigation does not also run
        // after openOrderList.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setPageIndex(PageManagerFragment.RETURN_SUCCESS)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The extra sentence is appended only when the flag is present and true. Otherwise the
        // layout's default description text is kept.
        if (ArgumentsHelper.hasArgument(arguments, "isSpecialDelivery")) {
            if (arguments!!.getBoolean("isSpecialDelivery")) {
                val returnSuccessDesc = "${baseActivity.resources.getString(R.string.returnSuccessDesc)} ${baseActivity.resources.getString(R.string.returnSuccessSpecialDeliveryDesc)}"
                binding.returnSuccessDescTV.text = returnSuccessDesc
            }
        }
        val stringBuilder: String = baseActivity.resources.getString(R.string.returnSuccessHelpPage)
        val spannableString: SpannableString = SpannableString.valueOf(stringBuilder)

        // Characters 33 up to but not including 52 of the help string are coloured here and made
        // clickable below over the same range. The string resource must therefore be at least 52
        // characters long in every locale, or setSpan throws.
        spannableString.setSpan(
            ForegroundColorSpan(
                requireContext().resources.getColor(R.color.blue_title)
            ),
            33,
            52,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val blueColor = resources.getColor(R.color.blue_title)
        spannableString.setSpan(
            object : NoUnderlineClickableSpan(
                blueColor
            ) {
                // Tapping the linked range opens the help page, and unlike openOrderList it does
                // not clear the stack first.
                override fun onClick(widget: View) {
                    FlowManager.openFragment(
                        baseActivity,
                        PageManagerFragment.HELP,
                        Animation.UNDEFINED,
                        false,
                        null
                    )
                }
            },
            33,
            52,
            0
        )

        binding.helpPageTV.setText(spannableString, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the TextView would not forward touches to the ClickableSpan,
        // so the link would not react.
        binding.helpPageTV.movementMethod = LinkMovementMethod.getInstance()

        binding.returnSuccessBtn.setOnClickListener { onReturnSuccessButtonClicked() }
    }
}
