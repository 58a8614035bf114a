/*
 * Hides the bank campaign card when its image request is cancelled or fails, so no empty card
 * stays on screen.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.priberix.mfandroid.databinding.PaymentFragmentBinding

class BinCampaignImageListener(private val binding: PaymentFragmentBinding) : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) {
        binding.paymentBankCampaignCardView.visibility = View.GONE
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        binding.paymentBankCampaignCardView.visibility = View.GONE
    }

    /**
     * Start and success need no action, so the card keeps the visibility it already has.
     */
    override fun onStart(request: ImageRequest) {}

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {}

}
