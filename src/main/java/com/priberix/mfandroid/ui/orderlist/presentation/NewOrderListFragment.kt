/*
 * Shows a buyer's order list, where the list can be filtered by order tag, search text and date
 * range, and is paged as the user scrolls. User actions in the view (tag clicks, search, date
 * picker, cancel and empty-state buttons) first update the filter and page state held in
 * NewOrderListViewModel, then call searchOrder to ask for a new list. Each response comes back
 * through a single state flow that the fragment collects while its view is started. Page-0
 * responses rebuild the list adapter and its scroll listener, later pages are appended, and empty
 * results switch to one of three empty states. Order detail is opened for a result, and a true
 * result reloads the list from page 0.
 */
package com.priberix.mfandroid.ui.orderlist.presentation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentNewOrderListBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.showKeyboard
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.FirebaseParamModel
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.ui.orderlist.data.NewOrderListRepositoryImpl
import com.priberix.mfandroid.ui.orderlist.data.NewOrderListService
import com.priberix.mfandroid.ui.orderlist.domain.NewOrderListUseCase
import com.priberix.mfandroid.ui.orderlist.domain.model.GetProductOrderListResponse
import com.priberix.mfandroid.ui.orderlist.domain.model.OrderTagModel
import com.priberix.mfandroid.ui.orderlist.domain.model.Orders
import com.priberix.mfandroid.ui.orderlist.domain.model.Pagination
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.recycler.PaginationScrollListener
import java.text.SimpleDateFormat
import java.util.Calendar

