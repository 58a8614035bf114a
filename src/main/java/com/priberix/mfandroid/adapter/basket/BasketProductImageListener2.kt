/*
 * Coil listener for basket item images: both onSuccess and onError hide the binding's basketItemPB
 * progress view. onStart and onCancel do nothing, so a cancelled load leaves the progress view
 * visible.
 */
package com.priberix.mfandroid.adapter.basket

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.priberix.mfandroid.databinding.BasketItemMultiSwipeBinding

class BasketProductImageListener2(
    private val binding: BasketItemMultiSwipeBinding
) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {

    }

    override fun onCancel(request: ImageRequest) {
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        binding.basketItemPB.visibility = View.GONE
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        binding.basketItemPB.visibility = View.GONE
    }
}
