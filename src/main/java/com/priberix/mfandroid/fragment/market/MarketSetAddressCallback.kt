/*
 * Receives the result of saving the market delivery address. On success the server's
 * selectedAddress goes to fillViews, which reloads the seller list, and on failure the error
 * message is shown as a toast.
 */
package com.priberix.mfandroid.fragment.market

import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.model.result.market.MarketSetAddressResponse
import com.priberix.mfandroid.retrofit.RetrofitCallback

import retrofit.client.Response

class MarketSetAddressCallback(
    activity: BaseActivity?,
    private val fragment: Market11SellerListingFragment
) : RetrofitCallback<MarketSetAddressResponse>(activity) {

    override fun onFailure(errorResult: ErrorResult?) {
        fragment.printToastMessage(errorResult?.serverException?.getMessage(fragment.baseActivity))
    }

    override fun onSuccess(
        marketSetAddressResponse: MarketSetAddressResponse,
        response: Response?
    ) {
        // A null selectedAddress is ignored by fillViews, so no list request follows.
        fragment.fillViews(marketSetAddressResponse.selectedAddress)
    }
}
