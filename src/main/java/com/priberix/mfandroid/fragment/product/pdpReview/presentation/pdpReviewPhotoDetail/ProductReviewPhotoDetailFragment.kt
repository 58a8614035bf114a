/*
 * Shows review photos in a ViewPager2, puts every item whose reviewId matches the clicked item's
 * reviewId at the front, and asks for more photos when the last page is selected. The view model
 * is taken from the most recent ProductReviewsFragment in the parent fragment manager when there
 * is one, so the list, the clicked item and the product bundle come from that screen; otherwise a
 * new one is built. Three flow collectors react to photo loading, add-to-cart and SKU modal
 * states, and the adapter's callbacks start add-to-cart and like actions. Add-to-cart either
 * fetches a SKU modal, shows an import logistics sheet, or sends the request directly; a SKU
 * chosen in the dialog comes back through onSkuSelection.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviewPhotoDetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentProductReviewPhotoDetailBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.extension.showMessage
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.product.SkuSelectionDialog
import com.priberix.mfandroid.fragment.product.pdpReview.data.ProductReviewRepositoryImpl
import com.priberix.mfandroid.fragment.product.pdpReview.domain.ProductReviewRepository
import com.priberix.mfandroid.fragment.product.pdpReview.domain.ProductReviewUseCase
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.AddToCartState
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.GetProductReviewsState
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.GetSkuModalDetailState
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.ProductReviewWithPhotoItem
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.ProductReviewsSharedViewModel
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.ProductReviewsSharedViewModelFactory
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.VoteReviewState
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviews.ProductReviewsFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.SkuModalMapper
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.ImportProductLogisticInfoBottomSheet
import kotlinx.coroutines.launch

/**
 * Full-screen photo pager for product reviews that also acts as the SkuSelectionDialog listener,
 * so a SKU picked in the dialog returns here to finish add-to-cart.
 */
