/*
 * Lists products still waiting for a review, starting from a model passed in the fragment
 * arguments and then paging and refetching through MyReviewsViewModel. onViewCreated starts
 * collecting the view model's flow, attaches the endless-scroll listener, wires the sort button,
 * and then fills the list and the year spinner from the arguments. Changing the year or the sort
 * type reloads the first page, and reaching the end of the list requests more. Each Result
 * replaces the adapter's items; a first-page Result also resets paging and scrolls back to the
 * top.
 */
package com.priberix.mfandroid.productreview.presentation

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentWaitingForReviewBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.productreview.data.ProductReviewRepositoryImpl
import com.priberix.mfandroid.productreview.data.mapper.AddReviewUiModelMapperImpl
import com.priberix.mfandroid.productreview.data.mapper.MyReviewsUiModelMapperImpl
import com.priberix.mfandroid.productreview.data.source.ProductReviewService
import com.priberix.mfandroid.productreview.domain.ProductReviewUseCase
import com.priberix.mfandroid.productreview.domain.model.MyReviewsUiModel
import com.priberix.mfandroid.productreview.domain.model.ProductsToBeReviewedUiModel
import com.priberix.mfandroid.productreview.presentation.adapter.ReviewListAdapter
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.util.HorizontalSpaceItemDecoration
import com.priberix.mfandroid.util.VerticalSpaceItemDecoration
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import com.priberix.mfandroid.widget.review.MyReviewsSortTypeDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val ORDER_ITEM_ID = "orderItemId"
/**
 * Wait in milliseconds between applying a first-page result and starting the smooth scroll back to
 * item 0.
 */
private const val DELAY_MILLIS = 750L
private const val FIRST_ITEM_POSITION = 0

