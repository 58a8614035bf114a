/*
 * Shows a bottom sheet where the user turns part or all of a point balance into a coupon, then
 * validates the amount and either creates the coupon on the server or hands the amount back.
 * `newInstance` injects the balance data, the usage type and a callback, and `bindScreen` wires
 * the listeners before filling the UI. Both radio choices feed the same input field, which a text
 * watcher and the action button both check against the balance. A valid amount goes to
 * `createUcUcCoupon` for the coupon-center type or to `createAndApplyUcUcCoupon` for the basket
 * type. Either path reports the amount as a string through the callback and closes the sheet.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.createUcUcCouponDialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.DialogCreateUcUcCouponBinding
import com.priberix.mfandroid.enums.PointBalanceCouponUsageType
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.CreateCouponRequest
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.extension.showKeyboard
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.BenefitListService
import com.priberix.mfandroid.util.openAlertView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreateUcUcCouponDialog :
    BaseBottomSheetFragment<DialogCreateUcUcCouponBinding>(DialogCreateUcUcCouponBinding::inflate) {
    companion object {
        /**
         * Copies the three values straight onto the new instance's fields; until then the callback
         * stays the no-op default and the usage type stays null.
         */
        fun newInstance(
            pointBalanceResponse: PointBalanceCouponInfoResponseDTO?,
            pointBalanceCouponUsageType: PointBalanceCouponUsageType,
            createCouponCallBack: (String) -> Unit,
        ): CreateUcUcCouponDialog {
            val fragment = CreateUcUcCouponDialog()
            fragment.pointBalanceResponse = pointBalanceResponse
            fragment.createCouponCallBack = createCouponCallBack
            fragment.pointBalanceCouponUsageType = pointBalanceCouponUsageType
            return fragment
        }
    }

    /**
     * Picks both the title texts and which submit path runs; null is treated like the
     * coupon-center type for texts.
     */
    private var pointBalanceCouponUsageType: PointBalanceCouponUsageType? = null

    private var pointBalanceResponse: PointBalanceCouponInfoResponseDTO? = null

    private var createCouponCallBack: (String) -> Unit = {}

    /**
     * Any checked id other than the two buttons falls back to the use-all behaviour.
     */
    private fun setOnClickListeners() {
        binding.radioButtonGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.btnUseAll.id -> onUseAllSelected()
                binding.btnEnterPoint.id -> onUsePointSelected()
                else -> onUseAllSelected()
            }
        }

        // Validation runs first and may open an alert; the keyboard is hidden afterwards either
        // way.
        binding.btnCouponAction.setOnClickListener {
            checkCodeValidity()
            context.hideKeyboard(binding.editTextPointInput)
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setBottomSheetTitle() {
        when (pointBalanceCouponUsageType) {
            null -> {
                setCouponCenterTypeTexts()
            }

            PointBalanceCouponUsageType.COUPON_CENTER -> {
                setCouponCenterTypeTexts()
            }

            PointBalanceCouponUsageType.BASKET -> {
                setBasketTypeTexts()
            }
        }
    }

    private fun setCouponCenterTypeTexts() {
        binding.txtTitle.text =
            requireContext().getString(R.string.uc_uc_coupons_create_coupon_button_text)
        binding.btnCouponAction.setButtonText(requireContext().getString(R.string.uc_uc_coupons_create_coupon_button_text))
    }

    private fun setBasketTypeTexts() {
        binding.txtTitle.text =
            requireContext().getString(R.string.basket_uc_uc_coupon_use)
        binding.btnCouponAction.setButtonText(requireContext().getString(R.string.basket_uc_uc_coupon_use))
    }

    /**
     * Runs in `lifecycleScope` so the focus delay suspends instead of blocking the main thread,
     * and it is cancelled if the fragment's lifecycle ends.
     */
    private fun onUsePointSelected() {
        lifecycleScope.launch {
            binding.editTextPointInput.isEnabled = true
            binding.editTextPointInput.setText("")
            binding.editTextPointInput.requestFocus()
            // Give the input time to take focus before opening the keyboard
            delay(100)
            context?.showKeyboard()
        }
    }

    /**
     * Disables manual entry and fills the field with the whole balance, preferring `balancePoint`
     * over `balance` and using 0 when both are missing; for example 123.9 points becomes "123"
     * because `toInt` truncates.
     */
    private fun onUseAllSelected() {
        binding.editTextPointInput.isEnabled = false
        val amount = pointBalanceResponse?.balancePoint ?: pointBalanceResponse?.balance ?: 0.0
        binding.editTextPointInput.setText(amount.toInt().toString())
    }

    /**
     * Checks run in a fixed order and only the first failing one is reported. Empty or non-numeric
     * text counts as 0. With a balance of 300, an input of 400 gets the low-balance warning. With
     * a balance of 1000, an input of 600 passes the balance check and gets the 500 maximum
     * warning.
     */
    private fun checkCodeValidity() {
        val amount = binding.editTextPointInput.text.toString().toIntOrNull() ?: 0
        if (amount == 0) {
            val message = resources.getString(R.string.coupon_point_amount_warning)
            openAlertView(message = message, root = binding.root)
            showError()
        } else if (isCurrentAmountHigherThanBalance(amount)) {
            val message =
                resources.getString(R.string.point_share_low_point_warning)
            openAlertView(message = message, root = binding.root)
            showError()
            context.hideKeyboard(binding.editTextPointInput)
        } else if (amount > 500) {
            val message = resources.getString(R.string.coupon_point_max_amount_warning)
            openAlertView(message = message, root = binding.root)
            showError()
            context.hideKeyboard(binding.editTextPointInput)
        } else {
            when (pointBalanceCouponUsageType) {
                null -> {
                }

                PointBalanceCouponUsageType.COUPON_CENTER -> {
                    createUcUcCoupon()
                }

                PointBalanceCouponUsageType.BASKET -> {
                    createAndApplyUcUcCoupon()
                }
            }
        }
    }

    /**
     * Makes no network call: the caller receives the amount and applies it itself.
     * `dismissAllowingStateLoss` closes the sheet even if the fragment's state has already been
     * saved.
     */
    private fun createAndApplyUcUcCoupon() {
        val amount = binding.editTextPointInput.text.toString().toIntOrNull()
        amount?.let { amountPoint ->
            createCouponCallBack.invoke(amountPoint.toString())
            dismissAllowingStateLoss()
        }
    }

    /**
     * Re-parses the field rather than taking the value from `checkCodeValidity`, so the amount
     * sent is whatever the field holds when the button is pressed.
     */
    private fun createUcUcCoupon() {
        val amount = binding.editTextPointInput.text.toString().toIntOrNull()
        amount?.let { amountPoint ->
            val retrofitApi = RetrofitApi
            // Builds the authorized Retrofit client and the `BenefitListService` each time a
            // coupon is created.
            val service = retrofitApi.provideRetrofit(
                retrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false,
                        ),
                    ),
                ),
            ).create(BenefitListService::class.java)
            // On success the callback gets the same amount string as the basket path before the
            // sheet closes; on error the sheet stays open and shows the returned message.
            sendRequest(
                request = { service.createUcUcCoupon(CreateCouponRequest(amountPoint)) },
                onSuccess = {
                    createCouponCallBack.invoke(amountPoint.toString())
                    this.dismiss()
                },
                onError = { errorMessage ->
                    openAlertView(message = errorMessage?.message, root = binding.root)
                },
            )
        }
    }

    /**
     * Uses the same balance fallback as `onUseAllSelected`, and compares against the truncated
     * integer, so with a balance of 250.7 an input of 251 is rejected.
     */
    private fun isCurrentAmountHigherThanBalance(pointAmount: Int): Boolean {
        val balance =
            pointBalanceResponse?.balancePoint ?: pointBalanceResponse?.balance ?: 0.0
        return pointAmount > balance.toInt()
    }

    /**
     * Swaps in the error background; `setGrayBorder` is the only step that swaps it back.
     */
    private fun showError() {
        binding.editTextPointInput.background =
            resDrawable(requireContext(), R.drawable.bg_r6_r50_border_container)
    }

    private fun setEditTextListener() {
        binding.editTextPointInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // Not necessary
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Empty or non-numeric text leaves the current border unchanged. Only the balance
                // limit is checked live; the zero and 500 checks wait for the button.
                val amount = s.toString().toIntOrNull()
                amount?.let { pointAmount ->
                    if (isCurrentAmountHigherThanBalance(pointAmount)) {
                        showError()
                    } else {
                        setGrayBorder()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Not necessary
            }
        })
    }

    private fun setGrayBorder() {
        binding.editTextPointInput.background =
            resDrawable(requireContext(), R.drawable.bg_r6_d30_border_container)
    }

    /**
     * The listeners must already be attached, because checking `btnUseAll` here fires the group
     * listener whenever the selection changes. That is what fills the input with the full balance
     * on open.
     */
    @SuppressLint("SetTextI18n")
    private fun updateUI() {
        binding.radioButtonGroup.check(binding.btnUseAll.id)
        pointBalanceResponse?.let {
            val pointValue =
                it.balancePoint?.toInt() ?: it.balance?.toInt() ?: 0
            with(binding) {
                txtPointTitle.text = it.title
                txtBalance.text = pointValue.toString()
                val balancePointInfo =
                    SpannableString.valueOf(it.message + " " + (it.balanceEndDate ?: ""))
                balancePointInfo.bold(
                    requireContext(),
                    it.balanceEndDate ?: "",
                )
                txtBalancePointInfo.text = balancePointInfo
                txtCouponCurrency.text = it.couponCurrencyMessage
            }
        }
        setBottomSheetTitle()
        // Seven characters cap the input at 9,999,999, so `toIntOrNull` never overflows `Int`.
        binding.editTextPointInput.filters = arrayOf(InputFilter.LengthFilter(7))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `setStyle` only takes effect when called before the dialog is created, so it belongs in
        // `onCreate`.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    /**
     * The text watcher and click listeners are attached before `updateUI`, so the initial radio
     * check and the text it fills in reach the listeners.
     */
    override fun bindScreen() {
        setEditTextListener()
        setOnClickListeners()
        updateUI()
    }
}
