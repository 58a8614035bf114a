/*
 * Receives the seller-list response for Market11SellerListingFragment. A success passes the
 * possibly null response to fillMarketListingViews, and a failure shows the server error message
 * as a toast.
 */
package com.priberix.mfandroid.fragment.market

import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.model.result.market.MarketSellerListResponse
import com.priberix.mfandroid.retrofit.RetrofitCallback

import retrofit.client.Response

class MarketSellerListCallback(
    activity: BaseActivity?,
    private val fragment: Market11SellerListingFragment
) : RetrofitCallback<MarketSellerListResponse>(activity) {

    override fun onFailure(errorResult: ErrorResult?) {
        // With no server exception, the toast is given a null message.
        fragment.printToastMessage(errorResult?.serverException?.getMessage(fragment.baseActivity))
    }

    override fun onSuccess(
        marketSellerListResponse: MarketSellerListResponse?,
        response: Response?
    ) {
        fragment.fillMarketListingViews(marketSellerListResponse)
    }
}
