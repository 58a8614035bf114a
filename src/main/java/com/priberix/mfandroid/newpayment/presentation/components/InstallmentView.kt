/*
 * Custom CoordinatorLayout that inflates the installments layout in its constructor and fills it
 * from an InstallmentsResponse. setInstallments marks the first installment as selected, binds a
 * list that cannot scroll vertically, and wires both click callbacks. It also toggles the warning
 * and the card section; for the card case it loads a banner image and bolds a marked part of the
 * description. changeTitleTextSize and setItemDecoration only adjust presentation and work once
 * the constructor has run.
 */
package com.priberix.mfandroid.newpayment.presentation.components

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.PaymentInstallmentsViewBinding
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.newpayment.domain.model.InstallmentItemModel
import com.priberix.mfandroid.newpayment.domain.model.InstallmentsResponse
import com.priberix.mfandroid.newpayment.presentation.adapter.OtherPaymentsItemDecorationFactory
import com.priberix.mfandroid.newpayment.presentation.adapter.payment.InstallmentAdapter
import com.priberix.mfandroid.util.ContextManager

private const val FIRST_ITEM_INDEX = 0

class InstallmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    private val decorationFactory = OtherPaymentsItemDecorationFactory()

    private var _binding: PaymentInstallmentsViewBinding? = null
    /**
     * Throws if read while _binding is null; init sets it, so it is non-null for the whole life of
     * the view.
     */
    private val binding get() = _binding!!

    init {
        _binding = PaymentInstallmentsViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun changeTitleTextSize(textSize: Float) {
        // The given size is read as scale-independent pixels (sp), not raw pixels.
        binding.paymentInstallmentTitleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    fun setInstallments(
        installmentsResponse: InstallmentsResponse,
        onInstallmentItemClicked: (InstallmentItemModel) -> Unit,
        onAllInstallmentClicked: () -> Unit
    ) {
        // On a null or empty list nothing is touched, so the views keep whatever state they had
        // before.
        installmentsResponse.installments?.takeIf {
            it.isNotEmpty()
        }?.let { installments ->
            installments.getOrNull(FIRST_ITEM_INDEX)?.isSelected = true
            with(binding) {
                installmentAdapterRV.apply {
                    adapter = InstallmentAdapter(
                        mList = installments,
                        onInstallmentClicked = onInstallmentItemClicked
                    )
                    // Turns off the list's own vertical scrolling.
                    layoutManager = object : LinearLayoutManager(context) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                }
                tvAllPaymentInstallment.setOnClickListener {
                    onAllInstallmentClicked.invoke()
                }
                // The warning shows only for exactly one installment on a response whose card flag
                // is false.
                installmentsWarningTV.setVisible(
                    value = installments.size == 1 && !installmentsResponse.isGetirCard
                )
                getirKartInstallmentContainerLL.setVisible(
                    value = installmentsResponse.isGetirCard
                )
                if (installmentsResponse.isGetirCard) {
                    binding.getirKartBannerIV.load(installmentsResponse.bannerUrl) {
                        error(R.drawable.ic_logo_placeholder)
                    }
                    installmentsResponse.installmentDescription?.takeIf { it.isNotBlank() }?.let {
                        // The text between the last '<' and '>' is shown in bold, without the markers.
                        val startIndex = installmentsResponse.installmentDescription?.lastIndexOf(
                            char = '<'
                        )
                        val endIndex = installmentsResponse.installmentDescription?.lastIndexOf(
                            char = '>'
                        )
                        // Example: for "Pay in <3> months", '<' is at 7 and '>' at 9, giving
                        // before "Pay in ", bold "3", after " months".
                        val before = installmentsResponse.installmentDescription?.substring(
                            startIndex = FIRST_ITEM_INDEX,
                            endIndex = startIndex ?: FIRST_ITEM_INDEX
                        )
                        val bold = installmentsResponse.installmentDescription?.substring(
                            startIndex = (startIndex ?: FIRST_ITEM_INDEX) + 1,
                            endIndex = endIndex ?: FIRST_ITEM_INDEX
                        )
                        val after = installmentsResponse.installmentDescription?.substring(
                            startIndex = endIndex?.plus(1) ?: FIRST_ITEM_INDEX
                        )
                        val fullText: String = before + bold + after

                        // The joined text drops both markers, and the bold extension then styles
                        // the bold part inside it.
                        getirKartDescTV.text = SpannableString(fullText).apply {
                            bold(
                                context = ContextManager.context,
                                boldPart = bold.orEmpty()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call adds one more decoration to the list; when the factory returns null, nothing is
     * added.
     */
    fun setItemDecoration() {
        decorationFactory.afterInstallment(context)?.let {
            binding.installmentAdapterRV.addItemDecoration(it)
        }
    }
}