internal class ProductReviewPhotoDetailFragment :
    BaseFragment(),
    SkuSelectionDialog.Listener {
    override fun getNavigationType(): NavigationType = NavigationType.NONE
    override fun getLayoutID(): Int = R.layout.fragment_product_review_photo_detail

    private val binding by viewBinding(FragmentProductReviewPhotoDetailBinding::bind)

    /**
     * Assigned in onCreateView before any other method reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: ProductReviewsSharedViewModel

    /**
     * Null until prepareAdapter runs, which is why updateAdapter and the page callback reach it
     * through safe calls.
     */
    private var adapter: ProductReviewPhotoDetailViewPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // findLast takes the last ProductReviewsFragment in the parent manager's fragment list and
        // reuses its view model. The fallback builds three separate Retrofit instances, each with
        // its own client and interceptor, for the repository, ProductService and CartService. It
        // calls the factory's create directly, so here the instance is not obtained through a
        // ViewModelProvider.
        viewModel = parentFragmentManager
            .fragments
            .findLast { it is ProductReviewsFragment }
            ?.let {
                it as ProductReviewsFragment
                it.viewModel
            } ?: ProductReviewsSharedViewModelFactory(
            productReviewRepository = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    n11Interceptor = N11Interceptor(
                        requestDecorator =
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false,
                        ),
                    ),
                ),
            ).create(ProductReviewRepository::class.java),
            useCase = ProductReviewUseCase(
                repository = ProductReviewRepositoryImpl(
                    productService = RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            n11Interceptor = N11Interceptor(
                                requestDecorator =
                                N11RequestDecorator(
                                    AuthorizationParamGeneratorImpl(),
                                    false,
                                ),
                            ),
                        ),
                    ).create(ProductService::class.java),
                    cartService = RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            n11Interceptor = N11Interceptor(
                                requestDecorator =
                                N11RequestDecorator(
                                    AuthorizationParamGeneratorImpl(),
                                    false,
                                ),
                            ),
                        ),
                    ).create(CartService::class.java),
                ),
            ),
        ).create(ProductReviewsSharedViewModel::class.java)
        // Sets this screen's page index for the base fragment before handing view creation to
        // BaseFragment.
        setPageIndex(PageManagerFragment.PRODUCT_REVIEWS_PHOTO_DETAIL)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the collectors start: a Success that arrived first would
        // call updateAdapter, whose adapter?. call would drop the update while adapter is still
        // null.
        setReviewPhotoDetailView()
        observeViewModel()
    }

    private fun setReviewPhotoDetailView() {
        binding.ivClose.setOnClickListener {
            // Closing goes through the activity's back handling rather than removing this fragment
            // directly.
            baseActivity.onBackPressed()
        }
        prepareAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initVoteView(reviewFeedbackVoteDTO: ReviewFeedbackVoteDTO) {
        // An empty resultMessage shows a success alert with the local ProductReviewVoteSuccessMsg
        // string; any other text is shown as the server's message in an info-type alert.
        if (reviewFeedbackVoteDTO.resultMessage.isEmpty()) {
            AlertView.make(
                binding.root,
                -1,
                16,
                AlertView.AlertType.ALERT_SUCCESS,
            )
                .setMessage(
                    Utils.getStringFromResource(baseActivity, R.string.ProductReviewVoteSuccessMsg).toSpanned(),
                )
                .show()
        } else {
            AlertView.make(
                binding.root,
                -1,
                16,
                AlertView.AlertType.ALERT_INFO,
            )
                .setMessage(reviewFeedbackVoteDTO.resultMessage.toSpanned())
                .show()
        }
    }

    private fun loadMoreItems() {
        // Only starts the request; new items come back through getProductReviewPhotosResult, whose
        // Success branch calls updateAdapter.
        viewModel.getMoreReviewsWithPhoto()
    }

    private fun observeViewModel() {
        with(viewModel) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs while the view lifecycle is at least CREATED, so it continues
                // while the screen is stopped and ends when the view lifecycle is destroyed.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    getProductReviewPhotosResult.collect {
                        when (it) {
                            is GetProductReviewsState.Success -> {
                                baseActivity.handleLoading(false)
                                // Each Success rebuilds the list from the view model's full
                                // productReviewWithPhotoItems, not only the newly loaded page.
                                updateAdapter()
                            }
                            is GetProductReviewsState.Loading -> {
                                baseActivity.handleLoading(it.isLoading)
                            }
                            is GetProductReviewsState.Error -> {
                                baseActivity.handleLoading(false)
                                showMessage(null, it.message)
                            }
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    addToCartResult.collect {
                        when (it) {
                            is AddToCartState.Success -> {
                                baseActivity.handleLoading(false)
                                // A successful add clears the activity's stack and opens BASKET,
                                // so the user leaves this screen.
                                baseActivity.clearStack()
                                baseActivity.openFragment(
                                    PageManagerFragment.BASKET,
                                    Animation.OPEN_FROM_TOP,
                                    false,
                                    null,
                                )
                            }
                            is AddToCartState.Loading -> baseActivity.handleLoading(true)

                            is AddToCartState.Error -> {
                                baseActivity.handleLoading(false)
                                // The error's errorType and message go to the shared add-to-cart
                                // limitation dialog instead of a plain message.
                                Utils.showAddToCartLimitationDialog(
                                    baseActivity,
                                    it.errorType,
                                    it.message,
                                )
                            }
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    getSkuModalDetailResult.collect {
                        when (it) {
                            is GetSkuModalDetailState.Success -> {
                                baseActivity.handleLoading(false)
                                val skuModal = it.skuModalResponse
                                // If the bundle or its nested product is null,
                                // openSkuSelectionModal does nothing, and the loader has already
                                // been hidden above.
                                val productDto = productBundle?.product?.product
                                openSkuSelectionModal(
                                    skuModalDTO = skuModal,
                                    productDTO = productDto,
                                )
                            }
                            is GetSkuModalDetailState.Loading -> {
                                baseActivity.handleLoading(true)
                            }
                            is GetSkuModalDetailState.Error -> {
                                baseActivity.handleLoading(false)
                                showMessage(
                                    null,
                                    it.message,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onAddToCartButtonClick() {
        // The analytics event is sent on every click, before any branch decides whether a request
        // is actually made.
        sendAddToCartEvent()
        // Three paths: a required SKU choice fetches the SKU modal, whose result arrives in the
        // getSkuModalDetailResult collector; an import product first shows the logistics sheet;
        // anything else adds to cart at once.
        if (viewModel.isSkuSelectionRequired()) {
            viewModel.sendGetSkuModalRequest()
        } else {
            // The == true check means a null bundle or a null isImport is treated as non-import.
            if (viewModel.productBundle?.isImport == true) {
                openImportProductLogisticInfoBottomSheet()
            } else {
                viewModel.sendAddToCartRequest()
            }
        }
    }

    private fun openImportProductLogisticInfoBottomSheet() {
        // The sheet receives the bundle's abroadDeliveryInfo; only its add-to-cart button sends
        // the request, and dismissal calls the base fragment's enableClick.
        ImportProductLogisticInfoBottomSheet.newInstance(
            viewModel.productBundle?.abroadDeliveryInfo,
            onAddToCartClick = {
                viewModel.sendAddToCartRequest()
            },
            onDismissed = {
                enableClick()
            },
        ).show(baseActivity.supportFragmentManager, ImportProductLogisticInfoBottomSheet::class.java.simpleName)
    }

    private fun openSkuSelectionModal(
        skuModalDTO: SkuModalResponse?,
        productDTO: ProductDTO?,
    ) {
        // A null product skips both the direct add and the dialog, so nothing follows the SKU
        // modal response.
        productDTO?.let { product ->
            var skuModal = SkuModalMapper.getFavoritesSkuModal(skuModalDTO, product)
            var productDetail = ProductDetailType.N11
            // The SKU whose productId equals the product's id is passed to the dialog as the
            // preselected one; null when none matches.
            var selectedSKU = skuModal.product?.skus?.firstOrNull { it.productId == skuModal.product?.id }
            // Shortcut without the dialog: exactly one SKU and no custom text option value.
            // Example: one SKU and no custom text adds directly; two SKUs, or one with custom
            // text, open the dialog. A null product makes the size check fail, so the dialog
            // opens.
            if (skuModal.product?.skus?.size == 1 &&
                skuModal.product?.let { !it.isProductHaveCustomTextOptionValue() } == true
            ) {
                val sku = skuModal.product?.skus?.first()
                // The selection is recorded on the bundle before the request; with a null bundle
                // nothing is recorded, but the request is still sent.
                viewModel.productBundle?.newSkuSelectionHistory = NewSkuSelectionModel().apply {
                    customProduct = skuModal
                    finalSku = sku
                    finalSkuId = sku?.id
                }
                viewModel.sendAddToCartRequest()
            } else {
                val bottomSheetDialog =
                    SkuSelectionDialog.newInstance(
                        mProduct = skuModal,
                        fromDetail = false,
                        type = productDetail,
                        vehicleDTO = null,
                        adType = null,
                        isAddBidding = false,
                        skuSelectionHistory = null,
                        finalSku = selectedSKU,
                        isFromProductReviewSku = true,
                    )
                // Setting the listener routes the user's choice to onSkuSelection; the dialog is
                // hosted by this fragment's child manager.
                bottomSheetDialog.listener = this
                bottomSheetDialog.show(childFragmentManager, SkuSelectionDialog.toString())
            }
        }
    }

    private fun prepareAdapter() {
        binding.apply {
            // Reorder example: items [A(r1), B(r2), C(r1)] with a clicked reviewId of r1 become
            // [A, C, B]; removeAll then addAll(0, …) keeps the moved items in their original
            // relative order. When the clicked item is null, items whose reviewId is null are the
            // ones moved.
            val updatedList =
                viewModel.productReviewWithPhotoItems
                    .toMutableList()
                    .apply {
                        val itemsToMove =
                            filter { value -> value.reviewId == viewModel.clickedProductReviewWithPhotoItem?.reviewId }
                        removeAll(itemsToMove)
                        addAll(0, itemsToMove)
                    }
            // indexOf matches by equals against the reordered list and gives -1 when no element
            // equals the clicked item.
            val clickedItemPosition = updatedList.indexOf(viewModel.clickedProductReviewWithPhotoItem)
            adapter =
                ProductReviewPhotoDetailViewPagerAdapter(
                    items = updatedList,
                    onClickedAddToCart = { onAddToCartButtonClick() },
                    likeReviewAction = ::thumbsUpAction,
                )
            vpPhotoDetail.adapter = adapter
            // Posting defers the page change until after the adapter has been attached, and the
            // true argument animates the scroll to the clicked photo.
            vpPhotoDetail.post {
                vpPhotoDetail.setCurrentItem(clickedItemPosition, true)
            }
            // Registered once per prepareAdapter call, and prepareAdapter runs once per view
            // creation.
            setReviewPhotosPagination()
        }
    }

    private fun sendAddToCartEvent() {
        // No event is sent when the bundle or its nested product is null; null text fields are
        // passed as empty strings and itemScore is passed as text.
        viewModel.productBundle?.run {
            product?.product?.let {
                FirebaseEventHelper.sendAddToCartFirebaseAnalytics(
                    requireContext(),
                    it,
                    itemListName.orEmpty(),
                    fromDynamicComponent.orEmpty(),
                    pdpButtonName.orEmpty(),
                    sellerId,
                    promotionId,
                    finalSku?.id,
                    false,
                    pimsId,
                    pageType,
                    itemScore.toString(),
                )
            }
        }
    }

    private fun setReviewPhotosPagination() {
        binding.vpPhotoDetail.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting the last page asks for more, for example page 9 of 10 items, and it
                // asks again each time that page is selected. If adapter is null the branch value
                // is null and never equals an Int position.
                when (position) {
                    adapter?.itemCount?.minus(1) -> loadMoreItems()
                }
            }
        })
    }

    private fun showLoginDialog() {
        val title = resources.getString(R.string.need_login_to_process)
        val actionButtons =
            arrayOf(
                resources.getString(R.string.giybi_product_review_login_popup_login_text),
                resources.getString(R.string.giybi_product_review_login_popup_cancel_text),
            )
        val message = ""
        CustomInfoDialog(baseActivity, message, title, actionButtons) { position: Int, dialog: CustomInfoDialog ->
            when (position) {
                // The first button starts the login flow tagged PRODUCT_REVIEW; any other button
                // only dismisses.
                R.id.customInfoDialogBtn1 -> {
                    FlowManager.forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_REVIEW)
                    dialog.dismiss()
                }
                else -> {
                    dialog.dismiss()
                }
            }
        }.show()
    }

    /**
     * Every branch except an actual vote reports false at once: user not logged in (after showing
     * the login dialog), review not found in the view model's list, or already voted. In the vote
     * branch the vote result decides what is reported.
     */
    private fun thumbsUpAction(
        reviewId: Long?,
        onResult: (Boolean) -> Unit,
    ) {
        if (isUserLogin(requireContext())) {
            viewModel.productReviewWithPhotoItems.find { it.reviewId == reviewId }?.let { item ->
                if (item.isVoted.not()) {
                    voteProductReview(item, onResult)
                } else {
                    onResult(false)
                }
            } ?: run { onResult(false) }
        } else {
            showLoginDialog()
            onResult(false)
        }
    }

    /**
     * Update Product Review Photo Detail
     */
    private fun updateAdapter() {
        // Repeats prepareAdapter's reorder so the clicked review stays first after more pages are
        // appended; unlike prepareAdapter, it does not move the current page.
        with(binding) {
            val updatedList =
                viewModel.productReviewWithPhotoItems
                    .toMutableList()
                    .apply {
                        val itemsToMove =
                            filter { value -> value.reviewId == viewModel.clickedProductReviewWithPhotoItem?.reviewId }
                        removeAll(itemsToMove)
                        addAll(0, itemsToMove)
                    }
            adapter?.updateList(updatedList)
        }
    }

    private fun voteProductReview(
        productReviewWithPhotoItem: ProductReviewWithPhotoItem?,
        onResult: (Boolean) -> Unit,
    ) {
        // Always an up-vote of 1; a null item sends reviewId 0L.
        val params =
            hashMapOf<String, Any>().apply {
                put("vote", 1)
                put("reviewId", productReviewWithPhotoItem?.reviewId ?: 0L)
            }
        // Loading only toggles the loader. Success shows the alert and reports the DTO's success
        // flag, and Error shows a toast and reports false, so the adapter learns the outcome only
        // from these two branches.
        viewModel.voteProductReviewWithCallback(params) { result ->
            when (result) {
                is VoteReviewState.Success -> {
                    baseActivity.handleLoading(false)
                    initVoteView(result.reviewFeedbackVoteDTO)
                    onResult(result.reviewFeedbackVoteDTO.success)
                }
                is VoteReviewState.Loading -> {
                    baseActivity.handleLoading(true)
                }
                is VoteReviewState.Error -> {
                    baseActivity.handleLoading(false)
                    printToastMessage(result.message)
                    onResult(false)
                }
            }
        }
    }

    /**
     * Implements [SkuSelectionDialog.Listener]
     */
    override fun onSkuSelection(
        skuSelectionModel: NewSkuSelectionModel,
        addToBasket: Boolean,
    ) {
        // The chosen model, its final SKU and that SKU's productId are written to the shared
        // bundle before the add-to-cart request; with a null bundle only the request is sent.
        viewModel.productBundle?.newSkuSelectionHistory = skuSelectionModel
        viewModel.productBundle?.finalSku = skuSelectionModel.finalSku
        viewModel.productBundle?.id = skuSelectionModel.finalSku?.productId
        viewModel.sendAddToCartRequest()
    }
}
