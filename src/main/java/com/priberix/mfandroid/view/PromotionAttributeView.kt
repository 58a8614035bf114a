/*
 * Builds a full-size panel for choosing attribute values. A search box filters the list shown by
 * the adapter, and each click reported by the adapter rebuilds a summary of the selected names in
 * the row held by filterAttributeView. The adapter and the filter share attributesTmp, which holds
 * the same element objects as attributes, so an isSelected flag set through either list is seen by
 * both. The close and apply buttons both only call closeCategoryView, because the summary has
 * already been updated on each click.
 */
package com.priberix.mfandroid.view

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.PromotionAttributeAdapter
import com.priberix.mfandroid.databinding.FilterAttributeRowBinding
import com.priberix.mfandroid.databinding.PromotionAttributeViewBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.mdomains.dto.ValueSearchItemModel
import java.util.Locale

class PromotionAttributeView(private val fragment: BaseFragment,
                             private val filterAttributeView: FilterAttributeRowBinding,
                             private val attributes: List<ValueSearchItemModel>?,
                             private val attributeName : String?,
                             val closeCategoryView : () -> Unit) {

    private var binding = PromotionAttributeViewBinding.inflate(LayoutInflater.from(fragment.requireContext()),
            null,
            false)
    /**
     * The adapter keeps this list's reference, so after setAttributeList the list must be changed
     * in place; assigning a new list would leave the adapter on the old one.
     */
    private var attributesTmp: MutableList<ValueSearchItemModel> = mutableListOf()
    private var attributeAdapter : PromotionAttributeAdapter? = null

    /**
     * This is declared before init so that it is already set when initialize() adds it, because
     * Kotlin runs property initializers and init blocks in textual order.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            updateList(s.toString())
        }
    }

    init {
        // The binding is inflated without a parent, so the params that make it fill a
        // RelativeLayout parent are set here.
        binding.root.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        initialize()
    }

    fun getLayout(): RelativeLayout {
        return binding.root
    }

    private fun initialize() {
        setAttributeList()
        binding.attributeNameTV.text = attributeName
        binding.attributeViewCloseIV.setOnClickListener {
            closeCategoryView.invoke()
        }
        binding.promotionClearBtnTV.setOnClickListener {
            clearAllSelections()
        }

        binding.promotionAttributeApplyB.setOnClickListener {
            closeCategoryView.invoke()
        }

        binding.promotionAttributeSearchET.addTextChangedListener(textWatcher)
    }

    private fun updateList(searchedText: String) {
        attributesTmp.clear()
        // Turkish rules lower 'I' to dotless 'ı' and 'İ' to 'i', so names and search text are
        // compared the same way.
        val locale = Locale("tr", "TR")
        attributes?.let {
            for (attribute in attributes) {
                // Empty search text matches every item with a non-null name, while items with a
                // null name never match any search.
                if (attribute.name?.lowercase(locale)?.contains(searchedText.lowercase(locale)) == true) {
                    attributesTmp.add(attribute)
                }
            }
            // When attributes is null, nothing is listed or refreshed.
            attributeAdapter?.notifyDataSetChanged()
        }
    }

    private fun setAttributeList() {
        attributes?.let {
            this.attributesTmp = it.toMutableList()
        }
        attributeAdapter = PromotionAttributeAdapter(
                fragment.context,
                attributesTmp
        ) { //tıklama
            onAttributeSelected()
        }
        binding.promotionAttributeListRV.layoutManager = LinearLayoutManager(fragment.context)
        binding.promotionAttributeListRV.adapter = attributeAdapter

    }

    private fun onAttributeSelected() {
        val attributeSB = StringBuilder()
        var attributeSelected = false
        // The summary reads the full list, not the filtered one, so selections hidden by the
        // current search are still counted. For example, if A and then B are selected, the text is
        // "B,A".
        attributes?.let {
            for (attribute in it){
                // Prepending reverses the list order: with items A, B and C all selected, the text
                // becomes "A", then "B,A", then "C,B,A".
                if (attribute.isSelected){
                    // later selections are listed first
                    attributeSB.insert(0, if (attributeSB.isEmpty()) "${attribute.name}" else "${attribute.name},")
                    attributeSelected = true
                }
            }
        }
        if (attributeSelected){
            filterAttributeView.promotionAttributeTV.text = attributeSB.toString()
            filterAttributeView.promotionAttributeTV.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))
        }else{
            filterAttributeView.promotionAttributeTV.text = fragment.context?.resources?.getText(R.string.select)
            filterAttributeView.promotionAttributeTV.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey_text_80))
        }
    }

    private fun clearAllSelections() {
        // Only the items in the current filtered list are reset, so selections hidden by the
        // search stay set and still appear in the summary.
        attributesTmp.forEach {attributesTmp -> attributesTmp.isSelected = false }
        attributeAdapter?.notifyDataSetChanged()
        onAttributeSelected()
    }
}
