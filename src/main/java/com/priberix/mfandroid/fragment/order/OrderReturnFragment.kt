/*
 * Loads the return options for one order item, shows only the return paths they allow, and turns
 * the user's pick into either a not-received return request or navigation to the return-time or
 * return-form page. onViewCreated reads the arguments, wires the clicks and then fetches the
 * options. The response fills the views and is cached for later use by the continue logic and the
 * request parameters. selectionType and selectionOperationsTrue set the boolean flags, and
 * onContinueButtonClicked reads them to decide where to go. If the response offers no return dates
 * and no not-received option, the page closes itself and continues straight to the form.
 */
package com.priberix.mfandroid.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.OrderDetailReturnBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.order.ReturnDemandOptionsResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.OrderService
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.image.ImageUtils
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.ButtonType
import org.apache.commons.lang.StringUtils

class OrderReturnFragment : BaseFragment() {

    private val binding by viewBinding(OrderDetailReturnBinding::bind)
    /**
     * Starts from the "isAvailableToContinueReturn" argument. Every selection except the
     * received-order header clears it, and its value is passed on to the next page.
     */
    private var isCargoInfoVisible = false
    /**
     * Read from the arguments and defaults to 0. It is used only as the "quantity" of the
     * not-received request.
     */
    private var quantity = 0
    /**
     * Set only by selectionOperationsTrue. When true, continue posts a return request here instead
     * of opening another page.
     */
    private var isNotReceivedSelected = false
    private var fromTheDoor = false
    private var toCargoByMe = false
    private var onTheDoor = false
    private var manualShipping = false
    /**
     * Starts true, so pressing continue before any selection shows the warning and does not
     * navigate. selectionOperationsTrue recomputes it on every pick.
     */
    private var showWarning = true
    private var isSpecialDelivery = false
    /**
     * Becomes true only on the automatic skip path in fillViews, so the next page can tell that
     * this page was bypassed.
     */
    private var openFormDirectly = false
    /**
     * Stays 0 when the argument is missing. That 0 is still used for the options fetch and for the
     * request.
     */
    internal var orderItemId: Long = 0
    private var productId: Long = 0
    /**
     * Null until the options fetch succeeds. Every later read goes through a safe call, so a tap
     * before the data arrives does not crash.
     */
    private var mReturnDemandOptionsResponse: ReturnDemandOptionsResponse? = null

    /**
     * One shared listener for all four option rows. selectionType tells them apart by comparing
     * view identity.
     */
    private val selectionTypeClickListener = View.OnClickListener { view -> selectionType(view) }

    override fun getLayoutID(): Int {
        return R.layout.order_detail_return
    }

    override fun getPageTitleForABS(): Int {
        return R.string.returnTitle
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("order-return-type-selection", "order-return-type-selection", "my-account")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The page index is set before the base class builds the view.
        setPageIndex(PageManagerFragment.ORDER_RETURN)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read before the fetch, because getReturnDemandOptions sends
        // orderItemId.
        controlArguments()
        initClickListeners()
        getReturnDemandOptions()
    }

    override fun onDataReceived() {
        // The main layout stays hidden until the options response has filled it.
        binding.orderReturnMainRL.setVisible(true)
    }

    private fun controlArguments() {
        if (ArgumentsHelper.hasArgument(arguments, "orderItemId")) {
            orderItemId = arguments?.getLong("orderItemId") ?: 0
        }
        quantity = arguments?.getInt("quantity") ?: 0
        isCargoInfoVisible = arguments?.getBoolean("isAvailableToContinueReturn", false) ?: false
        productId = arguments?.getLong("productId") ?: 0
    }

