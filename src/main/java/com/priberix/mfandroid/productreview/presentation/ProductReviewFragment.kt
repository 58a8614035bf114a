/*
 * Shows the user's product reviews as pages in a ViewPager with optional tabs, driven by a view
 * model's flow of Resource states. onViewCreated sets the title, starts observing, registers
 * listeners and requests the first page; onResume requests it again only when a shared client flag
 * is set. Each Result either rebuilds the pager and tabs or shows an empty state, while Loading
 * and Error drive the activity's loader and an info dialog. Tab text switches between a bold font
 * for the selected tab and a semibold font for the others.
 */
package com.priberix.mfandroid.productreview.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentProductReviewBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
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
import com.priberix.mfandroid.productreview.presentation.adapter.ReviewAdapter
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Index of the tab that gets the bold font when tabs are first built.
 */
private const val FIRST_TAB_INDEX = 0

/**
 * Index of the tab that gets the semibold font when tabs are first built.
 */
private const val SECOND_TAB_INDEX = 1

class ProductReviewFragment : BaseFragment() {
    private val binding by viewBinding(FragmentProductReviewBinding::bind)

    /**
     * The view model is created lazily on first access and scoped to this fragment. Each of the
     * four services gets its own Retrofit instance and HTTP client, all built with the same
     * interceptor arguments.
     */
    private val viewModel by viewModels<MyReviewsViewModel> {
        MyReviewsViewModelFactory(
            ProductReviewUseCase(
                ProductReviewRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(ProductReviewService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(AuthService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(SellerService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(CommonService::class.java),
                ),
                AddReviewUiModelMapperImpl(),
                MyReviewsUiModelMapperImpl(),
            ),
            null,
            null,
        )
    }

    override fun getNavigationType(): NavigationType {
        return NavigationType.BACK_WHITE
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_product_review
    }

    override fun getPageTitleForABS(): Int {
        return R.string.empty
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        pageIndex = PageManagerFragment.MY_REVIEW
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The flag lives in shared client data, so clearing it right after the fetch keeps later
        // resumes from refetching until something sets it again.
        if (ClientManager.getClientData().isReviewStatusRefresh) {
            viewModel.fetchMyReviewsFirstPage()
            ClientManager.getClientData().isReviewStatusRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.include.titleText.text = getString(R.string.evaluate_title_text)
        observeViewModel()
        listener()
        viewModel.fetchMyReviewsFirstPage()
    }

    /**
     * Each call installs a new adapter over the given items, and the adapter's callback refetches
     * the first page. Tabs appear only for more than one item: one item removes and hides the
     * tabs, while three items get three titles from createTitleList.
     */
    fun initializeCarousel(reviewItems: List<MyReviewsUiModel>) {
        binding.viewPager.visibility = View.VISIBLE
        binding.emptyState.root.visibility = View.GONE
        binding.viewPager.adapter = ReviewAdapter(this, reviewItems) {
            viewModel.fetchMyReviewsFirstPage()
        }

        if (reviewItems.size > 1) {
            val titleItems = viewModel.createTitleList(reviewItems)
            initializeTabLayout(titleItems)
        } else {
            binding.tabs.removeAllTabs()
            binding.tabs.visibility = View.GONE
        }
    }

    /**
     * titleItems needs an entry for every adapter page, because the mediator looks each title up
     * by page position.
     */
    private fun initializeTabLayout(titleItems: List<String>) {
        binding.tabs.visibility = View.VISIBLE
        // attach creates one tab per adapter page, so the tabs exist only after this call and the
        // getTabAt lookups below depend on it.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = titleItems[position]
        }.attach()
        // Only the first two tabs get a font here. Tabs from index 2 onward keep the default font
        // until the selection listener changes it.
        val firstTab = binding.tabs.getTabAt(FIRST_TAB_INDEX)
        firstTab?.let {
            // The typeface is loaded from assets again on every call.
            val font = Typeface.createFromAsset(baseActivity.assets, "font/OpenSans_Bold.ttf")
            setTabTextFont(it, font)
        }

        val secondTab = binding.tabs.getTabAt(SECOND_TAB_INDEX)
        secondTab?.let {
            val font = Typeface.createFromAsset(baseActivity.assets, "font/OpenSans_Semibold.ttf")
            setTabTextFont(it, font)
        }
    }

    private fun listener() {
        // The empty state's button opens the main page.
        binding.emptyState.sendButton.setOnClickListener {
            baseActivity.openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null)
        }

        // Registered once per view. The listener stays on the TabLayout through removeAllTabs, so
        // rebuilt tabs still switch fonts on selection.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val font = Typeface.createFromAsset(baseActivity.assets, "font/OpenSans_Bold.ttf")
                setTabTextFont(tab, font)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val font =
                    Typeface.createFromAsset(baseActivity.assets, "font/OpenSans_Semibold.ttf")
                setTabTextFont(tab, font)
            }

            // Reselecting a tab leaves its font unchanged.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun observeViewModel() {
        // Collection runs only while the view's lifecycle is at least started and is suspended
        // while stopped. Emissions are therefore handled after the view and binding exist.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.myReviewsUiModel.collect {
                when (it) {
                    is Resource.Result -> {
                        // Only a non-empty list builds the carousel; null or empty clears tabs, hides
                        // pages and shows the empty state, and the loader is hidden in both cases.
                        if (it.data.isNullOrEmpty().not()) {
                            // The elvis fallback only satisfies the type, because the check above
                            // has already ruled out null.
                            initializeCarousel(it.data ?: listOf())
                        } else {
                            binding.tabs.removeAllTabs()
                            // The adapter is left in place; only the pager is hidden, so a later
                            // non-empty result replaces the adapter in
                            // initializeCarousel.
                            binding.viewPager.visibility = View.GONE
                            binding.emptyState.root.visibility = View.VISIBLE
                        }
                        // The loader is hidden for both non-empty and empty results.
                        baseActivity.handleLoading(false)
                    }
                    is Resource.Error -> {
                        // The error message is shown in a dialog, and the current pager and
                        // empty-state visibility stay as they were.
                        showCustomInfoDialogUIThread(
                            this@ProductReviewFragment,
                            baseActivity,
                            it.message,
                        )
                    }
                    is Resource.Loading -> {
                        // Unlike the Result branch, which passes false, this branch hands the
                        // Loading state itself to the activity.
                        baseActivity.handleLoading(it)
                    }
                    // A null state leaves the screen unchanged.
                    null -> {}
                }
            }
        }
    }

    // The tab's text view is the second child of its tab view inside the tab strip.
    private fun setTabTextFont(tab: TabLayout.Tab, typeFace: Typeface) {
        // The TabLayout's first child is the strip that holds one view per tab, indexed by tab
        // position. If a child is missing or has an unexpected type, the cast yields null and the
        // font is not changed.
        val tabView = binding.tabs.getChildAt(0) as? ViewGroup
        val view = tabView?.getChildAt(tab.position) as? ViewGroup
        (view?.getChildAt(1) as? TextView)?.typeface = typeFace
    }
}
