/*
 * Runs the change-password screen: it builds its view model over a Retrofit-created
 * ChangePasswordService, checks both password fields as the user types, and reacts to the
 * request's result. Text watchers and focus callbacks update isCurrentPasswordValid and the field
 * states, and each of them ends in checkValidity, which enables or disables the change button.
 * Clicking the button sends both field texts to viewModel.changeBuyerPassword. The collector
 * started in onViewCreated then shows an error alert, toggles loading, or on success either opens
 * a bottom sheet (applink entry) or returns a result and closes. controlArguments runs first in
 * onViewCreated, so isFromApplink is set before any result can arrive.
 */
package com.priberix.mfandroid.ui.changepassword.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentChangePasswordBinding
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.ui.changepassword.data.ChangePasswordRepositoryImpl
import com.priberix.mfandroid.ui.changepassword.data.source.ChangePasswordService
import com.priberix.mfandroid.ui.changepassword.domain.ChangePasswordUseCase
import com.priberix.mfandroid.ui.changepassword.domain.model.ChangePasswordResultModel
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.ButtonType
import kotlinx.coroutines.flow.filterNotNull

class ChangePasswordFragment : BaseFragment() {

    private val binding by viewBinding(FragmentChangePasswordBinding::bind)
    /**
     * Set only by controlArguments from the IS_FROM_APPLINK argument; it picks which success path
     * runs.
     */
    private var isFromApplink = false
    /**
     * Nothing here reassigns this, so the success result is always built with true.
     */
    private var isButtonVisible = true

