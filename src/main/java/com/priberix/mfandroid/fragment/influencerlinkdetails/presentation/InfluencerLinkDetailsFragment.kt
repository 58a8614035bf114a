/*
 * Shows the details of one influencer short link, picked by a key from the fragment arguments,
 * along with the earnings tied to it. When the view is created, the key is read, the view model is
 * asked to load the details, and the fragment collects the view model's state flow. A loading
 * state drives the activity's loader, an error calls showErrorDialogAndForwardBack, and success
 * passes the model to fillViews. fillViews sets the title, images, detail and earnings lists, and
 * the click handlers that route by link type or open the share chooser. controlArguments must run
 * before collectPageDetails, because the load request reads shortUrlKey.
 */
package com.priberix.mfandroid.fragment.influencerlinkdetails.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.InfluencerLinkDetailsFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.enums.ShortLinkType
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.influencerlinkdetails.data.repository.InfluencerLinkDetailsRepositoryImpl
import com.priberix.mfandroid.fragment.influencerlinkdetails.data.service.InfluencerLinkDetailsService
import com.priberix.mfandroid.fragment.influencerlinkdetails.domain.data.model.InfluencerShortLinkDetailUiModel
import com.priberix.mfandroid.fragment.influencerlinkdetails.presentation.adapter.LinkDetailsItemAdapter
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.partner.utils.PartnerConfigRepository
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import kotlinx.coroutines.launch

class InfluencerLinkDetailsFragment : BaseFragment() {
    /**
     * Set only by controlArguments from the "short_url_key" argument. While it is null, no load
     * request is sent, but the state flow is still collected.
     */
    private var shortUrlKey: String? = null
    private val binding: InfluencerLinkDetailsFragmentBinding by viewBinding(
        InfluencerLinkDetailsFragmentBinding::bind,
    )
    /**
     * The factory builds the whole network chain by hand. It creates a Retrofit service from an
     * HTTP client whose interceptor wraps a request decorator, with isGameService set to false.
     * viewModels runs this lambda only when the view model has to be created, not on every access.
     */
    private val viewmodel: InfluencerLinkDetailsViewModel by viewModels {
        InfluencerLinkDetailsViewModelFactory(
            repository =
                InfluencerLinkDetailsRepositoryImpl(
                    service =
                        RetrofitApi
                            .provideRetrofit(
                                RetrofitApi
                                    .provideHttpClient(
                                        n11Interceptor =
                                            N11Interceptor(
                                                requestDecorator =
                                                    N11RequestDecorator(
                                                        authorizationParamGenerator =
                                                            AuthorizationParamGeneratorImpl(),
                                                        isGameService = false,
                                                    ),
                                            ),
                                    ),
                            ).create(
                                InfluencerLinkDetailsService::class.java,
                            ),
                ),
        )
    }
    /**
     * Read only when a promotion link is tapped, to choose between the partner listing page and
     * the regular listing page.
     */
    private val partnerConfigRepository: PartnerConfigRepository = PartnerConfigRepositoryImpl
    override fun getLayoutID(): Int = R.layout.influencer_link_details_fragment

