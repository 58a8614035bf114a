/*
 * A one-shot layout listener: on the first layout change after it is attached, it removes itself,
 * smooth-scrolls the list to the given row, drops the promotionId argument and shows a toast with
 * that row's error message if the row has one.
 */
package com.priberix.mfandroid.fragment.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DoOnNextLayoutListener(private val recycler: RecyclerView, private val position: Int, private val fragment: HomeFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        recycler.smoothScrollToPosition(position)
        fragment.arguments?.remove("promotionId")
        fragment.homePageLayoutList[position].errorMessage?.let {
            fragment.printToastMessage(it)
        }
    }
}
