/*
 * Marks whether a product is in its initial or added cart state.
 */
package com.priberix.mfandroid.fragment.product

sealed class AddToCardState {
    object Init : AddToCardState()
    object Add : AddToCardState()
}
