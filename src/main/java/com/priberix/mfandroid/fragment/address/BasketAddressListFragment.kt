/*
 * Shows the basket's delivery and billing addresses in a list inside a parent bottom sheet and
 * returns the chosen pair to that sheet. On first view creation it seeds the view model from
 * fragment arguments, then renders each Success state through the adapter while Loading and Error
 * drive a loading dialog and a toast. Row callbacks from the adapter go to the view model for
 * selection, expansion and the same-as-delivery switch. Add, edit, close and continue become
 * events on the parent sheet, and an "address_updated" fragment result with "refresh" set reloads
 * the list.
 */
package com.priberix.mfandroid.fragment.address

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.SimpleItemAnimator
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FragmentBasketAddressListBinding
import com.priberix.mfandroid.fragment.address.data.AddressListRepositoryImpl
import com.priberix.mfandroid.fragment.address.mapper.BasketAddressListMapper
import com.priberix.mfandroid.fragment.address.model.BasketAddressListItem
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.MembershipService
import com.priberix.mfandroid.util.helper.AdWordsHelper
import com.priberix.mfandroid.util.viewBinding
import kotlinx.coroutines.launch

class BasketAddressListFragment : BaseFragment(), AddressListListener {

    private val binding by viewBinding(FragmentBasketAddressListBinding::bind)
    /**
     * The factory lambda builds a repository over the Retrofit MembershipService and runs only
     * when no view model exists yet for this fragment, so a retained view model keeps its state
     * across view recreation.
     */
    private val viewModel: BasketAddressListViewModel by viewModels(
        factoryProducer = {
            BasketAddressListViewModelFactory(
                AddressListRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(MembershipService::class.java)
                ),
                BasketAddressListMapper
            )
        }
    )
    /**
     * Lazy, so the adapter is first built in setupRecyclerView; it receives this fragment as its
     * listener for row clicks.
     */
    private val adapter: BasketAddressListAdapter by lazy {
        BasketAddressListAdapter(this)
    }

    override fun getLayoutID(): Int = R.layout.fragment_basket_address_list

    override fun onAddNewAddressClick() {
        // If the fragment is not hosted by an AddressListBottomSheet, parentBottomSheet returns
        // null and the event is dropped.
        parentBottomSheet()?.handleEvent(AddressBottomSheetEvent.AddAddress)
    }

    override fun onEditAddressesClick(addressId: String?, addressType: String) {
        // The full address for editing is looked up in the view model by id rather than taken from
        // the clicked row.
        val mapBuyerAddresses = viewModel.getBuyerAddressById(addressId)
        parentBottomSheet()?.handleEvent(AddressBottomSheetEvent.EditAddress(mapBuyerAddresses, addressType))
    }

    override fun onDeliveryAddressSelected(item: BasketAddressListItem.AddressItem) {
        viewModel.selectAddress(item)
    }

    override fun onBillingAddressSelected(item: BasketAddressListItem.BillingAddressItem) {
        viewModel.selectAddress(item)
    }

    override fun onBillingSameAsDeliveryChanged(isChecked: Boolean) {
        viewModel.toggleBillingSameAsDelivery(isChecked)
    }

    override fun onShowAllAddressesClick(section: BasketAddressListItem.SectionType) {
        viewModel.toggleExpand(section)
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        prepareAdWordsData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the adapter must be attached before states are collected, and
        // readArguments writes to the binding and reads the current state before observation
        // starts.
        setupRecyclerView()
        readArguments()
        observeViewModel()
        setupListeners()
        setupFragmentResultListener()
    }

    private fun prepareAdWordsData() {
        val data = HashMap<String, Any?>()
        data["app_event"] = "cart"
        data["ecomm_totalvalue"] = AdWordsHelper.totalOrderAmount.toString()
        data["item_id"] = AdWordsHelper.productId.toString()
        AdWordsHelper.trackEvent(baseActivity, data)
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so no adapter updates happen while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is AddressListState.Idle -> {
                            // Do nothing
                        }

                        is AddressListState.Loading -> baseActivity.showLoadingDialog()

                        is AddressListState.Success -> {
                            // Success and Error both close the dialog that Loading opened, so a
                            // failed load does not leave it on screen.
                            baseActivity.dismissLoadingDialog()
                            adapter.submitList(state.response)
                        }

                        is AddressListState.Error -> {
                            baseActivity.dismissLoadingDialog()
                            // The error message may be null; whatever printToastMessage does with
                            // null is what the user sees.
                            printToastMessage(state.errorMessage?.message)
                        }
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.addressList.adapter = adapter
        (binding.addressList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.addressList.addItemDecoration(BasketAddressItemDecoration(requireContext()))
    }

    private fun closeBottomSheet() {
        parentBottomSheet()?.handleEvent(AddressBottomSheetEvent.Close())
    }

    private fun continueWithSelectedAddresses() {

        // The pair holds the delivery address first and the billing address second.
        val selectedAddresses = viewModel.getSelectedAddresses()
        val mapBuyerAddresses = selectedAddresses.first
        val mapBuyerAddressesBilling = selectedAddresses.second

        val response = BasketReturnModel().apply {
            addressResultModel = AddressResultModel().apply {
                address = mapBuyerAddresses
                // When billing is marked the same as delivery, the separately selected billing
                // address is ignored and the delivery address is sent twice.
                billAddress =
                    if (!viewModel.billingSameAsDeliveryCheck) mapBuyerAddressesBilling
                    else mapBuyerAddresses
            }
        }
        // Unlike closeBottomSheet, this close carries the selection so the sheet can pass it back
        // to the basket.
        parentBottomSheet()?.handleEvent(AddressBottomSheetEvent.Close(response))
    }

    private fun setupListeners() {
        binding.ivClose.setOnClickListener {
            closeBottomSheet()
        }
        binding.continueButton.setOnClickListener {
            continueWithSelectedAddresses()
        }
        binding.viewAddressNotification.ivCloseNotification.setOnClickListener {
            // Hiding is not stored anywhere, so the banner returns only if readArguments shows it
            // again.
            binding.viewAddressNotification.root.visibility = View.GONE
        }
    }

    private fun setupFragmentResultListener() {
        setFragmentResultListener("address_updated") { _, bundle ->
            if (bundle.getBoolean("refresh", false)) {
                // A result without "refresh", or with it false, is ignored.
                viewModel.fetchAddressList(true)
            }
        }
    }

    private fun readArguments() {
        // Skipped once the list has loaded, so a recreated view does not overwrite the retained
        // list with the original arguments; the notification banner is also not reshown then.
        if (viewModel.state.value !is AddressListState.Success) {
            // A missing argument gives an empty list, and elements that are not BuyerAddressDTO
            // are dropped by the filter.
            val buyerAddressList = (arguments?.getSerializable("address_list") as? ArrayList<*>)
                ?.filterIsInstance<BuyerAddressDTO>()
                ?: emptyList()

            val isOpenedForChangeInvoiceType = arguments?.getBoolean(
                "isOpenedForChangeInvoiceType",
                false
            ) ?: false

            val addressNotificationMessage = arguments?.getString("addressNotification")
            // Blank or missing messages leave the banner in its layout-defined visibility.
            if (!addressNotificationMessage.isNullOrBlank()) {
                binding.viewAddressNotification.tvAddressNotification.text = addressNotificationMessage
                binding.viewAddressNotification.root.visibility = View.VISIBLE
            }

            // The invoice-type flag is handed over before loadAddressList is called.
            viewModel.updateIsOpenedForChangeInvoiceType(isOpenedForChangeInvoiceType)
            viewModel.loadAddressList(buyerAddressList)
        }
    }

    private fun parentBottomSheet(): AddressListBottomSheet? {
        // A safe cast, so any other parent, or none, yields null.
        return parentFragment as? AddressListBottomSheet
    }
}
