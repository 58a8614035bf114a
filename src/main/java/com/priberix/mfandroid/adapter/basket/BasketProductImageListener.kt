/*
 * Coil image-request listener that hides the basketItemPB progress view of a basket item binding
 * once loading ends, whether by success or by error. The start and cancel callbacks leave the
 * progress view as it is.
 */
package com.priberix.mfandroid.adapter.basket

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.priberix.mfandroid.databinding.BasketItemMultiSwipeBinding

class BasketProductImageListener(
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
