/*
 * A bottom sheet for transferring part of the user's point balance to a phone number. newInstance
 * puts the balance into the arguments and stores the listener. onCreate reads the balance back,
 * and bindScreen fills the one-entry country spinner and wires the clicks. The transfer button
 * runs validateFormAndClick, which checks the phone length and the amount and then calls
 * sendInitTransferRequest. A successful response goes to the listener, either as an OTP
 * requirement or as a completed share, and the sheet is dismissed; an error shows an alert and
 * leaves the sheet open.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.pointsharedialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.AdapterView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.common.CountryAdapter
import com.priberix.mfandroid.databinding.DialogPointShareBinding
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.CountryModel
import com.priberix.mfandroid.mdomains.dto.couponcenter.InitTransferDTO
import com.priberix.mfandroid.mdomains.dto.couponcenter.InitTransferRequest
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.CouponCenterService
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.widget.AlertView

class PointShareDialog :
    BaseBottomSheetFragment<DialogPointShareBinding>(DialogPointShareBinding::inflate) {
    /**
     * Balance read from the arguments in onCreate; it stays 0 without arguments. It is the upper
     * bound for the amount the user may enter.
     */
    private var pointValue = 0
    /**
     * Held only in this field, not in the arguments, so an instance recreated by the framework has
     * none, and every call on it is skipped by the safe call.
     */
    private var pointShareDialogListener: PointShareDialogListener? = null
    /**
     * Index into countryList. Index 0 requires a 10-character number and any other index 9; the
     * index also picks the dial code that is sent.
     */
    var selectedCountryPosition = 0
    val countryList = arrayListOf<CountryModel>()

    /**
     * Appends rather than replaces, so each call adds another TR entry. It depends on bindScreen
     * running once per instance.
     */
    private fun createCountryList() {
        val country1 = CountryModel()
        country1.countryCode = "TR"
        country1.dialCode = "+90"
        country1.name = "TR(+90)"
        countryList.add(country1)
    }

    interface PointShareDialogListener {
        fun onPointShared(
            remainingBalance: Double,
            sharedPoint: Int,
            gsmNumber: String,
        )

        fun onOtpRequired(
            initTransferDTO: InitTransferDTO,
            amount: Int,
            countryCode: String,
            gsmNumber: String
        )
    }

    private val phoneNumber get() = binding.etPhoneNumber.text
    private val pointAmount get() = getSharedPoint()

    /**
     * Any exception during conversion is logged and becomes 0, which validateFormAndClick then
     * rejects with the amount warning.
     */
    private fun getSharedPoint(): Int {
        return try {
            binding.etPointValue.text.toInt()
        } catch (e: Exception) {
            L.e(e.message)
            0
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            pointValue: Int,
            pointShareDialogListener: PointShareDialogListener?
        ) = PointShareDialog().apply {
            setDialogListener(pointShareDialogListener)
            // The key must match the one read in onCreate, or pointValue falls back to 0.
            arguments = Bundle().apply {
                putInt("POINT_VALUE", pointValue)
            }
        }
    }

    /**
     * A null title or message is skipped, so the error alert can show only the server message.
     */
    private fun openAlertView(title: String? = null, message: String? = null) {
        val alertView =
            AlertView.make(binding.root, 1999, 16, AlertView.AlertType.ALERT_ERROR)
        title?.let { alertView.setTitle(it.toSpanned()) }
        message?.let { alertView.setMessage(it.toSpanned()) }
        alertView.show()
    }

    @Suppress("LongMethod")
    private fun sendInitTransferRequest(
        amount: Int,
        countryCode: String,
        gsmNumber: String,
    ) {
        // A new client and service are built on every transfer attempt.
        val authorizationParamGeneratorImpl = AuthorizationParamGeneratorImpl()

        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        authorizationParamGeneratorImpl,
                        false
                    )
                )
            )
        ).create(CouponCenterService::class.java)

        // OTP is taken only when requiredOtp is exactly true; null or false takes the completed
        // path with a balance defaulting to 0.0. onOtpRequired gets the dial code and number
        // separately, while onPointShared gets them joined, e.g. "+90" and "5001112233" give
        // "+905001112233".
        sendRequest(
            { service.initTransfer(InitTransferRequest(amount, countryCode, gsmNumber)) },
            onSuccess = { response: InitTransferDTO ->
                if (response.requiredOtp == true) {
                    pointShareDialogListener?.onOtpRequired(response,amount,countryCode,gsmNumber)
                    dismiss()
                } else {
                    pointShareDialogListener?.onPointShared(
                        response.postTransactionBalance ?: 0.0,
                        amount,
                        countryCode.plus(gsmNumber)
                    )
                    dismiss()
                }
            },
            onError = { error: ErrorMessage? ->
                openAlertView(message = error?.message)
            }
        )
    }

    @Suppress("MagicNumber", "ReturnCount")
    private fun validateFormAndClick() {
        // Checks run in a fixed order and stop at the first failure. For example, with a balance
        // of 500, an amount of 600 gets the low-point warning, while an empty amount parses to 0
        // and gets the amount warning.
        val phoneNumber = phoneNumber
        val pointAmount = this.pointAmount
        var minLength: Int

        // These minimums equal the length filters set in onItemSelected, so a valid number must
        // have exactly the maximum length.
        if (selectedCountryPosition == 0) {
            minLength = 10
        } else {
            minLength = 9
        }
        if (phoneNumber.length < minLength) {
            openAlertView(message = getString(R.string.point_share_phone_number_warning))
            binding.etPhoneNumber.clearFocus()
            binding.etPhoneNumber.showError()
            return
        }

        if (pointAmount > pointValue) {
            openAlertView(message = getString(R.string.point_share_low_point_warning))
            binding.etPointValue.clearFocus()
            binding.etPointValue.showError()
            return
        }

        if (pointAmount == 0) {
            openAlertView(message = getString(R.string.coupon_point_amount_warning))
            binding.etPointValue.clearFocus()
            binding.etPointValue.showError()
            return
        }

        // A null dial code is sent as an empty string.
        sendInitTransferRequest(
            pointAmount,
            countryList[selectedCountryPosition].dialCode.orEmpty(),
            phoneNumber
        )
    }

    @SuppressLint("SetTextI18n")
    override fun bindScreen() {
        binding.tvPointValue.text = pointValue.toString()
        createCountryList()
        // The cast throws if the hosting context is not a BaseActivity.
        binding.spCountryCode.adapter =
            CountryAdapter(
                requireContext() as BaseActivity,
                android.R.layout.simple_spinner_item,
                countryList
            )
        InstrumentationCallbacks.setOnClickListenerCalled(binding.closeView) { dismiss() }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.btnTransferPoint) { validateFormAndClick() }
        // The row and the text layout both open the spinner, so tapping anywhere on the country
        // field shows the list.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.llCountryCode) {
            binding.spCountryCode.performClick()
        }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.tlCountryCode) {
            binding.spCountryCode.performClick()
        }

        binding.spCountryCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parentView: AdapterView<*>?) {
                //nop
            }

            @SuppressLint("SetTextI18n")
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Guards against -1 before indexing countryList.
                if (position != -1) {
                    binding.etCountryCode.setText(countryList[position].countryCode + " (" + countryList[position].dialCode + ")")
                    selectedCountryPosition = position
                    // An InputFilter checks only new input, so the number is cleared first;
                    // otherwise text longer than the new limit could remain.
                    binding.etPhoneNumber.setInputText(null)
                    binding.etPhoneNumber.clearFocus()
                    if (position == 0) {
                        binding.etPhoneNumber.editText?.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                    } else {
                        binding.etPhoneNumber.editText?.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                    }
                }
            }
        }
        // Initial limits: 10 matches the default position 0, and 7 digits caps the amount at
        // 9,999,999.
        binding.etPhoneNumber.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        binding.etPointValue.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pointValue = it.getInt("POINT_VALUE", 0)
        }
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    /**
     * newInstance calls this; calling it later replaces the listener used by the response
     * callbacks.
     */
    fun setDialogListener(pointShareDialogListener: PointShareDialogListener?) {
        this.pointShareDialogListener = pointShareDialogListener
    }

}
