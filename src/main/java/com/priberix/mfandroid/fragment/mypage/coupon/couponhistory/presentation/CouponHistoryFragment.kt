/*
 * Shows the signed-in user's point and coupon history: a header with current and pending balances
 * and an expiry line, then a paged list of transactions that can be filtered by quick-filter tabs.
 * The header is requested as soon as the view is created. The transaction fetch only starts once
 * the header state arrives, because the header supplies the filter tabs and the starting filter.
 * Every state from the view model is handled in one collector. It rebuilds the shared
 * transactionList, which always has the filter row at index 0, and hands the whole list to the
 * adapter.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.presentation

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FragmentCouponHistoryBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.showMessage
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.CouponHistoryService
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.header.CouponHistoryHeaderFilterModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.transactions.LinkDetail
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.transactions.TransactionsItemModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.transactions.TransactionsResponse
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.repository.CouponHistoryRepositoryImpl
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.domain.usecase.CouponHistoryHeaderUseCase
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.domain.usecase.CouponHistoryTransactionUseCase
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.presentation.adapter.CouponHistoryAdapter
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.presentation.adapter.CouponQuickFilterAdapter
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.OSTextView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private val PENDING_NAME = "PENDING"

class CouponHistoryFragment : BaseFragment() {

    private val binding by viewBinding(FragmentCouponHistoryBinding::bind)
    /**
     * Zero-based page number sent with each transaction request; it is reset to 0 whenever a
     * filter is chosen and incremented by the scroll pager.
     */
    internal var currentPage = 0
    internal val couponHistoryAdapter = CouponHistoryAdapter()
    internal var pagingListener: PagingListener? = null
    /**
     * Latest transaction response, kept so the pager can read its page count and whether it
     * returned any rows.
     */
    internal var lastPagingObject: TransactionsResponse? = null
    /**
     * Rows given to the adapter: index 0 is the filter row, then optional info or empty rows, then
     * transactions in page order.
     */
    internal val transactionList: ArrayList<TransactionsItemModel> = arrayListOf()
    /**
     * Holds the same model objects that are copied into the filter row, so selection flags set on
     * that row show up here too.
     */
    internal var quickFilterData: List<CouponHistoryHeaderFilterModel>? = null
    /**
     * Filter name sent with every page request, including pages loaded by scrolling.
     */
    internal var selectedQuickFilterName: String = "ALL"

    // Header and transaction use cases each get their own repository instance.
    private val viewModel by viewModels<CouponHistoryViewModel>(factoryProducer = {
        CouponHistoryViewModelFactory(
            CouponHistoryHeaderUseCase(
                CouponHistoryRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(CouponHistoryService::class.java)
                )
            ),
            CouponHistoryTransactionUseCase(
                CouponHistoryRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(CouponHistoryService::class.java)
                )
            )
        )
    })

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_coupon_history
    }

    override fun getNavigationType(): NavigationType {
        return NavigationType.BACK_WHITE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before the base class builds the view.
        setPageIndex(PageManagerFragment.COUPON_HISTORY)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the header is requested here; the first transaction page is requested from the
        // header branch below.
        viewModel.getCouponHistoryHeader()

        binding.baseToolbar.titleTV.text = getString(R.string.point_history_title_text)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is CouponHistoryState.ShowInformation -> {
                            showMessage(
                                resId = state.messageId, message = state.message
                            )
                        }

                        is CouponHistoryState.Loading -> {
                            baseActivity.handleLoading(isLoading = state.isLoading)
                        }

                        is CouponHistoryState.CouponHeaderSuccess -> {
                            // The click listeners set here only fire after this branch has put the
                            // filter row at index 0, which goToPendingPointsTab depends on.
                            state.couponHistoryHeaderBody.let { headerItem ->

                                binding.tvPointValue.text =
                                    headerItem?.currentPointBalance?.toInt().toString()
                                binding.tvPendingBalanceDesc.text = headerItem?.pendingPointsTitle

                                binding.tvPendingBalanceDesc.setOnClickListener {
                                    goToPendingPointsTab()
                                }

                                binding.tvPendingPoint.text =
                                    headerItem?.pendingBalance.toString()

                                binding.tvPendingPoint.setOnClickListener {
                                    goToPendingPointsTab()
                                }

                                val value =
                                    SpannableString.valueOf("${headerItem?.description} ${headerItem?.expireDate}")
                                // Bolds only the expiry part of the combined "description
                                // expireDate" text.
                                value.bold(
                                    context = requireContext(),
                                    boldPart = headerItem?.expireDate.orEmpty()
                                )
                                binding.tvExpirationDate.text = value

                                quickFilterData = headerItem?.quickFilterTypes

                                transactionList.clear()
                                // A new header resets the list to just the filter row;
                                // transactions arrive afterwards and are appended.
                                transactionList.add(0, getQuickFilterItem())

                                // The "openUcUcPendingTab" argument key only has to be present,
                                // its value is not read. When the key is absent, the first filter
                                // (index 0) is marked selected, and the first request goes to the
                                // same tab.
                                val hasPendingTab = arguments?.containsKey("openUcUcPendingTab") == true
                                // For filters ALL, USED, PENDING with the key present this gives
                                // 2. With the key absent, or with no PENDING filter (-1), takeIf
                                // fails and the result is 0.
                                val pendingTabSelectedIndex = headerItem?.quickFilterTypes?.indexOfFirst {
                                    it.name == "PENDING"
                                }.takeIf { hasPendingTab && it != -1 } ?: 0

                                headerItem?.quickFilterTypes?.let { quickFilterTypes ->
                                    transactionList[0].quickFilterTypes = ArrayList()
                                    // addAll copies references, not models, so marking one
                                    // selected also marks the matching entry in quickFilterData.
                                    transactionList[0].quickFilterTypes?.addAll(quickFilterTypes)
                                    transactionList[0].quickFilterTypes?.getOrNull(pendingTabSelectedIndex)?.isSelected = true
                                }

                                setUpAdapter()

                                // Used only when the chosen filter model has a null name.
                                val defaultQuickFilterName = if (hasPendingTab) "PENDING" else "ALL"

                                headerItem?.quickFilterTypes?.getOrNull(pendingTabSelectedIndex)?.let { model ->
                                    currentPage = 0
                                    pagingListener?.currentPage = currentPage
                                    selectedQuickFilterName = model.name ?: defaultQuickFilterName
                                    viewModel.fetchCouponTransactions(selectedQuickFilterName, number = currentPage)
                                }
                            }
                        }

                        is CouponHistoryState.CouponTransactionSuccess -> {
                            // Stored for the next loadNextPage call, which reads its pagination
                            // and transactions.
                            lastPagingObject = state.transactionsModel
                            // Clears the pager's loading flag so further scrolling can ask for the
                            // next page.
                            pagingListener?.isLoading(isLoading = false)
                            state.transactionsModel?.transactions?.let {
                                transactionList.addAll(it)
                            }

                            binding.llHeaderInfo.setVisible(true)

                            // A size of 1 means only the filter row exists, so no rows came back
                            // and an empty-message row goes at index 1.
                            if (transactionList.size <= 1) {
                                transactionList.add(1, getEmptyItem())
                                transactionList[1].emptyMessage = resources.getString(R.string.coupon_history_empty_message)
                            }

                            // The pending description is inserted at index 1, above any empty row
                            // or transactions, but only on the first page so scrolling does not
                            // repeat it.
                            if (selectedQuickFilterName == "PENDING") {
                                state.transactionsModel?.description?.let { description ->
                                    if (description.isNotEmpty() && pagingListener?.currentPage == 0) {
                                        transactionList.add(
                                            1,
                                            TransactionsItemModel(
                                                info = state.transactionsModel?.description
                                            )
                                        )
                                    }
                                }
                            }
                            // The adapter always receives the full accumulated list, not just the
                            // new page.
                            couponHistoryAdapter.addTransactionList(transactionList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Blank model; the caller sets emptyMessage on it after insertion.
     */
    private fun getEmptyItem(): TransactionsItemModel {
        return TransactionsItemModel()
    }

    /**
     * Blank model; callers fill its quickFilterTypes.
     */
    private fun getQuickFilterItem(): TransactionsItemModel {
        return TransactionsItemModel()
    }

    internal fun setUpAdapter() {
        with(binding) {
            rvTransactionList.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            pagingListener = object : PagingListener() {
                override fun loadNextPage() {
                    // The page is incremented before the last-page check. With pageCount 3, moving
                    // to page 2 gives 2 + 1 >= 3, so it is the last page. A missing pageCount
                    // counts as 0, which makes every page the last.
                    currentPage++
                    lastPagingObject?.let { lastPagingObject ->
                        val isLastPage: Boolean =
                            ((currentPage + 1) >= (lastPagingObject.pagination?.pageCount ?: 0))

                        isLastPage(isLastPage = isLastPage)
                        val list = lastPagingObject.transactions
                        // An empty previous response stops further requests, even if the page
                        // count says more exist.
                        if (!list.isNullOrEmpty()) {
                            isLoading(isLoading = true)
                            baseActivity.handleLoading(isLoading = true)
                            viewModel.fetchCouponTransactions(selectedQuickFilterName, number = currentPage)
                        }
                    }
                }
            }

            couponHistoryAdapter.setQuickFilterListener(object :
                CouponQuickFilterAdapter.CouponQuickFilterListener {
                override fun selectFilter(
                    couponHistoryHeaderFilterModel: CouponHistoryHeaderFilterModel, position: Int
                ) {
                    // Tapping the filter that is already selected does nothing and causes no
                    // reload.
                    if (quickFilterData?.get(position)?.isSelected == true) {
                        return
                    }

                    // Changing filter drops all rows and rebuilds from the filter row, so the new
                    // filter's pages start on an empty list.
                    transactionList.clear()
                    transactionList.add(0, getQuickFilterItem())

                    quickFilterData.let { quickFilterItems ->
                        if (quickFilterItems != null) {
                            transactionList[0].quickFilterTypes = ArrayList()
                            transactionList[0].quickFilterTypes?.addAll(quickFilterItems)
                            // Every flag is cleared first so that exactly one filter is selected.
                            // Because the models are shared, this also updates quickFilterData.
                            transactionList[0].quickFilterTypes?.forEach {
                                it.isSelected = false
                            }
                            // Assumes position is within the filter list.
                            transactionList[0].quickFilterTypes?.get(position)?.isSelected = true
                        }
                    }

                    currentPage = 0
                    pagingListener?.currentPage = currentPage
                    // Stored so later pages from the pager use the same filter.
                    selectedQuickFilterName = couponHistoryHeaderFilterModel.name ?: "ALL"
                    baseActivity.handleLoading(true)
                    viewModel.fetchCouponTransactions(
                        couponHistoryHeaderFilterModel.name ?: "ALL", number = currentPage
                    )
                }
            })

            couponHistoryAdapter.setGoToDetailListener(object :
                CouponHistoryAdapter.CouponGoToDetailListener {
                override fun goToDetail(linkDetail: LinkDetail) {
                    // Links without a deeplink are ignored.
                    linkDetail.deeplink?.let { deepLink->
                        DeepLinkHelper.openPageFromSchemaUrl(baseActivity, deepLink)
                    }
                }
            })

            // The non-null assertion holds because pagingListener was assigned a few lines above.
            rvTransactionList.addOnScrollListener(pagingListener!!)
            rvTransactionList.adapter = couponHistoryAdapter
        }
    }

    fun goToPendingPointsTab() {
        // Needs the filter row at index 0, which exists only after a header state has been
        // handled.
        val pendingTabSelectedIndex = transactionList[0].quickFilterTypes?.indexOfFirst {
            it.name == "PENDING"
        }
        // Reaches into the filter row's nested list; it is null if row 0 is not currently bound,
        // and then nothing below happens.
        val quickRv =
            (binding.rvTransactionList.findViewHolderForAdapterPosition(0) as? CouponHistoryAdapter.ItemCouponQuickFilterViewHolder)
                ?.itemView?.findViewById<RecyclerView>(R.id.rv_quick_filter)
        quickRv?.smoothScrollToPosition(pendingTabSelectedIndex ?: 0)
        // Runs in the fragment's lifecycle scope, not the view's.
        lifecycleScope.launch {
            // The short wait gives the scroll time to bind the target tab. If it is still unbound,
            // the cast gives null and no click is made.
            delay(50)
            (quickRv?.findViewHolderForAdapterPosition(pendingTabSelectedIndex ?: 0) as? CouponQuickFilterAdapter.ItemQuickFilterViewHolder)
                ?.itemView?.findViewById<OSTextView>(R.id.couponCustomSubListButton)
                ?.callOnClick()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): CouponHistoryFragment {
            val fragment = CouponHistoryFragment()
            val args = Bundle()
            // The bundle is empty, so "openUcUcPendingTab" is absent and the screen opens on the
            // first filter; callers that want the pending tab must add that key.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
