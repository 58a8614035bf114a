/*
 * Runs the screen where a buyer rates and writes a review of an order item's product, seller and
 * cargo company, or updates an earlier review. Its arguments (order item id, product score, update
 * flag, earlier review) are read lazily and passed to a view model built over four Retrofit
 * services. The fragment observes that view model to fill the product, company and cargo review
 * views, and forwards every rating, text, tag, image and switch change back to it. On send it
 * reports a ReviewSentEvent to Athena and submits. A successful save closes this page and opens
 * the result page with the point message and earned amount.
 */
package com.priberix.mfandroid.productreview.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentAddReviewBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.getOrEmpty
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.showDialogFragment
import com.priberix.mfandroid.extension.withClickableSpan
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.FlowManager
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
import com.priberix.mfandroid.productreview.domain.model.AddReviewUiModel
import com.priberix.mfandroid.productreview.domain.model.ImageAnalyseDetailResponse
import com.priberix.mfandroid.productreview.domain.model.ReviewedItemModel
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.ReviewSentEvent
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import com.priberix.mfandroid.widget.ButtonType
import com.priberix.mfandroid.widget.review.ReviewRulesDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.LazyThreadSafetyMode

/**
 * Bundle keys for this screen's arguments and for the result page it opens. They must match the
 * keys used by the code that builds those bundles, and the literal strings read below and passed
 * to bundleOf carry the same values.
 */
private const val REVIEWED_ITEM = "reviewedItem"
private const val IS_UPDATE = "isUpdate"
private const val KEY_ORDER_ITEM_ID = "orderItemId"
private const val KEY_PRODUCT_SCORE = "productScore"
private const val KEY_EARNED_AMOUNT = "earnedAmount"
private const val KEY_POINT_MESSAGE = "pointMessage"

class AddProductReviewFragment : BaseFragment() {

    private val binding by viewBinding(FragmentAddReviewBinding::bind)
    /**
     * Set from each Result of addReviewUiModel. It stays null until the first one arrives, and a
     * null is passed as is to imageAnalyze.
     */
    private var productId : Long? = null

