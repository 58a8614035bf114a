/*
 * Collects a card's holder name, number, expiry month and year and an agreement tick, then
 * registers the card through MasterpassHelper. Each input's listener calls controlButtonEnabled,
 * which re-runs isValid so the save button is enabled only while all five inputs are filled.
 * Saving calls registerCard, whose listener does one of four things: it closes the screen and
 * posts UpdatePaymentMethodsEvent, refreshes the token and retries on code 1419, sends
 * verification codes to the OTP or 3D Secure screens, or shows an error dialog. Those screens
 * report back through Otto events, received between bus registration in onViewCreated and
 * unregistration in onDestroy, and redirectFromEvent decides whether to verify again or finish.
 */
package com.priberix.mfandroid.fragment.masterpass

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import pelriren.masterpass.interfaces.RegisterCardListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.RegisterCardResult
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.AddCardFragmentBinding
import com.priberix.mfandroid.exception.ErrorResult
import com.priberix.mfandroid.extension.initSpinner
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.LogMasterPassOperationModel
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.event.MasterpassSuccess3dSecureEvent
import com.priberix.mfandroid.mdomains.dto.event.MasterpassSuccessOtpEvent
import com.priberix.mfandroid.mdomains.dto.event.UpdatePaymentMethodsEvent
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.payment.MasterpassHelper.MasterPassTokenCallback
import com.priberix.mfandroid.payment.MasterpassHelper.ReturnType
import com.priberix.mfandroid.payment.MasterpassHelper.ServiceNames
import com.priberix.mfandroid.payment.MasterpassHelper.VerificationType
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.squareup.otto.Subscribe
import java.util.Calendar

class AddCreditCardFragment : BaseFragment() {

    /**
     * Binds the add_card_fragment layout's views; every helper below reads and updates the form
     * through it.
     */
    private val binding by viewBinding(AddCardFragmentBinding::bind)

    /**
     * Wires the save button to registerCard; getMasterPassToken also triggers this same listener
     * through performClick to retry a save.
     */
    private fun setButton() {
        binding.saveCardBtn.setOnClickListener {
            registerCard() }
    }

    private fun setCardNameArea() {
        // Re-validates on every character change, so deleting the last character of the name
        // disables the button at once.
        binding.cardNameET.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                controlButtonEnabled()
            }

