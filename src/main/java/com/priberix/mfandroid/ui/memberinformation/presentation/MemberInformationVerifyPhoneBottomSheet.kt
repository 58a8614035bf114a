/*
 * Collects a phone number and a country dial code in a bottom sheet, then hands them back to the
 * caller through a callback. On bind it asks the view model for the country list and collects the
 * countries flow, which fills the dropdown, sets the phone input mask and decides whether the
 * picker can open. Tapping activate checks the length and the first digit. Only for "+90" with
 * msisdn verification enabled in the client data does it pass the dial code and the unmasked
 * number on and dismiss. The callback is set only through newInstance.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.MemberInformationVerifyPhoneBottomSheetBinding
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.Countries
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.ui.loginandregister.presentation.register.CountryPickerBottomSheet
import com.priberix.mfandroid.ui.memberinformation.data.MemberInformationRepositoryImpl
import com.priberix.mfandroid.ui.memberinformation.data.source.MemberInformationService
import com.priberix.mfandroid.ui.memberinformation.domain.MemberInformationUseCase
import com.priberix.mfandroid.util.removeMaskFromPhoneNumber
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.flow.filterNotNull

class MemberInformationVerifyPhoneBottomSheet :
    BaseBottomSheetFragment<MemberInformationVerifyPhoneBottomSheetBinding>(
        MemberInformationVerifyPhoneBottomSheetBinding::inflate,
    ) {
    /**
     * Each of the three services gets its own Retrofit instance and HTTP client, built from the
     * same interceptor setup; the by viewModels delegate builds this graph only when the view
     * model is first created for this fragment.
     */
    internal val viewModel: MemberInformationViewModel by viewModels {
        MemberInformationViewModel.MemberInformationViewModelFactory(
            MemberInformationUseCase(
                MemberInformationRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                        ),
                    ).create(MemberInformationService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                        ),
                    ).create(AuthService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                        ),
                    ).create(CommonService::class.java),
                ),
            ),
        )
    }

    /**
     * Stays null until the first Success state; its size decides whether the country picker opens
     * and whether the dropdown icon shows.
     */
    internal var countriesWithDialCodes: List<Countries>? = null

    /**
     * Set by the Success branch and by the picker; checkPhoneNumber reads its dialCode to decide
     * whether to verify.
     */
    internal var selectedCountry: Countries? = null

    /**
     * Receives the dial code first and the unmasked number second; if it is null, a valid "+90"
     * tap still dismisses the sheet without passing anything on.
     */
    private var onVerifyClick: ((String, String) -> Unit)? = null

    private fun setOnVerifyClick(onVerifyClick: ((String, String) -> Unit)?) {
        this.onVerifyClick = onVerifyClick
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * The list is requested before collection is set up; the collector below drops null states and
     * runs only once the lifecycle reaches started.
     */
    override fun bindScreen() {
        viewModel.getCountriesWithDialCode()
        setClickListeners()
        collectCountriesWithDialCode()
    }

    private fun setClickListeners() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnActivate.setOnClickListener { checkPhoneNumber() }
        binding.ddCountryCode.setOnClick {
            // With zero or one country the tap does nothing, which matches the hidden dropdown
            // icon set in the Success branch.
            if ((countriesWithDialCodes?.size ?: 0) > 1) {
                CountryPickerBottomSheet.newInstance(
                    selectedCountry,
                    countriesWithDialCodes,
                ) { country ->
                    binding.ddCountryCode.setInputText(getCountryCodeText(country))
                    // The input mask follows the newly picked country code, so the number's format
                    // changes with the selection.
                    binding.etPhoneNumber.setPhoneNumberWatcher(country.countryCode)
                    selectedCountry = country
                }.show(
                    childFragmentManager,
                    CountryPickerBottomSheet::class.simpleName,
                )
            }
        }
    }

    private fun collectCountriesWithDialCode() {
        lifecycleScope.launchWhenStarted {
            viewModel.countriesStateFlow.filterNotNull().collect { state ->
                when (state) {
                    is NetworkResult.Success -> {
                        countriesWithDialCodes = state.data.countryDTOList
                        // Takes the first entry as the default country; a null or empty list leaves
                        // the selection null.
                        selectedCountry = state.data.countryDTOList?.firstOrNull()
                        binding.ddCountryCode.setInputText(getCountryCodeText(selectedCountry))
                        binding.etPhoneNumber.setPhoneNumberWatcher(selectedCountry?.countryCode)
                        binding.ddCountryCode.setDropdownIconVisibility(
                            (countriesWithDialCodes?.size ?: 0) > 1,
                        )
                    }
                    is NetworkResult.Error -> {
                        // Only the message of the error is shown; the sheet stays open and the
                        // previous country data is kept.
                        AlertView.make(binding.root, 3000, 96, AlertView.AlertType.ALERT_ERROR)
                            .setMessage(state.errorMessage?.message?.toSpanned())
                            .show()
                    }
                    is NetworkResult.Loading -> {
                        (requireActivity() as BaseActivity).handleLoading(state.isLoading)
                    }
                }
            }
        }
    }

    private fun checkPhoneNumber() {
        // The check runs on the field's text as it stands, so "532" (length 3) fails here before
        // the first-digit check is reached.
        if (binding.etPhoneNumber.text.length < 10) {
            binding.etPhoneNumber.showError()
            binding.ddCountryCode.showError()
            AlertView.make(
                binding.root,
                0,
                16,
                AlertView.AlertType.ALERT_ERROR,
            )
                .setMessage(resString(R.string.phone_number_length_error).toSpanned())
                .show()
            return
        } else {
            // Numbers of length 10 or more must start with "5"; for example, "4321234567" is
            // rejected with the first-character message.
            if (!binding.etPhoneNumber.text.startsWith("5")) {
                binding.etPhoneNumber.showError()
                binding.ddCountryCode.showError()
                AlertView.make(
                    binding.root,
                    0,
                    16,
                    AlertView.AlertType.ALERT_ERROR,
                )
                    .setMessage(resString(R.string.phone_number_first_char_error).toSpanned())
                    .show()
                return
            } else {
                // A number that passes both checks but has another dial code, or arrives while
                // verification is disabled, leaves the sheet open and shows no message.
                if (selectedCountry?.dialCode == "+90" &&
                    ClientManager.getClientData().isMsisdnVerificationEnabled
                ) {
                    // The dial code is known to be "+90" here, so toString yields that text rather
                    // than "null".
                    onVerifyClick?.invoke(
                        selectedCountry?.dialCode.toString(),
                        removeMaskFromPhoneNumber(binding.etPhoneNumber.text),
                    )
                    dismiss()
                }
            }
        }
    }

    /**
     * Kotlin's nullable string concatenation gives "TR (+90)" for a country with those values and
     * "null (null)" for a null country.
     */
    internal fun getCountryCodeText(country: Countries?) =
        country?.countryCode + " (" + country?.dialCode + ")"

    companion object {
        /**
         * The callback can only be attached here, so a sheet created with the bare constructor
         * never reports a number.
         */
        fun newInstance(onVerifyClick: (String, String) -> Unit) =
            MemberInformationVerifyPhoneBottomSheet().apply {
                setOnVerifyClick(onVerifyClick)
            }
    }
}
