/*
 * Shows a personalised page of card sections in one RecyclerView, fed by SpecialForYouViewModel.
 * The view model is built through a factory that joins three use cases, each backed by its own
 * Retrofit service, into one SpecialForYouUseCase. Once the view is created, the fragment attaches
 * a ConcatAdapter, asks the view model for data and sends an Athena event. It then collects the
 * view model's state while the view is at least STARTED. A loading state toggles the activity's
 * loading indicator, an information state shows a message, and received data rebuilds the
 * ConcatAdapter with one adapter for each non-empty section, in list order.
 */
package com.priberix.mfandroid.fragment.specialforyou.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FragmentSpecialForYouBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.specialforyou.data.remote.SpecialForYouService
import com.priberix.mfandroid.fragment.specialforyou.data.repository.SpecialForYouRepositoryImpl
import com.priberix.mfandroid.fragment.specialforyou.domain.usecase.RecentlyViewedItemsUseCase
import com.priberix.mfandroid.fragment.specialforyou.domain.usecase.RecommendationCardsUseCase
import com.priberix.mfandroid.fragment.specialforyou.domain.usecase.SegmentedCampaignUseCase
import com.priberix.mfandroid.fragment.specialforyou.domain.usecase.SpecialForYouUseCase
import com.priberix.mfandroid.fragment.specialforyou.presentation.adapter.RecentlyViewedItemsAdapter
import com.priberix.mfandroid.fragment.specialforyou.presentation.adapter.RecommendationAdapter
import com.priberix.mfandroid.fragment.specialforyou.presentation.adapter.SegmentedCampaignAdapter
import com.priberix.mfandroid.fragment.specialforyou.presentation.enum_.ViewType
import com.priberix.mfandroid.fragment.specialforyou.presentation.model.SegmentedCampaignModel
import com.priberix.mfandroid.fragment.specialforyou.presentation.model.UIModel
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.SpecialForYouClickEvent
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.viewBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.showMessage
import kotlinx.coroutines.launch

class SpecialForYouFragment : BaseFragment() {

    private val binding: FragmentSpecialForYouBinding by viewBinding(FragmentSpecialForYouBinding::bind)

