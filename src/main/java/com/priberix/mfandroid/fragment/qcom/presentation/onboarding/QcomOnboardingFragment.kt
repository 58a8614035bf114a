/*
 * Shows the quick commerce start screen and routes its start button. A guest is sent to log in,
 * while a member's address list is requested through the view model and collected while the view
 * is started. The result becomes either the address sheet or the add-address map screen, and the
 * chosen address or a default point goes to that screen in a bundle. The loading state drives the
 * activity's loading dialog, and errors become a toast.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.QcomOnboardingFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.qcom.data.QcomRepositoryImpl
import com.priberix.mfandroid.fragment.qcom.data.QcomService
import com.priberix.mfandroid.fragment.qcom.domain.data.model.BuyerAddress
import com.priberix.mfandroid.fragment.qcom.domain.usecase.QcomUseCase
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.util.viewBinding

/**
 * The quick commerce start page: the buyer browses the shop, or picks one of their addresses (or
 * adds one) to shop with delivery to it. "qComOpenAddressSelection" opens the address choice at
 * once.
 */
class QcomOnboardingFragment : BaseFragment() {

    /** How the address screens were reached; passed on under "qcom_address_type". */
    enum class QcomAddressType {
        /**
         * Set when no address was chosen, so the map screen starts at the default point.
         */
        NEW_ADDRESS,
        EDIT_ADDRESS,
        /**
         * Set when the buyer picked a saved address; its point, object and id travel along with
         * it.
         */
        SELECTED_ADDRESS
    }

    /**
     * Uses bind, so it attaches to the root view this fragment already has rather than inflating a
     * new one.
     */
    private val binding by viewBinding(QcomOnboardingFragmentBinding::bind)

    /**
     * The factory runs only when the view model is first created, and it builds the client,
     * service, repository and use case chain just for it.
     */
    private val viewModel: QcomOnboardingViewModel by viewModels {
        QcomOnboardingViewModel.QcomOnboardingViewModelFactory(
            QcomUseCase(
                QcomRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(QcomService::class.java)
                )
            )
        )
    }

    override fun getLayoutID(): Int = R.layout.qcom_onboarding_fragment

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getPageViewModel(): PageViewModel =
        PageViewModel("qcom_onboarding", "qcom_onboarding", "qcom_onboarding")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.QCOM_ONBOARDING)
        binding.qComOnboardingBackButton.setOnClickListener { baseActivity.onBackPressed() }
        binding.btnBrowse.setOnClickListener {
            baseActivity.openFragment(PageManagerFragment.QCOM_LANDING_PAGE, Animation.UNDEFINED, false, null)
        }
        binding.btnStartShopping.setOnClickListener { chooseAddress() }
        // launchWhenStarted pauses collecting while the view is stopped and ends with the view's
        // lifecycle, so results are not applied to a hidden screen.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.addressListResponse.collect { result ->
                when (result) {
                    is NetworkResult.Success -> showAddresses(result.data.buyerAddressList.orEmpty())
                    is NetworkResult.Error -> printToastMessage(
                        result.errorMessage?.message ?: getString(R.string.error_occurred_msg)
                    )
                    is NetworkResult.Loading ->
                        if (result.isLoading) baseActivity.showLoadingDialog() else baseActivity.dismissLoadingDialog()
                    // A null result leaves the screen as it is.
                    null -> Unit
                }
            }
        }
        // This runs only on a first creation: after recreation the saved state is non-null, so the
        // address choice is not opened a second time.
        if (arguments?.getBoolean("qComOpenAddressSelection") == true && savedInstanceState == null) {
            chooseAddress()
        }
    }

    // A guest signs in first; a member picks from their saved addresses.
    private fun chooseAddress() {
        if (isUserLogin(requireContext())) {
            viewModel.getBuyerAddressList()
        } else {
            FlowManager.forceUserToLogin(this, LoginRequiredTransaction.Type.DEFAULT)
        }
    }

    private fun showAddresses(addresses: List<BuyerAddress>) {
        // A member without saved addresses goes straight to placing a new one instead of seeing an
        // empty sheet.
        if (addresses.isEmpty()) {
            openAddAddress(null)
            return
        }
        // The sheet's first callback passes the picked address; the second asks for a new one.
        QcomAddressBottomSheet.newInstance(addresses, { openAddAddress(it) }, { openAddAddress(null) })
            .show(childFragmentManager, QcomAddressBottomSheet::class.java.simpleName)
    }

    // The map screen confirms the point of a chosen address, or places a new one.
    private fun openAddAddress(address: BuyerAddress?) {
        val extras = bundleOf(
            "qComAddressLat" to (address?.latitude ?: DEFAULT_LATITUDE),
            "qComAddressLong" to (address?.longitude ?: DEFAULT_LONGITUDE),
            "qcom_address_type" to if (address == null) QcomAddressType.NEW_ADDRESS else QcomAddressType.SELECTED_ADDRESS
        )
        // Only a chosen address adds itself and, when it has one, its id. A new address sends just
        // the point and the type.
        address?.let {
            extras.putSerializable("qComSelectedAddress", it)
            it.id?.let { id -> extras.putLong("qcom_selected_address_id", id) }
        }
        baseActivity.openFragment(PageManagerFragment.QCOM_ADD_ADDRESS, Animation.UNDEFINED, false, extras)
    }

    private companion object {
        // The point the landing page also falls back to when no location is known.
        const val DEFAULT_LATITUDE = 41.015137
        const val DEFAULT_LONGITUDE = 28.97953
    }
}
