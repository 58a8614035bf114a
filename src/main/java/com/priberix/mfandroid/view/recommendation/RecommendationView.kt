/*
 * Shows a horizontal carousel of recommended products, or a placeholder when there are none, as a
 * view built to sit directly in a RecyclerView row. initialize either binds a model it is given
 * or, when a scenario string is passed, fetches the recommendation over the network and calls
 * itself again with the first result, or with no model on error. Binding fills the title, the
 * show-all link and a RecommendationProductsAdapter, then sends scroll events to Athena and the
 * recommendation engine. Item clicks open product detail and send Firebase, Athena and engine
 * click events, while favorite actions send Athena and Firebase events. A first-visibility tracker
 * reports each product id to the partner analytics once per view instance, and the tracker is
 * disposed when the view leaves the window.
 */
package com.priberix.mfandroid.view.recommendation

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.landing.RecommendationAdapter
import com.priberix.mfandroid.commons.ABTestingCase
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.commons.UxCamEventHelper
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.ViewRecommendationProductBinding
import com.priberix.mfandroid.extension.FirstSeenTracker
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.observeFirstVisibility
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.fragment.product.ProductDetailsFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mappers.toPartnerViewItemInListLogEventParam
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageRecoType
import com.priberix.mfandroid.mdomains.dto.landing.toRecommendationProductsModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDetailRecoType
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationTemplateDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.retrofit.service.HomePageService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.MarginEndItemDecoration
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.FavoritesActionType
import com.priberix.mfandroid.util.athena.event.FavoritesEventHome
import com.priberix.mfandroid.util.athena.event.FavoritesEventModel
import com.priberix.mfandroid.util.athena.event.HomeRecommendation
import com.priberix.mfandroid.util.athena.event.HomeRecommendationScrollEvent
import com.priberix.mfandroid.util.athena.event.toFavoritesEventModel
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.RecommendationHelperNew
import com.priberix.mfandroid.util.json.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.lang.StringUtils

/**
 * The constructor needs a BaseActivity and a callback, so the view has no standard constructor for
 * XML inflation and the lint check for one is suppressed.
 */
