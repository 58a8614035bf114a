/*
 * Shows one order's details and carries out the user's actions on it. Loading goes through
 * NewOrderDetailViewModel: the fragment asks it for order and claim details, and a set of
 * collector objects reacts to its flows, while internal methods such as setHeader, setPaymentArea,
 * setProductsAndFollowStatus, setAddressArea and setAgreementsCancelArea fill each screen area
 * from the loaded models. User actions from the product adapter, dialogs and bottom sheets either
 * open another page through baseActivity or FlowManager, or send a request through sendRequest. A
 * successful request mostly triggers a reload of the details, and a failed one emits an error from
 * a coroutine. viewModel.orderNumber is the shared state that almost every action reads, so it
 * must be set by a details load before those actions can target the right order.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.activity.base.NHomeActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.FragmentNewOrderDetailBinding
import com.priberix.mfandroid.databinding.LayoutAddressAreaBinding
import com.priberix.mfandroid.extension.copyToClipboard
import com.priberix.mfandroid.extension.getFilePath
import com.priberix.mfandroid.extension.setHtmlText
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.orderdetail.data.NewOrderDetailService
import com.priberix.mfandroid.fragment.orderdetail.data.repository.NewOrderDetailRepositoryImpl
import com.priberix.mfandroid.fragment.orderdetail.domain.FollowUseCase
import com.priberix.mfandroid.fragment.orderdetail.domain.NewOrderDetailUseCase
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.ActionType
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.AgreementType
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.InvoiceStateModel
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.Address
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.AddressType
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.Agreements
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.Order
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.OrderItem
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.OrderItemSellerGroup
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.Payment
import com.priberix.mfandroid.fragment.orderdetail.presentation.adapter.NewOrderProductAreaAdapter
import com.priberix.mfandroid.fragment.orderdetail.presentation.adapter.OrderDiscountAdapter
import com.priberix.mfandroid.fragment.orderdetail.presentation.component.InvoiceNotFoundBottomSheet
import com.priberix.mfandroid.fragment.orderdetail.presentation.component.OrderHideBottomSheet
import com.priberix.mfandroid.fragment.product.AskQuestionToSellerDialog
import com.priberix.mfandroid.fragment.product.AskQuestionToSellerListener
import com.priberix.mfandroid.fragment.product.SkuSelectionDialog
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mdomains.dto.event.FollowSellerBackEvent
import com.priberix.mfandroid.mdomains.dto.order.OrderDetailResult
import com.priberix.mfandroid.mdomains.dto.order.detail.ProductQuestionTypeListResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.productreview.data.ProductReviewRepositoryImpl
import com.priberix.mfandroid.productreview.data.source.ProductReviewService
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.retrofit.service.OrderService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.util.Base64
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.util.firebaseanalytics.convertStringPriceToDouble
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.getSkuSelectionValue
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.openProductDetailWithOptionalImageForResult
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.HelveticaTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Acts as the result listener for pages it opens for result (cancellation, product detail) and as
 * the listener of the ask-question dialog, so results and question callbacks come back into
 * onResult and the overrides below.
 */