class NewOrderListFragment : BaseFragment(), OrderTagAdapter.OrderTagListener, OnFragmentResultListener<Boolean> {
    private val binding by viewBinding(FragmentNewOrderListBinding::bind)
    /**
     * The factory wires the use case to a repository whose service comes from Retrofit, with an
     * OkHttp client that carries the N11Interceptor; viewModels only runs it when no instance
     * exists yet in the fragment's ViewModel store.
     */
    internal val viewModel: NewOrderListViewModel by viewModels {
        NewOrderListViewModel.NewOrderListViewModelFactory(
            NewOrderListUseCase(
                NewOrderListRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(NewOrderListService::class.java)
                )
            )
        )
    }

    /**
     * Tag clicks from this adapter come back to onOrderTagClicked, because the fragment passes
     * itself as the listener.
     */
    private val orderTagAdapter = OrderTagAdapter(this)
    /**
     * True while the bottom Lottie progress shows a next-page request; set and cleared only by
     * showHideProgress.
     */
    private var isLoadingProgressBar = false
    /**
     * Once any response holds orders, this stays true for the fragment instance, because nothing
     * here resets it; it keeps the "start shopping" empty state from showing once filters later
     * empty the list.
     */
    private var buyerHasOrders = false

    /**
     * The adapter is built lazily on the main thread and then reused: page-0 reloads detach it and
     * attach the same instance again instead of creating a new one.
     */
    private val orderListAdapter: OrderListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrderListAdapter(
            onOrderListItemClicked = { id ->
                val bundle = bundleOf(
                    "orderNumber" to id,
                    "isOpenForResult" to true
                )
                baseActivity.openFragmentForResult(
                    PageManagerFragment.ORDER_DETAIL,
                    Animation.UNDEFINED,
                    bundle,
                    this@NewOrderListFragment
                )
            })
    }

    override fun getLayoutID(): Int = R.layout.fragment_new_order_list

    override fun getNavigationType(): NavigationType = NavigationType.BACK_WHITE

    override fun getPageViewModel(): Nothing? = null

    /**
     * Choosing a tag restarts paging at page 0 before the request; searchOrder is called with no
     * argument, so this request sends a null search text.
     */
    override fun onOrderTagClicked(orderTagModel: OrderTagModel, position: Int) {
        viewModel.setSelectOrderTagParameters(true)
        viewModel.setOrderTagParameters(orderTagModel)
        viewModel.resetPage()
        searchOrder()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        collectOrderListMutableStateFlow()
    }

    override fun onResult(resultFor: Boolean?) {
        // The result may arrive after the view is destroyed, and binding-backed work must not run
        // then. Only a true result triggers a reload of page 0 with the current filters.
        if (resultFor == true && view != null) {
            viewModel.resetPage()
            // This reload passes the fragment's current tag, search and dates.
            searchOrder(viewModel.searchText)
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    private fun collectOrderListMutableStateFlow() {
        // The block is tied to the view lifecycle, so collection pauses below STARTED and stops
        // when the view is destroyed; binding access inside it then only runs while the view
        // exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getProductOrderListMutableStateFlow.collect {
                // Any emission other than Loading hides the bottom progress and clears
                // isLoadingProgressBar.
                if (it !is NetworkResult.Loading) showHideProgress(false)
                when (it) {
                    is NetworkResult.Success -> {
                        // Waiting-payment orders count as orders here too, so a response holding
                        // only those still marks the buyer as having orders.
                        if (it.data.orders.isNullOrEmpty().not() || it.data.waitingPaymentOrders.isNullOrEmpty().not()) {
                            buyerHasOrders = true
                        }
                        when {
                            // The first matching branch wins, so an empty result during an active
                            // search always shows the search-not-found state, even on page 0 for a
                            // buyer who has never had orders.
                            it.data.orders.isNullOrEmpty() && it.data.waitingPaymentOrders.isNullOrEmpty() && viewModel.searchText.isNullOrEmpty().not() -> {
                                binding.clSelectSearchAndDate.setVisible(true)
                                binding.rvSelectTag.setVisible(false)
                                binding.rvOrderList.setVisible(false)
                                binding.ostvNotFound.text =
                                    getText(R.string.order_search_not_found)
                                binding.acbActionButton.setButtonText(
                                    "${
                                        resources.getString(R.string.order_list_show_all_order)
                                    }"
                                )
                                binding.clOrderNotFount.setVisible(true)
                                // Show all clears every filter, resets the date label and tag
                                // selection to position 0, clears the search box and reloads.
                                binding.acbActionButton.setOnClickListener {
                                    viewModel.resetParameters()
                                    binding.osTvDate.text =
                                        getString(R.string.orderFilterAllDates)
                                    (binding.rvSelectTag.adapter as? OrderTagAdapter)?.updateUI(0)
                                    binding.n11EtSearch.clear()
                                    binding.n11EtSearch.loseFocus()
                                    searchOrder()
                                }
                            }

                            // This state appears only on page 0 for a buyer with no orders seen so
                            // far; it hides the filter bar and tags, leaving only the shopping
                            // button.
                            it.data.orders.isNullOrEmpty() && it.data.waitingPaymentOrders.isNullOrEmpty() && viewModel.currentPage == 0 && !buyerHasOrders -> {
                                binding.clSelectSearchAndDate.setVisible(false)
                                binding.rvSelectTag.setVisible(false)
                                binding.rvOrderList.setVisible(false)
                                binding.ostvNotFound.text =
                                    getText(R.string.order_not_found)
                                binding.acbActionButton.setButtonText(
                                    "${
                                        resources.getString(R.string.start_shopping)
                                    }"
                                )
                                binding.clOrderNotFount.setVisible(true)
                                binding.acbActionButton.setOnClickListener {
                                    baseActivity.openFragment(
                                        PageManagerFragment.MAIN,
                                        Animation.UNDEFINED,
                                        true,
                                        null
                                    )
                                }
                            }

                            // This is reached when page 0 is empty under a tag or date filter with
                            // no search text; the filter bar and tags stay as they are so another
                            // filter can be picked.
                            it.data.orders.isNullOrEmpty() && it.data.waitingPaymentOrders.isNullOrEmpty() && viewModel.currentPage == 0 -> {
                                binding.rvOrderList.setVisible(false)
                                binding.ostvNotFound.text =
                                    getText(R.string.tag_select_order_not_found)
                                binding.acbActionButton.setButtonText(
                                    "${
                                        resources.getString(R.string.order_list_show_all_order)
                                    }"
                                )
                                binding.clOrderNotFount.setVisible(true)
                                binding.acbActionButton.setOnClickListener {
                                    viewModel.resetParameters()
                                    (binding.rvSelectTag.adapter as? OrderTagAdapter)?.updateUI(0)
                                    searchOrder()
                                }
                            }

                            else -> {
                                // Null dates mean no date filter and show "all dates"; blank dates
                                // show the select-date prompt, and if both checks fail the label
                                // set by the date picker stays.
                                if (viewModel.startDate == null && viewModel.endDate == null) {
                                    binding.osTvDate.text =
                                        getString(R.string.orderFilterAllDates)
                                }
                                if (viewModel.startDate?.isBlank() == true && viewModel.endDate?.isBlank() == true) {
                                    binding.osTvDate.text =
                                        getString(R.string.order_select_date)
                                }
                                binding.rvOrderList.setVisible(true)
                                binding.clOrderNotFount.setVisible(false)
                                // The first successful response creates the list; after that, page
                                // 0 rebuilds it and later pages append.
                                if (binding.rvOrderList.adapter == null) {
                                    initOrders(it.data)
                                } else {
                                    if (viewModel.currentPage == 0) {
                                        viewModel.setSelectOrderTagParameters(false)
                                        // A page-0 response may carry new pagination, and the old
                                        // listener captured the old Pagination, so the adapter is
                                        // detached and every scroll listener removed before
                                        // initOrders adds a fresh one; without the clear,
                                        // listeners would stack up.
                                        binding.rvOrderList.adapter = null
                                        binding.rvOrderList.clearOnScrollListeners()
                                        initOrders(it.data)
                                        // Tags are shown only when no search text is active.
                                        binding.rvSelectTag.isVisible = viewModel.searchText.isNullOrEmpty()
                                    } else {
                                        // For pages after the first only plain orders are
                                        // appended; waiting-payment orders are added to the list
                                        // only by initOrders.
                                        it.data.orders?.let { orders ->
                                            (binding.rvOrderList.adapter as? OrderListAdapter)?.updateItems(
                                                orders
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        viewModel.run {
                            // Only search text counts as an active filter here: with a search, the
                            // date label and icon are hidden and the cancel button is shown in
                            // their place.
                            val isFilterClear = searchText.isNullOrEmpty()

                            binding.clSelectDate.background = if (isFilterClear) ContextCompat.getDrawable(requireActivity(),
                                R.drawable.bg_order_list_date
                            ) else ContextCompat.getDrawable(requireActivity(),
                                R.drawable.bg_order_selected_list_date
                            )
                            binding.osTvDate.isVisible = isFilterClear
                            binding.ivDate.isVisible = isFilterClear
                            binding.osCancelButton.isVisible = isFilterClear.not()
                            // The muted D40 colour is used only when both dates are blank; null or
                            // filled dates get the M50 tint and N80 text.
                            if (viewModel.startDate?.isBlank() == true && viewModel.endDate?.isBlank() == true) {
                                binding.ivDate.drawable.setTint(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.D40
                                    )
                                )
                                binding.osTvDate.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.D40
                                    )
                                )
                            } else {
                                binding.ivDate.drawable.setTint(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.M50
                                    )
                                )
                                binding.osTvDate.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.N80
                                    )
                                )
                            }

                            // Sent after every successful response, including later pages and
                            // empty results, so each load counts as one view event.
                            FirebaseEventHelper.sendFirebaseEvent(
                                eventName = "view_my_order",
                                params = listOf(
                                    FirebaseParamModel(
                                        key = "order_status",
                                        value = getString(orderTag.value)
                                    ),
                                    FirebaseParamModel(
                                        key = "search_term",
                                        value = if (searchText.isNullOrEmpty().not()) "True" else "False"
                                    ),
                                    FirebaseParamModel(
                                        key = "filter_date",
                                        value = selectedDate?.let {
                                            // A stored label that is non-empty is sent as is,
                                            // while an empty or null label is sent as a single
                                            // space.
                                            if (it.isNotEmpty()) {
                                                selectedDate.orEmpty()
                                            } else {
                                                " "
                                            }
                                        } ?: " "
                                    )
                                )
                            )
                        }
                    }
                    is NetworkResult.Error -> {
                        // The server's message is shown when present; otherwise a generic error
                        // string is shown.
                        it.errorMessage?.let { errorMessage ->
                            AlertView.make(
                                binding.flAlertViewContainer,
                                3000,
                                16,
                                AlertView.AlertType.ALERT_ERROR
                            )
                                .setMessage(errorMessage.message.orEmpty().toSpanned())
                                .show()
                        } ?: AlertView.make(
                            binding.flAlertViewContainer,
                            3000,
                            16,
                            AlertView.AlertType.ALERT_ERROR
                        )
                            .setMessage(resString(R.string.exception_error_message).toSpanned())
                            .show()
                    }
                    is NetworkResult.Loading -> {
                        // The activity-level loader is used only for page 0; later pages show the
                        // bottom progress that loadNextPage turns on.
                        if (viewModel.currentPage == 0) baseActivity.handleLoading(it.isLoading)
                    }
                    // Null is handled as its own case so that the when covers a nullable flow
                    // value.
                    null -> {}
                }
            }
        }
    }

    /**
     * The picker's filter index sets the date range as dd/MM/yyyy strings in the app locale: 0
     * clears both dates, 1 and 2 give rolling ranges ending today, and higher values pick whole
     * calendar years.
     */
    private fun defineSelectedDateParams(selectedDate: Int) {
        val calendar: Calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", NApplication.getInstance().getLocale())
        when (selectedDate) {
            0 -> {
                viewModel.setStartDateParameters(null)
                viewModel.setEndDateParameters(null)
            }
            1 -> {
                //Last Month
                viewModel.setEndDateParameters(simpleDateFormat.format(calendar.time))
                // Calendar.add clamps the day, so when the earlier month is shorter, the start
                // falls on that month's last day.
                calendar.add(Calendar.MONTH, -1)
                viewModel.setStartDateParameters(simpleDateFormat.format(calendar.time))
            }
            2 -> {
                //Last 6 Month
                viewModel.setEndDateParameters(simpleDateFormat.format(calendar.time))
                calendar.add(Calendar.MONTH, -6)
                viewModel.setStartDateParameters(simpleDateFormat.format(calendar.time))
            }
            else -> {
                // Whole calendar year, counting back from the current year
                val year = calendar.get(Calendar.YEAR)
                // The year is counted back from the current year, starting at index 3: index 3
                // gives the current year and index 4 the year before.
                val target = year - selectedDate + 3
                calendar.set(Calendar.YEAR, target)
                // Day of year 1 moves the calendar to the first of January of the target year;
                // setting December and day 31 then gives the last day of that same year.
                calendar.set(Calendar.DAY_OF_YEAR, 1)
                viewModel.setStartDateParameters(simpleDateFormat.format(calendar.time))

                calendar.set(Calendar.MONTH, Calendar.DECEMBER)
                calendar.set(Calendar.DAY_OF_MONTH, 31)
                viewModel.setEndDateParameters(simpleDateFormat.format(calendar.time))
            }
        }
    }

    private fun initDatePicker() {
        // The callback order matters: the page goes back to 0 and the date strings are set before
        // searchOrder reads them; an empty label falls back to the all-dates text.
        OrderSelectDateBottomSheet.newInstance { selectedFilter, selectedDate ->
            viewModel.resetPage()
            viewModel.setSelectedDateParameters(
                selectedDate.ifEmpty { getString(R.string.orderFilterAllDates) }
            )
            binding.osTvDate.text = selectedDate.ifEmpty { getString(R.string.orderFilterAllDates) }
            defineSelectedDateParams(selectedFilter)
            searchOrder()
        }.show(baseActivity.supportFragmentManager, NewOrderListFragment::class.java.name)
    }

    /**
     * Waiting-payment orders are placed before regular orders, and the scroll listener is built
     * from this response's pagination.
     */
    private fun initOrders(productOrderList: GetProductOrderListResponse) {
        val items = mutableListOf<Orders>()

        if (!productOrderList.waitingPaymentOrders.isNullOrEmpty()) {
            items.addAll(productOrderList.waitingPaymentOrders)
        }
        if (!productOrderList.orders.isNullOrEmpty()) {
            items.addAll(productOrderList.orders)
        }
        orderListAdapter.setItems(items)
        // PREVENT_WHEN_EMPTY holds back restoring the scroll position until the adapter has items.
        orderListAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.rvOrderList.adapter = orderListAdapter
        binding.rvOrderList.addOnScrollListener(setScrollListener(productOrderList.pagination))
    }

    private fun initTags() {
        val items = mutableListOf<OrderTagModel>().apply {
            // Tags appear in enum declaration order; updateUI(0) elsewhere selects whatever is at
            // position 0.
            addAll(OrderTagModel.values())
        }
        orderTagAdapter.list = items
        orderTagAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.rvSelectTag.adapter = orderTagAdapter
    }

    private fun initView() {
        binding.osTvDate.setOnClickListener {
            initDatePicker()
        }
        binding.ivDate.setOnClickListener {
            initDatePicker()
        }
        // Cancel reloads only when the ALL tag is active and a date is missing, resetting to the
        // select-date label; in every case it clears and unfocuses the search box.
        binding.osCancelButton.setOnClickListener {
            when (viewModel.orderTag) {
                OrderTagModel.ALL -> {
                    if (viewModel.startDate.isNullOrEmpty() || viewModel.endDate.isNullOrEmpty()) {
                        viewModel.resetParameters(getString(R.string.order_select_date))
                        (binding.rvSelectTag.adapter as? OrderTagAdapter)?.updateUI(0)
                        searchOrder(viewModel.searchText)
                    }
                }
                else -> {}
            }
            binding.n11EtSearch.clear()
            binding.n11EtSearch.loseFocus()
        }
        // Search field focus changes switch the filter bar between search mode and date mode.
        binding.n11EtSearch.focusCallback = {
            keyboardSearchChangeView(it)
        }
        // A submitted search clears the other filters but keeps the text, moves the tag selection
        // back to position 0 and reloads using the stored search text.
        binding.n11EtSearch.searchClicked = { searchText ->
            viewModel.resetParameters(searchTextString = searchText)
            (binding.rvSelectTag.adapter as? OrderTagAdapter)?.updateUI(0)
            searchOrder(viewModel.searchText)
            binding.shadow.setVisible(false)
        }
        // Clearing the search drops only the text; tag and dates are kept, and the list reloads
        // from page 0.
        binding.n11EtSearch.onSearchCleared = {
            viewModel.setSearchTextParameters(null)
            viewModel.resetPage()
            searchOrder(viewModel.searchText)
            binding.n11EtSearch.clear()
        }
        // Tapping the dim overlay leaves search mode without changing any filter.
        binding.shadow.setOnClickListener {
            binding.n11EtSearch.loseFocus()
            keyboardSearchChangeView(false)
        }
        initTags()
    }

    /**
     * With focus, the date controls are hidden, cancel and the overlay appear, the bottom
     * navigation is hidden and the keyboard opens; without focus, only the background and
     * visibility are restored.
     */
    private fun keyboardSearchChangeView(isFocus: Boolean) {
        binding.osTvDate.isGone = isFocus
        binding.ivDate.isGone = isFocus
        binding.osCancelButton.isGone = isFocus.not()
        binding.shadow.setVisible(isFocus)
        baseActivity.changeBottomNavBarVisibility(!isFocus)
        if (isFocus) {
            binding.clSelectDate.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.bg_order_selected_list_date
            )
            binding.n11EtSearch.setFocus()
            requireContext().showKeyboard()
        } else {
            binding.clSelectDate.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.bg_order_list_date)
        }
    }

    /**
     * The order tag is sent by its enum name, along with the view model's page and dates; the
     * fourth argument is always null here, and callers that omit searchText send null rather than
     * the stored search text.
     */
    private fun searchOrder(searchText: String? = null) = viewModel.getProductOrderLightList(
        viewModel.orderTag.name,
        searchText,
        viewModel.currentPage,
        null,
        viewModel.startDate,
        viewModel.endDate
    )

    private fun setScrollListener(pagination: Pagination): PaginationScrollListener =
        object : PaginationScrollListener(binding.rvOrderList.layoutManager as LinearLayoutManager) {
            override fun loadNextPage() {
                // Pages are zero-based: with pageCount 3 and currentPage 1, the page goes up to 2
                // and that page is requested; at currentPage 2, 2+1<3 fails and no request is
                // made.
                if (viewModel.currentPage + 1 < pagination.pageCount) {
                    viewModel.incrementPage()
                    searchOrder(viewModel.searchText)
                    // Progress is turned on right after the request starts, so isLoading reports
                    // true until the next non-Loading emission clears it.
                    showHideProgress(true)
                }
            }

            // isLastPage is fixed when the listener is created, so it does not follow later page
            // increments. The page-count check in loadNextPage is what actually stops paging.
            // isLoading follows the current progress state.
            override val isLastPage: Boolean = pagination.pageCount == viewModel.currentPage

            override val isLoading: Boolean
                get() = isLoadingProgressBar
        }

    private fun showHideProgress(isVisible: Boolean) {
        if (isVisible) {
            binding.progressLottie.visibility = View.VISIBLE
            binding.progressLottie.playAnimation()
        } else {
            binding.progressLottie.cancelAnimation()
            binding.progressLottie.visibility = View.GONE
        }
        // This flag is read by the scroll listener's isLoading, in setScrollListener.
        isLoadingProgressBar = isVisible
    }

    override fun onDataReceived() {
    }
}
