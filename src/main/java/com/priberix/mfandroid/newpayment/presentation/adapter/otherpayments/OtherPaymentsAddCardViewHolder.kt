/*
 * Binds an add-card list item on the other-payments page by configuring the embedded addCardView
 * from an AddCardUIModel and forwarding its user events. Each callback property of addCardView is
 * replaced with a lambda that calls the optional AddCardViewClickListener, so a null listener
 * turns every event into a no-op. When getirConfigFlag is true, the holder also chooses between
 * the paymentUseGetir and payWithGetir sections, styles them, and wires their click and toggle
 * handlers. Because holders are recycled, each bind overwrites all of these lambdas with ones that
 * capture the current item and manager.
 */
package com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments

import android.graphics.Typeface
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.OtherPaymentsAddCardItemBinding
import com.priberix.mfandroid.extension.setGetirParaSpan
import com.priberix.mfandroid.extension.setFullGetirParaSpan
import com.priberix.mfandroid.extension.setMargins
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.newpayment.domain.model.PayWithCardModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.AddCardUIModel

@StabilityInferred(parameters = 0)
class OtherPaymentsAddCardViewHolder(
    private val binding: OtherPaymentsAddCardItemBinding,
    private val addCardViewListener: AddCardViewClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inside with(binding.addCardView), unqualified calls and property assignments target
     * addCardView, while binding.* still reaches the item's other views.
     */
    internal fun bind(item: AddCardUIModel?, manager: FragmentManager?) = with(binding.addCardView) {
        setFromOtherPaymentPage()
        // Phone-number styling runs only when the nested model is present; otherwise the view
        // keeps its current styling.
        item?.masterpassModel?.model?.let { controlPhoneNumberStyle(it) }
        // Only an explicit true checks the box; a null item, model or flag leaves it unchecked,
        // which resets any state left by a previous bind.
        return3dView().isChecked = item?.masterpassModel?.is3DForce == true

        saveToMasterPassListener = {
            addCardViewListener?.saveMasterPassListener(it)
        }

        secureCBForceDialogListener = {
            addCardViewListener?.secureForceDialogCallback()
        }

        onCardDataFilledListener = {
            addCardViewListener?.cardNumberCallback()
        }

        // This handler and clickableTextListener both call whatMasterPassCallback: this one passes
        // true and the text link passes false, so the listener can tell the two sources apart.
        clickWhatMasterPass = {
            addCardViewListener?.whatMasterPassCallback(true)
        }

        clickableTextListener = {
            addCardViewListener?.whatMasterPassCallback(false)
        }

        clickWhatCvc = {
            addCardViewListener?.whatCvcCallback()
        }

        errorListener = { messageId, message ->
            addCardViewListener?.errorCallback(messageId, message)
        }

        // Without a FragmentManager the date-picker request is silently ignored.
        datePickerListener = {
            manager?.let {
                binding.addCardView.showBottomSheet(it)
            }
        }

        // The card fields are read when the callback fires, not at bind time, so they reflect what
        // the user has typed so far.
        paymentDataListener = { payWithCardUIModel ->
            // Collects the entered card fields and hands them to the payment callback.
            val payWithCardModel = PayWithCardModel(
                cardNumber = returnCardNumberView(),
                cvc = returnCvcView(),
                checkBox = returnAddToMasterPassView(),
                cardName = returnCardNameView().text.toString(),
                text = returnPhoneNumberView().text,
                isChecked = return3dView().isChecked
            )

            addCardViewListener?.paymentDataCallback(payWithCardUIModel, payWithCardModel)
        }

        // When the flag is false or null, none of this block runs, so these sections keep their
        // layout or previous state.
        if (item?.getirOtherPaymentUIModel?.getirConfigFlag == true) {
            // For example, if the badge is true and getirPhoneNumberExist is null, both this check
            // and the payWithGetir check fail and neither section is shown.
            binding.paymentUseGetir.root.setVisible(
                item?.getirOtherPaymentUIModel?.shouldShowGetirBadge == true &&
                        item?.getirOtherPaymentUIModel?.getirPhoneNumberExist == false
            )

            binding.payWithGetir.root.setVisible(
                item?.getirOtherPaymentUIModel?.shouldShowGetirBadge == true &&
                        item?.getirOtherPaymentUIModel?.getirPhoneNumberExist == true
            )

            // When fullGetirParaUsable is set, exactly one of the two balance texts is visible; a
            // null value hides both.
            binding.payWithGetir.appCompatTextViewGetirBalance.setVisible(
                item?.getirOtherPaymentUIModel?.fullGetirParaUsable == false
            )
            binding.payWithGetir.appCompatTextViewFullGetirBalance.setVisible(
                item?.getirOtherPaymentUIModel?.fullGetirParaUsable == true
            )

            // bringToFront moves each badge above its siblings in the parent's drawing order.
            binding.paymentUseGetir.paymentGetirNew.root.bringToFront()
            binding.payWithGetir.paymentGetirNew.root.bringToFront()

            binding.paymentUseGetir.layoutPaymentUseGetir.setOnClickListener {
                addCardViewListener?.onShowGetirGsmRegisterDialog()
            }

            // getDimension returns pixels as a float, and toInt truncates it before it is applied
            // as the top margin.
            binding.payWithGetir.viewLinePaymentUseGetir.setMargins(
                0, binding.root.context.resources.getDimension(R.dimen.unit16).toInt(), 0, 0
            )
            binding.paymentUseGetir.viewLinePaymentUseGetir.setMargins(
                0, binding.root.context.resources.getDimension(R.dimen.unit16).toInt(), 0, 0
            )

            binding.payWithGetir.appCompatTextViewGetirBalance.setGetirParaSpan(
                item?.getirOtherPaymentUIModel?.getirBalanceWithCurrency,
                binding.payWithGetir.appCompatTextViewGetirBalance.context
            )

            binding.payWithGetir.appCompatTextViewFullGetirBalance.setFullGetirParaSpan(
                item?.getirOtherPaymentUIModel?.getirBalanceWithCurrency,
                binding.payWithGetir.appCompatTextViewFullGetirBalance.context
            )
            // The font asset is loaded on every bind and shared by the four text views below.
            val openSans =
                Typeface.createFromAsset(
                    binding.payWithGetir.appCompatTextViewGetirBalance.context?.assets,
                    "font/OpenSans_Bold.ttf"
                )
            binding.payWithGetir.paymentGetirNew.textGetirNew.typeface = openSans
            binding.paymentUseGetir.paymentGetirNew.textGetirNew.typeface = openSans
            binding.paymentUseGetir.appCompatTextView.typeface = openSans
            binding.payWithGetir.appCompatTextView.typeface = openSans

            // The toggle reaches the listener only when both the balance and fullGetirParaUsable
            // are non-null; otherwise checking the box has no effect.
            binding.payWithGetir.paymentUseGetirCB.setOnCheckedChangeListener { _, boolean ->
                item?.getirOtherPaymentUIModel?.getirBalance?.toDouble()?.let {
                    item?.getirOtherPaymentUIModel?.fullGetirParaUsable?.let { isForceUse ->
                        addCardViewListener?.onUseGetirParaBalance(
                            boolean,
                            isForceUse,
                            it
                        )
                    }
                }
            }
        }
    }
}
