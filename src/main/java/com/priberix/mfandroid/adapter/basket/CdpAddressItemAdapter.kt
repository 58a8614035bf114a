/*
 * Backs a spinner with a list of strings, using the cdp_address_spinner_item layout as a TextView
 * for both the closed view and each drop-down row. getView and getDropDownView both go through
 * drawView, which reuses a recycled view when one is given and disables the row at position 0.
 */
package com.priberix.mfandroid.adapter.basket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.priberix.mfandroid.R

class CdpAddressItemAdapter(context: Context, cities: List<String>) :
    ArrayAdapter<String>(context, R.layout.cdp_address_spinner_item, cities) {
    private fun drawView(convertView: View?, parent: ViewGroup, position: Int): View {
        val view: TextView
        if (convertView == null) {
            val inflater: LayoutInflater = LayoutInflater.from(context)
            view =
                inflater.inflate(
                    R.layout.cdp_address_spinner_item,
                    parent,
                    false,
                ) as TextView
        } else {
            // The cast holds only because recycled views come from this same layout, whose root is
            // a TextView.
            view = convertView as TextView
        }
        // The first entry acts as a placeholder and is shown disabled
        view.isEnabled = position > 0
        view.text = getItem(position)
        return view
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View = drawView(convertView, parent, position)

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View = drawView(convertView, parent, position)
}
