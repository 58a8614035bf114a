/*
 * A home-page section that lists categories in a four-column grid and shows a shimmer placeholder
 * until data is given. initialize supplies the response and click callback; it stores the list,
 * builds the adapter over a separate mutable short list, then shows either the placeholder or the
 * grid. With more than seven categories, the short list holds the first seven plus a toggle item,
 * and clicking that item refills the list in place. A category click opens a deep link, or else a
 * web view, or else toggles the list, and it is then reported to the caller.
 */
package com.priberix.mfandroid.view.home_page_categories_view

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.CategoriesHomePageViewBinding
import com.priberix.mfandroid.databinding.CategoriesViewPlaceholderBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.categories.CategoriesModel
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import kotlin.jvm.JvmOverloads

@SuppressLint("ViewConstructor")
@StabilityInferred(parameters = 0)
class HomePageCategoriesView @JvmOverloads constructor(
    private val baseActivity: BaseActivity,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(baseActivity, attrs, defStyle) {

    /**
     * Stays null until initialize gets a response; null keeps the placeholder showing.
     */
    private var categories: List<CategoriesModel>? = null
    private var catAdapter: HomePageCategoriesAdapter? = null
    private var binding: CategoriesHomePageViewBinding
    private var placeHolderBinding: CategoriesViewPlaceholderBinding
    private var categoryClicked: ((CategoriesModel?, Int) -> Unit)? = null

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding = CategoriesHomePageViewBinding.inflate(LayoutInflater.from(context), this, true)
        placeHolderBinding =
            CategoriesViewPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun openWebViewPage(url: String) {
        val bundle = Bundle()
        bundle.putString("applinkUrl", url)
        baseActivity.openFragment(
            PageManagerFragment.CUSTOM_WEBVIEW,
            Animation.UNDEFINED,
            false,
            bundle
        )
    }

    private fun prepareAdapter() {
        categories?.let {

            val shortList: MutableList<CategoriesModel> = mutableListOf()
            // On the first call catAdapter is still null, so the notify is skipped; the new
            // adapter reads the already-filled list.
            prepareShowHide(shortList, false)

            // The lambda captures shortList, so toggling changes the same list this adapter
            // displays.
            catAdapter = HomePageCategoriesAdapter(shortList) { item: CategoriesModel?, i: Int ->

                item?.apply {
                    // A deep link takes priority over mUrl; the toggle item reaches the last
                    // branch only when both are blank.
                    if (!item.deepLink.isNullOrBlank()) {
                        DeepLinkHelper.openPageFromSchemaUrl(baseActivity, item.deepLink)
                    } else if (!mUrl.isNullOrBlank()) {
                        mUrl?.let {
                            // For example, "/cat/5" becomes "/cat/5?isWebView=true".
                            val categoryPage = "$it?isWebView=true"
                            openWebViewPage(categoryPage)
                        }

                    } else {
                        // An expanded toggle collapses and a collapsed one expands; an item with
                        // null expanded only reaches the callback.
                        item.expanded?.let { expanded ->
                            prepareShowHide(shortList, !expanded)
                        }
                    }

                    categoryClicked?.invoke(item, i)
                }
            }
        }
    }


    private fun prepareCategories() {
        binding.apply {
            // An empty list is not null, so it shows an empty grid rather than the shimmer.
            if (categories == null) {
                rlCategoriesHomePagePlaceholder.setVisible(true)
                placeHolderBinding.categoryViewShimmerLayout.visibility = VISIBLE
                placeHolderBinding.categoryViewShimmerLayout.startShimmer()
            } else {
                placeHolderBinding.categoryViewShimmerLayout.apply {
                    stopShimmer()
                    visibility = GONE
                }
                rlCategoriesHomePagePlaceholder.setVisible(false)
                rvCategoriesHomePage.apply {
                    setVisible(true)
                    // Four columns make seven categories plus the toggle fill exactly two rows.
                    layoutManager = GridLayoutManager(context, 4)
                    adapter = catAdapter
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun prepareShowHide(shortList: MutableList<CategoriesModel>, bool: Boolean) {
        // Clearing first stops repeated toggles from appending duplicates.
        shortList.clear()
        categories?.let { categoriesList ->
            if (categoriesList.size > 7) {

                val title: String

                if (bool) {
                    shortList.addAll(categoriesList)
                    title = context.getString(R.string.hidePassText)
                } else {
                    shortList.addAll(categoriesList.subList(0, 7))
                    title = context.getString(R.string.all_categories_home_page)
                }

                // The toggle's expanded value equals bool, so the adapter shows the hide icon when
                // expanded, and the next click flips it.
                val lastItem = CategoriesModel(null, "", title, "", "", bool)

                shortList.add(lastItem)

            } else {
                shortList.addAll(categoriesList)
            }

        }
        // A full refresh is used because the item count changes between states.
        catAdapter?.notifyDataSetChanged()
    }

    fun initialize(
        shortcutsViewResponse: HomePageCategoriesResponse?,
        categoryClicked: ((CategoriesModel?, Int) -> Unit)
    ) {
        this.categoryClicked = categoryClicked
        // A null response stores only the callback and leaves the views as inflated.
        shortcutsViewResponse?.let {
            categories = it.homePageCategoriesArea
            prepareAdapter()
            prepareCategories()
        }

    }

}