@SuppressLint("ViewConstructor")
class RecommendationView @JvmOverloads constructor(
    val context: BaseActivity,
    val addToWatchList: ((productCartDTO: ProductCardDTO) -> Unit)? = null,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Products currently bound. Set only when initialize gets a non-empty list, then read by the
     * visibility callback and the Athena scroll event.
     */
    private var productCardDTOList: List<ProductCardDTO>? = null
    private var recoType: String? = null
    private var typeName: String? = null
    /**
     * Assigned only in the non-empty branch of initialize, so reading it before such a call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productAdapter: RecommendationProductsAdapter

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    private var binding = ViewRecommendationProductBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Product ids already sent to the partner. Set.add returns false for a duplicate, so each id
     * is reported at most once for the life of this view, even across rebinds.
     */
    private val sentRecommendationCardViewItemIdList = mutableSetOf<Long>()
    /**
     * Replaced by each initialize call that binds products, and disposed in onDetachedFromWindow.
     */
    private var listItemVisibilityTracker: FirstSeenTracker? = null
    init {
        // RecyclerView layout params of full width and content height let the view be added
        // straight into a RecyclerView as a row.
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        sentRecommendationCardViewItemIdList.clear()
    }

    /**
     * The productId extra is set only when the card has an id. Missing list name and page type
     * fall back to widget defaults, and the card's single image path is passed as a one-item list.
     */
    private fun open(productCardDTO: ProductCardDTO, baseActivity: BaseActivity, pageType: String?, itemListName: String?) {
        val bundle = Bundle()
        if (productCardDTO.id != null) {
            bundle.putLong("productId", productCardDTO.id!!.toLong())
        }
        // The fallback reads the title shown at click time, so a title of "Deals" gives
        // "widget-Deals".
        bundle.putString("ITEM_LIST_NAME", itemListName?: ("widget-" + binding.tvTitleRecommendationProduct.text))
        bundle.putString("PAGE_TYPE", pageType?: "hp-recommendation widget")

        productCardDTO.run {
            openProductDetailWithOptionalImage(id, isAdult, listOf(imagePath), bundle, baseActivity)
        }
    }

    /**
     * Opens the full recommendation list only for the six reco types listed. A null type or any
     * other value returns without navigating. The model's params travel as a Gson JSON string in
     * the bundle.
     */
    private fun openRecoList(recoType: String?, recoProducts: RecommendationProductsModel?, pageType: String?, itemListName: String?) {
        if (recoType != null) {
            when (recoType) {
                "HOME_LASTV",
                "specialForYou",
                "HOME_CAT",
                "HOME_HYS",
                "HOME_INT",
                "RECOMMENDATION",
                -> {
                    val bundle = Bundle()
                    bundle.putString("recoScenarioName", recoProducts?.recommendationTemplateDTO?.scenarioName)
                    bundle.putString("RECO_TYPE", recoType)
                    bundle.putString("recoParams", GsonBuilder.getGsonInstance().toJson(recoProducts?.params))
                    bundle.putBoolean("fromHomePage", true)
                    bundle.putString("PAGE_TYPE", pageType ?: "hp-recommendation widget")
                    bundle.putString("ITEM_LIST_NAME", itemListName ?: ("widget-" + recoProducts?.title))
                    context.openFragment(PageManagerFragment.RECO_LIST, Animation.UNDEFINED, false, bundle)
                }
                else -> return
            }
        }
    }

    /**
     * NEUTRAL actions and a null model send nothing, so only real add or remove actions reach
     * Athena.
     */
    private fun sendAthenaFavoritesEvent(favoritesEventModel: FavoritesEventModel?, favoritesActionType: FavoritesActionType) {
        if (favoritesActionType != FavoritesActionType.NEUTRAL && favoritesEventModel != null) {
            val event =
                AthenaEventFactory.generateEvent(FavoritesEventHome(favoritesEventModel, favoritesActionType))
            context.n11Application.athena.sendEvent(event)
        }
    }

    /**
     * Sends nothing without a template. Any exception while building or sending the event is
     * logged, so it does not escape the click listener that calls this.
     */
    private fun sendAthenaHomeRecommendationEvent(product: ProductCardDTO, recommendationTemplate: RecommendationTemplateDTO?) {
        if (recommendationTemplate != null) {
            try {
                val event = HomeRecommendation(product, recommendationTemplate).generate()
                context.n11Application.athena.sendEvent(event)
            } catch (ex: Exception) {
                L.e(ex.message)
            }
        }
    }

    /**
     * Builds one scroll event covering the whole bound list. Nothing is sent when the template or
     * the list is null, and build or send failures are only logged.
     */
    private fun sendAthenaScrollEvent(recommendationTemplate: RecommendationTemplateDTO?) {
        if (recommendationTemplate != null) {
            try {
                val event = productCardDTOList?.let { HomeRecommendationScrollEvent(it, recommendationTemplate).generate() }
                event?.let { context.n11Application.athena.sendEvent(it) }
            } catch (ex: Exception) {
                L.e(ex.message)
            }
        }
    }
    /**
     * Two paths. With a non-empty gravityScenarioAndroid, the data is fetched first and this
     * method runs again without the scenario, so the second call takes the direct binding path.
     * Without a scenario, the given model is bound, or the placeholder is shown when it has no
     * products.
     */
    fun initialize(
        viewType: String?,
        recommendationModel: RecommendationProductsModel?,
        gravityScenarioAndroid: String? = null,
        type: String? = null,
        isLastSeenProducts: Boolean = false,
        isLastSeenABTest: Boolean? = false,
        showAllClick: (() -> Unit)? = null,
        pageType: String? = null,
        itemListName: String? = null,
        onAddToFavoritesAfterLogin: ((contentId: Long) -> Unit)? = null,
        isPartnerEnabled: Boolean = false,
        deepLink: String? = null,
    ) {
        // ABTestingCase.valueOf matches the constant name, so a remote config string that names no
        // constant throws IllegalArgumentException here.
        if (isLastSeenABTest == true) {
            val currentLastSeenTest = ABTestingCase.valueOf(
                FirebaseConfigHelper.getString(
                    context, FirebaseConfigHelper.Type.AND_AB_TESTING_HOME_RECENTLY_VIEWED, ABTestingCase.A.value
                )
            )
            // Sent before the case check, so both the hiding and the showing arm are reported. The
            // nested initialize calls pass isLastSeenABTest again, so a fetched widget reports
            // twice.
            UxCamEventHelper.sendHomePageLastViewedEvent(currentLastSeenTest)
            // Case A of the recently viewed test hides the widget
            if (currentLastSeenTest == ABTestingCase.A) {
                binding.root.setVisible(false)
                binding.homeCarouselPlaceholderRL.setVisible(false)
                // Returns before any data is loaded or listeners are set, leaving the whole widget
                // hidden.
                return
            }
        }
        val recommendationBinding = binding
        this.recoType = viewType
        this.typeName = type
        // The coroutine runs on the view tree's lifecycle owner, falling back to the activity, and
        // the request itself runs on the IO dispatcher. A new Retrofit instance and HTTP client
        // are built for each request.
        if (!gravityScenarioAndroid.isNullOrEmpty()) {
            (findViewTreeLifecycleOwner() ?: context).lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    context.sendRequest(
                        request = {
                            RetrofitApi.provideRetrofit(
                                RetrofitApi.provideHttpClient(
                                    N11Interceptor(
                                        N11RequestDecorator(AuthorizationParamGeneratorImpl(), false),
                                    )
                                )
                            ).create(HomePageService::class.java).getRecommendationForDynamicPages(listOf(gravityScenarioAndroid))
                        },
                        onSuccess = { recoResult ->
                            recoResult.recommendationResult?.takeIf { it.isNotEmpty() }?.let {
                                // Only the first result is used. A null or empty result, or a
                                // failed mapping, leaves the view as it is, with no placeholder
                                // change and no second call.
                                it.first().toRecommendationProductsModel()?.let { model ->
                                    initialize(
                                        viewType,
                                        model,
                                        type = type,
                                        isLastSeenProducts = isLastSeenProducts,
                                        isLastSeenABTest = isLastSeenABTest,
                                        pageType = pageType,
                                        itemListName = itemListName,
                                        showAllClick = showAllClick,
                                        onAddToFavoritesAfterLogin = onAddToFavoritesAfterLogin,
                                        isPartnerEnabled = isPartnerEnabled,
                                        deepLink = deepLink,
                                    )
                                }
                            }
                        },
                        onError = {
                            initialize(
                                viewType,
                                null,
                                type = type,
                                isLastSeenABTest = isLastSeenABTest,
                                showAllClick = showAllClick,
                                isPartnerEnabled = isPartnerEnabled,
                                deepLink = deepLink,
                            )
                        },
                    )
                }
            }
        } else {
            // The placeholder is hidden and the content shown only when the model has at least one
            // product.
            if (!recommendationModel?.productList.isNullOrEmpty()) {
                recommendationBinding.homeCarouselPlaceholderRL.visibility = View.GONE
                recommendationBinding.homeCarouselPlaceholderRL.setVisible(false)
                recommendationBinding.recommendationContainerCL.setVisible(true)
                productCardDTOList = recommendationModel?.productList

                recommendationBinding.tvTitleRecommendationProduct.text = recommendationModel?.title
                if (!deepLink.isNullOrEmpty()) {
                    recommendationBinding.tvSeeAllRecommendationProduct.setVisible(true)
                } else {
                    // The !! cannot fail here because a non-empty product list implies a non-null
                    // model. The link hides for viewType "getSpecialElections" or when the model
                    // sets hideShowAll.
                    recommendationBinding.tvSeeAllRecommendationProduct.setVisible(!StringUtils.equals(viewType, "getSpecialElections") && !recommendationModel!!.hideShowAll)
                }
                // Click priority: a deep link first, then the caller's showAllClick, then the
                // built-in reco list, which may itself do nothing for an unknown type.
                recommendationBinding.llShowAllRecommendation.setOnClickListener {
                    if (!deepLink.isNullOrEmpty()) {
                        DeepLinkHelper.openPageFromSchemaUrl(this.context, deepLink)
                    } else if (showAllClick != null) {
                        showAllClick.invoke()
                    } else {
                        openRecoList(viewType, recommendationModel, pageType, itemListName)
                    }
                }

                // Set RecyclerView Adapter
                val hidePrice = recommendationModel?.hidePrice
                // Comparing with true treats a null flag as false.
                val showLowestPriceBadge = recommendationModel?.showMinFinalPriceBadge == true
                val isRecommendationProductTrendyolLabelEnabled = !isLastSeenProducts


                productAdapter = RecommendationProductsAdapter(
                    productList = productCardDTOList,
                    hidePrice = hidePrice,
                    isFromConceptDesign = false,
                    onItemClickedListener = { productCartDTO, position ->
                        open(productCartDTO, context, pageType, itemListName)

                        FirebaseEventHelper.sendSelectItemEvent(
                            context,
                            firebaseProductModel = productCartDTO.toFirebaseProductModel(
                                itemListName = "widget-" + binding.tvTitleRecommendationProduct.text
                            )
                        )

                        sendClickEvents(productCartDTO, recommendationModel, position)

                    }, onFavoriteAction = { product, favoritesActionType, screenName, itemListName ->
                        if (ACCESS_TOKEN().isEmpty()) {
                            // With no access token, the product goes to the caller's
                            // addToWatchList callback. Non-NEUTRAL actions still send the Athena
                            // and Firebase events below.
                            addToWatchList?.invoke(product)
                        }
                        if (favoritesActionType != FavoritesActionType.NEUTRAL) {
                            sendAthenaFavoritesEvent(
                                product.toFavoritesEventModel(),
                                favoritesActionType
                            )
                            // A missing screen name and list name fall back to the widget
                            // defaults, with the list name built from the model title, not the
                            // displayed text.
                            FirebaseEventHelper.sendAddToFavoriteEvent(
                                context,
                                pageType = screenName ?: "hp-recommendation widget",
                                itemListName = itemListName ?: "widget-" + recommendationModel?.title,
                                itemName = product.title
                            )
                        }

                    }, onAddToFavoritesAfterLogin = onAddToFavoritesAfterLogin,
                    showMinFinalPriceBadge = showLowestPriceBadge,
                    pageType = pageType,
                    itemListName = itemListName,
                    isPartnerEnabled = isPartnerEnabled,
                )

                recommendationBinding.rvRecommendationProduct.apply {
                    // Clears any fling listener set earlier on the RecyclerView before it is bound
                    // again.
                    onFlingListener = null
                    val horizontalLayoutManager =
                        object : LinearLayoutManager(
                            context,
                            HORIZONTAL,
                            false
                        ) {
                            // Vertical scrolling is refused so vertical gestures are left to the
                            // enclosing list.
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    // The layout manager and adapter are attached only on first bind or when the
                    // model asks for an update. requireUpdate is then reset, so a later call with
                    // the same model keeps the adapter already attached.
                    if (adapter == null || recommendationModel?.requireUpdate == true) {
                        isNestedScrollingEnabled = false
                        layoutManager = horizontalLayoutManager
                        adapter = productAdapter
                        recommendationModel?.requireUpdate = false
                    }
                    // Added only once, otherwise repeated initialize calls would stack the end
                    // margin on every item.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(
                            MarginEndItemDecoration(
                                context.dimensInPx(R.dimen.unit12)
                            )
                        )
                    }
                    // Called for a position the first time at least MIN_VISIBLE_FRACTION of it is
                    // visible. Returns false when the position has no product in the bound list,
                    // and true otherwise.
                    listItemVisibilityTracker = observeFirstVisibility(MIN_VISIBLE_FRACTION) { position ->
                        val productForRecommendationCardView = productCardDTOList?.getOrNull(position) ?: return@observeFirstVisibility false
                        // A product with a null id returns true without any partner event being
                        // sent.
                        productForRecommendationCardView.id?.toLong()?.let { productId ->
                            if (sentRecommendationCardViewItemIdList.add(productId)) {
                                sendViewItemInListEventToPartner(productForRecommendationCardView, recommendationModel?.title)
                            }
                        }
                        return@observeFirstVisibility true
                    }
                }

                // Both scroll events go out once per bind with products, not on each user scroll.
                sendAthenaScrollEvent(recommendationModel?.recommendationTemplateDTO)
                sendHarvesterScrollEvent(recommendationModel)
            } else {
                // An empty or null model hides the carousel and shows the placeholder instead.
                recommendationBinding.recommendationContainerCL.setVisible(false)
                recommendationBinding.homeCarouselPlaceholderRL.visibility = View.VISIBLE
                recommendationBinding.homeCarouselPlaceholderRL.setVisible(true)
            }
        }
    }

    /**
     * The engine click event needs a product id, and a missing seller or group id is sent as 0.
     * The Athena event is attempted whether or not the id exists.
     */
    private fun sendClickEvents(productCartDTO: ProductCardDTO, recoProducts: RecommendationProductsModel?, position: Int) {
        productCartDTO.id?.let {
            sendHarvesterClickEvent(productCartDTO.id!!.toLong(), productCartDTO.sellerId?.toLong() ?: 0L, productCartDTO.groupId?.toLong() ?: 0L, recoProducts?.recommendationTemplateDTO)
        }
        sendAthenaHomeRecommendationEvent(
            product = productCartDTO,
            recommendationTemplate = recoProducts?.recommendationTemplateDTO,
        )
    }

    private fun sendViewItemInListEventToPartner(productCard: ProductCardDTO, title: String?) {
        // Partner view events are sent only while the top fragment is the home page or a product
        // detail page.
        if (context.getLastFragment() !is HomeFragment && context.getLastFragment() !is ProductDetailsFragment) {
            return
        }
        // The partner switch is sent as 1 when enabled and 0 otherwise.
        val partnerHomeRecoAbTestOn = if (PartnerConfigRepositoryImpl.isPartnerHomeRecommendationsEnabled()) 1 else 0
        N11AnalyticsManager(context).logViewItemInListEvent(
            productCard.toPartnerViewItemInListLogEventParam(partnerHomeRecoAbTestOn, listType = title)
        )
    }

    private fun sendHarvesterClickEvent(productId: Long, sellerId: Long, groupId: Long, recommendationTemplate: RecommendationTemplateDTO?) {
        // The engine is fed only when a template exists and its recommendationProductStatus is
        // true.
        if (recommendationTemplate != null && recommendationTemplate.recommendationProductStatus) {
            RecommendationManager.getInstance().feedRecommendationEngine(
                RecommendationHelperNew.prepareRecEngineClickEvent(
                    itemId = productId,
                    sellerId = sellerId,
                    groupId = groupId,
                    eventName = RecommendationHelperNew.EventName.HOME_CLICK,
                    templateName = recommendationTemplate.templateName,
                    boxName = recommendationTemplate.boxName,
                    harvesterInfo = recommendationTemplate.harvesterInfo,
                    abGroup = PartnerConfigRepositoryImpl.getPartnerHomeRecommendationABGroup()
                )
            )
        }
    }

    private fun sendHarvesterScrollEvent(recoProducts: RecommendationProductsModel?) {
        // Picks the partner A/B group by scenario name: the two home scenarios use the home group,
        // the three detail scenarios use the product group, and any other or missing name gives
        // null. The engine is fed in every case.
        val partnerAbTest = when (recoProducts?.recommendationTemplateDTO?.scenarioName) {
            HomePageRecoType.A_HOME_HYS.typeName,
            HomePageRecoType.A_HOME_INT.typeName,
            -> {
                PartnerConfigRepositoryImpl.getPartnerHomeRecommendationABGroup()
            }

            ProductDetailRecoType.A_DET_ALSO_LOOKED.typeName,
            ProductDetailRecoType.A_DET_INT.typeName,
            ProductDetailRecoType.A_DET_LASTV.typeName,
            -> {
                PartnerConfigRepositoryImpl.getPartnerProductRecommendationABGroup()
            }

            else -> null
        }
        val recoBoxAdditionalData = RecommendationHelperNew.prepareRecoScrollView(recoProducts, partnerAbTest)
        RecommendationManager.getInstance().feedRecommendationEngine(recoBoxAdditionalData)
    }

    companion object {
        /**
         * Half of an item must be on screen before it counts as seen.
         */
        private const val MIN_VISIBLE_FRACTION = 0.5F
    }
    /**
     * Forwards the product id only to view holders currently attached as children, and only those
     * that implement RecommendationAdapter.ResultListener. Without a view tree lifecycle owner,
     * nothing runs.
     */
    fun onResumeAfterLogin(productId: Long) {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            withContext(Dispatchers.Main.immediate) {
                val recyclerView = binding.rvRecommendationProduct
                for (i in 0 until recyclerView.childCount) {
                    val childView = recyclerView.getChildAt(i) ?: continue
                    val holder = recyclerView.getChildViewHolder(childView)
                    if (holder is RecommendationAdapter.ResultListener) {
                        holder.onResumeAfterLogin(productId)
                    }
                }
            }
        }
    }


    /**
     * Stops the visibility tracker when the view leaves the window. The set of ids already sent is
     * kept, so a view that is attached again does not report those products a second time.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        listItemVisibilityTracker?.dispose()
    }
}
