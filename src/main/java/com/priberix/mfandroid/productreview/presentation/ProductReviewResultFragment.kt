/*
 * Shows the result screen after a product review: a summary message, a list of orders still
 * waiting for review, and links to the order list and point history. The view model is built by a
 * hand-wired chain of use case, repository and four Retrofit services, and it gets the point
 * message and earned amount from the fragment arguments. On view creation the fragment passes its
 * strings to createUiModel, asks for the user's reviews, and observes loading, error and UI-model
 * LiveData. initializeUi redraws the whole screen from each model it receives. Tapping a list item
 * closes this screen and opens the add-review page for that order item.
 */
package com.priberix.mfandroid.productreview.presentation

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentProductReviewResultBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.RateMeManager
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
import com.priberix.mfandroid.productreview.domain.model.ProductResultUiModel
import com.priberix.mfandroid.productreview.domain.model.WaitingForReviewModel
import com.priberix.mfandroid.productreview.presentation.adapter.ReviewResultAdapter
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.adapter.product.ShowAllRecommendationAdapter.MarginItemDecoration
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import kotlin.LazyThreadSafetyMode

class ProductReviewResultFragment : BaseFragment() {

    /**
     * Bound from the fragment's view with the generated bind function, so it is read only from
     * view callbacks such as onViewCreated and the observers.
     */
    private val binding: FragmentProductReviewResultBinding by viewBinding(
        FragmentProductReviewResultBinding::bind
    )

