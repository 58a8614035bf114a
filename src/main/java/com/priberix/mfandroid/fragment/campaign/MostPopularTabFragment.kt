/*
 * Shows a paged list of popular promotions for an optional menu category and opens a campaign,
 * deep link or promotion detail screen when one is tapped. onViewCreated reads the category, then
 * fillViews either starts a fresh request or rebuilds the adapter from the retained promotionList,
 * and in both cases installs the layout manager and scroll listener. Each response is appended to
 * promotionList: when paging.from is 0 a new adapter is created, otherwise the existing one is
 * notified. Scrolling calls scrollEnded, which calls paging.increaseFrom and requests again while
 * fewer items are held than the reported total.
 */
package com.priberix.mfandroid.fragment.campaign

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.main.MostPopularPromotionListAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.MostPopularTabLayoutBinding
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.AnalyticsConstants
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.homepage.PersonalizedBannerDTO
import com.priberix.mfandroid.mdomains.dto.menu.MenuModel
import com.priberix.mfandroid.mdomains.dto.paging.PagingObject
import com.priberix.mfandroid.model.result.promotion.MostPopularPromotions
import com.priberix.mfandroid.mdomains.enums.CampaignType
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.PromotionService
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.HomePageBannerClick
import com.priberix.mfandroid.util.athena.event.HomePageBannerClickLocationType
import com.priberix.mfandroid.util.athena.event.HomePageBannerClickModel
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.viewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import kotlinx.coroutines.suspendCancellableCoroutine
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener

