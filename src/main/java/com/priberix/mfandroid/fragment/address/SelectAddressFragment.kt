/*
 * Shows the buyer's delivery and invoice addresses before checkout, lets the user pick or edit
 * other ones or approve flagged ones, and hands the chosen pair back as a BasketReturnModel
 * result. controlArguments loads the two address fields from the arguments, and showAddress
 * renders each one through fillDeliveryAddress or fillBillAddress. Those methods inflate a fresh
 * address_layout and add approve or update prompts. Changing or editing an address opens another
 * page for result; onResult stores what comes back and redraws, using approveOrUpdate to tell
 * those returns apart. returnToBasketFragment packages both fields as the result and closes the
 * page, from Next, Back or a cancelled add.
 */
package com.priberix.mfandroid.fragment.address

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.AddressFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.address.ApprovedAddressModel
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.mdomains.dto.payment.InstantPayment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.MembershipService
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.helper.AdWordsHelper
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.HelveticaTextView
import com.priberix.mfandroid.widget.NoUnderlineClickableSpan

import java.util.HashMap

import org.apache.commons.lang.StringUtils

/**
 * Receives results from the address list and add-address pages through onResult, and returns its
 * own result to the page that opened it through setResult.
 */
class SelectAddressFragment : BaseFragment(), OnFragmentResultListener<BasketReturnModel> {

    /**
     * Delivery address on display; null until arguments or a result supply one. It is always
     * returned as the result's address.
     */
    private var addressDTODel: BuyerAddressDTO? = null
    /**
     * Invoice address on display; it may share its id with the delivery address. It is returned as
     * the bill address only while cbInvoice is unchecked.
     */
    private var addressDTOInv: BuyerAddressDTO? = null
    /**
     * This and the other view fields are reassigned on every fill, so they point into whichever
     * container was filled last.
     */
    private var addressTV: HelveticaTextView? = null
    /**
     * Set true just before opening a page whose result should be redrawn in place; onResult clears
     * it. A cancelled result that arrives while it is false closes this page.
     */
    private var approveOrUpdate = false
    /**
     * Updated by fillDeliveryAddress from whether neighborhoodId is set, and passed negated as
     * userHasNoAddress when the address editor is opened.
     */
    private var hasUserSavedAddress = false
    /**
     * Read from the arguments; forwarded to the address list and used to show
     * llChangeInvoiceTypeMessage.
     */
    private var isOpenedForChangeInvoiceType = false
    /**
     * True when the delivery address has abroadAddress set; it hides the invoice change button and
     * makes a new delivery result be copied into the invoice field.
     */
    private var isOutboundAddress = false
    private var mobileNumberTV: HelveticaTextView? = null
    private var ownerNameTV: HelveticaTextView? = null
    private var phoneNumberTV: HelveticaTextView? = null
    private val binding by viewBinding(AddressFragmentBinding::bind)
    /**
     * Cleared for a wish-list instant payment; when false, both select-another buttons stay hidden
     * on every fill.
     */
    private var selectEnable = true


