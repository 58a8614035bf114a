/*
 * Shows the products stored as recently viewed in a two-column grid, or an empty state when there
 * are none. Each refresh reads the list again from ProductDBHelper. The fragment registers
 * onUpdate with the helper in onViewCreated and unregisters it in onDestroyView. The single-item
 * and clear-all delete handlers only call the helper and never touch the views, so the screen
 * updates after a delete only if the helper calls the registered onUpdate. Tapping a product
 * builds a bundle with its id and the incoming list name and opens the product detail.
 */
package com.priberix.mfandroid.fragment.mypage

import android.os.Bundle
import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.product.RecentlyViewedProductsAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.RecentlyViewedProductsFragmentBinding
import com.priberix.mfandroid.db.product.ProductDBHelper
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.setHtmlText
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.util.GridSpacingItemDecoration
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.CustomInfoDialog
import androidx.recyclerview.widget.GridLayoutManager

class RecentlyViewedProductsFragment : BaseFragment() {

    private var itemListName: String? = null
    private val binding by viewBinding(RecentlyViewedProductsFragmentBinding::bind)

    init {
        // Set at construction, so the page index is in place before any lifecycle callback runs.
        pageIndex = PageManagerFragment.RECENTLY_VIEWED_PRODUCTS
    }

    private fun showDeleteAllDialog() {
        val message = requireContext().resources.getString(R.string.RecentlyViewedProductsDeleteAllDialogDesc)
        val buttons = arrayOf(
            requireContext().resources.getString(R.string.yes),
            requireContext().resources.getString(R.string.button_cancel)
        )

        CustomInfoDialog(
            baseActivity,
            "",
            message,
            buttons,
            buttonClickListener = { id, dialog ->
                dialog.dismiss()
                when (id) {
                    R.id.customInfoDialogBtn1 -> {
                        // Only the first button clears the list; either button dismisses the
                        // dialog first.
                        ProductDBHelper.clearRecentlyViewedItems()
                    }
                }
            }).show()
    }

    /**
     * Kept as one stored instance so that register and unRegister receive the same object.
     */
    private val onUpdate: () -> Unit = { updateRecentlyViewedList() }

    private fun updateRecentlyViewedList() {
        // A null result or null items both become an empty list, which shows the empty state.
        val list = ProductDBHelper.getRecentlyViewedItems(null)?.items ?: arrayListOf()
        binding.emptyStateRL.setVisible(list.isEmpty())

        binding.recentlyViewedRV.setVisible(list.isNotEmpty())
        binding.recentlyViewedInfoView.setVisible(list.isNotEmpty())
        // When the list becomes empty the adapter keeps its old items, but the grid and count are
        // hidden.
        if (list.isEmpty().not()) {
            // The count is formatted into the string, so three stored items pass 3.
            binding.recentlyViewedCountTv.setHtmlText(
                getString(
                    R.string.recently_viewed_total,
                    list.size
                )
            )
            recentlyViewedProductsAdapter.updateRecentlyViewedList(
                recentlyViewedList = list
            )
        }
    }

    private val recentlyViewedProductsAdapter =
        RecentlyViewedProductsAdapter(
            onItemClick = { recentlyViewedItem, _ ->
                recentlyViewedItem.id?.let {
                    open(
                        productId = it.toLong(),
                        isAdult = recentlyViewedItem.isAdult,
                        imagePath = recentlyViewedItem.imagePath
                    )
                }
            },
            onRemoveClick = { recentlyViewedItem ->
                ProductDBHelper.deleteFromRecentlyViewedList(recentlyViewedItem)
            }
        )

    override fun getLayoutID(): Int {
        return R.layout.recently_viewed_products_fragment
    }

    override fun getPageTitleForABS(): Int {
        return R.string.RecentlyViewedProductsFragmentTitle
    }

    override fun getPageViewModel() = PageViewModel(
        "my-account-last-viewed",
        "my-account-last-viewed",
        "my-account"
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops the helper's callback from touching the binding after the view
        // is gone.
        ProductDBHelper.unRegister(onUpdate)
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        if (ArgumentsHelper.hasArgument(arguments, "hideBottomNavigationView")) {
            val visibility: Boolean? = arguments?.getBoolean("hideBottomNavigationView", false)?.not()
            // Hides the bottom bar when the argument is true and shows it when false; nothing
            // changes when the argument is absent.
            baseActivity.bottomNavigationView?.setVisible(visibility ?: false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemListName = arguments?.getString("ITEM_LIST_NAME")
        binding.recentlyViewedDeleteAllBtn.setOnClickListener {
            showDeleteAllDialog()
        }
        binding.emptyStateActionBtn.setOnClickListener {
            // Opens the main page with no arguments.
            baseActivity.openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null)
        }
        binding.tlRecentlyViewedList.ivSearchBarBack.setOnClickListener {
            baseActivity.onBackPressed()
        }
        binding.tlRecentlyViewedList.ivSearchBarSearch.setOnClickListener {
            openSearch()
        }

        // Registered before the first manual refresh.
        ProductDBHelper.register(onUpdate)
        updateRecentlyViewedList()
        binding.recentlyViewedRV.apply {
            // Clears earlier decorations so that running this setup again does not add spacing
            // twice.
            removeItemDecorations()
            // The span count of 2 must match the column count given to GridSpacingItemDecoration
            // below.
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    binding.recentlyViewedRV.context.resources.getDimension(R.dimen.unit11).toInt(),
                    true
                )
            )
            adapter = recentlyViewedProductsAdapter
        }
    }

    /**
     * The list name may be null if the fragment got no ITEM_LIST_NAME argument. The cast requires
     * the host context to be a BaseActivity. The single image path is wrapped in a one-item list.
     */
    fun open(productId: Long, isAdult: Boolean, imagePath: String) {
        val productDetailBundle = Bundle()
        productDetailBundle.putLong("productId", productId)
        productDetailBundle.putString("ITEM_LIST_NAME", itemListName)
        openProductDetailWithOptionalImage(
            productId,
            isAdult,
            listOf(imagePath),
            productDetailBundle,
            context as BaseActivity
        )
    }
}
