/*
 * Shows a product's review photos in a three-column grid. It loads more photos as the user scrolls
 * and opens a photo detail page when a photo is tapped. onCreateView gets a view model before the
 * view exists; onViewCreated then builds the grid and adapter over that view model's photo list
 * and starts collecting photo-load states. A success state hands the same list back to the
 * adapter, a loading state drives the activity's loading indicator, and an error shows a message.
 * Scroll-triggered loads call the view model, and their results come back through the same
 * collected flow.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviewsPhotoGallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentProductReviewPhotoGalleryBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.showMessage
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.product.pdpReview.data.ProductReviewRepositoryImpl
import com.priberix.mfandroid.fragment.product.pdpReview.domain.ProductReviewRepository
import com.priberix.mfandroid.fragment.product.pdpReview.domain.ProductReviewUseCase
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.GetProductReviewsState
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.ProductReviewsSharedViewModel
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.ProductReviewsSharedViewModelFactory
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviews.ProductReviewsFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener

import kotlinx.coroutines.launch

class ProductReviewsPhotoGalleryFragment : BaseFragment() {
    override fun getLayoutID(): Int = R.layout.fragment_product_review_photo_gallery
    override fun getNavigationType(): NavigationType = NavigationType.CLOSE_GRAY

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it; any earlier access
     * throws because the property is lateinit.
     */
    lateinit var viewModel: ProductReviewsSharedViewModel
    private val binding by viewBinding(FragmentProductReviewPhotoGalleryBinding::bind)
    /**
     * Stays null until prepareReviewPhotosAdapter runs, so the safe calls in onResume and the
     * collector do nothing before then.
     */
    var productReviewsPhotoGalleryAdapter: ProductReviewsPhotoGalleryAdapter? = null
    private var endlessRecyclerScrollListener: EndlessRecyclerScrollListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Reuse the reviews page's view model when it is on the stack, otherwise build a new one
        val productReviewsFragment =
            parentFragmentManager.fragments.lastOrNull { it is ProductReviewsFragment } as? ProductReviewsFragment
        // lastOrNull takes the most recently added reviews fragment, so both pages share one view
        // model instance. The fallback calls provideRetrofit three times, once for each service
        // interface it creates.
        viewModel = productReviewsFragment?.viewModel ?: ProductReviewsSharedViewModelFactory(
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                    )
                )
            ).create(ProductReviewRepository::class.java),
            ProductReviewUseCase(
                ProductReviewRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                            )
                        )
                    ).create(ProductService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                            )
                        )
                    ).create(CartService::class.java),
                )
            )
        ).create(ProductReviewsSharedViewModel::class.java)
        setPageIndex(PageManagerFragment.PRODUCT_REVIEWS_PHOTO_GALLERY)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every visible item each time the page resumes, for example after returning from
        // the photo detail page opened from this grid.
        productReviewsPhotoGalleryAdapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built before collection starts, so a state that arrives at once finds a
        // non-null adapter instead of being skipped by the safe call.
        prepareReviewPhotosAdapter()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection continues while the page is stopped and ends only when the
            // view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getProductReviewPhotosResult.collect { state ->
                    when (state) {
                        is GetProductReviewsState.Success -> {
                            // Success carries nothing used here; the adapter gets the view model's
                            // own list, the same one it was constructed with.
                            productReviewsPhotoGalleryAdapter?.updateList(viewModel.productReviewWithPhotoItems)
                        }

                        is GetProductReviewsState.Loading -> baseActivity.handleLoading(state.isLoading)

                        is GetProductReviewsState.Error -> {
                            showMessage(
                                null,
                                state.message
                            )
                        }
                    }
                }
            }
        }
    }

    private fun prepareReviewPhotosAdapter() {
        // Converts dp to pixels. At density 2.0, 14 becomes 28 px and 12 becomes 24 px; toInt
        // drops any fraction.
        val largeSpacing =
            (14 * resources.displayMetrics.density).toInt()
        val smallSpacing =
            (12 * resources.displayMetrics.density).toInt()
        // The span count of 3 must match spanCount in the decoration below, or the spacing is
        // computed for the wrong column positions.
        val layoutManager = GridLayoutManager(
            requireContext(), 3
        )
        binding.rvProductReviewPhotos.layoutManager = layoutManager
        binding.rvProductReviewPhotos.addItemDecoration(
            ReviewPhotoGalleryGridSpacingItemDecoration(
                spanCount = 3,
                spacingLarge = largeSpacing,
                spacingSmall = smallSpacing,
                includeEdge = false
            )
        )
        productReviewsPhotoGalleryAdapter =
            ProductReviewsPhotoGalleryAdapter(viewModel.productReviewWithPhotoItems) { url ->
                viewModel.clickedReviewPhoto(url) {
                    baseActivity.openFragmentWithTransitionAnimation(
                        PageManagerFragment.PRODUCT_REVIEWS_PHOTO_DETAIL,
                        Animation.OPEN_FROM_RIGHT,
                        false,
                        null
                    )
                }
            }
        // Must run after the layout manager is set: the listener casts it to LinearLayoutManager,
        // which works because GridLayoutManager is a subclass.
        setEndlessRecyclerScrollListener()
        binding.rvProductReviewPhotos.adapter = productReviewsPhotoGalleryAdapter
    }

    private fun setEndlessRecyclerScrollListener() {
        endlessRecyclerScrollListener = object : EndlessRecyclerScrollListener(
            binding.rvProductReviewPhotos.layoutManager as LinearLayoutManager,
            0
        ) {
            // currentPage is ignored; the view model alone decides what the next load fetches.
            override fun onLoadMore(currentPage: Int) {
                loadMoreItems()
            }
        }.also { scrollListener ->
            binding.rvProductReviewPhotos.addOnScrollListener(scrollListener)
        }
    }

    internal fun loadMoreItems() {
        // The load runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
        // first. New photos arrive through the flow collected in observeViewModel, not through
        // this call.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.getMoreReviewsWithPhoto() }
    }

}
