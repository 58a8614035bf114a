/*
 * Shows the result screen after a product review. It reads review data from the fragment
 * arguments, builds a ProductReviewResultViewModel through its factory, and starts fetching orders
 * still waiting for review. The posted ProductResultUiModel is then drawn into headers, a list
 * adapter and buttons. Both the loading LiveData and the UI model LiveData end in
 * setLetMeChooseData, which decides whether the other-orders title and the let-me-choose link are
 * shown. The UI model observer uses the adapter, so initProductResultAdapter must run before
 * observeUiState.
 */
package com.priberix.mfandroid.productreview.presentation

/**
 * These argument keys are read with getString, so a value stored under them as another type comes
 * back as null.
 */
private const val ORDER_ITEM_ID = "orderItemId"
private const val KEY_EARNED_AMOUNT = "earnedAmount"
private const val KEY_POINT_MESSAGE = "pointMessage"
private const val KEY_PRODUCT_SCORE = "productScore"


class ProductReviewResultFragment : BaseFragment<ProductReviewResultViewModel, FragmentProductReviewResultBinding>() {
    /**
     * Holds the last UI model posted by the view model and is null until the first post; the
     * adapter callback and setLetMeChooseData read it.
     */
    private var productReviewResultUiModel: ProductResultUiModel? = null
    private lateinit var productReviewResultAdapter: BaseReviewItemAdapter
    private var productReviewResultFactory: ProductReviewResultViewModelFactory? = null

    /**
     * Variables accepted from bundle
     */
    private var earnedAmount: String? = null
    private var pointMessage: String? = null
    private var orderItemId: String? = null
    private var productScore: String? = null

    override fun getViewModelClass() = ProductReviewResultViewModel::class.java

    override val layoutRes = R.layout.fragment_product_review_result

    override fun init(savedInstanceState: Bundle?) {
        // The arguments are read before the factory is built, because pointMessage and
        // earnedAmount go into its constructor; with no arguments all four values stay null.
        arguments?.let { bundle ->
            getActivityComponent().inject(viewModel)
            orderItemId = bundle.getString(ORDER_ITEM_ID)
            earnedAmount = bundle.getString(KEY_EARNED_AMOUNT)
            pointMessage = bundle.getString(KEY_POINT_MESSAGE)
            productScore = bundle.getString(KEY_PRODUCT_SCORE)
        }

        showLoading(true)
        // The bar ends up indeterminate, with its determinate progress already set to
        // PROGRESS_END_VALUE.
        binding.progressBarContainer.progressBar.let {
            it.isIndeterminate = false
            it.progress = PROGRESS_END_VALUE
            it.isIndeterminate = true
        }

        productReviewResultFactory = ProductReviewResultViewModelFactory(
            useCase = UseCaseFactory.getUseCase(requireContext()),
            pointMessage = pointMessage,
            earnedAmount = earnedAmount
        )

        // The fetch starts as soon as the view model exists. Observers attached just after it
        // still get the latest loading value, because LiveData replays its current value to a new
        // observer.
        productReviewResultFactory?.let {
            viewModel = ViewModelProvider(this, it).get(ProductReviewResultViewModel::class.java)
            viewModel.fetchMyReviews()
        }
        // Each false value also refreshes the let-me-choose views through showLoading.
        viewModel.showLoading.observe(viewLifecycleOwner, ::showLoading)
        initLetMeChoose()
        initProductResultAdapter()
        observeUiState()
    }

    private fun initProductResultAdapter() {
        // Tapping evaluate on an item opens the review screen in UPDATE state for that order item.
        // The button text falls back to an empty string when no UI model has arrived yet.
        productReviewResultAdapter = BaseReviewItemAdapter(onEvaluateProduct = { orderItem ->

            // navigate to product evaluate page with order item id
            findNavController().safeNavigate(
                ProductReviewResultFragmentDirections.actionProductReviewResultFragmentToProductReviewFragment(
                    orderItem.orderItemId,
                    ScreenState.UPDATE,
                    null,
                    null,
                    false,
                    productReviewResultUiModel?.confirmButtonText ?: "",
                    false
                )
            )
        })

        binding.recyclerView.adapter = productReviewResultAdapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
    }

    private fun initLetMeChoose() {
        binding.letMeChoose.setOnClickListener {
            navigateToProductReviewList()
        }
    }


    private fun observeUiState() {
        viewModel.productResultUiModel.observe(viewLifecycleOwner) { viewModelUiState ->
            productReviewResultUiModel = viewModelUiState

            // A null model skips every view update here but still reaches setLetMeChooseData
            // below.
            viewModelUiState?.let {
                pointMessage = it.pointMessage

                binding.header.text = it.header
                // A null subtitle or description leaves the text already on screen instead of
                // clearing it.
                it.headerSubtitle?.let { subTitle ->
                    binding.headerSubtitle.text = subTitle
                }

                it.orderDescription?.let { orderDescriptionText ->
                    binding.orderDescription.text = orderDescriptionText
                }

                it.orderList.let { orderItems ->
                    productReviewResultAdapter.submitList(orderItems)

                    binding.confirmButton.text = it.confirmButtonText
                    // The confirm button leaves this screen through the activity's back handling.
                    binding.confirmButton.setOnClickListener {
                        activity?.onBackPressed()
                    }
                }

                binding.rateMePopup.isVisible = it.shouldShowRateMePopup

            }
            setLetMeChooseData()

        }
    }

    /**
     * Picks one of three layouts, and the first match wins. While loading, all three views are
     * hidden; with a non-empty order list, the other-orders title and the link are shown;
     * otherwise all three are hidden. chooseHeader is gone in every branch. Example: loading is
     * false and the list has two orders, so the title and the link become visible.
     */
    private fun ProductReviewResultFragment.setLetMeChooseData() {
        when {
            viewModel.showLoading.value == true -> {
                binding.chooseHeader.visibility = GONE
                binding.otherOrdersTitle.visibility = GONE
                binding.letMeChoose.visibility = GONE
            }
            productReviewResultUiModel?.orderList.isNullOrEmpty().not() -> {
                binding.chooseHeader.visibility = GONE
                binding.otherOrdersTitle.visibility = VISIBLE
                binding.letMeChoose.visibility = VISIBLE
                binding.otherOrdersTitle.text = productReviewResultUiModel?.otherOrdersText
            }
            else -> {
                // nothing to choose, display nothing
                binding.chooseHeader.visibility = GONE
                binding.otherOrdersTitle.visibility = GONE
                binding.letMeChoose.visibility = GONE
            }
        }
    }

    /**
     * Shows or hides the progress bar and its container together. Only a false value re-runs
     * setLetMeChooseData, so the link can appear once loading ends.
     */
    private fun showLoading(shouldShow: Boolean) {
        binding.progressBarContainer.progressBar.isVisible = shouldShow
        binding.progressBarContainer.root.isVisible = shouldShow
        if (!shouldShow) setLetMeChooseData()
    }

    private fun navigateToProductReviewList() {
        findNavController().safeNavigate(
            ProductReviewResultFragmentDirections.actionProductReviewResultFragmentToReviewListFragment()
        )
    }


    override fun onSingleViewEvent(event: SingleViewEvent) {}
}
