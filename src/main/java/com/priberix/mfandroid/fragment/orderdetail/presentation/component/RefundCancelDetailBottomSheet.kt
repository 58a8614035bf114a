/*
 * Shows the refund and cancellation details of one claim in a bottom sheet. newInstance puts the
 * claim response into the arguments, onCreate reads it back into claimHistoryDetails, and
 * bindScreen builds the screen from that field. bindScreen fills the reference-code block, up to
 * three refund rows, the total and the history list. Its last step sizes the history list from the
 * row count, the history size and the reference code.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation.component

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.CancelRefundDetailBottomSheetBinding
import com.priberix.mfandroid.extension.copyToClipboard
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.moveView
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.RefundCancelDetailModel
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.fragment.orderdetail.presentation.adapter.RefundCancelDetailAdapter
import com.priberix.mfandroid.fragment.orderdetail.presentation.adapter.RefundCancelHistoryAdapter
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.widget.AlertView

class RefundCancelDetailBottomSheet :
    BaseBottomSheetFragment<CancelRefundDetailBottomSheetBinding>(CancelRefundDetailBottomSheetBinding::inflate) {

    /**
     * Stays null if the arguments are missing or hold another type; bindScreen then binds nothing
     * at all, not even the close buttons.
     */
    private var claimHistoryDetails: GetClaimHistoryDetailsResponse? = null

    companion object {
        private const val CLAIM_HISTORY_DETAILS = "claim_history_details"

        @JvmStatic
        fun newInstance(claimHistoryDetails: GetClaimHistoryDetailsResponse) =
            RefundCancelDetailBottomSheet().apply {
                // The response goes in as a Parcelable under CLAIM_HISTORY_DETAILS, so creating
                // the sheet without newInstance leaves nothing for onCreate to read.
                arguments = bundleOf(
                    CLAIM_HISTORY_DETAILS to claimHistoryDetails
                )
            }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindScreen() {
        with(binding) {
            // Rows are added in the order of the three checks below. The final size of this list
            // also feeds the height rules at the end of bindScreen.
            val refundCancelDetailList = mutableListOf<RefundCancelDetailModel>()
            claimHistoryDetails?.let { response ->
                response.claimAmounts?.let { claimAmounts ->
                    if (claimAmounts.bankRefCode != null) {
                        binding.osTvReturnRefNoDesc.text = claimAmounts.bankRefCode
                        binding.ivCopy.moveView(binding.osTvReturnRefNoDesc)
                        binding.ivCopy.setOnClickListener {
                            requireActivity().copyToClipboard(claimAmounts.bankRefCode)
                            // After the copy, a success alert with the copied-number message is
                            // shown inside flAlertViewContainer.
                            AlertView.make(
                                binding.flAlertViewContainer, 3000, 16,
                                AlertView.AlertType.ALERT_SUCCESS
                            )
                                .setMessage(resources.getString(R.string.order_detail_cancel_refund_bs_no_copy).toSpanned())
                                .show()
                        }
                    } else {
                        // Hiding clTop here also disables the first-pass height cap for the
                        // history list, since that cap tests clTop.isVisible.
                        clTop.setVisible(false)
                    }
                    // A row is added for any non-null amount, even an empty string, which the
                    // visibility check below would treat as absent.
                    claimAmounts.getirParaRefundAmount?.let {
                        refundCancelDetailList.add(
                            RefundCancelDetailModel(
                                title = getString(R.string.order_detail_getir_para_refund),
                                price = it
                            )
                        )
                    }
                    claimAmounts.bankPointRefundAmount?.let {
                        refundCancelDetailList.add(
                            RefundCancelDetailModel(
                                title = getString(R.string.order_detail_cc_refund),
                                price = it
                            )
                        )
                    }

                    claimAmounts.mallPointRefundAmount?.let {
                        refundCancelDetailList.add(
                            RefundCancelDetailModel(
                                title = getString(R.string.order_detail_point_refund),
                                price = it
                            )
                        )
                    }
                    rvRefundCancelDetails.adapter = RefundCancelDetailAdapter(
                        refundCancelDetailModel = refundCancelDetailList
                    )
                    // A missing total hides both its title and its value, so no empty label is
                    // left on screen.
                    claimAmounts.totalRefundAmount?.let {
                        osTvTotalPaymentDesc.setText(claimAmounts.totalRefundAmount)
                        osTvTotalPaymentTitle.setVisible(true)
                        osTvTotalPaymentDesc.setVisible(true)
                    } ?: run {
                        osTvTotalPaymentTitle.setVisible(false)
                        osTvTotalPaymentDesc.setVisible(false)
                    }
                    // The section and divider hide only when all four amounts are null or empty. A
                    // single "0" amount keeps them visible.
                    if (claimAmounts.getirParaRefundAmount.isNullOrEmpty() &&
                        claimAmounts.bankPointRefundAmount.isNullOrEmpty() &&
                        claimAmounts.mallPointRefundAmount.isNullOrEmpty() &&
                        claimAmounts.totalRefundAmount.isNullOrEmpty()
                    ) {
                        clRefundInformation.setVisible(false)
                        itemDivider.setVisible(false)
                    }
                } ?: run {
                    // With no claimAmounts, the row list stays empty, so none of the later height
                    // rules that need more than one row can apply.
                    clTop.setVisible(false)
                    clRefundInformation.setVisible(false)
                    itemDivider.setVisible(false)
                }
                // A null or empty history hides the list and never sets an adapter on it.
                if (response.historyList.isNullOrEmpty()) {
                    rvRefundHistories.setVisible(false)
                } else {
                    response.historyList?.let {
                        if (
                            it.size > 3 && clTop.isVisible
                        ) {
                            // Only a long history next to the visible reference block is capped
                            // here. The result is a twelfth of the screen height in pixels, so
                            // 2400 px becomes 200 px. A later
                            // setRvRefundHistoriesHeight call overrides this.
                            rvRefundHistories.layoutParams.height =
                                ClientManager.clientData.metrics.heightPixels / 12
                            // Keeps the sheet's parent from taking the gesture, so a drag scrolls
                            // the capped list instead. Returning true consumes every event.
                            rvRefundHistories.setOnTouchListener { recyclerView, event ->
                                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                                recyclerView.onTouchEvent(event)
                                true
                            }
                        }
                    }
                    // filterNotNull drops null entries, so the adapter only gets real history
                    // items.
                    rvRefundHistories.adapter = RefundCancelHistoryAdapter(
                        history = response.historyList.filterNotNull()
                    )
                }
                ivClose.setOnClickListener {
                    dismiss()
                }

                n11BtnReturnOrderDetail.setOnClickListener {
                    dismiss()
                }

                // The rules are checked in order, and the first match wins. With 7 entries the
                // list is half the screen. With 5 entries, a non-empty reference code and 2 rows
                // it is a tenth. With 5 entries and 2 rows but no code it is half. Otherwise the
                // earlier height stays.
                if ((response.historyList?.size ?: 0) > 6) {
                    setRvRefundHistoriesHeight(2)
                } else if (!response.claimAmounts?.bankRefCode.isNullOrEmpty() &&
                    refundCancelDetailList.size > 1 &&
                    (response.historyList?.size ?: 0) > 3
                ) {
                    setRvRefundHistoriesHeight(10)
                } else if (refundCancelDetailList.size > 1 && (response.historyList?.size ?: 0) > 3) {
                    setRvRefundHistoriesHeight(2)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setRvRefundHistoriesHeight(ratio: Int) {
        binding.rvRefundHistories.layoutParams.height = ClientManager.clientData.metrics.heightPixels / ratio
        // Same touch handling as in bindScreen, so a list sized here also scrolls by itself inside
        // the sheet.
        binding.rvRefundHistories.setOnTouchListener { recyclerView, event ->
            recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            recyclerView.onTouchEvent(event)
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        claimHistoryDetails = arguments?.run {
            // API 33 and above use the typed getParcelable. Older releases use the untyped call
            // with a safe cast, so a value of another type yields null rather than a crash.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(CLAIM_HISTORY_DETAILS, GetClaimHistoryDetailsResponse::class.java)
            } else {
                getParcelable<Parcelable>(CLAIM_HISTORY_DETAILS) as? GetClaimHistoryDetailsResponse
            }
        }
    }
}
