/*
 * Calls updateUser on the payment fragment when the MasterPass link dialog's positive button is
 * pressed.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.newpayment.presentation.components.MasterPassLinkDialog

class UpdateUserListener(
    private val fragment: NewPaymentFragment
) : MasterPassLinkDialog.MasterPassLinkDialogListener {

    override fun onPositiveClicked() {
        fragment.updateUser()
    }
}
