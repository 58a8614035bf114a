/*
 * Turns MasterPass card list dialog events into changes on the payment fragment and its view
 * model. A selection is stored in the view model. A click on another card opens other payment
 * options. A deletion updates the card list held in MasterpassHelper.
 */
package com.priberix.mfandroid.newpayment.presentation

import pelriren.masterpass.data.MasterPassCard
import com.priberix.mfandroid.newpayment.domain.enum_.PaymentType
import com.priberix.mfandroid.newpayment.presentation.components.MasterPassCardListDialog
import com.priberix.mfandroid.payment.MasterpassHelper
import java.util.ArrayList

class MasterPassCardListener(
    private val fragment: NewPaymentFragment
) : MasterPassCardListDialog.MasterPassCardListDialogListener {

    override fun onCardSelected(card: MasterPassCard?) {
        fragment.viewModel.setSelectMasterPassCard(card)
    }

    override fun onCardDeleted(cardList: ArrayList<MasterPassCard>) {
        // The screen falls back to credit card only when the last card is gone. In that case the
        // MasterPass view is hidden, the selection is cleared, both payment type fields are set to
        // CREDITCARD, and then the end-user check runs again.
        if (cardList.isEmpty()) {
            fragment.hideMasterPassCardView()
            fragment.viewModel.selectedMasterPassCard = null
            fragment.viewModel.paymentType = PaymentType.CREDITCARD
            fragment.viewModel.getirBadgeUIModel.preSelectedPaymentType = PaymentType.CREDITCARD
            fragment.checkMasterPassEndUser()
        }
        // The list is stored whether or not it is empty.
        MasterpassHelper.cardList = cardList
    }

    override fun onAnotherCardClicked() {
        fragment.openOtherPayments(true, false)
    }
}
