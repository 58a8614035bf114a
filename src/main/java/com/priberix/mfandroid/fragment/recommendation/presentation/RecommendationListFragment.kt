/*
 * Shows a paged two-column grid of recommended products for a scenario read from the fragment
 * arguments, and lets the user open, watch-list or add each product to the basket. onViewCreated
 * builds the grid, requests the first page through the view model and then starts collectors that
 * turn each view-model state into loading dialogs, toasts, adapter updates or navigation.
 * Scrolling to the end raises the page in the view model and requests again, and each successful
 * page is appended to the adapter. A watch-list tap without an access token stores the product and
 * position and forces login, and the stored pair is replayed when the view model emits the
 * matching type after resumeAfterLogin.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.listing.ListingAdapter
import com.priberix.mfandroid.databinding.RecommendationListFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.util.ListingSpacingItemDecoration
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.GiybiProductGroupingFragment
import com.priberix.mfandroid.fragment.product.SkuSelectionDialog
import com.priberix.mfandroid.fragment.recommendation.data.repository.RecommendationRepositoryImpl
import com.priberix.mfandroid.fragment.recommendation.data.source.RecommendationService
import com.priberix.mfandroid.fragment.recommendation.domain.usecase.RecommendationUseCase
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDetailRecoType
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.RecommendationResult
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.partner.catalog.data.PartnerCatalogProductToN11Mapper
import com.priberix.mfandroid.partner.recommendations.data.PartnerAllRecommendationsRepositoryImpl
import com.priberix.mfandroid.partner.recommendations.data.RecommendationsDataSource
import com.priberix.mfandroid.partner.recommendations.data.model.RecommendationsCarouselData
import com.priberix.mfandroid.partner.recommendations.data.retrofit.RecommendationsRetrofitFactory
import com.priberix.mfandroid.partner.userinteractions.ClickType
import com.priberix.mfandroid.partner.userinteractions.UserInteractionsRepository
import com.priberix.mfandroid.productreview.data.repository.BasketRepositoryImpl
import com.priberix.mfandroid.productreview.data.repository.ProductRepositoryImpl
import com.priberix.mfandroid.productreview.domain.usecase.IsAdultProductRestrictedUseCase
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.SeeMoreRecommendation
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.recycler.PaginationScrollListener
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

class RecommendationListFragment : BaseFragment(), LoginRequiredFragment {

    /**
     * Assigned in initRecyclerView, which onViewCreated calls before collect, so the collectors
     * and the scroll listener can use it.
     */
    private lateinit var listingAdapter: ListingAdapter
    /**
     * Set together with productToUseAfterLogin by addToWatchList when there is no access token,
     * and read by the after-login collector, which does nothing unless both are non-null.
     */
    private var positionToUseUseAfterLogin: Int? = null
    private var productToUseAfterLogin: ProductListingItemDTO? = null
    /**
     * Latest successful result, kept so product clicks can send recommendation analytics with it;
     * stays null until the first Success arrives.
     */
    private var recommendationResult: RecommendationResult? = null

    /**
     * Each argument is read once, on first use; the safe cast yields null when the key is missing
     * or holds another type.
     */
    private val itemListName by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("ITEM_LIST_NAME") as? String? }
    private val pageType by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("PAGE_TYPE") as? String? }
    private val scenarioName by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("recoScenarioName") as? String? }
    private val productId by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("productId") as? Long? }
    /**
     * Used only for the A_DET_LASTV scenario; getWidgetRecommendations passes null for every other
     * scenario.
     */
    private val categoryId by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("categoryId") as? Long? }
    private val recoParams by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("recoParams") as? String? }
    private val binding by viewBinding(RecommendationListFragmentBinding::bind)

    /**
     * Runs when the view model is first created; each service gets its own Retrofit instance and
     * HTTP client, all built with the same interceptor setup.
     */
    private val viewModel by viewModels<RecommendationListViewModel> {
        // One product repository is shared by the use case and the factory
        val productRepository = ProductRepositoryImpl(
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                )
            ).create(SearchService::class.java),
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                )
            ).create(AuthService::class.java),
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                )
            ).create(WatchListService::class.java)
        )
        // The factory receives the recommendation use case, the shared product repository, the
        // adult-restriction use case and a basket repository.
        RecommendationListViewModelFactory(
            RecommendationUseCase(
                PartnerAllRecommendationsRepositoryImpl(
                    RecommendationsDataSource(
                        RecommendationsRetrofitFactory.recommendationsApiService
                    ),
                    PartnerCatalogProductToN11Mapper()
                ),
                RecommendationRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(RecommendationService::class.java)
                ),
                productRepository
            ),
            productRepository,
            IsAdultProductRestrictedUseCase(),
            BasketRepositoryImpl(
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                    )
                ).create(CartService::class.java)
            )
        )
    }


    /**
     * Starts four collectors on the view lifecycle scope, so all of them are cancelled with the
     * view; the three action collectors run only while the view is at least STARTED.
     */
    private fun collect() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected from CREATED rather than STARTED so loading and results are still applied
            // while the view is created but not started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Loading shows the dialog, while Error and Success both dismiss it first.
                viewModel.getRecommendationsState().collect {
                    when (it) {
                        is RecommendationListUiState.Error -> {
                            dismissLoadingDialog()
                            // The error message can be null, and it is passed on as is.
                            printToastMessage(it.errorMessage?.message)
                        }

                        RecommendationListUiState.Loading -> showLoadingDialog()
                        is RecommendationListUiState.Success -> {
                            dismissLoadingDialog()
                            recommendationResult = it.data.recommendationResult
                            // The title is written only while it is empty, so it is set by the
                            // first successful page and later pages leave it alone.
                            if (binding.baseToolbar.titleTV.text.isNullOrEmpty()) binding.baseToolbar.titleTV.text =
                                it.data.recommendationResult?.recommendationTitle
                            // addAll appends, so each new page lands after the items already
                            // shown; a null list adds nothing.
                            it.data.recommendationResult?.productListingItemDTOS?.let { items ->
                                listingAdapter.addAll(
                                    items
                                )
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only PRODUCT_ADD_TO_WATCH_LIST is handled; any other type, or a missing stored
                // product or position, ends this emission without action.
                viewModel.getOnResumeAfterLogin().collect { transactionType ->
                    when (transactionType) {
                        LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST -> {
                            val pos = positionToUseUseAfterLogin
                            val prod = productToUseAfterLogin
                            if (pos != null && prod != null)
                                // addToWatchList checks the token again, so if login still left no
                                // token, the pair is stored again and login is forced once more.
                                addToWatchList.invoke(prod, pos)
                            else
                                return@collect
                        }

                        else -> return@collect
                    }

                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getProductWatchListState().collect { state ->
                    when (state) {
                        // Init is the resting state after a reset and needs no UI work.
                        WatchListState.Init -> {}
                        WatchListState.Loading -> showLoadingDialog()
                        is WatchListState.Error -> {
                            dismissLoadingDialog()
                            printToastMessage(state.errorMessage?.message)
                            // Reset after an error or a success, so the state goes back to Init
                            // once it has been handled.
                            viewModel.resetProductWatchlistState()
                        }

                        is WatchListState.Success -> {
                            dismissLoadingDialog()
                            // Only the card at the position carried by the state is rebound, for
                            // example position 3 redraws just the fourth cell.
                            listingAdapter.notifyItemChanged(state.position)
                            // Flags the client data so a watch-list request is marked as needed.
                            ClientManager.getClientData().setWatchListRequestNeeded(true)
                            viewModel.resetProductWatchlistState()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getAddToBasketState().collect { state ->
                    when (state) {
                        AddToBasketState.Init -> {}
                        AddToBasketState.Loading -> showLoadingDialog()
                        is AddToBasketState.OpenPdp -> {
                            // The bundle is built by the view model with no SKU selection, and the
                            // state is reset once navigation starts.
                            openPdp(state.productListingItem, state.isAddToBasket)
                            viewModel.resetAddToBasketState()
                        }

                        is AddToBasketState.OpenSkuSelection -> {
                            dismissLoadingDialog()
                            // The dialog's listener later sends the cart request, and the outcome
                            // comes back through this same flow.
                            openSkuSelection(state)
                        }

                        is AddToBasketState.Success -> {
                            dismissLoadingDialog()
                            Toast.makeText(
                                context,
                                getString(R.string.success_basket),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            // Updates the stored basket count and then navigates to the basket;
                            // the state is reset afterwards.
                            handleAddToCartResponse(state.cartSize)
                            viewModel.resetAddToBasketState()
                        }

                        is AddToBasketState.Error -> {
                            // The toast is shown before the dialog is dismissed and the state is
                            // reset.
                            Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
                            dismissLoadingDialog()
                            viewModel.resetAddToBasketState()
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests one page of recommendations; the page number itself lives in the view model, raised
     * by increasePage before each further call.
     */
    private fun getWidgetRecommendations() {
        viewModel.getWidgetRecommendations(
            isUserLogin = isUserLogin(requireContext()),
            scenario = scenarioName,
            scenarioParams = recoParams,
            carouselData = RecommendationsCarouselData(
                scenarioName,
                UserInteractionsRepository().
                getInteractions(baseActivity, ClickType.ProductCard()),
                productId,
                if (scenarioName == ProductDetailRecoType.A_DET_LASTV.typeName) categoryId else null
            )
        )
    }

    /**
     * Matches the adapter's productClicked signature; the Boolean and Int arguments are ignored
     * here.
     */
    private val goToProductDetail: (ProductListingItemDTO, Boolean, Int) -> Unit =
        { productListingItemDTO, _, _ ->
            if (recommendationResult !== null) {
                // Sends both a harvester event and an athena SeeMoreRecommendation event with the
                // same item and result.
                recommendationResult?.let { result ->
                    Utils.sendHarvesterRecoEvent(
                        productListingItemDTO,
                        result,
                        RecommendationHelper.EventName.SEE_MORE_RECO_CLICK
                    )
                    baseActivity.n11Application.athena.sendEvent(
                        AthenaEventFactory.generateEvent(
                            SeeMoreRecommendation(productListingItemDTO, result)
                        )
                    )
                }
            }
            FirebaseEventHelper.sendSelectItemEvent(
                requireContext(),
                productListingItemDTO.toFirebaseProductModel(
                    itemListName = itemListName,
                )
            )
            val bundle = Bundle().apply {
                // The bundle uses the same keys this fragment reads its own arguments from,
                // carrying the list name and page type along.
                putLong("productId", productListingItemDTO.id)
                putString("ITEM_LIST_NAME", itemListName)
                putString("PAGE_TYPE", pageType)
            }

            openProductDetailWithOptionalImage(
                productListingItemDTO.id,
                productListingItemDTO.isAdult,
                productListingItemDTO.imagePathList,
                bundle,
                baseActivity
            )
        }

    /**
     * With an access token the request goes straight to the view model together with the device
     * id; without one the product and position are stored for replay after login.
     */
    private val addToWatchList: (ProductListingItemDTO, Int) -> Unit = { product, position ->
        if (ACCESS_TOKEN().isNotEmpty()) {
            val deviceId = DEVICE_ID()
            viewModel.onAddProductToWatchList(product, position, deviceId)
        } else {
            this.productToUseAfterLogin = product
            this.positionToUseUseAfterLogin = position
            forceUserToLogin(
                this,
                LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST
            )
        }
    }

    /**
     * Only the product is taken from the click, and the isAddToBasket and position arguments are
     * not passed on.
     */
    private val addToBasket: (ProductListingItemDTO, Boolean, Int) -> Unit =
        { productListingItemDTO, isAddToBasket, _ ->
            viewModel.addToBasket(
                productListingItemDTO,
                isUserGuest(requireContext()),
                SharedPrefHelper.getLongFromShared(requireContext(),"GuestAdultControlTimestamp"),
                !ClientManager.getClientData().isBuyerAdult
            )
        }

    /**
     * Stores the new cart size as a string under "cardItemCount", mirrors it in client data and
     * flags a basket refresh. Then it updates the badge and navigates to the basket.
     */
    private fun handleAddToCartResponse(cartSize: Int) {
        SharedPrefHelper.putStringToShared(context, "cardItemCount", cartSize.toString())
        ClientManager.getClientData().setUserBasketItemCount(cartSize)
        ClientManager.getClientData().setBasketRequestNeeded(true)
        updateBasketBadge()
        gotoBasket(null)
    }

    private fun initRecyclerView() {
        // Two columns, sharing the same layout manager with the pagination listener.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        listingAdapter = ListingAdapter(
            data = arrayListOf(),
            productClicked = goToProductDetail,
            addToWatchList = addToWatchList,
            addToBasket = addToBasket,
            onProductColorClicked = {
                GiybiProductGroupingFragment.newInstance(it)
                    .show(
                        baseActivity.supportFragmentManager,
                        GiybiProductGroupingFragment::class.java.simpleName
                    )
            },
            onProductPromotionClicked = { /*no-op*/ },
            searchKeywordBannerClicked = { _, _ -> /*no-op*/ },
            isPartnerEnabled = viewModel.getIsPartnerEnabled(scenarioName)
        )
        with(binding.recommendationListRV) {
            // Declares that item changes do not resize the RecyclerView itself.
            setHasFixedSize(true)
            // Old decorations are removed first so a recreated view does not stack a second
            // spacing decoration.
            removeItemDecorations()
            setLayoutManager(layoutManager)
            addItemDecoration(
                ListingSpacingItemDecoration(context)
            )
            // A new listener is built for each view and bound to this layout manager.
            addOnScrollListener(
                setScrollListener(layoutManager)
            )
            adapter = listingAdapter
        }
    }

    /**
     * Opens the SKU dialog for a product that needs a variant choice; the product, detail type and
     * final SKU come from the state.
     */
    private fun openSkuSelection(state: AddToBasketState.OpenSkuSelection) {
        SkuSelectionDialog.newInstance(
            state.product,
            false,
            state.detailType,
            null,
            null,
            false,
            null,
            state.finalSku
        ).apply {
            listener = object : SkuSelectionDialog.Listener {
                override fun onSkuSelection(
                    skuSelectionModel: NewSkuSelectionModel,
                    addToBasket: Boolean
                ) {
                    // Confirming with addToBasket sends the cart request with the chosen SKU and
                    // shows the dialog until the basket state reports back; otherwise the product
                    // page opens with that SKU and without adding.
                    if (addToBasket) {
                        showLoadingDialog()
                        viewModel.sendAddToCartRequest(
                            state.productListingItem,
                            state.isAddToBasket,
                            skuSelectionModel
                        )

                    } else {
                        openPdp(
                            productListingItemDTO = state.productListingItem,
                            skuSelectionModel = skuSelectionModel,
                            isAddToBasket = false
                        )
                    }
                }
            }
        }.show(baseActivity.supportFragmentManager, SkuSelectionDialog.toString())
    }

    /**
     * Shared by OpenPdp and the SKU dialog; the view model builds the bundle from the product, the
     * optional SKU and the add-to-basket flag.
     */
    private fun openPdp(
        productListingItemDTO: ProductListingItemDTO,
        isAddToBasket: Boolean,
        skuSelectionModel: NewSkuSelectionModel? = null
    ) {
        openProductDetailWithOptionalImage(
            productId = productListingItemDTO.id,
            isAdult = productListingItemDTO.isAdult,
            imageUrlList = productListingItemDTO.imagePathList,
            bundle = viewModel.getPdpBundle(productListingItemDTO, skuSelectionModel, isAddToBasket),
            baseActivity = baseActivity
        )
    }

    private fun setScrollListener(layoutManager: GridLayoutManager) =
        object : PaginationScrollListener(layoutManager) {
            // Both flags start false and are not changed inside this object.
            override var isLastPage: Boolean = false

            override var isLoading: Boolean = false

            override fun loadNextPage() {
                // A next page is requested only when the current state is Success with a non-empty
                // list. For example, a page that came back empty, or a state of Loading or Error,
                // stops further requests.
                if ((viewModel.getRecommendationsState().value as? RecommendationListUiState.Success)?.data?.recommendationResult?.productListingItemDTOS.isNullOrEmpty().not()) {
                    viewModel.increasePage()
                    getWidgetRecommendations()
                }
            }
        }

    override fun getLayoutID() = R.layout.recommendation_list_fragment

    override fun getNavigationType(): NavigationType = NavigationType.BACK_WHITE

    /**
     * The fragment argument is ignored; this fragment itself is passed to FlowManager along with
     * the type.
     */
    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(this, type)
    }

    /**
     * The same name is used for all three page-view fields.
     */
    override fun getPageViewModel(): PageViewModel =
        PageViewModel("widgetProductList", "widgetProductList", "widgetProductList")

    /**
     * pageIndex is set first, the adapter exists before collect starts, and the first request is
     * made before collecting; the recommendations state holds its latest value, so a quick result
     * is still read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageIndex = PageManagerFragment.RECO_LIST
        initRecyclerView()
        getWidgetRecommendations()
        collect()
    }

    /**
     * Passes the login-required action chosen before login to the view model, which emits it
     * through getOnResumeAfterLogin for the collector above.
     */
    override fun resumeAfterLogin() {
        viewModel.triggerResumeAfterLogin(FlowManager.getSelectedLoginRequiredActionType())
    }
}
