/*
 * Shows a vertical list of recommended products for one recommendation scenario passed in through
 * the fragment arguments. onViewCreated copies those arguments into fields, then
 * getWidgetRecommendations uses the scenario name and the partner config to choose between the
 * partner recommendations repository and a direct SellerService request. Both paths end in the
 * same success handler, which stores the RecommendationResultDTO and calls fillViews to set the
 * toolbar title and bind the adapter. Item clicks read that stored result to send recommendation
 * events, then send a select-item event and open the product detail page. The arguments must be
 * read before loading, because the scenario name selects both the path and the request.
 */
package com.priberix.mfandroid.fragment.recommendation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.ShowAllRecommendationAdapter
import com.priberix.mfandroid.databinding.RecommendationListFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDetailRecoType
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationResultDTO
import com.priberix.mfandroid.mdomains.dto.result.homePage.ShowAllRecommendationResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.partner.recommendations.data.PartnerRecommendationsProductToN11Mapper
import com.priberix.mfandroid.partner.recommendations.data.PartnerRecommendationsRepositoryImpl
import com.priberix.mfandroid.partner.recommendations.data.RecommendationsDataSource
import com.priberix.mfandroid.partner.recommendations.data.retrofit.RecommendationsRetrofitFactory
import com.priberix.mfandroid.partner.recommendations.data.model.RecommendationsCarouselData
import com.priberix.mfandroid.partner.utils.PartnerConfigRepository
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.SeeMoreRecommendation
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.viewBinding
import kotlinx.coroutines.launch

class RecommendationListFragment : BaseFragment() {
    private val binding by viewBinding(RecommendationListFragmentBinding::bind)

    /**
     * Each field below keeps its default when the matching argument is absent; a null scenarioName
     * matches neither partner list, so it takes the direct request path.
     */
    private var recoType: String? = null
    private var recoParams: String? = null
    private var scenarioName: String? = null
    private var recommendationResult: RecommendationResultDTO? = null
    private var fromHomePage: Boolean = false
    private var itemListName: String? = null
    private var pageType: String? = null
    private var productId: Long? = null
    /**
     * categoryId is forwarded to the partner repository only for the A_DET_INT scenario; every
     * other scenario sends null there.
     */
    private var categoryId: Long? = null
    /**
     * Kept so onFragmentResumed can write the last loaded title back to the toolbar; it stays
     * empty until a response arrives, or when the response has no title.
     */
    private var toolbarTitle = ""

    /**
     * Scenario names whose partner loading depends on the home recommendations switch in the
     * partner config.
     */
    private val partnerMainPageRecommendationsCarousels = listOf(
        "A_HOME_INT",
        "A_HOME_HYS"
    )
    /**
     * Product detail scenarios that depend on the product recommendations switch; they are
     * compared by typeName, so they match scenarioName values that arrive as plain strings.
     */
    private val partnerProductRecommendationCarousels = listOf(
        ProductDetailRecoType.A_DET_ALSO_LOOKED.typeName,
        ProductDetailRecoType.A_DET_INT.typeName,
        ProductDetailRecoType.A_DET_LASTV.typeName
    )

    private val partnerConfigRepository: PartnerConfigRepository = PartnerConfigRepositoryImpl
    /**
     * Created together with the fragment instance, so every load in this fragment uses the same
     * repository.
     */
    private val recommendationsRepository = PartnerRecommendationsRepositoryImpl(
        RecommendationsDataSource(RecommendationsRetrofitFactory.recommendationsApiService),
        PartnerRecommendationsProductToN11Mapper()
    )

    override fun getLayoutID() = R.layout.recommendation_list_fragment
    override fun getNavigationType(): NavigationType {
        return NavigationType.BACK_WHITE
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("widgetProductList","widgetProductList","widgetProductList")
    }

