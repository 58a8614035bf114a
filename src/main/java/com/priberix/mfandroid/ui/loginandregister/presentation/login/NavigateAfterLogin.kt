/*
 * Decides where the login flow goes once login succeeds: social logins and devices without
 * biometric support wipe stored Touch ID data and finish at once, while other devices first
 * prepare Touch ID.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.manager.NBiometricManager
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse
import com.priberix.mfandroid.ui.loginandregister.presentation.LoginAndRegisterActivity

fun LoginFragment.navigateAfterLogin(loginResponse: LoginResponse?) {
    // Facebook and Google logins skip the biometric check entirely.
    if (loginType == LoginFragment.LoginType.FACEBOOK || loginType == LoginFragment.LoginType.GOOGLE) {
        clearTouchIDData()
        (requireActivity() as LoginAndRegisterActivity).finishLoginProcess()
        return
    }

    if (NBiometricManager.isSupported(requireContext())) {
        prepareTouchID(loginResponse?.buyerLoginResponse?.buyerEmail.toString())
    } else {
        clearTouchIDData()
        (requireActivity() as LoginAndRegisterActivity).finishLoginProcess()
    }
}
