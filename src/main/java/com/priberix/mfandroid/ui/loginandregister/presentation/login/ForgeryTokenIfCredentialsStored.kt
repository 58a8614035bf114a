package com.priberix.mfandroid.ui.loginandregister.presentation.login

// Requests a forgery token only when both stored credentials are present
suspend fun LoginFragment.forgeryTokenIfCredentialsStored() {
    // Both stored values must be non-blank; a blank email or password skips the request entirely.
    val userEmail = userSettingsManager.getUserEmail()
    val userPassword = userSettingsManager.getUserPassword()
    if (!userEmail.isNullOrBlank() && !userPassword.isNullOrBlank()) {
        viewModel.forgeryToken(deviceId.toString())
    }
}
