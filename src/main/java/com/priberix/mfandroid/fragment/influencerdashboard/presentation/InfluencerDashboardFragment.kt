/*
 * Shows an influencer's earnings dashboard and routes to its detail pages. On creation it checks a
 * stored flag and sends users without it to the main page. Once the view exists, it asks the view
 * model for the order total amounts and collects the result states. On success it fills the
 * labels, the invoice sections and the featured ads list; on error it shows a toast; while loading
 * it toggles the loading indicator. The loaded amounts are kept in totalAmounts, which fillViews
 * reads and the performance-report click handler forwards in a bundle, while all navigation goes
 * through baseActivity.openFragment with page constants.
 */
package com.priberix.mfandroid.fragment.influencerdashboard.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.InfluencerDashboardFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.orFalse
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.resColor
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerOrderTotalAmounts
import com.priberix.mfandroid.fragment.influencerdashboard.data.repository.InfluencerDashboardRepositoryImpl
import com.priberix.mfandroid.fragment.influencerdashboard.presentation.adapter.FeaturedInfluencerAdsAdapter
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.InfluencerDashboardService
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.NoUnderlineClickableSpan
import kotlinx.coroutines.launch

class InfluencerDashboardFragment : BaseFragment() {
    private val binding by viewBinding(InfluencerDashboardFragmentBinding::bind)
    /**
     * Holds the latest successfully loaded amounts; stays null until the first Success arrives,
     * and each later Success replaces it.
     */
    private var totalAmounts: InfluencerOrderTotalAmounts? = null
    /**
     * The factory lambda runs lazily, so the Retrofit service and repository are only built when
     * viewmodel is first used, which is from onViewCreated.
     */
    private val viewmodel: InfluencerDashboardViewModel by viewModels {
        val retrofit = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(
                AuthorizationParamGeneratorImpl(), false)))).create(InfluencerDashboardService::class.java)
        val repository = InfluencerDashboardRepositoryImpl(retrofit)
        InfluencerDashboardViewModelFactory(repository)
    }

    override fun getLayoutID(): Int = R.layout.influencer_dashboard_fragment

    override fun getNavigationType(): NavigationType = NavigationType.BACK_WHITE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pageIndex is set before the influencer check, so it is already assigned even when the
        // check redirects away.
        pageIndex = PageManagerFragment.INFLUENCER_DASHBOARD
        checkIfUserIsInfluencer()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the back arrow drawable is set again each time this page
        // returns to the front.
        baseActivity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
    }

    /**
     * Checks if user is influencer, before opening influencer dashboard fragment.
     * If the user is not an influencer, it clears fragment stack and opens the main page.
     */
    private fun checkIfUserIsInfluencer() {
        // A missing key counts as not an influencer; only a stored key whose value is true passes.
        val isInfluencer = SharedPrefHelper.containsKey(context, "isUserInfluencer") &&
                SharedPrefHelper.getBoolFromShared(context, "isUserInfluencer")
        if (!isInfluencer) {
            // The stack is cleared first so the main page opens on an empty stack rather than on
            // top of this dashboard.
            baseActivity.clearStack()
            baseActivity.openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null)
        }
    }

    /**
     * Collects combined amounts of influencer orders for a specific influencer.
     */
    private fun collectInfluencerOrderTotalAmounts() {
        // The request is triggered before collection starts, so its results arrive through
        // influencerOrderTotalAmountsState.
        viewmodel.getInfluencerOrderTotalAmounts()
        // Launching in the view lifecycle scope cancels collection when the view is destroyed, so
        // binding is only touched while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewmodel.influencerOrderTotalAmountsState.collect {
                when (it) {
                    is NetworkResult.Success -> {
                        // The amounts are stored before fillViews runs because fillViews reads
                        // totalAmounts instead of taking a parameter.
                        totalAmounts = it.data
                        fillViews()
                        dismissLoadingDialog()
                    }
                    is NetworkResult.Error -> {
                        // Shows the error's message text as a toast, then closes the loading
                        // dialog as the success branch does.
                        it.errorMessage?.message.let { message ->
                            printToastMessage(message)
                        }
                        dismissLoadingDialog()
                    }
                    is NetworkResult.Loading -> {
                        // Loading states only toggle the indicator; they do not change any data or
                        // views.
                        baseActivity.handleLoading(it.isLoading)
                    }
                }
            }
        }
    }

    /**
     * Fill views when data gets collected.
     */
    private fun fillViews() {
        totalAmounts?.let {
            binding.apply {
                tvMonthlyProfitTitle.text = it.monthEarnings
                tvMonthlyProfitValue.text = it.totalCommissionAmount
                tvSaleTotalValue.text = it.initialTotalAmount
                tvSaleClaimValue.text = it.claimAmount
                tvSaleNetValue.text = it.totalAmount

                // The bubble needs three things: taxExemption false or null, pendingInvoices not
                // null, and pendingInvoices above zero. For example, with no exemption and 3
                // pending invoices, the bubble shows the warning with "3".
                if (!it.taxExemption.orFalse() && it.pendingInvoices != null && it.pendingInvoices > 0) {
                    bubbleBillingInfo.setVisible(true)
                    bubbleBillingInfo.setText(resources.getString(R.string.my_billing_operations_warning, it.pendingInvoices.toString()))
                }

                // These two lines make exactly one of the two sections visible: invoice operations
                // when there is no exemption (null counts as none), entitlement amounts when there
                // is one.
                clInvoiceOperations.setVisible(!it.taxExemption.orFalse())
                clInvoiceEntitlementAmounts.setVisible(it.taxExemption.orFalse())

                tvInfluencerAdsTitle.text = it.influencerAdCommissionTitle
                // Old decorations are removed first, so a repeated Success does not stack the
                // spacing a second time.
                rvFeaturedInfluencerAds.removeItemDecorations()
                val horizontalSpacingPx = requireContext().dimensInPx(R.dimen.unit16)
                val sideSpacingPx = requireContext().dimensInPx(R.dimen.unit8)
                rvFeaturedInfluencerAds.addItemDecoration(HorizontalSpacingDecoration(horizontalSpacingPx, sideSpacingPx))
                // A null ad list becomes an empty one; tapping an item opens the same ads page as
                // tapping the card.
                rvFeaturedInfluencerAds.adapter =
                    FeaturedInfluencerAdsAdapter(it.influencerAds.orEmpty()) {
                        baseActivity.openFragment(PageManagerFragment.INFLUENCER_ADS, Animation.UNDEFINED, false, null)
                    }

                // The whole card hides when the ad list is null or empty.
                clFeaturedInfluencerAds.setVisible(!it.influencerAds.isNullOrEmpty())
                clFeaturedInfluencerAds.setOnClickListener {
                    baseActivity.openFragment(PageManagerFragment.INFLUENCER_ADS, Animation.UNDEFINED, false, null)
                }
            }
        }
    }

    /**
     * Sets listeners for related UI elements related to performance reports page, invoice operation lists and invoice entitlements lists.
     */
    private fun setListeners() {
        binding.apply {
            clPerformanceReports.setOnClickListener {
                val bundle = Bundle()
                // Forwards the current totalAmounts, which is null if this is tapped before the
                // first Success.
                bundle.putSerializable("influencer_orders_summary", totalAmounts)
                baseActivity.openFragment(PageManagerFragment.INFLUENCER_PERF_REPORTS, Animation.UNDEFINED, false, bundle)
            }
            clInvoiceOperations.setOnClickListener {
                // Both invoice rows open the same list page; only the boolean under
                // "influencer_task_exemption" tells it which kind to show.
                baseActivity.openFragment(PageManagerFragment.INFLUENCER_INVOICE_LIST, Animation.UNDEFINED, false,
                    bundleOf("influencer_task_exemption" to false))
            }
            clInvoiceEntitlementAmounts.setOnClickListener {
                baseActivity.openFragment(PageManagerFragment.INFLUENCER_INVOICE_LIST, Animation.UNDEFINED, false,
                    bundleOf("influencer_task_exemption" to true))
            }
        }
    }

    /**
     * Sets faq message with click ability to open influencer faq page.
     */
    private fun setFaqMessage() {
        val faqText = resString(R.string.influencer_dashboard_faq_message)
        val spannedString = SpannableString(faqText)
        binding.apply {
            tvFaq.isClickable = true
            tvFaq.linksClickable = true
            // LinkMovementMethod lets taps on the text reach the ClickableSpan below.
            tvFaq.movementMethod = LinkMovementMethod.getInstance()
            val color = resColor(R.color.M50)
            val clickableSpan: ClickableSpan = object :
                NoUnderlineClickableSpan(color) {
                override fun onClick(widget: View) {
                    val bundle = Bundle()
                    bundle.putString(
                        "webViewUrl",
                        "https://www.shop.example/campaigns/influencer-faq?isWebView=true"
                    )
                    baseActivity.openFragment(
                        PageManagerFragment.WEBVIEW, Animation.UNDEFINED, false,
                        bundle
                    )
                }
            }
            // The span offsets are fixed, not found in the text, so the string must be at least 51
            // characters or setSpan throws. The same range gets both the click action and bold
            // style.
            val startIndex = 32
            val endIndex = 51
            spannedString.setSpan(clickableSpan, startIndex, endIndex, 0)
            spannedString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, 0)
            tvFaq.setText(spannedString, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Loading starts before the listeners are set, so the rows are already clickable while the
     * data loads; totalAmounts may still be null then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTV.text = resString(R.string.influencer_dashboard)
        collectInfluencerOrderTotalAmounts()
        setListeners()
        setFaqMessage()
    }
}
