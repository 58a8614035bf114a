/*
 * Loads the most popular promotions for a category key and shows them as tabs over a view pager.
 * onViewCreated stores the key from the arguments and fires the request. On success fillViews
 * builds the pager adapter and tab strip; on error the message is toasted. When a key was passed
 * in, the matching category's tab is then selected, with the first tab as the fallback.
 */
package com.priberix.mfandroid.fragment.campaign

import android.os.Bundle
import android.view.View

import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.main.MostPopularCategoryTabAdapter
import com.priberix.mfandroid.databinding.NewMostPopularCampaignFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.menu.MenuModel
import com.priberix.mfandroid.model.result.promotion.MostPopularPromotions
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.PromotionService
import com.priberix.mfandroid.util.viewBinding

class MostPopularCampaignFragment : BaseFragment() {
    private val binding by viewBinding(NewMostPopularCampaignFragmentBinding::bind)

    /**
     * Set in onViewCreated before the request reads it. Because it is lateinit, reading it earlier
     * throws.
     */
    private lateinit var categoryKey: String

    override fun getLayoutID() = R.layout.new_most_popular_campaign_fragment

    override fun getPageTitleForABS() = R.string.campaigns
    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "most-popular-promotions",
            "most-popular-promotions",
            "other"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.MOST_POPULAR_CAMPAIGNS)
        setSendPageViewDataOnLoad(false)
        // A missing argument gives an empty key. It is still sent with the request, and it makes
        // selectedTabFromPush do nothing.
        categoryKey = arguments?.getString("categoryId") ?: ""
        sendPopularCampaignsRequest()
    }

    private fun sendPopularCampaignsRequest() {
        sendRequest(
            request = {
                RetrofitApi
                    .provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                    .create(PromotionService::class.java)
                    .getNewMostPopularPromotions(categoryKey, 0)
            },
            onSuccess = { mostPopularPromotions ->
                fillViews(mostPopularPromotions)
            },
            onError = { error ->
                printToastMessage(error?.message)
            }
        )
    }

    private fun fillViews(mostPopularPromotions: MostPopularPromotions?) {
        // A null response, null categories or an empty list leaves the pager without an adapter
        // and the tabs untouched.
        mostPopularPromotions?.categories?.takeIf { it.isNotEmpty() }?.let { categories ->
            with(binding) {
                vpMostPopular.adapter = MostPopularCategoryTabAdapter(
                    requireContext(),
                    childFragmentManager,
                    categories
                )
                // The tab strip builds its tabs from the pager's adapter, so this call must follow
                // the adapter assignment.
                tlMostPopularCategory.setupWithViewPager(vpMostPopular)
                // With 2 categories the strip is hidden; with 3 or more it is shown.
                tlMostPopularCategory.visibility =
                    if (categories.size >= 3) View.VISIBLE else View.GONE
                selectedTabFromPush(mostPopularPromotions)
            }
        }
    }

    private fun selectedTabFromPush(mostPopularPromotions: MostPopularPromotions) {
        // A blank key, including one of only whitespace, keeps the pager on its default first
        // page.
        if (categoryKey.isNotBlank()) {
            // For example, with keys [home, Shoes, shoes] and categoryKey "SHOES", the fold
            // returns 2, the last match ignoring case. With no match it returns -1, which is
            // coerced to 0.
            val pushNotificationCategoryIndex =
                getPushNotificationCategoryIndex(mostPopularPromotions.categories)
            with(binding) {
                // Both the tab indicator and the pager page are moved, so they point to the same
                // category.
                tlMostPopularCategory.setScrollPosition(pushNotificationCategoryIndex, 0f, true)
                vpMostPopular.setCurrentItem(pushNotificationCategoryIndex)
            }
        }
    }

    // Last category whose key matches the pushed one, or the first tab if none does
    private fun getPushNotificationCategoryIndex(categories: List<MenuModel>) = categories
        .foldIndexed(-1) { index, selectedIndex, category ->
            if (category.menuKey.equals(categoryKey, true)) index else selectedIndex
        }.coerceAtLeast(0)
}
