/*
 * Builds the custom text inputs for a product's SKU selection, one EditText row per
 * CustomTextOptionDTO, in either the DEFAULT or the GIYBI style chosen by the product type. Rows
 * are created once in init. Each EditText is kept in customTextOptionMap under its option id, and
 * the GIYBI style also keeps lists of its error and label texts in the same row order. Callers
 * read values with getCustomTextSelection and restore them with rememberCustomTextSelection.
 * validateCustomTextSelection resets every row's error look and then marks the blank rows, while
 * GIYBI rows restyle themselves on each edit through TextWatchers.
 */
package com.priberix.mfandroid.view.product

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.CustomTextGiybiGroupMainLayoutBinding
import com.priberix.mfandroid.databinding.CustomTextGroupLayoutBinding
import com.priberix.mfandroid.databinding.CustomTextGroupLayoutGiybiBinding
import com.priberix.mfandroid.databinding.CustomTextGroupMainLayoutBinding
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.product.CustomTextOptionDTO
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

class CustomTextLayout(
    internal val mActivity: BaseActivity,
    private val customTextOptions: List<CustomTextOptionDTO>,
    private val mSkuSelectionProductType: NewSkuLayout.ProductType,
    private val customTextValueMap: Map<String, String>? = null
) {

    /**
     * LinkedHashMap keeps insertion order, which is row order. validateCustomTextSelection and the
     * GIYBI watchers depend on that order to pair each key with the error text at the same
     * position in customTextOptionMapText. Keys are option ids, so a repeated id replaces the
     * earlier EditText.
     */
    private val customTextOptionMap: HashMap<Int, EditText> = LinkedHashMap()
    /**
     * GIYBI only: one error text per row, appended in the same order as the map entries.
     */
    private val customTextOptionMapText = ArrayList<TextView>()
    /**
     * GIYBI only: the label text of each row, in row order.
     */
    private val customTextOptionMapTextSeller = ArrayList<TextView>()

    /**
     * Any product type other than DEFAULT inflates the GIYBI main layout. This is declared before
     * init, so it already exists when init adds the rows.
     */
    val view: ViewGroup = if (mSkuSelectionProductType == NewSkuLayout.ProductType.DEFAULT) {
        CustomTextGroupMainLayoutBinding.inflate(LayoutInflater.from(mActivity)).root
    } else {
        CustomTextGiybiGroupMainLayoutBinding.inflate(LayoutInflater.from(mActivity)).root
    }

    /**
     * Resets every row to its normal look before validation. In GIYBI all row error texts are
     * hidden, once per key with the same result. In DEFAULT the single shared skuValidationTV is
     * hidden.
     */
    private fun clearCustomTextError() {
        customTextOptionMap.keys.iterator().forEach { key ->
            if (mSkuSelectionProductType == NewSkuLayout.ProductType.GIYBI) {
                customTextOptionMap[key]?.setHintTextColor(
                    ContextCompat.getColor(this.mActivity, R.color.cloudy_blue_two))
                customTextOptionMap[key]?.setBackgroundResource(R.drawable.giybi_custom_text_selected)
                customTextOptionMapText.forEach { tv ->
                    tv.invisible()
                }
            } else {

                view.findViewById<View>(R.id.skuValidationTV).setVisible(false)

                customTextOptionMap[key]?.setHintTextColor(
                    ContextCompat.getColor(
                        this.mActivity,
                        R.color.black
                    )
                )
                customTextOptionMap[key]?.setBackgroundResource(R.drawable.bg_sku_custom_text)
            }
        }
    }

    /**
     * Inflates one row, wires up its EditText and registers it. GIYBI rows go straight into view,
     * and DEFAULT rows go into customTextContainerLL.
     */
    private fun createCustomTextGroupItems(customTextOption: CustomTextOptionDTO) {
        if (mSkuSelectionProductType == NewSkuLayout.ProductType.GIYBI) {
            val binding =
                CustomTextGroupLayoutGiybiBinding.inflate(LayoutInflater.from(mActivity)).apply {
                    val customTextName = customTextOption.name
                    // A null option id becomes 0, so id-less options share key 0 in the map.
                    noteToSellerEt.id = customTextOption.id?.toInt() ?: 0
                    inputEmoticonsFilter(noteToSellerEt)
                    // The option name is upper-cased using the device's default locale.
                    sellerNoteText.text = view.resources.getString(
                        R.string.attribute_key_text,
                        customTextName?.uppercase(Locale.getDefault())
                    )
                    noteToSellerEt.hint = view.resources.getString(
                        R.string.could_you_please_add_note_here
                    )
                    view.addView(root)
                    customTextOptionMap[noteToSellerEt.id] = noteToSellerEt
                    customTextOptionMapText.add(skuCustomTextLayoutErrorText)
                    customTextOptionMapTextSeller.add(sellerNoteText)
                    // This is called after each GIYBI row is added, so it walks every row
                    // registered so far, not only the new one.
                    handleCustomTextLayoutBackground(
                        customTextOptionMap,
                        customTextOptionMapText
                    )
                }
        } else {
            val binding =
                CustomTextGroupLayoutBinding.inflate(LayoutInflater.from(mActivity)).apply {
                    val customTextName = customTextOption.name
                    noteToSellerET.id = customTextOption.id?.toInt() ?: 0
                    // The option name serves as the hint and as the key for prefilling from
                    // customTextValueMap. Only DEFAULT rows are prefilled; GIYBI rows start empty.
                    noteToSellerET.setHint(customTextName)
                    customTextValueMap?.let { map ->
                        if (map.keys.contains(customTextName)) {
                            customTextName?.let { noteToSellerET.setText(map[it]) }
                        }
                    }

                    // The filter is set after setText, so a prefilled value does not pass through
                    // it.
                    inputEmoticonsFilter(noteToSellerET)
                    (view.findViewById<LinearLayout>(R.id.customTextContainerLL)).addView(root)
                    customTextOptionMap[noteToSellerET.id] = noteToSellerET
                }
        }
    }

    /**
     * Rows appear in the order of customTextOptions, which fixes the index order used by
     * validation and the watchers.
     */
    private fun createCustomTextGroups() {
        customTextOptions.forEach { customTextOption ->
            createCustomTextGroupItems(customTextOption = customTextOption)
        }
    }

    private fun getCustomTextGroupMainLayoutId(): Int {
        return if (mSkuSelectionProductType == NewSkuLayout.ProductType.DEFAULT) R.layout.custom_text_group_main_layout else R.layout.custom_text_giybi_group_main_layout
    }

    /**
     * Adds a TextWatcher to each EditText currently in the map. On each edit the watcher hides the
     * matching error text, restores the hint colour and chooses the filled or the empty
     * background.
     */
    private fun handleCustomTextLayoutBackground(
        customTextOptionMap: Map<Int, EditText>,
        customTextOptionMapText: ArrayList<TextView>
    ) {
        var i = 0
        customTextOptionMap.keys.iterator().forEach { key ->
            // Each watcher keeps the position of its own error text
            val index = i
            customTextOptionMap[key]?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // This row's error text was appended before the watcher was added, so index is
                    // within the list.
                    customTextOptionMapText[index].invisible()
                    customTextOptionMap[key]?.setHintTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.cloudy_blue_two
                        )
                    )
                    // Example: typing one character gives giybi_custom_text_selected, and deleting
                    // back to empty gives bg_custom_text_giybi.
                    customTextOptionMap[key]?.setBackgroundResource(
                        if (s.isNotEmpty())
                            R.drawable.giybi_custom_text_selected
                        else
                            R.drawable.bg_custom_text_giybi
                    )
                }

                override fun afterTextChanged(s: Editable) = Unit
            })
            i++
        }
    }

    private fun inputEmoticonsFilter(customTextInput: EditText) {
        // Emoji (surrogate halves and other symbols) are refused; other characters are accepted
        customTextInput.filters = arrayOf(
            InputFilter { source, start, end, _, _, _ ->
                for (index in start until end) {
                    val type = Character.getType(source[index])
                    if (type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt()) {
                        continue
                    }
                    // Returning an empty string drops the whole inserted range, so pasting two
                    // letters plus one emoji inserts nothing.
                    return@InputFilter ""
                }
                // This is reached only when no character matched; returning null accepts the input
                // as typed.
                null
            }
        )
    }

    /**
     * The GIYBI layout shows the row's error text at index; the DEFAULT layout shows the shared
     * validation text.
     */
    private fun setCustomTextError(customTextId: Int, index: Int) {
        if (mSkuSelectionProductType == NewSkuLayout.ProductType.GIYBI) {
            // An index past the end of the list is ignored through getOrNull.
            customTextOptionMapText.getOrNull(index)?.setVisible(true)
        } else {
            view.findViewById<View>(R.id.skuValidationTV).setVisible(true)

            (view.findViewById<TextView>(R.id.skuValidationTV)).text =
                mActivity.resources.getString(R.string.sku_validation_custom_text_description)
        }

        // Both styles turn the hint D40 and switch to the error background.
        customTextOptionMap[customTextId]?.setHintTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.D40
            )
        )
        customTextOptionMap[customTextId]?.setBackgroundResource(R.drawable.bg_sku_custom_text_error)
    }

    /**
     * Copies the current text of every row, keyed by option id; empty rows give empty strings.
     */
    fun getCustomTextSelection(): HashMap<Int, String> {
        val customTextValueMap = HashMap<Int, String>()
        customTextOptionMap.keys.iterator().forEach { key ->
            customTextValueMap[key] = customTextOptionMap[key]?.text.toString()
        }
        return customTextValueMap
    }

    /**
     * Returns the first focused EditText in row order, or null when none has focus.
     */
    fun getFocusedCustomEditTextList(): EditText? {
        customTextOptionMap.keys.iterator().forEach { key ->
            if (customTextOptionMap[key]?.isFocused == true) {
                return customTextOptionMap[key]
            }
        }
        return null
    }

    /**
     * Ids that are absent from this layout are skipped. In GIYBI, setText fires the row watchers,
     * which update the background.
     */
    fun rememberCustomTextSelection(customTextOptionValueMapHistory: Map<Int, String>) {
        customTextOptionValueMapHistory.keys.iterator().forEach { key ->
            if (customTextOptionMap.containsKey(key)) {
                customTextOptionMap[key]?.setText(customTextOptionValueMapHistory[key])
            }
        }
    }

    /**
     * Worked example: rows holding "", "abc" and "  " mark rows 0 and 2 and return false, because
     * isBlank treats whitespace as empty. With no rows the result is true.
     */
    fun validateCustomTextSelection(): Boolean {
        var allSelected = true
        // Clearing first removes error marks left by an earlier call on rows that are now filled.
        clearCustomTextError()
        // i counts rows in map order and must match the position of each row's error text.
        var i = 0
        customTextOptionMap.keys.iterator().forEach { key ->
            if (customTextOptionMap[key]?.text?.isBlank() == true) {
                setCustomTextError(
                    customTextId = key,
                    index = i
                )
                allSelected = false;
            }
            i++
        }
        return allSelected
    }

    /**
     * Empties every row and restores the DEFAULT look. The shared validation text is looked up in
     * view whichever style is in use.
     */
    fun clearCustomTextLayout() {
        customTextOptionMap.keys.iterator().forEach { key ->
            view.findViewById<View>(R.id.skuValidationTV).setVisible(false)

            customTextOptionMap[key]?.setHintTextColor(
                ContextCompat.getColor(
                    this.mActivity,
                    R.color.black
                )
            )
            customTextOptionMap[key]?.setBackgroundResource(R.drawable.bg_sku_custom_text)
            // For GIYBI rows, setText triggers the row watchers, which then set their own
            // background over the one set above.
            customTextOptionMap[key]?.setText("")
            customTextOptionMap[key]?.clearFocus()
        }
    }

    /**
     * Runs after the property initializers above, so view and the maps exist before rows are
     * added.
     */
    init {
        createCustomTextGroups()
    }
}