    private fun createReturnRequest() {
        // Each call builds its own Retrofit client with the authorizing interceptor, and no client
        // is shared between requests.
        val retrofit = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
        val orderService = retrofit.create(OrderService::class.java)
        // On success the user goes to the success page. On failure the server message is shown as
        // an alert on this page.
        sendRequest({
            orderService.createReturnRequest(prepareCreateReturnRequestParams())
        }, { _ ->
            openReturnSuccessPage()
        }, { error ->
            showWarningMessage(error?.message)
        })
    }

    private fun fillProductInfo(returnDemandOptionsResponse: ReturnDemandOptionsResponse) {
        binding.productTitleTv.text = returnDemandOptionsResponse.title
        binding.sellerTv.text = returnDemandOptionsResponse.nickName

        // The screen density decides which listing image size is requested.
        val density = ClientManager.getClientData().metrics.densityDpi
        ImageUtils.loadImage(binding.orderDetailProductReturnIV,
                returnDemandOptionsResponse.image.getListingSize(density),
                null,
                R.drawable.ic_logo_placeholder)
    }

    private fun fillViews(returnDemandOptionsResponse: ReturnDemandOptionsResponse) {
        fillProductInfo(returnDemandOptionsResponse)
        isSpecialDelivery = returnDemandOptionsResponse.isSpecialDelivery
        // For special delivery the received-order return path is hidden entirely.
        binding.llReceivedOrderStartReturn.visibility = if (isSpecialDelivery) View.GONE else View.VISIBLE
        // Door pickup is offered only when the response lists at least one return date.
        if (returnDemandOptionsResponse.returnDates.size > 0) {
            binding.llFromTheDoor.visibility = View.VISIBLE
        } else {
            binding.llFromTheDoor.visibility = View.GONE
        }

        if (returnDemandOptionsResponse.isNotDeliveredOrDeniedBefore) {
            binding.llNotReceived.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.llNotReceived.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }

        // Nothing to choose from: skip this page and go straight to the return form
        if (returnDemandOptionsResponse.returnDates.size == 0 && !returnDemandOptionsResponse.isNotDeliveredOrDeniedBefore) {
            // These resets make onContinueButtonClicked skip the warning and, since fromTheDoor is
            // still false, open RETURN_FORM.
            isCargoInfoVisible = false
            onTheDoor = false
            manualShipping = false
            showWarning = false
            openFormDirectly = true

            // The page is finished before continuing, so it is not left behind in the back stack.
            FlowManager.finishCurrentFragment(baseActivity)

            onContinueButtonClicked()
        }
    }

    private fun getReturnDemandOptions() {
        val retrofit = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
        val orderService = retrofit.create(OrderService::class.java)
        sendRequest({
            orderService.returnDemandOptions(orderItemId)
        }, { returnDemandOptionsResponse ->
            mReturnDemandOptionsResponse = returnDemandOptionsResponse
            // fillViews may already have navigated away through the skip path, but onDataReceived
            // still runs afterwards.
            fillViews(returnDemandOptionsResponse)
            onDataReceived()
        }, { error ->
            printToastMessage(error?.message)
        })
    }

    private fun initClickListeners() {
        binding.returnContinueBtn.setOnClickListener { onContinueButtonClicked() }
        binding.orderDetailProductReturnIV.setOnClickListener { onProductImageClicked() }
        binding.llReceivedOrderStartReturn.setOnClickListener(selectionTypeClickListener)
        binding.llNotReceived.setOnClickListener(selectionTypeClickListener)
        binding.llFromTheDoor.setOnClickListener(selectionTypeClickListener)
        binding.llToCargoByMe.setOnClickListener(selectionTypeClickListener)
        binding.showCargoDetailTV.setOnClickListener { onShowCargoDetailClicked() }
    }

