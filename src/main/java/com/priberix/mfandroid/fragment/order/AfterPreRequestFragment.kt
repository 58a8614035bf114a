/*
 * Shows the result screen after a return pre-request. In one mode it submits a new pre-request
 * built from the fragment arguments and the chosen images; in the other it loads an existing
 * claim's creation info by activeClaimId. Either success stores the response in
 * mCreateReturnPreRequestResponse and calls fillViews, which fills the cargo box, builds the
 * numbered step texts and then reveals the main layout. A failed request only shows a toast. The
 * continue button, and back in the submit mode, leave for the order list.
 */
package com.priberix.mfandroid.fragment.order

import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.ReturnAfterPreRequestBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.order.CreateReturnPreRequestResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.OrderService
import com.priberix.mfandroid.util.checkMapValuesIsEmpty
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.SelectImageHelper
import com.priberix.mfandroid.util.image.ImageUtils
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.CustomTypefaceSpan
import com.priberix.mfandroid.widget.HelveticaTextView
import java.io.File
import okhttp3.MultipartBody
import org.apache.commons.lang.StringUtils

class AfterPreRequestFragment : BaseFragment() {
    private val binding by viewBinding(ReturnAfterPreRequestBinding::bind)
    /**
     * Local file paths of the images to upload, copied from RETURN_REQUEST_IMAGES; stays null when
     * that argument is missing.
     */
    private var returnPreRequestImages: List<String>? = null
    /**
     * Shared by both load paths and null until a request succeeds; fillCargoInfo and
     * setPreRequestText dereference it with !!, so they may only run from a success callback.
     */
    private var mCreateReturnPreRequestResponse: CreateReturnPreRequestResponse? = null
    /**
     * True selects the read-only creation-info mode: no pre-request is submitted, and
     * onBackPressed does not handle back.
     */
    private var returnRequestCreationInfo = false
    /**
     * Set at the end of onViewCreated, after the request has been started, and read by setTextBold
     * and the step-one spans while the views are filled.
     */
    private lateinit var fontRegular: Typeface
    /**
     * Stays 0 when the argument is absent, and that 0 is then sent as the claim id in
     * creation-info mode.
     */
    private var activeClaimId: Long = 0

    override fun getLayoutID(): Int {
        return R.layout.return_after_pre_request
    }