    /**
     * Builds a MembershipService for this one call and sends an approve request for the address
     * id, which must be non-null. On success, the server's approved copy replaces the stored
     * address. If delivery and invoice share one id, both fields take the copy and both are
     * redrawn, with the updated notice shown only on the side that was approved. On failure, a
     * toast shows the error and the checkbox is unchecked so the user can tick it again.
     * Unchecking does not send another request, because the listener only acts on isChecked true.
     */
    private fun approveAddress(
        addressDTO: BuyerAddressDTO, isDeliveryAddress: Boolean, checkBox: AppCompatCheckBox
    ) {
        val service: MembershipService =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                    )
                )
            )
                .create(MembershipService::class.java)
        sendRequest(
            { service.approveAddress(addressDTO.id!!) },
            { response: ApprovedAddressModel ->
                if (addressDTOInv != null && addressDTODel != null && addressDTOInv!!.id!! == addressDTODel!!.id!!) {
                    addressDTODel = response.approvedBuyerAddress
                    addressDTOInv = response.approvedBuyerAddress
                    if (isDeliveryAddress) {
                        fillDeliveryAddress(response.approvedBuyerAddress, true)
                        fillBillAddress(response.approvedBuyerAddress, false)
                    } else {
                        fillDeliveryAddress(response.approvedBuyerAddress, false)
                        fillBillAddress(response.approvedBuyerAddress, true)
                    }
                } else {
                    if (isDeliveryAddress) {
                        addressDTODel = response.approvedBuyerAddress
                        fillDeliveryAddress(response.approvedBuyerAddress, true)
                    } else {
                        addressDTOInv = response.approvedBuyerAddress
                        fillBillAddress(response.approvedBuyerAddress, true)
                    }
                }
            },
            { errorMessage: ErrorMessage? ->
                printToastMessage(
                    errorMessage?.message
                )
                checkBox.isChecked = false
            })
    }

    /**
     * In check mode, returns true only if address, postalCode and neighborhoodName are all
     * non-blank and neighborhoodId is set. The other mode is the exact negation and returns true
     * if any of them is missing, so exactly one mode holds for a given address. Example:
     * postalCode "" gives false in check mode and true in the other mode.
     */
    private fun checkAddressStatus(addressDTO: BuyerAddressDTO, checkAdress: Boolean): Boolean {
        return if (checkAdress) {
            (StringUtils.isNotBlank(addressDTO.address) && StringUtils.isNotBlank(addressDTO.postalCode)
                    && StringUtils.isNotBlank(addressDTO.neighborhoodName) && addressDTO.neighborhoodId != null)
        } else {
            (StringUtils.isBlank(addressDTO.address) || StringUtils.isBlank(addressDTO.postalCode)
                    || StringUtils.isBlank(addressDTO.neighborhoodName) || addressDTO.neighborhoodId == null)
        }
    }

    /**
     * Order matters: selectEnable must be set before showAddress runs, because the fill methods
     * read it to hide the select buttons. The same holds for isOutboundAddress, which
     * fillBillAddress reads.
     */
    private fun controlArguments() {
        if (ArgumentsHelper.hasArgument(arguments, "instantPayment")) {
            val instantPayment = arguments!!.getSerializable("instantPayment") as InstantPayment?
            if (instantPayment != null && instantPayment.wishListProductId > 0) {
                selectEnable = false
                // For this payment the invoice card is hidden and the returned bill address comes
                // from the stored fields unchanged.
                binding.conBillCV.visibility = View.GONE
            }
        }
        if (ArgumentsHelper.hasArgument(arguments, "addressResultModel")) {
            val result: AddressResultModel? =
                arguments!!.getSerializable("addressResultModel") as AddressResultModel?
            addressDTOInv = result?.billAddress
            addressDTODel = result?.address
            addressDTODel?.let { isOutboundAddress = it.abroadAddress == true }
            // Only this argument triggers rendering; if it is missing, no address is drawn at this
            // point.
            showAddress()
        }
        if (ArgumentsHelper.hasArgument(arguments, "isOpenedForChangeInvoiceType")) {
            isOpenedForChangeInvoiceType = arguments!!.getBoolean(
                "isOpenedForChangeInvoiceType", false
            )
        }
        // The notification strip is shown only for a non-empty string, and its close button hides
        // it again.
        if (ArgumentsHelper.hasArgument(arguments, "addressNotification")) {
            val addressNotification = arguments!!.getString("addressNotification")
            if (StringUtils.isNotEmpty(addressNotification)) {
                binding.viewAddressNotification.tvAddressNotification.text = addressNotification
                binding.viewAddressNotification.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * When asked, reveals the updated notice in the given container and restyles its current text.
     * The first 31 characters get a fixed color, and the rest becomes a link that opens the
     * address editor for this address. The layout text must be at least 31 characters long, or
     * setSpan throws IndexOutOfBoundsException. When not asked, the freshly inflated layout keeps
     * its default state.
     */
    private fun controlForUpdatedLL(
        linearLayout: LinearLayout, showUpdatedLL: Boolean, addressDTO: BuyerAddressDTO?, isDelivery: Boolean
    ) {
        if (showUpdatedLL) {
            linearLayout.findViewById<View>(R.id.deliveryAddressUpdatedLL).visibility = View.VISIBLE
            val deliveryAddressUpdatedInfo: HelveticaTextView =
                linearLayout.findViewById(R.id.deliveryAddressUpdatedInfoTV)
            val text = deliveryAddressUpdatedInfo.text.toString()
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#000000")), 0, 31, 0
            )
            spannableString.setSpan(object : NoUnderlineClickableSpan(Color.parseColor("#157EFB")) {
                override fun onClick(view: View) {
                    openAddressFragment(addressDTO, isDelivery)
                }
            }, 31, text.length, 0)
            // LinkMovementMethod is what lets the clickable span receive taps; without it the link
            // text would not respond.
            deliveryAddressUpdatedInfo.movementMethod = LinkMovementMethod.getInstance()
            deliveryAddressUpdatedInfo.setText(
                spannableString,
                TextView.BufferType.SPANNABLE
            )
        }
    }

    /**
     * Swaps the update prompt for the approve prompt, splits its text at character 44 into a
     * colored part and a link to the editor, and wires the checkbox so that ticking it sends the
     * approve request. The views come from a freshly inflated layout, so each fill attaches
     * exactly one listener.
     */
    private fun fillApproveInfoLL(
        rootView: LinearLayout, addressDTO: BuyerAddressDTO, isDelivery: Boolean
    ) {
        rootView.findViewById<View>(R.id.deliveryAddressUpdateInfoLL).visibility = View.GONE
        rootView.findViewById<View>(R.id.deliveryAddressApproveInfoLL).visibility = View.VISIBLE
        val deliveryAddressApproveInfoTV: HelveticaTextView =
            rootView.findViewById(R.id.deliveryAddressApproveInfoTV)
        val text = deliveryAddressApproveInfoTV.text.toString()
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#4C3C00")), 0, 44, 0
        )
        spannableString.setSpan(object : NoUnderlineClickableSpan(Color.parseColor("#157EFB")) {
            override fun onClick(view: View) {
                openAddressFragment(addressDTO, isDelivery)
            }
        }, 44, text.length, 0)
        deliveryAddressApproveInfoTV.movementMethod = LinkMovementMethod.getInstance()
        deliveryAddressApproveInfoTV.setText(
            spannableString,
            TextView.BufferType.SPANNABLE
        )
        val deliveryAddressApproveInfoCB: AppCompatCheckBox =
            rootView.findViewById(R.id.deliveryAddressApproveInfoCB)
        // Only a tick triggers approveAddress; the unchecking done on failure does nothing here.
        deliveryAddressApproveInfoCB.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                approveAddress(addressDTO, isDelivery, deliveryAddressApproveInfoCB)
            }
        }
    }

    /**
     * Redraws the invoice card from scratch: old views are removed, a new address_layout is
     * appended, and every field is looked up inside it. The address line is built as the address
     * text, a space and the postal code, a comma if anything came before, and then "district -
     * city". Example: "Main St 5", "34000", "D", "C" gives "Main St 5 34000, D - C". Invoice
     * fields follow invoiceType, and the change button follows isOutboundAddress and selectEnable.
     */
    private fun fillBillAddress(addressDTO: BuyerAddressDTO?, showUpdatedLL: Boolean) {
        removePreviousSelectedAddressView(binding.billAddressContainer)
        (baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.address_layout, binding.billAddressContainer, true
        )
        binding.billAddressContainer.findViewById<HelveticaTextView>(R.id.address_title).text =
            addressDTO?.title
        ownerNameTV = binding.billAddressContainer.findViewById(R.id.owner_name_tv)
        ownerNameTV?.text = addressDTO?.fullName

        var addressTVText = addressDTO?.address
        if (ClientManager.getClientData().isLocalisationDeployed) {
            // With localisation on, the neighborhood-aware text replaces the plain address; this
            // also requires a non-null address.
            addressTVText = getAddressWithNeighborhoodName(addressDTO!!, addressTVText)
            // When both sides share one id, the approve or update prompt is drawn only in the
            // delivery container, so it does not appear twice.
            if (addressDTODel?.id != addressDTOInv?.id) fillLocalizationViews(
                addressDTO, binding.billAddressContainer, false
            )
        }

        controlForUpdatedLL(binding.billAddressContainer, showUpdatedLL, addressDTO, false)

        if (addressDTO?.postalCode != null) {
            addressTVText += " " + addressDTO.postalCode
        }
        addressTVText += if (StringUtils.isNotBlank(addressTVText)) {
            ", "
        } else {
            ""
        }
        addressTVText += (addressDTO?.districtName + " - " + addressDTO?.cityName)
        addressTV = binding.billAddressContainer.findViewById(R.id.address_tv)
        addressTV?.text = addressTVText
        phoneNumberTV = binding.billAddressContainer.findViewById(R.id.phone_number_tv)
        // Phone and its separator start hidden and are shown only for a non-blank phone, while the
        // mobile number is always set.
        phoneNumberTV?.visibility = View.GONE
        binding.billAddressContainer.findViewById<View>(R.id.phoneSeparator).visibility =
            View.GONE
        if (StringUtils.isNotBlank(addressDTO?.phone)) {
            phoneNumberTV?.text = addressDTO?.phone
            phoneNumberTV?.visibility = View.VISIBLE
            binding.billAddressContainer.findViewById<View>(R.id.phoneSeparator).visibility =
                View.VISIBLE
        }
        mobileNumberTV = binding.billAddressContainer.findViewById(R.id.mobile_number_tv)
        mobileNumberTV?.text = addressDTO?.gsm
        // Only "INDIVIDUAL" selects the individual label; any other value, including null, is
        // treated as corporate.
        binding.billAddressContainer.findViewById<HelveticaTextView>(R.id.bill_tv).text =
            if ("INDIVIDUAL" == addressDTO?.invoiceType) requireContext().resources.getString(
                R.string.individual_type
            ) else requireContext().resources.getString(R.string.corporate_type)
        if ("INDIVIDUAL" == addressDTO?.invoiceType) {
            binding.billAddressContainer.findViewById<View>(R.id.con_tc_id_ll).visibility =
                View.VISIBLE
            binding.billAddressContainer.findViewById<View>(R.id.con_tc_id_tv).visibility =
                View.VISIBLE
            val conTcIdTV = binding.billAddressContainer.findViewById<HelveticaTextView>(
                R.id.con_tc_id_tv
            )
            val tcIdTV = binding.billAddressContainer.findViewById<HelveticaTextView>(
                R.id.tc_id_tv
            )
            // A non-blank finCode takes precedence over tcId, and the label text changes to match.
            if (StringUtils.isNotBlank(addressDTO?.finCode)) {
                conTcIdTV.text = requireContext().resources.getString(
                    R.string.fin_code_alt
                )
                tcIdTV.text = addressDTO?.finCode
            } else {
                conTcIdTV.text = requireContext().resources.getString(
                    R.string.tc_Id_text
                )
                tcIdTV.text = addressDTO?.tcId
            }
            tcIdTV.visibility = View.VISIBLE
        } else {
            binding.billAddressContainer.findViewById<View>(R.id.con_tc_id_ll).visibility =
                View.GONE
            binding.billAddressContainer.findViewById<View>(R.id.con_tc_id_tv).visibility =
                View.GONE
            binding.billAddressContainer.findViewById<View>(R.id.tc_id_tv).visibility = View.GONE
            binding.billAddressContainer.findViewById<View>(R.id.con_comp_name_ll).visibility =
                View.VISIBLE
            binding.billAddressContainer.findViewById<View>(R.id.con_comp_name_tv).visibility =
                View.VISIBLE
            val compNameTV = binding.billAddressContainer.findViewById<HelveticaTextView>(
                R.id.comp_name_tv
            )
            compNameTV.text = addressDTO?.companyName
            compNameTV.visibility = View.VISIBLE
            binding.billAddressContainer.findViewById<View>(R.id.con_tax_office_ll).visibility =
                View.VISIBLE
            binding.billAddressContainer.findViewById<View>(R.id.con_tax_office_tv).visibility =
                View.VISIBLE
            val taxOfficeTV = binding.billAddressContainer.findViewById<HelveticaTextView>(
                R.id.tax_office_tv
            )
            taxOfficeTV.text = addressDTO?.taxHouse
            taxOfficeTV.visibility = View.VISIBLE
            binding.billAddressContainer.findViewById<View>(R.id.con_tax_number_ll).visibility =
                View.VISIBLE
            binding.billAddressContainer.findViewById<View>(R.id.con_tax_number_tv).visibility =
                View.VISIBLE
            val taxNumberTV = binding.billAddressContainer.findViewById<HelveticaTextView>(
                R.id.tax_number_tv
            )
            taxNumberTV.text = addressDTO?.taxId
            taxNumberTV.visibility = View.VISIBLE
        }
        // An address abroad cannot have its invoice side changed separately, so the button is
        // hidden regardless of selectEnable.
        if (isOutboundAddress) {
            binding.selectAnotherBtnForBill.visibility = View.GONE
        } else {
            binding.selectAnotherBtnForBill.visibility = if (selectEnable) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // The warning is recomputed from both stored fields, so it can reflect the other side, and
        // it is shown only when non-blank.
        if (StringUtils.isNotBlank(showApproveOrUpdateWarningMessage())) {
            setWarningLayoutMessage(showApproveOrUpdateWarningMessage())
            ViewHelper.applyHintAnimation(binding.warningLayout.warningLayout, false)
        }
    }

    /**
     * Takes the result's address, not its billAddress, as the new invoice address, and redraws
     * without the updated notice.
     */
    private fun fillBillAddressAfterApproveOrUpdate(resultModel: AddressResultModel?) {
        addressDTOInv = resultModel?.address
        fillBillAddress(resultModel?.address, false)
    }

    /**
     * Redraws the delivery card the same way as the invoice card but needs a non-null address. It
     * always runs the localisation prompts, records hasUserSavedAddress, and hides the corporate
     * fields. Its change button follows only selectEnable.
     */
    private fun fillDeliveryAddress(addressDTO: BuyerAddressDTO?, showUpdatedLL: Boolean) {
        removePreviousSelectedAddressView(binding.deliveryContainer)
        (baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.address_layout, binding.deliveryContainer, true
        )
        binding.deliveryContainer.findViewById<HelveticaTextView>(R.id.address_title).text =
            addressDTO!!.title
        ownerNameTV = binding.deliveryContainer.findViewById(R.id.owner_name_tv)
        ownerNameTV?.text = addressDTO.fullName

        var addressTVText = addressDTO.address
        // The flag reflects the last delivery address drawn, which openAddressFragment later
        // reads.
        hasUserSavedAddress = addressDTO.neighborhoodId != null
        if (ClientManager.getClientData().isLocalisationDeployed) {
            addressTVText = getAddressWithNeighborhoodName(addressDTO, addressTVText)
            fillLocalizationViews(addressDTO, binding.deliveryContainer, true)
        }

        controlForUpdatedLL(binding.deliveryContainer, showUpdatedLL, addressDTO, true)

        if (addressDTO.postalCode != null) {
            addressTVText += " " + addressDTO.postalCode
        }
        addressTVText += if (StringUtils.isNotBlank(addressTVText)) {
            ", "
        } else {
            ""
        }
        addressTVText += addressDTO.districtName + " - " + addressDTO.cityName
        addressTV = binding.deliveryContainer.findViewById(R.id.address_tv)
        addressTV?.text = addressTVText
        phoneNumberTV = binding.deliveryContainer.findViewById(R.id.phone_number_tv)
        phoneNumberTV?.visibility = View.GONE
        binding.deliveryContainer.findViewById<View>(R.id.phoneSeparator).visibility = View.GONE
        if (StringUtils.isNotBlank(addressDTO.phone)) {
            phoneNumberTV?.text = addressDTO.phone
            phoneNumberTV?.visibility = View.VISIBLE
            binding.deliveryContainer.findViewById<View>(R.id.phoneSeparator).visibility =
                View.VISIBLE
        }
        mobileNumberTV = binding.deliveryContainer.findViewById(R.id.mobile_number_tv)
        mobileNumberTV?.text = addressDTO.gsm

        binding.selectAnotherBtnForDelivery.visibility = if (selectEnable) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Delivery cards never show invoice details, so the corporate block of the shared layout
        // is hidden.
        binding.deliveryContainer.findViewById<View>(R.id.corporateContainer).visibility =
            View.GONE

        if (StringUtils.isNotBlank(showApproveOrUpdateWarningMessage())) {
            setWarningLayoutMessage(showApproveOrUpdateWarningMessage())
            ViewHelper.applyHintAnimation(binding.warningLayout.warningLayout, false)
        }
    }

    /**
     * Stores the returned address as the delivery field and redraws it without the updated notice.
     */
    private fun fillDeliveryAddressAfterApproveOrUpdate(resultModel: AddressResultModel?) {
        addressDTODel = resultModel?.address
        fillDeliveryAddress(resultModel?.address, false)
    }

    /**
     * Does nothing unless the address is flagged as not approved. A complete address gets the
     * approve prompt with its checkbox, and an incomplete one gets the update prompt with an
     * editor link. Because the two checkAddressStatus modes are complementary, exactly one prompt
     * is filled.
     */
    private fun fillLocalizationViews(
        addressDTO: BuyerAddressDTO?, linearLayout: LinearLayout, isDelivery: Boolean
    ) {
        if (addressDTO?.addressIsNotApproved == true) {
            var approveInfoLLFill = false
            if (checkAddressStatus(addressDTO, true)) {
                linearLayout.findViewById<View>(R.id.deliveryAddressUpdateInfoLL).visibility =
                    View.GONE
                linearLayout.findViewById<View>(R.id.deliveryAddressApproveInfoLL).visibility =
                    View.VISIBLE
                fillApproveInfoLL(
                    linearLayout, addressDTO, isDelivery
                )
                approveInfoLLFill = true
            }
            if (!approveInfoLLFill) {
                if (checkAddressStatus(addressDTO, false)) {
                    linearLayout.findViewById<View>(R.id.deliveryAddressApproveInfoLL).visibility =
                        View.GONE
                    linearLayout.findViewById<View>(R.id.deliveryAddressUpdateInfoLL).visibility =
                        View.VISIBLE
                    fillUpdateInfoLL(
                        linearLayout, addressDTO, isDelivery
                    )
                }
            }
        }
    }

    /**
     * Used when one address serves both sides: both fields take it, and the invoice card is
     * redrawn before the delivery card.
     */
    private fun fillSameAddressAfterApproveOrUpdate(resultModel: AddressResultModel?) {
        addressDTOInv = resultModel?.address
        addressDTODel = resultModel?.address

        fillBillAddress(addressDTOInv, false)
        fillDeliveryAddress(addressDTODel, false)
    }

    /**
     * Shows the update prompt and splits its text at character 49 into a colored lead and a link
     * that opens the address editor. The text must be at least 49 characters long, or setSpan
     * throws.
     */
    private fun fillUpdateInfoLL(
        rootView: LinearLayout, addressDTO: BuyerAddressDTO, isDelivery: Boolean
    ) {
        rootView.findViewById<View>(R.id.deliveryAddressUpdateInfoLL).visibility = View.GONE
        rootView.findViewById<View>(R.id.deliveryAddressUpdateInfoLL).visibility = View.VISIBLE
        val deliveryAddressUpdateInfoTV: HelveticaTextView =
            rootView.findViewById(R.id.deliveryAddressUpdateInfoTV)
        val text = deliveryAddressUpdateInfoTV.text.toString()
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#D14D55")), 0, 49, 0
        )
        spannableString.setSpan(object : NoUnderlineClickableSpan(Color.parseColor("#157EFB")) {
            override fun onClick(view: View) {
                openAddressFragment(addressDTO, isDelivery)
            }
        }, 49, text.length, 0)
        deliveryAddressUpdateInfoTV.movementMethod = LinkMovementMethod.getInstance()
        deliveryAddressUpdateInfoTV.setText(
            spannableString,
            TextView.BufferType.SPANNABLE
        )
    }

    /**
     * Returns the warning resource only in check mode and only for a complete address, which needs
     * a non-null argument. Every other case returns an empty string.
     */
    private fun getAddressStatusWarningMesssage(
        addressDTO: BuyerAddressDTO?, checkAdress: Boolean
    ): String {
        return if (checkAdress) {
            if (StringUtils.isNotBlank(addressDTO!!.address) && StringUtils.isNotBlank(
                    addressDTO.postalCode
                ) && StringUtils.isNotBlank(
                    addressDTO.neighborhoodName
                ) && addressDTO.neighborhoodId != null
            ) requireContext().resources.getString(R.string.address_status_warning_text_message)
            else ""
        } else {
            ""
        }
    }

    /**
     * Uses ViewHelper's neighborhood-composed text only when neighborhoodName is non-blank, and
     * otherwise keeps the text passed in.
     */
    private fun getAddressWithNeighborhoodName(
        addressDTO: BuyerAddressDTO, addressTVText: String?
    ): String? {
        return if (StringUtils.isNotBlank(addressDTO.neighborhoodName)) {
            ViewHelper.getAddressWithNeighborhood(baseActivity, addressDTO)
        } else {
            addressTVText
        }
    }

    /**
     * Opens the add page with no arguments and leaves approveOrUpdate unchanged, so its result
     * goes through the showAddress path in onResult.
     */
    private fun openAddAddressFragment() {
        baseActivity.openFragmentForResult(
            PageManagerFragment.ADD_ADDRESS, Animation.UNDEFINED, null, this
        )
    }

    /**
     * Opens the editor for one address, naming its side as DELIVERY or INVOICE. approveOrUpdate is
     * set so that the returned address is redrawn in place.
     */
    private fun openAddressFragment(addressDTO: BuyerAddressDTO?, isDelivery: Boolean) {
        val bundle = Bundle().apply {
            putSerializable("selectedAddress", addressDTO)
            putString("addressType", if (isDelivery) "DELIVERY" else "INVOICE")
            approveOrUpdate = true
            putBoolean("fromBasket", true)
            putBoolean("userHasNoAddress", !hasUserSavedAddress)
        }
        baseActivity.openFragmentForResult(
            PageManagerFragment.ADD_ADDRESS, Animation.UNDEFINED, bundle, this
        )
    }

    /**
     * Sends a cart event with the totals currently held in AdWordsHelper; it runs on every resume.
     */
    private fun prepareAdWordsData() {
        val map: MutableMap<String, Any?> = HashMap()
        map["app_event"] = "cart"
        map["ecomm_totalvalue"] = AdWordsHelper.totalOrderAmount.toString()
        map["item_id"] = AdWordsHelper.productId.toString()
        AdWordsHelper.trackEvent(baseActivity, map)
    }

    // keeps the first two children of the container and removes the rest
    private fun removePreviousSelectedAddressView(linearLayout: LinearLayout) {
        // Throws if the container has fewer than two children, since the count passed in would
        // then be negative.
        linearLayout.removeViews(2, linearLayout.childCount - 2)
    }

    /**
     * Builds the result from the stored fields: with cbInvoice checked, the bill address is the
     * delivery address; otherwise it is the invoice field. Then it closes this page. Next, Back
     * and a cancelled add result all end here.
     */
    private fun returnToBasketFragment() {
        val basketReturnModel = BasketReturnModel()
        val addressResultModel = AddressResultModel()
        addressResultModel.address = addressDTODel
        if (binding.cbInvoice.isChecked) {
            addressResultModel.billAddress = addressDTODel
        } else {
            addressResultModel.billAddress = addressDTOInv
        }
        basketReturnModel.addressResultModel = addressResultModel
        setResult(basketReturnModel)
        baseActivity.finishCurrentFragment()
    }

    /**
     * Both select-another buttons open the address list for result with approveOrUpdate set,
     * differing only in addressType and IS_CHANGE_INVOICE_ADDRESS. The two select-address buttons
     * open the add page without a result listener, so their outcome never reaches onResult.
     */
    private fun setClickListeners() {
        binding.viewAddressNotification.ivCloseNotification.setOnClickListener {
            binding.viewAddressNotification.root.visibility = View.GONE
        }
        binding.nextBtn.setOnClickListener {
            returnToBasketFragment()
        }
        binding.selectAnotherBtnForDelivery.setOnClickListener { view: View? ->
            FirebaseEventHelper.cartChangeAddressClick(binding.root.context)
            approveOrUpdate = true
            val bundle = Bundle(1).apply {
                putString("addressType", "DELIVERY")
                putBoolean("isOpenedForChangeInvoiceType", isOpenedForChangeInvoiceType)
                putBoolean("IS_CHANGE_INVOICE_ADDRESS", false)
                putBoolean("FROM_CART", true)
            }
            baseActivity.openFragmentForResult(
                PageManagerFragment.ADDRESS_LIST, Animation.UNDEFINED, bundle, this
            )
        }
        binding.selectAnotherBtnForBill.setOnClickListener {
            FirebaseEventHelper.cartInvoiceAddressChange(binding.root.context)
            approveOrUpdate = true
            val bundle = Bundle(1).apply {
                putString("addressType", "INVOICE")
                putBoolean("isOpenedForChangeInvoiceType", isOpenedForChangeInvoiceType)
                putBoolean("IS_CHANGE_INVOICE_ADDRESS", true)
                putBoolean("FROM_CART", true)
            }
            baseActivity.openFragmentForResult(
                PageManagerFragment.ADDRESS_LIST, Animation.UNDEFINED, bundle, this
            )
        }
        binding.selectBillAddressBtn.setOnClickListener {
            baseActivity.openFragment(
                PageManagerFragment.ADD_ADDRESS, Animation.UNDEFINED, false, null
            )
        }
        binding.selectDeliveryAddressBtn.setOnClickListener {
            baseActivity.openFragment(
                PageManagerFragment.ADD_ADDRESS, Animation.UNDEFINED, false, null
            )
        }
        // The checkbox only toggles the invoice card's visibility; it takes effect on the stored
        // addresses only when the result is built in returnToBasketFragment.
        binding.cbInvoice.setOnCheckedChangeListener { _, isChecked ->
            FirebaseEventHelper.cartInvoiceCheckboxClick(binding.root.context)
            binding.conBillCV.visibility = if (isChecked) View.GONE else View.VISIBLE
        }
    }

    private fun setWarningLayoutMessage(message: String?) {
        binding.warningLayout.warningText.text = message
    }

    /**
     * With both addresses present, hides the add buttons, draws both cards and enables Next. If
     * either is missing, it opens the add page and disables Next, so the user cannot leave through
     * Next without both.
     */
    private fun showAddress() {
        if (addressDTOInv != null && addressDTODel != null) {
            binding.selectDeliveryAddressBtn.visibility = View.GONE
            binding.selectBillAddressBtn.visibility = View.GONE
            addressDTODel?.let { fillDeliveryAddress(it, false) }
            fillBillAddress(addressDTOInv, false)
            binding.nextBtn.isEnabled = true
        } else {
            openAddAddressFragment()
            binding.nextBtn.isEnabled = false
        }
    }

    /**
     * Returns the first non-blank warning, checking the delivery address before the invoice
     * address and, for each, the check mode before the other mode. Only addresses flagged as not
     * approved are considered, and the fallback is an empty string.
     */
    private fun showApproveOrUpdateWarningMessage(): String? {
        return if ((addressDTODel != null && addressDTODel?.addressIsNotApproved == true) && StringUtils.isNotBlank(
                getAddressStatusWarningMesssage(addressDTODel, true)
            )
        ) {
            getAddressStatusWarningMesssage(addressDTODel, true)
        } else if ((addressDTODel != null && addressDTODel?.addressIsNotApproved == true) && StringUtils.isNotBlank(
                getAddressStatusWarningMesssage(addressDTODel, false)
            )
        ) {
            getAddressStatusWarningMesssage(addressDTODel, false)
        } else if ((addressDTOInv != null && addressDTOInv?.addressIsNotApproved == true) && StringUtils.isNotBlank(
                getAddressStatusWarningMesssage(addressDTOInv, true)
            )
        ) {
            getAddressStatusWarningMesssage(addressDTOInv, true)
        } else if ((addressDTOInv != null && addressDTOInv?.addressIsNotApproved == true) && StringUtils.isNotBlank(
                getAddressStatusWarningMesssage(addressDTOInv, false)
            )
        ) {
            getAddressStatusWarningMesssage(addressDTOInv, false)
        } else {
            ""
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.address_fragment
    }

    override fun getNavigationType(): NavigationType {
        return NavigationType.BACK_WHITE
    }

    /**
     * Page view data for analytics, with the same label in all three positions.
     */
    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("address", "address", "address")
    }

    override fun isShakeAvailable(): Boolean = false

    /**
     * Back also returns the current selection to the opener, and returns true to consume the
     * event.
     */
    override fun onBackPressed(): Boolean {
        returnToBasketFragment()
        return true
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        prepareAdWordsData()
    }

    /**
     * controlArguments runs before setClickListeners and before the invoice-type message is
     * toggled, because that message reads the flag it sets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.SELECT_ADDRESS)
        binding.baseToolbar.titleTV.text = resString(R.string.address_list_title)

        controlArguments()

        setClickListeners()

        binding.llChangeInvoiceTypeMessage.visibility =
            if (isOpenedForChangeInvoiceType) View.VISIBLE else View.GONE
    }

    /**
     * First stores the returned address by addressType. INVOICE replaces the invoice field.
     * DELIVERY replaces the delivery field, and the invoice field follows it if its id is -2L or
     * cbInvoice is checked. A blank type sets delivery to the address and invoice to billAddress,
     * falling back to the address. After an edit or pick, it redraws only what changed and returns
     * early; otherwise it falls through to showAddress.
     */
    override fun onResult(basketReturnModel: BasketReturnModel?) {
        val addressDTO = basketReturnModel?.addressResultModel?.address
        if (basketReturnModel != null && addressDTO != null) {
            val addressType = basketReturnModel.addressResultModel?.addressType
            if ("INVOICE" == addressType) {
                addressDTOInv = basketReturnModel.addressResultModel?.address
            } else if ("DELIVERY" == addressType) {
                addressDTODel = basketReturnModel.addressResultModel?.address
                if (addressDTOInv != null) {
                    if (addressDTOInv?.id == -2L) {
                        addressDTOInv = basketReturnModel.addressResultModel?.address
                    } else if (binding.cbInvoice.isChecked) {
                        addressDTOInv = basketReturnModel.addressResultModel?.address
                    }
                }
            } else if (StringUtils.isBlank(addressType)) {
                addressDTODel = basketReturnModel.addressResultModel?.address
                addressDTOInv = if (basketReturnModel.addressResultModel?.billAddress != null) {
                    basketReturnModel.addressResultModel?.billAddress
                } else {
                    basketReturnModel.addressResultModel?.address
                }
            }
            if (approveOrUpdate) {
                approveOrUpdate = false
                // Example: delivery and invoice both have id 7, and an edited invoice comes back
                // with id 7; both fields take the result and both cards are redrawn.
                if (basketReturnModel.addressResultModel?.address?.id == addressDTOInv?.id && basketReturnModel.addressResultModel?.address?.id == addressDTODel?.id) {
                    fillSameAddressAfterApproveOrUpdate(basketReturnModel.addressResultModel)
                    return
                }
                if ("INVOICE" == addressType) {
                    fillBillAddressAfterApproveOrUpdate(basketReturnModel.addressResultModel)
                    fillDeliveryAddress(addressDTODel, false)
                    return
                } else if ("DELIVERY" == addressType) {
                    fillDeliveryAddressAfterApproveOrUpdate(basketReturnModel.addressResultModel)
                    // Recomputed from the new delivery address; if it is abroad, the invoice side
                    // is forced to the same address before redrawing.
                    isOutboundAddress = basketReturnModel.addressResultModel?.address?.abroadAddress == true
                    if (isOutboundAddress) {
                        addressDTOInv = addressDTODel
                    }
                    fillBillAddress(addressDTOInv, false)
                    return
                } else if (StringUtils.isBlank(addressType)) {
                    // With no type, the side is inferred by matching the returned id against the
                    // stored ids; if nothing matches, showAddress redraws everything.
                    if (basketReturnModel.addressResultModel?.address?.id == addressDTOInv?.id && basketReturnModel.addressResultModel?.address?.id == addressDTODel?.id) {
                        fillSameAddressAfterApproveOrUpdate(basketReturnModel.addressResultModel)
                        return
                    } else if (basketReturnModel.addressResultModel?.address?.id == addressDTOInv?.id) {
                        fillBillAddressAfterApproveOrUpdate(basketReturnModel.addressResultModel)
                        fillDeliveryAddress(addressDTODel, false)
                        return
                    } else if (basketReturnModel.addressResultModel?.address?.id == addressDTODel?.id) {
                        fillDeliveryAddressAfterApproveOrUpdate(basketReturnModel.addressResultModel)
                        fillBillAddress(addressDTOInv, false)
                        return
                    }
                }
            }
            showAddress()
        } else if (basketReturnModel != null && basketReturnModel.addressResultModel != null && basketReturnModel.addressResultModel?.isCancel == true) {
            if (approveOrUpdate) {
                approveOrUpdate = false
            } else {
                returnToBasketFragment()
            }
        }
    }
}
