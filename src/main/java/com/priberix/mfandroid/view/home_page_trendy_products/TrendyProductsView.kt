/*
 * Builds one home-page section made of a horizontal strip of category chips, a promotional banner
 * and a horizontal product carousel. initialize is the entry point: a null response only shows a
 * placeholder; otherwise it builds the chips once, shows or hides the banner, the list and three
 * empty-state frames, loads the banner, and passes products to loadProducts. Tapping a chip
 * collapses the old chip and expands the new one in timed steps, then reports the category to
 * HomeFragment. The isCategorySelection flag makes the next loadProducts call replace the
 * carousel's adapter.
 */
package com.priberix.mfandroid.view.home_page_trendy_products

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.ViewTrendyProductsBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.getScreenWidth
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.util.MarginEndItemDecoration
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.util.image.RoundedTransformation
import com.priberix.mfandroid.util.openPDP
import com.priberix.mfandroid.view.recommendation.ProductCardDTO
import com.priberix.mfandroid.view.recommendation.RecommendationProductsAdapter
import com.priberix.mfandroid.widget.OSTextView

@SuppressLint("ViewConstructor")
class TrendyProductsView(private val baseActivity: BaseActivity) : LinearLayout(baseActivity) {

    private lateinit var binding: ViewTrendyProductsBinding
    /**
     * Lets loadCategories run only once per view instance, so repeated initialize calls keep the
     * chips and the current selection.
     */
    private var isCategoryLoaded = false
    /**
     * Set by a chip tap and cleared by loadProducts, which then swaps in a new adapter even though
     * one already exists.
     */
    private var isCategorySelection = false
    private var selectedCategoryItemView: CategoryItemView? = null
    private var selectedPosition = 0
    /**
     * Always overwritten from selectedPosition before a click handler reads it, so -1 is never
     * used as an index.
     */
    private var lastPosition = -1;

    init {
        binding = ViewTrendyProductsBinding.inflate(LayoutInflater.from(baseActivity), this, true)
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The strip may have no LayoutTransition, in which case this is skipped. The 250 ms
        // CHANGING animation matches the 250 ms delays in the click handler.
        binding.llCategoriesTrendyProducts.layoutTransition?.let {
            it.enableTransitionType(LayoutTransition.CHANGING)
            it.setDuration(LayoutTransition.CHANGING, 250)
        }
    }

    // Scrolls the category strip so that the given item ends up in its middle.
    private fun getCenterItem(view: View) {
        // Holds the full width of the scroll view, not half of it, and is halved below. Example:
        // width 1000, chip left 1200, chip width 200 gives 1200 + 100 - 500 = 800, which puts the
        // chip's centre at 500.
        val screenWidthHalf = binding.hsvCategoriesTrendyProducts.width
        val scrollXOffset = view.left + view.width / 2 - screenWidthHalf / 2
        binding.hsvCategoriesTrendyProducts.smoothScrollTo(scrollXOffset, 0)
    }

    private fun loadCategories() {
        findViewById<LinearLayout>(R.id.llCategoriesTrendyProducts).removeAllViews()
        val list = ArrayList<CategoryItemView>()
        val categories = arrayOf(CategoryTrendyProduct.GIYBI_MODA, CategoryTrendyProduct.ELEKTRONIK,
                CategoryTrendyProduct.EV_YASAM, CategoryTrendyProduct.ANNE_BEBEK,
                CategoryTrendyProduct.KOZMETIK, CategoryTrendyProduct.MUCEVHER_SAAT,
                CategoryTrendyProduct.SPOR_OUTDOOR, CategoryTrendyProduct.KITAP_MUZIK,
                CategoryTrendyProduct.PET_11, CategoryTrendyProduct.OTOMOTIV)
        categories.forEach { category ->
            CategoryItemView(context).apply {
                val param = layoutParams as ViewGroup.MarginLayoutParams
                param.setMargins(0, 0, resources.getDimension(R.dimen.unit12).toInt(), 0)
                layoutParams = param
                initialize(category, selectedCategoryItemView == null || selectedCategoryItemView?.category == category)
                if (selectedCategoryItemView == null) selectedCategoryItemView = this
                list.add(this)
                binding.llCategoriesTrendyProducts.addView(this)
            }
        }
        list.forEachIndexed { i, view ->
            view.setOnClickListener {
                isCategorySelection = true
                lastPosition=selectedPosition
                selectedPosition = i
                selectedCategoryItemView = list[selectedPosition]

                // The previous chip collapses first. Tapping the chip that is already selected
                // collapses it and then expands it again.
                list[lastPosition].expandOrCollapse(false)

                // Waits 250 ms so the collapse animation can run before the new chip expands.
                Handler().postDelayed({
                    list[selectedPosition].expandOrCollapse(true)
                    // Centring waits a further 100 ms, so it reads the chip's position after its
                    // expansion has begun.
                    Handler().postDelayed({
                        getCenterItem(view)
                    }, 100)
                    // The last chip cannot be centred, so the strip is also scrolled fully right
                    // once the expansion has had 250 ms.
                    if (i == list.size - 1) {
                        binding.hsvCategoriesTrendyProducts.postDelayed({
                            binding.hsvCategoriesTrendyProducts.fullScroll(View.FOCUS_RIGHT)
                        }, 250)
                    }
                    // The category is reported about 500 ms after the tap, and only when the
                    // activity's last fragment is a HomeFragment. Otherwise the tap only changes
                    // the chips.
                    Handler().postDelayed({
                        baseActivity.lastFragment?.let {
                            (it as? HomeFragment)?.let {
                                it.categorySelected(list[i].category.id)
                            }
                        }
                    }, 250)
                }, 250)
            }
        }
    }

