/*
 * Shows one tappable row for each value of a rating facet passed in the arguments, and keeps at
 * most one row ticked. onViewCreated first sets the click listeners, then reads the facet and the
 * preset rating, then builds the rows. Because of that order, bindView already has the data and
 * can preselect a row by clicking it. selectedIndex is shared by the row listeners, clearSelection
 * and apply; it stays valid because rows are added to starsRowLL in valueList order. apply returns
 * the chosen value in the result and closes the page.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat

import com.priberix.mfandroid.mdomains.dto.search.FacetSearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.giybi.MainFilterResultModel
import com.priberix.mfandroid.model.giybi.ProductRateSelectionResultModel
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.widget.OSButton
import com.priberix.mfandroid.widget.OSTextView

class GiybiFilterProductRateFragment : BaseFragment() {

    /**
     * -1 means no row is selected; any other value is an index into both valueList and the
     * children of starsRowLL.
     */
    private var selectedIndex = -1
    private var facetSearchItemDTO: FacetSearchItemDTO? = null
    /**
     * Stays 0 unless the "giybiRatingValue" argument is present; bindView compares it with each
     * value's toInt().
     */
    private var ratingValue: Int = 0

    private fun addItemToList(input: ValueSearchItemDTO, c: Int): View {
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.item_giybi_filter_product_rate,
            requireView().findViewById<LinearLayoutCompat>(R.id.starsRowLL),
            false
        )

        itemView.findViewById<OSTextView>(R.id.starsTV).text =
            getString(R.string.productPoint, input.count)
        // The first row (c == 0) hides its ratingBarText label, and all later rows show it.
        itemView.findViewById<OSTextView>(R.id.ratingBarText).setVisible(c != 0)
        itemView.findViewById<RatingBar>(R.id.reviewRatingBar).rating = (input.value).toFloat()
        // Rows with a zero count are dimmed but stay clickable.
        itemView.alpha = if (input.count == 0) 0.4f else 1f

        // The row is attached at once, so bindView can performClick it right after this returns.
        requireView().findViewById<LinearLayoutCompat>(R.id.starsRowLL).addView(itemView)

        itemView.setOnClickListener {
            // Works as a toggle: tapping the ticked row sets -1 and hides every tick, while
            // tapping row 2 of five sets 2 and shows only that row's tick.
            selectedIndex = if (itemView.findViewById<AppCompatImageView>(R.id.tick).isVisible) -1 else c
            val starRowLL = requireView().findViewById<LinearLayoutCompat>(R.id.starsRowLL)
            for (e in 0 until starRowLL.childCount) {
                val child = starRowLL.getChildAt(e)
                child.findViewById<AppCompatImageView>(R.id.tick).apply {
                    setVisible(e == selectedIndex)
                }
            }
        }
        return itemView
    }

    private fun apply() {
        // With no facet, apply does nothing, and the page stays open without a result.
        facetSearchItemDTO?.apply {
            val selectedValue = if (selectedIndex != -1) {
                // selectedIndex here is a child position, which matches valueList only because
                // rows are added in list order.
                valueList?.get(selectedIndex)
            } else {
                null
            }
            val selectedScoreItem = selectedValue?.value?.toInt()
            val productRateSelectionResultModel = ProductRateSelectionResultModel(
                selectedScoreItem
            )
            // Only the third slot is filled; with no selection it carries a null score.
            setResult(
                MainFilterResultModel(
                    null,
                    null,
                    productRateSelectionResultModel
                )
            )
            baseActivity.finishCurrentFragment()
        }
    }

    private fun clearSelection() {
        // Resets only the index and the ticks; no result is sent until apply runs.
        selectedIndex = -1
        val starRowLL = requireView().findViewById<LinearLayoutCompat>(R.id.starsRowLL)
        for (e in 0 until starRowLL.childCount) {
            val child = starRowLL.getChildAt(e)
            child.findViewById<AppCompatImageView>(R.id.tick).apply {
                setVisible(false)
            }
        }
    }

    private fun clickListeners() {
        requireView().findViewById<OSButton>(R.id.applyBtn).setOnClickListener {
            apply()
        }
        requireView().findViewById<OSTextView>(R.id.cleanBtn).setOnClickListener {
            clearSelection()
        }
        requireView().findViewById<AppCompatImageView>(R.id.ratingBackButton).setOnClickListener {
            baseActivity.onBackPressed()
        }
    }

    private fun controlArguments() {
        arguments?.apply {
            if (containsKey("giybiScoreItemDTO")) {
                facetSearchItemDTO = getSerializable("giybiScoreItemDTO") as FacetSearchItemDTO
            }
            if (ArgumentsHelper.hasArgument(this, "giybiRatingValue")) {
                ratingValue = getInt("giybiRatingValue")
            }
        }
    }

    fun bindView() {
        // When several values match ratingValue, each match is clicked in turn, so the last one
        // ends up selected.
        if (facetSearchItemDTO?.valueList.orEmpty().isNotEmpty()) {
            facetSearchItemDTO?.valueList?.forEachIndexed { index, valueSearchItemDTO ->
                val rateItem = addItemToList(valueSearchItemDTO, index)
                if (ratingValue == valueSearchItemDTO.value.toInt()) {
                    rateItem.performClick()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        pageIndex = PageManagerFragment.GIYBI_FILTER_PRODUCT_RATE_PAGE
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListeners()
        // Must run before bindView, which otherwise finds no facet and builds no rows.
        controlArguments()
        bindView()
    }

    override fun onDataReceived() {

    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_giybi_filter_product_rate
    }

    override fun getPageTitleForABS(): Int = R.string.empty

    override fun getPageViewModel(): Nothing? = null

    override fun onBackPressed(): Boolean {
        return false
    }
}
