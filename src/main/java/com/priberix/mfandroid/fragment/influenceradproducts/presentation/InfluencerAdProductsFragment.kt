/*
 * Shows a paged list of products for one influencer ad. The list has a title row, a category row,
 * and either the products or a shimmer placeholder, all held in one ConcatAdapter. The ad id and
 * seller name come from the fragment arguments, and the view model is built over a Retrofit-backed
 * repository. Two collectors pass paging data and categories from the view model to their
 * adapters. A third watches the product adapter's load state to swap products and shimmer and to
 * report refresh errors. Picking a category stores its code and reloads the same ad's products.
 */
package com.priberix.mfandroid.fragment.influenceradproducts.presentation

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.InfluencerAdProductsFragmentBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.influenceradproducts.data.repository.InfluencerAdProductsRepositoryImpl
import com.priberix.mfandroid.fragment.influenceradproducts.data.service.InfluencerAdProductsService
import com.priberix.mfandroid.fragment.influenceradproducts.presentation.adapter.InfluencerAdProductsAdapter
import com.priberix.mfandroid.fragment.influenceradproducts.presentation.adapter.InfluencerAdProductsCategoryAdapter
import com.priberix.mfandroid.fragment.influenceradproducts.presentation.adapter.InfluencerAdProductsSectionTitleAdapter
import com.priberix.mfandroid.fragment.influenceradproducts.presentation.adapter.InfluencerAdProductsShimmerAdapter
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InfluencerAdProductsFragment : BaseFragment() {

    private val binding: InfluencerAdProductsFragmentBinding by viewBinding(InfluencerAdProductsFragmentBinding::bind)

    /**
     * The factory hands the view model a repository over InfluencerAdProductsService, made from a
     * Retrofit client whose HTTP client carries an N11Interceptor.
     */
    private val viewModel: InfluencerAdProductsViewModel by viewModels() {
        InfluencerAdProductsViewModel.InfluencerAdProductsViewModelFactory(
            RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                .create(InfluencerAdProductsService::class.java).run {
                    InfluencerAdProductsRepositoryImpl(this)
                }
        )
    }

    /**
     * Lazy without synchronisation, read only from lifecycle and click callbacks. A missing
     * argument gives null, and then no products are ever requested.
     */
    private val adId: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString("INFLUENCER_AD_ID")
    }
    /**
     * Used only as the toolbar title; null leaves the title empty.
     */
    private val sellerShopName: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString("sellerName")
    }

    /**
     * Rows appear in the order child adapters are added, so the title and category rows stay above
     * whichever product or shimmer adapter is attached.
     */
    private val concatAdapter = ConcatAdapter()
    private val influencerAdProductsSectionTitleAdapter = InfluencerAdProductsSectionTitleAdapter()

    private val influencerAdProductCategoriesAdapter = InfluencerAdProductsCategoryAdapter(::onSelectCategory)

    private val influencerAdProductsAdapter = InfluencerAdProductsAdapter(::onClickGoToProduct)

    private val influencerAdProductsShimmerAdapter = InfluencerAdProductsShimmerAdapter()

    override fun getLayoutID() = R.layout.influencer_ad_products_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the page index is known before any view work starts.
        pageIndex = PageManagerFragment.INFLUENCER_AD_PRODUCTS
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = sellerShopName
        binding.ivBack.setOnClickListener {
            baseActivity.onBackPressed()
        }
        // Adapters and collectors are set up before the first request, so its early emissions
        // reach attached adapters.
        initRecyclerView()
        collect()
        adId?.let {
            viewModel.getInfluencerAdProducts(it)
        }
    }

    private fun collect() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null pagingData is skipped, which keeps the list already submitted on screen.
                viewModel.listingState.collectLatest {
                    it.pagingData?.let { pagingData ->
                        influencerAdProductsAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.adProductCategories.collect {
                    // All categories go in as one list element, because the category adapter draws
                    // them as a single row.
                    it?.let { categories ->
                        influencerAdProductCategoriesAdapter.submitList(listOf(categories))
                    }
                }
            }
        }
        // This collector is not tied to repeatOnLifecycle, so it keeps running while the fragment
        // is stopped, until the view's lifecycleScope ends.
        viewLifecycleOwner.lifecycleScope.launch {
            influencerAdProductsAdapter.loadStateFlow.collect {
                // Content counts as loaded only when neither the combined nor the source refresh
                // is loading. Otherwise the shimmer replaces the products.
                if (it.refresh !is LoadState.Loading && it.source.refresh !is LoadState.Loading) {
                    influencerAdProductsSectionTitleAdapter.hideLoading()
                    concatAdapter.removeAdapter(influencerAdProductsShimmerAdapter)
                    concatAdapter.addAdapter(influencerAdProductsAdapter)
                } else {
                    influencerAdProductsSectionTitleAdapter.showLoading()
                    concatAdapter.removeAdapter(influencerAdProductsAdapter)
                    concatAdapter.addAdapter(influencerAdProductsShimmerAdapter)
                }
                // Append and prepend errors pass this check, but only a refresh error opens the
                // dialog and leaves the page.
                if (it.refresh is LoadState.Error || it.append is LoadState.Error || it.prepend is LoadState.Error) {
                    (it.refresh as? LoadState.Error)?.let { error ->
                        showErrorDialogAndForwardBack(error.error.message)
                    }
                }
            }
        }
    }


    private fun initRecyclerView() {
        val rvInfluencerAdProducts = binding.rvInfluencerAdProducts
        rvInfluencerAdProducts.layoutManager = LinearLayoutManager(rvInfluencerAdProducts.context)
        concatAdapter.addAdapter(influencerAdProductsSectionTitleAdapter)
        concatAdapter.addAdapter(influencerAdProductCategoriesAdapter)
        // A single null element puts an empty category row on screen before any categories arrive.
        influencerAdProductCategoriesAdapter.submitList(listOf(null))
        concatAdapter.addAdapter(influencerAdProductsAdapter)
        // Both product and shimmer adapters start attached; the first load state emission removes
        // one of them.
        concatAdapter.addAdapter(influencerAdProductsShimmerAdapter)
        rvInfluencerAdProducts.setHasFixedSize(true)
        // Keeps up to 20 off-screen rows bound, so they are not rebound when scrolled back.
        rvInfluencerAdProducts.setItemViewCacheSize(20)
        // Existing decorations are cleared first, so only one product item decoration applies.
        rvInfluencerAdProducts.removeItemDecorations()
        rvInfluencerAdProducts.addItemDecoration(InfluencerAdProductsItemDecoration())
        rvInfluencerAdProducts.adapter = concatAdapter
    }

    private fun onClickGoToProduct(productId: Long?, imagePath: String) {
        productId?.let { pId ->
            if (pId == 0L) return@let
            val arguments = Bundle()
            arguments.run {
                putLong("productId", pId)
                // The ad id travels to the product detail screen and may be null.
                putString("INFLUENCER_AD_ID", adId)
            }
            openProductDetailWithOptionalImage(
                pId,
                false,
                listOf(imagePath),
                arguments,
                baseActivity
            )
        }
    }

    private fun onSelectCategory(code: String) {
        // The category code is stored before the reload, so the new request uses the selected
        // category.
        viewModel.setSelectedCategoryGroupCode(code)
        adId?.let {
            viewModel.getInfluencerAdProducts(it)
        }
    }

    class InfluencerAdProductsItemDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Resolves the child adapter that owns this row. The value is null for any row not
            // from the category adapter, and also when no view holder is found for the position.
            val itemType = parent.findViewHolderForAdapterPosition(parent.getChildAdapterPosition(view))
                ?.bindingAdapter?.let { it as? InfluencerAdProductsCategoryAdapter }
            // For example, if unit12 resolves to 36 px, a product row gets left and right offsets
            // of 36 while the category row gets 0 on both sides.
            val horizontalPadding = parent.context.dimensInPx(R.dimen.unit12)
            // The category row spans the full width; every other row gets horizontal padding.
            outRect.run {
                top = 0
                right = if (itemType == null) horizontalPadding else 0
                bottom = 0
                left = if (itemType == null) horizontalPadding else 0
            }
        }
    }
}
