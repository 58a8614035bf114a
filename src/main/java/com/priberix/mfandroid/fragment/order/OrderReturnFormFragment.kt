/*
 * Shows and submits a return request form for one order item. onViewCreated reads the fragment
 * arguments into fields, wires the clicks and loads the return-request info. That load fills the
 * quantity, reason and cargo spinners. If the response already holds a return detail, it pre-fills
 * the form and locks it. Spinner selections write shared fields (quantity, reasonId, cargoId,
 * isDescriptionMandatory), and getWarningMessage checks those fields when continue is pressed.
 * Continue then completes an existing claim, creates a new one, or forwards the form state to the
 * after-pre-request page. Picking a quantity fetches the refund amounts for the payment area, and
 * each added photo must pass an image analysis call before it is kept.
 */
package com.priberix.mfandroid.fragment.order

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentOrderReturnFormBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.order.ReturnAmountResponse
import com.priberix.mfandroid.mdomains.dto.order.ReturnRequestInfoResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.productreview.data.source.ProductReviewService
import com.priberix.mfandroid.retrofit.service.OrderService
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.image.ImageUtils
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.OSTextView

import java.io.File

import okhttp3.MultipartBody

import org.apache.commons.lang.StringUtils

/**
 * Each remote call builds its own OrderService or ProductReviewService with the same interceptor
 * chain, then hands sendRequest a call lambda, a success lambda and an error lambda.
 */
class OrderReturnFormFragment : BaseFragment() {

    private val binding: FragmentOrderReturnFormBinding by viewBinding(FragmentOrderReturnFormBinding::bind)
    /**
     * Set true only when the info response carries a non-blank returnDetail. Continue then
     * completes the existing claim rather than creating a new one.
     */
    private var callSuccessService: Boolean = false
    /**
     * 0 means no company chosen, because index 0 of the cargo spinner is the placeholder.
     * getWarningMessage treats 0 as missing.
     */
    private var cargoId: Long = 0
    private var fromTheDoor = false
    private var isAvailableToContinueReturn: Boolean = false
    private var isDescriptionMandatory: Boolean = false
    private var isPhotoUploadAvailable = false
    private var mIsSpecialDelivery: Boolean = false
    private var mManualShipping: Boolean = false
    /**
     * Stored by the getReturnRequestInfo success callback. Several methods dereference it with !!,
     * so they may only run after that callback has stored it.
     */
    private var mReturnRequestInfoResponse: ReturnRequestInfoResponse? = null
    private var onTheDoor: Boolean = false
    private var openFormDirectly = false
    private var openFromOrderDetailRequestOk = false
    var orderItemId: Long = 0
    private var productId: Long = 0
    /**
     * 0 means nothing chosen. For a real choice it equals the spinner position, since entry n of
     * quantityList is the text of n.
     */
    var quantity: Int = 0
    private var reasonId: Long = 0
    private var toCargoByMe = false
    /**
     * Stays -1 when the argument is absent and is forwarded unchanged to the after-pre-request
     * page.
     */
    private var mPickupDate: Long = -1
    private var mPickupAddress: Long = -1
    /**
     * Spinner backing lists, all with a placeholder at index 0. The value, key and mandatory lists
     * for reasons are read by the same position, as are the cargo name and id lists.
     */
    private var quantityList = ArrayList<String>()
    private var reasonValueList = ArrayList<String>()
    private var reasonKeyList = ArrayList<Long>()
    private var cargoList = ArrayList<String>()
    private var cargoIdList = ArrayList<Long>()
    private val descriptionMandatoryList = mutableListOf<Boolean>()
    /**
     * Holds only photos that the analysis call marked safe. Each pair is what addPhotosView
     * reported, and it is later turned into multipart parts or file paths.
     */
    private val imageList: MutableList<Pair<String, File>> = mutableListOf()

