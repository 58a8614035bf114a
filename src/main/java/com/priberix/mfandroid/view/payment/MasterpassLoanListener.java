/*
 * Declares three no-argument callbacks for card, loan-selection and bank ICA events.
 */
package com.priberix.mfandroid.view.payment;

public interface MasterpassLoanListener
{
	void onMasterCardAvailable();
    void onLoanSelectionCleared();
    void onBankIcaChanged();
}