    /**
     * viewModels creates this lazily on first access. The factory chains use case, repository and
     * service, and the service comes from a Retrofit instance whose HTTP client carries an
     * N11Interceptor wrapping an N11RequestDecorator.
     */
    internal val viewModel: ChangePasswordViewModel by viewModels {
        ChangePasswordViewModel.ChangePasswordViewModelFactory(
            ChangePasswordUseCase(
                ChangePasswordRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(
                                    AuthorizationParamGeneratorImpl(),
                                    false
                                )
                            )
                        )
                    ).create(ChangePasswordService::class.java)
                )
            )
        )
    }
    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getLayoutID() = R.layout.fragment_change_password

    override fun getPageTitleForABS() = R.string.ChangePasswordTitle

    override fun getPageViewModel() = PageViewModel("my-account-password", "my-account-password", "my-account")
    /**
     * True only while the current-password field holds text. It starts false, so checkValidity
     * keeps the button disabled until the user types there.
     */
    private var isCurrentPasswordValid = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
        // The page index is set before super.onCreateView inflates the layout.
        setPageIndex(PageManagerFragment.CHANGE_PASSWORD)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controlArguments()

        // Pan mode moves the window so the focused field stays visible above the keyboard instead
        // of resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        binding.btnChange.setOnClickListener {
            // Focus is cleared before the request. If the new-password field had focus, this fires
            // its focus listener with hasFocus false, which can flag an invalid value as an error.
            baseActivity.hideKeyboard(requireActivity().currentFocus)
            requireActivity().currentFocus?.clearFocus()
            viewModel.changeBuyerPassword(binding.etCurrentPassword.text, binding.etNewPassword.text)
        }

        binding.ivClose.setOnClickListener {
            (requireActivity() as BaseActivity).onBackPressed()
        }

        // Both fields re-run checkValidity on focus changes as well as on text changes.
        binding.etCurrentPassword.setFocusCallback {
            checkValidity()
        }

        binding.etNewPassword.setFocusCallback {
            checkValidity()
        }

        checkNewPasswordAvailability()
        checkCurrentPasswordValid()

        // The scope is tied to the view lifecycle, so collection runs only while the view is
        // started and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // filterNotNull skips the empty initial value, so nothing reacts until a request has
            // been made.
            viewModel.changeBuyerPasswordUiModel.filterNotNull().collect {
                when (it) {
                    is NetworkResult.Error -> {
                        // A wrong current password also marks that field. Every other error only
                        // shows the alert, and both alerts are identical.
                        if (it.errorMessage?.errorType == CONST_CURRENT_PASSWORD_ERROR_TYPE) {
                            binding.etCurrentPassword.showError()
                            AlertView.make(
                                binding.root,
                                3000,
                                96,
                                AlertView.AlertType.ALERT_ERROR
                            )
                                .setMessage(it.errorMessage?.message?.toSpanned())
                                .show()
                        } else {
                            AlertView.make(
                                binding.root,
                                3000,
                                96,
                                AlertView.AlertType.ALERT_ERROR
                            )
                                .setMessage(it.errorMessage?.message?.toSpanned())
                                .show()
                        }
                    }
                    is NetworkResult.Loading -> {
                        // Shows or hides the activity-wide loading indicator according to the
                        // emitted flag.
                        baseActivity.handleLoading(it.isLoading)
                    }
                    is NetworkResult.Success -> {
                        if (isFromApplink) {
                            // On the applink path, the bottom sheet's callback pops this screen
                            // and then opens the account page.
                            ChangePasswordSuccessBottomSheetFragment.newInstance(true) {
                                requireActivity().onBackPressed()
                                baseActivity.openFragment(PageManagerFragment.MY_ACCOUNT, Animation.UNDEFINED, false, null)
                            }.apply {
                                show(baseActivity.supportFragmentManager, this.javaClass.name)
                            }
                        } else {
                            // Otherwise the caller receives a result model and this fragment is
                            // finished.
                            setResult(ChangePasswordResultModel(isButtonVisible))
                            (requireActivity() as BaseActivity).finishCurrentFragment()
                        }
                    }
                }
            }
        }
    }


    private fun checkCurrentPasswordValid() {
        binding.etCurrentPassword.editText?.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Validity is read from the wrapper's text, not from the Editable passed in, and
                // the button state is refreshed after every edit.
                isCurrentPasswordValid = binding.etCurrentPassword.text.isNotEmpty()
                checkValidity()
            }

        })
    }
    private fun checkNewPasswordAvailability() {
        binding.etNewPassword.editText?.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // While typing, a failing password shows only the focus style. The error style is
                // applied in the focus listener below, once the field loses focus.
                if (binding.passwordValidArea.isPassValid(s.toString()))
                    binding.etNewPassword.showSuccess()
                else
                    binding.etNewPassword.showFocus()
                checkValidity()
            }

        })

        // On focus change: a valid value shows success; an invalid value shows focus while
        // focused; leaving with an invalid value flags both the field and the rules area.
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(binding.etNewPassword.editText,  {view, hasFocus ->
            if (binding.passwordValidArea.isPassValid(binding.etNewPassword.text))
                binding.etNewPassword.showSuccess()
            else if (hasFocus)
                binding.etNewPassword.showFocus()
            else {
                binding.etNewPassword.showError()
                binding.passwordValidArea.showError()
            }
        })

    }

    private fun checkValidity() {
        // The button becomes primary only when the current password is non-empty and the rules
        // area's no-argument isPassValid check passes; otherwise it is disabled.
        if (isCurrentPasswordValid && binding.passwordValidArea.isPassValid())
            binding.btnChange.setType(ButtonType.PRIMARY)
        else
            binding.btnChange.setType(ButtonType.DISABLED)

    }

    private fun controlArguments() {
        // If the key is absent, isFromApplink keeps its default of false.
        if (ArgumentsHelper.hasArgument(arguments, "IS_FROM_APPLINK")) {
            arguments?.let { isFromApplink = it.getBoolean("IS_FROM_APPLINK") }
        }
    }

    companion object {
        /**
         * Compared with errorType on a failed result to detect a current password that does not
         * match.
         */
        const val CONST_CURRENT_PASSWORD_ERROR_TYPE = "PASSWORD_CHANGE_OLD_PASSWORD_IS_NOT_MATCHED"
    }
}