    /**
     * Copies the chosen reason's text, id and mandatory flag into fields by position. It also
     * shows or hides the photo picker for that reason.
     */
    private val onReasonItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, l: Long) {
            setReasonSpinnerText(reasonValueList[pos])
            reasonId = reasonKeyList[pos]
            isDescriptionMandatory = descriptionMandatoryList[pos]
            // Looks the reason up again by id in the response. A missing response, missing reason
            // or null optionalImage gives false, which hides the photo view.
            isPhotoUploadAvailable =
                mReturnRequestInfoResponse?.returnReasonDTOList?.find { it.id == reasonId }?.optionalImage ?: false
            binding.addPhotosView.isVisible = isPhotoUploadAvailable
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {
        }
    }

    private val onCargoItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, l: Long) {
            binding.root.findViewById<OSTextView>(R.id.cargoCompanyTV).text = cargoList[pos]
            cargoId = cargoIdList[pos]
            // id 1 is the "other cargo" entry added in prepareCargoSpinnerData
            if (cargoId == 1L) {
                // Choosing the appended "other cargo" entry shows the info message, disables
                // continue and recolours the button. The user cannot submit with that choice.
                binding.apply {
                    llInfo.isVisible = true
                    tvInfo.text = mReturnRequestInfoResponse?.ptsInfoMessageForOtherCargo
                    returnContinueBtn.isEnabled = false
                    returnContinueBtn.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.green_91
                        )
                    )
                }
            } else {
                // Any other entry, including the placeholder, hides the message and re-enables
                // continue with its normal background.
                binding.apply {
                    llInfo.isVisible = false
                    returnContinueBtn.isEnabled = true
                    returnContinueBtn.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.login_btn_bg
                    )
                }
            }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {
        }
    }
    /**
     * Because quantityList[n] is the text of n, the position doubles as the quantity. If 3 is
     * chosen while quantity is already 3, the check below skips a repeat amount request.
     */
    private val onQuantityItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, l: Long) {
            if (pos == 0) {
                // The placeholder hides the payment area and, through fillPaymentInfoViews, resets
                // quantity to 0.
                paymentInfoVisibilityControl(false)
                fillPaymentInfoViews(pos, null)
            } else {
                if (pos != quantity) {
                    paymentInfoVisibilityControl(true)
                    // quantity must be set before getClaimAmountCalculator, which sends the field
                    // rather than the position.
                    quantity = quantityList[pos].toInt()
                    getClaimAmountCalculator(pos)
                }
            }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    }

    /**
     * Finishes an existing claim. Reason, detail, quantity and door flag are always sent. Company
     * and tracking number are sent only when continuation is allowed and it is not a special
     * delivery.
     */
    private fun completeReturnRequest() {
        val returnRequestParamMap = HashMap<String, Any>()
        returnRequestParamMap["reasonId"] = reasonId
        returnRequestParamMap["reasonDetail"] = binding.returnExplanationET.text.toString()
        if (isAvailableToContinueReturn && !mIsSpecialDelivery) {
            returnRequestParamMap["shipmentCompanyId"] = cargoId
            returnRequestParamMap["trackingNumber"] = binding.cargoTrackingNoET.text.toString()
        }
        // claimReturnId falls back to 0 when the fragment was opened without an activeClaimId
        // argument.
        val claimReturnId = if (ArgumentsHelper.hasArgument(arguments, "activeClaimId") && arguments != null)
            requireArguments().getLong("activeClaimId")
        else
            0L
        returnRequestParamMap["claimReturnId"] = claimReturnId
        returnRequestParamMap["quantity"] = quantity
        returnRequestParamMap["onTheDoor"] = onTheDoor
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(OrderService::class.java)
        sendRequest(
            { service.completeReturnRequest(returnRequestParamMap) },
            { openReturnSuccessPage() },
            { errorMessage -> showWarningMessage(errorMessage?.message) }
        )
    }

    /**
     * Runs after setCargoSpinnerData in the info callback, so for special deliveries it hides the
     * cargo section that method may have just shown. It also swaps the button text.
     */
    private fun controlIsSpecialDelivery() {
        if (mIsSpecialDelivery) {
            binding.cargoInfoLL.visibility = View.GONE
            binding.returnContinueBtn.setButtonText(baseActivity.resources.getString(R.string.specialDeliveryReturnRequestBtn))
        }
    }

    /**
     * Creates a new claim from prepareParams, with the image parts as the second argument (null
     * when no photo was kept), and opens the success page when the call succeeds.
     */
    private fun createReturnRequest() {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(OrderService::class.java)
        sendRequest(
            { service.createReturnRequest(prepareParams(), prepareReturnImages()) },
            { openReturnSuccessPage() },
            { errorMessage -> showWarningMessage(errorMessage?.message) }
        )
    }

    /**
     * Locks the reason, quantity, explanation and photo inputs while an existing request is shown.
     * The cargo spinner and tracking field are not touched here.
     */
    private fun disableForm() {
        binding.reasonOfReturnSpinnerRL.isEnabled = false
        binding.orderItemQuantitySpinnerRL.isEnabled = false
        binding.returnExplanationET.isEnabled = false
        binding.addPhotosView.disable()
    }

    @SuppressLint("SetTextI18n")
    private fun fillPaymentInfoViews(pos: Int, returnAmountResponse: ReturnAmountResponse?) {
        // In the door and cargo-by-me modes the payment area stays hidden, whatever the amounts.
        if (toCargoByMe || fromTheDoor) {
            binding.paymentInfoArea.visibility = View.GONE
        }

        val orderItemQuantityOSTextView = binding.root.findViewById<OSTextView>(R.id.orderItemQuantityTV)
        orderItemQuantityOSTextView.text = baseActivity.resources.getString(R.string.sku_definition_select_sku)
        val claimAmounts = returnAmountResponse?.claimAmounts

        // Kept as the installment text when the position is 0 or the installment count is "1".
        var monthlyPayText = "0,00 TL"
        if (pos == 0) {
            quantity = 0
            binding.installmentValue.visibility = View.GONE
            binding.cargoPriceAmountRL.visibility = View.GONE
        } else {
            val quantityText = quantityList[pos]
            orderItemQuantityOSTextView.text = quantityText
            quantity = quantityText.toInt()
            // A null claimAmounts makes StringUtils.equals false, so the cargo price row is shown.
            // Only an exact "0,00 TL" hides it.
            if (StringUtils.equals(claimAmounts?.cargoPriceAmount, "0,00 TL")) {
                binding.cargoPriceAmountRL.visibility = View.GONE
            } else {
                binding.cargoPriceAmountRL.visibility = View.VISIBLE
            }
            // An installment of "1" hides the monthly line. Otherwise the line is built from the
            // monthlyPay resource, e.g. installment 3 and monthly amount with a trailing " +".
            if (StringUtils.equals(claimAmounts?.installment, "1")) {
                binding.installmentValue.visibility = View.GONE
            } else {
                binding.installmentValue.visibility = View.VISIBLE
                monthlyPayText =
                    "${baseActivity.resources.getString(R.string.monthlyPay, claimAmounts?.installment, claimAmounts?.monthlyPay)} +"
            }
        }
        // On the placeholder path the response is null, so the amount texts keep whatever the last
        // response wrote.
        claimAmounts?.let {
            // The extra refund row appears only when its flag is set. Every amount text gets " +"
            // appended.
            if (it.isGetirParaExist){
                binding.layoutGetirParaOrderReturn.visibility=View.VISIBLE
                binding.textGetirParaOrderReturn.text = it.getirParaRefundAmount + " +"
            }
            else{
                binding.layoutGetirParaOrderReturn.visibility=View.GONE
            }

            binding.returnCardPoint.text = it.bankPointRefundAmount + " +"
            binding.cargoPriceAmount.text = it.cargoPriceAmount + " +"
            binding.returnMoney.text = it.bankRefundAmount + " +"
            binding.returnTotalAmount.text = it.totalRefundAmount + " +"
            binding.installmentValue.text = monthlyPayText
        }
    }

    /**
     * Asks the server for refund amounts for orderItemId and the current quantity field. pos is
     * only passed through to fillPaymentInfoViews, and success also reveals the main layout.
     */
    private fun getClaimAmountCalculator(pos: Int) {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(OrderService::class.java)
        sendRequest(
            { service.claimAmountCalculator(orderItemId, quantity) },
            {
                fillPaymentInfoViews(pos, it)
                onDataReceived()
            },
            { errorMessage -> showWarningMessage(errorMessage?.message) }
        )
    }

    /**
     * Loads the form data. claimReturnId is added only when an activeClaimId argument exists, so a
     * fresh request sends just orderItemId.
     */
    private fun getReturnRequestInfo() {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(OrderService::class.java)

        val returnRequestInfoParamMap = HashMap<String, Any>()
        returnRequestInfoParamMap["orderItemId"] = orderItemId
        if (ArgumentsHelper.hasArgument(arguments, "activeClaimId")) {
            arguments?.let {
                returnRequestInfoParamMap["claimReturnId"] = it.getLong("activeClaimId")
            }
        }

        sendRequest(
            { service.returnRequestInfo(returnRequestInfoParamMap) },
            {
                this.mReturnRequestInfoResponse = it
                // Reset before the spinners are rebuilt. The spinners must be built before the
                // selection helpers below, which search quantityList and reasonValueList.
                this.callSuccessService = false
                setQuantitySpinnerData()
                setReasonSpinnerData()
                setCargoSpinnerData()
                controlIsSpecialDelivery()

                // A non-blank returnDetail means a request already exists. This branch does not
                // call onDataReceived itself; getClaimAmountCalculator's success is the other
                // caller that reveals slMain.
                if (StringUtils.isNotBlank(it.returnDetail)) {
                    callSuccessService = true
                    binding.returnExplanationET.setText(it.returnDetail)
                    setSelectedReturnReason()
                    setSelectedReturnQuantity()
                    setSelectedReturnImages()
                    disableForm()
                } else {
                    onDataReceived()
                }
            },
            { errorMessage -> showWarningMessage(errorMessage?.message) }
        )
    }

    /**
     * Rebuilds quantityList as the placeholder followed by 1..i. For example, i = 3 gives
     * [placeholder, "1", "2", "3"], while null gives only the placeholder.
     */
    private fun getSpinnerQuantityData(i: Int?): ArrayList<String> {
        quantityList = ArrayList()
        quantityList.add(baseActivity.resources.getString(R.string.sku_definition_select_sku))
        i?.let {
            for (quantity in 1..it) {
                // Each insert index equals the current list size, so this appends, and position n
                // holds the text of n.
                quantityList.add(quantity, quantity.toString())
            }
        }
        return quantityList
    }

    /**
     * Returns an empty string when the form may be sent. The cargo checks run first, but any later
     * generic case replaces their message.
     */
    private fun getWarningMessage(): String {
        var warningMsg = ""
        if (isAvailableToContinueReturn && !mIsSpecialDelivery) {
            // With quantity 2, a chosen reason and an optional description, cargoId 0 returns the
            // cargo company message. With quantity 0, the generic message wins instead.
            if (cargoId == 0L) {
                warningMsg = baseActivity.resources.getString(R.string.warningMessageCargoCompany)
            } else if (StringUtils.isBlank(binding.cargoTrackingNoET.text.toString())) {
                warningMsg = baseActivity.resources.getString(R.string.warningMessageCargoTracking)
            }
        }
        return when {
            quantity == 0 -> {
                warningMsg = baseActivity.resources.getString(R.string.return_form_warning_message)
                warningMsg
            }
            reasonId == 0L -> {
                warningMsg = baseActivity.resources.getString(R.string.return_form_warning_message)
                warningMsg
            }
            isDescriptionMandatory -> {
                when {
                    StringUtils.isBlank(binding.returnExplanationET.text.toString()) -> {
                        warningMsg = baseActivity.resources.getString(R.string.return_form_warning_message)
                        warningMsg
                    }
                    // A mandatory description needs at least 10 characters. A 9-character text
                    // still returns the generic warning.
                    binding.returnExplanationET.text.toString().length < 10 -> {
                        warningMsg = baseActivity.resources.getString(R.string.return_form_warning_message)
                        warningMsg
                    }
                    else -> {
                        warningMsg
                    }
                }
            }
            else -> {
                warningMsg
            }
        }
    }

    /**
     * Uploads one photo for analysis against productId. Only an explicit isSafe == true keeps it,
     * since null counts as unsafe. The first message of the first improper entry is handed to the
     * photo view.
     */
    private fun imageAnalyze(image: Pair<String, File>, bitmap: Bitmap) {
        val part = ImageUtils.createMultipartBody(image)
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(ProductReviewService::class.java)
        sendRequest(
            { service.imageAnalyze(productId, part, null, null) },
            {
                if (it.isSafe == true) {
                    imageList.add(image)
                }
                val msg = it.improperImagesAndMessages?.firstOrNull()?.values?.firstOrNull()
                binding.addPhotosView.controlImproperImages(it.isSafe, msg, image, bitmap)
            },
            { error ->
                error?.let { showCustomInfoDialogUIThread(this, baseActivity, it.message) }
            }
        )
    }

    private fun onCargoCompanySpinnerRLClicked() {
        binding.cargoCompanySpinner.performClick()
    }

    /**
     * Routes the continue press. Opening from an accepted order-detail request skips validation
     * and completes directly. Otherwise a warning stops it, then an existing claim is completed,
     * then the direct, cargo-by-me and door modes forward the form, and anything else creates a
     * new claim.
     */
    private fun onContinueBtnClicked() {
        when {
            !openFromOrderDetailRequestOk -> when {
                StringUtils.isNotBlank(getWarningMessage()) -> showWarningMessage(getWarningMessage())
                callSuccessService -> completeReturnRequest()
                openFormDirectly || toCargoByMe || fromTheDoor -> openReturnAfterPreRequestFragment()
                else -> createReturnRequest()
            }
            else -> completeReturnRequest()
        }
    }

    /**
     * The quantity picker opens only for more than one unit. A single unit is preselected in
     * setQuantitySpinnerData.
     */
    private fun onOrderItemQuantitySpinnerRLClicked() {
        val quantity = mReturnRequestInfoResponse?.quantity
        if (quantity!! > 1) {
            binding.orderItemQuantitySpinner.performClick()
        }
    }

    private fun onReasonOfReturnSpinnerRLClicked() {
        binding.reasonOfReturnSpinner.performClick()
    }

    private fun onTrackingNoClicked() {
        printToastMessage(R.string.trackingInfoMessage)
    }

    /**
     * Forwards the whole form state to the next page instead of calling the server. Photos go as
     * absolute file paths, and only when the chosen reason allows photos.
     */
    private fun openReturnAfterPreRequestFragment() {
        val returnAfterPreRequestBundle = Bundle().apply {
            putLong("orderItemId", orderItemId)
            putInt("quantity", quantity)
            putLong("reasonId", reasonId)
            putString("reasonDetail", binding.returnExplanationET.text.toString())
            putBoolean("manualShipping", mManualShipping)
            putLong("shipmentCompanyId", cargoId)
            putString("trackingNumber", binding.cargoTrackingNoET.text.toString())
            putBoolean("onTheDoor", onTheDoor)
            putLong("pickupDate", mPickupDate)
            putLong("pickupAddress", mPickupAddress)
        }
        if (isPhotoUploadAvailable) {
            val returnRequestImages: ArrayList<String> =
                arrayListOf<String>().apply {
                    imageList.forEach {
                        add(it.second.absolutePath)
                    }
                }
            returnAfterPreRequestBundle.putStringArrayList("RETURN_REQUEST_IMAGES", returnRequestImages)
        }

        FlowManager.openFragment(
            baseActivity,
            PageManagerFragment.RETURN_AFTER_PRE_REQUEST,
            Animation.UNDEFINED,
            false,
            returnAfterPreRequestBundle
        )
    }

    /**
     * The success page receives only the special-delivery flag.
     */
    private fun openReturnSuccessPage() {
        val returnSuccessBundle = Bundle(1).apply {
            putBoolean("isSpecialDelivery", mIsSpecialDelivery)
        }
        FlowManager.openFragment(
            baseActivity,
            PageManagerFragment.RETURN_SUCCESS,
            Animation.UNDEFINED,
            false,
            returnSuccessBundle
        )
    }

    /**
     * In the door and cargo-by-me modes the continue button is always shown, and the payment area
     * is left to fillPaymentInfoViews, which hides it.
     */
    private fun paymentInfoVisibilityControl(isVisible: Boolean) {
        if (fromTheDoor || toCargoByMe) {
            binding.returnContinueBtn.visibility = View.VISIBLE
        } else {
            if (isVisible) {
                binding.paymentInfoArea.visibility = View.VISIBLE
            } else {
                binding.paymentInfoArea.visibility = View.GONE
            }
            binding.returnContinueBtn.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Index 0 is the placeholder with id 0. A company with a null id also gets 0, so
     * getWarningMessage treats it as not chosen. A null name becomes an empty entry.
     */
    private fun prepareCargoSpinnerData() {
        cargoList = ArrayList()
        cargoIdList = ArrayList()
        cargoList.add(baseActivity.resources.getString(R.string.sku_definition_select_sku))
        cargoIdList.add(0L)
        val shipmentCompanies = mReturnRequestInfoResponse?.shipmentCompanies
        for (shipmentCompaniesDTO in shipmentCompanies!!) {
            cargoIdList.add(shipmentCompaniesDTO.id ?: 0L)
            cargoList.add(shipmentCompaniesDTO.name.orEmpty())
        }

        // The "other cargo" entry with id 1 is appended only when the response has a non-blank
        // info message for it.
        if (StringUtils.isNotBlank(mReturnRequestInfoResponse!!.ptsInfoMessageForOtherCargo)) {
            cargoIdList.add(1)
            cargoList.add(getString(R.string.pts_other_cargo_text))
        }
    }

    /**
     * Body for createReturnRequest. A door pickup sends no cargo fields. A special delivery omits
     * only the company id and still sends the tracking number.
     */
    fun prepareParams(): Map<String, Any>  {
        val map = HashMap<String, Any>()
        map["orderItemId"] = orderItemId
        map["quantity"] = quantity
        map["reasonId"] = reasonId
        map["reasonDetail"] = binding.returnExplanationET.text.toString()
        map["onTheDoor"] = onTheDoor
        if (!onTheDoor) {
            if (!mIsSpecialDelivery) {
                map["shipmentCompanyId"] = cargoId
            }
            map["trackingNumber"] = binding.cargoTrackingNoET.text.toString()
        }

        return map
    }

    /**
     * Returns null rather than an empty list when no photo was kept.
     */
    fun prepareReturnImages(): List<MultipartBody.Part>? {
        if (imageList.isEmpty()) {
            return null
        }
        return ImageUtils.createImageList(imageList)
    }

    /**
     * Rebuilds the reason lists with the placeholder first. Each list gets an entry only for a
     * non-null field, so positions line up only when every reason has value, id and
     * descriptionMandatory.
     */
    private fun prepareSpinnerReasonData() {
        reasonValueList = ArrayList()
        reasonValueList.add(baseActivity.resources.getString(R.string.sku_definition_select_sku))
        reasonKeyList = ArrayList()
        reasonKeyList.add(0L)
        descriptionMandatoryList.clear()
        // The placeholder is marked mandatory, but reasonId 0 already triggers the warning before
        // that flag is checked.
        descriptionMandatoryList.add(true)
        val returnRequestInfoResponse = mReturnRequestInfoResponse
        returnRequestInfoResponse?.returnReasonDTOList?.let { returnReasonDTOList ->
            for (returnReasonDTO in returnReasonDTOList) {
                returnReasonDTO.value?.let { value ->
                    reasonValueList.add(value)
                }
                returnReasonDTO.id?.let { id ->
                    reasonKeyList.add(id)
                }
                returnReasonDTO.descriptionMandatory?.let { descriptionMandatory ->
                    descriptionMandatoryList.add(descriptionMandatory)
                }
            }
        }
    }

    /**
     * The cargo spinner is built and shown only when continuation is allowed. Otherwise
     * cargoInfoLL keeps its layout visibility and cargoId stays 0.
     */
    private fun setCargoSpinnerData() {
        if (isAvailableToContinueReturn) {
            prepareCargoSpinnerData()
            val spinnerAdapter = ArrayAdapter(baseActivity, android.R.layout.simple_spinner_item, cargoList)
            spinnerAdapter.setDropDownViewResource(R.layout.order_list_spinner_layout)
            binding.cargoCompanySpinner.adapter = spinnerAdapter
            binding.cargoCompanySpinner.onItemSelectedListener = onCargoItemSelectedListener
            binding.cargoInfoLL.visibility = View.VISIBLE
        }
    }

    /**
     * The row containers open their spinners through performClick. Removing a photo drops its pair
     * from imageList, which does nothing if the photo was never kept.
     */
    private fun setClickListeners() {

        binding.orderItemQuantitySpinnerRL.setOnClickListener {
            onOrderItemQuantitySpinnerRLClicked()
        }
        binding.cargoCompanySpinnerRL.setOnClickListener {
            onCargoCompanySpinnerRLClicked()
        }
        binding.reasonOfReturnSpinnerRL.setOnClickListener {
            onReasonOfReturnSpinnerRLClicked()
        }
        binding.trackingNoIV.setOnClickListener {
            onTrackingNoClicked()
        }
        binding.returnContinueBtn.setOnClickListener {
            onContinueBtnClicked()
        }
        binding.addPhotosView.apply {
            onImageAdded { uri, bitmap -> imageAnalyze(uri, bitmap) }
            onImageRemoved { uri, size -> imageList.remove(uri) }
        }
    }

    /**
     * Builds the quantity spinner from the response quantity. With exactly one unit, index 1 is
     * selected before the listener is attached.
     */
    private fun setQuantitySpinnerData() {
        val orderItemQuantitySpinnerAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            getSpinnerQuantityData(mReturnRequestInfoResponse?.quantity)
        )
        orderItemQuantitySpinnerAdapter.setDropDownViewResource(R.layout.order_list_spinner_layout)
        binding.orderItemQuantitySpinner.adapter = orderItemQuantitySpinnerAdapter
        if (mReturnRequestInfoResponse!!.quantity == 1) {
            binding.orderItemQuantitySpinner.setSelection(1)
        }
        binding.orderItemQuantitySpinner.onItemSelectedListener = onQuantityItemSelectedListener
    }

    private fun setReasonSpinnerData() {
        prepareSpinnerReasonData() // arraları set ediyoruz...
        val reasonOfReturnSpinnerAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            reasonValueList
        )
        reasonOfReturnSpinnerAdapter.setDropDownViewResource(R.layout.order_list_spinner_layout)
        binding.reasonOfReturnSpinner.adapter = reasonOfReturnSpinnerAdapter
        binding.reasonOfReturnSpinner.onItemSelectedListener = onReasonItemSelectedListener
    }

    /**
     * The chosen reason text is written to a separate text view, as the cargo listener does for
     * companies.
     */
    private fun setReasonSpinnerText(reason: String) {
        binding.root.findViewById<OSTextView>(R.id.reasonOfReturnTV).text = reason
    }

    /**
     * An empty URL list hides the photo view, and a null list leaves it unchanged. Entries with
     * null or empty URLs are dropped before display.
     */
    private fun setSelectedReturnImages() {
        mReturnRequestInfoResponse?.uploadedImageUrls?.let {
            if (it.isEmpty()) {
                binding.addPhotosView.isVisible = false
            } else {
                binding.addPhotosView.setImagesForUrlList(
                    it.filter { item -> !item.url.isNullOrEmpty() }.map { item -> item.url }
                )
            }
        }
    }

    /**
     * Selects by text. With claimQuantity 2 the match is "2" at position 2, while a null
     * claimQuantity becomes "null" and selects nothing.
     */
    private fun setSelectedReturnQuantity() {
        val claimQuantity = mReturnRequestInfoResponse?.claimQuantity
        for (i in quantityList.indices) {
            if (StringUtils.equals(quantityList[i], claimQuantity.toString())) {
                binding.orderItemQuantitySpinner.setSelection(i, true)
                break
            }
        }
    }

    /**
     * First finds the text of the reason whose id equals selectedReturnReason, with the last match
     * in the list winning. It then selects the first spinner position with that same text.
     */
    private fun setSelectedReturnReason() {
        var returnDetailReasonText = ""
        val selectedReturnReason = mReturnRequestInfoResponse?.selectedReturnReason
        mReturnRequestInfoResponse?.returnReasonDTOList?.let {
            for (returnReasonDTO in it) {
                if (returnReasonDTO.id != null && selectedReturnReason != null) {
                    if (returnReasonDTO.id!!.toLong() == selectedReturnReason.toLong()) {
                        returnDetailReasonText = returnReasonDTO.value.toString()
                    }
                }
            }
        }
        for (i in reasonValueList.indices) {
            if (StringUtils.equals(reasonValueList[i], returnDetailReasonText)) {
                binding.reasonOfReturnSpinner.setSelection(i, true)
                break
            }
        }
    }

    /**
     * Shows the error in flWarning with no close icon. A null error is passed on as a null
     * message.
     */
    private fun showWarningMessage(error: String?) {
        val alertView = AlertView.make(
            binding.flWarning,
            5000,
            Gravity.CENTER_VERTICAL,
            AlertView.AlertType.ALERT_ERROR
        )
        alertView
            .setMessage(error?.toSpanned())
            .setCloseIcon(false)
            .show()
    }

    /**
     * Each field is overwritten only when its key is present, so absent keys keep the field
     * defaults. productId is read without that check and falls back to 0 when there are no
     * arguments.
     */
    fun controlArguments() {
        if (ArgumentsHelper.hasArgument(arguments, "isAvailableToContinueReturn")) {
            isAvailableToContinueReturn =
                requireArguments().getBoolean("isAvailableToContinueReturn")
        }
        if (ArgumentsHelper.hasArgument(arguments, "orderItemId")) {
            orderItemId = requireArguments().getLong("orderItemId")
        }
        if (ArgumentsHelper.hasArgument(arguments, "onTheDoor")) {
            onTheDoor = requireArguments().getBoolean("onTheDoor")
        }
        if (ArgumentsHelper.hasArgument(arguments, "manualShipping")) {
            mManualShipping = requireArguments().getBoolean("manualShipping")
        }
        if (ArgumentsHelper.hasArgument(arguments, "isSpecialDelivery")) {
            mIsSpecialDelivery = requireArguments().getBoolean("isSpecialDelivery")
        }
        if (ArgumentsHelper.hasArgument(arguments, "pickupDate")) {
            mPickupDate = requireArguments().getLong("pickupDate")
        }
        if (ArgumentsHelper.hasArgument(arguments, "pickupAddress")) {
            mPickupAddress = requireArguments().getLong("pickupAddress")
        }
        if (ArgumentsHelper.hasArgument(arguments, "fromTheDoor")) {
            fromTheDoor = requireArguments().getBoolean("fromTheDoor")
        }
        if (ArgumentsHelper.hasArgument(arguments, "toCargoByMe")) {
            toCargoByMe = requireArguments().getBoolean("toCargoByMe")
        }
        if (ArgumentsHelper.hasArgument(arguments, "openFormDirectly")) {
            openFormDirectly = requireArguments().getBoolean("openFormDirectly")
        }
        if (ArgumentsHelper.hasArgument(arguments, "openFromOrderDetailRequestOk")) {
            openFromOrderDetailRequestOk =
                requireArguments().getBoolean("openFromOrderDetailRequestOk")
        }
        productId = arguments?.getLong("productId") ?: 0L
    }

    override fun getLayoutID() = R.layout.fragment_order_return_form

    override fun getPageTitleForABS(): Int = R.string.returnTitle

    override fun getPageViewModel() = PageViewModel("order-return-form", "order-return-form", "my-account")

    /**
     * Returns false for every back press.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * The page index is registered before the base class creates the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setPageIndex(PageManagerFragment.RETURN_FORM)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Reveals the main layout. It is called after a fresh info load and after each successful
     * amount request.
     */
    override fun onDataReceived() {
        binding.slMain.setVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read first, because getReturnRequestInfo sends orderItemId and its
        // callback relies on isAvailableToContinueReturn and mIsSpecialDelivery.
        controlArguments()
        setClickListeners()
        getReturnRequestInfo()
    }
}