    // Each use case gets its own repository backed by its own service instance.
    private val viewModel: SpecialForYouViewModel by viewModels {
        // Only this use case of the three also takes the FirebaseRemoteConfig instance; the other
        // two get just a repository.
        val segmentedCampaignUseCase = SegmentedCampaignUseCase(
            SpecialForYouRepositoryImpl(
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                    )
                ).create(SpecialForYouService::class.java)
            ),
            FirebaseRemoteConfig.getInstance()
        )
        val recentlyViewedItemsUseCase = RecentlyViewedItemsUseCase(
            SpecialForYouRepositoryImpl(
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                    )
                ).create(SpecialForYouService::class.java)
            )
        )
        val recommendationCardsUseCase = RecommendationCardsUseCase(
            SpecialForYouRepositoryImpl(
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                    )
                ).create(SpecialForYouService::class.java)
            )
        )
        // This factory lambda runs when the viewModel property is first read, so all three
        // services are built then and not when the fragment is constructed.
        SpecialForYouViewModelFactory(
            SpecialForYouUseCase(
                segmentedCampaignUseCase,
                recentlyViewedItemsUseCase,
                recommendationCardsUseCase
            )
        )
    }

    /**
     * The ConcatAdapter is a field, so it outlives a destroyed and recreated view and keeps its
     * sections across that; the rebuild on received data clears it first.
     */
    private val concatAdapter = ConcatAdapter()

    /**
     * A null or empty targetUrl makes a tap do nothing; any other value is handed to
     * DeepLinkHelper together with the hosting activity.
     */
    private val onSegmentedCampaignClick: (SegmentedCampaignModel) -> Unit = {
        if (!it.targetUrl.isNullOrEmpty()) {
            DeepLinkHelper.openPageFromSchemaUrl(baseActivity, it.targetUrl)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_special_for_you
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getNavigationType(): NavigationType {
        return NavigationType.BACK_WHITE
    }

    /**
     * The title is written only when the activity has a support action bar. The text goes into the
     * custom toolbar's TextView while the bar's own title is hidden, so the two titles never show
     * together.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        val actionBar = baseActivity.supportActionBar
        if (actionBar != null) {
            binding.baseToolbar.titleTV.text =
                getString(R.string.special_for_you_fragment_title)
            actionBar.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * The page view sent for analytics uses these three fixed strings and does not depend on the
     * loaded content.
     */
    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "special-for-you",
            "special-for-you",
            "other",
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // pageIndex is assigned before super.onCreateView, so it is already set whenever the base
        // class's view creation reads it.
        pageIndex = PageManagerFragment.SPECIAL_FOR_YOU
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The RecyclerView is hooked to the ConcatAdapter before any data is requested, so
        // sections added later by the state collector appear without re-setting the adapter.
        initRecyclerView()
        // The request is made on every view creation, for example again after the fragment comes
        // back from the back stack, not only on the first one.
        viewModel.onEvent(SpecialForYouEvent.OnSpecialForYouDataDemand)
        sendSpecialForYouClickAthenaEvent()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and begins again from a fresh
            // collect when it returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is SpecialForYouState.Loading -> {
                            baseActivity.handleLoading(state.isLoading)
                        }

                        is SpecialForYouState.ShowInformation -> {
                            showMessage(state.messageId, state.message)
                        }

                        is SpecialForYouState.SpecialForYouDataReceived -> {
                            // Clearing first makes each received list replace the shown sections
                            // instead of adding to them. For example, models [SEGMENTED_CAMPAIGN,
                            // RECOMMENDATION with an empty productList, RECENTLY_VIEWED] leave two
                            // adapters: the campaign adapter first, then the recently viewed one.
                            clearConcatAdapter()
                            state.uiModelList.forEach { uiModel ->
                                createAdapterBy(uiModel)?.let { adapter ->
                                    updateConcatAdapter(adapter)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.rvSpecialForYouCards.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
        }
    }

    /**
     * Maps one UI model to the adapter for its section, or returns null when that section has
     * nothing to show, so no empty section is added. The when covers every ViewType value, so a
     * new value must be handled here before this compiles.
     */
    private fun createAdapterBy(uiModel: UIModel): RecyclerView.Adapter<out RecyclerView.ViewHolder>? {
        return when (uiModel.viewType) {
            ViewType.SEGMENTED_CAMPAIGN -> {
                // A null list compares as null to true and a list with no items gives false, so
                // both cases yield no adapter.
                if (uiModel.segmentedCampaignList?.isNotEmpty() == true) {
                    SegmentedCampaignAdapter(
                        uiModel.segmentedCampaignList,
                        onSegmentedCampaignClick
                    )
                } else {
                    null
                }
            }

            ViewType.RECOMMENDATION -> {
                // A null data and a null productList both make isNullOrEmpty true, so the
                // recommendation section is skipped in either case, as it is for an empty list.
                if (!uiModel.data?.productList.isNullOrEmpty()) {
                    RecommendationAdapter(
                        context = baseActivity,
                        recommendationModel = uiModel.data
                    )
                } else {
                    null
                }
            }

            ViewType.RECENTLY_VIEWED -> {
                // This uses the same emptiness rule as the recommendation section. The flag marks
                // the items as the last seen products.
                if (!uiModel.data?.productList.isNullOrEmpty()) {
                    RecentlyViewedItemsAdapter(
                        context = baseActivity,
                        recommendationModel = uiModel.data,
                        isLastSeenProducts = true
                    )
                } else {
                    null
                }
            }
        }
    }

    /**
     * Sections are appended in call order, so the order of uiModelList is the on-screen order.
     */
    private fun updateConcatAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        // addAdapter itself tells the list of the new section's rows, at the end.
        concatAdapter.addAdapter(adapter)
    }

    private fun clearConcatAdapter() {
        // removeAdapter itself tells the list of each section's rows going.
        concatAdapter.adapters.forEach {
            concatAdapter.removeAdapter(it)
        }
    }

    private fun sendSpecialForYouClickAthenaEvent() {
        // The event is built from SpecialForYouClickEvent by the factory and sent through the
        // application's athena object, once per view creation.
        baseActivity.n11Application.athena.sendEvent(
            AthenaEventFactory.generateEvent(SpecialForYouClickEvent)
        )
    }
}
