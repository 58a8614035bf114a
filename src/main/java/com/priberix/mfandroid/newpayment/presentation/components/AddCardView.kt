/*
 * Builds a card entry form for the payment screen and reports its state to the host through
 * optional lambda listeners. Text watchers, card number and CVC callbacks, the date picker and
 * checkbox listeners each update private fields and then call sendPaymentDataCallback, which packs
 * those fields into a fresh PayWithCardUIModel. Once the card number and CVC are long enough,
 * MasterpassHelper.registerAndPurchaseOffline replaces the stored number and CVV with its result.
 * The MasterPass save checkbox also controls the reward point list and the save card group. The
 * host sets the listeners and flags after construction; the listeners read them only when events
 * arrive.
 */
package com.priberix.mfandroid.newpayment.presentation.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import pelriren.masterpass.attributes.CardNumberTextListener
import pelriren.masterpass.interfaces.RegisterAndPurchaseListener
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.RegisterAndPurchaseResult
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.PayWithCardViewBinding
import com.priberix.mfandroid.extension.addMask
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.withClickableSpan
import com.priberix.mfandroid.newpayment.domain.model.PayWithCardUIModel
import com.priberix.mfandroid.newpayment.domain.model.PaymentInstantDiscountInfoDto
import com.priberix.mfandroid.newpayment.domain.model.PointItem
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassMsisdnModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.RewardPointUIModel
import com.priberix.mfandroid.newpayment.presentation.adapter.payment.PointListAdapter
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.adapter.product.ShowAllRecommendationAdapter.MarginItemDecoration
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.widget.payment.SingleDateAndTimePickerDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

/**
 * A ConstraintLayout that inflates the pay with card layout into itself and keeps the entered card
 * data in fields, so the host never reads the text fields directly.
 */