    /**
     * Reapplies the stored title on each resume; before the first response, this writes an empty
     * string.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        binding.baseToolbar.titleTV.text = toolbarTitle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the inherited pageIndex to RECO_LIST before the arguments are read and loading
        // starts.
        pageIndex = PageManagerFragment.RECO_LIST
        // Must run before getWidgetRecommendations, which reads scenarioName, recoParams,
        // productId and categoryId.
        controlArguments()
        getWidgetRecommendations()
    }

    private fun controlArguments() {
        // Null arguments leave every field at its default. Each key is read only when
        // ArgumentsHelper reports it present; for example, a bundle without productId keeps
        // productId null instead of the 0 that getLong returns for a missing key.
        arguments?.let { bundle ->
            if (ArgumentsHelper.hasArgument(bundle, "recoScenarioName"))
                scenarioName = bundle.getString("recoScenarioName")
            if (ArgumentsHelper.hasArgument(bundle, "RECO_TYPE"))
                recoType = bundle.getString("RECO_TYPE")
            if (ArgumentsHelper.hasArgument(bundle ,"recoParams"))
                recoParams = bundle.getString("recoParams")
            if (ArgumentsHelper.hasArgument(bundle ,"fromHomePage"))
                fromHomePage = bundle.getBoolean("fromHomePage")
            if (ArgumentsHelper.hasArgument(bundle, "ITEM_LIST_NAME")) {
                itemListName = bundle.getString("ITEM_LIST_NAME")
            }
            if (ArgumentsHelper.hasArgument(bundle, "PAGE_TYPE")) {
                pageType = bundle.getString("PAGE_TYPE")
            }
            if (ArgumentsHelper.hasArgument(bundle, "productId")) {
                productId = bundle.getLong("productId")
            }
            if (ArgumentsHelper.hasArgument(bundle, "categoryId")) {
                categoryId = bundle.getLong("categoryId")
            }
        }
    }

    private fun getWidgetRecommendations() {
        // A new Retrofit client and SellerService are built on each call, and both loading paths
        // below use that service.
        val sellerService = RetrofitApi
            .provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            )
            .create(SellerService::class.java)

        // Worked case: A_HOME_INT checks the home switch, the A_DET_LASTV type name checks the
        // product switch, and any other name, including null, gives false.
        val isPartnerRecommendationsEnabled = if (scenarioName in partnerMainPageRecommendationsCarousels) {
            partnerConfigRepository.isPartnerHomeRecommendationsEnabled()
        } else if (scenarioName in partnerProductRecommendationCarousels) {
            partnerConfigRepository.isPartnerProductRecommendationsEnabled()
        } else {
            false
        }

        if (isPartnerRecommendationsEnabled) {
            loadPartnerRecommendations(sellerService)
        } else {
            // The onError handler shows the error's message as a toast, so a null error passes a
            // null message.
            sendRequest(
                request = {
                    sellerService.getWidgetRecommendations(
                        scenarioName,
                        recoParams
                    )
                },
                onSuccess = { showAllRecommendationResponse ->
                    recommendationResult = showAllRecommendationResponse.recommendationResult
                    fillViews(
                        showAllRecommendationResponse
                    )
                },
                onError = { errorMessage ->
                    printToastMessage(
                        errorMessage?.message
                    )
                }
            )
        }
    }

    private fun loadPartnerRecommendations(sellerService: SellerService) {
        // repeatOnLifecycle cancels the block when the fragment drops below STARTED and runs it
        // again each time it returns to STARTED. The load and fillViews can therefore run several
        // times, which is why fillViews adds the decoration only once.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The repository is given both the partner carousel data and a lambda for the
                // SellerService request, along with the same success handling as the direct path.
                recommendationsRepository.loadAllRecommendations(
                    activity = baseActivity,
                    carousels = RecommendationsCarouselData(
                        scenarioName = scenarioName,
                        categoryId = if (scenarioName == ProductDetailRecoType.A_DET_INT.typeName)
                            categoryId
                        else
                            null,
                        productId = productId
                    ),
                    n11Call = {
                        sellerService.getWidgetRecommendations(
                            scenarioName,
                            recoParams
                        )
                    },
                    successBlock = { showAllRecommendationResponse ->
                        recommendationResult = showAllRecommendationResponse.recommendationResult
                        fillViews(
                            showAllRecommendationResponse
                        )
                    },
                    errorBlock = { // Don't show anything if error!
                    }
                )
            }
        }
    }

    private fun fillViews(
        showAllRecommendationResponse: ShowAllRecommendationResponse?
    ) {
        // Runs even for a null response, and in that case it sets an empty title.
        prepareImpression(showAllRecommendationResponse?.recommendationResult)
        // A new LinearLayoutManager is set on every call, but the margin decoration is added only
        // when the list has none yet, so repeated calls of fillViews keep the same spacing.
        with(binding.recommendationListRV) {
            layoutManager = LinearLayoutManager(baseActivity)
            // When the response or its product list is null, no new adapter is set, so any earlier
            // adapter stays in place.
            showAllRecommendationResponse?.recommendationResult?.products?.let { productDTOList ->
                adapter = ShowAllRecommendationAdapter(
                    baseActivity,
                    productDTOList,
                    onItemClicked = { product, _ -> onItemClicked(product) }
                )
            }
            // The spacing comes from the unit2 dimension, converted to pixels for the current
            // screen.
            val margin = resources.getDimensionPixelSize(R.dimen.unit2)
            if (itemDecorationCount == 0) addItemDecoration(ShowAllRecommendationAdapter.MarginItemDecoration(margin))
        }
    }

    private fun onItemClicked(product: ProductDTO) {
        // Recommendation click events are sent only when a result has been stored. The select-item
        // event and the navigation below happen in every case.
        recommendationResult?.let { recommendationResultDTO ->
            Utils.sendHarvesterRecoEvent(
                product,
                recommendationResultDTO,
                RecommendationHelper.EventName.SEE_MORE_RECO_CLICK
            )
            baseActivity.n11Application.athena.sendEvent(
                AthenaEventFactory.generateEvent(
                    SeeMoreRecommendation(
                        product,
                        recommendationResultDTO
                    )
                )
            )
        }
        FirebaseEventHelper.sendSelectItemEvent(
            requireContext(),
            product.toFirebaseProductModel(
                itemListName = itemListName
            )
        )
        // Passes the product id, adult flag and image paths, plus a bundle that carries this
        // page's list name and page type on to the detail page.
        openProductDetailWithOptionalImage(
            product.id,
            product.isAdult,
            product.images.map { it.path },
            Bundle().apply {
                // productId is put only when the product has an id; a null id leaves the key out
                // of the bundle.
                product.id?.let { putLong("productId", it) }
                putString("ITEM_LIST_NAME", itemListName)
                putString("PAGE_TYPE", pageType)
            },
            baseActivity
        )
    }

    private fun prepareImpression(recommendationResultDTO: RecommendationResultDTO?) {
        // A missing result or missing title gives an empty toolbar title, which onFragmentResumed
        // also reapplies.
        toolbarTitle =  recommendationResultDTO?.recommendationTitle ?: ""
        binding.baseToolbar.titleTV.text = toolbarTitle
    }
}