class MostPopularTabFragment :
    Fragment(R.layout.most_popular_tab_layout),
    MostPopularPromotionListAdapter.ItemClickListener {
    private val binding by viewBinding(MostPopularTabLayoutBinding::bind)
    private lateinit var baseActivity: BaseActivity
    private var mostPopularPromotionListAdapter: MostPopularPromotionListAdapter? = null
    /**
     * Latest response. onLoadMore reads its pagination.totalCount, so no further page is requested
     * until one request has succeeded.
     */
    private var mostPopularPromotions: MostPopularPromotions? = null
    private lateinit var paging: PagingObject
    private var menu: MenuModel? = null
    /**
     * Accumulates every loaded page. Because it belongs to the fragment instance rather than the
     * view, fillViews can rebuild the list from it without a network call.
     */
    internal val promotionList: MutableList<PersonalizedBannerDTO> = mutableListOf()

    private fun createObject() {
        paging = PagingObject()
    }

    /**
     * A non-empty promotionList means data survived from an earlier view, so paging is kept as it
     * was and only the adapter is rebuilt. An empty list starts over with a new PagingObject.
     */
    private fun fillViews() {
        if (promotionList.isEmpty()) {
            createObject()
            getMostPopularCampaign()
        } else {
            setListAdapter(promotionList)
        }
        setPaging()
    }

    /**
     * The category key, or an empty string when there is no menu, is sent together with
     * paging.from. On success the response is stored before the adapter is updated, so the scroll
     * listener sees the new total.
     */
    private fun getMostPopularCampaign() {
        sendRequest(
            request = {
                RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                    .create(PromotionService::class.java)
                    .getNewMostPopularPromotions(menu?.menuKey ?: "", paging.from)
            },
            onSuccess = {
                this.mostPopularPromotions = it
                notifyAdapter(it)
            }
        )
    }

    private fun notifyAdapter(mostPopularPromotions: MostPopularPromotions?) {
        mostPopularPromotions?.let {
            setMostPopularPromotionAdapter(
                (if (menu?.menuKey.isNullOrBlank().not()) {
                    it.promotionsByCategory
                } else {
                    it.paginatedPromotionsAndCampaignsAndCouponSales
                })!!
            )
        }
    }

    // Suspends without ever being resumed; only cancellation ends it.
    private suspend fun popularCampaignsRequest(): MostPopularPromotions =
        suspendCancellableCoroutine { }

    /**
     * Used by the scroll listener to move to the next page. The request reads paging.from after
     * increaseFrom has run.
     */
    internal fun scrollEnded() {
        paging.increaseFrom()
        getMostPopularCampaign()
    }

    /**
     * Position and campaign id are sent as strings; a null id stays null.
     */
    private fun sendAthenaClickEvent(position: Int, campaignId: Long?) {
        val model = HomePageBannerClickModel(
            position.toString(),
            HomePageBannerClickLocationType.CAMPAIGN,
            campaignId?.toString()
        )
        val event = AthenaEventFactory.generateEvent(HomePageBannerClick(model))
        baseActivity.n11Application.athena.sendEvent(event)
    }

    private fun sendSelectPromotionEvent(personalizedBannerDTO: PersonalizedBannerDTO, pos: Int) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = ParametersBuilder().apply {
            param("promotion_id", "${personalizedBannerDTO.id}")
            param("promotion_name", "most-popular-promotions-${personalizedBannerDTO.bannerName}")
            // The slot is one-based, so position 0 is logged as "popPromos_1".
            param("creative_slot", "popPromos_${pos + 1}")
        }.bundle
        firebaseAnalytics.logEvent("select_promotion", bundle)
    }

    /**
     * An empty list leaves any existing adapter and RecyclerView content unchanged.
     */
    private fun setListAdapter(promotionList: List<PersonalizedBannerDTO>) {
        if (promotionList.isNotEmpty()) {
            mostPopularPromotionListAdapter = MostPopularPromotionListAdapter(
                context,
                promotionList
            ).also { adapter ->
                adapter.setGlobalItemClickListener(this)
                binding.rvMostPopularList.adapter = adapter
            }
        }
    }

    private fun setMostPopularPromotionAdapter(promotionChildList: List<PersonalizedBannerDTO>) {
        promotionList.addAll(promotionChildList)
        // A first page (from 0) builds the adapter. Later pages only notify it, so if the first
        // page was empty and no adapter exists, later pages are added to promotionList without
        // being shown.
        when (paging.from) {
            0 -> setListAdapter(promotionList)
            else -> mostPopularPromotionListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Runs on every fillViews call, so each new view gets its own layout manager and listener.
     */
    private fun setPaging() {
        val mLayoutManager = LinearLayoutManager(activity)
        binding.rvMostPopularList.layoutManager = mLayoutManager
        val scrollListener: EndlessRecyclerScrollListener =
            object : EndlessRecyclerScrollListener(mLayoutManager) {
                override fun onLoadMore(current_page: Int) {
                    mostPopularPromotions?.let {
                        // For example, 20 of 45 items held triggers a load, while 45 of 45 stops
                        // paging.
                        if (promotionList.size < it.pagination.totalCount) {
                            scrollEnded()
                        }
                    }
                }
            }
        binding.rvMostPopularList.addOnScrollListener(scrollListener)
    }

    // Java constructor: screen name, page name, page type.
    fun getPageViewModel() = PageViewModel(
        AnalyticsConstants.getMostPopularScreenNameByCategoryCode(
            menu?.menuKey ?: ""
        ),
        AnalyticsConstants.getMostPopularScreenNameByCategoryCode(
            menu?.menuKey ?: ""
        ),
        "most-popular-promotions"
    )

    /**
     * Navigation and the Athena event both use baseActivity, so any other host is rejected with a
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            baseActivity = context
        } else {
            throw ClassCastException("$activity must implement OnHeadlineSelectedListener")
        }
    }

    override fun onClickMostPopularItem(
        view: View,
        personalizedBannerDTO: PersonalizedBannerDTO,
        position: Int
    ) {
        val bundle = Bundle().apply {
            putBoolean("showAllCampaigns", false)
        }
        // A null campaign type opens nothing, but both analytics events are still sent.
        personalizedBannerDTO.displayableCampaignType?.apply {
            bundle.putString("campaignType", this.toString())
            when (this) {
                // Both types open the campaign screen with the banner id passed as campaignId.
                CampaignType.CAMPAIGN, CampaignType.COUPON_SALES -> {
                    bundle.putLong("campaignId", personalizedBannerDTO.id)
                    baseActivity.openFragment(PageManagerFragment.CAMPAIGN, Animation.UNDEFINED, false, bundle)
                }

                CampaignType.DEEP_LINK -> {
                    personalizedBannerDTO.schemaUrl?.also { schemaUrl ->
                        if (schemaUrl.isNotBlank())
                            DeepLinkHelper.openPageFromSchemaUrl(baseActivity, schemaUrl)
                    }
                }

                else -> {
                    // Every other campaign type opens promotion detail with the id, the image URL
                    // and the campaign-origin flag.
                    bundle.putLong("promotionId", personalizedBannerDTO.id)
                    bundle.putString("promotionImage", personalizedBannerDTO.bannerImageUrl)
                    bundle.putBoolean("IS_CAME_FROM_CAMPAIGN", true)
                    baseActivity.openFragment(
                        PageManagerFragment.PROMOTION_DETAIL,
                        Animation.UNDEFINED,
                        false,
                        bundle
                    )
                }
            }
        }
        // Runs after the navigation branch for every tap, whichever branch was taken.
        sendAthenaClickEvent(position, personalizedBannerDTO.id)
        sendSelectPromotionEvent(personalizedBannerDTO, position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or non-MenuModel "category" argument leaves menu null, so requests and the
        // page view model use an empty key.
        menu = arguments?.getSerializable("category") as? MenuModel
        fillViews()
    }
}