@StabilityInferred(parameters = 0)
class AddCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Written by the card number callbacks to record whether an 8 or 6 character prefix arrived
     * last.
     */
    private var isFirst8Chars = false
    var clickableTextListener: (() -> Unit)? = null
    var masterPassRewardWarningListener: (() -> Unit)? = null
    var clickWhatMasterPass: (() -> Unit)? = null
    var clickWhatCvc: (() -> Unit)? = null
    /**
     * Holds either the prefix from the card type callback or the value returned by the offline
     * MasterPass call; it is reset to empty when the number gets shorter.
     */
    private var cardNumber: String = ""
    private var cardOwnerName: String = ""
    private var cvv: String = ""
    private var cardName: String? = null
    private var expireMonth: Int? = null
    private var expireYear: Int? = null
    private var isFromOtherPaymentPage = false
    /**
     * The last expiry text applied by setDate, used to tell whether a new picker selection
     * actually changed the date.
     */
    private var expireTextTmp = ""
    private var phoneNumber: String? = null
    private var mRewardPointUIModel: RewardPointUIModel? = null
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view as
     * soon as the instance is created.
     */
    private val binding: PayWithCardViewBinding =
        PayWithCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    var paymentDataListener: ((PayWithCardUIModel) -> Unit)? = null
    var onCardDataFilledListener: (() -> Unit)? = null
    var saveToMasterPassListener: ((Boolean) -> Unit)? = null
    var discountListener: (() -> Unit)? = null
    var datePickerListener: (() -> Unit)? = null
    var errorListener: ((String, String) -> Unit)? = null
    /**
     * Sent as the save flag of PayWithCardUIModel and to saveToMasterPassListener; it can stay
     * false even when the checkbox is ticked.
     */
    private var isSave = false
    private var isThreeD = false
    /**
     * When true, the 3D secure checkbox cannot stay unticked.
     */
    private var is3DForce = false
    var secureCBForceDialogListener: (() -> Unit)? = null
    var rewardPointListener: ((PointItem, isChecked: Boolean) -> Unit)? = null
    /**
     * Reward points the user has ticked, keyed by alias when removed.
     */
    private var mRewardPointList: MutableList<PointItem> = arrayListOf()

    /**
     * Lazy without synchronization; the adapter is created on its first use from the view's event
     * handlers. Ticking an item appends it, and unticking rebuilds the list without any item whose
     * alias matches, so duplicates of that alias are all dropped.
     */
    private val pointAdapter: PointListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PointListAdapter { pointItem, isChecked ->
            if (isChecked) {
                mRewardPointList.add(pointItem)
            } else {
                mRewardPointList = mRewardPointList.filterNot {
                    it.alias.equals(pointItem.alias)
                }.toMutableList()
            }
            rewardPointListener?.invoke(pointItem, isChecked)
        }
    }

    /**
     * The span lambda reads clickableTextListener at click time, so the host may assign it after
     * construction.
     */
    init {
        binding.saveCardText.apply {
            text = context.getString(R.string.payment_masterpass_text)
            withClickableSpan(
                R.color.N80,
                clickablePart = context.getString(R.string.payment_masterpass_spannable_part),
                isUnderlined = false,
                isBold = true
            ) {
                clickableTextListener?.invoke()
            }
        }
        listener()
    }

    /**
     * Setting isChecked runs the checkbox's change listener only if the state really changes.
     */
    fun controlCheckChangeForCheckBox(checkBox: CheckBox, isChecked: Boolean) {
        checkBox.isChecked = isChecked
    }

    /**
     * Does nothing unless the view's context is a BaseActivity. On success it stores the card
     * number and CVV from the result, publishes the model, and then checks whether the form is
     * complete. Service and internal errors are both forwarded to errorListener as a code and
     * description pair. The verify user outcome is only logged.
     */
    private fun checkCvvAndCardForOffline() {
        (context as? BaseActivity)?.let {
            MasterpassHelper.registerAndPurchaseOffline(
                it,
                binding.paymentCardNumberET,
                binding.paymentCvcET,
                binding.addToMasterPassCB,
                0,
                0,
                1,
                "",
                object : RegisterAndPurchaseListener {
                    override fun onSuccess(result: RegisterAndPurchaseResult) {
                        cardNumber = result.card.cardNumber
                        cvv = result.card.cvv
                        sendPaymentDataCallback()
                        controlCardData()
                    }

                    override fun onVerifyUser(result: ServiceResult) {
                        Log.d("CardNo", "verify $result")
                    }

                    override fun onServiceError(result: ServiceError) {
                        errorListener?.invoke(result.responseCode, result.responseDesc)
                    }

                    override fun onInternalError(result: pelriren.masterpass.response.InternalError) {
                        errorListener?.invoke(result.errorCode, result.errorDesc)
                    }
                })
        }
    }

    /**
     * Fires onCardDataFilledListener when the number, owner name, CVV and both expiry parts are
     * set. It runs after offline success and after a changed date, not on owner name edits.
     */
    private fun controlCardData() {
        if (cardNumber.isNotBlank() && cardOwnerName.isNotBlank() &&
            expireMonth != null && expireYear != null &&
            cvv.isNotBlank()
        ) {
            onCardDataFilledListener?.invoke()
        }
    }

    fun hideRegisterToMasterPassView() {
        binding.paymentMasterPassContainerLL.visibility = View.GONE
        binding.addToMasterPassCB.isChecked = false
    }

    /**
     * Ticking MasterPass hides the reward list and divider, and unticking shows them. Nothing
     * changes when the adapter is empty.
     */
    private fun controlRewardViewVisibility(isChecked: Boolean) {
        if (pointAdapter.itemCount > 0) {
            binding.rewardDividerView.visibility =
                if (isChecked.not()) View.VISIBLE else View.GONE
            binding.pointList.visibility = if (isChecked.not()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Rebinds the same lazily built adapter and resubmits the model's list. Visibility follows
     * whether that list is non-empty, with null counting as empty.
     */
    private fun createAdapter(rewardPointUIModel: RewardPointUIModel) {
        binding.pointList.adapter = pointAdapter
        val isVisible = rewardPointUIModel.rewardPointList?.isNotEmpty() == true
        applyDivider(binding.pointList)
        binding.rewardDividerView.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.pointList.visibility = if (isVisible) View.VISIBLE else View.GONE
        pointAdapter.submitList(rewardPointUIModel.rewardPointList)
    }

    /**
     * createAdapter can run on every checkbox toggle, so the guard keeps the margin decoration
     * from stacking.
     */
    private fun applyDivider(recyclerView: RecyclerView) {
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(MarginItemDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen.unit16)))
        }
    }

    private fun controlSaveCardUIVisibility() {
        binding.saveCardGroup.visibility =
            if (binding.addToMasterPassCB.isChecked) View.VISIBLE else View.GONE
    }

    /**
     * Wires every input once from init. Editing the CVC or the card number unticks the MasterPass
     * box, which runs its listener and clears the save flag whenever the box was ticked.
     */
    private fun listener() {
        setMasterPassCardNumberListeners()
        binding.paymentCvcET.setTextChangeListener {
            binding.addToMasterPassCB.isChecked = false
            when {
                // Three or more characters start the offline MasterPass call. Shorter input clears
                // the stored CVV, so the model never carries a partial one.
                binding.paymentCvcET.length > 2 -> {
                    checkCvvAndCardForOffline()
                }

                else -> {
                    cvv = ""
                    sendPaymentDataCallback()
                }
            }
        }

        binding.phoneNumberET.apply {
            // Applies a fixed prefix input mask; afterTextChanged stores the masked text as it
            // appears in the field.
            addMask("+90 [000] [000] [00] [00]")
            this.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    phoneNumber = s.toString()
                    sendPaymentDataCallback()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

        binding.paymentCardOwnerNameET.apply {
            this.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    cardOwnerName = s.toString()
                    sendPaymentDataCallback()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }

        binding.cardNameET.apply {
            this.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    cardName = s.toString()
                    sendPaymentDataCallback()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }
        // If a reward model exists and points were chosen, ticking warns the host and drops the
        // chosen points. The adapter is then rebuilt from the model either way, and the list
        // visibility is set for the new state.
        binding.addToMasterPassCB.setOnCheckedChangeListener { _, isChecked ->

            mRewardPointUIModel?.let { branchMasterPassRewardUIModel ->
                if (mRewardPointList.isNotEmpty() && isChecked) {
                    masterPassRewardWarningListener?.invoke()
                    mRewardPointList = arrayListOf()
                }
                createAdapter(branchMasterPassRewardUIModel)
            }

            controlRewardViewVisibility(isChecked)

            isSave = if (isChecked) {
                // For either of these two user statuses, unless setFromOtherPaymentPage was
                // called, ticking leaves isSave false and skips the save card group update.
                if ((MasterpassHelper.getUserStatus() == MasterpassHelper.UserStatus.REQUIRE_LINK_CARD_OTHER_COMPANY ||
                            MasterpassHelper.getUserStatus() == MasterpassHelper.UserStatus.REQUIRE_GET_CARDS) && !isFromOtherPaymentPage
                ) {
                    false
                } else {
                    controlSaveCardUIVisibility()
                    true
                }
            } else {
                controlSaveCardUIVisibility()
                false
            }
            // The model goes out before saveToMasterPassListener, so the host has the new save
            // flag when the second callback arrives.
            sendPaymentDataCallback()
            saveToMasterPassListener?.invoke(isSave)
        }
        // Ticking while 3D is optional logs an analytics event. If 3D is forced and the user
        // unticks, isThreeD is briefly false, then re-ticking fires this listener again with true;
        // that pass logs nothing because the force flag is set, and it sends the model with
        // isThreeD true.
        binding.payment3dCB.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !is3DForce) {
                FirebaseEventHelper.payment3DSecureClick(context)
            }
            isThreeD = isChecked
            // 3D secure is mandatory: re-check the box and inform the user
            if (is3DForce && !isChecked) {
                binding.payment3dCB.isChecked = true
                secureCBForceDialogListener?.invoke()
            } else {
                sendPaymentDataCallback()
            }
        }
        binding.llWhatMasterPass.setOnClickListener {
            clickWhatMasterPass?.invoke()
            FirebaseAnalytics.getInstance(context).logEvent("masterpass_click", null)
        }
        binding.cvcView.setOnClickListener {
            clickWhatCvc?.invoke()
        }
        binding.payWithCardMasterPassInstantDiscountBadgeTV.setOnClickListener {
            discountListener?.invoke()
        }
        // The expiry field does not take typed input here; a tap hides the keyboard and asks the
        // host to open the picker.
        binding.paymentExpireET.setOnClickListener {
            binding.paymentExpireET.hideKeyboard()
            datePickerListener?.invoke()
        }
    }

    /**
     * Builds a new model from the current fields on every call, so each listener receives a full
     * snapshot rather than the changed field.
     */
    private fun sendPaymentDataCallback() {
        paymentDataListener?.invoke(
            PayWithCardUIModel(
                cardOwnerName,
                cardNumber,
                expireMonth,
                expireYear,
                cvv,
                isSave,
                phoneNumber,
                cardName,
                isThreeD
            )
        )
    }

    private fun setMasterPassCardNumberListeners() {
        binding.paymentCardNumberET.apply {
            setCardTypeCallback(object : CardNumberTextListener {
                // The prefix callbacks store the first 8 or 6 characters as the card number until
                // the offline call returns the full value.
                override fun getFirst8Chars(s: String) {
                    isFirst8Chars = true
                    cardNumber = s
                }

                override fun getFirst6Chars(s: String) {
                    isFirst8Chars = false
                    cardNumber = s
                }

                override fun getFirstChar(c: Char) {
                }

                // Clears the stored number when the card type callback cancels installments.
                override fun cancelInstallment() {
                    cardNumber = ""
                }
            })
            setTextChangeListener {
                when {
                    // Nineteen or more characters start the offline MasterPass call. Anything
                    // shorter clears the number, unticks MasterPass and publishes the model.
                    binding.paymentCardNumberET.length > 18 -> {
                        checkCvvAndCardForOffline()
                    }

                    else -> {
                        cardNumber = ""
                        binding.addToMasterPassCB.isChecked = false
                        sendPaymentDataCallback()
                    }
                }
            }
        }
    }

    /**
     * A blank or null msisdn keeps the current text. A null isEnabled counts as disabled, and the
     * field is then dimmed to 40 percent opacity.
     */
    fun controlPhoneNumberStyle(masterPassMsisdnModel: MasterPassMsisdnModel) {
        if (masterPassMsisdnModel.msisdn.isNullOrBlank().not()) {
            binding.phoneNumberET.setText(masterPassMsisdnModel.msisdn)
        }
        binding.phoneNumberET.isEnabled = masterPassMsisdnModel.isEnabled ?: false
        if (masterPassMsisdnModel.isEnabled == true) {
            binding.phoneNumberET.alpha = 1f
        } else {
            binding.phoneNumberET.alpha = .4f
        }
    }

    fun setFromOtherPaymentPage() {
        isFromOtherPaymentPage = true
    }

    /**
     * Ignored when both parts are null. For month "3" and year "4567" the field shows "3 / 67",
     * expireMonth becomes 3 and expireYear 4567. Values that do not parse become null. MasterPass
     * is unticked and the model published only when the formatted text differs from the last one
     * applied.
     */
    fun setDate(month: String?, year: String?) {
        if (month != null || year != null) {
            binding.paymentExpireET.setTextColor(ContextManager.getColor(R.color.revamp_black))
            binding.paymentExpireET.setText(convertToDateFormattedValue(month, year))
            expireYear = year?.toIntOrNull()
            expireMonth = month?.toIntOrNull()
            if (expireTextTmp != convertToDateFormattedValue(month, year)) {
                binding.addToMasterPassCB.isChecked = false
                expireTextTmp = convertToDateFormattedValue(month, year)
                sendPaymentDataCallback()
                controlCardData()
            }
        }
    }

    fun set3DForce(isForce: Boolean) {
        is3DForce = isForce
    }

    fun setRewardPointsData(rewardPointUIModel: RewardPointUIModel) {
        mRewardPointUIModel = rewardPointUIModel
        createAdapter(rewardPointUIModel)
    }

    /**
     * These accessors give the host the inner views, for example to pass them to MasterpassHelper
     * or to change checkbox state.
     */
    fun returnCardNumberView() = binding.paymentCardNumberET

    fun returnCvcView() = binding.paymentCvcET

    fun returnAddToMasterPassView() = binding.addToMasterPassCB

    fun return3dView() = binding.payment3dCB

    fun returnCardNameView() = binding.cardNameET

    fun returnPhoneNumberView() = binding.phoneNumberET

    /**
     * Keeps the year from its third character on, so a four digit year shows as two digits.
     */
    private fun convertToDateFormattedValue(month: String?, year: String?): String {
        return "$month / ${year?.drop(2)}"
    }

    /**
     * Opens the month and year picker on the current date; the chosen values go through setDate.
     */
    fun showBottomSheet(manager: FragmentManager) {
        val today = Calendar.getInstance().time
        SingleDateAndTimePickerDialog.newInstance(
            defaultDate = today,
            monthListener = { month, year ->
                setDate(month, year)
            }
        ).show(manager, AddCardView::class.java.name)
    }

    /**
     * A null DTO or a false or null campaignInfoShow hides the badge, and its text is set from the
     * DTO in every case.
     */
    fun setMasterPassDiscountBadge(paymentInstantDiscountInfoDto: PaymentInstantDiscountInfoDto?) {
        binding.payWithCardMasterPassInstantDiscountBadgeTV.visibility =
            if (paymentInstantDiscountInfoDto?.campaignInfoShow == true) View.VISIBLE else View.GONE
        binding.payWithCardMasterPassInstantDiscountBadgeTV.text = paymentInstantDiscountInfoDto?.campaignInfoText
    }

    /**
     * Same badge control when the host already holds the flag and text separately.
     */
    fun setMasterPassDiscountBadge(isVisible: Boolean, campaignInfoText: String) {
        binding.payWithCardMasterPassInstantDiscountBadgeTV.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.payWithCardMasterPassInstantDiscountBadgeTV.text = campaignInfoText
    }
}
