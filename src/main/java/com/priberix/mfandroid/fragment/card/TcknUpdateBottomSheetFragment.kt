/*
 * Collects an identity number in a bottom sheet and saves it to a buyer address by calling
 * addBuyerAddress. The address object comes in through the arguments bundle and is read back in
 * onCreate. On a click with exactly 11 characters, the number is written into that object, a
 * leading "+90" is removed from gsm, and the object is converted to a map and sent. On success the
 * listener is told and the sheet closes. An invalid-number error keeps the sheet open with an
 * inline error, and any other error goes to the listener before the sheet closes.
 */
package com.priberix.mfandroid.fragment.card

import android.os.Build
import android.os.Bundle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.TcknBottomSheetDialogBinding
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.showAlertView
import com.priberix.mfandroid.fragment.address.AddressBuilder
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.MembershipService
import com.priberix.mfandroid.util.checkMapValuesIsEmpty

class TcknUpdateBottomSheetFragment() :
    BaseBottomSheetFragment<TcknBottomSheetDialogBinding>(TcknBottomSheetDialogBinding::inflate) {

    private var buyerAddressDTO: BuyerAddressDTO? = null
    private var resultListener: ResultListener? = null

    override fun bindScreen() {
        binding.tcknOkBtn.setOnClickListener {
            // Only a length of exactly 11 passes, so 10 or 12 characters both fall to the else
            // branch. If buyerAddressDTO is null, the safe calls below change nothing.
            if (binding.tcknEditText.text.length == 11) {
                buyerAddressDTO?.tcId = binding.tcknEditText.text
                // Strip the country code so the number is sent without it
                buyerAddressDTO?.gsm?.apply {
                    // substring(3) drops exactly the length of TR_CODE, so "+90123" becomes "123".
                    // A number without that prefix is left as it is.
                    if (startsWith(TR_CODE))
                        buyerAddressDTO?.gsm = substring(3)
                }
                // A new client and service are built on every valid click rather than kept in a
                // field.
                val membershipService = RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                    )
                ).create(MembershipService::class.java)
                val requestModel = AddressBuilder().convertObjToMapReflection(
                    buyerAddressDTO
                ).checkMapValuesIsEmpty()
                sendRequest(
                    request = {
                        membershipService.addBuyerAddress(requestModel)
                    },
                    onSuccess = {

                        resultListener?.onTcknAddedToAddress()
                        dismiss()
                    },
                    onError = {
                        if (it?.errorType.equals("ADDRESS_TC_NO_INVALID")) {
                            // The nullable equals returns false for a null error, so only this
                            // exact error type keeps the sheet open. A null error or any other
                            // type takes the else branch.
                            binding.tcknEditText.showError()
                            binding.alertView.showAlertView(getString(R.string.tc_no_is_not_valid_check_it))
                        } else {
                            // The listener receives the error before the sheet closes, so the
                            // caller decides how to report it.
                            resultListener?.onError(it)
                            dismiss()
                        }
                    }
                )
            } else {
                binding.tcknEditText.showError()
                binding.alertView.showAlertView(getString(R.string.you_have_to_input_tc_no_more_than_eleven_char))
            }
        }
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
        // This runs after the click handlers are set. dismissAllowingStateLoss lets the close go
        // ahead even if the fragment's state has already been saved.
        if (resultListener == null) dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed getSerializable. Older versions cast with as?, which
        // yields null instead of throwing if the stored value has another type.
        buyerAddressDTO = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(BUYER_ADDRESS_DTO, BuyerAddressDTO::class.java)
        } else {
            arguments?.getSerializable(BUYER_ADDRESS_DTO) as? BuyerAddressDTO
        }
    }

    /**
     * Called only from newInstance, so a sheet created by any other path never has a listener.
     */
    private fun setTcknBottomSheetResultListener(resultListener: ResultListener) {
        this.resultListener = resultListener
    }

    interface ResultListener {
        fun onTcknAddedToAddress()
        fun onError(errorMessage: ErrorMessage?)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            buyerAddressDTO: BuyerAddressDTO?,
            resultListener: ResultListener
        ): TcknUpdateBottomSheetFragment {
            return TcknUpdateBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BUYER_ADDRESS_DTO, buyerAddressDTO)
                }
                // The listener is held only in a field, not in the arguments bundle, so a sheet
                // recreated by the system has no listener and just closes.
                setTcknBottomSheetResultListener(resultListener)
            }
        }

        private const val BUYER_ADDRESS_DTO = "buyerAddressDTO"
    }
}

/**
 * Kept at file level and matched with startsWith, so only a leading occurrence is stripped.
 */
private const val TR_CODE = "+90"
