/*
 * Shows a product's installment plans as a vertical list, or an empty message when no plan was
 * passed in. Arguments are read first, then the views are filled. A boolean argument picks between
 * the personal and the corporate credit-card plan lists of the same payment plan. The chosen list
 * is copied and handed to InstallmentPlanListAdapter.
 */
package com.priberix.mfandroid.fragment.product

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.InstallmentPlanListAdapter
import com.priberix.mfandroid.databinding.InstallmentListLayoutBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.mdomains.dto.payment.PaymentPlanDTO
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding

class InstallmentFragment : BaseFragment() {

    private val binding by viewBinding(InstallmentListLayoutBinding::bind)
    private var paymentPlan: PaymentPlanDTO? = null
    /**
     * Chooses the list: true shows creditCardPaymentPlans, false (the default) shows
     * corpCreditCardPaymentPlans.
     */
    private var isPersonalInstalments = false
    private var keepCouponState = false

    override fun getLayoutID(): Int {
        return R.layout.installment_list_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // controlArguments ends by calling fillViews, so the fields are set before any view is
        // filled.
        controlArguments()
    }

    private fun controlArguments() {
        arguments?.let {
            if (ArgumentsHelper.hasArgument(it, "paymentPlan")) {
                // The nullable cast lets a stored null become a null plan instead of failing the
                // cast, which then leads to the empty layout.
                paymentPlan =
                    it.getSerializable("paymentPlan") as PaymentPlanDTO?
            }
            if (ArgumentsHelper.hasArgument(it, "isPersonalInstalments")) {
                isPersonalInstalments = it.getBoolean("isPersonalInstalments")
            }
            if (ArgumentsHelper.hasArgument(it, "HAS_MOVED_PRODUCT_TO_WISH_LIST")) {
                keepCouponState = it.getBoolean("HAS_MOVED_PRODUCT_TO_WISH_LIST")
            }
        }
        fillViews()
    }

    private fun fillViews() {
        // Without a "paymentPlan" argument, or with a null one, the empty message is shown and no
        // adapter is attached.
        if (paymentPlan != null) {
            generateInstallmentOptions(paymentPlan)
        } else {
            showEmptyLayout()
        }
    }

    private fun generateInstallmentOptions(paymentPlan: PaymentPlanDTO?) {
        paymentPlan?.let {
            val mList = if (isPersonalInstalments)
                // The plans are copied into a new ArrayList before they reach the adapter.
                ArrayList(it.creditCardPaymentPlans)
            else ArrayList(it.corpCreditCardPaymentPlans)

            val mAdapter = InstallmentPlanListAdapter(mList)
            val layoutManager = LinearLayoutManager(activity)
            binding.installmentPlanListRv.layoutManager = layoutManager
            binding.installmentPlanListRv.adapter = mAdapter
        }
    }

    // Without a payment plan, hides the info text and the list and shows the empty message
    private fun showEmptyLayout() {
        binding.installmentInfoTextView.setVisible(false)
        binding.installmentPlanListRv.visibility = View.GONE
        binding.noInstallmentTextView.visibility = View.VISIBLE
    }
}
