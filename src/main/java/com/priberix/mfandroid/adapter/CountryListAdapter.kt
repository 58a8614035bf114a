/*
 * Shows countries in a RecyclerView, each row with a flag emoji built from its two-letter code,
 * the country name in Turkish and its dial code. Tapping a row passes that row's Country to
 * onCountrySelected.
 */
package com.priberix.mfandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.CountryListItemBinding
import com.priberix.mfandroid.widget.CountryPickerDialog
import java.util.Locale

class CountryListAdapter(
    private val countries: List<CountryPickerDialog.Country>,
    private val onCountrySelected: (CountryPickerDialog.Country) -> Unit
) : RecyclerView.Adapter<CountryListAdapter.CountryItemViewHolder>() {

    inner class CountryItemViewHolder(val binding: CountryListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Maps each letter of a two-letter country code to its regional indicator symbol, forming a flag emoji
    private fun localeToEmoji(countryCode: String): String {
        /**
         * The letter's offset from 'A' is added to the first regional indicator, U+1F1E6. For
         * "US", 'U' is 0x55, and 0x55 - 0x41 + 0x1F1E6 = 0x1F1FA. Only uppercase A–Z map to
         * indicators, and a code shorter than two characters throws on index 1.
         */
        val firstLetter =
            Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6
        val secondLetter =
            Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6
        return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    override fun onBindViewHolder(
        countryItemViewHolder: CountryItemViewHolder,
        position: Int
    ) {
        val country = countries[position]
        // The listener is replaced on every bind, so a recycled view reports the country now bound
        // to it.
        countryItemViewHolder.itemView.setOnClickListener { onCountrySelected(country) }
        countryItemViewHolder.binding.countryFlagTV.text = localeToEmoji(country.code)
        countryItemViewHolder.binding.countryNameTV.text =
            Locale("", country.code).getDisplayCountry(Locale("TR"))
        countryItemViewHolder.binding.dialCodeTV.text = country.dial_code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryItemViewHolder {
        return CountryItemViewHolder(
            CountryListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
