/*
 * Callbacks a card-entry view uses to report errors, entered card data, help taps, save and
 * balance toggles, and dialog requests back to its host; an implementer must supply every method.
 */
package com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments

import com.priberix.mfandroid.newpayment.domain.model.PayWithCardModel
import com.priberix.mfandroid.newpayment.domain.model.PayWithCardUIModel

interface AddCardViewClickListener {
    fun errorCallback(errorCode: String, errorDesc: String)
    fun cardNumberCallback()
    fun paymentDataCallback(item: PayWithCardUIModel, data: PayWithCardModel)
    fun whatCvcCallback()
    fun whatMasterPassCallback(isWhatMp: Boolean)
    fun saveMasterPassListener(isChecked: Boolean)
    fun onUseGetirParaBalance(isChecked: Boolean, fullGetirParaUsable: Boolean, balance: Double)
    fun onShowGetirGsmRegisterDialog()
    fun secureForceDialogCallback()
}
