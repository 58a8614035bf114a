/*
 * A full-width category section for use as a RecyclerView item, laid out as a four-column grid.
 * initialize stores the source list and creates a separate mutable display list. prepareShowHide
 * refills that display list in place whenever the collapsed/expanded state changes. The adapter
 * holds that same list instance, so clearing, refilling and notifying is how the grid switches
 * state. A tap on the toggle entry flips the state inside this view, and any other tap goes to the
 * caller's listener.
 */
package com.priberix.mfandroid.view.qcom_landing_category_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.QcomLandingCategoryViewBinding
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.CategoryModel
import com.priberix.mfandroid.util.CategoryTabItemDecoration
import com.priberix.mfandroid.util.Utils

@SuppressLint("ViewConstructor")
class QcomLandingCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var onCategoryClicked: ((CategoryModel, Int) -> Unit)? = null
    private var binding: QcomLandingCategoryViewBinding
    private var categoryList: List<CategoryModel>? = null
    private var categoryAdapter: QcomLandingCategoryAdapter? = null

    init {
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding = QcomLandingCategoryViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Long lists are collapsed to the first items plus a show/hide toggle item
    @SuppressLint("NotifyDataSetChanged")
    private fun prepareShowHide(list: MutableList<CategoryModel>, isExpanded: Boolean) = with(list) {
        clear()
        categoryList?.let {
            // The threshold is inclusive: with exactly 7 categories, the collapsed state shows all
            // 7 plus the toggle; with 10, it shows the first 7 plus the toggle.
            if (it.size >= MAX_COLLAPSED_VISIBLE_ITEM) {
                val text = when {
                    isExpanded -> {
                        addAll(it)
                        context.getString(R.string.hidePassText)
                    }

                    else -> {
                        addAll(it.subList(0, MAX_COLLAPSED_VISIBLE_ITEM))
                        context.getString(R.string.all_categories_home_page)
                    }
                }
                // The toggle entry records the state now shown, so the click handler in initialize
                // flips it with !expanded.
                add(CategoryModel(expanded = isExpanded, isExpandItem = true, name = text))
            } else {
                addAll(it)
            }
        }
        // Still null on the first call from initialize because the adapter is created afterwards;
        // the new adapter then reads the already filled list.
        categoryAdapter?.notifyDataSetChanged()
    }

    fun initialize(
        categoryList: List<CategoryModel>,
        categoryClickedListener: (CategoryModel, Int) -> Unit
    ) {
        onCategoryClicked = categoryClickedListener
        this.categoryList = categoryList
        val list: MutableList<CategoryModel> = mutableListOf()
        prepareShowHide(list, false)
        binding.rvQcomLandingCategoryList.apply {
            // Stops repeated initialize calls from adding another spacing decoration each time.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    CategoryTabItemDecoration(
                        4,
                        Utils.convertToPx(context, 15f)
                    )
                )
            }
            layoutManager = GridLayoutManager(context, 4)
            categoryAdapter = QcomLandingCategoryAdapter(list) { item, pos ->
                when {
                    // Toggle taps never reach categoryClickedListener; a toggle whose expanded is
                    // null would do nothing when tapped.
                    item.isExpandItem -> {
                        item.expanded?.let {
                            prepareShowHide(list, !it)
                        }
                    }

                    else -> {
                        categoryClickedListener(item, pos)
                    }
                }
            }
            adapter = categoryAdapter
        }
    }

    companion object {
        private const val MAX_COLLAPSED_VISIBLE_ITEM = 7
    }
}
