/*
 * Builds an influencer's performance report screen from one RecyclerView whose ConcatAdapter
 * stacks a date filter header, a totals summary and a paged list of links. While the view is at
 * least STARTED, the fragment collects two view model flows: totals results refresh the summary
 * adapter, and paging data goes to the links adapter. The links adapter's load states drive the
 * loading dialog and the error dialog. Picking a month in the date filter dialog asks the view
 * model to reload both totals and links for that "month/year" period. controlArguments must run
 * before initRecyclerView, because the latter adds the lateinit totalAmountsAdapter.
 */
package com.priberix.mfandroid.fragment.influencerperformance.presentation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.InfluencerPerformanceReportsFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerOrderTotalAmounts
import com.priberix.mfandroid.fragment.influencerperformance.data.repository.InfluencerPerformanceReportsRepositoryImpl
import com.priberix.mfandroid.fragment.influencerperformance.data.service.InfluencerPerformanceReportsService
import com.priberix.mfandroid.fragment.influencerperformance.presentation.adapter.InfluencerDateFilterAdapter
import com.priberix.mfandroid.fragment.influencerperformance.presentation.adapter.InfluencerLinkItemAdapter
import com.priberix.mfandroid.fragment.influencerperformance.presentation.adapter.InfluencerOrderTotalAmountsAdapter
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.InfluencerDashboardService
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.influencer.InfluencerPerformanceDateFilterDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class InfluencerPerformanceReportsFragment : BaseFragment() {

    private val binding by viewBinding(InfluencerPerformanceReportsFragmentBinding::bind)

    /**
     * The factory lambda creates two Retrofit instances with the same interceptor setup, one for
     * each service interface, and both are handed to the repository.
     */
    private val viewModel by viewModels<InfluencerPerformanceReportsViewModel> {
        InfluencerPerformanceReportsViewModelFactory(
            InfluencerPerformanceReportsRepositoryImpl(
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                    )
                ).create(InfluencerDashboardService::class.java),
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                    )
                ).create(InfluencerPerformanceReportsService::class.java)
            )
        )
    }

    /**
     * Starts as the serializable argument, if one was passed, and is replaced by each successful
     * totals result.
     */
    private var totalAmounts: InfluencerOrderTotalAmounts? = null

    /**
     * Created once per fragment instance in controlArguments; the isInitialized check keeps the
     * existing adapter when onViewCreated runs again for a new view.
     */
    private lateinit var totalAmountsAdapter: InfluencerOrderTotalAmountsAdapter
    private val linksAdapter = InfluencerLinkItemAdapter(::openLinkDetails,::share)
    private val dateFilterAdapter = InfluencerDateFilterAdapter(::onClickDateFilter)
    private val concatAdapter = ConcatAdapter()

    /**
     * Defaults to now and is passed to the dialog as its starting selection; it changes only after
     * the user picks a month.
     */
    private var selectedDate: Date = Calendar.getInstance().time

    override fun getLayoutID(): Int = R.layout.influencer_performance_reports_fragment

    override fun getNavigationType(): NavigationType = NavigationType.BACK_WHITE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageIndex(PageManagerFragment.INFLUENCER_PERF_REPORTS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.baseToolbar.titleTV.text = resString(R.string.my_performance_reports)

        controlArguments()
        initRecyclerView()

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Loading results are ignored here, because the loading dialog is driven only by
                // the links adapter's load states.
                viewModel.influencerOrderTotalAmountsState.collect { result ->
                    when (result) {
                        is NetworkResult.Error -> {
                            printToastMessage(result.errorMessage?.message.toString())
                        }

                        is NetworkResult.Loading -> { }

                        is NetworkResult.Success -> {
                            totalAmounts = result.data
                            totalAmountsAdapter.fillViews(totalAmounts)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only non-null paging data is submitted, and it is tied to the view lifecycle
                // rather than the fragment lifecycle.
                viewModel.listingState.collect { state ->
                    state.pagingData?.let{ linksAdapter.submitData(viewLifecycleOwner.lifecycle, it) }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                linksAdapter.loadStateFlow.collect { states ->
                    // Loading dialog stays while any page load is running
                    if (states.refresh is LoadState.Loading || states.append is LoadState.Loading || states.prepend is LoadState.Loading || states.source.append is LoadState.Loading) {
                        showLoadingDialog()
                    } else dismissLoadingDialog()

                    // Of the three error states checked here, only a refresh error leads to a
                    // dialog.
                    if(states.refresh is LoadState.Error ||
                        states.append is LoadState.Error ||
                        states.prepend is LoadState.Error
                    ) {
                        // The refresh error's message is passed on as is, so a throwable without a
                        // message yields null.
                        if (states.refresh is LoadState.Error)
                            showErrorDialogAndForwardBack((states.refresh as LoadState.Error).error.message)
                    }
                }
            }
        }
    }

    private fun controlArguments() {
        // With no arguments the result is null. On API 33 and above the typed getSerializable
        // overload is used; older versions use the untyped call with a safe cast, so a value of
        // another type also yields null instead of throwing.
        totalAmounts = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("influencer_orders_summary", InfluencerOrderTotalAmounts::class.java)
            } else {
                it.getSerializable("influencer_orders_summary") as? InfluencerOrderTotalAmounts
            }
        }
        if (!::totalAmountsAdapter.isInitialized) {
            totalAmountsAdapter = InfluencerOrderTotalAmountsAdapter(totalAmounts)
        }
    }

    private fun initRecyclerView() {
        with(binding.rvInfluencerLinks) {
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
            // Clears earlier decorations so that only one
            // InfluencerPerformanceReportsItemDecoration is attached to the list.
            removeItemDecorations()
            addItemDecoration(InfluencerPerformanceReportsItemDecoration())
        }
        // The order of addAdapter calls fixes the section order: date filter first, then totals,
        // then links.
        concatAdapter.addAdapter(dateFilterAdapter)
        concatAdapter.addAdapter(totalAmountsAdapter)
        concatAdapter.addAdapter(linksAdapter)
    }

    private fun onClickDateFilter() {
        // The dialog callback gives a month, a display name and a year. The same "month/year"
        // string is parsed for selectedDate and sent to both view model calls, so the totals and
        // the link list always ask for the same period.
        InfluencerPerformanceDateFilterDialog.newInstance(selectedDate) { month, selectedName, year ->
            val simpleDateFormat = SimpleDateFormat(FILTER_DATE_FORMAT, Locale.forLanguageTag(TR))
            val regDate = simpleDateFormat.parse("$month/$year")
            regDate?.let { selectedDate = it }

            // The header label uses the name supplied by the dialog, not the parsed date.
            dateFilterAdapter.setDateFilterSelectedView("$selectedName $year")

            viewModel.getInfluencerOrderTotalAmounts("$month/$year")
            viewModel.getInfluencerLinks("$month/$year")
        }.show(baseActivity.supportFragmentManager, InfluencerPerformanceReportsFragment::class.java.name)
    }

    /**
     * The link's short URL key travels to the link details page in a bundle under "short_url_key".
     */
    private fun openLinkDetails(urlKey: String) {
        val bundle = Bundle().apply {
            putString("short_url_key", urlKey)
        }
        baseActivity.openFragment(
            PageManagerFragment.INFLUENCER_LINK_DETAILS,
            Animation.UNDEFINED,
            false,
            bundle
        )
    }

    /**
     * A null URL does nothing. Otherwise the URL is shared as plain text through the system
     * chooser, started from the hosting activity.
     */
    private fun share(url: String?) {
        url?.let {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, url)
            intent.type = "text/plain"
            val shareIntent = Intent.createChooser(intent, null)
            baseActivity.startActivity(shareIntent)
        }
    }

    companion object {
        /**
         * TR is used as a language tag, so the month pattern below is parsed with that locale.
         */
        private const val TR = "TR"
        private const val FILTER_DATE_FORMAT = "MM/yyyy"
    }
}
