/*
 * Shows a cancellation form for either one order item or a whole order, loads its cancel reasons
 * and refund amounts from the order service, checks the user's input and submits the cancellation.
 * onViewCreated reads the arguments into fields, then initializeViews picks a branch from the
 * action type and requests the matching info. The responses fill the spinners and payment views,
 * and the spinner listeners write the chosen quantity and reason back into fields. The confirm
 * button checks those fields and sends one of two cancel requests. On success it sends an
 * analytics event and opens the success page for a result, which onResult forwards before closing
 * this fragment.
 */
package com.priberix.mfandroid.fragment.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.order.CancellationReasonAdapter
import com.priberix.mfandroid.adapter.order.NothingSelectedSpinnerAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.OrderCancelFormBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.ActionType
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.cancel.OrderItemCancelReasonTypeDTO
import com.priberix.mfandroid.mdomains.dto.order.GetCancelOrderInfoResponse
import com.priberix.mfandroid.mdomains.dto.order.GetCancelOrderItemInfoResponse
import com.priberix.mfandroid.mdomains.dto.order.OrderDetailResult
import com.priberix.mfandroid.mdomains.dto.order.ReturnAmountResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.OrderService
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.CancelOrder
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.viewBinding
import org.apache.commons.lang.StringUtils

/**
 * Implements OnFragmentResultListener so that the success page opened by openSuccessPage reports
 * back through onResult.
 */
class OrderCancellationFragment : BaseFragment(), OnFragmentResultListener<OrderDetailResult> {

    private val binding by viewBinding(OrderCancelFormBinding::bind)
    /**
     * Holds the total refund from the latest payment response that carried amounts. It stays empty
     * until then and is only read when building the cancel analytics event.
     */
    private var totalRefundAmount: String = StringUtils.EMPTY

    /**
     * Passed to the item info request. It stays false when the argument is absent.
     */
    private var isRequestToCancel = false
    override fun getLayoutID(): Int {
        return R.layout.order_cancel_form
    }

    override fun getPageTitleForABS(): Int {
        return R.string.order_cancellation_title
    }