    override fun getNavigationType(): NavigationType = NavigationType.BACK_WHITE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page index is set in onCreate, so it is already in place before any view work in
        // onViewCreated.
        setPageIndex(PageManagerFragment.INFLUENCER_LINK_DETAILS)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must stay before collectPageDetails; if the order were swapped, shortUrlKey would still
        // be null and no request would be sent.
        controlArguments()
        collectPageDetails()
    }

    private fun collectPageDetails() {
        // The request is sent before collection starts. If the key is null, the page only shows
        // whatever state the view model already holds.
        shortUrlKey?.let { viewmodel.getInfluencerLinkDetails(urlKey = it) }
        // Bound to the view lifecycle, so the collector ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewmodel.linkDetailsState.collect {
                when (it) {
                    is NetworkResult.Error<*> -> {
                        // On error the message may be null, since errorMessage is read with a safe
                        // call. The loader is dismissed after the dialog is shown.
                        showErrorDialogAndForwardBack(it.errorMessage?.message)
                        dismissLoadingDialog()
                    }
                    is NetworkResult.Loading<*> -> {
                        // Loading states only toggle the activity's loader through isLoading; they
                        // do not touch this fragment's views.
                        baseActivity.handleLoading(it.isLoading)
                    }
                    is NetworkResult.Success<*> -> {
                        // The Success payload is cast to InfluencerShortLinkDetailUiModel, so the
                        // view model must emit that type here.
                        fillViews(it.data as InfluencerShortLinkDetailUiModel)
                        dismissLoadingDialog()
                    }
                }
            }
        }
    }

    private fun controlArguments() {
        // If arguments are missing or lack the key, shortUrlKey stays null.
        shortUrlKey = arguments?.getString("short_url_key")
    }

    fun fillViews(data: InfluencerShortLinkDetailUiModel) {
        // The container is made visible as soon as data arrives, even when linkDetail and earnings
        // are both null. Everything that depends on linkDetail is skipped when it is null, and
        // earnings are filled independently further down.
        binding.slContainer.visibility = View.VISIBLE
        data.run {
            linkDetail?.let { localLinkDetail ->
                binding.baseToolbar.titleTV.run {
                    text =
                        when (localLinkDetail.shortUrlType) {
                            ShortLinkType.PRODUCT.code -> {
                                resources.getString(R.string.link_product)
                            }
                            ShortLinkType.PROMOTION.code -> {
                                resources.getString(R.string.link_multiple_products)
                            }
                            ShortLinkType.WISHLIST.code -> {
                                resources.getString(R.string.link_detail)
                            }
                            ShortLinkType.SELLER_SHOP.code -> {
                                resources.getString(R.string.link_seller)
                            }
                            else -> {
                                resources.getString(R.string.link_detail)
                            }
                        }
                }
                // A null image list leaves the image area as it is. One image goes into ivProduct.
                // Two or more show the circular thumbnails with the first two images only. An
                // empty list loads the placeholder into ivProduct.
                localLinkDetail.images?.let {
                    if (it.size == 1) {
                        binding.circularProductThumbnailsView.root.visibility = View.GONE
                        binding.ivProduct.visibility = View.VISIBLE
                        binding.ivProduct.load(it[0]) {
                            error(R.drawable.ic_logo_placeholder)
                        }
                    } else if (it.size > 1) {
                        binding.circularProductThumbnailsView.root.visibility = View.VISIBLE
                        binding.mcvProductImage.visibility = View.GONE
                        binding.circularProductThumbnailsView.ivFirst.load(it[0]) {
                            error(R.drawable.ic_logo_placeholder)
                        }
                        binding.circularProductThumbnailsView.ivSecond.load(it[1]) {
                            error(R.drawable.ic_logo_placeholder)
                        }

                        // The badge is hidden when productCount is zero or negative. Otherwise it
                        // is capped at MAX_PRODUCT_COUNT_FOR_BADGE. For example, a count of 1500
                        // is formatted through plus_item_count as 999, and 12 stays 12.
                        if (localLinkDetail.productCount <= 0) {
                            binding.circularProductThumbnailsView.tvOrderImageCount.visibility =
                                View.GONE
                        } else {
                            binding.circularProductThumbnailsView.tvOrderImageCount.visibility =
                                View.VISIBLE
                            binding.circularProductThumbnailsView.tvOrderImageCount.text =
                                context?.getString(
                                    R.string.plus_item_count,
                                    if (localLinkDetail.productCount > MAX_PRODUCT_COUNT_FOR_BADGE) {
                                        MAX_PRODUCT_COUNT_FOR_BADGE
                                    } else {
                                        localLinkDetail.productCount
                                    },
                                )
                        }
                    } else {
                        binding.ivProduct.load(R.drawable.ic_logo_placeholder)
                    }
                }
                binding.tvLinkTitle.text = localLinkDetail.title
                // Null entries in titleValuePairs are dropped, and a null list becomes an empty
                // adapter rather than leaving the old one.
                binding.lvLinkDetails.adapter =
                    LinkDetailsItemAdapter(
                        context = context,
                        data =
                            localLinkDetail.titleValuePairs?.filterNotNull()
                                ?: emptyList(),
                    )
                binding.tvGoToLink.text =
                    context?.getString(
                        R.string.link_go,
                        localLinkDetail.shortLink,
                    )
                // Routing uses the same type codes as the title. Each branch passes targetId in a
                // Bundle under its own key. Product, wishlist and seller ids go in as Long, while
                // the promotion id goes in as a String. Any other code falls through to the deep
                // link.
                binding.clGoToLink.setOnClickListener {
                    when (localLinkDetail.shortUrlType) {
                        ShortLinkType.PRODUCT.code -> {
                            // A product link passes targetId both as a direct argument and under
                            // "productId". It also passes the link images, or an empty list when
                            // they are null.
                            val data =
                                Bundle().apply {
                                    putLong("productId", localLinkDetail.targetId)
                                }
                            openProductDetailWithOptionalImage(
                                localLinkDetail.targetId,
                                false,
                                localLinkDetail.images ?: emptyList(),
                                data,
                                baseActivity,
                            )
                        }
                        ShortLinkType.PROMOTION.code -> {
                            val data =
                                Bundle().apply {
                                    putString(
                                        "promotionId",
                                        localLinkDetail.targetId.toString(),
                                    )
                                }
                            // The partner flag is checked at tap time, so the chosen listing page
                            // follows the config as it is when the user taps, not when the page
                            // loaded.
                            if (partnerConfigRepository.isPartnerSearchEnabled()) {
                                baseActivity.openFragment(
                                    PageManagerFragment.PARTNER_LISTING_PAGE,
                                    Animation.UNDEFINED,
                                    false,
                                    data,
                                )
                            } else {
                                baseActivity.openFragment(
                                    PageManagerFragment.LISTING_PAGE,
                                    Animation.UNDEFINED,
                                    false,
                                    data,
                                )
                            }
                        }
                        ShortLinkType.WISHLIST.code -> {
                            val data =
                                Bundle().apply {
                                    putLong("wishListId", localLinkDetail.targetId)
                                }
                            // Wishlist and seller pages open with openFragmentWithCurrentTab,
                            // while product and promotion links use other openers.
                            baseActivity.openFragmentWithCurrentTab(
                                PageManagerFragment.WISH_LIST_DETAIL,
                                Animation.UNDEFINED,
                                false,
                                data,
                            )
                        }
                        ShortLinkType.SELLER_SHOP.code -> {
                            val data =
                                Bundle().apply {
                                    putLong("sellerId", localLinkDetail.targetId)
                                }
                            baseActivity.openFragmentWithCurrentTab(
                                PageManagerFragment.SELLER_PAGE,
                                Animation.UNDEFINED,
                                false,
                                data,
                            )
                        }
                        else -> {
                            // Unknown types rely entirely on the deep link URL carried in the link
                            // detail.
                            DeepLinkHelper.openPageFromSchemaUrl(baseActivity, localLinkDetail.deepLink)
                        }
                    }
                }
                binding.tvShareLink.text = resources.getText(R.string.link_share)
                // share returns early on a null shortLink, so tapping does nothing when the link
                // has no short URL.
                binding.clShareLink.setOnClickListener {
                    share(localLinkDetail.shortLink)
                }
            }

            earnings?.let {
                // The same earnedMoney value is written to both the top and the bottom profit
                // fields, and null item entries are filtered out as for the detail list.
                binding.tvMonthlyProfitValue.text = it.earnedMoney
                binding.lvLinkEarnings.adapter =
                    LinkDetailsItemAdapter(
                        context = context,
                        data = it.items?.filterNotNull() ?: emptyList(),
                    )
                binding.tvMonthlyProfitValueBottom.text = it.earnedMoney
            }
        }
    }

    private fun share(url: String?) {
        // A null url ends the call before any intent is built.
        url ?: return
        val sendIntent: Intent =
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, url)
                type = "text/plain"
            }

        // createChooser is given a null title and lets the user pick the target app for the
        // plain-text ACTION_SEND intent.
        val shareIntent = Intent.createChooser(sendIntent, null)
        baseActivity.startActivity(shareIntent)
    }

    companion object {
        /**
         * Upper bound for the number shown on the thumbnail badge; larger product counts are
         * displayed as this value.
         */
        private const val MAX_PRODUCT_COUNT_FOR_BADGE = 999
    }
}