    private fun onContinueButtonClicked() {
        // A not-received pick creates the request here. Any other state either warns or navigates.
        if (isNotReceivedSelected) {
            createReturnRequest()
        } else {
            if (showWarning) {
                showWarningMessage(baseActivity.resources.getString(R.string.returnWarningText))
            } else {
                val bundle = Bundle().apply {
                    putBoolean(" isCargoInfoVisible", isCargoInfoVisible)
                    putLong("orderItemId", orderItemId)
                    putBoolean("onTheDoor", onTheDoor)
                    // activeClaimId is forwarded only when it was present in this page's own
                    // arguments.
                    if (ArgumentsHelper.hasArgument(arguments, "activeClaimId")) {
                        arguments?.let { putLong("activeClaimId", it.getLong("activeClaimId")) }
                    }
                    putBoolean("manualShipping", manualShipping)
                    putBoolean("isSpecialDelivery", isSpecialDelivery)
                    putBoolean("fromTheDoor", fromTheDoor)
                    putBoolean("toCargoByMe", toCargoByMe)
                    putBoolean("openFormDirectly", openFormDirectly)
                    putLong("productId", productId)
                }
                // Door pickup first needs a time slot, so the cached dates go to RETURN_TIME. The
                // other picks go directly to RETURN_FORM.
                if (fromTheDoor) {
                    bundle.putSerializable("returnDates", mReturnDemandOptionsResponse?.returnDates)
                    FlowManager.openFragment(
                            baseActivity,
                            PageManagerFragment.RETURN_TIME,
                            Animation.UNDEFINED,
                            false,
                            bundle)
                } else {
                    FlowManager.openFragment(
                            baseActivity,
                            PageManagerFragment.RETURN_FORM,
                            Animation.UNDEFINED,
                            false,
                            bundle)
                }
            }
        }
    }

    private fun onProductImageClicked() {
        // productId is read again from the arguments rather than taken from the field. A missing
        // argument gives 0.
        val bundle = Bundle(1)
        arguments?.let {
            bundle.putLong("productId", it.getLong("productId"))
        }
        FlowManager.openFragment(
                baseActivity,
                PageManagerFragment.PRODUCT_DETAIL,
                Animation.UNDEFINED,
                false,
                bundle)
    }

    private fun openReturnSuccessPage() {
        val bundle = Bundle(1)
        bundle.putBoolean("isSpecialDelivery", isSpecialDelivery)

        FlowManager.openFragment(
                baseActivity,
                PageManagerFragment.RETURN_SUCCESS,
                Animation.UNDEFINED,
                false,
                bundle)
    }

    /**
     * Builds the not-received request body. For example, orderItemId 42, quantity 1 and
     * nonarrivalReasonId "7" give reasonId 7L. An unparsable id gives 0L, and a null id leaves
     * reasonId out. reasonDetail is always the localized not-received text.
     */
    internal fun prepareCreateReturnRequestParams(): Map<String, Any> {
        val request = HashMap<String, Any>()
        request["orderItemId"] = orderItemId
        request["quantity"] = quantity
        mReturnDemandOptionsResponse?.nonarrivalReasonId?.let {
            request["reasonId"] = it.toLongOrNull() ?: 0L
        }
        request["reasonDetail"] = getString(R.string.order_not_received)
        request["onTheDoor"] = onTheDoor
        return request
    }

    /**
     * Highlights exactly the flags passed in, switches the continue label, and recomputes
     * showWarning. The warning stays on only when the received option is chosen without a
     * sub-option. For example, (false, true, false, false) gives true, while (false, true, true,
     * false) gives false.
     */
    private fun selectionOperationsTrue(isNotReceived: Boolean, isReceivedOrderStartReturn: Boolean, isFromTheDoor: Boolean, isToCargoByMe: Boolean) {
        binding.ivNotReceived.isSelected = isNotReceived
        binding.ivReceivedOrderStartReturn.isSelected = isReceivedOrderStartReturn
        binding.ivFromTheDoor.isSelected = isFromTheDoor
        binding.ivToCargoByMe.isSelected = isToCargoByMe
        if (isNotReceived) {
            isNotReceivedSelected = true
            binding.returnContinueBtn.setButtonText(getString(R.string.create_return_order))
        } else {
            isNotReceivedSelected = false
            binding.returnContinueBtn.setButtonText(getString(R.string.returnDetailContinue))
        }
        showWarning = false
        if (isReceivedOrderStartReturn) {
            if (isFromTheDoor || isToCargoByMe) {
                showWarning = false
            } else {
                showWarning = true
            }
        }
    }

