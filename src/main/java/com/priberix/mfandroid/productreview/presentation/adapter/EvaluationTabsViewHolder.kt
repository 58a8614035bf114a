package com.priberix.mfandroid.productreview.presentation.adapter

import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemCompanyEvaluationTabsBinding
import com.priberix.mfandroid.databinding.ViewSellerReviewTabBinding
import com.priberix.mfandroid.productreview.domain.model.EvaluationTabsModel
import com.priberix.mfandroid.productreview.presentation.util.TypefaceCache
import com.google.android.material.tabs.TabLayout

/**
 * ViewHolder for Evaluation Tabs
 * Uses ViewBinding for type-safe view access and TabLayout for tab management
 */
class EvaluationTabsViewHolder(
    private val binding: ItemCompanyEvaluationTabsBinding,
    private val onTabChanged: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts at -1 so the first selection always differs from the stored index; bind() overwrites
     * it before any tab is added.
     */
    private var currentSelectedTabIndex: Int = -1

    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Update custom view when tab is selected
            updateTabSelection(tab, isSelected = true)

            // Only invoke listener if this is a user-initiated selection (not from bind())
            // Check by comparing with the current selected index
            if (tab.position != currentSelectedTabIndex) {
                // Storing the position before the callback means a repeated selection of the same
                // tab never calls onTabChanged twice.
                currentSelectedTabIndex = tab.position
                onTabChanged(tab.position)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // Update custom view when tab is unselected
            updateTabSelection(tab, isSelected = false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // Update custom view even when reselected
            updateTabSelection(tab, isSelected = true)
        }
    }

    init {
        val tabLayout = binding.tabLayout
        tabLayout.setSelectedTabIndicator(
            ContextCompat.getDrawable(tabLayout.context, R.drawable.tab_indicator_radius_2)
        )
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(tabLayout.context, R.color.M50))
        // The listener is added once per holder, so it stays attached across every bind().
        tabLayout.addOnTabSelectedListener(tabSelectionListener)
    }

    private fun createCustomTabView(title: String, isSelected: Boolean): android.widget.TextView {
        val tabBinding = ViewSellerReviewTabBinding.inflate(
            LayoutInflater.from(binding.root.context),
            binding.tabLayout,
            false
        )
        return tabBinding.root.apply {
            text = title
            setTypefaceAndColor(isSelected)
        }
    }

    private fun android.widget.TextView.setTypefaceAndColor(isSelected: Boolean) {
        typeface = if (isSelected) {
            TypefaceCache.bold(context)
        } else {
            TypefaceCache.regular(context)
        }
        setTextColor(ContextCompat.getColor(context, if (isSelected) R.color.N80 else R.color.N70))
    }

    private fun updateTabSelection(tab: TabLayout.Tab, isSelected: Boolean) {
        // Tabs without a TextView custom view are skipped.
        val customView = tab.customView as? android.widget.TextView ?: return
        customView.setTypefaceAndColor(isSelected)
    }

    fun bind(model: EvaluationTabsModel?) {
        model?.let {
            // Update current selected tab index to prevent duplicate onTabChanged calls
            currentSelectedTabIndex = model.selectedTabIndex
            val tabLayout = binding.tabLayout

            // Initialize tabs only once
            if (tabLayout.tabCount == 0) {
                model.tabTitles.forEachIndexed { index, title ->
                    val tab = tabLayout.newTab()
                    // Set custom view using ViewBinding with initial state
                    val isSelected = index == model.selectedTabIndex
                    tab.customView = createCustomTabView(title, isSelected)
                    tabLayout.addTab(tab, isSelected)
                }
            } else {
                // Update selection state for existing tabs
                // Always update all tabs to ensure consistent state
                for (i in 0 until tabLayout.tabCount) {
                    tabLayout.getTabAt(i)?.let { tab ->
                        updateTabSelection(tab, isSelected = i == model.selectedTabIndex)
                    }
                }
            }

            // Set selected tab by index
            val selectedTab = tabLayout.getTabAt(model.selectedTabIndex)
            // select() runs only when the position differs and the index exists, so an
            // out-of-range selectedTabIndex leaves the current tab selected. Because the stored
            // index already equals the target, onTabChanged is not called.
            if (tabLayout.selectedTabPosition != model.selectedTabIndex && selectedTab != null) {
                // Select using Tab object
                selectedTab.select()
            }
        }
    }
}
