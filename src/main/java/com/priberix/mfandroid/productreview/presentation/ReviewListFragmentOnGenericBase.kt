/*
 * Shows reviews in a pager of review-state tabs. init builds ProductReviewsViewModel through its
 * factory. A normal start fetches review filters, while an update start with a reviewed item
 * reopens that item's tab after a delay. When filters arrive, onReviewFiltersFetched enables the
 * pager, fills the search panel spinner, and builds MyReviewsAdapter and the tab layout. It then
 * observes four item lists, each of which adds a recycler page to that adapter. Item actions go to
 * the view model, and the adapter's review action opens the product review screen.
 */
package com.priberix.mfandroid.productreview.presentation

private const val FIRST_ITEM_POSITION = 0
private const val REVIEWED_ITEM = "reviewedItem"
private const val ORDER_ITEM_ID = "orderItemId"
/**
 * Delay before the tab is restored and the action replayed in update mode.
 */
private const val DELAY_MILLIS = 1250L
private const val IS_UPDATE = "isUpdate"

class ReviewListFragment : BaseFragment<ProductReviewsViewModel, FragmentReviewListBinding>() {

    private lateinit var myReviewsAdapter: MyReviewsAdapter
    private var reviewListFactory: ProductReviewListViewModelFactory? = null
    /**
     * Holds the last filter model received by onReviewFiltersFetched.
     */
    private var reviewListUiState: MutableStateFlow<ReviewFilterUiModel?> = MutableStateFlow(null)
    /**
     * Read from the IS_UPDATE argument; false when absent.
     */
    private var isUpdate = false

    override fun getViewModelClass() =ProductReviewsViewModel::class.java

    override val layoutRes = R.layout.fragment_review_list

    override fun init(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            getActivityComponent().inject(viewModel)
            isUpdate = bundle.getBoolean(IS_UPDATE, false)
        }

        reviewListFactory = ProductReviewListViewModelFactory(
            useCase = UseCaseFactory.getUseCase(requireContext())
        )

        reviewListFactory?.let {
            viewModel = ViewModelProvider(this, it).get(ProductReviewsViewModel::class.java)
        }
        initViews()

        // In update mode, getReviewFilters is not called from here.
        if(isUpdate) {
            showUpdatedReviewUiUpdate()
        }
        else {
            viewModel.getReviewFilters()
        }

