/*
 * Lists the pick-up-at-door return addresses for one order item and passes the chosen one back to
 * the calling screen. onViewCreated reads the order item id from the arguments and starts the
 * address request. preparePageUI fills the info banner and the list from the response, and the
 * adapter's click callback stores the choice in selectedBuyerAddress. The continue button reads
 * that field: with a choice it builds the result and closes the page, and without one it plays a
 * warning animation.
 */
package com.priberix.mfandroid.fragment.order

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.order.OrderReturnAddressListAdapter
import com.priberix.mfandroid.databinding.FragmentOrderReturnAddressListBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.model.order.GetPickOnDoorUpBuyerAddressListResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.OrderService
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.viewBinding

class OrderReturnAddressListFragment : BaseFragment(),
    OnFragmentResultListener<BasketReturnModel> {
    private val binding by viewBinding(FragmentOrderReturnAddressListBinding::bind)
    private var shouldSetWishListResult: Boolean? = false
    private var isOpenedForChangeInvoiceType: Boolean? = null
    private var countryCode: String? = null
    /**
     * Set only by the adapter's click callback, so it stays null until the user taps a row, which
     * is what the continue button checks.
     */
    private var selectedBuyerAddress: BuyerAddressDTO? = null
    private var orderItemId: Long? = null

    override fun onResult(t: BasketReturnModel?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shouldSetWishListResult = arguments?.getBoolean("shouldSetWishListResultModel")
        countryCode = arguments?.getString("addressCountryCode")
        isOpenedForChangeInvoiceType =
            arguments?.getBoolean("isOpenedForChangeInvoiceType", false)

        // Bundle.getLong returns 0 when the key is absent, so this is null only when there is no
        // arguments bundle, and only then is the request skipped.
        orderItemId = arguments?.getLong("orderItemId")

        orderItemId?.let {
            getPickOnDoorUpBuyerAddressList(it)
        }

        binding.btnContinue.setOnClickListener {
            if (selectedBuyerAddress != null) {
                setResultModel()
            } else {
                // Nothing has been picked yet, so the page stays open and the warning frame is
                // animated instead of returning a result.
                ViewHelper.applyHintAnimation(binding.flWarning, false)
            }
        }

    }

    override fun getLayoutID(): Int = R.layout.fragment_order_return_address_list

    override fun getPageTitleForABS(): Int = R.string.returnTitle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setPageIndex(PageManagerFragment.ORDER_RETURN_ADDRESS_LIST)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun getPickOnDoorUpBuyerAddressList(orderItemId: Long) {
        // A Retrofit client with the authorization interceptor is built each time this runs.
        // Success feeds preparePageUI, and failure only shows a toast with the error message,
        // which leaves the list empty.
        sendRequest(request = {
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                )
            ).create(OrderService::class.java)
                .getPickOnDoorUpBuyerAddressList(orderItemId)
        },
            onSuccess = { response ->
                preparePageUI(response)
            },
            onError = { errorModel ->
                printToastMessage(errorModel?.message)
            }
        )
    }

    private fun preparePageUI(response: GetPickOnDoorUpBuyerAddressListResponse?) {
        // A non-null message shows the info row and its divider with that text, while a null
        // message or null response hides both.
        response?.message?.let {
            binding.tvInfo.text = it
            binding.llInfo.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        } ?: run {
            binding.llInfo.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }

        // With a null list no adapter is set, so the list stays empty and nothing can be selected.
        response?.pickOnDoorUpBuyerAddressDTOList?.let {
            binding.rvAddressList.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.rvAddressList.adapter = OrderReturnAddressListAdapter(it) { addressModel ->
                selectedBuyerAddress = addressModel
                // Only the tapped row is refreshed, found by its position in the response list.
                binding.rvAddressList.adapter?.notifyItemChanged(it.indexOf(addressModel))
            }
        }
    }

    /**
     * Wraps the selected address, with its invoiceType as the address type, into a
     * BasketReturnModel and hands it to setResult before the page closes.
     */
    private fun setResultModel() {
        val addressResultModel = AddressResultModel()
        val basketReturnModel = BasketReturnModel()
        addressResultModel.address = selectedBuyerAddress
        addressResultModel.addressType = selectedBuyerAddress?.invoiceType
        basketReturnModel.addressResultModel = addressResultModel
        setResult(basketReturnModel)
        // Closing is posted to the main looper, so it runs after this click callback and setResult
        // have returned rather than removing the fragment while the handler is still running.
        Handler(Looper.getMainLooper()).post {
            baseActivity.finishCurrentFragment()
        }
    }
}
