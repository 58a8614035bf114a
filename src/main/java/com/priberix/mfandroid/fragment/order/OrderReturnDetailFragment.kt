/*
 * Shows the detail of one order return claim and lets the user act on it. On view creation the
 * claim id is taken from the fragment arguments, and the detail is fetched. The response is stored
 * in orderReturnDetailResponse, and fillViews then populates the breadcrumb, status panel,
 * history, payment and return sections from it. The retract, confirm and cancel buttons each send
 * a claim request and then fetch the detail again, so the screen is rebuilt from the new state.
 * Every fill method reads the stored response with !!, so they may only run after a fetch has
 * delivered one.
 */
package com.priberix.mfandroid.fragment.order

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.OrderReturnDetailFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.order.OrderItemDTO
import com.priberix.mfandroid.mdomains.dto.result.order.OrderReturnDetailResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.OrderService
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.viewBinding

import org.apache.commons.lang.StringUtils

class OrderReturnDetailFragment : BaseFragment() {

    /**
     * Every fill and reset method reaches its views through this binding, created with
     * OrderReturnDetailFragmentBinding::bind.
     */
    private val binding by viewBinding(OrderReturnDetailFragmentBinding::bind)

    /**
     * Built once in createAnimations and played on arrowView when the transaction history section
     * is toggled.
     */
    private var expandAnim: RotateAnimation? = null
    private var collapseAnim: RotateAnimation? = null
    /**
     * Must be non-null before any request is sent, because all three request methods read it with
     * !!.
     */
    var claimReturnId: Long? = null
    /**
     * Null until the first detail response arrives; it is replaced on every re-fetch after a claim
     * action.
     */
    private var orderReturnDetailResponse: OrderReturnDetailResponse? = null
    private var productOrderDTO: OrderItemDTO? = null

