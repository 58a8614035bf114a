/*
 * Shows a fixed list of countries in a RecyclerView, marking the entry whose id matches the
 * preselected country and reporting taps through a callback. Each row gets its own inflated
 * binding, loads its flag image from a URL, and shows the country name in Turkish followed by the
 * dial code in parentheses.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.databinding.ListItemNewCountryListBinding
import com.priberix.mfandroid.mdomains.dto.Countries
import java.util.Locale

class CountryListAdapter(
    private val countries: List<Countries>,
    private val selectedCountry: Countries?,
    private val onCountrySelected: (selectedCountry: Countries) -> Unit
) :
    RecyclerView.Adapter<CountryListAdapter.CountryItemViewHolder>() {

    override fun getItemCount(): Int {
        return countries.size
    }

    override fun onBindViewHolder(countryItemViewHolder: CountryItemViewHolder, position: Int) {
        val countryItem = countries[position]
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        countryItemViewHolder.itemView.setOnClickListener {
            onCountrySelected.invoke(countryItem)
        }
        // The selection is shown through the radio image's enabled state, not a checked state.
        countryItemViewHolder.binding.ivRadioButton.isEnabled = countryItem.id == selectedCountry?.id
        countryItemViewHolder.binding.ivFlag.load(countryItem.iconUrl)
        // A locale with an empty language and only the country code is displayed in Turkish, so a
        // code of DE shows the Turkish name for Germany.
        countryItemViewHolder.binding.countryNameTV.text =
            Locale("", countryItem.countryCode).getDisplayCountry(Locale("TR"))
        countryItemViewHolder.binding.dialCodeTV.text = "(${countryItem.dialCode})"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemNewCountryListBinding.inflate(inflater, parent, false)
        return CountryItemViewHolder(binding)
    }

    inner class CountryItemViewHolder(
        val binding: ListItemNewCountryListBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
