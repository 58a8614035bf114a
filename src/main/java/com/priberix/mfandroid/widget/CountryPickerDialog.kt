/*
 * A bottom sheet that lists countries and hands the tapped one to onCountrySelected before
 * closing. The list comes from setCountryList when that was called before binding; otherwise it is
 * parsed with Gson from the Countries.json asset. bindScreen wires the close button and adapter,
 * then pins the sheet's BottomSheetBehavior so it cannot be dragged or hidden. onCreateDialog
 * supplies the themed BottomSheetDialog that bindScreen later looks up the sheet view in.
 */
package com.priberix.mfandroid.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.CountryListAdapter
import com.priberix.mfandroid.databinding.CountryPickerDialogBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlinx.parcelize.Parcelize

class CountryPickerDialog(
    private val context: Context?, private val onCountrySelected: ((country: Country) -> Unit)?
) : BaseBottomSheetFragment<CountryPickerDialogBinding>(CountryPickerDialogBinding::inflate) {

    // Used by the system when it recreates the sheet; with no callback the sheet then closes.
    constructor() : this(null, null)

    companion object {
        const val TAG = "CountryPickerDialog"
        const val COUNTRY_FILE_NAME = "Countries.json"
    }

    /**
     * Stays null unless setCountryList ran first; null makes bindScreen read and parse the asset
     * instead.
     */
    private var list: List<Country>? = null
    private var behavior: BottomSheetBehavior<*>? = null

    override fun bindScreen() {
        if (onCountrySelected == null) {
            dismissAllowingStateLoss()
            return
        }
        binding.apply {
            closeView.setOnClickListener { dismiss() }
            // An empty list from setCountryList is used as is and shows no rows; only null falls
            // back to the asset.
            countriesRV.adapter = CountryListAdapter(countries = list ?: countryList(context ?: requireContext())) { country ->
                onCountrySelected(country)
                dismiss()
            }
            countriesRV.layoutManager = LinearLayoutManager(context)
        }
        isCancelable = true
        // Keep the sheet fully expanded and fixed in place
        dialog?.let { sheetDialog ->
            (sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout)
                ?.let { sheet ->
                    sheet.fitsSystemWindows = false
                    // peekHeight 0 with isHideable false leaves STATE_EXPANDED as the only resting
                    // state, since dragging is also off.
                    behavior = BottomSheetBehavior.from(sheet).apply {
                        isHideable = false
                        isDraggable = false
                        state = BottomSheetBehavior.STATE_EXPANDED
                        peekHeight = 0
                    }
                }
        }
    }

    /**
     * Gson fills Country by field name, so the asset must be a JSON array of objects with name,
     * dial_code and code keys.
     */
    fun countryList(context: Context): List<Country> {
        val data: String? = getJsonDataFromAsset(context)
        val countryType = object : TypeToken<List<Country>>() {}.type
        return Gson().fromJson(data, countryType)
    }

    /**
     * Returns null when the asset cannot be opened or read, after printing the stack trace.
     */
    private fun getJsonDataFromAsset(context: Context): String? {
        return try {
            context.assets.open(COUNTRY_FILE_NAME).bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            return null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built with the context passed to the constructor, not the fragment's own
        // context, which only a sheet the system recreated without one uses.
        return BottomSheetDialog(context ?: requireContext(), R.style.MgmOptInBottomSheetDialogTheme)
    }

    fun setCountryList(list: List<Country>?) {
        this.list = list
    }

    /**
     * Resets isCancelable before showing, so a sheet made non-cancelable elsewhere can still be
     * dismissed by the user.
     */
    fun showBottomSheet(supportFragmentManager: FragmentManager, tag: String) {
        isCancelable = true
        show(supportFragmentManager, tag)
    }

    /**
     * Field names double as the JSON keys; being Parcelable, a Country can be put in a Bundle.
     */
    @Parcelize
    data class Country(val name: String, val dial_code: String, val code: String) : Parcelable
}
