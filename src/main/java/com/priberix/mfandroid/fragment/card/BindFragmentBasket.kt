/*
 * Binds an already inflated basket view to its generated view-binding class and returns that
 * binding.
 */
package com.priberix.mfandroid.fragment.card

import android.view.View
import com.priberix.mfandroid.databinding.FragmentBasketBinding

fun BasketFragment.bindFragmentBasket(view: View): FragmentBasketBinding {
    return FragmentBasketBinding.bind(view)
}