    /**
     * The factory lambda only runs on the first read of viewModel and reads the lazy arguments at
     * that moment, so arguments must already be attached by then. Each of the four services gets
     * its own Retrofit and HTTP client, all built with the same interceptor settings. A missing
     * update flag counts as false, and without a reviewed item the review id passed on is null.
     */
    val viewModel: AddProductReviewViewModel by viewModels {
        AddProductReviewViewModelFactory(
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
                        ).create(CommonService::class.java)
                ),
                AddReviewUiModelMapperImpl(),
                MyReviewsUiModelMapperImpl()
            ),
            orderItemId,
            productScore,
            isUpdate ?: false,
            reviewedItem?.productReviewId
        )
    }

    /**
     * Each argument is read once. The safe cast yields null when the key is absent or holds
     * another type, so an Int stored under this key gives null rather than a Long. NONE skips
     * locking, so these must be read from one thread only.
     */
    private val orderItemId: Long? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get("orderItemId") as? Long
    }

    private val productScore: Int? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get("productScore") as? Int
    }

    private val isUpdate: Boolean? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get("isUpdate") as? Boolean
    }

    private val reviewedItem: ReviewedItemModel? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get("reviewedItem") as? ReviewedItemModel
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getLayoutID(): Int = R.layout.fragment_add_review

    override fun getNavigationType(): NavigationType = NavigationType.BACK_WHITE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setPageIndex(PageManagerFragment.ADD_PRODUCT_REVIEWS_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_PAN shifts the window instead of resizing it, keeping the focused text field
        // above the keyboard. The mode is set on the activity's window, so it remains after this
        // fragment is gone unless something resets it.
        baseActivity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        observeViewModel()
        listener()
    }


    /**
     * A null model does nothing. Otherwise every review view is filled from it, and contentView is
     * made visible only at the end, once all parts are populated.
     */
    private fun initializeUI(uiModel: AddReviewUiModel?) {
        uiModel?.apply {
            binding.apply {
                include.titleText.text = uiModel.title
                productTitleText.text = uiModel.productTitle
                productImage.setScaleType(ImageView.ScaleType.CENTER_CROP)
                productImage.setUrl(uiModel.imageUrl)

                productReviewView.apply {
                    setRating(uiModel.productScore)
                }

                companyReviewView.apply {
                    setOptionList(uiModel.companyOptionList)
                    setSellerGradeValue(uiModel.sellerGrade)
                    setTitleAndCompanyName(uiModel.companyTitle, uiModel.companyName)
                }

                cargoReviewView.apply {
                    setTitleAndCargoName(uiModel.cargoTitle, uiModel.shipmentCompanyName)
                    setOptionList(uiModel.cargoOptionList)
                }

                companyReviewView.updateScreenForCompany(
                    uiModel.companyScore,
                    uiModel.companyDescription
                )
                cargoReviewView.updateScreenForCargo(uiModel.cargoScore)
                productReviewView.setDescription(uiModel.productDescription)

                // The switch means "show my name", so it is the inverse of hideBuyerName: a model
                // with hideBuyerName true starts with the switch off.
                showMyNameSwitch.isChecked = !uiModel.hideBuyerName
                agreementText.text = uiModel.agreement

                // The agreement_text_spannable_part string is passed as the clickable part.
                // Tapping it opens the review rules dialog on the activity's fragment manager.
                agreementText.withClickableSpan(
                    R.color.N60,
                    resources.getString(R.string.agreement_text_spannable_part),
                    true,
                    onClickListener = {
                        val reviewRulesDialog = ReviewRulesDialog()
                        reviewRulesDialog.show(
                            requireActivity().supportFragmentManager,
                            "AddProductReviewFragment"
                        )
                    }
                )

                // A null image list leaves the product view's recent images untouched. The info
                // view also receives the update flag, which is null when the argument was missing.
                uiModel.imageList?.let { uiModelsList ->
                    productReviewView.setRecentImages(uiModelsList)
                }
                productReviewView.setInfoView(uiModel.pointMessage, uiModel.messageIconUrl,isUpdate)
                contentView.setVisible(true)
            }
        }
    }

    /**
     * Wires each review view's callbacks to the matching view model setter, so the view model, not
     * the views, holds the state that is later sent and reported.
     */
    private fun listener() {
        binding.apply {
            productReviewView.apply {
                // Ratings pass through toInt, which drops any fraction if the view reports one, so
                // 3.5 would be stored as 3.
                onRatingChanged {
                    viewModel.updateProductScore(it.toInt())
                }
                onReviewInputTextChanged {
                    viewModel.updateProductReviewDescription(it)
                }
                // productId is still null here if the review model has not loaded yet.
                onImageAdded { imageWithPath, imageBitmap ->
                    viewModel.imageAnalyze(productId, imageWithPath, imageBitmap)
                }
                onImageRemoved { imageName, imageSize ->
                    viewModel.removeImage(imageName, imageSize)
                }
            }

            companyReviewView.apply {
                onRatingChanged {
                    viewModel.updateCompanyScore(it.toInt())
                    // After storing the score, the company view is asked to show its input for the
                    // new rating. The cargo view below makes the same call with false as the
                    // second argument.
                    binding.companyReviewView.showInputView(it, true)
                }
                onReviewInputTextChanged { viewModel.updateCompanyReviewDescription(it) }
                onOptionItemSelected { tag, isChecked ->
                    viewModel.companyOptionCheckChange(tag, isChecked)
                }
            }

            cargoReviewView.apply {
                onRatingChanged {
                    viewModel.updateCargoScore(it.toInt())
                    binding.cargoReviewView.showInputView(it, false)
                }
                onOptionItemSelected { tag, isChecked ->
                    viewModel.cargoOptionCheckChange(tag, isChecked)
                }
            }

            // A blank product text on a new review (update flag false or missing) first shows a
            // bottom sheet with the earn amounts for a text review and a photo review. The sheet
            // lets the user either send anyway or return focus to the product text field; any
            // other case sends at once. For example, blank text with isUpdate null shows the
            // sheet, while blank text with isUpdate true sends directly. The Athena event is sent
            // before the submit call, so it is recorded even if saving later fails.
            sendButton.setOnClickListener {
                val isProductReviewDescriptionEmpty = viewModel.productReviewDescription.isBlank()
                val isReviewUpdate = isUpdate
                if (isProductReviewDescriptionEmpty && (isReviewUpdate == null || !isReviewUpdate )) {
                    // On this path the review is sent with DEVICE_ID() and a ReviewSentEvent is
                    // sent to Athena, the same as on the direct path below.
                    val addReviewBottomSheet = AddReviewBottomSheet.newInstance(viewModel.addReviewResponse?.earnAmountText,viewModel.addReviewResponse?.withPhotoEarnAmountText, sendCallBack = {
                        sendReviewSentEventToAthena()
                        viewModel.onSendClicked(DEVICE_ID())
                    }, addReviewCallBack = {
                        productReviewView.addFocus()
                    })
                    showDialogFragment(addReviewBottomSheet, AddReviewBottomSheet::class.java.simpleName)
                } else {
                    sendReviewSentEventToAthena()
                    viewModel.onSendClicked(DEVICE_ID())
                }
            }

            // The switch state is handed to the view model as is; turning the switch on means the
            // name is shown.
            showMyNameSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateBuyerName(isChecked)
            }
        }
    }

    /**
     * Each flow is collected in its own coroutine because collect suspends until its flow ends,
     * which would hold back any collection placed after it in the same block. launchWhenStarted
     * pauses the collectors while the view is below STARTED, and the viewLifecycleOwner scope
     * cancels them when the view is destroyed.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.addReviewUiModel.collect {
                when(it) {
                    is Resource.Result -> {
                        // productId is saved before the UI is built, so later image additions
                        // carry it.
                        productId = it.data?.productId
                        initializeUI(it.data)
                    }
                    is Resource.Error -> {
                        showCustomInfoDialogUIThread(
                            this@AddProductReviewFragment,
                            baseActivity,
                            it.message
                        )
                    }

                    else -> {}
                }
            }
        }

        viewModel.enableButton.observe(viewLifecycleOwner) {
            if (it) {
                binding.sendButton.setType(ButtonType.PRIMARY)
            } else {
                binding.sendButton.setType(ButtonType.DISABLED)
            }
        }

        viewModel.showLoading.observe(viewLifecycleOwner) {
            // A null loading value is treated as not loading.
            baseActivity.handleLoading(Resource.Loading(it ?: false))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.checkProhibitedWordsUiModel.collect {
                when (it) {
                    is Resource.Result -> {
                        // The result is a pair: the first part's flag marks a prohibited word, and
                        // the second picks the field, true for the product text and false for the
                        // company text. Only true is ever set here, so this collector never clears
                        // the error.
                        val containsProhibitedWord = it.data.first?.containsProhibitedWord
                        if(containsProhibitedWord == true){
                            if(it.data.second)
                                binding.productReviewView.controlErrorForInputView(true)
                            else binding.companyReviewView.controlErrorForInputView(true)
                        }
                    }

                    is Resource.Error -> {
                        showCustomInfoDialogUIThread(
                            this@AddProductReviewFragment,
                            baseActivity,
                            it.message
                        )
                    }

                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.saveReviewUiModel.collect {
                when(it) {
                    is Resource.Result -> {
                        // The review page is finished before the result page opens. The new page
                        // gets pointMessage and earnedAmount under the same keys as the constants
                        // above, and either value may be null if the save response lacks it.
                        baseActivity.finishCurrentFragment()
                        FlowManager.openFragment(
                            baseActivity,
                            PageManagerFragment.PRODUCT_REVIEW_RESULT,
                            Animation.UNDEFINED,
                            false,
                            bundleOf(
                                "pointMessage" to it.data?.pointMessage,
                                "earnedAmount" to it.data?.earnedAmountText
                            )
                        )
                    }

                    is Resource.Error -> {
                        showCustomInfoDialogUIThread(
                            this@AddProductReviewFragment,
                            baseActivity,
                            it.message
                        )
                    }

                    else -> {}
                }
            }
        }

        // Null values are skipped, so posting null opens no dialog.
        viewModel.showError.observe(viewLifecycleOwner) {
            it?.let {
                showCustomInfoDialogUIThread(this@AddProductReviewFragment, baseActivity, it)
            }
        }
        // The safety pair is only applied when the view model holds an image. That image and its
        // bitmap are read when the result arrives, not when the analysis started.
        viewModel.isSafe().observe(viewLifecycleOwner) {
            val image = viewModel.image
            if (image != null) {
                binding.productReviewView.controlImproperImages(
                    it?.first,
                    it?.second,
                    image,
                    viewModel.bitmap
                )
            }
        }
        // Each error detail becomes its own Firebase event.
        viewModel.imageAnalyzeErrorDetail.observe(viewLifecycleOwner) { errorDetails ->
            errorDetails?.let {
                for (error in errorDetails) {
                    sendImageAnalyzeErrorEventToFirebase(error)
                }
            }
        }
        // A null tag list clears the options by passing an empty list.
        viewModel.companyTagList.observe(viewLifecycleOwner) {
            binding.companyReviewView.setOptionList(it ?: listOf())
        }
        viewModel.cargoTagList.observe(viewLifecycleOwner) {
            binding.cargoReviewView.setOptionList(it ?: listOf())
        }
    }

    /**
     * Firebase groups data by event name and parameter key, so renaming any of these, despite
     * their mixed naming styles, starts a separate series. Each field goes through getOrEmpty.
     */
    private fun sendImageAnalyzeErrorEventToFirebase(imageAnalyseErrorDetail: ImageAnalyseDetailResponse) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        firebaseAnalytics.logEvent(
            "image_comment_error", bundleOf(
                "adult_annotation" to imageAnalyseErrorDetail.adultAnnotation.getOrEmpty(),
                "adultMessage" to imageAnalyseErrorDetail.adultMessage.getOrEmpty(),
                "adultSafe" to imageAnalyseErrorDetail.adultSafe.getOrEmpty(),
                "labelAnnotation" to imageAnalyseErrorDetail.labelAnnotation.getOrEmpty(),
                "labelMessage" to imageAnalyseErrorDetail.labelMessage.getOrEmpty(),
                "labelSafe" to imageAnalyseErrorDetail.labelSafe.getOrEmpty()
            )
        )
    }

    /**
     * Builds the Athena ReviewSentEvent from the view model's current state. Checked tag texts are
     * joined with commas, and a null option list gives null instead of an empty string.
     * reviewTypes names each part with a nonzero score: product 5, company 0 and cargo 3 give
     * PRODUCT,SHIPMENT_COMPANY, and the company stars field becomes an empty string. A missing
     * orderItemId turns into the text "null", productImage carries the image count, and nameOpen
     * is 0 when the name is hidden and 1 otherwise.
     */
    private fun sendReviewSentEventToAthena() {
        val selectedCargoTagsAsString = viewModel.cargoOptionList
            ?.filter { it.isChecked }
            ?.joinToString (separator = ",") { it.text }
        val selectedCompanyTagsAsString = viewModel.companyOptionList
            ?.filter { it.isChecked }
            ?.joinToString (separator = ",") { it.text }
        val reviewedItemsAsString = listOfNotNull(
            "PRODUCT".takeIf { viewModel.productScore != 0},
            "SELLER".takeIf { viewModel.companyScore != 0},
            "SHIPMENT_COMPANY".takeIf { viewModel.cargoScore != 0}
        ).joinToString(",")

        val event = AthenaEventFactory.generateEvent(
            ReviewSentEvent(
                orderItemId = orderItemId.toString(),
                reviewTypes = reviewedItemsAsString,
                productStars = viewModel.productScore.toString(),
                productText = viewModel.productReviewDescription,
                productImage = viewModel.imageList.size.toString(),
                companyStars = viewModel.companyScore.takeUnless { it == 0 }?.toString().orEmpty(),
                companyStarsReasonText = selectedCompanyTagsAsString,
                companyText = viewModel.companyReviewDescription,
                cargoStars = viewModel.cargoScore.takeUnless { it == 0 }?.toString().orEmpty(),
                cargoStarsReasonText = selectedCargoTagsAsString,
                cargoCompanyName = viewModel.addReviewResponse?.shipmentCompanyName,
                nameOpen = if (viewModel.hideBuyerName) "0" else "1"
            )
        )
        baseActivity.n11Application.athena.sendEvent(event)
    }

}
