/*
 * Shows a bottom sheet that asks the user to re-enter their password and checks it with the server
 * before handing the result to the caller. newInstance stores two callbacks, and bindScreen wires
 * the buttons, builds the settings manager and focuses the password field. Pressing activate
 * rejects empty input, then looks up an e-mail and sends it with the password to AuthService. On
 * success the activate callback runs and the sheet closes; any other outcome shows an error alert.
 */
package com.priberix.mfandroid.ui.accountsettings

import android.content.DialogInterface
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.AccountSettingsVerifyPasswordBottomSheetBinding
import com.priberix.mfandroid.db.user.UserSettingsManager
import com.priberix.mfandroid.extension.showKeyboard
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.manager.DataStoreManager
import com.priberix.mfandroid.manager.getUserInfo
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang.StringUtils

class AccountSettingsVerifyPasswordBottomSheet :
  BaseBottomSheetFragment<AccountSettingsVerifyPasswordBottomSheetBinding>(AccountSettingsVerifyPasswordBottomSheetBinding::inflate) {

  private lateinit var userSettingsManager: UserSettingsManager
  /**
   * Set only by newInstance, and every call site uses ?.invoke, so an instance built any other way
   * simply skips the callback.
   */
  private var onActivateClick: ((email: String?, password: String?) -> Unit)? = null
  private var onDismissClick: (() -> Unit)? = null

  companion object {
    fun newInstance(
      onActivateClick: ((email: String?, password: String?) -> Unit),
      onDismissClick: (() -> Unit)
    ) = AccountSettingsVerifyPasswordBottomSheet().also {
      it.onActivateClick = onActivateClick
      it.onDismissClick = onDismissClick
    }
  }

  override fun bindScreen() {
    setupListeners()
    // userSettingsManager is lateinit and is read only after an activate click. Such a click is
    // handled after bindScreen has finished, so this call always runs first.
    setupUserSettingsManager()
    showKeyboardAndRequestFocus()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    onDismissClick?.invoke()
  }

  private fun showKeyboardAndRequestFocus() = with(binding) {
    // Posting with a 300 ms delay on the root view makes the keyboard and focus happen after
    // bindScreen returns, not during it.
    root.postDelayed({
      requireContext().showKeyboard()
      etPassword.setFocus()
    }, 300L)
  }

  private fun setupListeners() = with(binding) {
    ivClose.setOnClickListener {
      onDismissClick?.invoke()
      dismiss()
    }
    btnActivate.setOnClickListener {
      checkPassValidity()
    }
  }

  private fun setupUserSettingsManager() = with(binding) {
    val dataStoreUserSettings: DataStore<Preferences> = DataStoreManager.getDataStoreUserSettings(root.context)
    userSettingsManager = UserSettingsManager(dataStoreUserSettings)
  }

  private fun checkPassValidity() {
    if (binding.etPassword.getText().length > 0) {
      // A coroutine on the Main dispatcher is needed because getTouchIDMail suspends. The password
      // is read from the field again inside it, after the e-mail lookup.
      CoroutineScope(context = Dispatchers.Main).launch {
        validateTouchIdPassword(getTouchIDMail(), binding.etPassword.getText())
      }
    } else {
      binding.etPassword.showError()
      AlertView.make(
        binding.root,
        3000,
        96,
        AlertView.AlertType.ALERT_ERROR
      ).setMessage(resources.getString(R.string.pass_error_lbl).toSpanned()).show()
    }
  }

  /**
   * StringUtils.isBlank treats null, empty and whitespace-only values alike, so a stored value of
   * "  " also falls back to getUserInfo.
   */
  private suspend fun getTouchIDMail(): String? {
    val touchIDMail: String? = userSettingsManager.getUserEmail()
    // Falls back to the logged-in user's info when no e-mail is stored
    return if (StringUtils.isBlank(touchIDMail)) getUserInfo(requireActivity()) else touchIDMail
  }

  private fun validateTouchIdPassword(email: String?, password: String?) {
    // Each validation builds its own interceptor, HTTP client and AuthService, so nothing is
    // shared between attempts.
    val defaultAuthorizationParamGenerator = AuthorizationParamGeneratorImpl()
    val n11Interceptor = N11Interceptor(N11RequestDecorator(defaultAuthorizationParamGenerator, false))
    val retrofitApi = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(n11Interceptor))
    val authService = retrofitApi.create(AuthService::class.java)

    sendRequest(
      { authService.validateTouchIdPassword(email, password) },
      { response ->
        if (response.isSuccess) {
          onActivateClick?.invoke(email, password)
          dismiss()
        } else {
          AlertView.make(
            binding.root,
            3000,
            96,
            AlertView.AlertType.ALERT_ERROR
          ).setMessage(response.infoMessage.toSpanned())
            .show()
        }
      }, { error ->
        AlertView.make(
          binding.root,
          3000,
          96,
          AlertView.AlertType.ALERT_ERROR
        ).setMessage(error?.message?.toSpanned()).show()
      }
    )
  }
}
