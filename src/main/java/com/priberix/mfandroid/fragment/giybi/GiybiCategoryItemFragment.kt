/*
 * Shows the category list of one group, passed in as a serialized argument, and scrolls a tapped
 * item to the top of the list. onViewCreated first reads the model from the arguments, then builds
 * the adapter from its categories. Each item click posts a smooth snap scroll to that position 100
 * ms later.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.GiybiCategoryListAdapter
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.model.giybi.Categories
import com.priberix.mfandroid.model.giybi.GiybiModaCategories
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.databinding.FragmentGiybiSearchCategoriesItemBinding
import com.priberix.mfandroid.util.viewBinding

class GiybiCategoryItemFragment : BaseFragment() {

    private val binding by viewBinding(FragmentGiybiSearchCategoriesItemBinding::bind)

  /**
   * Null until controlArguments finds the argument, and then holds the group's categories.
   */
  private var categoriesModel: GiybiModaCategories? = null

  private fun controlArguments() {
    arguments?.let { bundle ->
      if (ArgumentsHelper.hasArgument(bundle, "giybiCategorySearchNameKey")) {
        val serializabledatamodel =
            bundle.getSerializable("giybiCategorySearchNameKey")
        if (serializabledatamodel != null) {
          categoriesModel = serializabledatamodel as GiybiModaCategories
        }
      }
    }
  }

  /**
   * Change animations are turned off so that item updates redraw in place without a cross-fade.
   */
  private fun fillViews() {
    (binding.recyclerViewSearchCategories.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
        false
    binding.recyclerViewSearchCategories.adapter =
        GiybiCategoryListAdapter(baseActivity, categoriesModel?.categories as List<Categories>) {
          onAdapterItemClicked(it)
        }
    binding.recyclerViewSearchCategories.isNestedScrollingEnabled = false
  }

  private fun onAdapterItemClicked(b: Int) {
    // The scroll runs 100 ms after the click, not inside the click handler itself.
    Handler().postDelayed({
      binding.recyclerViewSearchCategories?.let {
        smoothSnapToPosition(it, b)
      }
    }, 100)
  }

  /**
   * The same snap mode applies to both axes. With SNAP_TO_START, tapping position 5 brings it to
   * the list's start edge, as far as the content allows.
   */
  private fun smoothSnapToPosition(
    recyclerView: RecyclerView, position: Int,
    snapMode: Int = LinearSmoothScroller.SNAP_TO_START
  ) {
    val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
      override fun getHorizontalSnapPreference(): Int = snapMode

      override fun getVerticalSnapPreference(): Int = snapMode
    }
    smoothScroller.targetPosition = position
    // Nothing scrolls if no layout manager is attached.
    recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
  }

  override fun getLayoutID(): Int = R.layout.fragment_giybi_search_categories_item

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The model must be loaded before fillViews reads its categories.
    controlArguments()
    fillViews()
  }

  override fun onBackPressed(): Boolean = false
  override fun onDataReceived() {}
  override fun getPageViewModel(): Nothing? = null

  override fun getPageTitleForABS(): Int = R.string.empty
}
