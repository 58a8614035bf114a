/*
 * Builds the account settings screen, where each row opens another page, a logout confirmation, or
 * a password check that turns fingerprint login on. onViewCreated sets the page index, the toolbar
 * title and a UserSettingsManager, and only then calls setTouchID and setListeners, because the
 * handlers save and clear credentials through that manager. The fingerprint state lives in shared
 * preferences under "show_fingerprint_login" and "show_fingerprint_dialog". clearTouchIdData and
 * handleValidateTouchSuccessResponse set those two flags to opposite values. Change password is
 * opened for a result, so onResult shows a success sheet when that page reports back.
 */
package com.priberix.mfandroid.ui.accountsettings

import android.os.Bundle
import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.AccountSettingsFragmentBinding
import com.priberix.mfandroid.db.user.UserSettingsManager
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.DataStoreManager
import com.priberix.mfandroid.manager.NBiometricManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.ui.changepassword.domain.model.ChangePasswordResultModel
import com.priberix.mfandroid.ui.changepassword.presentation.ChangePasswordSuccessBottomSheetFragment
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountSettingsFragment : BaseFragment(), OnFragmentResultListener<ChangePasswordResultModel> {

    /**
     * Binds lazily to the layout inflated from getLayoutID, so it is only valid while the view
     * exists.
     */
    private val binding by viewBinding(AccountSettingsFragmentBinding::bind)
    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var userSettingsManager: UserSettingsManager

    override fun getLayoutID() = R.layout.account_settings_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tags this fragment with the ACCOUNT_SETTINGS page constant from PageManagerFragment.
        pageIndex = PageManagerFragment.ACCOUNT_SETTINGS
        with(binding) {
            baseToolbar.titleTV.text = resString(R.string.drawer_item_account_settings)
            // Backed by the user-settings data store of the view's context. It is created before
            // setTouchID and setListeners, whose handlers write through it.
            userSettingsManager = UserSettingsManager(
                DataStoreManager.getDataStoreUserSettings(root.context)
            )

            setTouchID()
            setListeners()
        }
    }

    private fun setTouchID() {
        // The fingerprint row and its divider are shown only when a finger is registered on the
        // device. Otherwise both are hidden, so neither toggle path can be reached.
        if (NBiometricManager.hasRegisteredFinger(requireContext())) {
            prepareTouchIDViews()
        } else {
            binding.accountFragmentTouchIDRL.setVisible(false)
            binding.divider4.setVisible(false)
        }
    }

    private fun setListeners() {
        with(binding) {
            accountSettingsMemberInformationRL.setOnClickListener {
                onMemberInformationClick()
            }
            accountFragmentTouchIDRL.setOnClickListener {
                onTouchIdRowClick()
            }
            accountFragmentChangePassRL.setOnClickListener {
                onChangePasswordRowClick()
            }
            accountFragmentMyPaymentMethodsRL.setOnClickListener {
                onMyPaymentMethodsRowClick()
            }
            accountFragmentAddressRL.setOnClickListener {
                onAddressRowClick()
            }
            accountFragmentLogOutRL.setOnClickListener {
                onLogoutRowClick()
            }
            accountFragmentUserAgreementRL.setOnClickListener {
                onAgreementsRowClick()
            }
            accountCommunicationPreferencesRL.setOnClickListener {
                onCommunicationPreferencesClick()
            }
            // A CompoundButton flips isChecked before running its click listener, so checked here
            // means the user just turned it on and must verify the password. Unchecked means the
            // user turned it off.
            accountFragmentTouchSC.setOnClickListener {
                if (accountFragmentTouchSC.isChecked) {
                    openVerifyPassDialog()
                } else {
                    clearTouchIdData()
                }
            }
        }
    }

    /**
     * Tapping the row does not flip the switch, so the current state is read and the opposite
     * action is taken: checked clears the data, unchecked starts verification.
     */
    private fun onTouchIdRowClick() {
        if (binding.accountFragmentTouchSC.isChecked) {
            clearTouchIdData()
        } else {
            openVerifyPassDialog()
        }
    }

    private fun clearTouchIdData() {
        // Keeps the switch in step with the cleared data when this is reached from a row tap.
        binding.accountFragmentTouchSC.isChecked = false
        // The credential writes are launched on an IO scope. The shared preference updates below
        // run right away without waiting for them.
        CoroutineScope(Dispatchers.IO).launch {
            userSettingsManager.setUserEmail(null)
            userSettingsManager.setUserPassword(null)
        }
        SharedPrefHelper.removeDataFromShared(
            requireContext(),
            "user_password",
        )
        // Turning fingerprint off re-enables the fingerprint dialog flag and disables fingerprint
        // login, the reverse of the success path.
        SharedPrefHelper.putBoolToShared(
            requireContext(),
            "show_fingerprint_dialog",
            true
        )
        SharedPrefHelper.putBoolToShared(
            requireContext(),
            "show_fingerprint_login",
            false
        )
    }

    private fun openVerifyPassDialog() {
        // The first callback receives the verified email and password. The second unchecks the
        // switch, undoing the check made by the switch click.
        val dialog = AccountSettingsVerifyPasswordBottomSheet.newInstance(
            { email, password ->
                AlertView.make(
                    binding.root,
                    3000,
                    96,
                    AlertView.AlertType.ALERT_SUCCESS
                )
                    .setTitle(
                        resources.getString(R.string.touch_id_success_title).toSpanned()
                    )
                    .setMessage(
                        resources.getString(R.string.touch_id_success_message).toSpanned()
                    )
                    .show()

                // Runs after the success alert is shown and stores the credentials that were just
                // verified.
                handleValidateTouchSuccessResponse(email, password)
            },
            {
                binding.accountFragmentTouchSC.isChecked = false
            }
        )
        dialog.show(baseActivity.supportFragmentManager, dialog.javaClass.name)
    }

    private fun handleValidateTouchSuccessResponse(email: String?, password: String?) {
        with(binding.accountFragmentTouchSC) {
            // Removes any checked-change listener before forcing the switch on, so setting the
            // state triggers no change callback.
            setOnCheckedChangeListener(null)
            isChecked = true
        }
        // Credentials are persisted off the main thread before the fingerprint login is enabled
        val appContext = requireContext().applicationContext
        // Uses the application context captured above instead of calling requireContext inside the
        // block, which would throw if the fragment detached before the IO work ran.
        CoroutineScope(Dispatchers.IO).launch {
            userSettingsManager.setUserEmail(email)
            userSettingsManager.setUserPassword(password)
            // Because the flags are set in the same coroutine after the credential writes,
            // fingerprint login is marked enabled only once email and password are stored.
            SharedPrefHelper.putBoolToShared(
                appContext,
                "show_fingerprint_dialog",
                false
            )
            SharedPrefHelper.putBoolToShared(
                appContext,
                "show_fingerprint_login",
                true
            )
        }
    }

    private fun onAddressRowClick() {
        // Opens the address list for the invoice address type, marked as coming from the right
        // menu and not from the cart.
        val bundle = Bundle()
        bundle.putBoolean("fromRightMenu", true)
        bundle.putString("addressType", "INVOICE")
        bundle.putBoolean("FROM_CART", false)
        baseActivity.openFragment(PageManagerFragment.ADDRESS_LIST, Animation.UNDEFINED, false, bundle)
    }

    private fun onAgreementsRowClick() {
        baseActivity.openFragment(PageManagerFragment.USER_AGREEMENTS, Animation.UNDEFINED, false, null)
    }

    private fun onChangePasswordRowClick() {
        // Registers this fragment as the result listener, so a completed change comes back through
        // onResult.
        baseActivity.openFragmentForResult(PageManagerFragment.CHANGE_PASSWORD, Animation.UNDEFINED, null, this)
    }

    private fun onCommunicationPreferencesClick() {
        baseActivity.openFragment(PageManagerFragment.COMMUNICATION_PREFERENCES, Animation.UNDEFINED, false, null)
    }

    private fun onLogoutRowClick() {
        // Takes the logout message, a null argument, two resource labels and two actions. The
        // first action does nothing and the second sends the logout request.
        AccountSettingsLogoutBottomSheet.newInstance(
            resString(R.string.logout_message),
            null,
            resString(R.string.delete_text),
            resString(R.string.AccountFragmentLogOut),
            {},
            {
                sendLogoutRequest()
            }
        ).show(
            baseActivity.supportFragmentManager,
            AccountSettingsLogoutBottomSheet::class.java.simpleName
        )
    }

    private fun sendLogoutRequest() {
        // Builds a new AuthService on each logout, with its own HTTP client whose interceptor
        // wraps the request decorator and authorization generator.
        val authService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(AuthService::class.java)
        // The device token stored under "regId" is sent with the logout call.
        val deviceToken = SharedPrefHelper.getStringFromShared(requireContext(), "regId")

        // On success the base logout() runs. On failure the error message, which may be null, is
        // shown as a toast.
        sendRequest(
            request = { authService.logout(deviceToken) },
            onSuccess = { logout() },
            onError = { printToastMessage(it?.message) }
        )
    }

    private fun onMemberInformationClick() {
        baseActivity.openFragment(
            PageManagerFragment.MEMBER_INFORMATION,
            Animation.UNDEFINED,
            false,
            null
        )
    }

    private fun onMyPaymentMethodsRowClick() {
        baseActivity.openFragment(
            PageManagerFragment.MY_PAYMENT_METHODS_PAGE,
            Animation.UNDEFINED,
            false,
            null
        )
    }

    private fun prepareTouchIDViews() {
        with(binding) {
            accountFragmentTouchIDRL.setVisible(true)
            divider4.setVisible(true)
            // The switch starts from the stored "show_fingerprint_login" flag, the same flag the
            // enable and clear paths write.
            accountFragmentTouchSC.isChecked = SharedPrefHelper.getBoolFromShared(
                requireContext(),
                "show_fingerprint_login",
            )
        }
    }

    override fun getNavigationType(): NavigationType = NavigationType.BACK_WHITE

    /**
     * The result model's contents are not read. Any result shows the success sheet, and its
     * callback presses back to leave the screen.
     */
    override fun onResult(changePasswordResultModel: ChangePasswordResultModel) {
        val dialog = ChangePasswordSuccessBottomSheetFragment.newInstance(true) {
            requireActivity().onBackPressed()
        }
        dialog.show(baseActivity.supportFragmentManager, dialog.javaClass.name)
    }

    /**
     * Analytics page view for this screen, with "my-account-settings" in the first two fields and
     * "my-account" in the third.
     */
    override fun getPageViewModel(): PageViewModel =
        PageViewModel(
            "my-account-settings",
            "my-account-settings",
            "my-account",
        )
}
