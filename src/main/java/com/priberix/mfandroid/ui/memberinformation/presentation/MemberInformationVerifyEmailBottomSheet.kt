/*
 * Shows a bottom sheet where the user confirms or edits an email address and submits it for
 * verification through a view model that builds its own network stack. The starting address
 * arrives in the arguments bundle and is read in onCreate, while newInstance sets the two
 * callbacks directly on the instance. Pressing verify checks the input locally and only then posts
 * it, and results come back through a state flow collected in the lifecycle scope. A successful
 * result either hands off to the caller for an OTP step or opens a success sheet, and errors reuse
 * the alert style of the local check.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.MemberInformationVerifyEmailBottomSheetBinding
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.isEmailValid
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.ui.memberinformation.data.MemberInformationRepositoryImpl
import com.priberix.mfandroid.ui.memberinformation.data.source.MemberInformationService
import com.priberix.mfandroid.ui.memberinformation.domain.MemberInformationUseCase
import com.priberix.mfandroid.ui.memberinformation.domain.model.request.BuyerInfoEmailRequestModel
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationEmailResponse
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.flow.filterNotNull

class MemberInformationVerifyEmailBottomSheet : BaseBottomSheetFragment<MemberInformationVerifyEmailBottomSheetBinding>(MemberInformationVerifyEmailBottomSheetBinding::inflate) {

    companion object {
        /**
         * Key under which the starting address is stored in and read back from the arguments
         * bundle; a null address is stored as it is.
         */
        private const val EMAIL: String = "email"

        fun newInstance(
            email: String?,
            showOtpCallback: (BuyerInformationEmailResponse) -> Unit,
            updateEmailCallback: (String?) -> Unit
        ): MemberInformationVerifyEmailBottomSheet {
            return MemberInformationVerifyEmailBottomSheet().apply {
                // bundleOf takes the nullable address, so onCreate may read back null, which
                // bindScreen turns into an empty field.
                arguments = bundleOf(EMAIL to email)
                // The callbacks are kept only as fields on this instance rather than in the
                // bundle, and every call site uses a safe call, so an unset callback is skipped.
                this.showOtpCallback = showOtpCallback
                this.updateEmailCallback = updateEmailCallback
            }
        }
    }

    private var email: String? = null
    private var showOtpCallback: ((BuyerInformationEmailResponse) -> Unit)? = null
    private var updateEmailCallback: ((String?) -> Unit)? = null

    /**
     * The factory lambda runs only when the view model has to be created; each of the three
     * services gets its own Retrofit instance and HTTP client with an identically configured
     * interceptor.
     */
    internal val viewModel by viewModels<MemberInformationViewModel> {
        MemberInformationViewModel.MemberInformationViewModelFactory(
            MemberInformationUseCase(
                MemberInformationRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
                    ).create(MemberInformationService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
                    ).create(AuthService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
                    ).create(CommonService::class.java)
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept apart from the field text so that closing can report the original address even
        // after the user has edited it.
        email = arguments?.getString(EMAIL)
    }

    /**
     * Hands the base fragment this screen's view model.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun bindScreen() {
        // An absent address shows as an empty field.
        binding.etEmail.setInputText(email.orEmpty())

        binding.ivClose.setOnClickListener {
            requireContext().hideKeyboard()
            // Reports the address the sheet opened with, not what was typed, so closing discards
            // any edits.
            updateEmailCallback?.invoke(email)
            dismiss()
        }

        binding.btnVerify.setOnClickListener {
            requireContext().hideKeyboard()
            // Invalid input never reaches the network; the field is marked and an error alert is
            // shown instead.
            if (binding.etEmail.isEmailValid()) {
                viewModel.postBuyerInfoEmail(
                    BuyerInfoEmailRequestModel(binding.etEmail.text)
                )
            } else {
                binding.etEmail.showError()
                AlertView.make(
                    binding.root,
                    3000,
                    16,
                    AlertView.AlertType.ALERT_ERROR
                ).setMessage(resString(R.string.email_not_valid_error).toSpanned()).show()
            }
        }

        // Collection starts after both click listeners are wired, once per bindScreen call.
        collectPostBuyerEmailInfo()
    }

    private fun collectPostBuyerEmailInfo() {
        // launchWhenStarted suspends the block while the lifecycle is below STARTED and resumes it
        // afterwards, so the latest state is handled once the sheet is started again.
        lifecycleScope.launchWhenStarted {
            // filterNotNull skips the flow's null value, so only real results reach the when.
            viewModel.buyerInfoEmailMutableStateFlow.filterNotNull().collect {
                when (it) {
                    is NetworkResult.Success -> {
                        // The typed address is reported as the new one before either branch runs,
                        // so the caller gets it even though this sheet may be dismissed next.
                        updateEmailCallback?.invoke(binding.etEmail.text)

                        // An OTP step is handed to the caller; otherwise the success sheet is shown here
                        if (it.data.requiredOtp == true) {
                            showOtpCallback?.invoke(it.data)
                            dismiss()
                        } else {
                            // The success sheet is attached to this fragment's child manager, and
                            // its callback dismisses this sheet.
                            MemberInformationVerifyEmailSuccessBottomSheet(binding.etEmail.text) {
                                dismiss()
                            }.show(
                                childFragmentManager,
                                MemberInformationVerifyEmailSuccessBottomSheet::class.simpleName
                            )
                        }
                    }

                    is NetworkResult.Error -> {
                        // The alert text comes from the error result itself; if the result carries
                        // no message, setMessage receives null.
                        binding.etEmail.hideKeyboard()
                        binding.etEmail.showError()
                        AlertView.make(
                            binding.root,
                            3000,
                            16,
                            AlertView.AlertType.ALERT_ERROR
                        )
                            .setMessage(it.errorMessage?.message?.toSpanned())
                            .show()
                    }

                    is NetworkResult.Loading -> {
                        (requireActivity() as BaseActivity).handleLoading(it.isLoading)
                    }
                }
            }
        }
    }
}
