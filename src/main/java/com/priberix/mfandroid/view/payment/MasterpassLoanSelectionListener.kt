/*
 * Receives the loan toggle and the bank choice; a null bank means the bank selection was cleared.
 */
package com.priberix.mfandroid.view.payment

import com.priberix.mfandroid.model.result.order.MasterPassLoanOption

interface MasterpassLoanSelectionListener {
    fun onLoanSelectedListener(isSelected: Boolean)
    fun onLoanBankSelectedListener(bank: MasterPassLoanOption?)
}
