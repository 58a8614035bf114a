/*
 * Applies a finished login to the app. handle() records the buyer id with analytics and marketing
 * SDKs, stores the access token, basket count and profile data, and fills the fragment's client
 * data. It then hands navigation back to the fragment. The fragment's login type decides where
 * profile data comes from and which events are sent. A null response is tolerated: steps that need
 * a value are skipped, and the rest run with nulls.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.telnenix.sdk.Telnenix
import com.priberix.mfandroid.manager.DataStoreManager
import com.priberix.mfandroid.manager.saveUserInfo
import com.priberix.mfandroid.manager.saveUserNameAndLastName
import com.priberix.mfandroid.manager.saveUserProfileIcon
import com.priberix.mfandroid.manager.setAccessTokenToBlockStore
import com.priberix.mfandroid.security.token.TokenManager
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.Login
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.isUserInfluencer
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginResponseHandler(
    private val loginResponse: LoginResponse?,
    private val fragment: LoginFragment,
) {
    suspend fun handle() {
        val buyerLoginResponse = loginResponse?.buyerLoginResponse

        // The id is turned into text, so a missing buyerId sets the Firebase user id to the string
        // "null".
        FirebaseAnalytics.getInstance(fragment.requireContext())
            .setUserId(loginResponse?.buyerLoginResponse?.buyerId.toString())
        // Any login other than Touch ID clears the show_fingerprint_login flag.
        if (fragment.loginType != LoginFragment.LoginType.TOUCH_ID) {
            SharedPrefHelper.putBoolToShared(fragment.requireContext(), "show_fingerprint_login", false)
        }
        // The basket count is stored as text, so a missing size is saved as "null", whereas
        // clientData further down falls back to 0.
        SharedPrefHelper.putStringToShared(
            fragment.requireContext(),
            "cardItemCount",
            loginResponse?.buyerLoginResponse?.shoppingCartItemSize.toString()
        )
        // The token is stored only when present. It is saved here through TokenManager and saved
        // again to block store further down.
        loginResponse?.buyerLoginResponse?.accessToken?.let { accessToken ->
            val dataStoreToken = DataStoreManager.getDataStoreToken(fragment.binding.root.context)
            TokenManager(dataStoreToken).setToken(accessToken)
        }

        // Athena gets the raw nullable buyerId, not the text form used for Firebase and Telnenix.
        fragment.baseActivity.n11Application.athena.setUserId(loginResponse?.buyerLoginResponse?.buyerId)
        // Only Facebook logins are reported as FACEBOOK; every other login type, Google and Touch
        // ID included, is sent as REGULAR.
        fragment.baseActivity.n11Application.athena.sendEvent(
            AthenaEventFactory.generateEvent(
                Login(
                    buyerLoginResponse?.shoppingCartItemSize,
                    buyerLoginResponse?.buyerVIPStatus,
                    if (fragment.loginType == LoginFragment.LoginType.FACEBOOK) "FACEBOOK" else "REGULAR"
                )
            )
        )
        // Telnenix gets the same text id as Firebase, so a missing buyerId becomes "null" here
        // too.
        Telnenix.setContactKey(loginResponse?.buyerLoginResponse?.buyerId.toString())
        Adjust.trackEvent(AdjustEvent("ex8mhc"))

        fragment.clientData.buyerVIPStatus = loginResponse?.buyerLoginResponse?.buyerVIPStatus
        fragment.clientData.memberId = loginResponse?.buyerLoginResponse?.buyerId
        // A missing basket size falls back to 0 here.
        fragment.clientData.userBasketItemCount = loginResponse?.buyerLoginResponse?.shoppingCartItemSize ?: 0
        fragment.clientData.newUserStatusMessage = loginResponse?.newUserStatusMessage
        fragment.clientData.expireDayForEmailActivation = loginResponse?.expireDayForEmailActivation
        fragment.clientData.buyerVIPStatus = loginResponse?.buyerLoginResponse?.buyerVIPStatus
        // The influencer flag is computed from the VIP status, which may be null when the response
        // lacks it.
        SharedPrefHelper.putBoolToShared(
            fragment.context,
            "isUserInfluencer",
            isUserInfluencer(loginResponse?.buyerLoginResponse?.buyerVIPStatus)
        )
        loginResponse?.buyerLoginResponse?.accessToken?.let { accessToken ->
            setAccessTokenToBlockStore(fragment.requireContext(), accessToken)
        }

        // Facebook logins save the Facebook e-mail, and also the profile icon when a Facebook id
        // is present; no first or last name is saved for them.
        if (fragment.loginType == LoginFragment.LoginType.FACEBOOK) {
            saveUserInfo(fragment.requireContext(), loginResponse?.facebookUserModel?.email)
            loginResponse?.facebookUserModel?.id?.let { id ->
                saveUserProfileIcon(fragment.requireContext(), id)
            }
        } else {
            if (fragment.loginType != LoginFragment.LoginType.TOUCH_ID) {
                saveUserInfo(fragment.requireContext(), loginResponse?.buyerLoginResponse?.buyerEmail)
            } else {
                // Touch ID logins take the e-mail stored in the user settings
                saveUserInfo(fragment.requireContext(), fragment.userSettingsManager.getUserEmail())
            }
            // First and last name are saved for every non-Facebook login, Touch ID included.
            saveUserNameAndLastName(
                fragment.requireContext(),
                buyerLoginResponse?.buyerFirstName,
                buyerLoginResponse?.buyerLastName
            )
        }

        // Facebook, Google, e-mail and phone logins send a Firebase login event, with e-mail and
        // phone sharing the REGULAR type; any other type, such as Touch ID, sends none.
        when (fragment.loginType) {
            LoginFragment.LoginType.FACEBOOK -> FirebaseEventHelper.loginEvent(
                fragment.requireContext(),
                FirebaseEventHelper.SendLoginAndSignUpType.FACEBOOK
            )
            LoginFragment.LoginType.GOOGLE -> FirebaseEventHelper.loginEvent(
                fragment.requireContext(),
                FirebaseEventHelper.SendLoginAndSignUpType.GOOGLE
            )
            LoginFragment.LoginType.EMAIL, LoginFragment.LoginType.PHONE_NUMBER -> FirebaseEventHelper.loginEvent(
                fragment.requireContext(),
                FirebaseEventHelper.SendLoginAndSignUpType.REGULAR
            )
            else -> Unit
        }

        // Navigation is launched on the main dispatcher in a new scope after every step above has
        // run. handle() returns without waiting for it, and a null response is still passed on.
        CoroutineScope(Dispatchers.Main).launch {
            fragment.navigateAfterLogin(loginResponse)
        }
    }
}
