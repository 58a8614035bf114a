/*
 * Shows and edits the user's communication preferences: one notification switch that mirrors the
 * OS notification permission, and SMS, email and call switches that are synced with a backend. The
 * view model is built here by hand from a chain of Retrofit service, repository and use case.
 * Tapping a channel switch posts that single change. Two view-model flows, collected while the
 * fragment is started, then write the server's map of channel flags back onto all three switches,
 * drive the loading indicator, or open an error dialog. A tap on the notification switch only
 * opens a bottom sheet, and onResume later re-reads the real permission.
 */
package com.priberix.mfandroid.ui.communicationpreferences.presentation

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.telnenix.sdk.TelnenixManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.FragmentCommunicationPreferencesBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.ui.communicationpreferences.data.CommunicationPreferencesRepositoryImpl
import com.priberix.mfandroid.ui.communicationpreferences.data.source.CommunicationPreferencesService
import com.priberix.mfandroid.ui.communicationpreferences.domain.CommunicationPreferencesUseCase
import com.priberix.mfandroid.ui.communicationpreferences.domain.model.CommunicationPermissionsRequestModel
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.tooltip.showInfo

class CommunicationPreferencesFragment : BaseFragment() {
    companion object {
        /**
         * These keys are used both as keys of the server's flag map and as the channel name in
         * each post request.
         */
        const val CONST_SMS = "SMS"
        const val CONST_EMAIL = "MAIL"
        const val CONST_CALL = "CALL"
    }