    override fun getPageTitleForABS(): Int {
        return R.string.returnTitle
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "order-return-steps",
            "order-return-steps",
            "my-account",
        )
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        pageIndex = PageManagerFragment.RETURN_AFTER_PRE_REQUEST
        // Must run before prepareDetail, because the mode flag, claim id and image list it reads
        // decide which request is sent and what it carries.
        controlArguments()
        prepareDetail()
        binding.returnContinueBtn.setOnClickListener {
            onReturnContinueClicked()
        }
        fontRegular =
            Typeface.createFromAsset(requireContext().assets, "font/RobotoMedium.ttf")
    }

    /**
     * Each field is overwritten only when its key is present, so a missing argument keeps the
     * field's initial value.
     */
    private fun controlArguments() {
        if (arguments != null) {
            if (ArgumentsHelper.hasArgument(
                    arguments,
                    "returnRequestCreationInfo"
                )
            ) {
                returnRequestCreationInfo =
                    arguments?.getBoolean("returnRequestCreationInfo") ?: false
            }
            if (ArgumentsHelper.hasArgument(
                    arguments,
                    "activeClaimId"
                )
            ) {
                activeClaimId =
                    arguments?.getLong("activeClaimId") ?: 0
            }
            if (ArgumentsHelper.hasArgument(
                    arguments,
                    "RETURN_REQUEST_IMAGES"
                )
            ) {
                // toList copies the ArrayList, so later changes to the bundle's list do not reach
                // this field.
                returnPreRequestImages =
                    arguments?.getStringArrayList("RETURN_REQUEST_IMAGES")?.toList()
            }
        }

    }

    /**
     * Sends exactly one of the two requests; both share the same success handling.
     */
    private fun prepareDetail() {
        if (returnRequestCreationInfo) {
            getClaimReturnRequestCreationInfo()
            return
        }
        createReturnPreRequest()
    }

    private fun createReturnPreRequest() {
        // A new Retrofit OrderService is built for this call with the N11 interceptor and request
        // decorator, so every request gets the same authorization decoration.
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    ),
                )
            )
        ).create(OrderService::class.java)
        sendRequest(
            {
                // prepareReturnImages returns null when there are no images, so the service
                // receives null rather than an empty list of parts.
                service.createReturnPreRequest(
                    prepareParams().toMutableMap().checkMapValuesIsEmpty(),
                    prepareReturnImages()
                )
            },
            {
                mCreateReturnPreRequestResponse = it
                fillViews()
            },
            {
                // The error or its message may be null, and printToastMessage receives that null
                // as is.
                printToastMessage(it?.message)
            }
        )
    }

    private fun getClaimReturnRequestCreationInfo() {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(OrderService::class.java)

        sendRequest(
            {
                service.getClaimReturnRequestCreationInfo(
                    activeClaimId
                )
            },
            {
                mCreateReturnPreRequestResponse = it
                fillViews()
            },
            {
                printToastMessage(it?.message)
            }
        )
    }

    private fun fillCargoInfo() {
        // Decides the cargo-code box: manual shipping hides it; otherwise a company name
        // containing "PTS" hides it, integrated shipping shows the campaign number and last-use
        // date, and non-integrated shipping shows the seller account number, or hides the box when
        // that number is blank.
        val isManualShippingMethod = mCreateReturnPreRequestResponse!!.isManualShipping
        if (!isManualShippingMethod) {
            val cargoName = mCreateReturnPreRequestResponse?.shipmentCompanyName
            if (cargoName?.contains("PTS") == true) {
                binding.root.findViewById<View>(R.id.returnCargoCode).visibility = View.GONE
            } else {
                if (mCreateReturnPreRequestResponse?.isIntegratedShipping == true) {
                    binding.cargoCodeTV.text = mCreateReturnPreRequestResponse?.campaignNumber
                    binding.cargoCodeExpireDate.text =
                        mCreateReturnPreRequestResponse?.campaignNumberLastUseDate
                } else {
                    if (mCreateReturnPreRequestResponse != null && mCreateReturnPreRequestResponse?.isIntegratedShipping == false) {
                        if (StringUtils.isBlank(mCreateReturnPreRequestResponse?.sellerAccountNumber))
                            binding.root.findViewById<View>(R.id.returnCargoCode).visibility = View.GONE
                        else
                            binding.cargoCodeTV.text =
                                mCreateReturnPreRequestResponse?.sellerAccountNumber
                        // This runs whether or not the box was just hidden, so the expiry text is
                        // always written for non-integrated shipping.
                        binding.cargoCodeExpireDate.text =
                            mCreateReturnPreRequestResponse?.campaignNumberLastUseDate

                    }
                }
            }
        } else {
            binding.root.findViewById<View>(R.id.returnCargoCode).visibility = View.GONE
        }
        val cargoName = mCreateReturnPreRequestResponse?.shipmentCompanyName
        // This check runs apart from the branches above, so UPS gets its own title and description
        // even when the code box is hidden.
        if (StringUtils.isNotBlank(cargoName) && cargoName!!.contains("UPS")) {
            binding.cargoTitleTV.text =
                baseActivity.resources.getString(R.string.preRequestReturnCodeUps)
            binding.cargoDescTV.text =
                baseActivity.resources.getString(R.string.preRequestCargoCodeSentUpsText)
        }
        // A pickupAddress of -1 is treated as no door pickup. This runs after the UPS text, so a
        // non-blank door-pickup message replaces the description even for UPS.
        if (ArgumentsHelper.hasArgument(arguments, "pickupAddress")
            && arguments!!.getLong("pickupAddress") != -1L
        ) {
            if (StringUtils.isNotBlank(mCreateReturnPreRequestResponse?.claimPickOnDoorUpMessage))
                binding.cargoDescTV.text = Html.fromHtml(mCreateReturnPreRequestResponse?.claimPickOnDoorUpMessage)
        }
        if (StringUtils.isNotBlank(cargoName)) {
            binding.cargoNameTV.text = cargoName
        } else {
            binding.cargoNameTV.visibility = View.GONE
        }
    }

    /**
     * Four steps are shown unless shipping is integrated and not manual, in which case only two
     * are shown; for example isManualShipping false with isIntegratedShipping true gives size 2,
     * which means steps 3 and 4 are never built.
     */
    private fun fillTexts() {
        val isIntegratedShipping = mCreateReturnPreRequestResponse?.isIntegratedShipping
        val isManualShippingMethod = mCreateReturnPreRequestResponse?.isManualShipping
        var size = 4
        if (isManualShippingMethod == false && isIntegratedShipping == true) {
            size = 2
        }
        // Clearing first means a second fillViews call rebuilds the list instead of adding
        // duplicate steps.
        binding.returnTextContainer.removeAllViews()
        // The index is zero-based, so the number shown and the step passed on are it + 1.
        repeat(size) {
            val allText = View.inflate(
                requireContext(),
                R.layout.pre_request_text_layout,
                null
            ) as ViewGroup
            allText.findViewById<HelveticaTextView>(R.id.preRequestTextLayoutNumberTV).text =
                (it + 1).toString()
            val textView = allText.findViewById<HelveticaTextView>(R.id.preRequestTextLayoutDescTV)
            setPreRequestText(it + 1, textView)
            binding.returnTextContainer.addView(allText)
        }
    }

    private fun fillViews() {
        // fillCargoInfo must come first: step one of fillTexts checks whether the returnCargoCode
        // box was hidden to pick its wording.
        fillCargoInfo()
        fillTexts()
        onDataReceived()
    }

    override fun onDataReceived() {
        binding.mainAfterPreRequestLL.visibility = View.VISIBLE
    }

    private fun openOrderList() {
        // The stack is cleared before the order list opens.
        baseActivity.clearStack()
        baseActivity.openFragment(PageManagerFragment.ORDER_LIST, Animation.UNDEFINED, false, null)
    }

    /**
     * Applies fontRegular, loaded from RobotoMedium.ttf, over [start, end) with
     * CustomTypefaceSpan. Both ends must lie within 0..length with start <= end, or setSpan throws
     * IndexOutOfBoundsException. SPAN_INCLUSIVE_INCLUSIVE lets text inserted at either edge take
     * the same font.
     */
    private fun setTextBold(fw: String, start: Int, end: Int): SpannableString {
        val spannableStr = SpannableString.valueOf(fw)
        spannableStr.setSpan(
            CustomTypefaceSpan("", fontRegular),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableStr
    }

    private fun setPreRequestText(stepNo: Int, textview: HelveticaTextView) {
        if (stepNo == 1) {
            // With a door-pickup address, the text is set only when claimPickOnDoorUpMessage is
            // non-blank, and what is shown is claimPickOnDoorUpInfo parsed as HTML; otherwise the
            // view keeps its layout text.
            if (ArgumentsHelper.hasArgument(arguments, "pickupAddress") && arguments!!.getLong(
                    "pickupAddress"
                ) != -1L
            ) {
                if (StringUtils.isNotBlank(mCreateReturnPreRequestResponse!!.claimPickOnDoorUpMessage))
                    textview.text = Html.fromHtml(mCreateReturnPreRequestResponse?.claimPickOnDoorUpInfo)
                return
            } else {
                // A blank company name leaves the step-one text unset; a name containing "UPS"
                // gets the plain UPS text below.
                val cargoName = mCreateReturnPreRequestResponse!!.shipmentCompanyName
                if (StringUtils.isNotBlank(cargoName)) {
                    if (!cargoName!!.contains("UPS")) {
                        val preRequestCargoText =
                            baseActivity.resources.getString(
                                R.string.preRequestText1withCargo,
                                cargoName
                            )
                        val boldText =
                            baseActivity.resources.getString(R.string.preRequestTextCargoTrackingNo)
                        // Both spans use indexOf, so only the first occurrence of the
                        // tracking-number phrase and of the company name is emphasised.
                        val boldCargoText: SpannableString = setTextBold(
                            preRequestCargoText,
                            preRequestCargoText.indexOf(boldText),
                            preRequestCargoText.indexOf(boldText) + boldText.length
                        )
                        boldCargoText.setSpan(
                            CustomTypefaceSpan(
                                "",
                                fontRegular
                            ),
                            preRequestCargoText.indexOf(cargoName),
                            preRequestCargoText.indexOf(cargoName) + cargoName.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        textview.text = boldCargoText
                        // Up to three texts are set in turn and the last one wins. For example,
                        // with manual shipping fillCargoInfo hid the code box, so the "another
                        // cargo" text replaces the first one and is then replaced by the
                        // manual-shipping text.
                        if (binding.root.findViewById<View>(R.id.returnCargoCode).visibility == View.GONE) {
                            val preRequestWithoutCargoCodeText =
                                baseActivity.resources.getString(
                                    R.string.preRequestText1AnotherCargo,
                                    cargoName
                                )
                            val boldWithoutCargoText: SpannableString = setTextBold(
                                preRequestWithoutCargoCodeText,
                                preRequestWithoutCargoCodeText.indexOf(boldText),
                                preRequestWithoutCargoCodeText.indexOf(boldText) + boldText.length
                            )
                            boldWithoutCargoText.setSpan(
                                CustomTypefaceSpan(
                                    "",
                                    fontRegular
                                ),
                                preRequestWithoutCargoCodeText.indexOf(cargoName),
                                preRequestWithoutCargoCodeText.indexOf(cargoName) + cargoName.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            textview.text = boldWithoutCargoText
                        }
                        if (mCreateReturnPreRequestResponse?.isManualShipping == true) {
                            val preRequestWithOtherCargoText =
                                baseActivity.resources.getString(
                                    R.string.preRequestText2AnotherCargo
                                )
                            // The emphasised range is fixed at characters 54 to 70, so it only
                            // fits the current wording of preRequestText2AnotherCargo; a string
                            // shorter than 70 characters makes setSpan throw.
                            val otherCargoBoldText: SpannableString = setTextBold(
                                preRequestWithOtherCargoText,
                                54,
                                70
                            )
                            textview.text = otherCargoBoldText
                        }
                        return
                    }
                    textview.text = baseActivity.resources.getString(
                        R.string.preRequestText1withUpsCargo
                    )
                }
                return
            }
        }
        if (stepNo == 2) {
            // The default wording is replaced whenever shipping is integrated or not manual. In
            // the two-step layout both hold, so step two always shows returnStatusOfCargo.
            textview.text = baseActivity.resources.getString(
                R.string.preRequestText2
            )
            if (mCreateReturnPreRequestResponse!!.isIntegratedShipping || mCreateReturnPreRequestResponse?.isManualShipping == false) {
                textview.setText(R.string.returnStatusOfCargo)
            }
        }else if(stepNo == 3){
            // Steps three and four are built only in the four-step layout, and each emphasises a
            // fixed character range of its resource string.
            val preRequestWithOtherCargoText =
                baseActivity.resources.getString(
                    R.string.preRequestText3
                )
            textview.text = setTextBold(preRequestWithOtherCargoText, 14, 34)
        }else if(stepNo == 4){
            val preRequestWithOtherCargoText =
                baseActivity.resources.getString(
                    R.string.preRequestText5
                )
            textview.text = setTextBold(
                preRequestWithOtherCargoText,
                0,
                19
            )
        }
    }

    /**
     * Only keys present in the arguments are sent. Pickup date and address are skipped when they
     * are -1, the address goes out under pickupAddressId, and countryCode is always "TR".
     */
    private fun prepareParams(): Map<String, Any?> {
        val map = hashMapOf<String, Any?>()
        if (ArgumentsHelper.hasArgument(arguments, "orderItemId"))
            map["orderItemId"] = arguments!!.getLong("orderItemId")
        if (ArgumentsHelper.hasArgument(arguments, "quantity"))
            map["quantity"] = arguments!!.getInt("quantity")
        if (ArgumentsHelper.hasArgument(arguments, "reasonId"))
            map["reasonId"] = arguments!!.getLong("reasonId")
        if (ArgumentsHelper.hasArgument(arguments, "reasonDetail"))
            map["reasonDetail"] = arguments!!.getString("reasonDetail")

        if (ArgumentsHelper.hasArgument(arguments, "activeClaimId"))
            map["activeClaimId"] = arguments!!.getLong("activeClaimId")
        if (ArgumentsHelper.hasArgument(arguments, "manualShipping"))
            map["manualShipping"] = arguments!!.getBoolean("manualShipping")
        //For address and pickup date
        if (ArgumentsHelper.hasArgument(arguments, "pickupDate")
            && arguments!!.getLong("pickupDate") != -1L
        ) {
            map["pickupDate"] = arguments!!.getLong("pickupDate")
        }
        if (ArgumentsHelper.hasArgument(arguments, "pickupAddress")
            && arguments!!.getLong("pickupAddress") != -1L
        ) {
            map["pickupAddressId"] = arguments!!.getLong("pickupAddress")
        }
        map["countryCode"] = "TR"
        return map
    }

    /**
     * Each path becomes a pair of its content type and File for ImageUtils.createImageList. A
     * missing argument or an empty list yields null, so no image parts are sent.
     */
    private fun prepareReturnImages(): List<MultipartBody.Part>? {
        return returnPreRequestImages?.map {
            val file = File(it)
            Pair(
                SelectImageHelper.getContentType(file),
                file
            )
        }?.takeIf { it.isNotEmpty() }
            ?.let { pairs -> ImageUtils.createImageList(pairs) }
    }

    /**
     * Also wired to returnContinueBtn in onViewCreated; it always leads to the order list whatever
     * the mode.
     */
    fun onReturnContinueClicked() {
        openOrderList()
    }

    /**
     * In submit mode back is consumed (true) and replaced by opening the order list; in
     * creation-info mode it returns false and leaves back handling to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (!returnRequestCreationInfo) {
            openOrderList()
        } else {
            return false
        }
        return true
    }
}