    private fun loadProducts(list: List<ProductCardDTO>?) {
        // A null or empty list leaves the current adapter and its items in place.
        if (list.isNullOrEmpty()) {
            return
        }
        val listener = { product: ProductCardDTO, _: Int ->
            openPDP(product, baseActivity)
        }
        val adapter = RecommendationProductsAdapter(list, listener = listener)
        binding.rvProductTrending.onFlingListener = null
        val layoutManager = object : LinearLayoutManager(binding.rvProductTrending.context, RecyclerView.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The new adapter and layout manager are installed only on the first load or after a chip
        // tap. On any other call the adapter built above is thrown away and the shown items stay
        // as they were.
        if (isCategorySelection || binding.rvProductTrending.adapter == null) {
            isCategorySelection = false
            binding.rvProductTrending.isNestedScrollingEnabled = false
            binding.rvProductTrending.layoutManager = layoutManager
            binding.rvProductTrending.adapter = adapter
        }
        // Checking the count stops repeated calls from stacking end margins.
        if (binding.rvProductTrending.itemDecorationCount == 0) {
            binding.rvProductTrending.addItemDecoration(MarginEndItemDecoration(binding.rvProductTrending.context.dimensInPx(R.dimen.unit10)))
        }
    }

    fun initialize(trendyProductsResponse: TrendyProductsResponse?) {
        // A null response shows only the placeholder and leaves the rest of the section as it was.
        if (trendyProductsResponse == null) {
            findViewById<View>(R.id.flTrendyProductsPlaceholder)?.setVisible(true)
            return
        }
        if (isCategoryLoaded.not()) {
            loadCategories()
            isCategoryLoaded = true
        }
        val isEmptyTrendyProductsBannerResponse = trendyProductsResponse.homePageTrendyProductsBanner?.imageLink == null
        val isEmptyTrendyProducts = trendyProductsResponse.homePageTrendyProducts.isNullOrEmpty()

        binding.clBannerTrendyProducts.setVisible(isEmptyTrendyProductsBannerResponse.not())
        binding.rvProductTrending.setVisible(isEmptyTrendyProducts.not())
        // The three empty frames never show together. Top shows when only the banner is missing,
        // bottom when only the products are missing, and all when both are missing.
        binding.flEmptyTopTrendyProducts.setVisible(isEmptyTrendyProductsBannerResponse && isEmptyTrendyProducts.not())
        binding.flEmptyBottomTrendyProducts.setVisible(isEmptyTrendyProducts && isEmptyTrendyProductsBannerResponse.not())
        binding.flEmptyAllTrendyProducts.setVisible(isEmptyTrendyProductsBannerResponse && isEmptyTrendyProducts)

        // The empty-state text uses unit16 when the whole section is empty and unit14 when only
        // one part is.
        val tvEmptyTrendyProduct = if (isEmptyTrendyProductsBannerResponse && isEmptyTrendyProducts) resources.getDimension(R.dimen.unit16) else resources.getDimension(R.dimen.unit14)
        findViewById<OSTextView>(R.id.tvEmptyTrendyProduct)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvEmptyTrendyProduct)

        // The banner's height follows the screen width, so its shape scales with the device.
        binding.ivBannerTrendyProducts.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                context.getScreenWidth() - Utils.convertToPx(context, 16f))

        // This runs whenever a banner object exists, even with a null imageLink, though the banner
        // container stays hidden in that case.
        trendyProductsResponse.homePageTrendyProductsBanner?.let { banner ->
            PicassoN11.with(context)
                    .load(banner.imageLink)
                    .transform(RoundedTransformation(resources.getDimension(R.dimen.unit9)))
                    .error(R.drawable.no_image)
                    .into(binding.ivBannerTrendyProducts)
            binding.tvTitleBannerTrendingProducts.text = banner.title
            binding.tvDescBannerTrendingProducts.text = banner.description
            binding.btStartShoppingTrendyProducts.setOnClickListener {
                // The constructor passes baseActivity to LinearLayout, so context is that activity
                // and this cast holds.
                DeepLinkHelper.openPageFromSchemaUrl(context as BaseActivity, banner.deepLink)
            }
        }
        trendyProductsResponse.homePageTrendyProducts?.let { loadProducts(it) }
        // The placeholder is hidden only after the content has been filled in.
        findViewById<View>(R.id.flTrendyProductsPlaceholder)?.setVisible(false)
    }
}
