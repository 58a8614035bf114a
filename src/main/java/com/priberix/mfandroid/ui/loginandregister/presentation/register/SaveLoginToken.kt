/*
 * Stores the access token from a login response in a token manager backed by the data store of the
 * fragment's view context.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.manager.DataStoreManager
import com.priberix.mfandroid.security.token.TokenManager
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse

internal suspend fun saveLoginToken(
    loginResponse: LoginResponse?,
    fragment: RegisterFragment,
) {
    // A missing response, buyer payload or token ends the call without storing anything.
    val accessToken = loginResponse?.buyerLoginResponse?.accessToken ?: return
    val dataStoreToken = DataStoreManager.getDataStoreToken(fragment.binding.root.context)
    TokenManager(dataStoreToken).setToken(accessToken)
}
