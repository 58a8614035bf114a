/*
 * Callbacks for opening the basket, dropping a given adapter from a list, or refreshing the list.
 */
package com.priberix.mfandroid.adapter.landing

import androidx.recyclerview.widget.RecyclerView

interface ConcatAdapterListener {
    fun goToBasket()
    fun onRemoveFromListDemanded(adapter: RecyclerView.Adapter<*>)
    fun onRefreshListDemanded()
}
