/*
 * Decides what follows a login. If show_fingerprint_dialog is true, or has never been stored (it
 * defaults to true), the fingerprint dialog opens; otherwise the host activity, which must be a
 * LoginAndRegisterActivity for the cast to succeed, finishes the login process.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.ui.loginandregister.presentation.LoginAndRegisterActivity
import com.priberix.mfandroid.util.helper.SharedPrefHelper

class TouchIdPromptHandler(
    private val fragment: LoginFragment,
) {
    fun run() {
        if (SharedPrefHelper.getBoolFromShared(
                fragment.requireContext(),
                "show_fingerprint_dialog",
                true
            )
        ) {
            fragment.openFingerPrintDialog()
        } else {
            (fragment.requireActivity() as LoginAndRegisterActivity).finishLoginProcess()
        }
    }
}