        viewModel.showLoading.observe(viewLifecycleOwner, ::showLoading)
        viewModel.reviewFilterUiModel.observe(viewLifecycleOwner, ::onReviewFiltersFetched)



    }

    private fun initViews() {
        binding.loadingContainer.loadingLayout.progressBar.isIndeterminate = false
        binding.loadingContainer.loadingLayout.progressBar.progress = PROGRESS_END_VALUE

        // Swiping stays off until filters arrive in onReviewFiltersFetched.
        binding.myReviewsPager.isUserInputEnabled = false
    }

    private fun onReviewFiltersFetched(reviewFilterUiModel: ReviewFilterUiModel?) {

        this.reviewListUiState.update {
            reviewFilterUiModel
        }

        binding.myReviewsPager.isUserInputEnabled = true
        binding.searchPanel.isVisible = true

        // A null model gives the spinner an empty list; the adapter below is built only for a
        // non-null model.
        binding.searchPanel.setSpinnerData(reviewFilterUiModel?.reviewedStateList ?: emptyList())

        initMyReviewsAdapter(reviewFilterUiModel)
    }

    private fun initMyReviewsAdapter(reviewFilterUiModel: ReviewFilterUiModel?) {
        // Nothing is built for a null model. A review action picks its id by type: REJECTED uses
        // orderId and the others use orderItemId. It marks an update only for ENTERED and opens
        // the product review screen, and getScreenState returns UPDATE only for REJECTED.
        reviewFilterUiModel?.let { reviewFilterModel ->

            myReviewsAdapter = MyReviewsAdapter(
                activity = activity,
                onReviewAction = { reviewAction ->
                    val orderItemId: String = when (reviewAction) {
                        is DELTA -> (reviewAction).orderItemId
                        is ENTERED -> (reviewAction).orderItemId
                        is REJECTED -> (reviewAction).orderId
                        is TODO -> (reviewAction).orderItemId
                    }

                    val isUpdate = reviewAction is ENTERED

                    val action = ReviewListFragmentDirections.actionReviewListFragmentToProductReviewFragment(
                        orderItemId =  orderItemId,
                        screenState =  getScreenState(reviewAction),
                        currentReviewState =  viewModel.currentState?.reviewedState,
                        reviewScoreFilter =  null,
                        hasVideo =  false,
                        productResultText =  "",
                        reviewedItem = null,
                        isUpdate = isUpdate
                    )

                    viewModel.letMeChooseUiStateLiveData.observe(viewLifecycleOwner) {
                        // Every action click registers another observer; any true value pops this
                        // fragment off the back stack.
                        if(it){
                            findNavController().popBackStack()
                        }
                    }

                    findNavController().safeNavigate(action)
                }, dataEmptyObserver = ::dataEmptyObserver
            )

            val tabLayout = ReviewStateTabLayout(binding.reviewTabLayout,binding.myReviewsPager, myReviewsAdapter)

            binding.myReviewsPager.adapter = myReviewsAdapter
            // The pager does not save or restore its own page, so the view does not bring back the
            // selected page after recreation.
            binding.myReviewsPager.isSaveEnabled = false
            myReviewsAdapter.apply {
                // The state stored here is read back as currentReviewState whenever actions are
                // sent.
                onItemChanged = { it: ReviewStateUiModel ->

                    viewModel.changeCurrentState(it)

                }
            }

            // Tabs are created from the same reviewedStateList that was given to the spinner.
            tabLayout.create(reviewFilterUiModel.reviewedStateList)

            with(viewModel) {
                // Each of the four lists adds a page to myReviewsAdapter when it emits. These
                // observers start only after the adapter is built.
                withoutPhotosList.observe(viewLifecycleOwner, ::onWithoutPhotosFetched)

                withPhotosList.observe(viewLifecycleOwner, ::onWithPhotosFetched)

                withVideosList.observe(viewLifecycleOwner, ::onWithVideosFetched)

                withOrderList.observe(viewLifecycleOwner, ::onWithOrderListFetched)

                emptyData.observe(viewLifecycleOwner,::observeEmptyData)

            }
        }
    }

    private fun getScreenState(reviewAction: MyStateClickListenerUiModel) = when (reviewAction) {
        is REJECTED -> ScreenState.UPDATE
        else -> ScreenState.NEW
    }

    private fun observeEmptyData(boolean: Boolean) {
        binding.emptyDataLayout.emptyListView.isVisible = boolean
    }

    private fun showLoading(shouldShow: Boolean) {
        binding.loadingContainer.loadingLayout.isVisible = shouldShow
    }



    override fun onSingleViewEvent(event: SingleViewEvent) {}

    /**
     * The search panel is shown only while the adapter reports non-empty data.
     */
    private fun dataEmptyObserver(isEmpty: Boolean) {
        binding.searchPanel.isVisible = isEmpty.not()
    }

    /**
     * A null list still adds a page, with no items; the without-photos, with-photos and
     * with-videos pages differ only in their title and items.
     */
    private fun onWithoutPhotosFetched(withoutPhotosList: List<MyReviewsUiModel>?){
        myReviewsAdapter.addRecyclerView(
            viewAdapter = ShopmaniaReviewAdapter(
                title = binding.searchPanel.getWithoutCommentKeywordTabItem,
                items = withoutPhotosList ?: emptyList(),
                onAction = { reviewAction ->
                    viewModel.onMyReviewAction(
                        MyReviewItemAction(
                            itemAction = reviewAction,
                            currentReviewState = viewModel.currentState?.reviewedState
                        )
                    )
                },
                banner = { seeAllData ->
                    binding.searchPanel.visibleDestinationsDropDown(seeAllData)
                }
            )
        )
    }

    private fun onWithPhotosFetched(withPhotosList: List<MyReviewsUiModel>?){
        myReviewsAdapter.addRecyclerView(
            viewAdapter = ShopmaniaReviewAdapter(
                title = binding.searchPanel.getWithCommentKeywordTabItem,
                items = withPhotosList ?: emptyList(),
                onAction = { reviewAction ->
                    viewModel.onMyReviewAction(
                        MyReviewItemAction(
                            itemAction = reviewAction,
                            currentReviewState = viewModel.currentState?.reviewedState
                        )
                    )
                },
                banner = { seeAllData ->
                    binding.searchPanel.visibleDestinationsDropDown(seeAllData)
                }
            )
        )
    }

    private fun onWithVideosFetched(withVideosList: List<MyReviewsUiModel>?){
        myReviewsAdapter.addRecyclerView(
            viewAdapter = ShopmaniaReviewAdapter(
                title = binding.searchPanel.getWithVideoKeywordTabItem,
                items = withVideosList ?: emptyList(),
                onAction = { reviewAction ->
                    viewModel.onMyReviewAction(
                        MyReviewItemAction(
                            itemAction = reviewAction,
                            currentReviewState = viewModel.currentState?.reviewedState
                        )
                    )
                },
                banner = { seeAllData ->
                    binding.searchPanel.visibleDestinationsDropDown(seeAllData)
                }
            )
        )
    }

    private fun onWithOrderListFetched(withOrderList: List<MyReviewsUiModel>?){
        // Unlike the other three lists, a null order list adds no page.
        withOrderList?.let{
            myReviewsAdapter.addRecyclerView(
                viewAdapter = OnlyOrderProductAdapter(
                    items = withOrderList,
                    onAction = { reviewAction ->
                        viewModel.onMyReviewAction(
                            MyReviewItemAction(
                                itemAction = reviewAction,
                                currentReviewState = viewModel.currentState?.reviewedState
                            )
                        )
                    }
                )
            )

        }
    }

    /**
     * Without a reviewedItem argument it returns at once and leaves the loading layout unchanged.
     */
    private fun showUpdatedReviewUiUpdate() {
        arguments?.let {
            val reviewedItem: BaseReviewItemModel = it.getParcelableOrSerializable(REVIEWED_ITEM) ?: return

            binding.loadingContainer.loadingLayout.isVisible = true

            // Finds the tab whose text equals the entered or rejected label; indexOfFirst gives -1
            // when none matches. Any other item type uses position 0.
            val position: Int = when (reviewedItem) {
                is EnteredReviewsUiModel -> {
                    binding.reviewTab.indexOfFirst { reviewTabItem ->
                        reviewTabItem == getString(R.string.entered_tab)
                    }
                }
                is RejectedReviewsUiModel -> {
                    binding.reviewTab.indexOfFirst { reviewTabItem ->
                        reviewTabItem == getString(R.string.rejected_tab)
                    }
                }
                else -> FIRST_ITEM_POSITION
            }

            // After DELAY_MILLIS, the tab is selected and the item's action is replayed through
            // the view model. For an entered review, a filter with state id 1, no score filter and
            // a DESC sort on RECENT is also broadcast.
            Handler(Looper.getMainLooper()).postDelayed({
                selectReviewTabItem(position)
                viewModel.onMyReviewAction(
                    action = MyReviewItemAction(
                        itemAction = reviewedItem,
                        currentReviewState = viewModel.currentState?.reviewedState
                    )
                )
                if(reviewedItem is EnteredReviewsUiModel) {
                    selectProductScoreItem(
                        1, null, Sort(
                            Sort.Order(
                                sortDirection = (SortType.DESC).name,
                                sortAttributes = (SortAttributes.RECENT).name
                            )
                        )
                    )
                }
            }, DELAY_MILLIS)
        }
    }

    /**
     * Publishes the filter on the event bus with no review id.
     */
    private fun selectProductScoreItem(
        currentReviewStateId: Int,
        reviewScoreFilter: Int?,
        sort: Sort
    ) {
        RXEventBus.instance.broadcastListener1.onNext(
            ReviewListenerModel(
                currentReviewStateId = currentReviewStateId,
                reviewScoreFilter = reviewScoreFilter,
                sort = sort,
                reviewId = null
            )
        )
    }

    /**
     * Moves the tab indicator and then the pager to the same position.
     */
    private fun selectReviewTabItem(position: Int) {
        binding.reviewTab.setScrollPosition(position, PROGRESS_END_VALUE, true)
        binding.myReviewsPager.currentItem = position
    }


}
