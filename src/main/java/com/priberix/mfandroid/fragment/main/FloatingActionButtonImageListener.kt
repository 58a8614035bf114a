/*
 * Shows or hides the home floating action button depending on whether its image loaded.
 */
package com.priberix.mfandroid.fragment.main

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class FloatingActionButtonImageListener(
    private val fragment: HomeFragment,
    private val homeFragment: HomeFragment
) : ImageRequest.Listener {


    /**
     * Cancel and start leave the button's visibility as it already is.
     */
    override fun onCancel(request: ImageRequest) {
    }

    /**
     * A failed load hides the button completely, so it takes no layout space.
     */
    override fun onError(request: ImageRequest, result: ErrorResult) {
        fragment.binding.homeFab.visibility = View.GONE
    }

    override fun onStart(request: ImageRequest) {
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        fragment.binding.homeFab.visibility = View.VISIBLE
    }
}