    override fun getPageViewModel(): PageViewModel? {
        // The analytics page names depend on the action type. An unset or unlisted type gives
        // null.
        return when (mOrderActionType) {
            ActionType.CANCEL -> {
                PageViewModel("product-cancel-form", "product-cancel-form", "my-account")
            }
            ActionType.CANCEL_REQ -> {
                PageViewModel("product-cancel-request-form", "product-cancel-request-form", "my-account")
            }
            ActionType.CANCEL_ALL -> {
                PageViewModel("order-cancel-form", "order-cancel-form", "my-account")
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Stays null when the argument is missing. Then initializeViews loads nothing, but confirm
     * still takes the cancelOrder path, because null is not CANCEL_ALL.
     */
    private var mOrderActionType: ActionType? = null
    /**
     * Zero means no reason has been chosen, and isAllFieldsFilled rejects it. It is set only by
     * the reason spinner listener.
     */
    private var mCancelReasonTypeId = 0L
    private var mOrderId = 0L
    private var mOrderNumber: String? = null
    /**
     * Set from the quantity spinner position, where position 0 is the empty row. A position
     * therefore equals the quantity, and zero means none chosen.
     */
    private var mSelectedQuantity = 0

    /**
     * Built once per fragment instance when it is constructed, with its own HTTP client and the
     * interceptor chain shown.
     */
    private val orderService: OrderService =
        RetrofitApi
            .provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            )
            .create(OrderService::class.java)

    /**
     * Whole-order cancel. It sends the order number, reason id and description as a map. mOrderId
     * is not sent but is still passed to the analytics event.
     */
    private fun cancelAllOrderItem() {
        val params = HashMap<String, Any?>()
        params["orderNumber"] = mOrderNumber
        params["cancelReasonTypeId"] = mCancelReasonTypeId
        // The description is read from the field at send time, after isAllFieldsFilled has checked
        // that it is not blank.
        params["cancelReasonDescription"] = binding.returnExplanationET.text.toString()
        // On success it records the analytics event before opening the success page. On failure it
        // only shows a toast with the error message.
        sendRequest(this,{orderService.cancelAllOrderItem(params)}, { response ->
            sendCancelOrderEventToAthena(
                mOrderId,
                totalRefundAmount,
                mSelectedQuantity,
                mCancelReasonTypeId,
                mOrderNumber
            )
            openSuccessPage()
        }, { errorMessage -> printToastMessage(errorMessage?.message)})
    }

    /**
     * Used for CANCEL, CANCEL_REQ and an unset type. It sends the item id, the chosen quantity,
     * the reason id, the description text and the order number.
     */
    private fun cancelOrder() {
        sendRequest(
            this,
            { orderService.cancelOrderItem(mOrderId, mSelectedQuantity, mCancelReasonTypeId, binding.returnExplanationET.text.toString(), mOrderNumber)},
            { response ->
                sendCancelOrderEventToAthena(
                    mOrderId,
                    totalRefundAmount,
                    mSelectedQuantity,
                    mCancelReasonTypeId,
                    mOrderNumber
                )
                // Unlike the whole-order path, item cancels also send a refund event built from
                // the order in the response.
                FirebaseEventHelper.sendRefundEvent(requireContext(), response.order, mOrderId)
                openSuccessPage()
            },
            { errorMessage -> printToastMessage(errorMessage?.message)})
    }

    /**
     * Whole-order info fills the reason spinner and the payment views from one response.
     */
    private fun cancelOrderInfo() {
        sendRequest(
            this,
            { orderService.getCancelOrderInfo(mOrderNumber) },
            { response ->
                fillViewsForAllOrder(response)
                // A null first argument makes fillPaymentInfoViews run only its whole-order
                // branch.
                fillPaymentInfoViews(null, response)
            },
            { errorMessage -> printToastMessage(errorMessage?.message)})
    }

    /**
     * Item info fills the title, image, message, quantity spinner and reason spinner. Refund
     * amounts come later, from getClaimAmountCalculator, once a quantity is picked.
     */
    private fun cancelOrderItemInfo(){
        sendRequest(
            this,
            { orderService.getCancelOrderItemInfo(mOrderId, isRequestToCancel)},
            { response -> fillViewsForOrderItem(response)},
            { errorMessage -> printToastMessage(errorMessage?.message)})
    }

    /**
     * Each field is set only when its key is present; otherwise it keeps its default. The
     * orderItemId argument is stored in mOrderId.
     */
    private fun controlArguments() {
        if (ArgumentsHelper.hasArgument(arguments, "orderActionType")) {
            mOrderActionType = requireArguments().getSerializable("orderActionType") as ActionType?
        }
        if (ArgumentsHelper.hasArgument(arguments, "orderItemId")) {
            mOrderId = requireArguments().getLong("orderItemId")
        }
        if (ArgumentsHelper.hasArgument(arguments, "isRequestToCancel")) {
            isRequestToCancel = requireArguments().getBoolean("isRequestToCancel")
        }
        if (ArgumentsHelper.hasArgument(arguments, "orderNumber")) {
            mOrderNumber = requireArguments().getString("orderNumber")
        }
    }

    /**
     * With both responses null, all three amounts show "0,00 TL". Otherwise each non-null response
     * overwrites the texts. Callers always pass exactly one non-null response.
     */
    @SuppressLint("SetTextI18n")
    private fun fillPaymentInfoViews(
        paymentInfoResponse: ReturnAmountResponse?,
        cancelOrderInfoResponse: GetCancelOrderInfoResponse?,
    ) {
        if (paymentInfoResponse == null && cancelOrderInfoResponse == null) {
            binding.returnCardPoint.text = "0,00 TL"
            binding.returnMoney.text = "0,00 TL"
            binding.returnTotalAmount.text = "0,00 TL"
        } else {
            if (paymentInfoResponse != null) {
                val claimAmount = paymentInfoResponse.claimAmounts
                claimAmount?.apply {
                    // The extra refund row is shown or hidden only when claimAmounts is present.
                    // Without it, the row keeps its previous visibility.
                    if (isGetirParaExist) {
                        binding.layoutGetirParaRefund.visibility = View.VISIBLE
                        binding.returnGetirParaMoney.text =
                            "$getirParaRefundAmount +"
                    } else {
                        binding.layoutGetirParaRefund.visibility = View.GONE
                    }
                }
                // A missing claimAmounts sets every text to "0,00 TL". Otherwise each shows the
                // amount followed by " +".
                binding.returnCardPoint.text = if (claimAmount == null) "0,00 TL" else "${claimAmount.bankPointRefundAmount} +"
                binding.returnMoney.text = if (claimAmount == null) "0,00 TL" else "${claimAmount.bankRefundAmount} +"
                binding.returnTotalAmount.text = if (claimAmount == null) "0,00 TL" else "${claimAmount.totalRefundAmount} +"
                // The installment text joins count and monthly payment, so 3 and 10 give "(3x10)".
                binding.installmentValue.text = if (claimAmount == null) "0,00 TL" else "(${claimAmount.installment}x${claimAmount.monthlyPay})"
                if (claimAmount != null) {
                    // Kept for the analytics event. It is left unchanged when the response has no
                    // amounts.
                    totalRefundAmount = claimAmount.totalRefundAmount
                }
                // The claim message is applied whether or not amounts were returned.
                setClaimCancelMessage(paymentInfoResponse.claimCancelMessage)
            }
            // The whole-order branch does not touch the extra refund row or the claim message.
            if (cancelOrderInfoResponse != null) {
                val orderClaim = cancelOrderInfoResponse.orderClaimAmount
                binding.returnCardPoint.text = if (orderClaim == null) "0,00 TL" else "${orderClaim.bankPointRefundAmount} +"
                binding.returnMoney.text = if (orderClaim == null) "0,00 TL" else "${orderClaim.bankRefundAmount} +"
                binding.returnTotalAmount.text = if (orderClaim == null) "0,00 TL" else "${orderClaim.totalRefundAmount} +"
                binding.installmentValue.text = if (orderClaim == null) "0,00 TL" else "(${orderClaim.installment}x${orderClaim.monthlyPay})"
                if (orderClaim != null) {
                    totalRefundAmount = orderClaim.totalRefundAmount
                }
            }
        }
    }

    /**
     * Only the reason spinner is filled, because CANCEL_ALL hides the product and quantity
     * sections.
     */
    private fun fillViewsForAllOrder(response: GetCancelOrderInfoResponse) {
        setReasonOfReturnSpinner(response.reasonTypes)
    }

    private fun fillViewsForOrderItem(response: GetCancelOrderItemInfoResponse) {

        binding.orderCancelFormProductTitleTv.text =
            response.orderItemDetail?.productTitle
        binding.orderCancelFormProductSubtitleTv.text =
            response.orderItemDetail?.companyName
        setClaimCancelMessage(response.claimCancelMessage)
        ViewHelper.setProductImage(
            response.orderItemDetail?.productImage,
            binding.productIV,
            null
        )
        // Builds the spinner with entries 1 to quantity. The !! makes a null detail or quantity
        // throw here, before the reason spinner is set.
        setOrderItemQuantitySpinner(response.orderItemDetail?.quantity!!)
        setReasonOfReturnSpinner(response.reasonTypes)
    }

    /**
     * Called on every non-empty quantity selection, so each change asks the service for the refund
     * amounts of that quantity.
     */
    private fun getClaimAmountCalculator(selectedQuantitiy: Int) {
        sendRequest(
            this,
            { orderService.claimAmountCalculator(mOrderId, selectedQuantitiy)},
            { response -> fillPaymentInfoViews(response, null)},
            { errorMessage -> printToastMessage(errorMessage?.message)})
    }

    /**
     * CANCEL and CANCEL_REQ differ only in the info text. CANCEL_ALL shows the payment area at
     * once and hides the product and quantity rows, since no quantity is picked there.
     */
    private fun initializeViews() {
        when (mOrderActionType) {
            ActionType.CANCEL -> {
                binding.cancelInfoText.text =
                    requireContext().resources.getString(R.string.cancelConfirmationProductText)
                binding.helveticaTextView2.text =
                    requireContext().resources.getString(R.string.cancel_form_roduct_question)
                cancelOrderItemInfo()
            }
            ActionType.CANCEL_REQ -> {
                binding.cancelInfoText.text =
                    requireContext().resources.getString(R.string.cancelConfirmationSellerText)
                binding.helveticaTextView2.text =
                    requireContext().resources.getString(R.string.cancel_form_roduct_question)
                cancelOrderItemInfo()
            }
            ActionType.CANCEL_ALL -> {
                binding.paymentInfoArea.visibility = View.VISIBLE
                binding.returnPendingRequestedLayout.visibility =
                    View.VISIBLE
                binding.cancelInfoText.visibility = View.VISIBLE
                binding.orderCancelFormProductContainerRl.visibility = View.GONE
                binding.orderItemQuantitySpinnerRL.visibility = View.GONE
                binding.cancelInfoText.text =
                    requireContext().resources.getString(R.string.cancelConfirmationAllText)
                binding.helveticaTextView2.text =
                    requireContext().resources.getString(R.string.cancelForm)
                cancelOrderInfo()
            }
            else -> {}
        }
    }

    /**
     * The checks run in order and the first one that fails shows its message and returns false.
     * For example, CANCEL with quantity 2 and reason 0 shows the type error. The quantity check is
     * skipped for CANCEL_ALL.
     */
    private fun isAllFieldsFilled(actionType: ActionType?): Boolean {
        if (actionType != ActionType.CANCEL_ALL && mSelectedQuantity == 0) {
            val errorString =
                requireContext().resources.getString(R.string.cancellation_quantity_error)
            setWarningText(errorString)
            return false
        } else if (mCancelReasonTypeId == 0L) {
            val errorString = requireContext().resources.getString(R.string.cancellation_type_error)
            setWarningText(errorString)
            return false
        } else if (binding.returnExplanationET.text.toString().trim { it <= ' ' }.isEmpty()) {
            val errorString =
                requireContext().resources.getString(R.string.cancellation_description_error)
            setWarningText(errorString)
            return false
        }
        return true
    }

    private fun onCancelButtonClicked() {
        // Cancel closes the form without any request.
        baseActivity.finishCurrentFragment()
    }

    /**
     * The result from the success page is set as this fragment's own result and the fragment is
     * closed. Both steps are posted to the main looper 100 ms later.
     */
    override fun onResult(result: OrderDetailResult?) {
        Handler(Looper.getMainLooper()).postDelayed({
            setResult(result)
            baseActivity.finishCurrentFragment()
        }, 100L)
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        // The title is refreshed on every resume, from the action type.
        setToolbarTitle()
    }

    /**
     * Only an input that passes validation sends a request. CANCEL_ALL goes to the whole-order
     * call and every other type goes to the item call.
     */
    private fun onConfirmButtonClicked() {
        if (isAllFieldsFilled(mOrderActionType)) {
            if (mOrderActionType != ActionType.CANCEL_ALL) {
                cancelOrder()
            } else {
                cancelAllOrderItem()
            }
        }
    }

    /**
     * Passes the action type on to the success page and registers this fragment as the result
     * listener.
     */
    private fun openSuccessPage() {
        val bundle = Bundle()
        bundle.putSerializable("orderActionType", mOrderActionType)
        baseActivity.openFragmentForResult(
            PageManagerFragment.ORDER_CANCELLATION_SUCCESS,
            Animation.UNDEFINED,
            bundle,
            this
        )
    }

    private fun sendCancelOrderEventToAthena(
        orderItemId: Long,
        totalAmount: String?,
        quantity: Int,
        reasonId: Long,
        orderNumber: String?,
    ) {

        // Maps the action type to the order type name in the event. An unset or unlisted type
        // sends an empty string.
        lateinit var orderType: String

        orderType = when (mOrderActionType) {
            ActionType.CANCEL -> {
                "OrderItem"
            }
            ActionType.CANCEL_REQ -> {
                "ClaimCancel"
            }
            ActionType.CANCEL_ALL -> {
                "AllOrder"
            }
            else -> {
                ""
            }
        }

        val event = AthenaEventFactory.generateEvent(
            CancelOrder(
                orderItemId,
                totalAmount,
                quantity,
                orderType,
                reasonId,
                orderNumber)
        )
        // The event goes through the athena object held by the activity's application.
        baseActivity.n11Application.athena.sendEvent(event)
    }

    /**
     * The message is rendered as HTML. A null or empty message hides its container.
     */
    private fun setClaimCancelMessage(message: String?) {
        if (StringUtils.isNotEmpty(message)) {
            binding.claimCancelMessageContainerLL.visibility = View.VISIBLE
            binding.claimCancelMessageTV.text = Html.fromHtml(message)
        } else {
            binding.claimCancelMessageContainerLL.visibility = View.GONE
        }
    }

    /**
     * For length 3 the items are "1", "2", "3". NothingSelectedSpinnerAdapter adds an empty row at
     * position 0, as the reason spinner's comment notes.
     */
    private fun setOrderItemQuantitySpinner(length: Int) {
        val spinnerArray: MutableList<String> = ArrayList()
        for (i in 1..length) {
            spinnerArray.add(i.toString())
        }
        val adapter = ArrayAdapter(
            context!!,
            R.layout.order_cancellation_spinner,
            spinnerArray
        )
        adapter.setDropDownViewResource(R.layout.order_list_spinner_layout)
        binding.orderItemQuantitySpinner.adapter = NothingSelectedSpinnerAdapter(
            adapter,
            R.layout.order_cancellation_spinner_empty, context
        )

        binding.orderItemQuantitySpinner.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int,
                id: Long,
            ) {
                // Position 2 selects the item "2", so the position is stored as the quantity and
                // sent to the calculator. Choosing the empty row hides the payment views again.
                if (position > 0) {
                    mSelectedQuantity = position
                    getClaimAmountCalculator(position)
                    binding.paymentInfoArea.visibility = View.VISIBLE
                    binding.returnPendingRequestedLayout.visibility =
                        View.VISIBLE
                    binding.cancelInfoText.visibility = View.VISIBLE
                } else {
                    binding.paymentInfoArea.visibility = View.GONE
                    binding.returnPendingRequestedLayout.visibility = View.GONE
                    binding.cancelInfoText.visibility = View.GONE
                }
            }

            // No handling is needed when nothing is selected.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })
    }

    /**
     * A null list leaves the spinner without an adapter. The reason id then stays 0 and validation
     * stops with the type error.
     */
    private fun setReasonOfReturnSpinner(reasonTypes: List<OrderItemCancelReasonTypeDTO>?) {
        if (reasonTypes != null) {
            val adapter = CancellationReasonAdapter(
                baseActivity,
                android.R.layout.simple_spinner_item,
                reasonTypes
            )
            binding.reasonOfReturnSpinner.adapter = NothingSelectedSpinnerAdapter(
                adapter,
                R.layout.order_cancellation_spinner_empty, context
            )

            binding.reasonOfReturnSpinner.setOnItemSelectedListener(object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int,
                    id: Long,
                ) {
                    // 0 is empty item, that is why choosing from real item, 1 is substracted.
                    if (position > 0) mCancelReasonTypeId =
                        reasonTypes[position - 1].orderItemCancelReasonTypeId
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            })

        }
    }

    /**
     * The title follows the action type, and an unset type gets the empty string resource.
     */
    private fun setToolbarTitle() {
        updateTitle(when (mOrderActionType) {
            ActionType.CANCEL -> R.string.order_cancellation_title
            ActionType.CANCEL_REQ -> R.string.order_cancellation_request_title
            ActionType.CANCEL_ALL -> R.string.order_cancellation_all_title
            else -> R.string.empty
        })
    }

    /**
     * Shows the given text in the warning layout and plays its hint animation. Every validation
     * error uses it.
     */
    private fun setWarningText(successMessage: String) {
        binding.warningLayout.warningText.text = successMessage
        ViewHelper.applyHintAnimation(binding.warningLayout.root, false)
    }

    /**
     * controlArguments must run before initializeViews, because the action type it reads decides
     * which info request is sent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.ORDER_CANCELLATION)
        controlArguments()
        initializeViews()
        InstrumentationCallbacks.setOnClickListenerCalled(binding.cancelButton, View.OnClickListener {
            onCancelButtonClicked()
        })
        InstrumentationCallbacks.setOnClickListenerCalled(binding.confirmButton, View.OnClickListener {
            onConfirmButtonClicked()
        })
    }

}
