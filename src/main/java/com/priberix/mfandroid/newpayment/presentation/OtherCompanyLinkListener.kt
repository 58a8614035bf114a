/*
 * Calls linkUserCardsToMasterPass on the payment fragment when the link dialog's positive button
 * is pressed.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.newpayment.presentation.components.MasterPassLinkDialog

class OtherCompanyLinkListener(
    private val fragment: NewPaymentFragment
) : MasterPassLinkDialog.MasterPassLinkDialogListener {

    override fun onPositiveClicked() {
        fragment.linkUserCardsToMasterPass()
    }
}