class NewOrderDetailFragment : BaseFragment(), OnFragmentResultListener<Any?>,
    AskQuestionToSellerListener {

    /**
     * Bound to the fragment's view, so it is only usable between view creation and view
     * destruction, which is why every collector runs on viewLifecycleOwner.
     */
    internal val binding by viewBinding(FragmentNewOrderDetailBinding::bind)
    /**
     * The factory lambda runs only when the fragment-scoped ViewModel is first created, so the
     * ViewModel and its repositories survive configuration changes. It builds a details use case,
     * a follow use case and a separate details repository. Each service gets its own Retrofit and
     * HTTP client, all built with the same interceptor and decorator setup.
     */
    internal val viewModel: NewOrderDetailViewModel by viewModels {
        NewOrderDetailViewModel.NewOrderDetailViewModelFactory(
            NewOrderDetailUseCase(
                NewOrderDetailRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                            )
                        )
                    ).create(NewOrderDetailService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                            )
                        )
                    ).create(OrderService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                            )
                        )
                    ).create(ProductService::class.java)
                )
            ), FollowUseCase(
                ProductReviewRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                            )
                        )
                    ).create(ProductReviewService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                            )
                        )
                    ).create(AuthService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                            )
                        )
                    ).create(SellerService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                            )
                        )
                    ).create(CommonService::class.java)
                )
            ), NewOrderDetailRepositoryImpl(
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(
                            N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                        )
                    )
                ).create(NewOrderDetailService::class.java),
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(
                            N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                        )
                    )
                ).create(OrderService::class.java),
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(
                            N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                        )
                    )
                ).create(ProductService::class.java)
            )
        )
    }

    /**
     * Stays null until setProductsAndFollowStatus receives a non-null product list; onResult reads
     * it to update follow buttons.
     */
    private var adapter: NewOrderProductAreaAdapter? = null

    override fun getLayoutID(): Int {
        return R.layout.fragment_new_order_detail
    }

    override fun getPageTitleForABS(): Int {
        return R.string.empty
    }

    override fun getPageViewModel() = null

    /**
     * controlArguments runs first because it starts the details request and reads the
     * open-for-result flag that later results depend on. The collectors are registered after it
     * and only start collecting once the view reaches STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controlArguments()
        collectFollowStateFlows()
        collectInvoiceStateFlows()
        collectHistoryDetailsStateFlows()
        collectGeneralErrorStateFlow()
        collectShowShowAgreementDialogHelperStateFlow()
        collectHideOrderRequestStateFlow()
        collectAddToCardStateFlow()
        collectGetOrderAndClaimDetailsResponseStateFlows()
        initViews()
        collectGetProductQuestionTypesResponseStateFlows()
        (activity as? NHomeActivity)?.changeIsLiveChatEnabled?.observe(viewLifecycleOwner) {
            binding.layoutLiveSupportStaticArea.root.setVisible(it == true)
        }
    }

    /**
     * When another page has set the shared review-refresh flag, the details are reloaded on return
     * and the flag is cleared, so the reload happens once per flag set.
     */
    override fun onResume() {
        super.onResume()
        if (ClientManager.clientData.isReviewStatusRefresh) {
            viewModel.getOrderAndClaimDetails(
                Installation.id(requireActivity() as BaseActivity),
                viewModel.orderNumber.orEmpty()
            )
            ClientManager.clientData.isReviewStatusRefresh = false
            // When this page was opened for result, the caller is told that something changed.
            if (hasResultListener()) {
                setResult(true)
            }
        }
    }

    private fun collectAddToCardStateFlow() {
        // launchWhenStarted suspends the collection while the view is below STARTED, and it ends
        // when the view lifecycle is destroyed, so the collector never touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isAddToBasketMutableStateFlow.collect(AddToCardStateCollector(this@NewOrderDetailFragment))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun collectFollowStateFlows() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Any value from the follow flow is treated as a signal, whatever its content, and
            // causes a full reload of the order so follow buttons and coupons reflect the server
            // state.
            viewModel.isFollowMutableStateFlow.collect {
                viewModel.getOrderAndClaimDetails(
                    Installation.id(requireActivity() as BaseActivity),
                    viewModel.orderNumber.orEmpty()
                )
            }
        }
    }

    private fun collectInvoiceStateFlows() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isInvoiceStateFlow.collect(InvoiceStateCollector(this@NewOrderDetailFragment))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun collectHistoryDetailsStateFlows() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A null value means nothing has loaded yet, so it is dropped before it reaches the
            // collector.
            viewModel.getClaimHistoryDetailsResponseMutableStateFlow.filterNotNull()
                .collect(HistoryDetailsCollector(this@NewOrderDetailFragment))
        }
    }

    private fun collectGeneralErrorStateFlow() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isGeneralErrorMutableStateFlow.collect(GeneralErrorStateCollector(this@NewOrderDetailFragment))
        }
    }

    private fun collectGetProductQuestionTypesResponseStateFlows() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // repeatOnLifecycle cancels the collection when the view drops below STARTED and
                // starts it again on each return to STARTED, so the collection body runs once per
                // start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectProductQuestionTypes()
                }
            }
        }
    }

    private fun collectShowShowAgreementDialogHelperStateFlow() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isShowAgreementDialogHelperMutableStateFlow.collect(AgreementDialogStateCollector(this@NewOrderDetailFragment))
        }
    }

    private fun collectHideOrderRequestStateFlow() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isHideOrderRequestMutableStateFlow.collect(HideOrderRequestCollector(this@NewOrderDetailFragment))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun collectGetOrderAndClaimDetailsResponseStateFlows() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Nulls are filtered for the same reason as in the history flow: only a real response
            // may drive the screen update.
            viewModel.getOrderAndClaimDetailsResponseMutableStateFlow.filterNotNull()
                .collect(OrderAndClaimDetailsCollector(this@NewOrderDetailFragment))
        }
    }

    private fun initViews() {
        binding.layoutOrderDetailHeader.apply {
            binding.toolbarOrder.apply {
                // The back icon goes through the activity's back handling, not only this
                // fragment's.
                ivBack.setOnClickListener { baseActivity.onBackPressed() }
                // Hiding is confirmed in a bottom sheet first, and only its confirmation callback
                // sends the hide request.
                ivHide.setOnClickListener {
                    FirebaseEventHelper.sendFirebaseEvent("hide_order_icon_click")
                    OrderHideBottomSheet.newInstance {
                        hideOrderRequest()
                    }.show(
                        requireActivity().supportFragmentManager,
                        OrderHideBottomSheet::class.java.simpleName
                    )
                }
            }
            // Copies the current order number, or nothing when it is still null, and shows a
            // success alert for 3000 ms.
            ivOrderNoCopy.setOnClickListener {
                FirebaseEventHelper.sendFirebaseEvent("my_orders_copy_order_number")
                requireActivity().copyToClipboard(viewModel.orderNumber.orEmpty())
                AlertView.make(
                    binding.flAlertViewContainer,
                    3000,
                    Gravity.CENTER_VERTICAL,
                    AlertView.AlertType.ALERT_SUCCESS,
                    true
                )
                    .setMessage(resources.getString(R.string.order_detail_copy_order_number).toSpanned())
                    .show()
            }
        }
        // Sets the initial live-chat visibility from the client data; the LiveData observer in
        // onViewCreated can change it later.
        setLiveChatArea()
    }

    private fun addToBasket(
        productId: Long,
        skuId: Long,
        sellerId: Long,
        sellerNickName: String?,
        orderItem: OrderItem?,
    ) {
        // Rebuys exactly one unit of the chosen SKU. The "rebuy" subChannel value and the "rebuy"
        // item list name in analytics both tag this path.
        val requestParams = hashMapOf<String, Any>()
        requestParams["skuId"] = skuId
        requestParams["quantity"] = 1
        requestParams["productId"] = productId
        requestParams["subChannel"] = "rebuy"
        // sendRequest takes the call, a success handler and an error handler. Emissions happen
        // inside a lifecycleScope coroutine because emitting to a flow may suspend.
        sendRequest({
            addToBasketCall(requestParams)
        }, {
            lifecycleScope.launch {
                emitAddToBasketSuccess(this@NewOrderDetailFragment, it)
            }
            // Analytics are sent only after the basket call succeeds, so a failed add is never
            // reported as add_to_cart.
            sendAddToCartFirebaseAnalytics(sellerNickName, orderItem)
            sendAddToCartEventToPartner(sellerId, sellerNickName, orderItem)
        }, {
            lifecycleScope.launch {
                emitAddToBasketError(this@NewOrderDetailFragment, it)
            }
        })
    }

    private fun setLiveChatArea() {
        binding.layoutLiveSupportStaticArea.apply {
            root.setVisible(ClientManager.clientData.isLiveChatEnabled)
            cvLiveSupport.setOnClickListener {
                baseActivity.openFragment(
                    PageManagerFragment.LIVE_SUPPORT,
                    Animation.UNDEFINED,
                    false,
                    null
                )
            }
        }
    }

    override fun onBackPressed() = false

    override fun dismissLoadingDialog() {
        baseActivity.dismissLoadingDialog()
    }

    /**
     * A refreshed question list ends the loading state that was started while the question was
     * being sent.
     */
    override fun onQuestionListRefreshed() {
        baseActivity.dismissLoadingDialog()
    }

    override fun onDataReceived() {
    }

    override fun showLoadingDialog() {
        baseActivity.showLoadingDialog()
    }

    private fun controlArguments() {
        // An orderNumber argument starts the first details load; without it nothing loads until
        // another trigger calls getOrderAndClaimDetails.
        if (ArgumentsHelper.hasArgument(arguments, "orderNumber")) {
            arguments?.getString("orderNumber")?.let {
                viewModel.getOrderAndClaimDetails(
                    Installation.id(requireActivity() as BaseActivity),
                    it
                )
            }
        }
        // Kept on the ViewModel so it outlives view recreation; onResult checks it before
        // reporting a cancellation back to the caller.
        if (ArgumentsHelper.hasArgument(arguments, "isOpenForResult")) {
            arguments?.let {
                viewModel.shouldOpenForResult = it.getBoolean("isOpenForResult")
            }
        }

        // A MESSAGE argument from the page that opened this one is shown once as a 3000 ms success
        // alert.
        if (ArgumentsHelper.hasArgument(arguments, "MESSAGE")) {
            arguments?.let {
                val message = it.getString("MESSAGE")
                AlertView.make(
                    binding.flAlertViewContainer,
                    3000,
                    Gravity.CENTER_VERTICAL,
                    AlertView.AlertType.ALERT_SUCCESS,
                    true
                )
                    .setMessage(message?.toSpanned())
                    .show()
            }
        }
    }

    /**
     * The optional arguments are only passed through to continueWithCancel. The first button
     * carries the continue text and the second the cancel text.
     */
    private fun cancelVerificationPopup(
        actionType: String? = null,
        orderItemId: Long? = null,
        bundleId: String? = null
    ) {
        context?.let {
            val text2 = resources.getString(R.string.continue_text)
            val text3 = resources.getString(R.string.cancel)
            val buttonTexts = arrayOf(text2, text3)

            CustomInfoDialog(
                it,
                "",
                resources.getString(R.string.cancel_order_confirm_text),
                buttonTexts
            ) { buttonID, dialog ->
                dialog.dismiss()
                // Only the first (continue) button goes on; the other button just closes the
                // dialog, which happens for both buttons.
                if (buttonID == R.id.customInfoDialogBtn1) {
                    continueWithCancel(actionType, orderItemId, bundleId)
                }
            }.show()
        }
    }

    /**
     * Maps an action type string to the cancellation page. For example "CANCEL" opens it as
     * ActionType.CANCEL with isClaimRequest false, while "CANCEL_REQ" opens it as
     * ActionType.CANCEL_REQ with isClaimRequest true. A null type does nothing, and unknown types
     * fall through the when without effect.
     */
    private fun continueWithCancel(
        actionType: String?,
        orderItemId: Long?,
        bundleId: String?
    ) {
        actionType ?: return
        when (actionType) {
            "CANCEL", "CANCEL_REQ" -> {
                FirebaseEventHelper.sendFirebaseEvent("my_orders_cancel_order_item")
                // A missing item id is sent as 0.
                onCancelClicked(
                    orderItemId ?: 0L,
                    if (actionType == "CANCEL") {
                        ActionType.CANCEL
                    } else {
                        ActionType.CANCEL_REQ
                    },
                    actionType != "CANCEL"
                )
            }
            "CANCEL_ALL" -> {
                FirebaseEventHelper.sendFirebaseEvent("my_orders_cancel_order")
                // Cancel-all passes no item id; onCancelClicked then writes 0 and isClaimRequest
                // false into the bundle.
                onCancelClicked(type = ActionType.CANCEL_ALL, isCancelAllRequest = true)
            }
            "CANCEL_BUNDLE" -> {
                // The bundle id arrives as a string and is parsed to a Long; a null id becomes 0
                // before a second, bundle-specific confirmation is shown.
                onCancelBundleOrderClick(viewModel.orderNumber, bundleId?.toLong() ?: 0L)
            }
        }
    }

    private fun handleShowInvoiceClicked() {
        // Fetches the seller's e-invoice for the current order as a Base64 string and hands it to
        // generatePDFFromBase64.
        sendRequest({
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                    )
                )
            ).create(OrderService::class.java)
                .getManagedSellerEInvoiceFile(viewModel.orderNumber)
        }, {
            // If either the encoded file or the order number is null, the success path ends
            // silently with no file and no viewer.
            it.encodedEInvoiceFile?.let { pdf ->
                viewModel.orderNumber?.let { fileName ->
                    generatePDFFromBase64(pdf, fileName)
                }
            }
        }, {
            // Any failure only shows the invoice-cannot-open toast.
            lifecycleScope.launch {
                printToastMessage(resources.getString(R.string.seller_invoice_cannot_open))
            }
        })
    }

    /**
     * The order number is the file name, so each order has one invoice file at the path from
     * getFilePath, and downloading again writes over it.
     */
    private fun generatePDFFromBase64(base64: String, fileName: String) {
        try {
            // The decoded bytes are written in full before the viewer is opened; openDownloadedPDF
            // checks that the file exists.
            val pdfAsBytes = Base64.decode(base64)
            val os =
                FileOutputStream(fileName.getFilePath(baseActivity))
            // The inner finally closes the stream even when write or flush throws, and the outer
            // catch then logs the IOException and skips opening the viewer.
            try {
                os.write(pdfAsBytes)
                os.flush()
            } finally {
                os.close()
            }
            openDownloadedPDF(fileName)
        } catch (e: IOException) {
            NApplication.exceptionLog(e)
        }
    }

    /**
     * Returns true only when the write permission is already granted. Otherwise it starts the
     * system request and returns false, and the flow continues in onRequestPermissionsResult.
     */
    private fun isStoragePermissionGranted(context: Context) = when {
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED -> {
            true
        }
        else -> {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_WRITE_STORAGE
            )
            false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_WRITE_STORAGE -> {
                // An empty result array means the request was interrupted, and it is treated the
                // same as a denial.
                val isPermissionGranted = grantResults.isNotEmpty()
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED

                // A grant retries the download directly, without checking the Android version
                // again.
                if (isPermissionGranted) {
                    handleShowInvoiceClicked()
                } else {
                    printToastMessage(
                        requireContext().resources.getString(
                            R.string.seller_invoice_cannot_open
                        )
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only an existing file is opened; when it is missing nothing happens and no message is shown.
     */
    private fun openDownloadedPDF(fileName: String) {
        val path: Uri
        val filePath = fileName.getFilePath(baseActivity)
        val file = File(filePath)
        if (file.exists()) {
            // From Android 7.0 on, file URIs may not be passed to other apps, so a FileProvider
            // content URI is used. The authority string must match the provider declared for the
            // app.
            path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                FileProvider.getUriForFile(
                    NApplication.getAppContext(), "com.priberix.mfandroid.provider",
                    file
                ) else {
                Uri.fromFile(file)
            }
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            pdfIntent.setDataAndType(path, "application/pdf")
            // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
            pdfIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            // Without the read grant the receiving PDF app could not open the content URI.
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                // The intent is handed to the invoice flow, whose collector starts the viewer.
                lifecycleScope.launch {
                    viewModel._isInvoiceStateFlow.emit(
                        InvoiceStateModel(
                            intent = pdfIntent,
                            message = NApplication.getAppContext().resources.getString(
                                R.string.open_with
                            )
                        )
                    )
                }
            } catch (e: ActivityNotFoundException) {
                NApplication.exceptionLog(e)
            }
        }
    }

    /**
     * Opens the return form when a return can be continued, otherwise the start of a new return.
     * The same bundle goes to both pages, and activeClaimId is written only when it is non-null.
     */
    private fun openOrderReturnPage(
        productId: Long,
        orderItemId: Long,
        availableToContinueReturn: Boolean,
        activeClaimId: Long?,
        quantity: Int
    ) {
        val bundle = Bundle().apply {
            putBoolean("isAvailableToContinueReturn", availableToContinueReturn)
            putLong("orderItemId", orderItemId)
            putLong("productId", productId)
            activeClaimId?.let {
                putLong("activeClaimId", it)
            }
            putInt("quantity", quantity)
            putBoolean("openFromOrderDetailRequestOk", true)
        }
        if (availableToContinueReturn) {
            FlowManager.openFragment(
                baseActivity,
                PageManagerFragment.RETURN_FORM, Animation.UNDEFINED, false, bundle
            )
        } else {
            FlowManager.openFragment(
                baseActivity,
                PageManagerFragment.ORDER_RETURN, Animation.UNDEFINED, false, bundle
            )
        }
    }

    private fun onSellerClick(sellerName: String, sellerId: Long) {
        // Bundle(1) only sizes the bundle for its single sellerId entry.
        baseActivity.openFragment(
            PageManagerFragment.SELLER_PAGE, Animation.OPEN_FROM_RIGHT, false, Bundle(
                1
            ).apply {
                putLong("sellerId", sellerId)
            })
        sendSellerShopCLickFirebaseEvent(sellerName)
    }

    /**
     * The cargo URL may be null; the tracking page receives it as is.
     */
    private fun onCargoClick(cargoUrl: String?) {
        val bundle = Bundle().apply {
            putString("cargoTrackingUrl", cargoUrl)
        }
        baseActivity.openFragment(
            PageManagerFragment.CARGO_TRACKING,
            Animation.UNDEFINED,
            false,
            bundle
        )
    }

    /**
     * Withdraws the cancellation claim and, on success, reloads the order so the item's actions
     * reflect the withdrawn claim.
     */
    private fun claimCancelRetract(activeClaimId: Long) {
        sendRequest({
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                    )
                )
            ).create(OrderService::class.java).claimCancelRetract(activeClaimId)
        }, {
            val orderNumber = viewModel.orderNumber
            viewModel.getOrderAndClaimDetails(
                Installation.id(baseActivity),
                orderNumber.orEmpty()
            )
        }, {
            lifecycleScope.launch {
                emitClaimCancelRetractError(this@NewOrderDetailFragment, it)
            }
        })
    }

    /**
     * Same flow as claimCancelRetract, but for a return claim, with its own error emitter.
     */
    private fun claimReturnRetract(activeClaimId: Long) {
        sendRequest({
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                    )
                )
            ).create(OrderService::class.java).claimReturnRetract(activeClaimId)
        }, {
            val orderNumber = viewModel.orderNumber
            viewModel.getOrderAndClaimDetails(
                Installation.id(baseActivity),
                orderNumber.orEmpty()
            )
        }, {
            lifecycleScope.launch {
                emitClaimReturnRetractError(it)
            }
        })
    }

    /**
     * Receives results from pages opened for result. Any result type other than the two handled
     * here is ignored.
     */
    override fun onResult(orderDetailResult: Any?) {
        when (orderDetailResult) {
            is OrderDetailResult -> {
                // A result from asking a question never reloads, and any other result reloads only
                // when the returned page asks for it.
                if (!orderDetailResult.isAskedQuestion && orderDetailResult.isRequestNeeded) {
                    viewModel.getOrderAndClaimDetails(
                        Installation.id(requireActivity() as BaseActivity),
                        viewModel.orderNumber.orEmpty()
                    )
                    // The caller is told about a change only for a cancellation, and only when
                    // this page was itself opened for result and has a listener.
                    if (orderDetailResult.isFromCancellation && viewModel.shouldOpenForResult && hasResultListener()) {
                        setResult(true)
                    }
                }
            }
            is FollowSellerBackEvent -> {
                // Update the follow state of every seller group that belongs to the followed seller.
                val list = adapter?.orderItemSellerGroup ?: ArrayList<OrderItemSellerGroup>()
                // Every index with a matching seller id is updated, since one seller can own
                // several groups. With no adapter the list is empty and nothing changes.
                list.forEachIndexed { index, group ->
                    if (group.sellerId == orderDetailResult.sellerId) {
                        adapter?.changeViewByEvent(
                            index,
                            orderDetailResult.isFollowedSeller,
                            orderDetailResult.isFollowWinCouponIssued
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends one add_to_cart event holding a single item bundle; a null order item sends nothing.
     */
    private fun sendAddToCartFirebaseAnalytics(
        sellerNickName: String?,
        orderItem: OrderItem?,
    ) {
        orderItem?.let {
            FirebaseAnalytics.getInstance(requireContext()).logEvent(
                FirebaseAnalytics.Event.ADD_TO_CART,
                ParametersBuilder().apply {
                    param(
                        FirebaseAnalytics.Param.ITEMS,
                        arrayOf(it.toFirebaseProductModel(sellerNickName = sellerNickName, itemListName = "rebuy").toBundle())
                    )
                    // The value is the item amount string parsed to a double and rounded to two
                    // decimals by FirebaseEventHelper.
                    param(
                        FirebaseAnalytics.Param.VALUE,
                        FirebaseEventHelper.getPriceTwoDecimal(
                            it.orderItemAmount?.convertStringPriceToDouble()
                        )
                    )
                    // The currency is fixed; any other currency would need changes here as well.
                    param(FirebaseAnalytics.Param.CURRENCY, "TRY")
                }.bundle
            )
        }
    }

    /**
     * The view's tag supplies the address type. setAddressArea sets it to "INVOICE" or "DELIVERY"
     * before it adds the click listener, so the cast to String holds for that view.
     */
    private fun openAddressList(v: View, selectedCountryCode: String?, addressId: Long?) {
        val bundle = Bundle()
        bundle.putBoolean("fromRightMenu", false)
        bundle.putBoolean("fromNewOrder", true)
        bundle.putString("addressType", v.tag as String)
        bundle.putString("orderNumber", viewModel.orderNumber)
        addressId?.let { bundle.putLong("addressId", it) }
        bundle.putString("addressCountryCode", selectedCountryCode)

        FlowManager.openFragment(
            baseActivity,
            PageManagerFragment.ADDRESS_LIST,
            Animation.UNDEFINED,
            false,
            bundle
        )
    }

    /**
     * On success it emits true into the ViewModel's hide flow, so the hide collector decides what
     * the screen does next.
     */
    private fun hideOrderRequest() {
        sendRequest({
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                    )
                )
            ).create(OrderService::class.java).hideOrder(viewModel.orderNumber)
        }, {
            lifecycleScope.launch {
                viewModel._isHideOrderRequestMutableStateFlow.emit(true)
            }
        }, {
            lifecycleScope.launch {
                emitHideOrderRequestError(it)
            }
        })
    }

    /**
     * A missing or failing status icon falls back to the logo placeholder.
     */
    internal fun setHeader(order: Order) {
        binding.layoutOrderDetailHeader.apply {
            ivIcon.load(order.statusIcon) {
                error(R.drawable.ic_logo_placeholder)
            }
            osTvOrderStatus.text = order.statusText
            osTvOrderNo.text = order.orderNumber
            osTvOrderDate.text = order.orderDate
            osTvOrderTotalAmount.text = order.totalAmount
        }
    }

    /**
     * Each optional payment row is hidden when its value is null or empty. Rows are only hidden
     * here and never shown again, so their visible state depends on the layout defaults and on
     * earlier calls.
     */
    @SuppressLint("SetTextI18n")
    internal fun setPaymentArea(totalAmount: String?, payment: Payment) {
        binding.layoutPaymentArea.apply {
            ivBankIcon.load(payment.creditCardImageUrl) {
                error(R.drawable.ic_logo_placeholder)
            }
            osTvInstallmentsInfo.text = payment.installment
            // The payment info is inserted into a format string, for example a payment info of
            // "1234" fills the placeholder in order_detail_payment_desc.
            if (!payment.paymentInfo.isNullOrEmpty()) {
                osTvCreditCardInfo.text =
                    String.format(getString(R.string.order_detail_payment_desc), payment.paymentInfo)
            } else {
                osTvCreditCardInfo.setVisible(false)
            }
            osTvOrderPaymentDesc.text = payment.orderAmount
            val cargoAmount = payment.cargoAmount
            if (cargoAmount != null) {
                osTvCargoPaymentDesc.text = cargoAmount
            } else {
                osTvCargoPaymentTitle.setVisible(false)
                osTvCargoPaymentDesc.setVisible(false)
            }
            if (payment.getirDeliveryAmount != null) {
                osTvGetirDeliveryDesc.text = payment.getirDeliveryAmount
            } else {
                osTvGetirDeliveryTitle.setVisible(false)
                osTvGetirDeliveryDesc.setVisible(false)
            }
            val installmentCharge = payment.installmentCharge
            if (installmentCharge != null) {
                osTvMaturityDiffDesc.text = installmentCharge
            } else {
                osTvMaturityDiffTitle.setVisible(false)
                osTvMaturityDiffDesc.setVisible(false)
            }
            // The discount list uses a mutable copy of the other discounts; with none, the list
            // view is hidden.
            val otherDiscounts = payment.orderDiscount?.otherDiscounts
            if (!otherDiscounts.isNullOrEmpty()) {
                rvOrderDiscounts.adapter = OrderDiscountAdapter(otherDiscounts.toMutableList())
            } else {
                rvOrderDiscounts.setVisible(false)
            }
            osTvTotalPaymentDesc.text = totalAmount
            discountInfoArea.apply {
                osTvTitle.setHtmlText(
                    requireContext().getString(
                        R.string.order_detail_total_discount_amount,
                        payment.orderDiscount?.totalDiscountAmount
                    )
                )
                // The discount line is formatted first and then shown only when a total discount
                // amount exists, so a null amount never becomes visible text.
                root.setVisible(!payment.orderDiscount?.totalDiscountAmount.isNullOrEmpty())
            }
            // The card bonus area is switched on only when a bonus value exists; otherwise it
            // keeps its layout default.
            payment.creditCardDiscount?.value?.let { value ->
                creditBonusInfoArea.root.setVisible(true)
                creditBonusInfoArea.osCardBonusTitle.setHtmlText(
                    requireContext().getString(R.string.order_detail_card_puan_amount, value)
                )
            }
        }
    }

    private fun onProductOrderEvaluateButtonClicked(orderItemId: Long) {
        val bundle = Bundle(1)
        bundle.putLong("orderItemId", orderItemId)
        baseActivity.openFragment(
            PageManagerFragment.ADD_PRODUCT_REVIEWS_PAGE,
            Animation.UNDEFINED,
            false,
            bundle
        )
    }

    /**
     * Hide and cancel-all buttons are driven by the order's flags. Both agreement links ask the
     * ViewModel for the matching agreement, and the agreement collector handles the reply.
     */
    internal fun setAgreementsCancelArea(agreements: Agreements?, order: Order) {
        binding.layoutAgreementsAllCancelHideOrder.apply {
            cvOrderHide.run {
                setVisible(order.isAvailableForHiding)
                setOnClickListener {
                    FirebaseEventHelper.sendFirebaseEvent("my_orders_hide_order")
                    OrderHideBottomSheet.newInstance {
                        FirebaseEventHelper.sendFirebaseEvent("my_orders_hide_completed")
                        hideOrderRequest()
                    }.show(
                        requireActivity().supportFragmentManager,
                        OrderHideBottomSheet::class.java.simpleName
                    )
                }
            }
            cvOrderCancel.run {
                setVisible(order.isAvailableForHiding)
                setOnClickListener {
                    // Cancel-all passes only the action type, so item and bundle ids stay null.
                    cancelVerificationPopup("CANCEL_ALL")
                }
            }
            cvOrderHide.setVisible(order.isAvailableForHiding)
            cvOrderCancel.setVisible(order.cancelAllAvailable)
            // Without agreements the whole distance and preliminary information block is hidden.
            agreements?.let {
                osTvDistanceSellingAgreement.run {
                    text = it.mesafelisozlesme
                    setOnClickListener {
                        FirebaseEventHelper.sendFirebaseEvent("my_orders_click_mesafeli_ss")
                        viewModel.getOrderAgreement(AgreementType.MESAFELI_SATIS_SOZLESMESI.value)
                    }
                }
                osTvPreliminaryInformationForm.run {
                    text = it.onbilgilendirme
                    setOnClickListener {
                        FirebaseEventHelper.sendFirebaseEvent("my_orders_click_obf")
                        viewModel.getOrderAgreement(AgreementType.ON_BILGILENDIRME.value)
                    }
                }
            } ?: run {
                clDistancePreliminaryInformation.setVisible(false)
            }
        }
    }

    /**
     * Second confirmation for cancelling a bundle. The first button is "no" and the second is
     * "yes", so button 2 is the one that goes on here, unlike cancelVerificationPopup, where
     * button 1 goes on.
     */
    private fun onCancelBundleOrderClick(orderNumber: String?, bundleId: Long) {
        val title: String =
            requireContext().resources.getString(R.string.cancelOrderItemDialogTitle)
        val message: String = requireContext().resources.getString(R.string.bundleOrderCancelPopUpDesc)
        val buttonTexts = arrayOf(
            requireContext().resources.getString(R.string.no),
            requireContext().resources.getString(R.string.yes)
        )
        CustomInfoDialog(
            baseActivity,
            title,
            message,
            buttonTexts
        ) { buttonID, dialog ->
            dialog.dismiss()
            if (buttonID == R.id.customInfoDialogBtn2) {
                cancelBundleOrder(orderNumber.toString(), bundleId)
            }
        }.show()
    }

    /**
     * Sends the order number and bundle id; a success reloads the details for that same order
     * number.
     */
    private fun cancelBundleOrder(orderNumber: String, bundleId: Long) {
        val requestParams = hashMapOf<String, Any>()
        requestParams["orderNumber"] = orderNumber
        requestParams["bundleId"] = bundleId
        sendRequest({
            cancelBundleCall(requestParams)
        }, {
            viewModel.getOrderAndClaimDetails(
                Installation.id(baseActivity),
                orderNumber
            )
        }, {
            lifecycleScope.launch {
                emitCancelBundleError(this@NewOrderDetailFragment, it)
            }
        })
    }

    /**
     * Builds a new adapter on every call and keeps it in the adapter field. A null list hides the
     * product list instead of clearing it.
     */
    internal fun setProductsAndFollowStatus(products: List<OrderItemSellerGroup>?, ptsOrderMessage: String?) {
        if (products != null) {
            // Each adapter callback maps a row action to one of this fragment's flows: invoice,
            // follow, product detail, clipboard copies with 3000 ms alerts, return, rebuy, review,
            // claim actions and the seller page.
            adapter = NewOrderProductAreaAdapter(
                orderItemSellerGroup = products.toMutableList(),
                onInvoiceSelected = { isConsumerInvoiceShow, url, productId, _ ->
                    FirebaseEventHelper.sendFirebaseEvent("view_invoice")
                    viewModel.productId = productId
                    if (isConsumerInvoiceShow == true) {
                        // Invoice choice has three cases: a consumer invoice is downloaded and
                        // opened locally, a URL opens the in-app PDF viewer, and with neither a
                        // bottom sheet offers to ask the store.
                        onShowInvoiceClicked()
                    } else if (!url.isNullOrEmpty()) {
                        // The URL is passed as a Serializable under webViewUrl, the key the PDF
                        // viewer page reads.
                        val bundle = Bundle().apply {
                            putSerializable("webViewUrl", url)
                        }
                        FlowManager.openFragment(
                            baseActivity,
                            PageManagerFragment.PDF_VIEWER,
                            Animation.UNDEFINED,
                            false,
                            bundle
                        )
                    } else {
                        FirebaseEventHelper.sendFirebaseEvent("invoice_not_found")
                        // Asking the store for the invoice goes through the same question-type
                        // load as the ask-to-seller action, so the productId set above is the one
                        // the question uses.
                        InvoiceNotFoundBottomSheet.newInstance {
                            FirebaseEventHelper.sendFirebaseEvent("ask_invoice_to_store")
                            viewModel.getProductQuestionTypes()
                        }.show(
                            requireActivity().supportFragmentManager,
                            OrderHideBottomSheet::class.java.simpleName
                        )
                    }
                },
                onFollowStoreSelected = { followType, isFolow, sellerId ->
                    onSellerFollowFirebaseEvent()
                    // A missing seller id or row is sent as 0, as elsewhere on this page.
                    viewModel.followOperation(
                        sellerId ?: 0L, Installation.id(requireActivity() as BaseActivity)
                        , isFolow, followType ?: 0
                    )
                },
                onProductSelected = { productId, isOverlayImage, imageUrlList ->
                    val bundle = Bundle()
                    bundle.putLong("productId", productId)
                    openProductDetailWithOptionalImageForResult(
                        productId,
                        isOverlayImage,
                        imageUrlList.filterNotNull(),
                        bundle,
                        baseActivity,
                        this@NewOrderDetailFragment
                    )
                },
                onProductCargoNoSelected = { cargoCode ->
                    requireActivity().copyToClipboard(cargoCode.orEmpty())
                    AlertView.make(
                        binding.flAlertViewContainer,
                        3000,
                        Gravity.CENTER_VERTICAL,
                        AlertView.AlertType.ALERT_SUCCESS,
                        true
                    )
                        .setMessage(resources.getString(R.string.order_detail_copy_cargo_number).toSpanned())
                        .show()
                },
                onProductCargoFollowUrl = { url ->
                    FirebaseEventHelper.sendFirebaseEvent("my_orders_follow_orders")
                    onCargoClick(url)
                },
                onReturnCodeCopySelected = { cargoCode ->
                    requireActivity().copyToClipboard(cargoCode.orEmpty())
                    AlertView.make(
                        binding.flAlertViewContainer,
                        3000,
                        Gravity.CENTER_VERTICAL,
                        AlertView.AlertType.ALERT_SUCCESS,
                        true
                    )
                        .setMessage(resources.getString(R.string.order_detail_return_copy_cargo_number).toSpanned())
                        .show()
                },
                onReturnCodeWithInfoCopySelected = { cargoCode ->
                    requireActivity().copyToClipboard(cargoCode.orEmpty())
                    AlertView.make(
                        binding.flAlertViewContainer,
                        3000,
                        Gravity.CENTER_VERTICAL,
                        AlertView.AlertType.ALERT_SUCCESS,
                        true
                    )
                        .setMessage(resources.getString(R.string.order_detail_return_copy_cargo_number).toSpanned())
                        .show()
                },
                onReturnCodeRequestCopySelected = { cargoCode ->
                    requireActivity().copyToClipboard(cargoCode.orEmpty())
                    AlertView.make(
                        binding.flAlertViewContainer,
                        3000,
                        Gravity.CENTER_VERTICAL,
                        AlertView.AlertType.ALERT_SUCCESS,
                        true
                    )
                        .setMessage(resources.getString(R.string.order_detail_return_copy_cargo_number).toSpanned())
                        .show()
                },
                onReturnCargoRequestSelected = { productId, orderItemId, activeClaimId, quantity ->
                    FirebaseEventHelper.sendFirebaseEvent("return_request_complete_click")
                    onOrderReturnClicked(
                        ptsOrderMessage,
                        productId ?: 0L,
                        orderItemId ?: 0L,
                        true,
                        activeClaimId?.toLong() ?: 0L,
                        quantity ?: 0
                    )
                },
                onBuyAgainSelected = { productId, skuId, sellerId, sellerNickName, orderItem ->
                    FirebaseEventHelper.sendFirebaseEvent("my_orders_rebuy")
                    addToBasket(productId, skuId, sellerId ?: 0L, sellerNickName, orderItem)
                },
                onEvaluateSelected = { orderItemId ->
                    FirebaseEventHelper.sendFirebaseEvent("my_orders_rate_order")
                    onProductOrderEvaluateButtonClicked(orderItemId)
                },
                onActionSelected = { action, productId, orderItemId, activeClaimId, claimType, quantity, bundleId, sellerId ->
                    when (action.type) {
                        "CANCEL_REQ" -> {
                            // Item cancellations go through the confirmation popup, which passes
                            // the type on to continueWithCancel.
                            cancelVerificationPopup(action.type, orderItemId, bundleId)
                        }
                        "CANCEL_BUNDLE" -> {
                            cancelVerificationPopup(action.type, orderItemId, bundleId)
                        }
                        "RETURN_WITHDRAW" -> {
                            FirebaseEventHelper.sendFirebaseEvent("return_cancel_click")
                            // A withdrawn return claim is sent with its id parsed to a Long, or 0
                            // when missing.
                            claimReturnRetract(activeClaimId?.toLong() ?: 0L)
                        }
                        "CLAIM_DETAIL" -> {
                            FirebaseEventHelper.sendFirebaseEvent("return_details_click")
                            // A missing claim type is sent as "ALL" and a missing claim id as an
                            // empty string.
                            viewModel.getClaimHistoryDetails(
                                Installation.id(requireActivity() as BaseActivity),
                                claimType ?: "ALL", orderItemId.toString(), activeClaimId.orEmpty()
                            )
                        }
                        "CANCEL_WITHDRAW" -> {
                            // Unlike the return withdrawal, no analytics event is sent here.
                            claimCancelRetract(activeClaimId?.toLong() ?: 0L)
                        }
                        "ASK_TO_SELLER" -> {
                            FirebaseEventHelper.sendFirebaseEvent("my_orders_ask_store")
                            // The product and seller ids are stored before loading question types,
                            // because the dialog opened afterwards needs them.
                            viewModel.productId = productId
                            viewModel.sellerId = sellerId
                            viewModel.getProductQuestionTypes()
                        }
                        "RETURN_REQ" -> {
                            FirebaseEventHelper.sendFirebaseEvent("return_order_click")
                            // A new return is opened with availableToContinueReturn false; the
                            // return-cargo callback above passes true to continue an existing
                            // return.
                            onOrderReturnClicked(
                                ptsOrderMessage, productId ?: 0L, orderItemId ?: 0L,
                                false, activeClaimId?.toLong() ?: 0L, quantity ?: 0
                            )
                        }
                        "CANCEL" -> {
                            cancelVerificationPopup(action.type, orderItemId, bundleId)
                        }
                    }
                },
                onSellerSelected = { sellerName, id ->
                    id?.let { onSellerClick(sellerName, it) }
                }
            )
            // Swapping the adapter redraws the whole list from the new seller groups.
            binding.rvProducts.adapter = adapter
        } else {
            binding.rvProducts.setVisible(false)
        }
    }

    /**
     * The binding parameter shadows the fragment's binding, so every binding reference in this
     * method points at the passed address layout. Invoice and delivery use the same views and
     * differ only in their detail source, texts and accessibility descriptions.
     */
    @SuppressLint("SetTextI18n")
    internal fun setAddressArea(
        addressType: AddressType,
        binding: LayoutAddressAreaBinding,
        address: Address
    ) {
        binding.osTvAddressType.text = if (addressType == AddressType.INVOICE) {
            resources.getString(R.string.orderBillAddress)
        } else {
            resources.getString(R.string.orderDeliveryAddress)
        }
        binding.osTvChangeAddress.run {
            setVisible(address.addressChangeable)
            // This tag is what openAddressList reads back as the address type.
            tag = if (addressType == AddressType.INVOICE) "INVOICE" else "DELIVERY"
            setOnClickListener {
                if (addressType == AddressType.INVOICE) {
                    // The current address id and country code are passed so the address list can
                    // mark the selected address.
                    openAddressList(
                        binding.osTvChangeAddress,
                        address.billingAddressDetail?.countryCode.orEmpty(),
                        address.billingAddressDetail?.id
                    )
                    FirebaseEventHelper.sendFirebaseEvent("my_orders_change_invoice_address")
                } else {
                    openAddressList(
                        binding.osTvChangeAddress,
                        address.shippingAddressDetail?.countryCode.orEmpty(),
                        address.shippingAddressDetail?.id
                    )
                    FirebaseEventHelper.sendFirebaseEvent("my_orders_change_delivery_address")
                }
            }
        }

        if (addressType == AddressType.INVOICE) {
            binding.osTvDeliveryAddressTitle.run {
                text = address.billingAddressDetail?.title.orEmpty()
                contentDescription = "Fatura Adresi Ba\u015fl\u0131k"
            }
            binding.osTvDeliveryAddressDesc.run {
                // The line joins address, district and city, for example address "A", district "B"
                // and city "C" give "A B-C".
                text = "${address.billingAddressDetail?.address} " +
                        "${address.billingAddressDetail?.districtName}-" +
                        "${address.billingAddressDetail?.cityName}"
                contentDescription = "Fatura Adresi Detay"
            }
            binding.osTvDeliveryOwner.run {
                text = address.billingAddressDetail?.fullName
                contentDescription = "Fatura Adresi Buyer Fullname"
            }
            binding.osTvDeliveryOwnerTelNo.run {
                text = address.billingAddressDetail?.gsm
                contentDescription = "Fatura Adresi Buyer Gsm"
            }
        } else {
            binding.osTvDeliveryAddressTitle.run {
                text = address.shippingAddressDetail?.title.orEmpty()
                contentDescription = "Teslimat Adresi Ba\u015fl\u0131k"
            }
            binding.osTvDeliveryAddressDesc.run {
                text = "${address.shippingAddressDetail?.address} " +
                        "${address.shippingAddressDetail?.districtName}-" +
                        "${address.shippingAddressDetail?.cityName}"
                contentDescription = "Teslimat Adresi Detay"
            }
            binding.osTvDeliveryOwner.run {
                text = address.shippingAddressDetail?.fullName
                contentDescription = "Teslimat Adresi Buyer Fullname"
            }
            binding.osTvDeliveryOwnerTelNo.run {
                text = address.shippingAddressDetail?.gsm
                contentDescription = "Teslimat Adresi Buyer Gsm"
            }
        }
    }

    private fun sendSellerShopCLickFirebaseEvent(sellerName: String) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "seller_shop_click",
            ParametersBuilder().apply {
                param("seller_name", sellerName)
                param("page_type", PAGE_TYPE)
            }.bundle
        )
    }

    /**
     * Sends the rebuy event to the app's own analytics manager. The SKU selection value is
     * computed only when the item has a SKU and is null otherwise, and a null order item sends
     * nothing.
     */
    private fun sendAddToCartEventToPartner(
        sellerId: Long,
        sellerNickName: String?,
        orderItem: OrderItem?
    ) {
        orderItem?.let {
            val skuSelectionValue = it.sku?.let { sku -> getSkuSelectionValue(sku) }
            N11AnalyticsManager(requireContext()).logAddToCartEvent(
                orderItem.toPartnerAddToCartLogEventParam(
                    sellerId,
                    sellerNickName,
                    skuSelectionValue
                )
            )
        }

    }

    private fun onSellerFollowFirebaseEvent() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "follow_store",
            ParametersBuilder().apply {
                param("page_type", PAGE_TYPE)
            }.bundle
        )
    }

    /**
     * isWarning picks the info alert style instead of success; these alerts last 2000 ms, shorter
     * than the 3000 ms copy alerts.
     */
    private fun showMessageAlert(message: String, isWarning: Boolean = false) {
        AlertView.make(
            binding.flAlertViewContainer,
            2000,
            Gravity.CENTER_VERTICAL,
            if (isWarning) AlertView.AlertType.ALERT_INFO else AlertView.AlertType.ALERT_SUCCESS
        )
            .setMessage(
                message.toSpanned()
            )
            .show()
    }

    private fun onShowInvoiceClicked() {
        // From Android 10 on, no storage permission is needed to write the invoice file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            handleShowInvoiceClicked()
        } else {
            if (isStoragePermissionGranted(requireContext())) handleShowInvoiceClicked()
        }
    }

    /**
     * Opens the cancellation page for result with this fragment as listener, so its outcome comes
     * back as an OrderDetailResult in onResult.
     */
    private fun onCancelClicked(
        itemId: Long? = null,
        type: ActionType? = null,
        isClaimRequest: Boolean? = null,
        isCancelAllRequest: Boolean = false
    ) {
        val bundle = Bundle().apply {
            putSerializable("orderActionType", type)
            // Cancel-all always sends item id 0 and isClaimRequest false, whatever item id or flag
            // is passed in.
            putLong("orderItemId", if (isCancelAllRequest) 0L else itemId ?: 0L)
            putBoolean(
                "isClaimRequest",
                if (isCancelAllRequest) false else isClaimRequest ?: false
            )
            putString("orderNumber", viewModel.orderNumber)
        }
        baseActivity.openFragmentForResult(
            PageManagerFragment.ORDER_CANCELLATION,
            Animation.UNDEFINED,
            bundle, this
        )
    }

    /**
     * A non-blank message makes the user confirm in the popup first, while a null or blank one
     * goes straight to the return page with the same arguments.
     */
    private fun onOrderReturnClicked(
        ptsOrderMessage: String?,
        productId: Long,
        orderItemId: Long,
        availableToContinueReturn: Boolean,
        activeClaimId: Long,
        quantity: Int
    ) {
        if (ptsOrderMessage?.isNotBlank() == true) {
            showPtsPopUp(
                ptsOrderMessage,
                productId,
                orderItemId,
                availableToContinueReturn,
                activeClaimId,
                quantity
            )
        } else {
            openOrderReturnPage(
                productId,
                orderItemId,
                availableToContinueReturn,
                activeClaimId,
                quantity
            )
        }
    }

    /**
     * Shows the message in a custom dialog. Only the apply text opens the return page; the close
     * icon and the cancel text just dismiss it.
     */
    private fun showPtsPopUp(
        ptsOrderMessage: String?,
        productId: Long,
        orderItemId: Long,
        availableToContinueReturn: Boolean,
        activeClaimId: Long,
        quantity: Int
    ) {
        val dialog = Dialog(baseActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.pts_dialog)
        // Back presses and outside taps cannot close it, so the user has to pick one of its
        // controls.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The dialog spans the screen width minus a 40dp margin.
        dialog.findViewById<View>(R.id.ptsDialogLL).layoutParams = FrameLayout.LayoutParams(
            ClientManager.clientData.metrics.widthPixels - Utils.convertToDip(
                requireContext(),
                40f
            ),
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val ptsPopUpCancelIV = dialog.findViewById<ImageView>(R.id.ptsPopUpCancelIV)
        val ptsPopUpApplyTV =
            dialog.findViewById<HelveticaTextView>(R.id.ptsPopUpApplyTV)
        val ptsPopUpCancelTV =
            dialog.findViewById<HelveticaTextView>(R.id.ptsPopUpCancelTV)
        val ptsPopUpDescriptionTV =
            dialog.findViewById<HelveticaTextView>(R.id.ptsPopUpDescriptionTV)
        ptsPopUpDescriptionTV.text = ptsOrderMessage
        ptsPopUpCancelIV.setOnClickListener {
            dialog.dismiss()
        }
        ptsPopUpApplyTV.setOnClickListener {
            dialog.dismiss()
            openOrderReturnPage(
                productId,
                orderItemId,
                availableToContinueReturn,
                activeClaimId,
                quantity
            )
        }
        ptsPopUpCancelTV.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Turns the question types into their labels and puts the topic title first. For example
     * labels "A" and "B" become the title, "A", "B". A null response leaves the list null.
     */
    internal fun openAskQuestionPage(
        productId: Long,
        sellerId: Long,
        productQuestionTypes: ProductQuestionTypeListResponse?
    ) {
        var questionTypes = productQuestionTypes?.productQuestionTypes?.map {
            it?.label.orEmpty()
        }?.toMutableList()
        questionTypes?.add(0, getString(R.string.topic_title_text_aq))
        val askQuestionDialog = AskQuestionToSellerDialog.newInstance(
            productId,
            sellerId,
            productQuestionTypes = questionTypes,
            askQuestionToSellerListener = this@NewOrderDetailFragment
        )
        // The dialog is shown only while the fragment is attached to an activity; otherwise
        // nothing is shown.
        activity?.supportFragmentManager?.let {
            askQuestionDialog.show(it, SkuSelectionDialog.toString())
        }
    }

    companion object {
        private const val PAGE_TYPE = "My Orders"
        /**
         * Request code for the storage permission, matched in onRequestPermissionsResult.
         */
        private const val REQUEST_WRITE_STORAGE = 1
    }
}
