/*
 * Lists the user's reviews with a year spinner, a sort dialog and endless paging. newInstance puts
 * the review model, the title flag and the title into the arguments, and the view model is built
 * lazily from them over a use case backed by four Retrofit services. A change of year or sort, or
 * a scroll, triggers a fetch. A collector on the view model's review flow refills the adapter and,
 * for a first page, resets paging and scrolls back to the top. A delete goes through a confirm
 * dialog, a token request and a second collector, which logs an analytics event and calls
 * deleteCallback.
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
import com.priberix.mfandroid.databinding.FragmentReviewListBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.productreview.data.ProductReviewRepositoryImpl
import com.priberix.mfandroid.productreview.data.mapper.AddReviewUiModelMapperImpl
import com.priberix.mfandroid.productreview.data.mapper.MyReviewsUiModelMapperImpl
import com.priberix.mfandroid.productreview.data.source.ProductReviewService
import com.priberix.mfandroid.productreview.domain.ProductReviewUseCase
import com.priberix.mfandroid.productreview.domain.model.MyReviewsUiModel
import com.priberix.mfandroid.productreview.domain.model.ProductReviewsUiModel
import com.priberix.mfandroid.productreview.domain.model.ReviewedItemModel
import com.priberix.mfandroid.productreview.presentation.adapter.ReviewListAdapter
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.HorizontalSpaceItemDecoration
import com.priberix.mfandroid.util.VerticalSpaceItemDecoration
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.ReviewDeleteEvent
import com.priberix.mfandroid.util.athena.event.ReviewEditEvent
import com.priberix.mfandroid.util.getLocalDateWithFormat
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.tooltip.showCustomDialogWithTwoButtons
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import com.priberix.mfandroid.widget.review.MyReviewsSortTypeDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReviewListFragment : BaseFragment(),
    MyReviewsSortTypeDialog.SortTypeSelectListener,
    AdapterView.OnItemSelectedListener {

    private val binding: FragmentReviewListBinding by viewBinding(FragmentReviewListBinding::bind)
    override fun getLayoutID(): Int = R.layout.fragment_review_list

    /**
     * Re-read from the arguments on each access; null when the value is missing or is not a
     * ProductReviewsUiModel.
     */
    private val myReviewsUiModel: ProductReviewsUiModel?
        get() = arguments?.getSerializable("myReviewsUiModel") as? ProductReviewsUiModel
    /**
     * Held only on the instance, not in the arguments, and invoked after a delete succeeds.
     */
    var deleteCallback: (() -> Unit)? = null
    /**
     * Null when absent; initializeUI shows the title only when it is true.
     */
    private val showTitle: Boolean? get() = arguments?.get("showTitle") as? Boolean
    private val title: String? get() = arguments?.getString("title")
    override fun getBaseViewModel(): BaseViewModel = viewModel
    /**
     * Kept so the first-page handler in observeViewModel can reset paging.
     */
    var scrollListener: EndlessRecyclerScrollListener? = null
    /**
     * The factory lambda runs on the first access to viewModel, not at construction, so it sees
     * the arguments that newInstance sets. When myReviewsUiModel is null, the view model gets null
     * and an empty value string.
     */
    internal val viewModel: MyReviewsViewModel by viewModels {
        // Each of the four services gets its own Retrofit instance and HTTP client, all with the
        // same interceptor setup.
        MyReviewsViewModelFactory(
            ProductReviewUseCase(
                ProductReviewRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(
                                    AuthorizationParamGeneratorImpl(),
                                    false
                                )
                            )
                        )
                    ).create(ProductReviewService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(
                                    AuthorizationParamGeneratorImpl(),
                                    false
                                )
                            )
                        )
                    )
                        .create(AuthService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(
                                    AuthorizationParamGeneratorImpl(),
                                    false
                                )
                            )
                        )
                    )
                        .create(SellerService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(
                                    AuthorizationParamGeneratorImpl(),
                                    false
                                )
                            )
                        )
                    )
                        .create(CommonService::class.java)
                ),
                AddReviewUiModelMapperImpl(),
                MyReviewsUiModelMapperImpl()
            ),
            myReviewsUiModel,
            myReviewsUiModel?.value ?: ""
        )
    }

    companion object {
        fun newInstance(
            myReviewsUiModel: MyReviewsUiModel,
            deleteCallback: (() -> Unit)?,
            showTitle: Boolean,
            title: String?
        ): ReviewListFragment {
            val fragment = ReviewListFragment()
            // A MyReviewsUiModel that is not a ProductReviewsUiModel is stored as null, which
            // leaves the fragment with no initial list and no years.
            fragment.arguments = bundleOf(
                "myReviewsUiModel" to myReviewsUiModel as? ProductReviewsUiModel,
                "showTitle" to showTitle,
                "title" to title,
            )
            fragment.deleteCallback = deleteCallback
            return fragment
        }
    }

    /**
     * Edit logs an event and then opens the add-review page in update mode; toString on a null
     * name or id yields the text "null". Delete opens the confirm dialog only for items that have
     * an order item id.
     */
    internal val mAdapter =
        ReviewListAdapter(editListener = { model ->
            sendEditReviewEventToAthena(
                ReviewEditEvent(
                    model?.productName.toString(),
                    model?.orderItemId.toString(),
                    getLocalDateWithFormat()
                )
            )

            (context as? BaseActivity)?.openFragment(
                PageManagerFragment.ADD_PRODUCT_REVIEWS_PAGE,
                Animation.UNDEFINED,
                false,
                bundleOf(
                    "orderItemId" to model?.orderItemId,
                    "reviewedItem" to model,
                    "isUpdate" to true
                )
            )
        }, deleteListener = { model ->
            model?.let {
                if (it.orderItemId != null) {
                    showInfoDialog(it)
                }
            }
        })

    private fun addLoadingMoreListener() {
        val linearLayoutManager = binding.reviewList.layoutManager as LinearLayoutManager
        // Each time the scroll threshold is reached, the next page is fetched. reset is
        // called when a first page arrives, so paging restarts from the top.
        val scrollListener = object : EndlessRecyclerScrollListener(linearLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                viewModel.fetchMyReviews(false)
            }
        }

        // Stores the listener in the field that the review flow collector reads; the local
        // variable shadows the field's name.
        this.scrollListener = scrollListener

        binding.reviewList.addOnScrollListener(scrollListener)
    }

    /**
     * Runs once per view from onViewCreated, after the scroll listener is attached. Each call adds
     * two more spacing decorations to the list.
     */
    private fun initializeUI(years: List<String>) {
        if (showTitle == true) {
            binding.reviewTitleText.text = title
            binding.reviewTitleText.visibility = View.VISIBLE
        }
        binding.reviewList.adapter = mAdapter

        val horizontalSpaceHeight16 = requireContext().dimensInPx(R.dimen.unit16)
        binding.reviewList.addItemDecoration(
            HorizontalSpaceItemDecoration(
                horizontalSpaceHeight16,
                true
            )
        )
        val verticalSpaceHeight16 = requireContext().dimensInPx(R.dimen.unit16)
        binding.reviewList.addItemDecoration(VerticalSpaceItemDecoration(verticalSpaceHeight16))

        // Shows the list passed in the arguments before any fetch completes.
        mAdapter.submitList(myReviewsUiModel?.list)

        val spinnerAdapter = ArrayAdapter(
            context as BaseActivity,
            R.layout.spinner_item,
            years
        )
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.yearsSpinner.adapter = spinnerAdapter
        // The listener is attached after setSelection, and yearToFetch is then set to the selected
        // year. So when the spinner reports its first selection, the year is equal and no fetch
        // starts. With an empty years list, selectedItem is null and null is stored.
        binding.yearsSpinner.setSelection(0)
        binding.yearsSpinner.onItemSelectedListener = this
        viewModel.updateYearToFetch(binding.yearsSpinner.selectedItem?.toString())
    }

    private fun listener() {
        // Opens the sort dialog with the current sort type; the choice comes back through
        // onSortTypeSelected.
        binding.sortLayout.setOnClickListener {
            MyReviewsSortTypeDialog.newInstance(
                viewModel.selectedSortType,
                this
            ).show(requireActivity().supportFragmentManager, "ReviewListFragment")
        }
    }

    /**
     * Smooth-scrolls to item 0 and aligns it with the top. If item 0 is already fully visible or
     * the list is empty, only the loading indicator is hidden. Otherwise a scroll listener hides
     * loading on every scroll-state change and removes itself once scrolling stops with item 0
     * fully visible. Example: the first visible item is 7, so the listener is attached and the
     * scroll starts; when it comes to rest at 0, the listener is removed.
     */
    internal fun scrollToItemPosition() {
        val smoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(binding.reviewList.context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
        val layoutManager = binding.reviewList.layoutManager as LinearLayoutManager
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (firstVisibleItem == 0) {
                        recyclerView.removeOnScrollListener(this)
                    }
                }
                baseActivity.handleLoading(false)
            }
        }
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 || layoutManager.itemCount == 0) {
            baseActivity.handleLoading(false)
            return
        }
        binding.reviewList.addOnScrollListener(listener)
        smoothScroller.targetPosition = 0
        layoutManager.startSmoothScroll(smoothScroller)
    }

    /**
     * A failure in the activity cast or in sending is logged and caught, so the delete handling
     * still goes on to deleteCallback.
     */
    internal fun sendDeleteReviewEventToAthena(reviewDeleteEvent: ReviewDeleteEvent) {
        try {
            (context as BaseActivity).n11Application.athena.sendEvent(
                AthenaEventFactory.generateEvent(reviewDeleteEvent)
            )
        } catch (e: Exception) {
            NApplication.exceptionLog(e)
        }
    }

    /**
     * Same handling as the delete event, so a failure here does not stop the add-review page from
     * opening.
     */
    private fun sendEditReviewEventToAthena(reviewEditEvent: ReviewEditEvent) {
        try {
            (context as BaseActivity).n11Application.athena.sendEvent(
                AthenaEventFactory.generateEvent(reviewEditEvent)
            )
        } catch (e: Exception) {
            NApplication.exceptionLog(e)
        }
    }

    /**
     * Fetches from the first page only when the selected year differs from the one the view model
     * holds; picking the same year again does nothing.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (viewModel.yearToFetch != binding.yearsSpinner.selectedItem?.toString()) {
            viewModel.updateYearToFetch(binding.yearsSpinner.selectedItem?.toString())
            viewModel.fetchMyReviewsFirstPage()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // no-op
    }

    /**
     * Same rule as the year spinner: an unchanged sort type starts no fetch.
     */
    override fun onSortTypeSelected(selectedSortType: String, selectedSortTypeText: String?) {
        if (viewModel.selectedSortType != selectedSortType) {
            viewModel.updateSelectedSortType(selectedSortType)
            viewModel.fetchMyReviewsFirstPage()
        }
    }

    /**
     * On confirm, selectedReview is set before forgeryToken so that the delete success handler can
     * name the product and the order item; cancel does nothing.
     */
    private fun showInfoDialog(reviewedItemModel: ReviewedItemModel) {
        val baseActivity = context as BaseActivity
        showCustomDialogWithTwoButtons(
            this,
            baseActivity,
            resources.getString(R.string.delete_review_info_text),
            arrayOf(
                resources.getString(R.string.cancel_text),
                resources.getString(R.string.delete_text)
            )
        ) { isConfirmed ->
            reviewedItemModel.orderItemId?.let {
                if (isConfirmed) {
                    viewModel.selectedReview = reviewedItemModel
                    viewModel.forgeryToken(it, DEVICE_ID())
                }
            }
        }
    }

    /**
     * addLoadingMoreListener casts the list's layout manager to LinearLayoutManager, so the layout
     * must set one before this runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        addLoadingMoreListener()
        listener()
        initializeUI(myReviewsUiModel?.years ?: emptyList())
    }

    private fun observeViewModel() {
        // Inside with(viewModel), myReviewsUiModel and createReviewsList resolve to the view
        // model's members, not to the fragment's argument getter.
        with(viewModel) {
            showError.observe(viewLifecycleOwner) {
                it?.let { err ->
                    showCustomInfoDialogUIThread(
                        this@ReviewListFragment,
                        this@ReviewListFragment.context as BaseActivity,
                        err
                    )
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Collected only while the view is at least STARTED. A later page hides
                    // loading at once. A first page resets paging, waits 1250 ms and then scrolls
                    // to the top, and scrollToItemPosition hides the loading indicator. Error and
                    // null results change nothing here.
                    myReviewsUiModel.collect { result ->
                        when (result) {
                            is Resource.Result -> {
                                mAdapter.setItems(createReviewsList().toMutableList())
                                if (viewModel.isFirstPage().not()) {
                                    baseActivity.handleLoading(false)
                                } else {
                                    scrollListener?.reset()
                                    delay(1250L)
                                    scrollToItemPosition()
                                }
                            }
                            is Resource.Loading -> {
                                baseActivity.handleLoading(result)
                            }
                            is Resource.Error -> {}
                            null -> {}
                        }
                    }
                }
            }
            // This is tied to the view lifecycle. A new collector is launched every time
            // observeViewModel runs for a new view, and the previous one ends with its view.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                deleteReviewModel.collect { result ->
                    when (result) {
                        is Resource.Result -> {
                            // Reads the selectedReview set in showInfoDialog; a missing value
                            // becomes the text "null".
                            sendDeleteReviewEventToAthena(
                                ReviewDeleteEvent(
                                    viewModel.selectedReview?.productName.toString(),
                                    viewModel.selectedReview?.orderItemId.toString(),
                                    getLocalDateWithFormat()
                                )
                            )
                            deleteCallback?.invoke()
                        }
                        is Resource.Error -> {
                            (this@ReviewListFragment.context as? BaseActivity)?.let { activity ->
                                showCustomInfoDialogUIThread(
                                    this@ReviewListFragment,
                                    activity,
                                    result.message
                                )
                            }
                        }
                        is Resource.Loading -> {
                            (this@ReviewListFragment.context as? BaseActivity)?.handleLoading(result)
                        }
                        null -> {}
                    }
                }
            }
        }
    }
}