    /**
     * confirm is true from the pending confirm button and false from the pending cancel button.
     * The second lambda re-fetches the detail so the new claim status is shown, and the third
     * shows the error message as a toast.
     */
    private fun claimReturnPendingRequest(confirm: Boolean) {
        // A new OrderService is built on each call, with the same client chain as
        // claimReturnRetract and orderReturnDetail.
        val orderService: OrderService = with(RetrofitApi) {
            provideRetrofit(provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(OrderService::class.java)
        }
        sendRequest({ orderService.claimReturnPending(claimReturnId!!, confirm) }, {
            orderReturnDetail()
        }, {
            printToastMessage(it?.message)
        })
    }

    /**
     * Sent from the confirm button of the requested panel; like the pending request, it re-fetches
     * the detail or toasts the failure message.
     */
    private fun claimReturnRetract() {
        val orderService: OrderService = with(RetrofitApi) {
            provideRetrofit(provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(OrderService::class.java)
        }
        sendRequest({
            orderService.claimReturnRetract(claimReturnId!!)
        }, {
            orderReturnDetail()
        }, {
            printToastMessage(it?.message)
        })
    }

    /**
     * The claim id depends on the active claim type. If activeClaimTypeName is exactly "RETURN",
     * activeClaimId is used; for any other value, including null, lastClaimId is used. Without the
     * argument, claimReturnId keeps its current value.
     */
    private fun controlArguments() {
        if (ArgumentsHelper.hasArgument(arguments, "productOrderDTO")) {
            productOrderDTO = arguments!!.getSerializable("productOrderDTO") as OrderItemDTO
            claimReturnId =
                if (StringUtils.equals(ORDER_CLAIM_RETURN_TYPE, productOrderDTO!!.activeClaimTypeName)) {
                    productOrderDTO!!.activeClaimId
                } else {
                    productOrderDTO!!.lastClaimId
                }
        }
    }

    private fun createAnimations() {
        // Half of the arrow drawable's intrinsic size is passed to both animation builders. For
        // example, a 48x48 icon gives 24 and 24.
        val icon = resources.getDrawable(R.drawable.benefits_icon_arrowdown)
        val iconWidth = icon.intrinsicWidth / 2
        val iconHeight = icon.intrinsicHeight / 2
        expandAnim = Utils.getExpandAnimation(iconWidth, iconHeight)
        collapseAnim = Utils.getCollapseAnimation(iconWidth, iconHeight)
    }

    /**
     * Approved, denied and cancelled claims get the third progress image. Every other claimStatus,
     * including unknown ones, gets the second.
     */
    private fun fillBreadcrumbLayout() =
        when (orderReturnDetailResponse!!.claimStatus) {
            ORDER_CLAIM_RETURN_APPROVED, ORDER_CLAIM_RETURN_DENIED, ORDER_CLAIM_RETURN_CANCELLED -> {
                binding.returnBreadcrumb.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseActivity,
                        R.drawable.return_progressbar_03
                    )
                )
            }
            else -> {
                binding.returnBreadcrumb.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseActivity,
                        R.drawable.return_progressbar_02
                    )
                )
            }
        }

    /**
     * For example, an installment of "3" and a monthlyPay of "100" produce "(3 taksit x 100)". A
     * value of "1", or text that does not parse, hides the row.
     */
    private fun fillInstallmentValue() =
        if (hasOrderCompletedWithInstallment(orderReturnDetailResponse!!.claimAmounts.installment)) {
            binding.installmentValue.visibility = VISIBLE
            binding.installmentValue.text =
                "(" + orderReturnDetailResponse!!.claimAmounts.installment + " taksit x " + orderReturnDetailResponse!!.claimAmounts.monthlyPay + ")"
        } else {
            binding.installmentValue.visibility = GONE
        }

    private fun fillReturnInfo() {
        // Concatenating with "" turns the quantity into a String, so setText receives text. An Int
        // passed on its own would select the resource-id overload.
        binding.returnItemQuantity.text =
            "" + orderReturnDetailResponse!!.claimReturnDTO.quantity
        binding.returnItemReason.text =
            orderReturnDetailResponse!!.claimReturnDTO.claimReason
        binding.returnItemCargo.text =
            orderReturnDetailResponse!!.claimReturnDTO.shipmentCompanyName
        binding.returnItemDetail.text =
            orderReturnDetailResponse!!.claimReturnDTO.claimReasonDetail
        binding.returnItemCardoTracking.text =
            orderReturnDetailResponse!!.claimReturnDTO.trackingNumber
        // The underline flag is OR-ed into the existing paint flags so the other flags are kept.
        // It marks the tracking number, whose click opens trackingNumberUrl.
        binding.returnItemCardoTracking.paintFlags =
            binding.returnItemCardoTracking.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun fillReturnPaymentInfo() {
        binding.returnStatusLevel.text = orderReturnDetailResponse!!.statusText
        binding.returnPoint.text = orderReturnDetailResponse!!.claimAmounts.mallPointRefundAmount
        binding.returnCardPoint.text =
            orderReturnDetailResponse!!.claimAmounts.bankPointRefundAmount
        binding.returnMoney.text = orderReturnDetailResponse!!.claimAmounts.bankRefundAmount
        binding.returnTotalAmount.text =
            orderReturnDetailResponse!!.claimAmounts.totalRefundAmount
        fillInstallmentValue()
        // The success note follows the same statusLevel mapping as fillStatusLayout, so an unknown
        // level keeps it hidden.
        binding.returnSuccessConstantMessage.visibility =
            if (ReturnStatus.SUCCESS == orderReturnStatus()) VISIBLE else GONE
        // A null request date hides the whole request row, not just its text.
        if (orderReturnDetailResponse!!.claimRequestDate != null) {
            binding.claimRequestLayout.visibility = VISIBLE
            binding.claimRequestDate.text = orderReturnDetailResponse!!.claimRequestDate
        } else {
            binding.claimRequestLayout.visibility = GONE
        }
    }

    /**
     * Writes statusText into whichever panel's header fillStatusLayout passes in.
     */
    private fun fillStatusHeader(returnHeader: TextView) {
        returnHeader.text = orderReturnDetailResponse!!.statusText
    }

    /**
     * Shows exactly one of the three status panels; resetViews has already hidden all of them. In
     * WARNING, the requested or pending action panel appears only for those two claimStatus
     * values; any other warning status shows neither.
     */
    private fun fillStatusLayout() =
        when (orderReturnStatus()) {
            ReturnStatus.SUCCESS -> {
                binding.returnDetailSuccessLayout.visibility = VISIBLE
                fillStatusMessages(binding.returnDetailSuccessMessage)
                fillStatusHeader(binding.returnDetailSuccessHeader)
            }
            ReturnStatus.WARNING -> {
                binding.returnDetailWarningLayout.visibility = VISIBLE
                fillStatusMessages(binding.returnDetailWarningMessage)
                if (ORDER_CLAIM_REQUESTED == orderReturnDetailResponse!!.claimStatus) {
                    binding.returnRequestedLayout.visibility = VISIBLE
                } else if (ORDER_CLAIM_PENDING_REQUESTED == orderReturnDetailResponse!!.claimStatus) {
                    binding.returnPendingRequestedLayout.visibility = VISIBLE
                }
                fillStatusHeader(binding.returnDetailWarningHeader)
            }

            ReturnStatus.FAILURE -> {
                binding.returnDetailErrorLayout.visibility = VISIBLE
                fillStatusMessages(binding.returnDetailErrorMessage)
                fillStatusHeader(binding.returnDetailErrorHeader)
            }
        }

    private fun fillStatusMessages(returnMessage: TextView) {
        // Each message is followed by the platform line separator, and the last character, the
        // separator after the final message, is cut off. For example, ["A","B"] becomes "A\nB\n"
        // and then "A\nB". An empty or all-blank list gives "".
        val lineSeparator = System.getProperty("line.separator")
        val builder = StringBuilder()
        orderReturnDetailResponse!!.statusMessageList.forEach {
            builder.append(it)
                .append(lineSeparator)
        }
        returnMessage.text =
            if (StringUtils.isNotBlank(builder.toString())) builder.substring(
                0,
                builder.length - 1
            ) else ""
    }

    private fun fillTransactionHistoryInfo() {
        // Clearing first means a re-fetch after a claim action does not duplicate the rows.
        binding.transactionHistoryContainer.removeAllViews()
        // Walks from the last index down to 0, so the list's last entry is shown on top. With
        // three entries the order is 2, 1, 0.
        for (i in orderReturnDetailResponse!!.historyList.size - 1 downTo 0) {
            val orderReturnHistory = orderReturnDetailResponse!!.historyList[i]
            // Inflated without a parent and then added to the container explicitly.
            val returnHistoryRow =
                layoutInflater.inflate(R.layout.order_return_history_row, null, false)
                        as LinearLayout
            val returnHistoryRowLabel =
                returnHistoryRow.findViewById<View>(R.id.returnHistoryRowLabel) as TextView
            returnHistoryRowLabel.text = orderReturnHistory.date
            val returnHistoryRowValue =
                returnHistoryRow.findViewById<View>(R.id.returnHistoryRowValue) as TextView
            returnHistoryRowValue.text = orderReturnHistory.status
            binding.transactionHistoryContainer.addView(returnHistoryRow)
        }
    }

    /**
     * resetViews must run before fillStatusLayout, or panels from a previous response would stay
     * visible next to the new one. The listeners are set again on each fill, and each
     * setOnClickListener replaces the earlier one.
     */
    private fun fillViews() {
        resetViews()
        fillBreadcrumbLayout()
        fillStatusLayout()
        fillTransactionHistoryInfo()
        fillReturnPaymentInfo()
        fillReturnInfo()

        binding.returnItemCardoTracking.setOnClickListener { onReturnItemCardoTrackingClicked() }
        binding.transactionHistoryHeader
            .setOnClickListener { onReturnTransactionHistoryLayoutClicked() }
        binding.returnRequestedConfirmButton
            .setOnClickListener { onReturnRequestedConfirmButtonClicked() }
        binding.returnPendingRequestedCancelButton
            .setOnClickListener { onReturnPendingRequestedCancelButtonClicked() }
        binding.returnPendingRequestedConfirmButton
            .setOnClickListener { onReturnPendingRequestedConfirmButtonClicked() }
    }

    // A single installment or an unparsable value counts as no installment plan
    private fun hasOrderCompletedWithInstallment(installmentCount: String): Boolean {
        // For example, "6" parses to 6, which is not 1, so the row is shown.
        return try {
            Integer.parseInt(installmentCount) != 1
        } catch (e: NumberFormatException) {
            false
        }
    }

    private fun initialzeViews() {
        // The tag holds the expanded flag for the history section. FALSE means the first header
        // click takes the expand branch.
        binding.transactionHistoryLayout.tag = java.lang.Boolean.FALSE
    }

    /**
     * Hands the tracking URL to whichever app resolves an ACTION_VIEW intent for it.
     */
    private fun onReturnItemCardoTrackingClicked() =
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(orderReturnDetailResponse!!.claimReturnDTO.trackingNumberUrl)
            )
        )

    private fun onReturnPendingRequestedCancelButtonClicked() {
        claimReturnPendingRequest(false)
    }

    private fun onReturnPendingRequestedConfirmButtonClicked() {
        claimReturnPendingRequest(true)
    }

    private fun onReturnRequestedConfirmButtonClicked() {
        claimReturnRetract()
    }

    /**
     * Only an exact Boolean TRUE tag collapses; a null or any other tag expands. The tag is
     * flipped after each animation so the next click goes the other way.
     */
    private fun onReturnTransactionHistoryLayoutClicked() {
        if (java.lang.Boolean.TRUE == binding.transactionHistoryLayout.tag) {
            ViewHelper.collapse(binding.transactionHistoryLayout)
            binding.arrowView.startAnimation(collapseAnim)
            binding.transactionHistoryLayout.tag = java.lang.Boolean.FALSE
        } else {
            ViewHelper.expand(binding.transactionHistoryLayout)
            binding.arrowView.startAnimation(expandAnim)
            binding.transactionHistoryLayout.tag = java.lang.Boolean.TRUE
        }
    }

    /**
     * Unlike the two claim actions, no failure lambda is passed here. The response is stored
     * before fillViews, because every fill method reads it from the field.
     */
    private fun orderReturnDetail() {
        val orderService: OrderService = with(RetrofitApi) {
            provideRetrofit(provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(OrderService::class.java)
        }

        sendRequest({
            orderService.claimReturnDetail(claimReturnId!!)
        }, {
            orderReturnDetailResponse = it
            fillViews()
        })
    }

    /**
     * statusLevel must match an enum name exactly. "WARNING" maps to WARNING, while a value such
     * as "warning" or "OTHER" throws IllegalArgumentException and becomes FAILURE.
     */
    private fun orderReturnStatus(): ReturnStatus =
        try {
            ReturnStatus.valueOf(orderReturnDetailResponse!!.statusLevel)
        } catch (e: IllegalArgumentException) {
            ReturnStatus.FAILURE
        }

    /**
     * Hides the three status panels and both action panels so that each fill starts from nothing
     * visible.
     */
    private fun resetViews() {
        binding.returnDetailSuccessLayout.visibility = GONE
        binding.returnDetailErrorLayout.visibility = GONE
        binding.returnDetailWarningLayout.visibility = GONE
        binding.returnRequestedLayout.visibility = GONE
        binding.returnPendingRequestedLayout.visibility = GONE
    }

    /**
     * Identifiers reported as this page's view for analytics.
     */
    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "order-return-detail",
            "order-return-detail",
            "my-account"
        )
    }

    override fun getPageTitleForABS(): Int {
        return R.string.orderReturnTitle
    }

    /**
     * controlArguments must run before orderReturnDetail, because it sets the claimReturnId that
     * the request reads. The animations are created before the user can tap the history header.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageIndex = PageManagerFragment.ORDER_RETURN_DETAIL
        controlArguments()
        initialzeViews()
        createAnimations()
        orderReturnDetail()
    }

    /**
     * The constant names are what statusLevel must spell for orderReturnStatus to match.
     */
    enum class ReturnStatus {
        SUCCESS, WARNING, FAILURE
    }

    companion object {
        /**
         * Compared with activeClaimTypeName in controlArguments; the other constants are compared
         * with claimStatus.
         */
        private const val ORDER_CLAIM_RETURN_TYPE = "RETURN"
        private const val ORDER_CLAIM_RETURN_APPROVED = "RETURN_APPROVED"
        private const val ORDER_CLAIM_RETURN_DENIED = "RETURN_DENIED"
        private const val ORDER_CLAIM_RETURN_CANCELLED = "RETURN_CANCELLED"
        private const val ORDER_CLAIM_REQUESTED = "RETURN_PRE_REQUESTED"
        private const val ORDER_CLAIM_PENDING_REQUESTED = "RETURN_PENDING_REQUESTED"

    }

    override fun getLayoutID(): Int {
        return R.layout.order_return_detail_fragment
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