    private fun selectionType(view: View) {
        binding.llInfo.visibility = View.GONE
        binding.dividerWarning.visibility = View.GONE
        binding.returnContinueBtn.setType(ButtonType.PRIMARY)
        when {
            view == binding.llNotReceived -> {
                selectionOperationsTrue(true, false, false, false)
                // Picking not-received collapses the received-order sub-options, so stale
                // sub-choices are not left visible.
                ViewHelper.collapse(binding.llReceivedOrderContext)
                isCargoInfoVisible = false
                manualShipping = false
                // onTheDoor is true only for not-received, and it goes into the request as
                // "onTheDoor".
                onTheDoor = true
                fromTheDoor = false
                toCargoByMe = false
            }
            view == binding.llReceivedOrderStartReturn -> {
                // This only acts while the sub-options are collapsed. Tapping the header again
                // while it is expanded keeps the current sub-choice and flags.
                if (binding.llReceivedOrderContext.visibility == View.GONE) {
                    selectionOperationsTrue(false, true, false, false)
                    ViewHelper.expand(binding.llReceivedOrderContext)
                    onTheDoor = false
                    manualShipping = false
                    fromTheDoor = false
                    toCargoByMe = false
                }
            }
            view == binding.llFromTheDoor -> {
                // A sub-option also keeps the received header selected, which clears the warning.
                selectionOperationsTrue(false, true, true, false)
                isCargoInfoVisible = false
                onTheDoor = false
                manualShipping = false
                toCargoByMe = false
                fromTheDoor = true
            }
            view == binding.llToCargoByMe -> {
                selectionOperationsTrue(false, true, false, true)
                isCargoInfoVisible = false
                onTheDoor = false
                manualShipping = false
                fromTheDoor = false
                toCargoByMe = true

                // A non-blank message keeps continue disabled and grey-green for the cargo-by-me
                // choice. The start of selectionType enables it again and restores its background
                // when another option is picked later.
                if (StringUtils.isNotBlank(mReturnDemandOptionsResponse?.ptsInfoMessage)) {
                    binding.apply {
                        dividerWarning.visibility = View.VISIBLE
                        llInfo.visibility = View.VISIBLE
                        tvInfo.text = mReturnDemandOptionsResponse?.ptsInfoMessage
                        returnContinueBtn.isEnabled = false
                        returnContinueBtn.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green_91))
                    }
                }
            }
        }
    }

    /**
     * A missing activeClaimId argument is sent as 0. The current onTheDoor and manualShipping
     * values are passed along with the creation-info flag.
     */
    fun onShowCargoDetailClicked() {
        val bundle = Bundle()
        arguments?.let {
            bundle.putLong("activeClaimId", it.getLong("activeClaimId"))
        }
        bundle.putBoolean("returnRequestCreationInfo", true)
        bundle.putBoolean("onTheDoor", onTheDoor)
        bundle.putBoolean("manualShipping", manualShipping)
        FlowManager.openFragment(
                baseActivity,
                PageManagerFragment.RETURN_AFTER_PRE_REQUEST,
                Animation.UNDEFINED,
                false,
                bundle)
    }

    private fun showWarningMessage(error: String?) {
        // Shows an error alert inside flWarning with no close icon. The message is converted with
        // toSpanned, so a null error gives an alert with no text.
        AlertView.make(binding.flWarning, 5000, 16, AlertView.AlertType.ALERT_ERROR)
            .setMessage(error?.toSpanned()).setCloseIcon(false)
            .show()
    }

}
