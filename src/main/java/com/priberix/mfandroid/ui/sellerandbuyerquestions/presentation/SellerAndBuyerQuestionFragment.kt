/*
 * Shows a two-tab screen of question lists, where each tab is backed by a child fragment in a
 * ViewPager and positions 0 and 1 are named BUYER and SELLER. On view creation it stores the owner
 * type from its arguments in the view model, may open a seller question detail right away, and
 * then builds the tabs and the pager. Tabs and pager are linked both ways, so selecting either one
 * moves the other and restyles the tab titles. On each resume it redraws the notification badge on
 * the second tab and, if the view model's refresh flag is set, reloads the selected tab's
 * questions.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.presentation

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentSellerAndBuyerQuestionsBinding
import com.priberix.mfandroid.databinding.SellerAndBuyerQuestionCustomTabBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.listener.OnLoadDataListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.QuestionOwnerType
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.MembershipService
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.SellerAndBuyerQuestionsRepositoryImpl
import com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.usecases.GetProductMessagesUseCase
import com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.usecases.GetSellerQuestionsUseCase
import com.priberix.mfandroid.util.viewBinding
import com.google.android.material.tabs.TabLayout
import java.util.Objects
import kotlinx.coroutines.launch

class SellerAndBuyerQuestionFragment :
    BaseFragment(),
    OnLoadDataListener {

    /**
     * Tab and pager positions are used interchangeably, so these values must match the order in
     * which setupTabLayout adds tabs and setupViewPager adds fragments.
     */
    companion object {
        private const val BUYER = 0
        private const val SELLER = 1
    }

    private val binding: FragmentSellerAndBuyerQuestionsBinding by viewBinding(
        FragmentSellerAndBuyerQuestionsBinding::bind,
    )

    /**
     * Assigned once per view creation in setupViewPager, then handed to the ViewPager.
     */
    private var sellerAndBuyerQuestionsPagerAdapter: SellerAndBuyerQuestionsPagerAdapter? = null

    /**
     * Builds two separate repositories, each with its own HTTP client and Retrofit
     * MembershipService set up the same way: one feeds the product messages use case, the other
     * the seller questions use case. The factory is only consulted when the view model is first
     * created for this owner.
     */
    private val viewModelFactory: SellerAndBuyerQuestionViewModelFactory =
        SellerAndBuyerQuestionViewModelFactory(
            getProductMessagesUseCase = GetProductMessagesUseCase(
                SellerAndBuyerQuestionsRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                        ),
                    ).create(MembershipService::class.java),
                ),
            ),
            getSellerQuestionsUseCase = GetSellerQuestionsUseCase(
                SellerAndBuyerQuestionsRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                        ),
                    ).create(MembershipService::class.java),
                ),
            ),
        )

    /**
     * The owner lambda returns this fragment, so the view model is kept in this fragment's
     * ViewModelStore and survives configuration changes.
     */
    private val viewModel: SellerAndBuyerQuestionViewModel by viewModels({ this }, factoryProducer = { viewModelFactory })

    override fun getLayoutID(): Int {
        return R.layout.fragment_seller_and_buyer_questions
    }

    override fun getNavigationType(): NavigationType {
        return NavigationType.BACK_WHITE
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "my-account-questions-products",
            "my-account-questions-products",
            "my-account",
        )
    }

    /**
     * Both listener callbacks do nothing here; question loading goes through viewModel.resetUI
     * instead.
     */
    override fun onLoadMoreData(requiredPage: Int) {}

    override fun onReloadData(text: String) {}

    /**
     * Shows the action bar again if it was hidden, but always returns false so the back press is
     * never consumed; without an action bar it returns false at once.
     */
    override fun onBackPressed(): Boolean {
        val actionBar = baseActivity.supportActionBar ?: return false
        if (!actionBar.isShowing) {
            actionBar.show()
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        updateAccountBadge()
        showOrHideTabHasNotificationBadge()

        // The flag is cleared right after the reload is launched, so a set flag causes one reload
        // on the next resume.
        if (viewModel.getShouldRefreshQuestionsData()) {
            getQuestionsWithCurrentTab()
            viewModel.setShouldRefreshQuestionsData(false)
        }
    }

    override fun onStop() {
        super.onStop()
        baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener { onStop() }
        closeKeyboard()
    }

    /**
     * controlArguments must run before prepareTabs, because the tab to preselect is read from the
     * owner type it stores in the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.QUESTION_MESSAGE)
        controlArguments()
        prepareTabs()
    }

    private fun controlArguments() {
        arguments?.let { bundle ->
            viewModel.setQuestionOwnerType(
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable(
                        "questionOwnerType",
                        QuestionOwnerType::class.java,
                    )
                } else {
                    bundle.getSerializable("questionOwnerType")
                            as? QuestionOwnerType
                },
            )
            // PAGE_DATA is only used when the owner is SELLER; it is trimmed and parsed as a Long,
            // so " 42 " opens detail 42, while "abc" or "" opens nothing.
            bundle.getString("PAGE_DATA")?.let { pageData ->
                if (viewModel.getQuestionOwnerType() == QuestionOwnerType.SELLER) {
                    pageData.trim().toLongOrNull()?.let { orderItemId ->
                        openSellerQuestionDetail(orderItemId)
                    }
                }
            }
        }
    }

    private fun getQuestionsWithCurrentTab() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Any other position, such as -1 when no tab is selected, matches neither branch and
            // loads nothing.
            when (binding.sellerAndBuyerQuestionsTabLayout.selectedTabPosition) {
                BUYER -> viewModel.resetUI(questionOwner = QuestionOwnerType.BUYER)
                SELLER -> viewModel.resetUI(questionOwner = QuestionOwnerType.SELLER)
            }
        }
    }

    /**
     * Passes the same "questionOwnerType" key that controlArguments reads, always fixed to SELLER,
     * together with the parsed item id.
     */
    private fun openSellerQuestionDetail(orderItemId: Long) {
        val bundle = Bundle()
        bundle.putLong("orderItemId", orderItemId)
        bundle.putSerializable("questionOwnerType", QuestionOwnerType.SELLER)
        baseActivity.openFragment(
            PageManagerFragment.QUESTION_ANSWER_PRODUCT,
            Animation.UNDEFINED,
            false,
            bundle,
        )
    }

    private fun prepareTabs() {
        setupTabLayout()
        setupViewPager()
        connectTabAndViewPager()

        // A null owner type, for example when no arguments were passed, leaves the TabLayout's
        // default selection and styling unchanged.
        val tabToSelect = when (viewModel.getQuestionOwnerType()) {
            QuestionOwnerType.SELLER -> SELLER
            QuestionOwnerType.BUYER -> BUYER
            else -> null
        }

        // The style is also applied directly, because calling select() on the already selected
        // first tab fires onTabReselected rather than onTabSelected.
        tabToSelect?.let {
            binding.sellerAndBuyerQuestionsTabLayout.getTabAt(it)?.select()
            updateSelectedTabStyle(it)
        }
    }

    private fun setupTabLayout() {
        val tabHost = binding.sellerAndBuyerQuestionsTabLayout
        // Clearing the tabs first stops a recreated view from adding the two tabs again.
        tabHost.removeAllTabs()
        tabHost.run {
            addTab(
                newTab().setText(R.string.my_product_and_order_questions_tablayout_title),
            )
            addTab(
                newTab().setText(R.string.buyer_questions_tablayout_title),
            )
        }

        // When the client has a pending notification, the second tab gets a custom view with the
        // same title and a visible notification icon.
        if (ClientManager.getClientData().isBuyerHasSellerQuestionNotification) {
            SellerAndBuyerQuestionCustomTabBinding.inflate(
                LayoutInflater.from(tabHost.context),
            ).also {
                val buyerTab = tabHost.getTabAt(1)
                it.tabTitleTV.setText(R.string.buyer_questions_tablayout_title)
                it.notificationIconView.setVisible(true)
                buyerTab?.customView = it.root
            }
        }

        // Tab-to-pager direction. The round trip through onPageSelected stops there, because
        // setting currentItem to the current page fires no page event and re-selecting the
        // selected tab fires no onTabSelected.
        tabHost.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding.sellerAndBuyerQuestionsViewPager.currentItem = tab.position
                    updateSelectedTabStyle(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            },
        )
    }

    /**
     * Fragments are added in BUYER, SELLER order to match the constants, and childFragmentManager
     * nests the pages under this fragment.
     */
    private fun setupViewPager() {
        val adapter = SellerAndBuyerQuestionsPagerAdapter(childFragmentManager)
        adapter.addFragment(BuyerQuestionsFragment.newInstance())
        adapter.addFragment(SellerQuestionsFragment.newInstance())
        sellerAndBuyerQuestionsPagerAdapter = adapter
        binding.sellerAndBuyerQuestionsViewPager.adapter = sellerAndBuyerQuestionsPagerAdapter
    }

    /**
     * Rebuilds the second tab's custom view from the current notification flag on every resume,
     * replacing any earlier one, so the icon disappears once the flag turns false.
     */
    private fun showOrHideTabHasNotificationBadge() {
        val binding = SellerAndBuyerQuestionCustomTabBinding.inflate(
            LayoutInflater.from(context),
        )
        binding.tabTitleTV.setText(R.string.buyer_questions_tablayout_title)
        binding.notificationIconView.setVisible(
            ClientManager.getClientData().isBuyerHasSellerQuestionNotification,
        )
        binding.root.let {
            binding.root.let {
                // this.binding reaches the fragment's layout, because the local binding above
                // shadows it and holds the inflated tab view.
                val buyerTab = this.binding.sellerAndBuyerQuestionsTabLayout.getTabAt(1)
                buyerTab?.customView = binding.root
            }
        }
    }

    /**
     * Pager-to-tab direction, so swiping pages updates tab selection and title style.
     */
    private fun connectTabAndViewPager() {
        with(binding) {
            sellerAndBuyerQuestionsViewPager.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        sellerAndBuyerQuestionsTabLayout.getTabAt(position)?.select()
                        updateSelectedTabStyle(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                },
            )
        }
    }

    /**
     * Sets every tab title to semibold and then the title at position to bold, both fonts loaded
     * from assets on each call. The title is taken as child 1 of each tab's view, and the TextView
     * check skips any tab whose child 1 is something else.
     */
    fun updateSelectedTabStyle(position: Int) {
        val typefaceSemiBold = Typeface.createFromAsset(
            context?.assets,
            "font/OpenSans_Semibold.ttf",
        )

        val typefaceBold = Typeface.createFromAsset(
            getContext()?.assets,
            "font/OpenSans_Bold.ttf",
        )

        val tabLayout: TabLayout = binding.sellerAndBuyerQuestionsTabLayout
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            val tabView = tab?.view?.takeIf { Objects.nonNull(it) }

            tabView?.getChildAt(1)?.let { textView ->
                if (textView is TextView) {
                    textView.typeface = typefaceSemiBold
                }
            }
        }

        // Applied after the loop so the bold font on the selected tab overrides the semibold
        // reset.
        val selectedTab = tabLayout.getTabAt(position)
        val selectedTabView = selectedTab?.view?.takeIf { Objects.nonNull(it) }
        val selectedTextView = selectedTabView?.getChildAt(1)

        if (selectedTextView is TextView) {
            selectedTextView.typeface = typefaceBold
        }
    }
}