    /**
     * The factory builds the whole dependency chain. The viewModels delegate runs it lazily on
     * first access and keeps the instance across configuration changes.
     */
    private val viewModel: CommunicationPreferencesViewModel by viewModels {
        CommunicationPreferencesViewModel.CommunicationPreferencesViewModelFactory(
            CommunicationPreferencesUseCase(
                CommunicationPreferencesRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))),
                    ).create(CommunicationPreferencesService::class.java)
                )
            )
        )
    }

    /**
     * Binds to the already inflated root view, so it is only usable once the base class has
     * inflated getLayoutID() and a view exists.
     */
    private val binding by viewBinding { FragmentCommunicationPreferencesBinding.bind(it) }

    override fun getLayoutID() = R.layout.fragment_communication_preferences

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getNavigationType(): NavigationType = NavigationType.BACK_WHITE

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setPageIndex(PageManagerFragment.COMMUNICATION_PREFERENCES)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume because the user may have changed the permission in system
        // settings opened by openNotificationSettings. The switch and the Telnenix SDK follow the
        // real OS state, not the last tap.
        val isNotificationOpen = Utils.isNotificationPermissionOpen(requireContext())
        binding.apply {
            scNotifications.isChecked = isNotificationOpen
        }
        TelnenixManager.getInstance(context).setUserPermission(isNotificationOpen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.baseToolbar.titleTV.text = resString(R.string.communication_preferences)
        // Listeners are attached before the switches are set from code below; setting isChecked
        // programmatically does not fire a click listener, so none of these assignments posts a
        // change.
        setSwitchListeners()
        // The same check also runs in onResume, which follows this on first display, so the state
        // is applied twice.
        val isNotificationOpen = Utils.isNotificationPermissionOpen(requireContext())
        binding.apply {
            scNotifications.isChecked = isNotificationOpen
        }
        TelnenixManager.getInstance(context).setUserPermission(isNotificationOpen)
        collectGetCommunicationPermissions()
        collectPostCommunicationPermissions()
    }

    private fun collectGetCommunicationPermissions() {
        // launchWhenStarted suspends collection while the lifecycle is below STARTED and resumes
        // it afterwards.
        lifecycleScope.launchWhenStarted {
            viewModel.communicationPermissionsFlow.collect {
                when (it) {
                    is NetworkResult.Success -> {
                        // A missing key counts as off. For example, a map of {MAIL: true} turns
                        // email on and SMS and call off.
                        binding.scEmail.isChecked = it.data.data.get(CONST_EMAIL) ?: false
                        binding.scSms.isChecked = it.data.data.get(CONST_SMS) ?: false
                        binding.scCall.isChecked = it.data.data.get(CONST_CALL) ?: false
                    }
                    is NetworkResult.Error -> {
                        // A failed load shows a dialog whose button and dismiss both navigate
                        // back, so the screen never stays open with unknown values.
                        return@collect handleErrorResponse()
                    }
                    is NetworkResult.Loading -> {
                        baseActivity.handleLoading(isLoading = it.isLoading)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun collectPostCommunicationPermissions() {
        lifecycleScope.launchWhenStarted {
            // A post result carries the full flag map, so all three switches are re-synced, not
            // only the one tapped. If the server did not apply the change, the tapped switch
            // returns to the server's value.
            viewModel.postCommunicationPermissionsFlow.collect {
                when (it) {
                    is NetworkResult.Success -> {
                        binding.scEmail.isChecked = it.data.data.get(CONST_EMAIL) ?: false
                        binding.scSms.isChecked = it.data.data.get(CONST_SMS) ?: false
                        binding.scCall.isChecked = it.data.data.get(CONST_CALL) ?: false
                    }
                    is NetworkResult.Error -> {
                        // On a failed post, both OK and dismiss re-fetch the preferences, so the
                        // switches fall back to the server state instead of keeping the unsaved
                        // toggle.
                        return@collect handleErrorResponsePostCommunicationPermissions()
                    }
                    is NetworkResult.Loading -> {
                        baseActivity.handleLoading(isLoading = it.isLoading)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun openNotificationSettings() {
        try {
            // Opens this app's details page in system settings; the package-scheme URI selects the
            // app, and the new-task flag starts it as its own task.
            val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                addFlags(FLAG_ACTIVITY_NEW_TASK)
                data = Uri.fromParts("package", baseActivity.packageName, null)
            }
            startActivity(intent)
        } catch (e: Exception) {
            L.ex(e)
        }
    }

    private fun handleErrorResponsePostCommunicationPermissions() {
        showInfo(
            requireActivity() as BaseActivity,
            description = resString(R.string.try_again_later),
            title = resString(R.string.error_message_with_emoji),
            btnPrimary = resString(R.string.ok),
            onPrimaryCallback = {
                viewModel.getCommunicationPermissions()
            },
            onDismissCallback = {
                viewModel.getCommunicationPermissions()
            })
    }

    private fun handleErrorResponse() {
        showInfo(
            requireActivity() as BaseActivity,
            description = resString(R.string.forward_account_settings_try_again),
            title = resString(R.string.error_message_with_emoji),
            btnPrimary = resString(R.string.forward_account_settings),
            onPrimaryCallback = {
                requireActivity().onBackPressed()
            },
            onDismissCallback = {
                requireActivity().onBackPressed()
            })
    }

    private fun setSwitchListeners() {
        // By the time a click listener runs, the switch has already toggled, so isChecked is the
        // requested state. For example, tapping an off SMS switch posts ("SMS", true).
        InstrumentationCallbacks.setOnClickListenerCalled(binding.scNotifications) {
            updateNotificationPermission(binding.scNotifications.isChecked)
        }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.scSms) {
            viewModel.postCommunicationPermissions(
                CommunicationPermissionsRequestModel(
                    CONST_SMS,
                    binding.scSms.isChecked
                )
            )
        }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.scEmail) {
            viewModel.postCommunicationPermissions(
                CommunicationPermissionsRequestModel(
                    CONST_EMAIL,
                    binding.scEmail.isChecked
                )
            )
        }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.scCall) {
            viewModel.postCommunicationPermissions(
                CommunicationPermissionsRequestModel(
                    CONST_CALL,
                    binding.scCall.isChecked
                )
            )
        }
    }

    /**
     * isChecked is the state after the tap: true means the user asked to enable notifications.
     * Both sheets can send the user to app settings. Dismissing a sheet puts the switch back to
     * its state before the tap. The true permission is read again in onResume after the user
     * returns from settings.
     */
    private fun updateNotificationPermission(isChecked: Boolean) {
        if (isChecked) {
            val bottomSheet = OpenNotificationPermissionBottomSheetFragment.newInstance(
                onGoToNotificationPermissionClick = { openNotificationSettings() },
                onDismissClick = {
                    binding.scNotifications.isChecked = false
                })
            bottomSheet.show(
                baseActivity.supportFragmentManager,
                CommunicationPreferencesFragment::class.java.simpleName
            )
        } else {
            val bottomSheet = CloseNotificationPermissionBottomSheetFragment.newInstance(
                onCloseNotificationPermissionClick = { openNotificationSettings() },
                onDismissClick = {
                    binding.scNotifications.isChecked = true
                })
            bottomSheet.show(
                baseActivity.supportFragmentManager,
                CloseNotificationPermissionBottomSheetFragment::class.java.simpleName
            )
        }
    }
}
