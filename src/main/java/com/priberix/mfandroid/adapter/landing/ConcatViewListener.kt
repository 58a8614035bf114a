/*
 * Callbacks for opening the basket or asking for removal, without naming an adapter.
 */
package com.priberix.mfandroid.adapter.landing

interface ConcatViewListener {
    fun goToBasket()
    fun onRemoveFromListDemanded()
}
