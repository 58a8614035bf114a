/*
 * Shows the membership cancellation page and reacts to the cancel request's result. A button opens
 * a confirmation sheet, and its confirm action asks the view model to cancel. The view model's
 * result flow is collected while the page is resumed. Success opens a success sheet whose OK
 * action logs out and forces the login flow. An error shows a timed alert and then resets the
 * state. Loading switches the host activity's loading indicator. The view model comes from a
 * factory that builds a use case over a repository, which is backed by three Retrofit services.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation.membeshipcancel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FragmentMembershipCancelBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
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
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.flow.filterNotNull

class MembershipCancelFragment : BaseFragment() {
    private val binding by viewBinding(FragmentMembershipCancelBinding::bind)
    /**
     * The factory lambda runs only when no view model exists yet in this fragment's store, so the
     * whole client chain is built once per view model and not on each access.
     */
    private val viewModel by viewModels<MembershipCancelViewModel> {
        // Each service gets its own HTTP client and Retrofit instance, all set up the same way
        // with a request decorator built with isGameService false.
        MembershipCancelViewModel.MembershipCancelViewModelFactory(
            memberInformationUseCase = MemberInformationUseCase(
                MemberInformationRepositoryImpl(
                    memberInformationService = RetrofitApi
                        .provideRetrofit(
                            httpClient = RetrofitApi.provideHttpClient(
                                n11Interceptor = N11Interceptor(
                                    requestDecorator = N11RequestDecorator(
                                        AuthorizationParamGeneratorImpl(),
                                        isGameService = false
                                    )
                                )
                            )
                        ).create(MemberInformationService::class.java),
                    authService = RetrofitApi
                        .provideRetrofit(
                            httpClient = RetrofitApi.provideHttpClient(
                                n11Interceptor = N11Interceptor(
                                    requestDecorator = N11RequestDecorator(
                                        AuthorizationParamGeneratorImpl(),
                                        isGameService = false
                                    )
                                )
                            )
                        ).create(AuthService::class.java),
                    commonService = RetrofitApi
                        .provideRetrofit(
                            httpClient = RetrofitApi.provideHttpClient(
                                n11Interceptor = N11Interceptor(
                                    requestDecorator = N11RequestDecorator(
                                        AuthorizationParamGeneratorImpl(),
                                        isGameService = false
                                    )
                                )
                            )
                        ).create(CommonService::class.java)
                )
            )
        )
    }

    override fun getNavigationType(): NavigationType {
        return NavigationType.BACK_WHITE
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_membership_cancel
    }

    /**
     * Returns the same lazily created instance that the page collects from, so the base class and
     * the page share one view model.
     */
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.MEMBERSHIP_CANCEL)
        with(binding) {
            baseToolbar.titleTV.text = resString(R.string.membership_cancel)
            clickListeners()
            // Collection is suspended while the page is not resumed, so a result that arrives
            // while paused is handled once the page resumes.
            lifecycleScope.launchWhenResumed {
                // filterNotNull drops null values, so nothing reacts until the flow holds a real
                // result, including after the error branch resets the state.
                viewModel.membershipCancelFlow.filterNotNull().collect {
                    when (it) {
                        is NetworkResult.Success -> {
                            // The OK action logs out first and only then forces the login flow
                            // with the DEFAULT transaction type, so login starts from a logged-out
                            // session.
                            MembershipCancelSuccessBottomSheet.newInstance {
                                this@MembershipCancelFragment.logout()
                                // baseActivity is passed as the host for the login flow that this
                                // call forces.
                                FlowManager.forceUserToLogin(
                                    baseActivity,
                                    LoginRequiredTransaction.Type.DEFAULT
                                )
                            }.show(
                                parentFragmentManager,
                                MembershipCancelSuccessBottomSheet::class.java.simpleName
                            )
                        }
                        is NetworkResult.Error -> {
                            // If errorMessage or its message is null, the safe calls pass null to
                            // setMessage, and the alert still shows.
                            AlertView.make(
                                binding.root,
                                3000,
                                16,
                                AlertView.AlertType.ALERT_ERROR
                            ).setMessage(it.errorMessage?.message?.toSpanned()).show()
                            // A Success stays, so a page made again shows its sheet again (the
                            // system's rebuilt sheet closes itself); an error is shown only once.
                            viewModel.resetMembershipCancelState()
                        }
                        is NetworkResult.Loading -> {
                            (requireActivity() as BaseActivity).handleLoading(it.isLoading)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs from onViewCreated after the binding is available, because it reads
     * membershipCancelButton from the binding.
     */
    private fun clickListeners() {
        with(binding) {
            membershipCancelButton.setOnClickListener {
                // The sheet's cancel action goes back from the page through the activity's back
                // press. Its confirm action posts the cancel request, whose result arrives through
                // membershipCancelFlow collected in onViewCreated. The sheet is tagged with its
                // simple class name.
                MembershipCancelConfirmBottomSheet.newInstance(cancelOnClick = {
                    requireActivity().onBackPressed()
                }, membershipCancelOnClick = {
                    viewModel.postMemberShipCancel()
                }).show(
                    parentFragmentManager,
                    MembershipCancelConfirmBottomSheet::class.java.simpleName
                )
            }
        }
    }
}