            override fun afterTextChanged(editable: Editable?) { }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) { }
        })
    }

    private fun setCarNumberArea() {
        // setTextChangeListener is the card-number view's own hook; each change re-runs
        // validation, and isValid later asks the same view isEmpty().
        binding.cardNumberET.setTextChangeListener { controlButtonEnabled() }
    }

    private fun setCheckboxArea() {
        // Ticking or unticking the agreement re-validates, because isValid refuses to save without
        // it.
        binding.agreementCB.setOnCheckedChangeListener { _, _ ->
            controlButtonEnabled()
        }
        // Tapping the agreement text only opens MasterPassAgreementDialog over the activity; it
        // does not tick the box.
        binding.agreementTV.setOnClickListener {
            MasterPassAgreementDialog(
                baseActivity
            ).show()
        }
    }

    /**
     * Returns false at the first missing input, checking month, year, agreement, name and number
     * in that order. A spinner still on its label row reads as 0 and so counts as missing. Nothing
     * beyond emptiness is checked here for the name or number.
     */
    private fun isValid(): Boolean {
        if (getSelectedMonth() == 0) {
            return false
        }
        if (getSelectedYear() == 0) {
            return false
        }
        if (!binding.agreementCB.isChecked) {
            return false
        }
        // Only a non-empty length is tested, so any non-empty text passes, spaces included.
        if (binding.cardNameET.text == null || binding.cardNameET.text?.isNotEmpty() != true) {
            return false
        }
        if (binding.cardNumberET.isEmpty()) {
            return false
        }
        return true
    }

    /**
     * Index 0 is the label row inserted by setYearSpinner, so it maps to 0. Any other row's text
     * is parsed back to its number; the row right after the label gives the current year.
     */
    private fun getSelectedYear(): Int {
        if (binding.yearSP.selectedItemPosition == 0) {
            return 0
        }

        return binding.yearSP.selectedItem.toString().toInt()
    }

    /**
     * Uses the same scheme as getSelectedYear. With the label at index 0, position 5 holds "5" and
     * returns 5, so positions and month numbers coincide.
     */
    private fun getSelectedMonth(): Int {
        if (binding.monthSP.selectedItemPosition == 0) {
            return 0
        }

        return binding.monthSP.selectedItem.toString().toInt()
    }

    private fun setMonthSpinner() {
        // getSpinnerList(1, 13) stops before 13, giving "1" to "12" with no zero padding. The
        // label string is then inserted at index 0, so the first real month sits at position 1.
        val monthList: MutableList<String> = getSpinnerList(1, 13)
        monthList.add(0, getString(R.string.month))
        binding.monthSP.initSpinner(baseActivity, monthList) {
            // initSpinner takes a lambda that produces the listener. Selecting a row and clearing
            // the selection both re-validate, so choosing the label row again disables saving.
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    controlButtonEnabled()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    controlButtonEnabled()
                }
            }
        }
    }

    private fun setYearSpinner() {
        // The range starts at the current calendar year from the device clock, so earlier years
        // are never offered.
        val date = Calendar.getInstance()
        val year = date.get(Calendar.YEAR)
        // With current year Y, the end bound Y + 21 is exclusive, giving 21 entries from Y through
        // Y + 20; the label then goes in at index 0.
        val yearList: MutableList<String> = getSpinnerList(year, year + 21)
        yearList.add(0, getString(R.string.year))
        binding.yearSP.initSpinner(baseActivity, yearList) {
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    controlButtonEnabled()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    controlButtonEnabled()
                }

            }
        }
    }

    /**
     * Builds decimal strings from startInt up to, but not including, endInt. If endInt is not
     * above startInt the list is empty, and the spinner holds only its label.
     */
    private fun getSpinnerList(startInt: Int, endInt: Int): MutableList<String> {
        val list: MutableList<String> = mutableListOf()
        for (x in startInt until endInt) {
            list.add(x.toString())
        }
        return list
    }

    /**
     * Every input listener calls this. One isValid result drives enabled, clickable and text
     * colour: white when saving is allowed, grey otherwise.
     */
    private fun controlButtonEnabled() {
        binding.saveCardBtn.isEnabled = isValid()
        binding.saveCardBtn.isClickable = isValid()
        if (isValid()) {
            binding.saveCardBtn.setTextColor(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.white
                )
            )
        } else {
            binding.saveCardBtn.setTextColor(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.grey_button_text
                )
            )
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.add_card_fragment
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun getPageTitleForABS(): Int {
        return R.string.save_card_text
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.ADD_CREDIT_CARD)
        // Registers on the Otto bus so the @Subscribe handlers below receive the OTP and 3D Secure
        // results; the matching unregister is in onDestroy.
        BusHelper.getInstance().registerBus(this)

        setMonthSpinner()
        setYearSpinner()
        setCardNameArea()
        setCarNumberArea()
        setCheckboxArea()
        setButton()
    }

    override fun onResume() {
        super.onResume()
        // Runs setupToolbar on each resume, including when coming back from the OTP or 3D Secure
        // screens.
        setupToolbar()
    }

    /**
     * Shows the loading dialog and passes MasterpassHelper.registerCard the card number view, the
     * selected expiry, the typed name and the agreement checkbox. Every listener branch below
     * dismisses that dialog before it shows anything else.
     */
    private fun registerCard() {
        showLoadingDialog()
        MasterpassHelper.registerCard(
            baseActivity,
            binding.cardNumberET,
            getSelectedMonth(),
            getSelectedYear(),
            binding.cardNameET.text.toString(),
            binding.agreementCB,
            object : RegisterCardListener {
                // Success logs the operation, then closes this screen and posts
                // UpdatePaymentMethodsEvent so the card list reloads.
                override fun onSuccess(registerCardResult: RegisterCardResult) {
                    dismissLoadingDialog()
                    // The log model here carries null for the code, the description and the
                    // success flag, while the error branches pass false as the flag.
                    logMasterPassTransactions(
                        LogMasterPassOperationModel(
                            null, null,
                            MasterpassHelper.orderNumber, null,
                            "registerCard"
                        )
                    )
                    // Finishing the fragment and posting the event are both pushed to the UI
                    // thread together, and the finish comes first.
                    baseActivity.runOnUiThread {
                        baseActivity.finishCurrentFragment()
                        BusHelper.getInstance().post(UpdatePaymentMethodsEvent())
                    }
                }

                override fun onServiceError(serviceError: ServiceError?) {
                    // The failure is recorded twice: once through sendTransactionLogsMasterPass
                    // with the register-card referrer URL, and once as a
                    // LogMasterPassOperationModel with success set to false.
                    sendTransactionLogsMasterPass(
                        serviceError?.responseCode,
                        serviceError?.responseDesc,
                        false, ServiceNames.REGISTER_CARD.referrerUrl
                    )
                    logMasterPassTransactions(
                        LogMasterPassOperationModel(
                            serviceError?.responseCode,
                            serviceError?.responseDesc,
                            MasterpassHelper.orderNumber,
                            false,
                            "registerCard"
                        )
                    )
                    dismissLoadingDialog()
                    // 1419: generate a fresh token, then retry the save
                    if (serviceError?.responseCode.equals("1419", ignoreCase = true)) {
                        baseActivity.runOnUiThread { getMasterPassToken() }
                    } else {
                        // Any other code shows the text that getResponseMessage builds from the
                        // description and code, and the user stays on the form to try again.
                        showMasterpassFailureDialog(
                            MasterpassHelper.getResponseMessage(
                                baseActivity,
                                serviceError?.responseDesc, serviceError?.responseCode)
                        )
                    }
                    // Logged under the register-card service tag whichever branch ran; a null
                    // serviceError prints "null null".
                    L.e(
                            MasterpassHelper.getMpLog(ServiceNames.REGISTER_CARD.serviceName),
                            serviceError?.responseDesc + " " + serviceError?.responseCode)
                }

                // The internal error's description is not shown to the user; they always see the
                // generic mp_exception_msg. The log model receives errorCode and errorDesc in its
                // first two fields.
                override fun onInternalError(internalError: InternalError?) {
                    sendTransactionLogsMasterPass(
                        internalError?.errorCode,
                        internalError?.errorDesc,
                        false, ServiceNames.REGISTER_CARD.referrerUrl
                    )
                    logMasterPassTransactions(
                        LogMasterPassOperationModel(
                            internalError?.errorCode, internalError?.errorDesc,
                            MasterpassHelper.orderNumber, false,
                            ServiceNames.REGISTER_CARD.serviceName
                        )
                    )
                    dismissLoadingDialog()
                    val str = baseActivity.resources.getString(R.string.mp_exception_msg)
                    showMasterpassFailureDialog(str)
                    L.e(
                            MasterpassHelper.getMpLog(ServiceNames.REGISTER_CARD.serviceName),
                            internalError?.errorDesc + " " + internalError?.errorCode)
                }

                // Routes by response code. Codes 5001, 5007 and 5008 open the OTP screen and 5010
                // opens 3D Secure, both tagged VERIFICATION_FOR_ADD_CARD; any other code is shown
                // as an error and logged. The result of either screen returns later through the
                // bus handlers feeding redirectFromEvent.
                override fun onVerifyUser(serviceResult: ServiceResult) {
                    dismissLoadingDialog()
                    if (serviceResult.responseCode == "5001" ||
                        serviceResult.responseCode == "5007" ||
                            serviceResult.responseCode == "5008") {

                        showOtp()
                    } else if (serviceResult.responseCode == "5010") {

                        show3DSecure()
                    } else {

                        showMasterpassFailureDialog(
                            MasterpassHelper.getResponseMessage(
                                baseActivity,
                                serviceResult.responseDesc,
                                serviceResult.responseCode)
                        )
                        L.e(
                                MasterpassHelper.getMpLog(ServiceNames.REGISTER_CARD.serviceName),
                                serviceResult.responseDesc + " " + serviceResult.responseCode)
                    }
                }
            }
        )
    }

    /**
     * Called only after a 1419 service error. It shows its own loading dialog. On failure it
     * dismisses the dialog and shows the generic error message, so the user stays on the form.
     */
    private fun getMasterPassToken() {
        showLoadingDialog()
        MasterpassHelper.generateMasterPassTokenWithValues(baseActivity, false,
            object : MasterPassTokenCallback {
                override fun onTokenGenerated(token: String) {
                    dismissLoadingDialog()
                    // The retry goes through performClick, so it re-reads the current form just as
                    // a tap would, and registerCard shows a new loading dialog.
                    binding.saveCardBtn.performClick()
                }

                override fun onFail(errorResult: ErrorResult) {
                    dismissLoadingDialog()
                    showMasterpassFailureDialog(
                        baseActivity.resources.getString(R.string.mp_exception_msg)
                    )
                }
            })
    }

    private fun showMasterpassFailureDialog(str: String) {
        // Builds the dialog on the UI thread because Masterpass callbacks call this. The dialog
        // has an empty title and a single OK button that only dismisses it.
        baseActivity.runOnUiThread {
            CustomInfoDialog(
                baseActivity, "", str,
                arrayOf(baseActivity.resources.getString(R.string.ok))
            ) { _, dialog -> dialog.dismiss() }.show()
        }
    }

    /**
     * Opens the OTP page with the card name and VERIFICATION_FOR_ADD_CARD under the keys
     * "cardName" and "verificationType". This fragment is not finished here and later receives
     * MasterpassSuccessOtpEvent.
     */
    private fun showOtp() {
        baseActivity.runOnUiThread {
            val bundle = Bundle()
            bundle.putString("cardName", binding.cardNameET.text.toString())
            bundle.putSerializable(
                "verificationType",
                VerificationType.VERIFICATION_FOR_ADD_CARD
            )
            FlowManager.openFragment(
                baseActivity,
                PageManagerFragment.MASTERPASS_OTP, Animation.UNDEFINED, false,
                bundle
            )
        }
    }

    /**
     * Builds the same bundle as showOtp but opens PageManagerFragment.MASTERPASS_3D_SECURE; the
     * result returns as MasterpassSuccess3dSecureEvent.
     */
    private fun show3DSecure() {
        baseActivity.runOnUiThread {
            val bundle = Bundle()
            bundle.putString("cardName", binding.cardNameET.text.toString())
            bundle.putSerializable(
                "verificationType",
                VerificationType.VERIFICATION_FOR_ADD_CARD
            )

            FlowManager.openFragment(
                baseActivity,
                PageManagerFragment.MASTERPASS_3D_SECURE, Animation.UNDEFINED, false,
                bundle
            )
        }

    }

    /**
     * Both bus handlers unpack their event into the same redirectFromEvent call, so OTP and 3D
     * Secure results are handled alike.
     */
    @Subscribe
    fun onMasterpassSuccess3dSecureEvent(masterpassSuccess3dSecureEvent: MasterpassSuccess3dSecureEvent) {
        redirectFromEvent(
            masterpassSuccess3dSecureEvent.serviceResult,
            masterpassSuccess3dSecureEvent.verificationType,
            masterpassSuccess3dSecureEvent.returnType
        )
    }

    @Subscribe
    fun onMasterpassSuccessOtpEvent(masterpassSuccessOtpEvent: MasterpassSuccessOtpEvent) {
        redirectFromEvent(
            masterpassSuccessOtpEvent.serviceResult,
            masterpassSuccessOtpEvent.verificationType,
            masterpassSuccessOtpEvent.returnType
        )
    }

    /**
     * Acts only on VERIFICATION_FOR_ADD_CARD events. A VERIFY return type means another step is
     * needed: 5010 opens 3D Secure, while 5001, 5007 or 5008 open OTP, and any other code does
     * nothing. Any other return type counts as completion: the screen closes and
     * UpdatePaymentMethodsEvent is posted, as in onSuccess.
     */
    private fun redirectFromEvent(
        serviceResult: ServiceResult?,
        verificationType: VerificationType,
        returnType: ReturnType
    ) {
        if (verificationType == VerificationType.VERIFICATION_FOR_ADD_CARD) {
            if (returnType == ReturnType.VERIFY) {
                // equals on the nullable code is false for a null serviceResult, so that case
                // falls through both branches and nothing happens.
                if (serviceResult?.responseCode.equals("5010")) {
                    show3DSecure()
                } else if (serviceResult?.responseCode == "5001" ||
                    serviceResult?.responseCode == "5007" ||
                        serviceResult?.responseCode == "5008") {
                    showOtp()
                }
            } else {
                baseActivity.finishCurrentFragment()
                BusHelper.getInstance().post(UpdatePaymentMethodsEvent())
            }

        }
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "creditcardlist-newcard",
            "creditcardlist-newcard",
            "other"
        )
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, so bus events are no longer delivered to this
        // fragment once its destruction begins.
        BusHelper.getInstance().unregisterBus(this)
        super.onDestroy()
    }
}