class WaitingForReviewFragment :
    BaseFragment(),
    MyReviewsSortTypeDialog.SortTypeSelectListener, AdapterView.OnItemSelectedListener {
    /**
     * Read from the arguments on every access. The safe cast yields null when the key is absent or
     * holds null, which leaves the list, the years and the view model's initial value empty.
     */
    private val myReviewsUiModel: ProductsToBeReviewedUiModel?
        get() = arguments?.getSerializable("myReviewsUiModel") as? ProductsToBeReviewedUiModel
    private val showTitle: Boolean? get() = arguments?.get("showTitle") as? Boolean
    private val title: String? get() = arguments?.getString("title")

    /**
     * The factory reads myReviewsUiModel lazily on first access, from the arguments newInstance
     * sets, which the system keeps when it recreates the fragment.
     */
    private val viewModel: MyReviewsViewModel by viewModels {
        // Each of the four services gets its own Retrofit instance and HTTP client, all built the
        // same way. The view model also receives the initial model and its value, or an empty
        // value when no model was passed.
        MyReviewsViewModelFactory(
            ProductReviewUseCase(
                ProductReviewRepositoryImpl(
                    RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(ProductReviewService::class.java),
                    RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(AuthService::class.java),
                    RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(SellerService::class.java),
                    RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(CommonService::class.java),
                ),
                AddReviewUiModelMapperImpl(),
                MyReviewsUiModelMapperImpl(),
            ),
            myReviewsUiModel,
            myReviewsUiModel?.value.orEmpty(),
        )
    }

    private val binding: FragmentWaitingForReviewBinding by viewBinding(FragmentWaitingForReviewBinding::bind)

    override fun getLayoutID(): Int {
        return R.layout.fragment_waiting_for_review
    }

    /**
     * Kept so that a first-page result can reset it; null until addLoadingMoreListener runs.
     */
    var scrollListener: EndlessRecyclerScrollListener? = null

    private fun addLoadingMoreListener() {
        val mLayoutManager = binding.list.layoutManager
        // The list's layout manager must already be a LinearLayoutManager here, or the cast
        // throws. currentPage is not passed on: every load-more call runs fetchMyReviews(false).
        scrollListener = object : EndlessRecyclerScrollListener((mLayoutManager as LinearLayoutManager)) {
            override fun onLoadMore(currentPage: Int) {
                viewModel.fetchMyReviews(false)
            }
        }
        binding.list.addOnScrollListener(scrollListener!!)
    }

    private fun initializeUI(years: List<String>) {
        // The title appears only when showTitle is exactly true; false or a missing argument
        // leaves the view as the layout defines it.
        if (showTitle == true) {
            binding.reviewTitleText.text = title
            binding.reviewTitleText.visibility = View.VISIBLE
        }
        binding.list.adapter = mAdapter
        // Both spacings use the 16-unit dimension and are added on top of any existing
        // decorations.
        binding.list.addItemDecoration(HorizontalSpaceItemDecoration(requireContext().dimensInPx(R.dimen.unit16), true))
        binding.list.addItemDecoration(VerticalSpaceItemDecoration(requireContext().dimensInPx(R.dimen.unit16)))
        mAdapter.submitList(myReviewsUiModel?.list)

        (context as BaseActivity).let {
            ArrayAdapter(
                it,
                com.priberix.mfandroid.R.layout.spinner_item,
                years,
            ).also { adapter ->
                adapter.setDropDownViewResource(com.priberix.mfandroid.R.layout.spinner_item)
                binding.yearsSpinner.adapter = adapter
                // Index 0 is selected before the listener is attached, and that year is then
                // pushed to the view model. If updateYearToFetch stores it as yearToFetch, the
                // spinner's later initial onItemSelected call finds no change and does not
                // refetch. With an empty years list the selected item is null, and null is passed.
                binding.yearsSpinner.setSelection(0)
                binding.yearsSpinner.onItemSelectedListener = this
                val selectedItem = binding.yearsSpinner.selectedItem
                viewModel.updateYearToFetch(selectedItem?.toString())
            }
        }
    }

    /**
     * Clicking a row opens the add-review page with the clicked item under orderItemId. The safe
     * cast makes the click do nothing when the fragment has no BaseActivity context.
     */
    private val mAdapter =
        ReviewListAdapter { item ->
            (context as? BaseActivity)?.openFragment(
                PageManagerFragment.ADD_PRODUCT_REVIEWS_PAGE,
                Animation.UNDEFINED,
                false,
                bundleOf("orderItemId" to item),
            )
        }

    private fun listener() {
        binding.sortLayout.setOnClickListener {
            // The dialog opens on the current sort type and reports the choice back to
            // onSortTypeSelected on this fragment.
            MyReviewsSortTypeDialog
                .newInstance(viewModel.selectedSortType, this@WaitingForReviewFragment)
                .show(requireActivity().supportFragmentManager, "WaitingForReviewFragment")
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED. It is bound to the view lifecycle, so it ends when the view is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.myReviewsUiModel
                    .collect { response ->
                        when (response) {
                            is Resource.Result -> {
                                // Every result rebuilds the whole list from the view model instead
                                // of appending only the new page.
                                mAdapter.setItems(viewModel.createReviewsList().toMutableList())
                                // A later page only hides the loading indicator. A first page
                                // resets the endless-scroll listener so paging can trigger again,
                                // waits DELAY_MILLIS and scrolls to the top; in that branch,
                                // scrollToItemPosition clears the indicator.
                                if (viewModel.isFirstPage().not()) {
                                    baseActivity.handleLoading(false)
                                } else {
                                    scrollListener?.reset()
                                    delay(DELAY_MILLIS)
                                    scrollToItemPosition()
                                }
                            }

                            is Resource.Error -> {
                                showCustomInfoDialogUIThread(this@WaitingForReviewFragment, baseActivity, response.message)
                            }
                            is Resource.Loading -> {
                                baseActivity.handleLoading(response)
                            }
                            // The flow may emit null, which leaves the screen unchanged.
                            null -> {}
                        }
                    }
            }
        }
    }

    private fun scrollToItemPosition() {
        val smoothScroller = object : LinearSmoothScroller(binding.list.context) {
            // -1 is LinearSmoothScroller.SNAP_TO_START, so item 0 ends up aligned with the top
            // edge of the list.
            override fun getVerticalSnapPreference(): Int {
                return -1
            }
        }
        val layoutManager = binding.list.layoutManager as LinearLayoutManager
        // Clears the loading indicator on every scroll state change and detaches itself once the
        // list is idle with item 0 fully visible.
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Remove listener after scrolling to the first item
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    recyclerView.removeOnScrollListener(this)
                }
                baseActivity.handleLoading(false)
            }
        }
        // When item 0 is already fully visible the scroll may not move the list, so the indicator
        // is cleared here straight away.
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            baseActivity.handleLoading(false)
        }

        binding.list.addOnScrollListener(listener)
        smoothScroller.targetPosition = 0
        layoutManager.startSmoothScroll(smoothScroller)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only a real change of year refetches; selecting the current year again leaves the data
        // as it is.
        if (viewModel.yearToFetch != binding.yearsSpinner.selectedItem?.toString()) {
            viewModel.updateYearToFetch(binding.yearsSpinner.selectedItem?.toString())
            viewModel.fetchMyReviewsFirstPage()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onSortTypeSelected(
        selectedSortType: String,
        selectedSortTypeText: String?,
    ) {
        // This uses the same guard as the year: picking the current sort type again does not
        // reload. selectedSortTypeText is not used.
        if (viewModel.selectedSortType != selectedSortType) {
            viewModel.updateSelectedSortType(selectedSortType)
            viewModel.fetchMyReviewsFirstPage()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // observeViewModel runs before initializeUI, so the collector is already active when the
        // spinner pushes the first year to the view model.
        observeViewModel()
        addLoadingMoreListener()
        listener()
        initializeUI(myReviewsUiModel?.years.orEmpty())
    }

    companion object {
        fun newInstance(
            myReviewsUiModel: MyReviewsUiModel,
            showTitle: Boolean,
            title: String?,
        ) = WaitingForReviewFragment().apply {
            // The safe cast stores null under myReviewsUiModel when the model is not a
            // ProductsToBeReviewedUiModel, and the getter then reads that as no model.
            arguments = bundleOf(
                "myReviewsUiModel" to myReviewsUiModel as? ProductsToBeReviewedUiModel,
                "showTitle" to showTitle,
                "title" to title,
            )
        }
    }
}