    /**
     * Null when the argument is missing or is not a String; LazyThreadSafetyMode.NONE skips
     * locking, so this is read only from the main thread.
     */
    private val pointMessage: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get("pointMessage") as? String
    }

    /**
     * The substring of pointMessage that createEvaluateText makes bold.
     */
    private val earnedAmount: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get("earnedAmount") as? String
    }

    /**
     * The factory runs on the first access to viewModel. Each of the four services gets its own
     * HTTP client and Retrofit instance, all built the same way. pointMessage and earnedAmount are
     * read at that moment, so the arguments must already be set.
     */
    private val viewModel: ProductReviewResultViewModel by viewModels {
        ProductReviewResultViewModelFactory(
            useCase = ProductReviewUseCase(
                repository = ProductReviewRepositoryImpl(
                    productReviewService = RetrofitApi.provideRetrofit(
                        httpClient = RetrofitApi.provideHttpClient(
                            n11Interceptor = N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(ProductReviewService::class.java),
                    authService = RetrofitApi.provideRetrofit(
                        httpClient = RetrofitApi.provideHttpClient(
                            n11Interceptor = N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(AuthService::class.java),
                    sellerService = RetrofitApi.provideRetrofit(
                        httpClient = RetrofitApi.provideHttpClient(
                            n11Interceptor = N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(SellerService::class.java),
                    commonService = RetrofitApi.provideRetrofit(
                        httpClient = RetrofitApi.provideHttpClient(
                            n11Interceptor = N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(CommonService::class.java)
                ),
                mapper = AddReviewUiModelMapperImpl(),
                myReviewsMapper = MyReviewsUiModelMapperImpl()
            ),
            pointMessage = pointMessage,
            earnedAmount = earnedAmount
        )
    }

    private val listAdapter: ReviewResultAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The callback closes this screen before opening the add-review page. orderItemId is null
        // when the tapped item is not a WaitingForReviewModel, and productScore passes the score
        // chosen in the list.
        ReviewResultAdapter { item, productScore ->
            baseActivity.finishCurrentFragment()
            (context as? BaseActivity)?.openFragment(
                PageManagerFragment.ADD_PRODUCT_REVIEWS_PAGE,
                Animation.UNDEFINED,
                false,
                bundleOf(
                    "orderItemId" to (item as? WaitingForReviewModel)?.orderItemId,
                    "productScore" to productScore,
                )
            )
        }
    }

    /**
     * With a point message of "You earned 5 points" and an earned amount of "5 points", the whole
     * message is shown with "5 points" passed as the bold part. Without a message, the generic
     * review-shared text is shown with no styling.
     */
    private fun createEvaluateText(): Spannable? {
        // The comparison with true treats a null message and a blank one the same way, so both
        // take the fallback branch.
        return if (pointMessage?.isNotBlank() == true) {
            SpannableString.valueOf(pointMessage)
                .apply {
                    bold(
                        context = requireContext(),
                        boldPart = earnedAmount.orEmpty()
                    )
                }
        } else SpannableString.valueOf(getString(R.string.review_shared_text))
    }

    override fun getLayoutID(): Int = R.layout.fragment_product_review_result

    override fun getNavigationType(): NavigationType = NavigationType.CLOSE_WHITE

    /**
     * Back closes this fragment through the activity rather than through the default handling.
     */
    override fun onBackPressed(): Boolean {
        baseActivity.finishCurrentFragment()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.include.titleText.text = getString(R.string.evaluate_title_text)
        // Sets a flag in the shared client data so that code reading isReviewStatusRefresh can
        // tell review status changed.
        ClientManager.getClientData().isReviewStatusRefresh = true

        // Because shouldShowRateMePopup is false here, the rate-me branch in initializeUi runs
        // only if the view model later emits a model with it set.
        viewModel.createUiModel(
            evaluateTitle = getString(R.string.review_shared_title_text),
            evaluateText = createEvaluateText(),
            otherOrdersText = getString(R.string.evaluate_other_orders_text),
            orderDescriptionText = getString(R.string.show_all_orders_text),
            orderListText = getString(R.string.go_orders_text),
            // Without a point message there are no point moves to show, so the link stays hidden.
            goPointMovesText = getString(R.string.go_point_moves_text).takeIf { pointMessage?.isNotBlank() == true },
            shouldShowRateMePopup = false
        )
        viewModel.fetchMyReviews()
        // Observers are added after createUiModel has run. LiveData hands the latest value to a
        // new observer once the view lifecycle is started, and by then the adapter is attached.
        observeViewModel()
        initializeAdapter()
        listener()
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    private fun observeViewModel() {
        with(viewModel) {
            // A null value counts as not loading.
            showLoading.observe(viewLifecycleOwner) { showLoading ->
                baseActivity.handleLoading(Resource.Loading(showLoading == true))
            }
            // A null error text still opens the dialog, but with an empty message.
            showError.observe(viewLifecycleOwner) { errorText ->
                showCustomInfoDialogUIThread(this@ProductReviewResultFragment, baseActivity, errorText.orEmpty())
            }
            productResultUiModel.observe(viewLifecycleOwner, ::initializeUi)
        }
    }

    private fun initializeAdapter() {
        // binding.list belongs to the current view, so the adapter and decoration are attached
        // again whenever the view is recreated.
        with(binding.list) {
            adapter = listAdapter
            addItemDecoration(MarginItemDecoration(requireContext().dimensInPx(R.dimen.unit8)))
        }
    }

    @Suppress("CyclomaticComplexMethod", "ComplexMethod")
    private fun initializeUi(uiModel: ProductResultUiModel?) {
        with(binding) {
            evaluateTitle.text = uiModel?.evaluateTitle
            evaluateText.text = uiModel?.evaluateText
            otherOrdersText.text = uiModel?.otherOrdersText
            evaluateTitle.text = uiModel?.evaluateTitle
            listAdapter.setItems(uiModel?.list)
            orderDescriptionText.text = uiModel?.orderDescriptionText
            orderListText.text = uiModel?.orderListText
            goPointMovesText.text = uiModel?.goPointMovesText
            goPointMovesText.visibility =
                if (uiModel?.goPointMovesText.isNullOrBlank()) View.GONE else View.VISIBLE
            staticUiGroup.visibility = View.VISIBLE
            orderListStaticUiGroup.visibility = View.VISIBLE
            orderListGroup.visibility =
                if (uiModel?.list.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The rate-me control is shown first, then this fragment is registered on the same
            // manager instance.
            if (uiModel?.shouldShowRateMePopup == true) {
                RateMeManager.getInstance(baseActivity)
                    .showRateMeControl()
                RateMeManager.getInstance(baseActivity).baseFragment = this@ProductReviewResultFragment
            }
        }
    }

    /**
     * Unlike the list callback, both links open their page without closing this fragment and
     * without arguments. The point-moves link leads to the coupon history page, and it is hidden
     * whenever no point message was given.
     */
    private fun listener() {
        binding.orderListText.setOnClickListener {
            baseActivity.openFragment(
                PageManagerFragment.ORDER_LIST,
                Animation.UNDEFINED,
                false,
                null
            )
        }
        binding.goPointMovesText.setOnClickListener {
            baseActivity.openFragment(
                PageManagerFragment.COUPON_HISTORY,
                Animation.UNDEFINED,
                false,
                null
            )
        }
    }
}
